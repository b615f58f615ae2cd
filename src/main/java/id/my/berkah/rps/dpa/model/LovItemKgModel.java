/*
 * Holds one item entry as itemKgId, code and description, all Strings. The id is named itemKgId
 * where Items uses itemId, and nothing here checks any value.
 */
package id.my.berkah.rps.dpa.model;

public class LovItemKgModel {
    String itemKgId;
    String itemCode;
    String itemDesc;

    public String getItemKgId() {
        return itemKgId;
    }

    public void setItemKgId(String itemKgId) {
        this.itemKgId = itemKgId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }
}
