/*
 * Mutable holder for one location. It carries the id, code, description and type, audit columns
 * recording who created, modified and expired it and when, and outError and outMessage for an
 * operation's result.
 */
package id.my.berkah.rps.dpa.model;

import java.math.BigInteger;
import java.util.Date;

/**
 * A master location, also the parameter of insertLocation and updateLocation.
 */
public class Locations {
    /**
     * The id and user references are BigInteger, so they hold values beyond the long range without
     * overflow. Each reads null until set.
     */
    BigInteger locationId;
    String locationCode;
    String locationDescription;
    /**
     * locationType is a BigInteger code, and this class does not restrict its values.
     */
    BigInteger locationType;
    BigInteger createdBy;
    /**
     * java.util.Date is mutable, and both the getter and the setter hand over the same object.
     * Changing a Date returned by getCreatedDate therefore changes the value held here.
     */
    Date createdDate;
    BigInteger modifiedBy;
    Date modifiedDate;
    BigInteger expiredBy;
    /**
     * expiredDate stays null until set, and this class treats neither a null nor a past
     * expiredDate in any special way.
     */
    Date expiredDate;
    /**
     * outError is a primitive int, so it reads 0 until set, while outMessage reads null.
     */
    int outError;
    String outMessage;

    public BigInteger getLocationId() {
        return locationId;
    }

    public void setLocationId(BigInteger locationId) {
        this.locationId = locationId;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationDescription() {
        return locationDescription;
    }

    public void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    public BigInteger getLocationType() {
        return locationType;
    }

    public void setLocationType(BigInteger locationType) {
        this.locationType = locationType;
    }

    public BigInteger getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(BigInteger createdBy) {
        this.createdBy = createdBy;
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
