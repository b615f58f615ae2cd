/*
 * Pairs an assign id with a user id, both as text, with no check on either value.
 */
package id.my.berkah.rps.dpa.model;

public class FileCR2 {
    String assignId;
    String userId;

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
