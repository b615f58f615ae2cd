/*
 * Pairs one numeric item id with an error code and message, each stored and returned unchanged by
 * its accessor.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;

public class ParamAssignItem {
    /**
     * Null until setItemId is called, since it is an object type.
     */
    BigInteger itemId;
    int outError;
    String outMessage;

    public BigInteger getItemId() {
        return itemId;
    }

    public void setItemId(BigInteger itemId) {
        this.itemId = itemId;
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
