/*
 * Carries the details of one grievance record as private fields with getters and setters and no
 * logic: token and transaction ids, description, status and category texts, entity description and
 * id fields, office descriptions, received and closing dates, a previous ticket number, a mobile
 * number and flags. Every value is a String except escBoolFlag and preLogTicket, which are boxed
 * Booleans, and fieldErrors is also a plain String here rather than a list.
 */
package nps.model;

public class GrievanceDetailsModel {

    private String tokenNumber;
    private String grvDescription;
    private String stsDesc;
    private String entityBydesc;
    private String entityIdBy;
    private String entityFordesc;
    private String entityIdFr;
    private String entityAgnstdesc;
    private String fieldErrors;
    private String grvcType;
    private String categDesc;
    /**
     * Boxed Boolean, so it is null until set; code that unboxes it, as in if
     * (model.getEscBoolFlag()), throws a NullPointerException when the value was never filled in.
     */
    private Boolean escBoolFlag;
    private String escNPSDesc;
    private String paoAinAgnst;
    private String paoOffDesc;
    private String praoOffDesc;
    /**
     * Dates and timestamps, this one and closingTmstmp, are kept as the strings received. Nothing
     * here parses or checks their format, so comparisons need to parse them first.
     */
    private String formRcvdDt;
    private String closingRem;
    private String closingTmstmp;
    private String preTicketNo;
    private String grvncFlag;
    /**
     * Also a boxed Boolean with the same null case as escBoolFlag, so a false value and a missing
     * value are different states.
     */
    private Boolean preLogTicket;
    private String transacId;
    private String mobNo;

    public String getTokenNumber() {
        return this.tokenNumber;
    }

    public void setTokenNumber(String tokenNumber) {
        this.tokenNumber = tokenNumber;
    }

    public String getTransacId() {
        return this.transacId;
    }

    public void setTransacId(String transacId) {
        this.transacId = transacId;
    }

    public String getStsDesc() {
        return this.stsDesc;
    }

    public void setStsDesc(String stsDesc) {
        this.stsDesc = stsDesc;
    }

    public String getEntityBydesc() {
        return this.entityBydesc;
    }

    public void setEntityBydesc(String entityBydesc) {
        this.entityBydesc = entityBydesc;
    }

    public String getEntityIdBy() {
        return this.entityIdBy;
    }

    public void setEntityIdBy(String entityIdBy) {
        this.entityIdBy = entityIdBy;
    }

    public String getEntityFordesc() {
        return this.entityFordesc;
    }

    public void setEntityFordesc(String entityFordesc) {
        this.entityFordesc = entityFordesc;
    }

    public String getEntityIdFr() {
        return this.entityIdFr;
    }

    public void setEntityIdFr(String entityIdFr) {
        this.entityIdFr = entityIdFr;
    }

    public String getEntityAgnstdesc() {
        return this.entityAgnstdesc;
    }

    public void setEntityAgnstdesc(String entityAgnstdesc) {
        this.entityAgnstdesc = entityAgnstdesc;
    }

    public String getCategDesc() {
        return this.categDesc;
    }

    public void setCategDesc(String categDesc) {
        this.categDesc = categDesc;
    }

    public String getGrvDescription() {
        return this.grvDescription;
    }

    public void setGrvDescription(String grvDescription) {
        this.grvDescription = grvDescription;
    }

    public String getFormRcvdDt() {
        return this.formRcvdDt;
    }

    public void setFormRcvdDt(String formRcvdDt) {
        this.formRcvdDt = formRcvdDt;
    }

    public String getClosingRem() {
        return this.closingRem;
    }

    public void setClosingRem(String closingRem) {
        this.closingRem = closingRem;
    }

    public String getClosingTmstmp() {
        return this.closingTmstmp;
    }

    /**
     * The parameter is spelled closingTMstmp, but it is stored in closingTmstmp, and the accessors
     * pair up by name as getClosingTmstmp and setClosingTmstmp.
     */
    public void setClosingTmstmp(String closingTMstmp) {
        this.closingTmstmp = closingTMstmp;
    }

    public String getPreTicketNo() {
        return this.preTicketNo;
    }

    public void setPreTicketNo(String preTicketNo) {
        this.preTicketNo = preTicketNo;
    }

    public String getGrvcType() {
        return this.grvcType;
    }

    public void setGrvcType(String grvcType) {
        this.grvcType = grvcType;
    }

    public String getEscNPSDesc() {
        return this.escNPSDesc;
    }

    public void setEscNPSDesc(String escNPSDesc) {
        this.escNPSDesc = escNPSDesc;
    }

    public String getPaoAinAgnst() {
        return this.paoAinAgnst;
    }

    public void setPaoAinAgnst(String paoAinAgnst) {
        this.paoAinAgnst = paoAinAgnst;
    }

    public String getPaoOffDesc() {
        return this.paoOffDesc;
    }

    public void setPaoOffDesc(String paoOffDesc) {
        this.paoOffDesc = paoOffDesc;
    }

    public String getPraoOffDesc() {
        return this.praoOffDesc;
    }

    public void setPraoOffDesc(String praoOffDesc) {
        this.praoOffDesc = praoOffDesc;
    }

    public String getFieldErrors() {
        return this.fieldErrors;
    }

    /**
     * Stores the field-error text as one String, unlike the FieldErrorDTO lists used by other
     * models in this package, so it cannot hold several structured errors.
     */
    public void setFieldErrors(String fieldErrors) {
        this.fieldErrors = fieldErrors;
    }

    public String getGrvncFlag() {
        return this.grvncFlag;
    }

    public void setGrvncFlag(String grvncFlag) {
        this.grvncFlag = grvncFlag;
    }

    public Boolean getEscBoolFlag() {
        return this.escBoolFlag;
    }

    public void setEscBoolFlag(Boolean escBoolFlag) {
        this.escBoolFlag = escBoolFlag;
    }

    /**
     * Returns null rather than false when the flag was never set.
     */
    public Boolean getPreLogTicket() {
        return this.preLogTicket;
    }

    public void setPreLogTicket(Boolean preLogTicket) {
        this.preLogTicket = preLogTicket;
    }

    public String getMobNo() {
        return mobNo;
    }

    public void setMobNo(String mobNo) {
        this.mobNo = mobNo;
    }
}
