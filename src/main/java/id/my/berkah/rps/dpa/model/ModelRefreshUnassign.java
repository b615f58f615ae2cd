/*
 * Pairs an unassign id with an output message string. Both fields are public and null until set,
 * and the accessors add no checks.
 */
package id.my.berkah.rps.dpa.model;

public class ModelRefreshUnassign {
    public String unassignId;
    public String outMessage;

    public String getUnassignId() {
        return unassignId;
    }

    public void setUnassignId(String unassignId) {
        this.unassignId = unassignId;
    }

    public String getOutMessage() {
        return outMessage;
    }

    public void setOutMessage(String outMessage) {
        this.outMessage = outMessage;
    }
}
