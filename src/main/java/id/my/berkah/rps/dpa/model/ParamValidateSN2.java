/*
 * Holds a serial number and two BigInteger ids together with an out message and an int out error.
 * Each is reached through plain accessors that do no validation.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;

public class ParamValidateSN2 {
    String serialNo;
    String outMessage;
    BigInteger itemId;
    BigInteger reservationId;
    /**
     * This is a primitive int, so it reads 0 until set, whereas the BigInteger ids and the strings
     * read null.
     */
    int outError;

    public BigInteger getReservationId() {
        return reservationId;
    }

    public void setReservationId(BigInteger reservationId) {
        this.reservationId = reservationId;
    }

    public BigInteger getItemId() {
        return itemId;
    }

    public void setItemId(BigInteger itemId) {
        this.itemId = itemId;
    }

    public String getOutMessage() {
        return outMessage;
    }

    public void setOutMessage(String outMessage) {
        this.outMessage = outMessage;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public int getOutError() {
        return outError;
    }

    public void setOutError(int outError) {
        this.outError = outError;
    }
}
