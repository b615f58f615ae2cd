/*
 * Gathers the search filters for the perso list, from business unit code and perso number through
 * package, item, SIM and reservation values, together with the paging values. Every filter is a
 * String, including both date bounds, so no date parsing or range check happens here, and
 * persoDateFrom can be set later than persoDateTo without complaint. Only pageNumber and pageSize
 * are ints, and both read 0 until set, so a caller must set pageNumber to stay in the 1-based
 * range.
 */
package id.my.berkah.rps.dpa.model;

/**
 * Filter and paging values for the perso list. The date bounds are dd/MM/yyyy text and the page
 * number is 1-based.
 */
public class ParamRPSDPA {
    /**
     * A code, while ParamDPADoInsert and ParamDPAWhenValidateSN carry buId; the two fields have
     * different names and nothing here maps one to the other.
     */
    String buCode;
    String persoNumber;
    String persoDateFrom;
    String persoDateTo;
    /**
     * Filters by status name, not a status code; unlike ParamDPADoCancel there is no status field
     * here.
     */
    String statusName;
    String serialNo;
    String packageName;
    String itemCode;
    String itemDescription;
    String msisdn;
    String imsi;
    String iccid;
    /**
     * Same field name and type as in ParamGetReservationNumber, so a value from there can be
     * passed straight in.
     */
    String reservationNumber;
    int pageNumber;
    /**
     * A primitive int with no upper or lower bound checked by setPageSize.
     */
    int pageSize;

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public String getPersoNumber() {
        return persoNumber;
    }

    public void setPersoNumber(String persoNumber) {
        this.persoNumber = persoNumber;
    }

    public String getPersoDateFrom() {
        return persoDateFrom;
    }

    public void setPersoDateFrom(String persoDateFrom) {
        this.persoDateFrom = persoDateFrom;
    }

    public String getPersoDateTo() {
        return persoDateTo;
    }

    public void setPersoDateTo(String persoDateTo) {
        this.persoDateTo = persoDateTo;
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

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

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
}
