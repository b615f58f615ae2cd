/*
 * Wraps a single public assign number string, reachable directly or through the accessors.
 */
package id.my.berkah.rps.dpa.model;

public class LovAssignNumber {
    public String AssignNumber;

    public String getAssignNumber() {
        return AssignNumber;
    }

    public void setAssignNumber(String assignNumber) {
        AssignNumber = assignNumber;
    }
}
