package nps.model;

/** An office a grievance can be raised against: its id and the name that the selection list shows. */
public class AgainstEntityId {
    private final String againstID;
    private final String againstName;

    public AgainstEntityId(String againstID, String againstName) {
        this.againstID = againstID;
        this.againstName = againstName;
    }

    public String getAgainstID() {
        return againstID;
    }

    public String getAgainstName() {
        return againstName;
    }

    /**
     * The name is returned so that a list showing objects by toString displays the name, while
     * getAgainstID supplies the id.
     */
    @Override
    public String toString() {
        return againstName;
    }
}
