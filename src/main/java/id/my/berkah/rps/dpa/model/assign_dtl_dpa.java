/*
 * Holds one detail line of an assign as text fields behind plain getters and setters: its id,
 * msisdn, item, package and location codes, status name, serial number and cr2Date.
 */
package id.my.berkah.rps.dpa.model;

/**
 * Detail row of an assign. The controllers read no member of it; the listbox shows it through its template.
 */
public class assign_dtl_dpa {
    /**
     * The fields are package-private, so classes in this package can read and write them directly
     * as well as through the accessors.
     */
    String assignDtlId;
    String msisdn;
    String itemCode;
    String packageCode;
    String locationCode;
    String statusName;
    String serialNo;
    /**
     * cr2Date is a String, not a Date, so comparing two values with compareTo orders them as text,
     * not by time.
     */
    String cr2Date;

    public String getAssignDtlId() {
        return assignDtlId;
    }

    public void setAssignDtlId(String assignDtlId) {
        this.assignDtlId = assignDtlId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getCr2Date() {
        return cr2Date;
    }

    public void setCr2Date(String cr2Date) {
        this.cr2Date = cr2Date;
    }
}
