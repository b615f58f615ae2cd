/*
 * Carries an item id, a packet id and pmsisdn as text, plus page number and page size as ints, all
 * through direct accessors with no checks.
 */
package id.my.berkah.rps.dpa.model;

/**
 * Filter and paging values for the MSISDN lookup; pageNumber is 1-based.
 */
public class ParamLOVMsisdn {
    String itemId;
    /**
     * Named packetId, unlike the packageId fields of the other classes, so its accessors are
     * getPacketId and setPacketId.
     */
    String packetId;
    String pmsisdn;
    int pageNumber;
    /**
     * Starts at 0, and setPageSize enforces no lower bound.
     */
    int pageSize;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getPmsisdn() {
        return pmsisdn;
    }

    public void setPmsisdn(String pmsisdn) {
        this.pmsisdn = pmsisdn;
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
