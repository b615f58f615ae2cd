/*
 * Mutable row holder for the client monitoring list. Each of its twenty fields is a
 * package-private String with a pass-through getter and setter, so values are neither converted
 * nor checked here.
 */
package id.my.berkah.rps.dpa.model;

/**
 * One row of the client DPA monitoring list. All values are text, birthDate and paymentValue
 * included.
 */
public class ClientListDPAModel {
    /**
     * Every field reads null until its setter is called.
     */
    String reserveNo;
    String clientName;
    /**
     * statusName and posStatus are independent fields, and neither is derived from the other here.
     */
    String statusName;
    /**
     * firstName and lastName are stored apart from clientName, and nothing in this class keeps
     * clientName in step with them.
     */
    String firstName;
    String lastName;
    String persoNumber;
    String address;
    String packetCode;
    /**
     * The MSISDN is text, so a leading zero or plus sign that a numeric type would drop is kept.
     */
    String msisdnNo;
    String paymentStatus;
    String paymentCode;
    String birthPlace;
    String birthDate;
    /**
     * A textual paymentValue compares by characters, so sorting on it puts "900" after "1000"
     * unless a caller parses it first.
     */
    String paymentValue;
    /**
     * typeId and numberId are both free text, and nothing here checks that the number fits the
     * type.
     */
    String typeId;
    String numberId;
    String posNumber;
    String posStatus;
    /**
     * deliveredAddress has no fallback to address, so an unset deliveredAddress stays null.
     */
    String deliveredAddress;
    /**
     * trcId is a String here but an int in CustomerModel, so carrying it across needs a parse, and
     * Integer.parseInt throws NumberFormatException on text that is not a whole number.
     */
    String trcId;

    public String getReserveNo() {
        return reserveNo;
    }

    public void setReserveNo(String reserveNo) {
        this.reserveNo = reserveNo;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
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

    public String getPersoNumber() {
        return persoNumber;
    }

    public void setPersoNumber(String persoNumber) {
        this.persoNumber = persoNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPacketCode() {
        return packetCode;
    }

    public void setPacketCode(String packetCode) {
        this.packetCode = packetCode;
    }

    public String getMsisdnNo() {
        return msisdnNo;
    }

    public void setMsisdnNo(String msisdnNo) {
        this.msisdnNo = msisdnNo;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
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

    public String getPaymentValue() {
        return paymentValue;
    }

    public void setPaymentValue(String paymentValue) {
        this.paymentValue = paymentValue;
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

    public String getPosNumber() {
        return posNumber;
    }

    public void setPosNumber(String posNumber) {
        this.posNumber = posNumber;
    }

    public String getPosStatus() {
        return posStatus;
    }

    public void setPosStatus(String posStatus) {
        this.posStatus = posStatus;
    }

    public String getDeliveredAddress() {
        return deliveredAddress;
    }

    public void setDeliveredAddress(String deliveredAddress) {
        this.deliveredAddress = deliveredAddress;
    }

    public String getTrcId() {
        return trcId;
    }

    public void setTrcId(String trcId) {
        this.trcId = trcId;
    }
}
