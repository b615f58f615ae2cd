/*
 * Bundles a numeric assign id with a block range given by two text bounds and a location id, plus
 * an error code and message. The setters keep whatever they receive, so nothing checks that
 * blockFrom comes before blockTo.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;

public class ParamAssignDPAGenerateDetail {
    /**
     * A BigInteger here, while ParamAssignDPAGenerateCR2 keeps its assign id as a String, so
     * moving a value between the two needs an explicit conversion.
     */
    BigInteger assignId;
    String blockFrom;
    String blockTo;
    String locationId;
    int outError;
    String outMessage;

    public BigInteger getAssignId() {
        return assignId;
    }

    public void setAssignId(BigInteger assignId) {
        this.assignId = assignId;
    }

    public String getBlockFrom() {
        return blockFrom;
    }

    public void setBlockFrom(String blockFrom) {
        this.blockFrom = blockFrom;
    }

    public String getBlockTo() {
        return blockTo;
    }

    public void setBlockTo(String blockTo) {
        this.blockTo = blockTo;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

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
}
