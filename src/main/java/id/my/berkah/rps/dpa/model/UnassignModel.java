/*
 * Holds one unassign row as eighteen string fields, covering values such as number, date, item,
 * location, status, file name, line number, block range and quantity. Every value is text,
 * including the ids, dates and quantity, so no number or date parsing or range check happens here.
 * The accessors only store and return their field.
 */
package id.my.berkah.rps.dpa.model;

public class UnassignModel {
    String unassignId;
    String unassignNumber;
    String unassignDate;
    String itemId;
    String itemCode;
    String itemDesc;
    String locId;
    String locCode;
    String locDesc;
    String status;
    String fileName;
    String lineNo;
    /**
     * The block bounds are strings, so nothing checks that from is not above to, and qty is not
     * derived from them.
     */
    String blockFrom;
    String blockTo;
    /**
     * The quantity is kept as text, so callers that need a number must parse it and handle null or
     * non-numeric values themselves.
     */
    String qty;
    /**
     * This field is separate from unassignId even though the names differ only in case. Each has
     * its own getter and setter, so writing one leaves the other unchanged.
     */
    String unAssignId;
    String unAssignDtlId;
    String assignNumber;

    /**
     * The accessors do not follow field order. getUnAssignDtlId and getUnAssignId read the
     * camel-case fields, while getUnassignId reads the lower-case one.
     */
    public String getUnAssignDtlId() {
        return unAssignDtlId;
    }

    public void setUnAssignDtlId(String unAssignDtlId) {
        this.unAssignDtlId = unAssignDtlId;
    }

    public String getUnAssignId() {
        return unAssignId;
    }

    public void setUnAssignId(String unAssignId) {
        this.unAssignId = unAssignId;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getBlockTo() {
        return blockTo;
    }

    public void setBlockTo(String blockTo) {
        this.blockTo = blockTo;
    }

    public String getBlockFrom() {
        return blockFrom;
    }

    public void setBlockFrom(String blockFrom) {
        this.blockFrom = blockFrom;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getLocCode() {
        return locCode;
    }

    public void setLocCode(String locCode) {
        this.locCode = locCode;
    }

    public String getLocDesc() {
        return locDesc;
    }

    public void setLocDesc(String locDesc) {
        this.locDesc = locDesc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnassignId() {
        return unassignId;
    }

    public void setUnassignId(String unassignId) {
        this.unassignId = unassignId;
    }

    public String getUnassignNumber() {
        return unassignNumber;
    }

    public void setUnassignNumber(String unassignNumber) {
        this.unassignNumber = unassignNumber;
    }

    public String getUnassignDate() {
        return unassignDate;
    }

    public void setUnassignDate(String unassignDate) {
        this.unassignDate = unassignDate;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getAssignNumber() {
        return assignNumber;
    }

    public void setAssignNumber(String assignNumber) {
        this.assignNumber = assignNumber;
    }
}
