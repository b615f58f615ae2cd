/*
 * Carries the assign list search filters as Strings: the assign number, a date range, and a code
 * with description for package, item, itemCodeKg and customer group. Two int fields control
 * paging. Nothing here validates, trims or links one filter to another.
 */
package id.my.berkah.rps.dpa.model;

/**
 * Filter for the assign list and its count. Dates are dd/MM/yyyy text; pageNumber is 1-based.
 */
public class ParamAssignDPA {
    String assignNumber;
    /**
     * The from and to dates are separate texts, and nothing here checks that from is not after to.
     * Text in dd/MM/yyyy form compares the day digits first, so string order is not date order.
     */
    String assignDateFrom;
    String assignDateTo;
    /**
     * Code and name are separate filters, and this class requires neither of them nor both.
     */
    String packageCode;
    String packageName;
    String itemCode;
    String itemDescription;
    /**
     * itemCodeKg and itemDescriptionKg are independent of itemCode and itemDescription, so each
     * pair can be set without the other.
     */
    String itemCodeKg;
    String itemDescriptionKg;
    String customerGroupCode;
    String customerGroupDescription;
    /**
     * Because pageNumber is 1-based, a pageSize of 20 puts page 3 at rows 41 to 60, that is, after
     * (3 - 1) * 20 = 40 rows.
     */
    int pageNumber;
    /**
     * Both paging fields are primitive ints that read 0 until set. A filter built without
     * setPageNumber and setPageSize therefore carries 0 for both.
     */
    int pageSize;

    public String getAssignNumber() {
        return assignNumber;
    }

    public void setAssignNumber(String assignNumber) {
        this.assignNumber = assignNumber;
    }

    public String getAssignDateFrom() {
        return assignDateFrom;
    }

    public void setAssignDateFrom(String assignDateFrom) {
        this.assignDateFrom = assignDateFrom;
    }

    public String getAssignDateTo() {
        return assignDateTo;
    }

    public void setAssignDateTo(String assignDateTo) {
        this.assignDateTo = assignDateTo;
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

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
