/*
 * Carries an MSISDN alongside SIM values such as AKI, ICCID, IMSI, two PINs and two PUKs, plus a
 * package id and resource id, and an error code and message. Every value except outError is text,
 * and each accessor simply stores or returns its field.
 */
package id.my.berkah.rps.dpa.model;

public class ParamDPAValidateMSISDN {
    /**
     * Declared first, though its accessors sit at the end of the class; field order and accessor
     * order carry no meaning here.
     */
    String msisdn;
    String aki;
    String iccid;
    String imsi;
    String packageId;
    String resourceId;
    /**
     * pin1 through puk2 are four independent String fields, and nothing here checks their length
     * or that they hold only digits.
     */
    String pin1;
    String pin2;
    String puk1;
    String puk2;
    int outError;
    String outMessage;

    public String getAki() {
        return aki;
    }

    public void setAki(String aki) {
        this.aki = aki;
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

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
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

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
