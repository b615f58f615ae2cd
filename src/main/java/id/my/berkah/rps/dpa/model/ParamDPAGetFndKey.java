/*
 * Holds persoId and userId as BigInteger, eight string settings, and an out message and out error,
 * all in a mutable object with pass-through accessors. The strings and ids start null and the int
 * starts at 0 until set.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;

public class ParamDPAGetFndKey {
    BigInteger persoId;
    BigInteger userId;
    /**
     * The key and setting strings are stored as given, with no length, format or emptiness check.
     */
    String transportKey;
    String opKey;
    String smpp;
    String authKey;
    String dllName;
    String version;
    String profile;
    String url;

    /**
     * The accessors for this field are getOutMessages and setOutMessages, so the property name
     * callers see ends in s while the field name does not.
     */
    String outMessage;
    /**
     * Reads 0 until set, so an untouched object and one explicitly given 0 look the same.
     */
    int outError;

    public BigInteger getPersoId() {
        return persoId;
    }

    public void setPersoId(BigInteger persoId) {
        this.persoId = persoId;
    }

    public BigInteger getUserId() {
        return userId;
    }

    public void setUserId(BigInteger userId) {
        this.userId = userId;
    }

    public String getTransportKey() {
        return transportKey;
    }

    public void setTransportKey(String transportKey) {
        this.transportKey = transportKey;
    }

    public void setOpKey(String opKey) {
        this.opKey = opKey;
    }

    public String getOpKey() {
        return opKey;
    }

    public void setSmpp(String smpp) {
        this.smpp = smpp;
    }

    public String getSmpp() {
        return smpp;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setDllName(String dllName) {
        this.dllName = dllName;
    }

    public String getDllName() {
        return dllName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public int getOutError() {
        return outError;
    }

    public void setOutError(int outError) {
        this.outError = outError;
    }

    public String getOutMessages() {
        return outMessage;
    }

    public void setOutMessages(String outMessage) {
        this.outMessage = outMessage;
    }
}
