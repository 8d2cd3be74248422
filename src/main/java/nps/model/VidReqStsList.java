/*
 * One row of a status list, deserialized by Gson into six string fields (ackId, tierType,
 * defIfscCode, virtualAccNum, ackGenDt and statusDesc), each with a plain getter and setter.
 */
package nps.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VidReqStsList {

    @SerializedName("ackId")
    @Expose
    private String ackId;
    @SerializedName("tierType")
    @Expose
    private String tierType;
    @SerializedName("defIfscCode")
    @Expose
    private String defIfscCode;
    @SerializedName("virtualAccNum")
    @Expose
    private String virtualAccNum;
    /**
     * Kept as the raw string from the JSON, with no date parsing here, so a missing key leaves it
     * null.
     */
    @SerializedName("ackGenDt")
    @Expose
    private String ackGenDt;
    @SerializedName("statusDesc")
    @Expose
    private String statusDesc;

    public String getAckId() {
        return ackId;
    }

    public void setAckId(String ackId) {
        this.ackId = ackId;
    }

    public String getTierType() {
        return tierType;
    }

    public void setTierType(String tierType) {
        this.tierType = tierType;
    }

    public String getDefIfscCode() {
        return defIfscCode;
    }

    public void setDefIfscCode(String defIfscCode) {
        this.defIfscCode = defIfscCode;
    }

    public String getVirtualAccNum() {
        return virtualAccNum;
    }

    public void setVirtualAccNum(String virtualAccNum) {
        this.virtualAccNum = virtualAccNum;
    }

    public String getAckGenDt() {
        return ackGenDt;
    }

    public void setAckGenDt(String ackGenDt) {
        this.ackGenDt = ackGenDt;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

}
