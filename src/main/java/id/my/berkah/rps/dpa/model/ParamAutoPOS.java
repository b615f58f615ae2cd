/*
 * Carries a perso id, user id and responsibility id, all as text, with an error code and message;
 * each accessor reads or writes one field directly.
 */
package id.my.berkah.rps.dpa.model;

public class ParamAutoPOS {
    String persoId;
    String userId;
    String responsibilityId;
    /**
     * Starts at 0 and keeps whatever the last setOutError stored, so an object reused for a second
     * call still shows the earlier code until it is overwritten.
     */
    int outError;
    String outMessage;

    public String getPersoId() {
        return persoId;
    }

    public void setPersoId(String persoId) {
        this.persoId = persoId;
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
