/*
 * Holds one instance of each request, response and status-view form plus a list of field errors,
 * so screens can pass them around as a single object; ApplicationHelper keeps one such object
 * through setApplicationDetails and getApplicationDetails. Every field starts null, and each
 * getter returns whatever its matching setter last stored, with no validation, copying or
 * defaults.
 */
package nps.utils;

import java.util.List;

import nps.model.FatcaRequestForm;
import nps.model.FatcaResponseForm;
import nps.model.FeedbackResponseForm;
import nps.model.FieldErrorDTO;
import nps.model.PFMSchMstForm;
import nps.model.SPCRequestStatusViewForm;
import nps.model.SchStatusViewForm;
import nps.model.StsViewForm;
import nps.model.WsResStsViewForm;

/**
 * Its setters take no lock; ApplicationHelper's lock covers only replacing the whole object, not
 * changes made to its fields.
 */
public class ApplicationDetails {

    private FatcaRequestForm fatcaRequestForm;
    private FatcaResponseForm fatcaResponseForm;
    private FeedbackResponseForm feedbackResponseForm;
    /**
     * Stays null until setFieldErrorDTOList is called, so readers must check for null as well as
     * for an empty list.
     */
    private List<FieldErrorDTO> fieldErrorDTOList;
    private PFMSchMstForm pfmSchMstForm;
    private SchStatusViewForm schStatusViewForm;
    private SPCRequestStatusViewForm spcRequestStatusViewForm;
    private StsViewForm stsViewForm;
    private WsResStsViewForm wsResStsViewForm;

    public FatcaRequestForm getFatcaRequestForm() {
        return fatcaRequestForm;
    }

    public void setFatcaRequestForm(FatcaRequestForm fatcaRequestForm) {
        this.fatcaRequestForm = fatcaRequestForm;
    }

    public FatcaResponseForm getFatcaResponseForm() {
        return fatcaResponseForm;
    }

    public void setFatcaResponseForm(FatcaResponseForm fatcaResponseForm) {
        this.fatcaResponseForm = fatcaResponseForm;
    }

    public FeedbackResponseForm getFeedbackResponseForm() {
        return feedbackResponseForm;
    }

    public void setFeedbackResponseForm(FeedbackResponseForm feedbackResponseForm) {
        this.feedbackResponseForm = feedbackResponseForm;
    }

    public SPCRequestStatusViewForm getSpcRequestStatusViewForm() {
        return spcRequestStatusViewForm;
    }

    public void setSpcRequestStatusViewForm(SPCRequestStatusViewForm spcRequestStatusViewForm) {
        this.spcRequestStatusViewForm = spcRequestStatusViewForm;
    }

    public StsViewForm getStsViewForm() {
        return stsViewForm;
    }

    public void setStsViewForm(StsViewForm stsViewForm) {
        this.stsViewForm = stsViewForm;
    }

    public SchStatusViewForm getSchStatusViewForm() {
        return schStatusViewForm;
    }

    public void setSchStatusViewForm(SchStatusViewForm schStatusViewForm) {
        this.schStatusViewForm = schStatusViewForm;
    }

    public WsResStsViewForm getWsResStsViewForm() {
        return wsResStsViewForm;
    }

    public void setWsResStsViewForm(WsResStsViewForm wsResStsViewForm) {
        this.wsResStsViewForm = wsResStsViewForm;
    }

    public PFMSchMstForm getPfmSchMstForm() {
        return pfmSchMstForm;
    }

    public void setPfmSchMstForm(PFMSchMstForm pfmSchMstForm) {
        this.pfmSchMstForm = pfmSchMstForm;
    }

    public List<FieldErrorDTO> getFieldErrorDTOList() {
        return fieldErrorDTOList;
    }

    /**
     * Stores the caller's list reference itself, so later additions or removals made through that
     * reference show up in getFieldErrorDTOList.
     */
    public void setFieldErrorDTOList(List<FieldErrorDTO> fieldErrorDTOList) {
        this.fieldErrorDTOList = fieldErrorDTOList;
    }

}
