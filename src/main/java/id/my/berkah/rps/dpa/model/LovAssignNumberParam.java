/*
 * Carries an assign id, number and date as strings. The fields are public, so callers may bypass
 * the all-lowercase accessors.
 */
package id.my.berkah.rps.dpa.model;

public class LovAssignNumberParam {
    public String assignid;
    public String assignnumber;
    /**
     * Kept as text, so no date type or format rule applies here.
     */
    public String assigndate;

    public String getAssignid() {
        return assignid;
    }

    public void setAssignid(String assignid) {
        this.assignid = assignid;
    }

    public String getAssignnumber() {
        return assignnumber;
    }

    public void setAssignnumber(String assignnumber) {
        this.assignnumber = assignnumber;
    }

    public String getAssigndate() {
        return assigndate;
    }

    public void setAssigndate(String assigndate) {
        this.assigndate = assigndate;
    }
}
