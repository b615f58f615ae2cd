/*
 * Holds a package id and user id as text with an error code and message, each stored and read back
 * by its own accessor.
 */
package id.my.berkah.rps.dpa.model;

public class ParamExpiryPackage {
    /**
     * A String here, while ParamGetReservationNumber holds its packageId as a BigInteger, so
     * values moved between them need conversion.
     */
    String packageId;
    String userId;
    int outError;
    String outMessage;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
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
