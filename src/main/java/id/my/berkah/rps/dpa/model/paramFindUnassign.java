/*
 * Collects search filters for unassign records as private strings, together with package-access
 * page size and page number ints. The accessors store and return values with no checks.
 */
package id.my.berkah.rps.dpa.model;

public class paramFindUnassign {
    private String unassignNumber;
    /**
     * The date range bounds are text, so no parsing or from-before-to check happens here.
     */
    private String unassignDateFrom;
    private String unassignDateTo;
    private String status;
    private String itemResource;
    private String location;

    /**
     * The paging ints default to 0 and have package access, so same-package code may set them
     * directly. No range check rejects zero or negative values.
     */
    int pageSize;
    int pageNumber;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getUnassignNumber() {
        return unassignNumber;
    }

    public void setUnassignNumber(String unassignNumber) {
        this.unassignNumber = unassignNumber;
    }

    public String getUnassignDateFrom() {
        return unassignDateFrom;
    }

    public void setUnassignDateFrom(String unassignDateFrom) {
        this.unassignDateFrom = unassignDateFrom;
    }

    public String getUnassignDateTo() {
        return unassignDateTo;
    }

    public void setUnassignDateTo(String unassignDateTo) {
        this.unassignDateTo = unassignDateTo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getItemResource() {
        return itemResource;
    }

    public void setItemResource(String itemResource) {
        this.itemResource = itemResource;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
