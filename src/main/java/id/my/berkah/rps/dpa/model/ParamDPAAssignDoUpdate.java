/*
 * Groups four numeric ids, for the assign, location, customer group and user, with an error code
 * and message. The error accessors come first in the class but behave like the rest, each touching
 * only its own field.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;

public class ParamDPAAssignDoUpdate {
    BigInteger assignId;
    /**
     * A BigInteger, whereas ParamAssignDPAGenerateDetail, ParamExpiryLocation and SubmitUploadFile
     * hold location ids as String.
     */
    BigInteger locationId;
    BigInteger custGroupId;
    BigInteger userId;
    int outError;
    String outMessage;

    public int getOutError() {
        return outError;
    }

    public void setOutError(int outError) {
        this.outError = outError;
    }

    public String getOutMessage() {
        return outMessage;
    }

    public void setOutMessage(String outMessage) {
        this.outMessage = outMessage;
    }

    public BigInteger getAssignId() {
        return assignId;
    }

    public void setAssignId(BigInteger assignId) {
        this.assignId = assignId;
    }

    public BigInteger getLocationId() {
        return locationId;
    }

    public void setLocationId(BigInteger locationId) {
        this.locationId = locationId;
    }

    public BigInteger getCustGroupId() {
        return custGroupId;
    }

    public void setCustGroupId(BigInteger custGroupId) {
        this.custGroupId = custGroupId;
    }

    public BigInteger getUserId() {
        return userId;
    }

    public void setUserId(BigInteger userId) {
        this.userId = userId;
    }
}
