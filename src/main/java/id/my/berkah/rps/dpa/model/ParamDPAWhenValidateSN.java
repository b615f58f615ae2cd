/*
 * Serves as a two-way holder for a serial number check: the caller fills the lookup keys, and the
 * result values land in the same object through their setters. Because inputs and outputs share
 * one instance, values set before a call stay readable afterwards, and any output field the call
 * does not set keeps its earlier value or null. Every field is a String except outError, an int
 * that starts at 0.
 */
package id.my.berkah.rps.dpa.model;

/**
 * serialNo, itemId, buId and msisdn go in; the SIM values, outError and outMessage come back.
 */
public class ParamDPAWhenValidateSN {
    String serialNo;
    String itemId;
    String buId;
    String msisdn;
    /**
     * dllName, profile and version come back as text and match the fields of
     * ParamDPAValidatePackageName by name and type.
     */
    String dllName;
    String profile;
    String simType;
    /**
     * Stored apart from simType with nothing linking them, so a value set on one is not mirrored
     * in the other.
     */
    String simTypeName;
    String version;
    String applName;
    String iccid;
    String imsi;
    /**
     * aki through puk2 are returned values held as plain strings; nothing in this class checks
     * their length or content.
     */
    String aki;
    String pin1;
    String pin2;
    String puk1;
    String puk2;
    /**
     * Text, matching the resourceId field of ParamDPADoInsert and ParamDPAValidateMSISDN, so the
     * returned value can be set there without conversion.
     */
    String resourceId;
    int outError;
    String outMessage;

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

    public String getBuId() {
        return buId;
    }

    public void setBuId(String buId) {
        this.buId = buId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getDllName() {
        return dllName;
    }

    public void setDllName(String dllName) {
        this.dllName = dllName;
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getApplName() {
        return applName;
    }

    public void setApplName(String applName) {
        this.applName = applName;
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

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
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
