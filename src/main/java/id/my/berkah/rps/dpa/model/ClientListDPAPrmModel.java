/*
 * Collects the search filters and paging values for a client list query in one mutable object.
 * Each filter is kept as text, including the two date bounds, so no format is checked or parsed
 * here. Paging is held as two ints beside the filters, and every accessor simply stores or returns
 * its field.
 */
package id.my.berkah.rps.dpa.model;

public class ClientListDPAPrmModel {
    /**
     * These fields have package access, so code in the same package may set them without the
     * setters. The string filters stay null until set.
     */
    String clientCode;
    String reserveNo;
    /**
     * The date bounds are plain strings, and nothing here checks that the from value comes before
     * the to value.
     */
    String persoDateFrom;
    String persoDateTo;
    String packetCode;
    String msisdnNo;
    String statusName;
    String persoNumber;
    String statusPayment;
    String paymentCode;
    String statusPos;
    String statusDelivery;
    /**
     * Both paging ints default to 0 when never set, so reading the getter cannot tell an unset
     * page size from an explicit 0.
     */
    int pageSize;
    int pageNumber;

    /**
     * The paging accessors pass the int through unchanged, with no range check against negative or
     * zero values.
     */
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getReserveNo() {
        return reserveNo;
    }

    public void setReserveNo(String reserveNo) {
        this.reserveNo = reserveNo;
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

    public String getPacketCode() {
        return packetCode;
    }

    public void setPacketCode(String packetCode) {
        this.packetCode = packetCode;
    }

    public String getMsisdnNo() {
        return msisdnNo;
    }

    public void setMsisdnNo(String msisdnNo) {
        this.msisdnNo = msisdnNo;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getPersoNumber() {
        return persoNumber;
    }

    public void setPersoNumber(String persoNumber) {
        this.persoNumber = persoNumber;
    }

    public String getStatusPayment() {
        return statusPayment;
    }

    public void setStatusPayment(String statusPayment) {
        this.statusPayment = statusPayment;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getStatusPos() {
        return statusPos;
    }

    public void setStatusPos(String statusPos) {
        this.statusPos = statusPos;
    }

    public String getStatusDelivery() {
        return statusDelivery;
    }

    public void setStatusDelivery(String statusDelivery) {
        this.statusDelivery = statusDelivery;
    }
}
