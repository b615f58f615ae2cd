/*
 * Mutable holder for the editable customer fields, keyed by an int trcId, plus outMessages for a
 * result text. The getters and setters only pass values through.
 */
package id.my.berkah.rps.dpa.model;

/**
 * Customer data saved by updateCustomer; the result message comes back in outMessages.
 */
public class CustomerModel {
    /**
     * Because trcId is a primitive int, an unset id reads 0 rather than null. A String trcId taken
     * from ClientListDPAModel must be parsed before it is set.
     */
    int trcId;
    String firstName;
    String lastName;
    String address;
    String birthPlace;
    /**
     * birthDate is text here as in ClientListDPAModel, so it can be copied between the two without
     * conversion.
     */
    String birthDate;
    String typeId;
    String numberId;
    String deliveredAddress;
    /**
     * outMessages reads null until setOutMessages is called, so reading it before a result is
     * stored gives null.
     */
    String outMessages;

    public int getTrcId() {
        return trcId;
    }

    public void setTrcId(int trcId) {
        this.trcId = trcId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getNumberId() {
        return numberId;
    }

    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    public String getDeliveredAddress() {
        return deliveredAddress;
    }

    public void setDeliveredAddress(String deliveredAddress) {
        this.deliveredAddress = deliveredAddress;
    }

    public String getOutMessages() {
        return outMessages;
    }

    public void setOutMessages(String outMessages) {
        this.outMessages = outMessages;
    }
}
