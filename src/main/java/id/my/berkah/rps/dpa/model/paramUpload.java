/*
 * Holds eight String fields behind plain getters and setters with no checks. Unlike UploadFile, it
 * has no error code or message field.
 */
package id.my.berkah.rps.dpa.model;

/**
 * One spreadsheet row of an unassign upload: uploadIdIn is the batch id so far ("0" at first), uploadIdOut the one returned.
 */
public class paramUpload {
    String fileName;
    String unassignId;
    String msisdn;
    /**
     * rows is text, and nothing here converts it to a number.
     */
    String rows;
    String userId;
    String locId;
    /**
     * The id sent and the id returned live in separate fields, so reading uploadIdOut leaves
     * uploadIdIn untouched. To carry the batch on, a caller copies uploadIdOut into the next row's
     * uploadIdIn.
     */
    String uploadIdIn;
    String uploadIdOut;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUnassignId() {
        return unassignId;
    }

    public void setUnassignId(String unassignId) {
        this.unassignId = unassignId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getUploadIdIn() {
        return uploadIdIn;
    }

    public void setUploadIdIn(String uploadIdIn) {
        this.uploadIdIn = uploadIdIn;
    }

    public String getUploadIdOut() {
        return uploadIdOut;
    }

    public void setUploadIdOut(String uploadIdOut) {
        this.uploadIdOut = uploadIdOut;
    }
}
