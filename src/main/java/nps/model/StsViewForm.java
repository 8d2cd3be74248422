/*
 * Holds one status row as Gson reads it: acknowledgement and receipt numbers, date, type, status
 * and rejection reason, all as text.
 */
package nps.model;

/** One row of a request status list (Gson). */
public class StsViewForm {
    private String ackNo;
    private String receiptNo;
    private String reqDate;
    private String reqType;
    private String status;
    /**
     * Set only when the reply carries it; otherwise Gson leaves it null.
     */
    private String rejReason;

    public String getAckNo() {
        return this.ackNo;
    }

    public String getReceiptNo() {
        return this.receiptNo;
    }

    public String getReqDate() {
        return this.reqDate;
    }

    public String getReqType() {
        return this.reqType;
    }

    public String getStatus() {
        return this.status;
    }

    public String getRejReason() {
        return this.rejReason;
    }
}
