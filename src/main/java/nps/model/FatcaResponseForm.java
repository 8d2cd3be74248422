/*
 * Carries a FATCA reply's message, acknowledgement id and date, and its field errors.
 */
package nps.model;

import java.util.List;

/** The answer to a FATCA OTP request or save (Gson). */
public class FatcaResponseForm {
    private String message;
    private String ackId;
    private String ackDate;
    /**
     * Null rather than empty when the reply has no fieldErrors member, since Gson leaves absent
     * fields unset.
     */
    private List<FieldErrorDTO> fieldErrors;

    public String getMessage() {
        return this.message;
    }

    public String getAckId() {
        return this.ackId;
    }

    public String getAckDate() {
        return this.ackDate;
    }

    public List<FieldErrorDTO> getFieldErrors() {
        return this.fieldErrors;
    }
}
