/*
 * Parameter object that LovImpl hands to both UtilMapper business unit statements, which read
 * user, responsibility and buCode through the getters. The ids are BigInteger here, while the
 * rights and default-unit parameters carry them as String.
 */
package id.my.berkah.util.model;

import java.math.BigInteger;

public class ParamBU {
    BigInteger userId;
    BigInteger responsibilityId;
    String buCode;

    public BigInteger getUserId() {
        return userId;
    }

    public void setUserId(BigInteger userId) {
        this.userId = userId;
    }

    public BigInteger getResponsibilityId() {
        return responsibilityId;
    }

    public void setResponsibilityId(BigInteger responsibilityId) {
        this.responsibilityId = responsibilityId;
    }

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }
}
