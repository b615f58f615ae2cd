/*
 * Holds an assign id and a buId as strings, plus an int out error and an out message. The int
 * reads 0 and the strings null until set.
 */
package id.my.berkah.rps.dpa.model;

public class paramLarsModel {
    int outError;
    String assignId;
    /**
     * Kept as a string here, unlike the BigInteger buId in ParamDPAAssignDoInsert.
     */
    String buId;
    String outMessage;

    public String getBuId() {
        return buId;
    }

    public void setBuId(String buId) {
        this.buId = buId;
    }

    public int getOutError() {
        return outError;
    }

    public void setOutError(int outError) {
        this.outError = outError;
    }

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public String getOutMessage() {
        return outMessage;
    }

    public void setOutMessage(String outMessage) {
        this.outMessage = outMessage;
    }
}
