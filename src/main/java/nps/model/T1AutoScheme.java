/*
 * Code-and-name pair built only through its two-argument constructor. toString returns the name
 * through getAutoSchName, so displaying the object shows the name, while getAutoSchCode supplies
 * the code.
 */
package nps.model;

public class T1AutoScheme {
    private String autoSchCode, autoSchName;

    public String getAutoSchCode() {
        return autoSchCode;
    }

    public void setAutoSchCode(String autoSchCode) {
        this.autoSchCode = autoSchCode;
    }

    public String getAutoSchName() {
        return autoSchName;
    }

    public void setAutoSchName(String autoSchName) {
        this.autoSchName = autoSchName;
    }

    public T1AutoScheme(String autoSchCode, String autoSchName) {
        this.autoSchCode = autoSchCode;
        this.autoSchName = autoSchName;
    }
    @Override
    public String toString(){
        return getAutoSchName();
    }
}
