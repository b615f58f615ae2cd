/*
 * Pairs a file name with an unassign id as package-access strings. The accessors store and return
 * them unchanged, and both start null.
 */
package id.my.berkah.rps.dpa.model;

public class ParamGetRowsModelUnassign {
    String fileName;
    String unassignId;

    public String getUnassignId() {
        return unassignId;
    }

    public void setUnassignId(String unassignId) {
        this.unassignId = unassignId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
