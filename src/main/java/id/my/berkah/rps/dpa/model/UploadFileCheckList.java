/*
 * Pairs an assign detail id with a user id, plus an int error code and a message text, through
 * plain getters and setters with no checks.
 */
package id.my.berkah.rps.dpa.model;

public class UploadFileCheckList {
    String assignDtlId;
    String userId;
    /**
     * Being an int, outError reads 0 until set and can never be null, unlike the String fields
     * beside it.
     */
    int outError;
    String outMessage;

    public String getAssignDtlId() {
        return assignDtlId;
    }

    public void setAssignDtlId(String assignDtlId) {
        this.assignDtlId = assignDtlId;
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
