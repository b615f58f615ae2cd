/*
 * Holds one unassign detail line as text fields: its id, msisdn, item, location, assign number,
 * package, status name and serial number. It also holds an int page number and page size. Every
 * member sits behind a plain getter and setter.
 */
package id.my.berkah.rps.dpa.model;

/**
 * Detail row of an unassign (getUnassignDtl). The controllers also set paging values on it, which
 * the statement does not read.
 */
public class unassign_dtl_dpa {
    /**
     * Every text field, the id included, is a String that stays null until set.
     */
    String unassignDtlId;
    String msisdn;
    String itemCode;
    String locationCode;
    /**
     * The line names its assign only by assignNumber; there is no assign id field here.
     */
    String assignNumber;
    String packageCode;
    String statusName;
    String serialNo;
    /**
     * Both paging fields are ints, so they read 0 until set and can never be null, unlike the text
     * fields.
     */
    int pageNumber;
    int pageSize;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public String getUnassignDtlId() {
        return unassignDtlId;
    }
    public void setUnassignDtlId(String unassignDtlId) {
        this.unassignDtlId = unassignDtlId;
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
    public String getLocationCode() {
        return locationCode;
    }
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }
    public String getAssignNumber() {
        return assignNumber;
    }
    public void setAssignNumber(String assignNumber) {
        this.assignNumber = assignNumber;
    }
    public String getPackageCode() {
        return packageCode;
    }
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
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
}
