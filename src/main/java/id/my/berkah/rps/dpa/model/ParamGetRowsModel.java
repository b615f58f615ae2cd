/*
 * Pairs a file name with an assign id, both package-access strings that are null until set and
 * passed through by plain accessors.
 */
package id.my.berkah.rps.dpa.model;

public class ParamGetRowsModel {
    String fileName;
    String assignId;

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
}
