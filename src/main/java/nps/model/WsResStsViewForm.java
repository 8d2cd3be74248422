package nps.model;

import java.util.List;

/** The Tier II withdrawal request status list (Gson). */
public class WsResStsViewForm {
    /**
     * Gson leaves either list null when the answer has no such key.
     */
    private List<WdrStsResForm> wdrStsResForm;
    private List<FieldErrorDTO> fieldErrors;

    public List<WdrStsResForm> getWdrStsResForm() {
        return this.wdrStsResForm;
    }

    public List<FieldErrorDTO> getFieldErrors() {
        return this.fieldErrors;
    }
}
