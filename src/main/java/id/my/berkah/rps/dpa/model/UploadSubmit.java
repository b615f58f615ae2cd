/*
 * Carries unassign, upload, location and item ids with a message and an int error code. The
 * strings are private, the int has package access, and all are reached through plain accessors.
 */
package id.my.berkah.rps.dpa.model;

public class UploadSubmit {
    private String unassignId;
    private String uploadId;
    private String locId;
    private String itemId;
    private String messages;

    /**
     * Unlike the private string fields, this int has package access and defaults to 0, so
     * same-package code can set it without calling setError.
     */
    int error;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUnassignId() {
        return unassignId;
    }

    public void setUnassignId(String unassignId) {
        this.unassignId = unassignId;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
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
