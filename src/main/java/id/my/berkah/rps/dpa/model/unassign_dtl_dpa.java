package id.my.berkah.rps.dpa.model;

/**
 * Detail row of an unassign. The controllers only set the paging values on it.
 */
public class unassign_dtl_dpa {
    int pageNumber;
    int pageSize;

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
