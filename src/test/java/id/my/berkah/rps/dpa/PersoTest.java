/*
 * Drives the personalisation (perso) flow of RPSDPAImpl against seeded data. A reservation lookup
 * fills the form, a serial number lookup gives the card, and an insert combines the two into a
 * Draft perso, which the tests then list, cancel, fetch keys for or turn into an automatic POS.
 * Each private helper fills one parameter object, calls one RPSDPAImpl method and casts the result
 * back, so the tests can read its out error and message. The insert helper calls the other two
 * lookups first, because the save needs ids that only they return. The last test also runs the
 * reservation LovController and the package and MSISDN lookups.
 */
package id.my.berkah.rps.dpa;

import static id.my.berkah.rps.dpa.Db.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import id.my.berkah.rps.background.AKI;
import id.my.berkah.rps.controller.EncryptDecryptEAS128;
import id.my.berkah.rps.controller.EncryptDecryptOPandTransfortKEY;
import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.ParamAutoPOS;
import id.my.berkah.rps.dpa.model.ParamDPADoCancel;
import id.my.berkah.rps.dpa.model.ParamDPADoInsert;
import id.my.berkah.rps.dpa.model.ParamDPAGetFndKey;
import id.my.berkah.rps.dpa.model.ParamDPAWhenValidateSN;
import id.my.berkah.rps.dpa.model.ParamGetReservationNumber;
import id.my.berkah.rps.dpa.model.ParamLOVMsisdn;
import id.my.berkah.rps.dpa.model.ParamRPSDPA;
import id.my.berkah.rps.dpa.model.ParamValidateSN2;
import id.my.berkah.rps.dpa.model.tcrps105t_dpa;
import id.my.berkah.util.controller.LovController;

import java.lang.reflect.Field;
import java.math.BigInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.zkoss.zk.ui.http.SimpleWebApp;
import org.zkoss.zk.ui.impl.AbstractWebApp;
import org.zkoss.zk.ui.sys.WebAppsCtrl;
import org.zkoss.zk.ui.util.Configuration;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;

public class PersoTest {

	/**
	 * JUnit 4 creates a new instance of the class for each test method, so each test gets its own
	 * RPSDPAImpl.
	 */
	private final RPSDPAImpl rps = new RPSDPAImpl();

	/** The seeded orders' package (masters start empty), and an order whose package is missing. */
	@BeforeClass
	public static void packages() throws Exception {
		// The NOT EXISTS guard skips this insert when the code is already there, so PKG-DPA is
		// added without a duplicate.
		sql("INSERT INTO DPA_PACKAGES (PACKAGE_CODE, PACKAGE_NAME, PACKAGE_VALUE) SELECT 'PKG-DPA', 'Paket DPA', 50000"
				+ " FROM (VALUES (0)) WHERE NOT EXISTS (SELECT 1 FROM DPA_PACKAGES WHERE PACKAGE_CODE = 'PKG-DPA')");
		// Order 5901 points at PKG-NONE, which has no DPA_PACKAGES row; the refusal for a missing
		// package reads this order.
		sql("INSERT INTO RPS_DPA_CLIENT_ORDERS (TRC_ID, RESERVE_NO, CUSTOMER_ID, PACKAGE_CODE, ITEM_ID, MSISDN, PAYMENT_STATUS)"
				+ " VALUES (5901, 'RSV-T-NOPKG', 1, 'PKG-NONE', 1, '6281100000199', 'PAID')");
	}

	private ParamGetReservationNumber reservation(String number) {
		ParamGetReservationNumber p = new ParamGetReservationNumber();
		p.setReservationNumber(number);
		// The result is cast back from the method's declared return type; its out fields hold
		// either the filled form values or OutError and OutMessage.
		return (ParamGetReservationNumber) rps.ASSIGN_DPA_GerReservationNumber(p);
	}

	private ParamDPAWhenValidateSN validate(String serialNo, String itemId, String buId) {
		ParamDPAWhenValidateSN p = new ParamDPAWhenValidateSN();
		p.setSerialNo(serialNo);
		p.setItemId(itemId);
		p.setBuId(buId);
		// Every serial lookup sends this same MSISDN; buId may be null, and the tests show that
		// unit "2" is refused for the seeded card.
		p.setMsisdn("6281100000150");
		return (ParamDPAWhenValidateSN) rps.RPS_DPA_whenValodateSN(p);
	}

	/** What the form sends on save after the reservation lookup and leaving the serial number. */
	private ParamDPADoInsert insert(String serialNo, String reserveNo) {
		// The reservation is looked up first because its item id is needed to validate the serial
		// number, and that validation supplies the card's resource id.
		ParamGetReservationNumber r = reservation(reserveNo);
		ParamDPAWhenValidateSN sn = validate(serialNo, r.getItemId(), null);
		ParamDPADoInsert p = new ParamDPADoInsert();
		// Every saved perso uses business unit "1" and user "1001".
		p.setBuId("1");
		p.setReservationId(r.getReservationId());
		p.setResourceId(sn.getResourceId());
		p.setSerialNo(serialNo);
		p.setItemId(r.getItemId());
		p.setPackageId(String.valueOf(r.getPackageId()));
		p.setMsisdn(r.getMsisdn());
		p.setUserId("1001");
		return (ParamDPADoInsert) rps.RPS_DPA_onInsert(p);
	}

	private ParamDPADoCancel cancel(String persoId) {
		ParamDPADoCancel p = new ParamDPADoCancel();
		p.setPersoId(persoId);
		p.setUserId("1001");
		return (ParamDPADoCancel) rps.RPS_DPA_doCancel(p);
	}

	private ParamValidateSN2 validateBeforePerso(tcrps105t_dpa row) {
		ParamValidateSN2 p = new ParamValidateSN2();
		p.setSerialNo(row.getSerialNo());
		// new BigInteger throws on an id that is not numeric, so the row passed in must carry
		// numeric item and reservation ids.
		p.setItemId(new BigInteger(row.getItemId()));
		p.setReservationId(new BigInteger(row.getReservationId()));
		return (ParamValidateSN2) rps.RPS_DPA_whenValidateSN2(p);
	}

	@Test
	public void reservationFillsTheFormUnlessUnpaidUnknownOrWithoutPackage() {
		ParamGetReservationNumber r = reservation("RSV-0002");
		// The out message is used as the assertion message, so a failure shows why the lookup was
		// refused.
		assertEquals(r.getOutMessage(), 0, r.getOutError());
		assertEquals("5002", r.getReservationId());
		assertEquals("6281100000192", r.getMsisdn());
		assertEquals("PKG-DPA", r.getPackageCode());
		assertEquals(Integer.valueOf(50000), r.getPackageValue());
		assertEquals("SP-PREPAID", r.getItemCode());
		assertEquals("CG-RETAIL", r.getCustomerCode());

		// RSV-0006 exists but is unpaid, and RSV-9999 is unknown; for the unknown one only
		// OutError 1 is checked.
		assertEquals("Reservation Number RSV-0006 belum lunas.", reservation("RSV-0006").getOutMessage());
		assertEquals(1, reservation("RSV-9999").getOutError());
		assertTrue(reservation("RSV-T-NOPKG").getOutMessage().contains("PKG-NONE belum ada di Master Package"));
	}

	@Test
	public void serialNumberGivesTheCardOrIsRefused() {
		// Item "1" and business unit "0" match seeded card 10000002, so the lookup returns its
		// resource id, SIM type, stored AKI and DLL name.
		ParamDPAWhenValidateSN sn = validate("10000002", "1", "0");
		assertEquals(sn.getOutMessage(), 0, sn.getOutError());
		assertEquals("4002", sn.getResourceId());
		assertEquals("2", sn.getSimType());
		assertEquals("BBC5ADDAFADB83DAA7F8B390A7E0AA81", sn.getAki());
		assertEquals("UsimPerso.dll", sn.getDllName());

		// Each of the three refusals changes one input: an unknown serial, the right serial with
		// item "2", and the right serial with unit "2".
		assertEquals("Serial Number 99999999 tidak ditemukan.", validate("99999999", "1", null).getOutMessage());
		assertEquals("Serial Number 10000002 bukan untuk item ini.", validate("10000002", "2", null).getOutMessage());
		assertEquals("Serial Number 10000002 bukan milik Business Unit ini.", validate("10000002", "1", "2").getOutMessage());
	}

	@Test
	public void insertReadBackListAndCancel() {
		// Saving RSV-0005 with card 10000005 gives a new Draft perso, and the success message ends
		// with the generated perso number.
		ParamDPADoInsert out = insert("10000005", "RSV-0005");
		assertEquals(out.getOutMessage(), 0, out.getOutError());
		assertTrue(out.getOutMessage().endsWith(out.getPersoNumber()));

		// Reading by id returns the saved row joined with its status, business unit, reservation
		// and SIM names, which the asserts below check.
		tcrps105t_dpa row = rps.getListRPSDPAById(out.getPersoId()).get(0);
		assertEquals(out.getPersoNumber(), row.getPersoNumber());
		assertEquals("Draft", row.getStatusName());
		assertEquals("JKT", row.getBuCode());
		assertEquals("RSV-0005", row.getReservationNumber());
		assertEquals("510110000000005", row.getImsi());
		assertEquals("USIM OPc", row.getSimTypeName());

		// The search filters by unit code, status name and serial, and returns one page of up to
		// 100 rows; the count call returns a one-element list holding the total.
		ParamRPSDPA find = new ParamRPSDPA();
		find.setBuCode("JKT");
		find.setStatusName("Draft");
		find.setSerialNo("10000005");
		find.setPageNumber(1);
		find.setPageSize(100);
		assertEquals(Integer.valueOf(1), rps.getCountListRPSDPA(find).get(0));
		assertEquals(out.getPersoNumber(), rps.getListRPSDPAAll(find).get(0).getPersoNumber());

		// the card and the reservation are now held
		assertEquals("Serial Number 10000005 sudah dipakai.", validate("10000005", "1", null).getOutMessage());
		assertTrue(reservation("RSV-0005").getOutMessage().contains("sudah dipakai perso " + out.getPersoNumber()));

		// Cancelling releases the hold: status becomes "4", a second cancel is refused, the
		// pre-perso check finds no active perso, and the reservation and serial both validate
		// again.
		ParamDPADoCancel c = cancel(row.getPersoId());
		assertEquals(0, c.getOutError());
		assertEquals("4", c.getStatus());
		assertEquals("Data ini sudah di cancel.", cancel(row.getPersoId()).getOutMessage());
		assertTrue(validateBeforePerso(row).getOutMessage().startsWith("Tidak ada perso aktif"));
		assertEquals(0, reservation("RSV-0005").getOutError());
		assertEquals(0, validate("10000005", "1", null).getOutError());
	}

	@Test
	public void persoKeysDecryptTheSeededCardToItsClearKi() throws Exception {
		tcrps105t_dpa row = rps.getListRPSDPAById(insert("10000003", "RSV-0003").getPersoId()).get(0);
		// The pre-perso check must pass with OutError 0 before the keys are requested.
		assertEquals(0, validateBeforePerso(row).getOutError());

		ParamDPAGetFndKey key = new ParamDPAGetFndKey();
		key.setPersoId(new BigInteger(row.getPersoId()));
		key.setUserId(BigInteger.valueOf(1001));
		// The key call returns the transport and OP keys still encrypted; DecryptText opens both.
		ParamDPAGetFndKey okey = (ParamDPAGetFndKey) rps.RPS_DPA_GetFndKey(key);
		assertEquals(0, okey.getOutError());
		EncryptDecryptOPandTransfortKEY en = new EncryptDecryptOPandTransfortKEY();
		String transportKey = en.DecryptText(okey.getTransportKey());
		// The card's stored AKI is lowercased, then opened with the clear transport key, and must
		// equal the clear Ki asserted on the next line.
		String clearKi = new AKI().Decrypt4KIWithTransfortKey(row.getAki().toLowerCase(), transportKey);
		assertEquals("fec86ba6eb707ed08905757b1bb44b8f", clearKi);
		assertEquals(1, new EncryptDecryptEAS128().encryptOPC(clearKi, en.DecryptText(okey.getOpKey())));

		// a card of profile PRF-OLD: its transport key was stored under another key
		tcrps105t_dpa old = rps.getListRPSDPAById(insert("10000004", "RSV-0004").getPersoId()).get(0);
		// Only the perso id changes, so user 1001 stays set on the reused key parameter.
		key.setPersoId(new BigInteger(old.getPersoId()));
		// For this card, decryption gives an empty string rather than throwing.
		assertEquals("", en.DecryptText(((ParamDPAGetFndKey) rps.RPS_DPA_GetFndKey(key)).getTransportKey()));
	}

	@Test
	public void autoPosOnlyForAFinishedPerso() throws Exception {
		ParamDPADoInsert out = insert("10000001", "RSV-0001");
		ParamAutoPOS pos = new ParamAutoPOS();
		pos.setUserId("1001");
		// An empty perso id is refused with a message that starts "Record belum memiliki ID".
		pos.setPersoId("");
		assertTrue(((ParamAutoPOS) rps.RPS_DPA_GenAutoPOS(pos)).getOutMessage().startsWith("Record belum memiliki ID"));
		pos.setPersoId(out.getPersoId().toString());
		// A Draft perso is not finished, so the POS is refused with OutError 1.
		assertEquals(1, ((ParamAutoPOS) rps.RPS_DPA_GenAutoPOS(pos)).getOutError());

		// the personalisation machine's callback sets status 2
		sql("UPDATE TCRPS105T_DPA SET STATUS = '2' WHERE PERSO_ID = " + out.getPersoId());
		// With status 2 the POS is created; a second call reports that it already exists, and the
		// perso can no longer be cancelled.
		ParamAutoPOS done = (ParamAutoPOS) rps.RPS_DPA_GenAutoPOS(pos);
		assertEquals(done.getOutMessage(), 0, done.getOutError());
		assertTrue(((ParamAutoPOS) rps.RPS_DPA_GenAutoPOS(pos)).getOutMessage().startsWith("POS sudah dibuat"));
		assertEquals("Data yang sudah diperso tidak bisa di cancel.", cancel(out.getPersoId().toString()).getOutMessage());
	}

	@Test
	public void lookupsOfReservationPackageAndMsisdn() throws Exception {
		// the ZK components the lookup fills need a current web application
		SimpleWebApp app = new SimpleWebApp();
		set(AbstractWebApp.class, app, "_config", new Configuration());
		// _config is set by reflection on AbstractWebApp, the class that declares it, and
		// setCurrent then makes the app current for the ZK components built below.
		WebAppsCtrl.setCurrent(app);
		LovController lov = new LovController();
		lov.setQuery("select RESERVE_ID, RESERVE_NO from table(dpa.ClientGetReserveNoPaid()) Where RESERVE_NO like '%?%'");
		lov.setQueryTotal("select count(*) from table(dpa.ClientGetReserveNoPaid()) Where RESERVE_NO like '%?%'");
		// Column 0 is hidden, but each Listitem value still holds the whole row, so row[1] is
		// RESERVE_NO.
		lov.setHiddenColumn(new int[] { 0 });
		lov.setPageSize(10);
		Textbox keyword = new Textbox("0002");
		Listbox listbox = new Listbox();
		set(LovController.class, lov, "keyword", keyword);
		set(LovController.class, lov, "listbox", listbox);
		set(LovController.class, lov, "paging", new Paging());
		// keyword, listbox and paging are injected by reflection so search() has components to
		// read and fill; the keyword "0002" finds only RSV-0002, and the unpaid "0006" finds
		// nothing.
		lov.search();
		assertEquals(1, listbox.getItemCount());
		Object[] row = ((Listitem) listbox.getItems().get(0)).getValue();
		assertEquals("RSV-0002", row[1]);
		keyword.setValue("0006"); // unpaid
		lov.search();
		assertEquals(0, listbox.getItemCount());
		// Clears the current web app so later tests do not run with it.
		WebAppsCtrl.setCurrent(null);

		// Adds one MSISDN for item 1 under PKG-DPA, so the MSISDN lookup has a row to find.
		sql("INSERT INTO RPS_MSISDN (MSISDN, ITEM_ID, PACKAGE_ID) SELECT '6289900000001', 1, PACKAGE_ID FROM DPA_PACKAGES"
				+ " WHERE PACKAGE_CODE = 'PKG-DPA'");
		// The lowercase code still finds PKG-DPA.
		assertEquals("SP-PREPAID", rps.getListPackage("pkg-dpa").get(0).getItemCode());
		ParamLOVMsisdn m = new ParamLOVMsisdn();
		m.setItemId("1");
		// The package id from the lookup ties the MSISDN search to the row just inserted, and "%"
		// is passed as the MSISDN filter.
		m.setPacketId(rps.getListPackage("PKG-DPA").get(0).getPackageId().toString());
		m.setPmsisdn("%");
		m.setPageNumber(1);
		m.setPageSize(100);
		assertEquals(Integer.valueOf(1), rps.getCountListMSISDN(m).get(0));
		assertEquals("6289900000001", rps.getListMSISDN(m).get(0).getMsisdn());
	}

	/**
	 * getDeclaredField searches only the given class, not its superclasses, so callers must pass
	 * the declaring class; setAccessible allows private fields to be written.
	 */
	private static void set(Class<?> type, Object target, String field, Object value) throws Exception {
		Field f = type.getDeclaredField(field);
		f.setAccessible(true);
		f.set(target, value);
	}
}
