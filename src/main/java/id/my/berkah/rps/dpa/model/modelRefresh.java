/*
 * Carries an assign id, a mode text and a status message, all as Strings behind plain getters and
 * setters.
 */
package id.my.berkah.rps.dpa.model;

/**
 * outMessage is "-" when there is no status message.
 */
public class modelRefresh {
    String assignId;
    /**
     * mode is free text, and this class accepts any value for it.
     */
    String mode;
    String outMessage;

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getOutMessage() {
        return outMessage;
    }

    public void setOutMessage(String outMessage) {
        this.outMessage = outMessage;
    }
}
