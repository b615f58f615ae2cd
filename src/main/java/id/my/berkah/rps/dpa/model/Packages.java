/*
 * Mutable holder for one package. It carries the id, code, short name, Integer value and long
 * description, audit columns that pair each user reference with a display name and a Date, and
 * outError and outMessage for an operation's result.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;
import java.util.Date;

/**
 * A master package, also the parameter of insertPackage and updatePackage. packageName is the
 * short name the forms call description; packageDesc is the long description.
 */
public class Packages {
    /**
     * packageId is a BigInteger, so it reads null until set and needs no long-range check.
     */
    BigInteger packageId;
    String packageCode;
    String packageName;
    /**
     * packageValue is an Integer, so an unset value reads null, and unboxing it to int throws
     * NullPointerException. Packets holds its packetValue as text, so "25000" there must be parsed
     * to 25000 before it can be set here.
     */
    Integer packageValue;
    String packageDesc;
    BigInteger createdBy;
    /**
     * Each name is stored beside its user reference, and nothing here keeps createdByName in step
     * with createdBy; the same holds for the modified and expired pairs.
     */
    String createdByName;
    /**
     * The Date getters and setters pass the same mutable object through, so a caller that edits a
     * returned Date also changes this holder.
     */
    Date createdDate;
    BigInteger modifiedBy;
    String modifiedByName;
    Date modifiedDate;
    /**
     * expiredBy, expiredByName and expiredDate start null, and this class sets none of them
     * itself.
     */
    BigInteger expiredBy;
    String expiredByName;
    Date expiredDate;
    /**
     * outError is a primitive int that reads 0 until set, while outMessage reads null.
     */
    int outError;
    String outMessage;

    public BigInteger getPackageId() {
        return packageId;
    }

    public void setPackageId(BigInteger packageId) {
        this.packageId = packageId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Integer getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(Integer packageValue) {
        this.packageValue = packageValue;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public void setPackageDesc(String packageDesc) {
        this.packageDesc = packageDesc;
    }

    public BigInteger getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(BigInteger createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public BigInteger getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(BigInteger modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedByName() {
        return modifiedByName;
    }

    public void setModifiedByName(String modifiedByName) {
        this.modifiedByName = modifiedByName;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public BigInteger getExpiredBy() {
        return expiredBy;
    }

    public void setExpiredBy(BigInteger expiredBy) {
        this.expiredBy = expiredBy;
    }

    public String getExpiredByName() {
        return expiredByName;
    }

    public void setExpiredByName(String expiredByName) {
        this.expiredByName = expiredByName;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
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
