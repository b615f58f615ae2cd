/*
 * Pairs one package (id, code, description) with one item (id, code, description). The two ids are
 * BigInteger, while the codes and descriptions are text.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;

public class listpackage {
    /**
     * BigInteger holds ids of any length without overflow. It is null until set, and two ids must
     * be compared with equals, since == compares object identity.
     */
    BigInteger packageId;
    String packageCode;
    String packageDescription;
    BigInteger itemId;
    String itemCode;
    String itemDescription;

    public BigInteger getPackageId() {
        return packageId;
    }

    public void setPackageId(BigInteger packageId) {
        this.packageId = packageId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public BigInteger getItemId() {
        return itemId;
    }

    public void setItemId(BigInteger itemId) {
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
