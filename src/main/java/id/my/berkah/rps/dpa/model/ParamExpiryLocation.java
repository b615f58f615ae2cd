/*
 * Holds a location id and user id as text with an error code and message, each stored and read
 * back by its own accessor.
 */
package id.my.berkah.rps.dpa.model;

public class ParamExpiryLocation {
    String locationId;
    String userId;
    /**
     * A primitive int, so it reads 0 until set and cannot be null.
     */
    int outError;
    String outMessage;

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
