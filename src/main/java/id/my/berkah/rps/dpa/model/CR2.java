/*
 * Mutable holder with one String field per CR2 column and a plain getter and setter for each.
 * Nothing here validates, trims or formats a value, so each column carries exactly what was set.
 */
package id.my.berkah.rps.dpa.model;

/**
 * One line of the CR2 file: CreateCR2 writes these fourteen values, pipe-separated, in this order.
 */
public class CR2 {
    /**
     * Every field starts null and keeps that value until its setter runs, because no field has a
     * default.
     */
    String itemCode;
    String msisdn;
    String imsi;
    String serialNo;
    String iccid;
    /**
     * The aki value is held as given, with no hex or length check in this class.
     */
    String aki;
    /**
     * PIN and PUK values are Strings, so leading zeros survive: a PIN of 0012 stays four
     * characters, where an int would keep only 12.
     */
    String pin1;
    String pin2;
    String puk1;
    String puk2;
    /**
     * The expiry date is text, not a Date, so its format is whatever the caller set, and nothing
     * here parses it.
     */
    String expireDate;
    String vendorCode;
    String regionalLar;
    String regionalNumbering;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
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

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getAki() {
        return aki;
    }

    public void setAki(String aki) {
        this.aki = aki;
    }

    public String getPin1() {
        return pin1;
    }

    public void setPin1(String pin1) {
        this.pin1 = pin1;
    }

    public String getPin2() {
        return pin2;
    }

    public void setPin2(String pin2) {
        this.pin2 = pin2;
    }

    public String getPuk1() {
        return puk1;
    }

    public void setPuk1(String puk1) {
        this.puk1 = puk1;
    }

    public String getPuk2() {
        return puk2;
    }

    public void setPuk2(String puk2) {
        this.puk2 = puk2;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getRegionalLar() {
        return regionalLar;
    }

    public void setRegionalLar(String regionalLar) {
        this.regionalLar = regionalLar;
    }

    public String getRegionalNumbering() {
        return regionalNumbering;
    }

    public void setRegionalNumbering(String regionalNumbering) {
        this.regionalNumbering = regionalNumbering;
    }
}
