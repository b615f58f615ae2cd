/*
 * Holds one customer entry as id, code and description, all Strings with no validation. An id
 * stored as text keeps its leading zeros, so "007" stays "007".
 */
package id.my.berkah.rps.dpa.model;

public class LovCustomerModel {
    String customerId;
    String customerCode;
    String customerDesc;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerDesc() {
        return customerDesc;
    }

    public void setCustomerDesc(String customerDesc) {
        this.customerDesc = customerDesc;
    }
}
