/*
 * Carries one assign header: its id, number, date and status; the package, item, a second item
 * set, location and customer group, each as id, code and text; and the creator, file names and
 * quantity. Every member is a plain field whose getter returns it as stored and whose setter
 * stores what it is given, with no checks or conversion.
 */
package id.my.berkah.rps.dpa.model;

import java.util.Date;

public class assign_dpa {
    /**
     * Ids here are text, while listpackage keeps package and item ids as BigInteger. Moving a
     * value between the two classes therefore needs new BigInteger or toString.
     */
    String assignId;
    String assignNumber;
    /**
     * getAssignDate hands back this same Date object, not a copy, so a caller that changes it
     * changes the stored date too.
     */
    Date assignDate;
    /**
     * status and statusName are separate fields, and nothing here keeps them in step: setting one
     * leaves the other as it was.
     */
    String status;
    String statusName;
    String packageId;
    String packageCode;
    String packageName;
    /**
     * This is an Integer, not an int, so it is null until set. Assigning it to an int unboxes it
     * and throws NullPointerException when it is null.
     */
    Integer packageValue;
    String itemId;
    String itemCode;
    String itemDescription;
    /**
     * These three Kg fields hold a second item id, code and description beside itemId, itemCode
     * and itemDescription. This class does not link the two sets.
     */
    String itemIdKg;
    String itemCodeKg;
    String itemDescriptionKg;
    String locationId;
    String locationCode;
    String locationDesc;
    String customerGroupId;
    String customerGroupCode;
    String customerGroupDescription;
    String createdBy;
    /**
     * fileNames is a single String even though its name is plural; this class neither splits nor
     * joins it.
     */
    String fileNames;
    /**
     * Like packageValue, qty is null until set, so check it before unboxing it in arithmetic.
     */
    Integer qty;

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public String getAssignNumber() {
        return assignNumber;
    }

    public void setAssignNumber(String assignNumber) {
        this.assignNumber = assignNumber;
    }

    public Date getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(Date assignDate) {
        this.assignDate = assignDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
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

    public String getItemIdKg() {
        return itemIdKg;
    }

    public void setItemIdKg(String itemIdKg) {
        this.itemIdKg = itemIdKg;
    }

    public String getItemCodeKg() {
        return itemCodeKg;
    }

    public void setItemCodeKg(String itemCodeKg) {
        this.itemCodeKg = itemCodeKg;
    }

    public String getItemDescriptionKg() {
        return itemDescriptionKg;
    }

    public void setItemDescriptionKg(String itemDescriptionKg) {
        this.itemDescriptionKg = itemDescriptionKg;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public String getCustomerGroupId() {
        return customerGroupId;
    }

    public void setCustomerGroupId(String customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public String getCustomerGroupCode() {
        return customerGroupCode;
    }

    public void setCustomerGroupCode(String customerGroupCode) {
        this.customerGroupCode = customerGroupCode;
    }

    public String getCustomerGroupDescription() {
        return customerGroupDescription;
    }

    public void setCustomerGroupDescription(String customerGroupDescription) {
        this.customerGroupDescription = customerGroupDescription;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getFileNames() {
        return fileNames;
    }

    public void setFileNames(String fileNames) {
        this.fileNames = fileNames;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}
