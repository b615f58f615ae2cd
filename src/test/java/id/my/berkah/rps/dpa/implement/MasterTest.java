/*
 * Checks the location and package masters in RPSDPAImpl. Each record is inserted, found again in
 * the full list, updated and expired, and then must be refused on a duplicate code, on a change
 * after expiry, and on a second or unsaved expiry. Insert, update and expiry results carry
 * OutError and OutMessage. The list helpers scan the "%" list for the inserted id and return null
 * when it is not there.
 */
package id.my.berkah.rps.dpa.implement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import id.my.berkah.rps.dpa.model.Locations;
import id.my.berkah.rps.dpa.model.Packages;
import id.my.berkah.rps.dpa.model.ParamExpiryLocation;
import id.my.berkah.rps.dpa.model.ParamExpiryPackage;
import id.my.berkah.rps.dpa.model.ParamPackagetExpire;

import java.math.BigInteger;
import java.util.Date;

import org.junit.Test;

public class MasterTest {

	private final RPSDPAImpl impl = new RPSDPAImpl();

	/**
	 * Inserts with location type 2 and creator 1001, and returns the result carrying the new id.
	 */
	private Locations location(String code, String desc) {
		Locations p = new Locations();
		p.setLocationCode(code);
		p.setLocationDescription(desc);
		p.setLocationType(new BigInteger("2"));
		p.setCreatedBy(new BigInteger("1001"));
		return (Locations) impl.insertLocation(p);
	}

	private Locations listedLocation(BigInteger id) {
		for (Locations l : impl.getListLocation("%")) {
			// For BigInteger, equals compares the numeric value.
			if (l.getLocationId().equals(id)) return l;
		}
		return null;
	}

	private Packages pack(String code, String name) {
		Packages p = new Packages();
		p.setPackageCode(code);
		p.setPackageName(name);
		// The update later replaces this 25000 with 50000.
		p.setPackageValue(25000);
		p.setPackageDesc("Paket awal");
		p.setCreatedBy(new BigInteger("1001"));
		return (Packages) impl.insertPackage(p);
	}

	private Packages listedPackage(BigInteger id) {
		for (Packages p : impl.getListPackages("%")) {
			if (p.getPackageId().equals(id)) return p;
		}
		return null;
	}

	@Test
	public void locationInsertListUpdateExpire() {
		Locations out = location("T3-LOC", "Gudang Cikarang");
		assertEquals(0, out.getOutError());
		assertEquals("Gudang Cikarang", listedLocation(out.getLocationId()).getLocationDescription());

		// The update carries only the id, description, type and modifier, so the code stays as
		// inserted.
		Locations upd = new Locations();
		upd.setLocationId(out.getLocationId());
		upd.setLocationDescription("Gudang Bekasi");
		upd.setLocationType(new BigInteger("2"));
		upd.setModifiedBy(new BigInteger("1001"));
		upd.setModifiedDate(new Date());
		assertEquals(0, ((Locations) impl.updateLocation(upd)).getOutError());
		assertEquals("Gudang Bekasi", listedLocation(out.getLocationId()).getLocationDescription());

		ParamExpiryLocation exp = new ParamExpiryLocation();
		exp.setLocationId(out.getLocationId().toString());
		exp.setUserId("1001");
		// Expiry records 1001 as ExpiredBy and sets ExpiredDate, as the next lines check.
		assertEquals(0, ((ParamExpiryLocation) impl.expireLocation(exp)).getOutError());
		Locations expired = listedLocation(out.getLocationId());
		assertEquals(new BigInteger("1001"), expired.getExpiredBy());
		assertNotNull(expired.getExpiredDate());

		// refusals: duplicate code, change or second expiry of an expired record
		assertEquals(1, location("T3-LOC", "Lagi").getOutError());
		// The same update object that passed before is now refused, because the record has
		// expired.
		Locations refused = (Locations) impl.updateLocation(upd);
		assertEquals(1, refused.getOutError());
		assertEquals("Data sudah di expire", refused.getOutMessage());
		assertEquals(1, ((ParamExpiryLocation) impl.expireLocation(exp)).getOutError());
	}

	@Test
	public void packageInsertListUpdateExpire() {
		Packages out = pack("T3-PKG", "Paket Hemat");
		assertEquals(0, out.getOutError());
		Packages listed = listedPackage(out.getPackageId());
		assertEquals("Paket Hemat", listed.getPackageName());
		// Creator 1001 is listed by the name admin.
		assertEquals("admin", listed.getCreatedByName());

		Packages upd = new Packages();
		upd.setPackageId(out.getPackageId());
		upd.setPackageName("Paket Super");
		upd.setPackageValue(50000);
		upd.setPackageDesc("Paket baru");
		upd.setModifiedBy(new BigInteger("1001"));
		upd.setModifiedDate(new Date());
		assertEquals(0, ((Packages) impl.updatePackage(upd)).getOutError());
		listed = listedPackage(out.getPackageId());
		assertEquals("Paket Super", listed.getPackageName());
		assertEquals(Integer.valueOf(50000), listed.getPackageValue());
		assertEquals("Paket baru", listed.getPackageDesc());

		ParamExpiryPackage exp = new ParamExpiryPackage();
		exp.setPackageId(out.getPackageId().toString());
		exp.setUserId("1001");
		assertEquals(0, ((ParamExpiryPackage) impl.expirePackage(exp)).getOutError());
		assertEquals("admin", listedPackage(out.getPackageId()).getExpiredByName());
		// The bulk expiry takes an empty parameter and reports its count in a message that ends
		// "package sudah di expire".
		ParamPackagetExpire count = (ParamPackagetExpire) impl.DPA_Package_Expire(new ParamPackagetExpire());
		assertTrue(count.getOutMessage().endsWith("package sudah di expire"));

		// refusals: duplicate code, change of an expired record, expiry of an unsaved form
		assertEquals(1, pack("T3-PKG", "Lagi").getOutError());
		assertEquals("Data sudah di expire", ((Packages) impl.updatePackage(upd)).getOutMessage());
		// Clearing the id on the reused expiry object sends an empty package id, which is refused
		// with OutError 1.
		exp.setPackageId("");
		assertEquals(1, ((ParamExpiryPackage) impl.expirePackage(exp)).getOutError());
	}
}
