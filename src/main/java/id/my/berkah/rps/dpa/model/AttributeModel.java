/*
 * Holds ten numbered text attributes, attrNo1 through attrNo10, in a plain mutable bean. Each slot
 * has one getter and one setter, and no logic ties the slots together.
 */
package id.my.berkah.rps.dpa.model;

public class AttributeModel {
    /**
     * These fields have package access, so classes in the same package can read or write them
     * directly without the accessors. Each is null until set.
     */
    String attrNo1;
    String attrNo2;
    String attrNo3;
    String attrNo4;
    String attrNo5;
    String attrNo6;
    String attrNo7;
    String attrNo8;
    String attrNo9;
    String attrNo10;

    /**
     * The accessors do no checks or conversion. A getter returns whatever was last stored,
     * including null or an empty string.
     */
    public String getAttrNo1() {
        return attrNo1;
    }

    public void setAttrNo1(String attrNo1) {
        this.attrNo1 = attrNo1;
    }

    public String getAttrNo2() {
        return attrNo2;
    }

    public void setAttrNo2(String attrNo2) {
        this.attrNo2 = attrNo2;
    }

    public String getAttrNo3() {
        return attrNo3;
    }

    public void setAttrNo3(String attrNo3) {
        this.attrNo3 = attrNo3;
    }

    public String getAttrNo4() {
        return attrNo4;
    }

    public void setAttrNo4(String attrNo4) {
        this.attrNo4 = attrNo4;
    }

    public String getAttrNo5() {
        return attrNo5;
    }

    public void setAttrNo5(String attrNo5) {
        this.attrNo5 = attrNo5;
    }

    public String getAttrNo6() {
        return attrNo6;
    }

    public void setAttrNo6(String attrNo6) {
        this.attrNo6 = attrNo6;
    }

    public String getAttrNo7() {
        return attrNo7;
    }

    public void setAttrNo7(String attrNo7) {
        this.attrNo7 = attrNo7;
    }

    public String getAttrNo8() {
        return attrNo8;
    }

    public void setAttrNo8(String attrNo8) {
        this.attrNo8 = attrNo8;
    }

    public String getAttrNo9() {
        return attrNo9;
    }

    public void setAttrNo9(String attrNo9) {
        this.attrNo9 = attrNo9;
    }

    public String getAttrNo10() {
        return attrNo10;
    }

    public void setAttrNo10(String attrNo10) {
        this.attrNo10 = attrNo10;
    }
}
