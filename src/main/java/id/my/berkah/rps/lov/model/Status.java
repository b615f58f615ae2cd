/*
 * Pairs a status id with its display name, both as text, for the status lookups, with plain
 * getters and setters only.
 */
package id.my.berkah.rps.lov.model;

public class Status {
    String statusId;
    String statusName;

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
