package nps.model;

import java.util.List;

/** The scheme preference change request status list (Gson). */
public class SPCRequestStatusViewForm {
    /**
     * Gson leaves either list null when the answer lacks that key.
     */
    private List<StsViewForm> reqStsViewList;
    private List<FieldErrorDTO> fieldErrors;

    public List<StsViewForm> getReqStsViewList() {
        return this.reqStsViewList;
    }

    public List<FieldErrorDTO> getFieldErrors() {
        return this.fieldErrors;
    }
}
