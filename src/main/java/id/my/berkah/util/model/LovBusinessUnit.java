/*
 * Row of the business unit lookups in LovImpl, filled by MyBatis through the setters. The fields
 * are package-private, so code outside this package goes through the accessors.
 */
package id.my.berkah.util.model;

import java.math.BigInteger;

public class LovBusinessUnit {
    BigInteger buId;
    String buCode;
    String buDescription;

    public BigInteger getBuId() {
        return buId;
    }

    public void setBuId(BigInteger buId) {
        this.buId = buId;
    }

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public String getBuDescription() {
        return buDescription;
    }

    public void setBuDescription(String buDescription) {
        this.buDescription = buDescription;
    }
}
