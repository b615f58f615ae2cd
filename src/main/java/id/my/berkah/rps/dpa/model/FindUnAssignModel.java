/*
 * Mutable row for an unassign record, holding its own id, number and date, the assign number it
 * refers to, the item and the location each as id, code and description, a status with its display
 * name, and a file name. Every field is a String, so nothing is parsed or validated here.
 */
package id.my.berkah.rps.dpa.model;

public class FindUnAssignModel {
    String unassignId;
    String unassignNumber;
    /**
     * unassignDate is text, so any ordering on it runs by characters, not by time.
     */
    String unassignDate;
    String assignNumber;
    /**
     * itemId is a String here, unlike the Integer itemId of ListMonitoringDpaRscParam, so
     * comparing the two needs a conversion first.
     */
    String itemId;
    String itemCode;
    String itemDesc;
    String locId;
    String locCode;
    String locDesc;
    /**
     * status and statusName are stored independently, so setting one never updates the other.
     */
    String status;
    String statusName;
    /**
     * fileName is plain text, and nothing here checks a path or whether the file exists.
     */
    String fileName;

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

    public String getAssignNumber() {
        return assignNumber;
    }

    public void setAssignNumber(String assignNumber) {
        this.assignNumber = assignNumber;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public String getStatusName() {
        return statusName;
    }
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
