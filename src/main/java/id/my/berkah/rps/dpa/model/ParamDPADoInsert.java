/*
 * Collects the input values of one perso insert: SIM identifiers and codes, a serial number,
 * package, item and version, plus the business unit, user, responsibility, resource and
 * reservation. Every input field is a String, so numeric ids must be turned into text before they
 * are set. The result fields differ in type: persoId is a BigInteger, persoDate a java.util.Date
 * and outError a primitive int. Each accessor just reads or writes its own field.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;
import java.util.Date;

/**
 * Input of RPS_DPA_onInsert; persoId, persoNumber, persoDate, outError and outMessage come back.
 */
public class ParamDPADoInsert {
    String aki;
    String applName;
    String buId;
    String dllName;
    String iccid;
    String imsi;
    String msisdn;
    String pin1;
    String pin2;
    String puk1;
    String puk2;
    String profile;
    String serialNo;
    String packageId;
    String version;
    /**
     * Held as text here, while ParamAssignItem keeps its item id as a BigInteger.
     */
    String itemId;
    /**
     * createdBy and userId are separate fields, and setting one does not fill the other.
     */
    String createdBy;
    /**
     * Only the code is kept here; unlike ParamDPAWhenValidateSN there is no simTypeName field.
     */
    String simType;
    String userId;
    String responsibilityId;
    String resourceId;
    /**
     * A String, like the reservationId of ParamGetReservationNumber, so that value can be passed
     * across unchanged.
     */
    String reservationId;
    /**
     * Null until the result is copied in with setPersoId; reading it before then gives null, not
     * zero.
     */
    BigInteger persoId;
    String persoNumber;
    /**
     * setPersoDate keeps the very Date object it is given and getPersoDate hands that same object
     * back, so changing it through either reference changes the value held here.
     */
    Date persoDate;
    /**
     * Starts at 0 before any result is set, so a value of 0 cannot by itself tell a fresh object
     * from a returned code.
     */
    int outError;
    String outMessage;

    public String getAki() {
        return aki;
    }

    public void setAki(String aki) {
        this.aki = aki;
    }

    public String getApplName() {
        return applName;
    }

    public void setApplName(String applName) {
        this.applName = applName;
    }

    public String getBuId() {
        return buId;
    }

    public void setBuId(String buId) {
        this.buId = buId;
    }

    public String getDllName() {
        return dllName;
    }

    public void setDllName(String dllName) {
        this.dllName = dllName;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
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

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getSimType() {
        return simType;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getResponsibilityId() {
        return responsibilityId;
    }

    public void setResponsibilityId(String responsibilityId) {
        this.responsibilityId = responsibilityId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public BigInteger getPersoId() {
        return persoId;
    }

    public void setPersoId(BigInteger persoId) {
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

    public int getOutError() {
        return outError;
    }

    public void setOutError(int outError) {
        this.outError = outError;
    }

    public String getOutMessage() {
        return outMessage;
    }

    public void setOutMessage(String outMessage) {
        this.outMessage = outMessage;
    }
}
