/*
 * In-and-out parameter of ProcedureUtilImpl.getDefaultBusinessUnit: user and responsibility go in,
 * and the unit's id, code and description come back. On a hit the caller receives a new object
 * built by MyBatis with outError 0. On a miss it receives its own object with outError 1 and the
 * unit fields left as it passed them.
 */
package id.my.berkah.util.model;

import java.math.BigInteger;

/**
 * The default business unit of a user and responsibility; outError 1 when none is set.
 */
public class ParamDefaultBusinessUnit {
    String userId;
    String responsibilityId;
    BigInteger buId;
    String buCode;
    String buDescription;
    int outError;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getResponsibilityId() {
        return responsibilityId;
    }

    public void setResponsibilityId(String responsibilityId) {
        this.responsibilityId = responsibilityId;
    }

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

    public int getOutError() {
        return outError;
    }

    public void setOutError(int outError) {
        this.outError = outError;
    }
}
