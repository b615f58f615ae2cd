/*
 * Holds one package entry as id, code, description and value, all as Strings with no check on any
 * of them.
 */
package id.my.berkah.rps.dpa.model;

/**
 * packetValue is text; the lookup parses it into the package value Intbox.
 */
public class Packets {
    String packageId;
    String packageCode;
    String packageDescription;
    /**
     * No parsing happens in this class. Integer.parseInt("25000") gives 25000, while text such as
     * "25.000" or a null value makes parseInt throw NumberFormatException.
     */
    String packetValue;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public String getPacketValue() {
        return packetValue;
    }

    public void setPacketValue(String packetValue) {
        this.packetValue = packetValue;
    }
}
