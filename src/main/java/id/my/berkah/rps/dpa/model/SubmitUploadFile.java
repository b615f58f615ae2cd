/*
 * Carries an assign id, upload id and location id, all as text, with an error code and message,
 * through getters and setters that store values unchanged.
 */
package id.my.berkah.rps.dpa.model;

public class SubmitUploadFile {
    String assignId;
    String uploadId;
    /**
     * A String here, while ParamDPAAssignDoUpdate holds its location id as a BigInteger.
     */
    String locationId;
    int outError;
    String outMessage;

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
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
