/*
 * Holds an assign id as text with an int status, which reads 0 until setStatus is called.
 */
package id.my.berkah.rps.dpa.model;

public class AssignPacketCheckStatus {
    String assignId;
    int status;

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
