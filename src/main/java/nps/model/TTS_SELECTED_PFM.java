/*
 * Holds one scheme-selection row as private String fields with getters and setters and no logic:
 * ack and pran keys, the chosen scheme and PFM ids with a percentage, a status code and text, flag
 * strings, tier and setup types, and who-and-when fields for capture, creation, authorization,
 * modification and the maker step. Every field is a String, including amounts, percentages and
 * dates, so nothing is parsed or checked here.
 */
package nps.model;

public class TTS_SELECTED_PFM {
	
	private String ack;
	private String pran;
	private String schId;
	private String pfmId;
	/**
	 * The percentage is held as text, so a value such as "40" has to be parsed, for example with
	 * Double.parseDouble, before shares are summed, and a null or blank value fails that parse.
	 */
	private String schPerc;
	private String entityId;
	/**
	 * status and stsDes are set independently, and nothing here keeps the text in step with the
	 * code.
	 */
	private String status;
	
	private String stsDes;
	
	/**
	 * Flag strings such as residueFlg and defFlg are stored as given; nothing here restricts them
	 * to particular values.
	 */
	private String residueFlg;
	private String defFlg;
	/**
	 * The dates and timestamps in this group are plain strings in whatever format the sender used,
	 * so ordering them as strings is only correct when that format sorts that way.
	 */
	private String execDate;
	private String tierType;
	private String setupTyp;
	private String generatedBy;
	private String captureDate; 
	private String crtdBy;
	private String crtdTmstmp;
	private String authDate;
	private String modiBy;
	private String modiTmstmp;
	private String capturedBy;
	private String authorizedBy;
	private String reqInitBy;
	private String makerTmstmp;
	private String intMakerBy;
	
	private String schName;
	
	/**
	 * The amount is kept as a String, so converting it, for example with new
	 * BigDecimal(ttsContrAmt), is left to callers and throws NumberFormatException on non-numeric
	 * text.
	 */
	private String ttsContrAmt;
	private String existingPFMFlag;
	private String schTypeFLG;
	
	
	
	/**
	 * The accessors below are plain reads and writes, and every field is null until its setter is
	 * called.
	 */
	public String getAck() {
		return ack;
	}
	public void setAck(String ack) {
		this.ack = ack;
	}
	public String getPran() {
		return pran;
	}
	public void setPran(String pran) {
		this.pran = pran;
	}
	public String getSchId() {
		return schId;
	}
	public void setSchId(String schId) {
		this.schId = schId;
	}
	public String getPfmId() {
		return pfmId;
	}
	public void setPfmId(String pfmId) {
		this.pfmId = pfmId;
	}
	public String getSchPerc() {
		return schPerc;
	}
	public void setSchPerc(String schPerc) {
		this.schPerc = schPerc;
	}
	public String getEntityId() {
		return entityId;
	}
	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStsDes() {
		return stsDes;
	}
	public void setStsDes(String stsDes) {
		this.stsDes = stsDes;
	}
	public String getResidueFlg() {
		return residueFlg;
	}
	public void setResidueFlg(String residueFlg) {
		this.residueFlg = residueFlg;
	}
	public String getDefFlg() {
		return defFlg;
	}
	public void setDefFlg(String defFlg) {
		this.defFlg = defFlg;
	}
	public String getExecDate() {
		return execDate;
	}
	public void setExecDate(String execDate) {
		this.execDate = execDate;
	}
	public String getTierType() {
		return tierType;
	}
	public void setTierType(String tierType) {
		this.tierType = tierType;
	}
	public String getSetupTyp() {
		return setupTyp;
	}
	public void setSetupTyp(String setupTyp) {
		this.setupTyp = setupTyp;
	}
	public String getGeneratedBy() {
		return generatedBy;
	}
	public void setGeneratedBy(String generatedBy) {
		this.generatedBy = generatedBy;
	}
	public String getCaptureDate() {
		return captureDate;
	}
	public void setCaptureDate(String captureDate) {
		this.captureDate = captureDate;
	}
	public String getCrtdBy() {
		return crtdBy;
	}
	public void setCrtdBy(String crtdBy) {
		this.crtdBy = crtdBy;
	}
	public String getCrtdTmstmp() {
		return crtdTmstmp;
	}
	public void setCrtdTmstmp(String crtdTmstmp) {
		this.crtdTmstmp = crtdTmstmp;
	}
	public String getAuthDate() {
		return authDate;
	}
	public void setAuthDate(String authDate) {
		this.authDate = authDate;
	}
	public String getModiBy() {
		return modiBy;
	}
	public void setModiBy(String modiBy) {
		this.modiBy = modiBy;
	}
	public String getModiTmstmp() {
		return modiTmstmp;
	}
	public void setModiTmstmp(String modiTmstmp) {
		this.modiTmstmp = modiTmstmp;
	}
	public String getCapturedBy() {
		return capturedBy;
	}
	public void setCapturedBy(String capturedBy) {
		this.capturedBy = capturedBy;
	}
	public String getAuthorizedBy() {
		return authorizedBy;
	}
	public void setAuthorizedBy(String authorizedBy) {
		this.authorizedBy = authorizedBy;
	}
	public String getReqInitBy() {
		return reqInitBy;
	}
	public void setReqInitBy(String reqInitBy) {
		this.reqInitBy = reqInitBy;
	}
	public String getMakerTmstmp() {
		return makerTmstmp;
	}
	public void setMakerTmstmp(String makerTmstmp) {
		this.makerTmstmp = makerTmstmp;
	}
	public String getIntMakerBy() {
		return intMakerBy;
	}
	public void setIntMakerBy(String intMakerBy) {
		this.intMakerBy = intMakerBy;
	}
	public String getSchName() {
		return schName;
	}
	public void setSchName(String schName) {
		this.schName = schName;
	}
	public String getTtsContrAmt() {
		return ttsContrAmt;
	}
	public void setTtsContrAmt(String ttsContrAmt) {
		this.ttsContrAmt = ttsContrAmt;
	}
	public String getExistingPFMFlag() {
		return existingPFMFlag;
	}
	public void setExistingPFMFlag(String existingPFMFlag) {
		this.existingPFMFlag = existingPFMFlag;
	}
	public String getSchTypeFLG() {
		return schTypeFLG;
	}
	public void setSchTypeFLG(String schTypeFLG) {
		this.schTypeFLG = schTypeFLG;
	}
	
	
	
	
	

}
