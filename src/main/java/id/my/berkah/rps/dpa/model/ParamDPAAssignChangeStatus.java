/*
 * Holds the assign id and user id as BigInteger and the status as text, along with an error code
 * and message, all through direct accessors.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;

public class ParamDPAAssignChangeStatus {
    BigInteger assignId;
    BigInteger userId;
    /**
     * Free text: no set of allowed status values is enforced here, so any string, empty or null,
     * is stored.
     */
    String status;
    int outError;
    String outMessage;

    public BigInteger getAssignId() {
        return assignId;
    }

    public void setAssignId(BigInteger assignId) {
        this.assignId = assignId;
    }

    public BigInteger getUserId() {
        return userId;
    }

    public void setUserId(BigInteger userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
