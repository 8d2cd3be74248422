/*
 * Carries one scheme preference change request as Gson reads it: preference type, auto sub-type,
 * tier, scheme lines and field errors.
 */
package nps.model;

import java.util.List;

/** The details of one scheme preference change request (Gson, reqStsView/spc). */
public class SchStatusViewForm {
    private String schPrefType;
    private String autoSubType;
    private String tierType;
    /**
     * One entry per scheme in the request; null when the reply omits the list.
     */
    private List<SchemeDetails> schemeDtls;
    private List<FieldErrorDTO> fieldErrors;

    public String getSchPrefType() {
        return this.schPrefType;
    }

    public String getAutoSubType() {
        return this.autoSubType;
    }

    public String getTierType() {
        return this.tierType;
    }

    public List<SchemeDetails> getSchemeDtls() {
        return this.schemeDtls;
    }

    public List<FieldErrorDTO> getFieldErrors() {
        return this.fieldErrors;
    }
}
