/*
 * Holds one Tier II withdrawal request as Gson reads it: acknowledgement, withdrawal type and
 * reason, option, tier, claim id, maker and checker, status, remarks and gross amount. Every value
 * is kept as text.
 */
package nps.model;

/** One Tier II withdrawal request (Gson); the time stamps are epoch milliseconds as text. */
public class WdrStsResForm {
    private String swdAck;
    private String swdWdType;
    private String withdrawalDueTo;
    private String partialWithdrawalOption;
    private String swdTierType;
    /**
     * This is text, not a number, so a caller converts it before formatting a date. A missing
     * member leaves it null.
     */
    private String swdCrtdTmstmp;
    private String claimId;
    /**
     * The maker and the checker each come as a user and a time stamp, in the same text form as
     * swdCrtdTmstmp.
     */
    private String swdMakerBy;
    private String swdMakerTmstmp;
    private String swdCheckerBy;
    private String swdCheckerTmstmp;
    private String swdStsDes;
    private String remarks;
    /**
     * The amount is kept as the server's text, so no rounding or number format is applied here.
     */
    private String swdSchGrossAmount;

    public String getSwdAck() {
        return this.swdAck;
    }

    public String getSwdWdType() {
        return this.swdWdType;
    }

    public String getWithdrawalDueTo() {
        return this.withdrawalDueTo;
    }

    public String getPartialWithdrawalOption() {
        return this.partialWithdrawalOption;
    }

    public String getSwdTierType() {
        return this.swdTierType;
    }

    public String getSwdCrtdTmstmp() {
        return this.swdCrtdTmstmp;
    }

    public String getClaimId() {
        return this.claimId;
    }

    public String getSwdMakerBy() {
        return this.swdMakerBy;
    }

    public String getSwdMakerTmstmp() {
        return this.swdMakerTmstmp;
    }

    public String getSwdCheckerBy() {
        return this.swdCheckerBy;
    }

    public String getSwdCheckerTmstmp() {
        return this.swdCheckerTmstmp;
    }

    public String getSwdStsDes() {
        return this.swdStsDes;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getSwdSchGrossAmount() {
        return this.swdSchGrossAmount;
    }
}
