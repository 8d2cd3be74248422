/*
 * Pairs a PFM id with its name. toString returns the name, so any widget that displays items
 * through toString shows the name rather than the id.
 */
package nps.model;

public class PFM {
    private String PFMId, PFMName;

    public String getPFMId() {
        return PFMId;
    }

    public void setPFMId(String PFMId) {
        this.PFMId = PFMId;
    }

    public String getPFMName() {
        return PFMName;
    }

    public void setPFMName(String PFMName) {
        this.PFMName = PFMName;
    }
    public PFM(String PFMId, String PFMName) {
        this.PFMId=PFMId;
        this.PFMName=PFMName;
    }
    @Override
    public String toString(){
        return PFMName;
    }
}
