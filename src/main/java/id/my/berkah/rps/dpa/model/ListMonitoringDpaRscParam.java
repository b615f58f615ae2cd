/*
 * Row holder that mixes Integer ids with String codes for item, packet and location, plus a String
 * status and an Integer qty. FindMonitoringDpaRscParam inherits every field and accessor
 * unchanged.
 */
package id.my.berkah.rps.dpa.model;

/**
 * One row of the DPA resource monitor: stock quantity per item, packet, location and status.
 */
public class ListMonitoringDpaRscParam {
    /**
     * The ids are Integer, not int, so an unset id reads null, and unboxing that null into an int
     * throws NullPointerException.
     */
    Integer itemId;
    String itemCode;
    Integer packetId;
    String packetCode;
    Integer locationId;
    String locationCode;
    String status;
    /**
     * qty is also an Integer, so a row never given a quantity returns null rather than 0, and a
     * running total must check for null before adding.
     */
    Integer qty;

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public Integer getPacketId() {
        return packetId;
    }

    public void setPacketId(Integer packetId) {
        this.packetId = packetId;
    }

    public String getPacketCode() {
        return packetCode;
    }

    public void setPacketCode(String packetCode) {
        this.packetCode = packetCode;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}
