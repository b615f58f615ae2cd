/*
 * Holds one assign record as four text values: id, number, packet and date. The fields are private
 * and reached only through the accessors.
 */
package id.my.berkah.rps.dpa.model;

public class LovAssignNumberModel {
    private String assignId;
    private String assignNumber;
    private String packet;
    /**
     * The date is stored as a string, so no date parsing or format checking happens here.
     */
    private String assignDate;

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public String getAssignNumber() {
        return assignNumber;
    }

    public void setAssignNumber(String assignNumber) {
        this.assignNumber = assignNumber;
    }

    public String getPacket() {
        return packet;
    }

    public void setPacket(String packet) {
        this.packet = packet;
    }

    public String getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(String assignDate) {
        this.assignDate = assignDate;
    }
}
