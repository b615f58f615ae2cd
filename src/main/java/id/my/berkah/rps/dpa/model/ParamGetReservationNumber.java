/*
 * Uses one object for both directions: the caller sets reservationNumber, and the reservation's
 * details are then written into the remaining fields by their setters. The field types vary:
 * packageId is a BigInteger, packageValue a boxed Integer, outError a primitive int and the rest
 * String, so packageValue reads null until it is set while outError reads 0.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;

/**
 * reservationNumber goes in; the reservation's id, MSISDN, package, item and customer come back.
 */
public class ParamGetReservationNumber {
    String reservationNumber;
    /**
     * Declared second, but its getter and setter are the last members of the class.
     */
    String reservationId;
    String msisdn;
    /**
     * BigInteger, unlike the String packageId of ParamDPADoInsert and ParamExpiryPackage, so
     * copying it there needs an explicit conversion.
     */
    BigInteger packageId;
    String packageName;
    String packageCode;
    /**
     * Boxed, so unboxing it into an int while it is still null throws a NullPointerException.
     */
    Integer packageValue;
    /**
     * Text here, though ParamAssignItem keeps its item id as a BigInteger.
     */
    String itemId;
    String itemCode;
    String itemDescription;
    /**
     * customerCode and customerDesc are independent fields; setting one leaves the other as it
     * was.
     */
    String customerCode;
    String customerDesc;
    int outError;
    String outMessage;

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public BigInteger getPackageId() {
        return packageId;
    }

    public void setPackageId(BigInteger packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public Integer getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(Integer packageValue) {
        this.packageValue = packageValue;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerDesc() {
        return customerDesc;
    }

    public void setCustomerDesc(String customerDesc) {
        this.customerDesc = customerDesc;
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

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }
}
