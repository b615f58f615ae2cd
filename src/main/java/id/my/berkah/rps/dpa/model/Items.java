/*
 * Holds one item's id, code and description, all as Strings with no validation. The description
 * field is named itemDescription, whereas FindUnAssignModel and LovItemKgModel use itemDesc.
 */
package id.my.berkah.rps.dpa.model;

public class Items {
    String itemId;
    String itemCode;
    String itemDescription;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }
}
