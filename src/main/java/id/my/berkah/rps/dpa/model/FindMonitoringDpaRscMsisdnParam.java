/*
 * Holds item, packet, location and type ids as Strings, while ListMonitoringDpaRscParam holds its
 * item, packet and location ids as Integer. A value moved between the two must be converted, so
 * Integer 12 becomes "12".
 */
package id.my.berkah.rps.dpa.model;

/**
 * Filter of the resource monitor detail; the ids arrive as text.
 */
public class FindMonitoringDpaRscMsisdnParam {
    String itemId;
    String packetId;
    String locationId;
    String typeId;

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

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
