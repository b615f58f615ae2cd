/*
 * Bundles one upload row's file name, assign id, msisdn, line text, user id and location id with a
 * batch upload id and an int error code and message. Every member is a plain field whose getter
 * returns it as stored and whose setter stores what it is given.
 */
package id.my.berkah.rps.dpa.model;

/**
 * One spreadsheet row of an assign upload. uploadId goes in as "0" for the first row and comes back as the batch id.
 */
public class UploadFile {
    String fileName;
    String assignId;
    String msisdn;
    /**
     * line is kept as text, and nothing here converts it to a number.
     */
    String line;
    String userId;
    String locationId;
    /**
     * This is text rather than a number, so the "0" sent for the first row and the batch id that
     * comes back share this one field. A later row is therefore sent with the returned value
     * rather than with "0".
     */
    String uploadId;
    /**
     * Being an int, outError reads 0 until set and cannot be null.
     */
    int outError;
    String outMessage;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public int getOutError() {
        return outError;
    }

    public void setOutError(int outError) {
        this.outError = outError;
    }

    public String getOutMessage() {
        return outMessage;
    }

    public void setOutMessage(String outMessage) {
        this.outMessage = outMessage;
    }
}
