/*
 * Wraps one resultRow string, held as text with a plain getter and setter.
 */
package id.my.berkah.rps.dpa.model;

public class resultTotalUpload {
    String resultRow;

    public String getResultRow() {
        return resultRow;
    }

    public void setResultRow(String resultRow) {
        this.resultRow = resultRow;
    }
}
