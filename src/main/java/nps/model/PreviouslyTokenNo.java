package nps.model;

/** An earlier grievance token of the same category (Gson, cgms/cgmsprevtoken). */
public class PreviouslyTokenNo {
    private String tokenNo;
    private String crtdDate;
    private String status;

    public String getTokenNo() {
        return tokenNo;
    }

    public String getCrtdDate() {
        return crtdDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A missing field prints as "null", since string concatenation writes it that way.
     */
    @Override
    public String toString() {
        return tokenNo + " (" + crtdDate + ", " + status + ")";
    }
}
