/*
 * Gson mapping for a response that carries allowed tiers, a list of VidReqStsList status rows,
 * consentList strings, field errors, a dob string and an ackList. Each @SerializedName matches its
 * field name, and @Expose only takes effect when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package nps.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VidModel {

    @SerializedName("allowedTierList")
    @Expose
    private AllowedTierList allowedTierList;

    @SerializedName("vidReqStsList")
    @Expose
    private List<VidReqStsList> vidReqStsList;
    @SerializedName("consentList")
    @Expose
    private List<String> consentList;
    @SerializedName("fieldErrors")
    @Expose
    private List<FieldErrorDTO> fieldErrors;
    @SerializedName("dob")
    @Expose
    private String dob;

    /**
     * Typed as Object, so Gson fills it with its generic tree form, such as a LinkedTreeMap for an
     * object or an ArrayList for an array, and reads JSON numbers as Double. Callers check the
     * runtime type before casting.
     */
    @SerializedName("ackList")
    @Expose
    private Object ackList;


    public AllowedTierList getAllowedTierList() {
        return allowedTierList;
    }

    public void setAllowedTierList(AllowedTierList allowedTierList) {
        this.allowedTierList = allowedTierList;
    }

    public List<VidReqStsList> getVidReqStsList() {
        return vidReqStsList;
    }

    public void setVidReqStsList(List<VidReqStsList> vidReqStsList) {
        this.vidReqStsList = vidReqStsList;
    }

    public List<String> getConsentList() {
        return consentList;
    }

    public void setConsentList(List<String> consentList) {
        this.consentList = consentList;
    }

    public List<FieldErrorDTO> getFieldErrors() {
        return fieldErrors;
    }

    public void setFieldErrors(List<FieldErrorDTO> fieldErrors) {
        this.fieldErrors = fieldErrors;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public Object getAckList() {
        return ackList;
    }

    public void setAckList(Object ackList) {
        this.ackList = ackList;
    }


}
