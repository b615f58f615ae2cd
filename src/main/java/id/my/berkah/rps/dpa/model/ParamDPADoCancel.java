/*
 * Carries a perso id, user id, status code and status name, all as text, with an error code and
 * message; the accessors store and return each value without checks.
 */
package id.my.berkah.rps.dpa.model;

public class ParamDPADoCancel {
    String persoId;
    String userId;
    String status;
    /**
     * Kept beside status with nothing tying the two together, so a caller that sets one must set
     * the other itself if both are to agree.
     */
    String statusName;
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
