/*
 * Carries a business unit id, an item id, a source location id, an assign number and a user id,
 * together with an unassign id, an error and a message. All are Strings behind plain accessors.
 */
package id.my.berkah.rps.dpa.model;

/**
 * error is text here ("0" or "1"), unlike the int error of paramRange and paramCheckUnassign.
 */
public class paramSaveUnassign {
    String buId;
    String itemId;
    String locSrcId;
    String assignNumber;
    String userId;
    /**
     * Note the capital A in unAssignId, unlike unassignId in paramRange and paramCheckUnassign. A
     * bean property name built from getUnAssignId follows this spelling.
     */
    String unAssignId;
    /**
     * Because error is a String, test it with "1".equals(error) rather than ==. It stays null
     * until set.
     */
    String error;
    String messages;

    public String getBuId() {
        return buId;
    }

    public void setBuId(String buId) {
        this.buId = buId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getLocSrcId() {
        return locSrcId;
    }

    public void setLocSrcId(String locSrcId) {
        this.locSrcId = locSrcId;
    }

    public String getAssignNumber() {
        return assignNumber;
    }

    public void setAssignNumber(String assignNumber) {
        this.assignNumber = assignNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUnAssignId() {
        return unAssignId;
    }

    public void setUnAssignId(String unAssignId) {
        this.unAssignId = unAssignId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }
}
