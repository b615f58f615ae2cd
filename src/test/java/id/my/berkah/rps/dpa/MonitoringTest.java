/*
 * Checks the monitoring side of DPA through RPSDPAImpl. It covers the client order list with
 * paging, reserve-number search, attributes and customer edit, and the live perso number a row
 * carries. It also covers the resource monitor's counts and numbers after an assign, and the Excel
 * export of a listbox through ExcelExportDpaMtr. The first test reads client orders already in the
 * database: at least six, one under RSV-0004. The others insert their own rows with ids and codes
 * (5951, 9700, T7-) kept apart from the other tests.
 */
package id.my.berkah.rps.dpa;

import static id.my.berkah.rps.dpa.Db.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import id.my.berkah.rps.dpa.controller.ExcelExportDpaMtr;
import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.ClientListDPAModel;
import id.my.berkah.rps.dpa.model.ClientListDPAPrmModel;
import id.my.berkah.rps.dpa.model.CustomerModel;
import id.my.berkah.rps.dpa.model.FindMonitoringDpaRscMsisdnParam;
import id.my.berkah.rps.dpa.model.FindMonitoringDpaRscParam;
import id.my.berkah.rps.dpa.model.ListMonitoringDpaRscParam;
import id.my.berkah.rps.dpa.model.ParamAssignDPAGenerateDetail;
import id.my.berkah.rps.dpa.model.ParamDPAAssignDoInsert;

import java.io.File;
import java.math.BigInteger;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

public class MonitoringTest {

	private final RPSDPAImpl rps = new RPSDPAImpl();

	/**
	 * Page 1 of 10 filtered by reserve number. An empty number lists every order.
	 */
	private ClientListDPAPrmModel filter(String reserveNo) {
		ClientListDPAPrmModel p = new ClientListDPAPrmModel();
		p.setReserveNo(reserveNo);
		p.setPageNumber(1);
		p.setPageSize(10);
		return p;
	}

	@Test
	public void dpaMonitoringListsFindsAndSavesTheCustomer() {
		// At least six orders, so page 2 with size 2 must be full.
		assertTrue(rps.getCountClientListDPA(filter("")).get(0) >= 6);
		ClientListDPAPrmModel page = filter("");
		page.setPageNumber(2);
		page.setPageSize(2);
		assertEquals(2, rps.getClientListDPA(page).size());
		List<ClientListDPAModel> rows = rps.getClientListDPA(filter("RSV-0004"));
		assertEquals(1, rows.size());
		assertEquals("Dewi", rows.get(0).getFirstName());
		// Attributes are fetched by the row's trcId, which the list returns as a String.
		assertEquals("Warna kartu: hitam", rps.getAttribute(new BigInteger(rows.get(0).getTrcId())).get(0).getAttrNo1());

		CustomerModel customer = new CustomerModel();
		customer.setTrcId(Integer.parseInt(rows.get(0).getTrcId()));
		customer.setFirstName("Dewi Ayu");
		customer.setAddress("Jl. Pandanaran 4, Semarang");
		// updateCustomer reports in the model's outMessages, and the changed name and address show
		// in the next list read.
		rps.updateCustomer(customer);
		assertEquals("Data customer berhasil disimpan", customer.getOutMessages());
		ClientListDPAModel saved = rps.getClientListDPA(filter("RSV-0004")).get(0);
		assertEquals("Dewi Ayu", saved.getFirstName());
		assertEquals("Jl. Pandanaran 4, Semarang", saved.getAddress());

		// An unknown trcId gets a not-found message rather than an exception.
		customer.setTrcId(99999);
		rps.updateCustomer(customer);
		assertEquals("Data customer tidak ditemukan", customer.getOutMessages());
	}

	/** A row opens a new perso while its reservation has no live perso, and that perso once it has one. */
	@Test
	public void monitoringRowCarriesItsLivePersoNumber() throws Exception {
		sql("INSERT INTO RPS_DPA_CLIENT_ORDERS (TRC_ID, RESERVE_NO, CUSTOMER_ID, PACKAGE_CODE, ITEM_ID, MSISDN, PAYMENT_STATUS)"
				+ " VALUES (5951, 'RSV-T-MON', 1, 'PKG-DPA', 1, '6281100000198', 'PAID')");
		// A paid order without perso carries no perso number.
		assertNull(rps.getClientListDPA(filter("RSV-T-MON")).get(0).getPersoNumber());
		sql("INSERT INTO TCRPS105T_DPA (PERSO_ID, PERSO_NUMBER, PERSO_DATE, STATUS, BU_ID, RESERVATION_ID, RESOURCE_ID, ITEM_ID,"
				+ " PACKAGE_ID, MSISDN) VALUES (95951, 'PRS-T-MON', CURRENT_TIMESTAMP, '4', 1, 5951, 1, 1, 1, '6281100000198')");
		// A perso in status 4 for the reservation still leaves the number null, so it does not
		// count as live.
		assertNull(rps.getClientListDPA(filter("RSV-T-MON")).get(0).getPersoNumber());
		sql("INSERT INTO TCRPS105T_DPA (PERSO_ID, PERSO_NUMBER, PERSO_DATE, STATUS, BU_ID, RESERVATION_ID, RESOURCE_ID, ITEM_ID,"
				+ " PACKAGE_ID, MSISDN) VALUES (95952, 'PRS-T-MON2', CURRENT_TIMESTAMP, '1', 1, 5951, 1, 1, 1, '6281100000198')");
		ClientListDPAModel row = rps.getClientListDPA(filter("RSV-T-MON")).get(0);
		// Once a status 1 perso exists, its number and the status name Draft are shown.
		assertEquals("PRS-T-MON2", row.getPersoNumber());
		assertEquals("Draft", row.getStatusName());
	}

	/** The resource monitor counts the numbers an assign gives out, by item, packet, location and state. */
	@Test
	public void resourceCountsFollowAnAssign() throws Exception {
		// Own items, location, package and three numbers, so the counts below are not mixed with
		// other data.
		sql("INSERT INTO RPS_ITEMS VALUES (9700, 'T7-PP', 'Test PP'), (9701, 'T7-KG', 'Test Kg')");
		sql("INSERT INTO DPA_LOCATIONS (LOCATION_CODE) VALUES ('T7-LOC')");
		sql("INSERT INTO DPA_PACKAGES (PACKAGE_CODE, PACKAGE_NAME) VALUES ('T7-PKG', 'Test package')");
		// n = 1..3 gives 62899700001 to 62899700003, the exact range assigned below.
		sql("INSERT INTO RPS_MSISDN (MSISDN, ITEM_ID) SELECT '6289970000' || n, 9700 FROM UNNEST(SEQUENCE_ARRAY(1, 3, 1)) AS t(n)");
		ParamDPAAssignDoInsert assign = new ParamDPAAssignDoInsert();
		assign.setUserId(BigInteger.valueOf(1001));
		assign.setItemId(BigInteger.valueOf(9700));
		assign.setItemIdKg(BigInteger.valueOf(9701));
		assign.setPackageId(new BigInteger(rps.getListPackets("T7-PKG").get(0).getPackageId()));
		assign.setCustGroupId(BigInteger.ONE);
		assign.setLocationId(new BigInteger(rps.getListLovLocation("T7-LOC").get(0).getLocationId()));
		String assignId = ((ParamDPAAssignDoInsert) rps.ASSIGN_DPA_doInsert(assign)).getAssignId().toString();
		ParamAssignDPAGenerateDetail range = new ParamAssignDPAGenerateDetail();
		range.setAssignId(new BigInteger(assignId));
		range.setBlockFrom("62899700001");
		range.setBlockTo("62899700003");
		range.setLocationId(assign.getLocationId().toString());
		// All three numbers are free, so the range succeeds.
		assertEquals(0, ((ParamAssignDPAGenerateDetail) rps.ASSIGN_DPA_Generate_Detail(range)).getOutError());

		FindMonitoringDpaRscParam find = new FindMonitoringDpaRscParam();
		find.setItemCode("T7-PP");
		List<FindMonitoringDpaRscParam> groups = rps.selectFindMonitoringDpaRsc(find);
		// The three draft numbers form a single group with status DRAFT and qty 3.
		assertEquals(1, groups.size());
		assertEquals("DRAFT", groups.get(0).getStatus());
		assertEquals(Integer.valueOf(3), groups.get(0).getQty());
		assertTrue(rps.selectListMonitoringDpaRsc().stream().anyMatch(g -> "T7-LOC".equals(g.getLocationCode())));

		// Filtering by status code "0" finds that group, and "1" finds nothing since no number of
		// it was submitted.
		find.setStatus("0");
		ListMonitoringDpaRscParam draft = rps.selectFindMonitoringDpaRsc(find).get(0);
		find.setStatus("1");
		assertTrue(rps.selectFindMonitoringDpaRsc(find).isEmpty());
		// Drilling into the group by its item, packet and location with type "0" lists the three
		// numbers.
		FindMonitoringDpaRscMsisdnParam numbers = new FindMonitoringDpaRscMsisdnParam();
		numbers.setItemId(draft.getItemId().toString());
		numbers.setPacketId(draft.getPacketId().toString());
		numbers.setLocationId(draft.getLocationId().toString());
		numbers.setTypeId("0");
		assertEquals(3, rps.selectMonitoringDpaRscMsisdn(numbers).size());
	}

	@Test
	public void resourceExportWritesTheListedRows() throws Exception {
		// Built directly in code as the export's input: two headers and one row.
		Listbox listbox = new Listbox();
		Listhead head = new Listhead();
		head.appendChild(new Listheader("MSISDN"));
		head.appendChild(new Listheader("Status"));
		listbox.appendChild(head);
		Listitem item = new Listitem();
		item.appendChild(new Listcell("6281100000001"));
		item.appendChild(new Listcell("DRAFT"));
		listbox.appendChild(item);
		File file = File.createTempFile("dpa_resource", ".xls");
		new ExcelExportDpaMtr().fillDataZkoss(listbox, file, 2, "1", "1", "1", "0");
		Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
		// Headers land in row 0 and the listitem's cells in row 1, column by column.
		assertEquals("MSISDN", sheet.getCell(0, 0).getContents());
		assertEquals("6281100000001", sheet.getCell(0, 1).getContents());
		assertEquals("DRAFT", sheet.getCell(1, 1).getContents());
		// The temp file is created outside any rule, so it is removed by hand.
		file.delete();
	}
}
