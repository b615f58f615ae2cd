/*
 * Holds an id and an int status with an error code and message, each read and written through its
 * own accessor.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;

/**
 * The callers put the assign (or unassign) header id into assignDtlId.
 */
public class ParamUpdateDPACR2 {
    BigInteger assignDtlId;
    /**
     * An int here, while ParamDPAAssignChangeStatus and ParamDPADoCancel hold status as a String;
     * it reads 0 until set.
     */
    int status;
    int outError;
    String outMessage;

    public BigInteger getAssignDtlId() {
        return assignDtlId;
    }

    public void setAssignDtlId(BigInteger assignDtlId) {
        this.assignDtlId = assignDtlId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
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
