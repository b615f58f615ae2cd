package id.my.berkah.rps.dpa.model;

public class ParamDPAAssignDoUpdate {
    int outError;
    String outMessage;

    public int getOutError() {
        return outError;
    }

    public void setOutError(int outError) {
        this.outError = outError;
    }

    public String getOutMessage() {
        return outMessage;
    }

    public void setOutMessage(String outMessage) {
        this.outMessage = outMessage;
    }
}
