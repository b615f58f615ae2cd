/*
 * Holds one detail row as nine Strings: the MSISDN, a code and description or name for item,
 * packet and location, a buCode and a status. No field is computed from another.
 */
package id.my.berkah.rps.dpa.model;

/**
 * One MSISDN of a resource monitoring group, as the detail window shows it.
 */
public class ListMonitoringDpaRscMsisdnParam {
    /**
     * Because the MSISDN is text, a leading zero stays, where a numeric type would drop it.
     */
    String msisdn;
    String itemCode;
    String itemDescription;
    /**
     * packetCode and packetName are set separately, as are each of the other code and description
     * pairs, so nothing here stops a code and its name from disagreeing.
     */
    String packetCode;
    String packetName;
    String locationCode;
    String locationDescription;
    String buCode;
    /**
     * status is a String, like the status of ListMonitoringDpaRscParam, so a group row and its
     * MSISDN rows can be compared with equals without conversion.
     */
    String status;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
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

    public String getPacketCode() {
        return packetCode;
    }

    public void setPacketCode(String packetCode) {
        this.packetCode = packetCode;
    }

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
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

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
