/*
 * Holds PFM and scheme-preference choices as String-to-String maps plus a sector string, exposed
 * through getters and setters with no logic. The getters return the stored maps themselves, so
 * changes made through them affect this form, and each map is null until its setter runs.
 */
package nps.model;

import java.util.Map;

public class PFMSchMstForm {

    private Map<String, String> pfmList;
    private Map<String, String> schemePrefMap;

    private String sector;

    private Map<String, String> t1AutoSchemePrefMap;

    public Map<String, String> getPfmList() {
        return pfmList;
    }

    public void setPfmList(Map<String, String> pfmList) {
        this.pfmList = pfmList;
    }

    public Map<String, String> getSchemePrefMap() {
        return schemePrefMap;
    }

    public void setSchemePrefMap(Map<String, String> schemePrefMap) {
        this.schemePrefMap = schemePrefMap;
    }

    public String getSector() {
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public Map<String, String> getT1AutoSchemePrefMap() {
        return t1AutoSchemePrefMap;
    }

    public void setT1AutoSchemePrefMap(Map<String, String> t1AutoSchemePrefMap) {
        this.t1AutoSchemePrefMap = t1AutoSchemePrefMap;
    }
}
