/*
 * Holds a PFM name, a scheme name and a scheme percentage, all as Strings. The percentage has to
 * be parsed before any arithmetic and may hold whatever text was set.
 */
package nps.model;

public class SchemeDetails {
    private String pfmName, schemeName, schPercentage;

    public String getPfmName() {
        return pfmName;
    }

    public void setPfmName(String pfmName) {
        this.pfmName = pfmName;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getSchPercentage() {
        return schPercentage;
    }

    public void setSchPercentage(String schPercentage) {
        this.schPercentage = schPercentage;
    }
}
