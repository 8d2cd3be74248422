package nps.model;

/** A country of the FATCA lists (Gson): its code and the name the lists show. */
public class Country {
    /**
     * Gson fills both fields by key name; an absent key leaves its field null.
     */
    private String countryCode;
    private String countryName;

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCountryName() {
        return this.countryName;
    }
}
