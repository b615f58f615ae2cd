/*
 * Holds one perso record: its id, number, date and status; the business unit, serial number, item,
 * package and customer; the msisdn with its imsi, iccid, aki, pins and puks; the application, dll
 * name, version, profile and sim type; and the creator and reservation. Every member is a plain
 * field whose getter returns it as stored and whose setter stores what it is given, with no checks
 * or conversion.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;
import java.util.Date;

/**
 * One perso record. persoId, itemId and reservationId are text; callers parse them with new
 * BigInteger when needed.
 */
public class tcrps105t_dpa {
    /**
     * new BigInteger(persoId) throws NumberFormatException on text that is not a number and
     * NullPointerException when persoId is null, so check the value before parsing it.
     */
    String persoId;
    String persoNumber;
    /**
     * getPersoDate returns this same Date object, not a copy, so a caller that changes it changes
     * the record's date.
     */
    Date persoDate;
    String status;
    String statusName;
    /**
     * buId alone is a BigInteger, while persoId, itemId, packageId and reservationId are Strings.
     * Mixing them needs new BigInteger or toString, and BigInteger values compare with equals, not
     * ==.
     */
    BigInteger buId;
    String buCode;
    String buDescription;
    String serialNo;
    String itemId;
    String itemCode;
    String itemDescription;
    /**
     * packageId is text too, so like persoId it must be parsed before any numeric use.
     */
    String packageId;
    String packageCode;
    String packageName;
    /**
     * This is an Integer, so it is null until set, and unboxing it to an int then throws
     * NullPointerException.
     */
    Integer packageValue;
    String customerCode;
    String customerDesc;
    String msisdn;
    /**
     * The sim values from imsi through puk2 are Strings returned unchanged by their getters, so
     * whatever shows or logs the record shows them as stored.
     */
    String imsi;
    String iccid;
    String aki;
    String pin1;
    String pin2;
    String puk1;
    String puk2;
    String applicationName;
    String dllName;
    /**
     * version is free text, so compareTo orders it as text: "10" sorts before "9".
     */
    String version;
    String profile;
    /**
     * simType and simTypeName are separate fields, like status and statusName. Setting one leaves
     * the other unchanged.
     */
    String simType;
    String simTypeName;
    String createdBy;
    /**
     * reservationId and reservationNumber are set separately, and nothing here keeps them
     * matching.
     */
    String reservationId;
    String reservationNumber;

    public String getPersoId() {
        return persoId;
    }

    public void setPersoId(String persoId) {
        this.persoId = persoId;
    }

    public String getPersoNumber() {
        return persoNumber;
    }

    public void setPersoNumber(String persoNumber) {
        this.persoNumber = persoNumber;
    }

    public Date getPersoDate() {
        return persoDate;
    }

    public void setPersoDate(Date persoDate) {
        this.persoDate = persoDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public BigInteger getBuId() {
        return buId;
    }

    public void setBuId(BigInteger buId) {
        this.buId = buId;
    }

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public String getBuDescription() {
        return buDescription;
    }

    public void setBuDescription(String buDescription) {
        this.buDescription = buDescription;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Integer getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(Integer packageValue) {
        this.packageValue = packageValue;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerDesc() {
        return customerDesc;
    }

    public void setCustomerDesc(String customerDesc) {
        this.customerDesc = customerDesc;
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

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getDllName() {
        return dllName;
    }

    public void setDllName(String dllName) {
        this.dllName = dllName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getSimType() {
        return simType;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public String getSimTypeName() {
        return simTypeName;
    }

    public void setSimTypeName(String simTypeName) {
        this.simTypeName = simTypeName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }
}
