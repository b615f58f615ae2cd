/*
 * Has the same three fields and accessors as paramCheckAssignPacket, but the two types share no
 * supertype besides Object, so one cannot be passed where the other is expected.
 */
package id.my.berkah.rps.dpa.model;

public class paramCheckAssignPacket1 {
    int outError;
    String assignId;
    String outMessage;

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
