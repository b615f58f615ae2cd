/*
 * Holds a file name and an assign id together with an int error code and a message text, each
 * behind a plain getter and setter with no checks.
 */
package id.my.berkah.rps.dpa.model;

public class UploadCheckFileName {
    String fileName;
    String assignId;
    /**
     * Being an int, outError reads 0 until set and can never be null, unlike the three String
     * fields.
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
