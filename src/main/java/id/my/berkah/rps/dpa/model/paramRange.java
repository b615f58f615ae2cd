/*
 * Describes a range of msisdns, from one value to another, for one unassign id and location, with
 * an int error code and a message text.
 */
package id.my.berkah.rps.dpa.model;

public class paramRange {
    String unassignId;
    /**
     * Both ends are Strings, so compareTo orders them as text: "9" sorts after "10". Nothing here
     * checks that msisdnFrom comes before msisdnTo.
     */
    String msisdnFrom;
    String msisdnTo;
    String locationId;
    /**
     * Being an int, error reads 0 until set and cannot be null.
     */
    int error;
    String messages;

    public String getUnassignId() {
        return unassignId;
    }

    public void setUnassignId(String unassignId) {
        this.unassignId = unassignId;
    }

    public String getMsisdnFrom() {
        return msisdnFrom;
    }

    public void setMsisdnFrom(String msisdnFrom) {
        this.msisdnFrom = msisdnFrom;
    }

    public String getMsisdnTo() {
        return msisdnTo;
    }

    public void setMsisdnTo(String msisdnTo) {
        this.msisdnTo = msisdnTo;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }
}
