/*
 * Holds an assign id with an int out error and an out message. The int reads 0 and the strings
 * null until set, and the accessors just pass values through.
 */
package id.my.berkah.rps.dpa.model;

public class paramCheckAssignPacket {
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
