/*
 * Code-and-name pair for a scheme preference, built only through the two-argument constructor.
 * toString calls getSchemePrefName, so displaying the object shows the name, and toString returns
 * null when the name is null.
 */
package nps.model;

public class SchemePref {
    private String schemePrefCode, schemePrefName;

    public String getSchemePrefCode() {
        return schemePrefCode;
    }

    public void setSchemePrefCode(String schemePrefCode) {
        this.schemePrefCode = schemePrefCode;
    }

    public String getSchemePrefName() {
        return schemePrefName;
    }

    public void setSchemePrefName(String schemePrefName) {
        this.schemePrefName = schemePrefName;
    }

    public SchemePref(String schemePrefCode, String schemePrefName) {
        this.schemePrefCode = schemePrefCode;
        this.schemePrefName = schemePrefName;
    }
    @Override
    public String toString(){
        return getSchemePrefName();
    }
}
