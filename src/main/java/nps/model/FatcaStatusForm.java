/*
 * Plain holder for one status record: pran, subName, and birth, citizenship and tax country as
 * single strings, plus a usPerFlag string and a declList. Each is reached through a getter and
 * setter with no checks.
 */
package nps.model;

import java.util.List;

public class FatcaStatusForm {
    private String birthCounty;
    private String citizenCountry;
    private List<String> declList;
    private String pran;
    private String subName;
    private String taxCountry;
    private String usPerFlag;

    public String getPran() {
        return this.pran;
    }

    public void setPran(String pran) {
        this.pran = pran;
    }

    public String getSubName() {
        return this.subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getBirthCounty() {
        return this.birthCounty;
    }

    public void setBirthCounty(String birthCounty) {
        this.birthCounty = birthCounty;
    }

    public String getCitizenCountry() {
        return this.citizenCountry;
    }

    public void setCitizenCountry(String citizenCountry) {
        this.citizenCountry = citizenCountry;
    }

    public String getTaxCountry() {
        return this.taxCountry;
    }

    public void setTaxCountry(String taxCountry) {
        this.taxCountry = taxCountry;
    }

    public String getUsPerFlag() {
        return this.usPerFlag;
    }

    public void setUsPerFlag(String usPerFlag) {
        this.usPerFlag = usPerFlag;
    }

    /**
     * Returns the stored list reference, so edits made by the caller show up here; the value is
     * null until setDeclList is called.
     */
    public List<String> getDeclList() {
        return this.declList;
    }

    public void setDeclList(List<String> declList) {
        this.declList = declList;
    }
}
