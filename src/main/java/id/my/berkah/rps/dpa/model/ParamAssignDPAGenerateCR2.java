/*
 * Carries an assign id and a user id as text, plus an error code and message, through getters and
 * setters that store each value as given.
 */
package id.my.berkah.rps.dpa.model;

public class ParamAssignDPAGenerateCR2 {
    String assignId;
    String userId;
    /**
     * A primitive int, so it reads 0 until set and can never hold null.
     */
    int outError;
    String outMessage;

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
