/*
 * Carries an unassign id and a file name, with an int error code and a message text, through plain
 * getters and setters.
 */
package id.my.berkah.rps.dpa.model;

public class paramCheckUnassign {
    String unassignId;
    String fileName;
    /**
     * Being an int, error reads 0 until set and cannot be null; paramSaveUnassign keeps its error
     * as text instead.
     */
    int error;
    String messages;

    public String getUnassignId() {
        return unassignId;
    }

    public void setUnassignId(String unassignId) {
        this.unassignId = unassignId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }
}
