/*
 * Carries a serial number, DLL name, profile and version as text with an error code and message,
 * each reached through a direct getter and setter.
 */
package id.my.berkah.rps.dpa.model;

public class ParamDPAValidatePackageName {
    /**
     * Declared first though its accessors come last; like the other inputs it may be null or
     * empty, since the setter takes any String.
     */
    String serialNo;
    String dllName;
    String profile;
    String version;
    int outError;
    String outMessage;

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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
