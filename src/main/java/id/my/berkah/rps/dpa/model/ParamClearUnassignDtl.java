/*
 * Carries one public unassign id string, read or written directly or through its accessors.
 */
package id.my.berkah.rps.dpa.model;

public class ParamClearUnassignDtl {
public String unassignId;

    public String getUnassignId() {
        return unassignId;
    }

    public void setUnassignId(String unassignId) {
        this.unassignId = unassignId;
    }
}
