/*
 * Holds the paging request for one assign: an assign id as text, a page number and a page size,
 * all read and written through plain accessors.
 */
package id.my.berkah.rps.dpa.model;

/**
 * Page of an assign's detail rows; pageNumber is 1-based.
 */
public class ParamAssignDtlDPA {
    String assignId;
    int pageNumber;
    /**
     * A primitive int that starts at 0; setPageSize accepts zero or negative sizes without
     * complaint.
     */
    int pageSize;

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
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
