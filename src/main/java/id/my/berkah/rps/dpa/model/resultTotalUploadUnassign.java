/*
 * Holds one resultRow string, the same shape as resultTotalUpload but an unrelated type.
 */
package id.my.berkah.rps.dpa.model;

public class resultTotalUploadUnassign {
    String resultRow;

    public String getResultRow() {
        return resultRow;
    }

    public void setResultRow(String resultRow) {
        this.resultRow = resultRow;
    }
}
