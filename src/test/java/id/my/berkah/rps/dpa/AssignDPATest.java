/*
 * Drives the DPA assign workflow on the shared test database: insert a header, take numbers by
 * range or Excel upload, clear or cancel a draft, then generate SIMs and the CR2 file and submit
 * the LAR. The background classes are run on the test thread. @BeforeClass seeds the masters once,
 * and the tests share them. Each test takes its own slice of the numbers (01..03 with 11..13,
 * 04..05, 06..07, 08..10), so no test uses another's numbers. Db.state reads a number's pool
 * status and location back after each step.
 */
package id.my.berkah.rps.dpa;

import static id.my.berkah.rps.dpa.Db.sql;
import static id.my.berkah.rps.dpa.Db.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import id.my.berkah.rps.dpa.controller.CreateCR2;
import id.my.berkah.rps.dpa.controller.DPAGenerator;
import id.my.berkah.rps.dpa.controller.ReadExcelFile;
import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.AssignPacketCheckStatus;
import id.my.berkah.rps.dpa.model.FileCR2;
import id.my.berkah.rps.dpa.model.ParamAssignDPA;
import id.my.berkah.rps.dpa.model.ParamAssignDPAGenerateDetail;
import id.my.berkah.rps.dpa.model.ParamAssignDPAHdr;
import id.my.berkah.rps.dpa.model.ParamAssignDtlDPA;
import id.my.berkah.rps.dpa.model.ParamAssignItem;
import id.my.berkah.rps.dpa.model.ParamDPAAssignChangeStatus;
import id.my.berkah.rps.dpa.model.ParamDPAAssignDoInsert;
import id.my.berkah.rps.dpa.model.ParamDPAAssignDoUpdate;
import id.my.berkah.rps.dpa.model.ParamGetRowsModel;
import id.my.berkah.rps.dpa.model.ParamUpdateDPACR2;
import id.my.berkah.rps.dpa.model.UploadCheckFileName;
import id.my.berkah.rps.dpa.model.UploadFileCheckList;
import id.my.berkah.rps.dpa.model.assign_dpa;
import id.my.berkah.rps.dpa.model.assign_dtl_dpa;
import id.my.berkah.rps.dpa.model.modelRefresh;
import id.my.berkah.rps.dpa.model.paramCheckAssignPacket;
import id.my.berkah.rps.dpa.model.paramCheckAssignPacket1;
import id.my.berkah.rps.dpa.model.paramLarsModel;
import id.my.berkah.rps.dpa.model.paramLevelIdModel;
import id.my.berkah.rps.dpa.model.prmUpdateQTY;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The assign jobs through RPSDPAImpl and the background classes, on numbers 62899500000001..12 of
 * an item of their own (9500), SIM cards of a Kg item of their own (9501), a location and a package.
 */
public class AssignDPATest {

	/**
	 * Twelve-digit prefix to which the seed appends two digits: P + "01" is 62899500000001, P +
	 * "12" is the last seeded number, and P + "13" does not exist.
	 */
	private static final String P = "628995000000";
	private static final RPSDPAImpl rps = new RPSDPAImpl();
	/**
	 * Generated by the database on insert, so they are read back through the lookups rather than
	 * fixed.
	 */
	private static BigInteger locationId, packageId;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void masters() throws Exception {
		sql("INSERT INTO RPS_ITEMS VALUES (9500, 'T5-PP', 'Test PP'), (9501, 'T5-KG', 'Test Kg')",
				"INSERT INTO RPS_CUSTOMER_GROUPS VALUES (9500, 'T5-CG', 'Test group')",
				"INSERT INTO DPA_LOCATIONS (LOCATION_CODE, LOCATION_DESCRIPTION) VALUES ('T5-LOC', 'Test location')",
				"INSERT INTO DPA_PACKAGES (PACKAGE_CODE, PACKAGE_NAME, PACKAGE_VALUE) VALUES ('T5-PKG', 'Test package', 15000)",
				"INSERT INTO RPS_MSISDN (MSISDN, ITEM_ID) SELECT '" + P + "' || LPAD(CAST(n AS VARCHAR(2)), 2, '0'), 9500"
						+ " FROM UNNEST(SEQUENCE_ARRAY(1, 12, 1)) AS t(n)",
				"INSERT INTO RPS_SIM_STOCK (RESOURCE_ID, SERIAL_NO, ITEM_ID, ICCID, IMSI, AKI, PIN1, PIN2, PUK1, PUK2, PROFILE)"
						+ " SELECT 9500 + n, 'T5SN0' || n, 9501, '8962' || n, '51001' || n, 'AKI' || n, '1234', '5678',"
						+ " 'PUK1', 'PUK2', 'VND' FROM UNNEST(SEQUENCE_ARRAY(1, 2, 1)) AS t(n)");
		// The lookups return ids as String, hence the BigInteger conversion.
		locationId = new BigInteger(rps.getListLovLocation("T5-LOC").get(0).getLocationId());
		packageId = new BigInteger(rps.getListPackets("T5-PKG").get(0).getPackageId());
	}

	/**
	 * Builds and submits a header for item 9500 with the given Kg item, user 1001 and no business
	 * unit. The returned object is cast back to read outError, assignId and the other outputs.
	 */
	private static ParamDPAAssignDoInsert insert(long itemKg) {
		ParamDPAAssignDoInsert p = new ParamDPAAssignDoInsert();
		p.setBuId(null);
		p.setUserId(BigInteger.valueOf(1001));
		p.setItemId(BigInteger.valueOf(9500));
		p.setItemIdKg(BigInteger.valueOf(itemKg));
		p.setPackageId(packageId);
		p.setCustGroupId(BigInteger.valueOf(9500));
		p.setLocationId(locationId);
		p.setfileName("");
		return (ParamDPAAssignDoInsert) rps.ASSIGN_DPA_doInsert(p);
	}

	/**
	 * Each test that needs a header gets a fresh Draft one, with the Kg item 9501 that has SIM
	 * stock.
	 */
	private static String newAssign() {
		return insert(9501).getAssignId().toString();
	}

	private static ParamAssignDPAGenerateDetail range(String assignId, String from, String to) {
		ParamAssignDPAGenerateDetail p = new ParamAssignDPAGenerateDetail();
		p.setAssignId(new BigInteger(assignId));
		p.setBlockFrom(from);
		p.setBlockTo(to);
		p.setLocationId(locationId.toString());
		// The location goes in as a String here, while the header took it as BigInteger.
		return (ParamAssignDPAGenerateDetail) rps.ASSIGN_DPA_Generate_Detail(p);
	}

	private static List<assign_dtl_dpa> details(String assignId) {
		ParamAssignDtlDPA p = new ParamAssignDtlDPA();
		p.setAssignId(assignId);
		// A page of 100 holds every detail of any assign these tests create, at most three.
		p.setPageNumber(1);
		p.setPageSize(100);
		return rps.getListAssignDtlDPA(p);
	}

	private static String refresh(String assignId) {
		modelRefresh r = new modelRefresh();
		r.setAssignId(assignId);
		// The call fills its outcome into r, so the message is read from the argument afterwards.
		rps.AssignPacketGetRefreshStatus(r);
		return r.getOutMessage();
	}

	@Test
	public void lookupsValidationSaveAndList() {
		// A lower-case code still finds T5-PKG, so the package lookup is expected to ignore case.
		assertEquals("15000", rps.getListPackets("t5-pkg").get(0).getPacketValue());
		assertEquals("T5-PP", rps.getListItems("T5-PP").get(0).getItemCode());
		assertEquals("9501", rps.getListItemsKg("T5-KG").get(0).getItemKgId());
		assertEquals("9500", rps.getListCustomer("T5-CG").get(0).getCustomerId());
		// The location LOV takes a % pattern.
		assertEquals("T5-LOC", rps.getListLocationLOV("T5-%").get(0).getLocationCode());

		ParamAssignItem item = new ParamAssignItem();
		item.setItemId(BigInteger.valueOf(9500));
		// Item 9500 has free numbers in the pool and passes. 9501 has none and is refused with its
		// code in the message.
		assertEquals(0, ((ParamAssignItem) rps.ASSIGN_DPA_When_Validate_Item(item)).getOutError());
		item.setItemId(BigInteger.valueOf(9501));
		ParamAssignItem refused = (ParamAssignItem) rps.ASSIGN_DPA_When_Validate_Item(item);
		assertEquals(1, refused.getOutError());
		assertEquals("Item T5-KG tidak memiliki MSISDN bebas di pool", refused.getOutMessage());
		// Giving the number item as the Kg item as well is expected to be refused with outError 1.
		assertEquals(1, insert(9500).getOutError());

		ParamDPAAssignDoInsert saved = insert(9501);
		// The out message is the assertion text, so a failed insert shows why it failed.
		assertEquals(saved.getOutMessage(), 0, saved.getOutError());
		// The insert generates an assign number with this prefix and fills the date.
		assertTrue(saved.getAssignNumber().startsWith("ASG/JKT/"));
		assertNotNull(saved.getAssignDate());

		ParamAssignDPA find = new ParamAssignDPA();
		find.setAssignNumber(saved.getAssignNumber());
		// A lower-case customer group code matches too, as the package code did.
		find.setCustomerGroupCode("t5-cg");
		find.setPageNumber(1);
		find.setPageSize(10);
		// Count and list take the same filter, and exactly one header has this number.
		assertEquals(Integer.valueOf(1), rps.getCountListAssignDPA(find).get(0));
		assign_dpa row = rps.getListAssignDPA(find).get(0);
		assertEquals(saved.getAssignId().toString(), row.getAssignId());
		assign_dpa byId = rps.getListAssignDPAByID(saved.getAssignId()).get(0);
		assertEquals("Draft", byId.getStatusName());
		assertEquals("T5-KG", byId.getItemCodeKg());
		assertEquals("T5-LOC", byId.getLocationCode());
		assertEquals(Integer.valueOf(15000), byId.getPackageValue());
		// A header without details reports that numbers must still be given by range or upload.
		assertEquals("Tidak ada data MSISDN. Silahkan isi range atau upload file",
				refresh(saved.getAssignId().toString()));
	}

	@Test
	public void rangeTakesFreeNumbersAndRefusesWhatThePoolCannotGive() throws Exception {
		String id = newAssign();
		// 01..03 are all free, so three rows are created and both counters read 3.
		assertEquals(0, range(id, P + "01", P + "03").getOutError());
		assertEquals(Integer.valueOf(3), rps.getCountListAssignDtlDPA(id).get(0));
		assertEquals(Integer.valueOf(3), rps.getAssignRow(id));
		assign_dtl_dpa first = details(id).get(0);
		assertEquals(P + "01", first.getMsisdn());
		assertEquals("Draft", first.getStatusName());
		assertNotNull(first.getAssignDtlId());
		// A taken number has STATUS 0 and the assign's location, formatted by Db.state as
		// status/location.
		assertEquals("0/" + locationId, state(P + "01"));
		paramLevelIdModel level = new paramLevelIdModel();
		level.setPaketId(packageId.toString());
		// getItemCode writes its result into level rather than returning it.
		rps.getItemCode(level);
		assertEquals("T5-PP", level.getItemCode());

		paramCheckAssignPacket1 more = new paramCheckAssignPacket1();
		more.setAssignId(id);
		// On an assign that already holds numbers, checkAssignPacket1 is expected to set outError
		// 1.
		rps.checkAssignPacket1(more);
		assertEquals(1, more.getOutError());

		String other = newAssign();
		// 11 and 12 exist but 13 does not, so only 2 of the 3 requested numbers are free and the
		// range is refused.
		ParamAssignDPAGenerateDetail taken = range(other, P + "11", P + "13");
		assertEquals(1, taken.getOutError());
		assertTrue(taken.getOutMessage(), taken.getOutMessage().contains("hanya 2 dari 3 MSISDN yang bebas"));
		// A bound with a non-digit is refused as well.
		assertEquals(1, range(other, "62899x", "628999").getOutError());
		// Neither refused range left a row. An empty id also gives 0 rather than an error.
		assertEquals(Integer.valueOf(0), rps.getAssignRow(other));
		assertEquals(Integer.valueOf(0), rps.getAssignRow(""));
	}

	@Test
	public void uploadIsReadByReadExcelFileAndTheSameNameIsRefused() throws Exception {
		String id = newAssign();
		File xls = tmp.newFile("t5_upload.xls");
		WritableWorkbook wb = Workbook.createWorkbook(xls);
		WritableSheet sheet = wb.createSheet("msisdn", 0);
		// Two new numbers, one value too short to be in the pool and a repeat of 04, so 2 of 4
		// records are expected to load.
		String[] rows = { P + "04", P + "05", "62899", P + "04" };
		for (int i = 0; i < rows.length; i++) {
			sheet.addCell(new Label(0, i, rows[i]));
		}
		wb.write();
		wb.close();

		UploadCheckFileName check = new UploadCheckFileName();
		check.setAssignId(id);
		check.setFileName(xls.getName());
		// Accepting the file name also marks the assign as reading that file, which refresh then
		// reports.
		assertEquals(0, ((UploadCheckFileName) rps.ASSIGN_DPA_Upload_Check_File_Name(check)).getOutError());
		assertTrue(refresh(id).startsWith("Read data t5_upload.xls On Progress"));
		// run() is called directly on this thread, so the upload has finished before the
		// assertions below.
		new ReadExcelFile(id, xls.getPath(), locationId.toString()).run();

		assertEquals(Integer.valueOf(2), rps.getAssignRow(id));
		assertEquals("Finished\nUpload MSISDN 2 from 4 records", refresh(id));
		ParamGetRowsModel rowsParam = new ParamGetRowsModel();
		rowsParam.setAssignId(id);
		rowsParam.setFileName(xls.getName());
		// getRow counts all 4 records read, not the 2 loaded.
		assertEquals("4", rps.getRow(rowsParam).get(0).getResultRow());
		// The file name is kept on the header, which is what makes the same name on another assign
		// refused below.
		assertEquals(xls.getName(), rps.getListAssignDPAByID(new BigInteger(id)).get(0).getFileNames());

		check.setAssignId(newAssign());
		UploadCheckFileName again = (UploadCheckFileName) rps.ASSIGN_DPA_Upload_Check_File_Name(check);
		assertEquals(1, again.getOutError());
		assertEquals("File t5_upload.xls sudah pernah di upload", again.getOutMessage());
	}

	@Test
	public void clearGivesADraftsNumbersBackAndCancelToo() throws Exception {
		String id = newAssign();
		range(id, P + "06", P + "07");
		AssignPacketCheckStatus status = new AssignPacketCheckStatus();
		status.setAssignId(id);
		// A draft with details reports status 0.
		rps.AssignCheckStatus(status);
		assertEquals(0, status.getStatus());
		// Clearing a draft deletes its rows and gives the numbers back. "free/-" means STATUS and
		// LOCATION_ID are both null.
		rps.ClearDtl(id);
		assertEquals(Integer.valueOf(0), rps.getAssignRow(id));
		assertEquals("free/-", state(P + "06"));

		// 06 can be taken again right after the clear, so the cancel below has a number to give
		// back.
		range(id, P + "06", P + "06");
		ParamDPAAssignDoUpdate update = new ParamDPAAssignDoUpdate();
		update.setAssignId(new BigInteger(id));
		update.setCustGroupId(BigInteger.ONE);
		// A draft may be updated; only the customer group is set here.
		assertEquals(0, ((ParamDPAAssignDoUpdate) rps.ASSIGN_DPA_doUpdate(update)).getOutError());
		ParamDPAAssignChangeStatus cancel = new ParamDPAAssignChangeStatus();
		cancel.setAssignId(new BigInteger(id));
		cancel.setUserId(BigInteger.valueOf(1001));
		// "C" is the cancel status. The cancel frees 06 as a clear does and shows the header as
		// Cancel.
		cancel.setStatus("C");
		assertEquals(0, ((ParamDPAAssignChangeStatus) rps.ASSIGN_DPA_ChangeStatus(cancel)).getOutError());
		assertEquals("free/-", state(P + "06"));
		assertEquals("Cancel", rps.getListAssignDPAByID(new BigInteger(id)).get(0).getStatusName());
		// A second cancel is refused with its own message, and an update after the cancel fails.
		ParamDPAAssignChangeStatus twice = (ParamDPAAssignChangeStatus) rps.ASSIGN_DPA_ChangeStatus(cancel);
		assertEquals("Data ini sudah di cancel", twice.getOutMessage());
		assertEquals(1, ((ParamDPAAssignDoUpdate) rps.ASSIGN_DPA_doUpdate(update)).getOutError());
	}

	@Test
	public void assignGeneratesInTheBackgroundThenCr2FileAndLar() throws Exception {
		String id = newAssign();
		paramLarsModel lar = new paramLarsModel();
		lar.setAssignId(id);
		rps.onLars(lar);
		// Before any assign, LAR and the packet check are refused with their own messages.
		assertEquals("Data belum di Assign, LAR tidak dapat dilakukan", lar.getOutMessage());
		paramCheckAssignPacket check = new paramCheckAssignPacket();
		check.setAssignId(id);
		rps.checkAssignPacket(check);
		assertEquals("List MSISDN Belum Ada", check.getOutMessage());

		range(id, P + "08", P + "10");
		// Preset to 1 so the assertion proves checkAssignPacket wrote 0 once numbers exist.
		check.setOutError(1);
		rps.checkAssignPacket(check);
		assertEquals(0, check.getOutError());
		ParamUpdateDPACR2 assign = new ParamUpdateDPACR2();
		// The header id goes in the field named for a detail id, and status 2 requests the
		// generation.
		assign.setAssignDtlId(new BigInteger(id));
		assign.setStatus(2);
		assertEquals(0, ((ParamUpdateDPACR2) rps.ASSIGN_DPA_Update_CR2(assign)).getOutError());
		// A second request while generation is pending is refused.
		assertEquals(1, ((ParamUpdateDPACR2) rps.ASSIGN_DPA_Update_CR2(assign)).getOutError());
		assertEquals("Generate CR2 On Progress, silahkan refresh kembali", refresh(id));
		DPAGenerator generator = new DPAGenerator();
		generator.setAssignId(id);
		// run() on this thread performs the background generation synchronously.
		generator.run();
		// Only two SIMs exist for item 9501, so of 08..10 two get a SIM and one does not.
		assertTrue(refresh(id).matches("Assign MSISDN from ASG/.* Finished: 2 dari 3 MSISDN mendapat SIM"));

		// once assigned the rows stay: clear does nothing and cancel is refused
		rps.ClearDtl(id);
		assertEquals(Integer.valueOf(3), rps.getAssignRow(id));
		ParamDPAAssignChangeStatus cancel = new ParamDPAAssignChangeStatus();
		cancel.setAssignId(new BigInteger(id));
		cancel.setStatus("C");
		assertEquals(1, ((ParamDPAAssignChangeStatus) rps.ASSIGN_DPA_ChangeStatus(cancel)).getOutError());

		// CR2: the rows with a SIM are ticked; the one without is refused
		List<assign_dtl_dpa> rows = details(id);
		// Ticking for CR2 is accepted only where the row has a serial number, that is a SIM.
		for (assign_dtl_dpa row : rows) {
			UploadFileCheckList tick = new UploadFileCheckList();
			tick.setAssignDtlId(row.getAssignDtlId());
			int error = ((UploadFileCheckList) rps.ASSIGN_DPA_Upload_File_Check_List(tick)).getOutError();
			assertEquals(row.getSerialNo() == null ? 1 : 0, error);
		}
		CreateCR2 cr2 = new CreateCR2(id, "T5-PP", "T5-PKG");
		// Writes into the temporary folder, so the file is removed after the test.
		cr2.setDirecory(tmp.getRoot().getPath());
		assertEquals(0, cr2.createFile());
		List<String> lines = Files.readAllLines(new File(tmp.getRoot(), cr2.getFileName()).toPath());
		// Only the two ticked rows are written.
		assertEquals(2, lines.size());
		// The fields of SIM n = 1 from the seed, in this order: item code, MSISDN, IMSI, serial,
		// ICCID, AKI, PIN1, PIN2, PUK1, PUK2. Then come an empty field, the profile and JKT twice,
		// with a trailing pipe.
		assertEquals("T5-PP|" + P + "08|510011|T5SN01|89621|AKI1|1234|5678|PUK1|PUK2||VND|JKT|JKT|", lines.get(0));
		// String.split drops the trailing empty string after the last pipe but keeps the empty one
		// between PUK2 and VND, so a full line gives 14 fields.
		assertEquals(14, lines.get(1).split("\\|").length);
		// Written rows get a CR2 date. Row 2, the one left without a SIM, keeps null.
		assertNotNull(details(id).get(0).getCr2Date());
		assertNull(details(id).get(2).getCr2Date());
		FileCR2 file = new FileCR2();
		file.setAssignId(id);
		assertTrue(rps.getListCR2(file).isEmpty());

		lar.setBuId("2");
		// With another business unit's id LAR is refused, and with none it goes through.
		rps.onLars(lar);
		assertEquals("Data ini milik business unit lain", lar.getOutMessage());
		lar.setBuId(null);
		rps.onLars(lar);
		assertEquals(0, lar.getOutError());
		// After LAR the number has STATUS 1 at the same location, and the header reads LAR
		// Submited.
		assertEquals("1/" + locationId, state(P + "08"));
		assertEquals("LAR Submited", rps.getListAssignDPAByID(new BigInteger(id)).get(0).getStatusName());
		rps.onLars(lar);
		// A second LAR is refused.
		assertEquals("Data ini sudah di LAR", lar.getOutMessage());
		// Empty parameters to the header-status and quantity updates leave this header's status
		// and its qty of 3 as they were.
		rps.UpdateAssignHdrStatus(new ParamAssignDPAHdr());
		rps.AssignPacketUpdateQty(new prmUpdateQTY());
		assign_dpa after = rps.getListAssignDPAByID(new BigInteger(id)).get(0);
		assertEquals("LAR Submited", after.getStatusName());
		assertEquals(Integer.valueOf(3), after.getQty());
	}

	@Test
	public void cr2FileIsClosedWhenNoRowIsTicked() throws Exception {
		// Skipped where /proc/self/fd does not exist, since open descriptors are listed through
		// it.
		Assume.assumeTrue(new File("/proc/self/fd").isDirectory());
		CreateCR2 cr2 = new CreateCR2(newAssign(), "T5-PP", "T5-PKG");
		cr2.setDirecory(tmp.getRoot().getPath());
		// With no row ticked the file is still created and reported as success.
		assertEquals(0, cr2.createFile());
		// Resolved to its real path because descriptor links point at real paths, and the
		// temporary folder may sit behind a symlink.
		Path file = new File(tmp.getRoot(), cr2.getFileName()).toPath().toRealPath();
		List<Path> open = new ArrayList<Path>();
		try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path fd : fds) {
				try {
					// A descriptor, such as the directory stream's own, may close between listing
					// and reading, and is then skipped.
					open.add(Files.readSymbolicLink(fd));
				} catch (java.io.IOException gone) {
				}
			}
		}
		// No descriptor of this process may still point at the CR2 file.
		assertFalse(open.contains(file));
	}
}
