/*
 * Holds one location as id, code and description, all Strings, whereas Locations keeps locationId
 * as a BigInteger. Moving an id between them needs a conversion such as new BigInteger("15"),
 * which throws on non-digit text.
 */
package id.my.berkah.rps.dpa.model;

public class LovMasterLocation {
    String locationId;
    String locationCode;
    String locationDesc;

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }
}
