/*
 * Pairs a paketId with an item code, both package-access strings that are null until set and
 * passed through unchanged.
 */
package id.my.berkah.rps.dpa.model;

public class paramLevelIdModel {
    String paketId;
    String itemCode;


    public String getPaketId() {
        return paketId;
    }

    public void setPaketId(String paketId) {
        this.paketId = paketId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
