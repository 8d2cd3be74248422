/*
 * Holds form data as private fields behind getters and setters, with no validation or logic.
 * Birth, citizenship and tax country appear here as lists of Country, while the nested
 * FatcaStatusForm holds the same names as single strings alongside a pran. The form also carries a
 * declList of strings, two flag strings, a subName and a list of field errors.
 */
package nps.model;

import java.util.List;

public class FatcaRequestForm {
    private List<Country> birthCounty;
    private List<Country> citizenCountry;
    private List<String> declList;
    private String fatcaFlag;
    private FatcaStatusForm fatcaStsForm;
    private List<FieldErrorDTO> fieldErrors;
    private String subName;
    private List<Country> taxCountry;
    private String usPerFlag;

    /**
     * The list getters return the stored list itself rather than a copy, so a caller that edits
     * the returned list changes this form. A field that was never set reads as null, not as an
     * empty list.
     */
    public List<FieldErrorDTO> getFieldErrors() {
        return this.fieldErrors;
    }

    public void setFieldErrors(List<FieldErrorDTO> fieldErrors) {
        this.fieldErrors = fieldErrors;
    }

    public String getSubName() {
        return this.subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public List<Country> getBirthCounty() {
        return this.birthCounty;
    }

    public void setBirthCounty(List<Country> birthCounty) {
        this.birthCounty = birthCounty;
    }

    public List<Country> getCitizenCountry() {
        return this.citizenCountry;
    }

    public void setCitizenCountry(List<Country> citizenCountry) {
        this.citizenCountry = citizenCountry;
    }

    public List<Country> getTaxCountry() {
        return this.taxCountry;
    }

    public void setTaxCountry(List<Country> taxCountry) {
        this.taxCountry = taxCountry;
    }

    public String getUsPerFlag() {
        return this.usPerFlag;
    }

    public void setUsPerFlag(String usPerFlag) {
        this.usPerFlag = usPerFlag;
    }

    public List<String> getDeclList() {
        return this.declList;
    }

    public void setDeclList(List<String> declList) {
        this.declList = declList;
    }

    public String getFatcaFlag() {
        return this.fatcaFlag;
    }

    public void setFatcaFlag(String fatcaFlag) {
        this.fatcaFlag = fatcaFlag;
    }

    /**
     * Null until setFatcaStsForm runs, so callers check it before reading its fields.
     */
    public FatcaStatusForm getFatcaStsForm() {
        return this.fatcaStsForm;
    }

    public void setFatcaStsForm(FatcaStatusForm fatcaStsForm) {
        this.fatcaStsForm = fatcaStsForm;
    }
}
