/*
 * Gathers the values for one assign insert in a single mutable object: text fields, a Date, an int
 * out error and eight BigInteger ids. The getters and setters copy nothing and check nothing, so a
 * later reader gets back exactly what a caller stored. The out message and out error sit beside
 * the other values in the same object.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;
import java.util.Date;

public class ParamDPAAssignDoInsert {
    String assignNumber;
    String outMessage;
    String fileName;
    String txtstatus;
    /**
     * Date is mutable, and the accessors store and return the same reference. A caller that
     * changes the Date it passed in, or the one it got back, also changes this object's value.
     */
    Date assignDate;
    /**
     * This is a primitive int, so it reads 0 until setOutError is called.
     */
    int outError;

    /**
     * The BigInteger ids stay null until set, unlike the int field.
     */
    BigInteger itemId;
    BigInteger itemIdKg;
    BigInteger packageId;
    BigInteger userId;
    BigInteger assignId;
    BigInteger custGroupId;
    BigInteger locationId;
    BigInteger buId;

    public String getTxtstatus() {
        return txtstatus;
    }

    public void setTxtstatus(String txtstatus) {
        this.txtstatus = txtstatus;
    }

    public BigInteger getBuId() {
        return buId;
    }

    public void setBuId(BigInteger buId) {
        this.buId = buId;
    }

    public BigInteger getCustGroupId() {
        return custGroupId;
    }

    public void setCustGroupId(BigInteger custGroupId) {
        this.custGroupId = custGroupId;
    }

    public BigInteger getLocationId() {
        return locationId;
    }

    public void setLocationId(BigInteger locationId) {
        this.locationId = locationId;
    }

    public BigInteger getItemIdKg() {
        return itemIdKg;
    }

    public void setItemIdKg(BigInteger itemIdKg) {
        this.itemIdKg = itemIdKg;
    }

    public BigInteger getAssignId() {
        return assignId;
    }

    public void setAssignId(BigInteger assignId) {
        this.assignId = assignId;
    }

    public BigInteger getPackageId() {
        return packageId;
    }

    public void setPackageId(BigInteger packageId) {
        this.packageId = packageId;
    }

    public BigInteger getItemId() {
        return itemId;
    }

    public void setItemId(BigInteger itemId) {
        this.itemId = itemId;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * This setter is spelled setfileName with a lower-case f, while the getter is getFileName.
     * Callers must use these exact names.
     */
    public void setfileName(String fileName) {
        this.fileName = fileName;
    }

    public BigInteger getUserId() {
        return userId;
    }

    public void setUserId(BigInteger userId) {
        this.userId = userId;
    }

    public String getAssignNumber() {
        return assignNumber;
    }

    public void setAssignNumber(String assignNumber) {
        this.assignNumber = assignNumber;
    }

    public String getOutMessage() {
        return outMessage;
    }

    public void setOutMessage(String outMessage) {
        this.outMessage = outMessage;
    }

    public int getOutError() {
        return outError;
    }

    public void setOutError(int outError) {
        this.outError = outError;
    }

    public Date getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(Date assignDate) {
        this.assignDate = assignDate;
    }
}
