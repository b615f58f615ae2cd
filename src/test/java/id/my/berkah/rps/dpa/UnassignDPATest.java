/*
 * Covers the unassign lifecycle of RPSDPAImpl. A Draft header is saved for an item and a location,
 * MSISDNs are added by range or from an uploaded xls sheet, and the header is then cleared,
 * cancelled or processed, with the CR2 file and LAR following processing. The static fields set
 * once in setup hold the location, assign id and assign number that the helpers and asserts share.
 * The save, range, refresh and cancel helpers each fill one parameter object and return what
 * RPSDPAImpl wrote back into it. A Draft row keeps its number held, and the number shows as free
 * only after unassignProcessed, so the tests check the hold before processing and the pool state
 * after it.
 */
package id.my.berkah.rps.dpa;

import static id.my.berkah.rps.dpa.Db.sql;
import static id.my.berkah.rps.dpa.Db.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import id.my.berkah.rps.dpa.controller.CreateCR2;
import id.my.berkah.rps.dpa.controller.DPAGenerator;
import id.my.berkah.rps.dpa.controller.ThreadExcelFile;
import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.FindUnAssignModel;
import id.my.berkah.rps.dpa.model.ModelRefreshUnassign;
import id.my.berkah.rps.dpa.model.ParamAssignDPAGenerateDetail;
import id.my.berkah.rps.dpa.model.ParamClearUnassignDtl;
import id.my.berkah.rps.dpa.model.ParamDPAAssignChangeStatus;
import id.my.berkah.rps.dpa.model.ParamDPAAssignDoInsert;
import id.my.berkah.rps.dpa.model.ParamUpdateDPACR2;
import id.my.berkah.rps.dpa.model.UnassignModel;
import id.my.berkah.rps.dpa.model.UploadFileCheckList;
import id.my.berkah.rps.dpa.model.UploadSubmit;
import id.my.berkah.rps.dpa.model.paramCheckUnassign;
import id.my.berkah.rps.dpa.model.paramFindUnassign;
import id.my.berkah.rps.dpa.model.paramLarsModel;
import id.my.berkah.rps.dpa.model.paramRange;
import id.my.berkah.rps.dpa.model.paramSaveUnassign;
import id.my.berkah.rps.dpa.model.unassign_dtl_dpa;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The unassign jobs through RPSDPAImpl and ThreadExcelFile. Setup assigns 62899600000001..10 (item
 * 9600) at location T6-LOC through the assign calls; 01 and 02 get the two SIM cards. Each test
 * takes its own numbers and leaves no draft with rows, since proses handles every waiting unassign.
 */
public class UnassignDPATest {

	/**
	 * P plus a two-digit suffix gives the test numbers, for example P + "06" is 62899600000006;
	 * setup inserts suffixes 01 to 12 but assigns only 01 to 10, so 11 and 12 exist unassigned.
	 */
	private static final String P = "628996000000";
	private static final RPSDPAImpl rps = new RPSDPAImpl();
	private static String locationId, assignId, assignNumber;

	/**
	 * Each test gets a fresh folder for its xls upload and CR2 output, and the folder is deleted
	 * after the test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void assigned() throws Exception {
		// For n = 1 the SIM row gets resource 9601, serial T6SN01, ICCID 89621, IMSI 510061 and
		// AKI AKI1 under the Kg item 9601; the CR2 line asserted later expects exactly these
		// values.
		sql("INSERT INTO RPS_ITEMS VALUES (9600, 'T6-PP', 'Test PP'), (9601, 'T6-KG', 'Test Kg')",
				"INSERT INTO RPS_CUSTOMER_GROUPS VALUES (9600, 'T6-CG', 'Test group')",
				"INSERT INTO DPA_LOCATIONS (LOCATION_CODE, LOCATION_DESCRIPTION) VALUES ('T6-LOC', 'Test location')",
				"INSERT INTO DPA_PACKAGES (PACKAGE_CODE, PACKAGE_NAME, PACKAGE_VALUE) VALUES ('T6-PKG', 'Test package', 1)",
				"INSERT INTO RPS_MSISDN (MSISDN, ITEM_ID) SELECT '" + P + "' || LPAD(CAST(n AS VARCHAR(2)), 2, '0'), 9600"
						+ " FROM UNNEST(SEQUENCE_ARRAY(1, 12, 1)) AS t(n)",
				"INSERT INTO RPS_SIM_STOCK (RESOURCE_ID, SERIAL_NO, ITEM_ID, ICCID, IMSI, AKI, PIN1, PIN2, PUK1, PUK2, PROFILE)"
						+ " SELECT 9600 + n, 'T6SN0' || n, 9601, '8962' || n, '51006' || n, 'AKI' || n, '1234', '5678',"
						+ " 'PUK1', 'PUK2', 'VND' FROM UNNEST(SEQUENCE_ARRAY(1, 2, 1)) AS t(n)");
		// Every unassign save and the assign below use this location id, looked up by code.
		locationId = rps.getListLovLocation("T6-LOC").get(0).getLocationId();
		ParamDPAAssignDoInsert assign = new ParamDPAAssignDoInsert();
		assign.setUserId(BigInteger.valueOf(1001));
		assign.setItemId(BigInteger.valueOf(9600));
		assign.setItemIdKg(BigInteger.valueOf(9601));
		assign.setPackageId(new BigInteger(rps.getListPackets("T6-PKG").get(0).getPackageId()));
		assign.setCustGroupId(BigInteger.valueOf(9600));
		assign.setLocationId(new BigInteger(locationId));
		// The assign call writes the new id and number back into the same parameter object, which
		// the next two lines read.
		rps.ASSIGN_DPA_doInsert(assign);
		assignId = assign.getAssignId().toString();
		assignNumber = assign.getAssignNumber();
		ParamAssignDPAGenerateDetail range = new ParamAssignDPAGenerateDetail();
		range.setAssignId(assign.getAssignId());
		range.setBlockFrom(P + "01");
		range.setBlockTo(P + "10");
		// Assigns the block P01 through P10 to this assign.
		rps.ASSIGN_DPA_Generate_Detail(range);
		ParamUpdateDPACR2 proses = new ParamUpdateDPACR2();
		proses.setAssignDtlId(assign.getAssignId());
		proses.setStatus(2);
		// Passes the assign id with status 2 before the generator runs.
		rps.ASSIGN_DPA_Update_CR2(proses);
		DPAGenerator generator = new DPAGenerator();
		generator.setAssignId(assignId);
		// run() is called directly, so generation finishes on the test thread before any test
		// starts.
		generator.run();
	}

	/**
	 * Every save uses business unit "0", user 1001 and the setup location; the tests show that an
	 * empty assign number is accepted and an unknown one refused.
	 */
	private static paramSaveUnassign save(String itemId, String assign) {
		paramSaveUnassign p = new paramSaveUnassign();
		p.setBuId("0");
		p.setUserId("1001");
		p.setItemId(itemId);
		p.setLocSrcId(locationId);
		p.setAssignNumber(assign);
		rps.saveUnassign(p);
		return p;
	}

	private static paramRange range(String id, String from, String to) {
		paramRange p = new paramRange();
		p.setUnassignId(id);
		p.setMsisdnFrom(from);
		p.setMsisdnTo(to);
		return (paramRange) rps.unassignRangeMsisdn(p);
	}

	private static String refresh(String id) {
		ModelRefreshUnassign r = new ModelRefreshUnassign();
		r.setUnassignId(id);
		rps.UnAssignGetRefreshStatus(r);
		// The refresh call writes its status text into the same object, and this returns that
		// text.
		return r.getOutMessage();
	}

	private static ParamDPAAssignChangeStatus cancel(String id) {
		ParamDPAAssignChangeStatus p = new ParamDPAAssignChangeStatus();
		p.setAssignId(new BigInteger(id));
		p.setUserId(BigInteger.valueOf(1001));
		// Status "C" requests cancellation; the tests use the same call for unassign headers.
		p.setStatus("C");
		return (ParamDPAAssignChangeStatus) rps.ASSIGN_DPA_ChangeStatus(p);
	}

	@Test
	public void lookupsSaveAndFind() {
		// The item lookup matches "t6-" to T6-PP, so it ignores case.
		assertEquals("T6-PP", rps.getListItemsUn("t6-").get(0).getItemCode());
		assertEquals(assignId, rps.getListAssignNumber(assignNumber).get(0).getAssignId());
		// The LOV is read unfiltered, then searched for the setup assign by id.
		assertEquals(assignNumber, rps.getLovAssignNumber("").stream().filter(a -> a.getAssignid().equals(assignId))
				.findFirst().get().getAssignnumber());

		paramSaveUnassign noItem = save("", "");
		// A save with no item and no location is refused with error "1".
		assertEquals("1", noItem.getError());
		assertEquals("Item dan Location harus diisi", noItem.getMessages());
		assertEquals("1", save("9600", "ASG/NONE").getError());
		paramSaveUnassign saved = save("9600", assignNumber);
		assertEquals(saved.getMessages(), "0", saved.getError());
		String id = saved.getUnAssignId();
		// one sequence for both kinds of header: no assign has this id
		assertTrue(rps.getListAssignDPAByID(new BigInteger(id)).isEmpty());
		// A new header is Draft with status "1", is numbered under UNA/JKT/, and has no refresh
		// text yet, which shows as "-".
		UnassignModel header = rps.getUnassign(id).get(0);
		assertTrue(header.getUnassignNumber().startsWith("UNA/JKT/"));
		assertEquals(assignNumber, header.getAssignNumber());
		assertEquals("T6-LOC", header.getLocCode());
		assertEquals("1", header.getStatus());
		assertEquals("-", refresh(id));

		paramFindUnassign find = new paramFindUnassign();
		find.setUnassignNumber(header.getUnassignNumber());
		// The date filter is today in dd/MM/yyyy, and the item and location filters match partial
		// lowercase text.
		find.setUnassignDateFrom(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
		find.setStatus("Draft");
		find.setItemResource("t6-pp");
		find.setLocation("test loc");
		List<FindUnAssignModel> all = rps.findUnassign(find);
		// Without paging the search returns every match; page 1 of size 10 gives the same row with
		// its status name.
		assertEquals(1, all.size());
		assertEquals(id, all.get(0).getUnassignId());
		find.setPageNumber(1);
		find.setPageSize(10);
		assertEquals("Draft", rps.findUnassign(find).get(0).getStatusName());
		find.setStatus("Cancel");
		assertTrue(rps.findUnassign(find).isEmpty());
	}

	@Test
	public void rangeTakesOnlyAssignedNumbersThenClearAndCancel() throws Exception {
		String id = save("9600", "").getUnAssignId();
		// Of suffixes 10 and 11 only 10 is assigned, so the whole range is refused and the message
		// reports 1 of 2.
		paramRange outside = range(id, P + "10", P + "11");
		assertEquals(1, outside.getError());
		assertTrue(outside.getMessages(), outside.getMessages().contains("hanya 1 dari 2 MSISDN ter-assign"));
		// Suffixes 06 to 08 are assigned and free, so three rows are added.
		assertEquals(0, range(id, P + "06", P + "08").getError());
		assertEquals(Integer.valueOf(3), rps.getUnassignRow(id));
		unassign_dtl_dpa row = rps.getUnassignDtl(id).get(0);
		assertEquals(P + "06", row.getMsisdn());
		assertEquals(assignNumber, row.getAssignNumber());
		assertEquals("Draft", row.getStatusName());
		// a draft row keeps its number with the assign, and no other unassign may take it
		assertEquals("0/" + locationId, state(P + "06"));
		// A second unassign asking for 08, which this draft holds, is refused; its header is left
		// with no rows.
		assertEquals(1, range(save("9600", "").getUnAssignId(), P + "08", P + "08").getError());
		paramCheckUnassign file = new paramCheckUnassign();
		file.setUnassignId(id);
		// A file cannot be checked in while the header already has rows.
		rps.checkFileUnassign(file);
		assertEquals("Unassign ini sudah memiliki MSISDN, lakukan Clear terlebih dahulu", file.getMessages());

		ParamClearUnassignDtl clear = new ParamClearUnassignDtl();
		clear.setUnassignId(id);
		// Clear removes every row but keeps the header Draft, so 06 can be added again before
		// cancelling.
		rps.ClearUnassignDtl(clear);
		assertEquals(Integer.valueOf(0), rps.getUnassignRow(id));
		range(id, P + "06", P + "06");
		// Cancel removes the rows and sets status "4"; after that a second cancel, a range and an
		// upload submit are all refused.
		assertEquals(0, cancel(id).getOutError());
		assertEquals(Integer.valueOf(0), rps.getUnassignRow(id));
		assertEquals("4", rps.getUnassign(id).get(0).getStatus());
		assertEquals("Data ini sudah di cancel", cancel(id).getOutMessage());
		assertEquals(1, range(id, P + "06", P + "06").getError());
		UploadSubmit submit = new UploadSubmit();
		submit.setUnassignId(id);
		UploadSubmit refused = (UploadSubmit) rps.UploadFileSubmit(submit);
		assertEquals(1, refused.getError());
		assertEquals("Status bukan Draft, MSISDN tidak dapat ditambah", refused.getMessages());
	}

	@Test
	public void uploadIsReadByThreadExcelFileAndProsesGivesTheNumbersBack() throws Exception {
		String id = save("9600", "").getUnAssignId();
		File xls = tmp.newFile("t6_unassign.xls");
		WritableWorkbook wb = Workbook.createWorkbook(xls);
		WritableSheet sheet = wb.createSheet("msisdn", 0);
		// Of the four cells, 04 and 05 are assigned, 12 was never assigned and 04 repeats, so the
		// read takes 2 of 4.
		String[] rows = { P + "04", P + "05", P + "12", P + "04" };
		for (int i = 0; i < rows.length; i++) {
			sheet.addCell(new Label(0, i, rows[i]));
		}
		wb.write();
		wb.close();

		paramCheckUnassign check = new paramCheckUnassign();
		check.setUnassignId(id);
		// The check passes without a file name; with the name it registers the file, and the
		// refresh text then shows the read in progress.
		rps.checkFileUnassign(check);
		assertEquals(0, check.getError());
		check.setFileName(xls.getName());
		rps.checkFileUnassign(check);
		assertEquals(0, check.getError());
		assertTrue(refresh(id).startsWith("Read data t6_unassign.xls On Progress"));
		// run() reads the sheet synchronously, after which the refresh text reports 2 taken from 4
		// records.
		new ThreadExcelFile(id, xls.getPath(), locationId).run();
		assertEquals(Integer.valueOf(2), rps.getUnassignRow(id));
		assertEquals("Finished\nUnAssign MSISDN 2 from 4 records", refresh(id));

		check.setUnassignId(save("9600", "").getUnAssignId());
		// The same file name is refused on another unassign.
		rps.checkFileUnassign(check);
		assertEquals("File t6_unassign.xls sudah pernah di upload", check.getMessages());

		// Processing moves this header to "2", its rows to Unassigned and its numbers back to the
		// pool; a processed header can no longer be cancelled.
		rps.unassignProcessed(null);
		assertEquals("2", rps.getUnassign(id).get(0).getStatus());
		assertEquals("Unassigned", rps.getUnassignDtl(id).get(0).getStatusName());
		assertEquals("free/-", state(P + "04"));
		assertEquals("free/-", state(P + "05"));
		assertTrue(refresh(id).matches("UnAssign MSISDN from UNA/.* Finished: 2 MSISDN kembali ke pool"));
		assertEquals(1, cancel(id).getOutError());
	}

	@Test
	public void prosesThenCr2FileAndLar() throws Exception {
		String id = save("9600", assignNumber).getUnAssignId();
		paramLarsModel lar = new paramLarsModel();
		lar.setAssignId(id);
		rps.onLars(lar);
		// LAR is refused until the unassign has been processed.
		assertEquals("Data belum di Unassign, LAR tidak dapat dilakukan", lar.getOutMessage());
		// Suffixes 01 and 02 carry the setup SIMs and 03 has none; all three are taken and
		// processed.
		range(id, P + "01", P + "03");
		rps.unassignProcessed(null);
		assertEquals("free/-", state(P + "01"));
		assertEquals(Integer.valueOf(3), rps.getUnassignRow(id));

		// CR2: the rows with their SIM are ticked; the one without is refused
		for (unassign_dtl_dpa row : rps.getUnassignDtl(id)) {
			UploadFileCheckList tick = new UploadFileCheckList();
			tick.setAssignDtlId(row.getUnassignDtlId());
			int error = ((UploadFileCheckList) rps.ASSIGN_DPA_Upload_File_Check_List(tick)).getOutError();
			// For CR2, rows with a serial are accepted with 0 and the row without one is refused
			// with 1.
			assertEquals(row.getSerialNo() == null ? 1 : 0, error);
		}
		CreateCR2 cr2 = new CreateCR2(id, "T6-PP", "T6-PKG");
		cr2.setDirecory(tmp.getRoot().getPath());
		// createFile returns 0 and writes two lines, one per SIM row; fields run item code,
		// MSISDN, IMSI, serial, ICCID, AKI, PIN1, PIN2, PUK1, PUK2, an empty field, then the
		// profile.
		assertEquals(0, cr2.createFile());
		List<String> lines = Files.readAllLines(new File(tmp.getRoot(), cr2.getFileName()).toPath());
		assertEquals(2, lines.size());
		assertEquals("T6-PP|" + P + "01|510061|T6SN01|89621|AKI1|1234|5678|PUK1|PUK2||VND|JKT|JKT|", lines.get(0));

		// Business unit "2" is refused; with null the LAR goes through, setting the header to
		// status "3" and its rows to LAR Sent.
		lar.setBuId("2");
		rps.onLars(lar);
		assertEquals("Data ini milik business unit lain", lar.getOutMessage());
		lar.setBuId(null);
		rps.onLars(lar);
		assertEquals(0, lar.getOutError());
		assertEquals("3", rps.getUnassign(id).get(0).getStatus());
		assertEquals("LAR Sent", rps.getUnassignDtl(id).get(0).getStatusName());
		// After LAR, both a second LAR and a cancel are refused.
		rps.onLars(lar);
		assertEquals("Data ini sudah di LAR", lar.getOutMessage());
		assertEquals("Data yang sudah di Unassign tidak dapat di cancel", cancel(id).getOutMessage());
	}
}
