/*
 * Binds the views of the card_view_wdr_status_row layout to typed fields for callers that fill in
 * a row. inflate builds the view tree and passes its root to bind; callers holding an existing
 * root call bind directly. bind looks up each required child by id in a fixed order and calls the
 * private constructor only after all of them are found. A missing child ends bind with a
 * NullPointerException carrying that view's resource name, so no partly filled binding is ever
 * returned.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * Besides the root it holds one CardView, six LinearLayouts and ten TextViews; all are final and
 * set only in the constructor.
 */
public final class CardViewWdrStatusRowBinding implements ViewBinding {
    /**
     * Reached only through getRoot, the method the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is non-null in any binding bind returns, because bind rejects the
     * layout before construction if a lookup comes back null.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout hideLayout;

    @NonNull
    public final LinearLayout layoutAckNo;

    @NonNull
    public final LinearLayout layoutRemarksRsn;

    @NonNull
    public final LinearLayout layoutReqDate;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final LinearLayout layoutWdrreqType;

    @NonNull
    public final TextView txtAckNo;

    @NonNull
    public final TextView txtAckNoValue;

    @NonNull
    public final TextView txtRemark;

    @NonNull
    public final TextView txtRemarkValue;

    @NonNull
    public final TextView txtReqDate;

    @NonNull
    public final TextView txtReqDateValue;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtStatusvalue;

    @NonNull
    public final TextView txtWdrReqType;

    @NonNull
    public final TextView txtWdrReqTypeValue;

    /**
     * Private, so bind is the only way to get an instance; no checks happen here, since bind has
     * already confirmed every argument is non-null.
     */
    private CardViewWdrStatusRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                                        @NonNull LinearLayout hideLayout, @NonNull LinearLayout layoutAckNo,
                                        @NonNull LinearLayout layoutRemarksRsn,
                                        @NonNull LinearLayout layoutReqDate, @NonNull LinearLayout layoutStatus,
                                        @NonNull LinearLayout layoutWdrreqType, @NonNull TextView txtAckNo,
                                        @NonNull TextView txtAckNoValue, @NonNull TextView txtRemark,
                                        @NonNull TextView txtRemarkValue, @NonNull TextView txtReqDate,
                                        @NonNull TextView txtReqDateValue, @NonNull TextView txtStatus,
                                        @NonNull TextView txtStatusvalue, @NonNull TextView txtWdrReqType,
                                        @NonNull TextView txtWdrReqTypeValue) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.hideLayout = hideLayout;
        this.layoutAckNo = layoutAckNo;
        this.layoutRemarksRsn = layoutRemarksRsn;
        this.layoutReqDate = layoutReqDate;
        this.layoutStatus = layoutStatus;
        this.layoutWdrreqType = layoutWdrreqType;
        this.txtAckNo = txtAckNo;
        this.txtAckNoValue = txtAckNoValue;
        this.txtRemark = txtRemark;
        this.txtRemarkValue = txtRemarkValue;
        this.txtReqDate = txtReqDate;
        this.txtReqDateValue = txtReqDateValue;
        this.txtStatus = txtStatus;
        this.txtStatusvalue = txtStatusvalue;
        this.txtWdrReqType = txtWdrReqType;
        this.txtWdrReqTypeValue = txtWdrReqTypeValue;
    }

    /**
     * Returns the object bind received, cast to LinearLayout, which is the top of the inflated
     * tree rather than cardView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to calling the three-argument inflate with a null parent and false, so the result
     * is detached and has no parent-derived layout parameters.
     */
    @NonNull
    public static CardViewWdrStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardViewWdrStatusRowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root; parent only
        // serves to resolve the root's layout attributes.
        View root = inflater.inflate(R.layout.card_view_wdr_status_row, parent, false);
        // Attaching is done here instead; a true attachToParent with a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether attached or not, the root is resolved by the same bind call.
        return bind(root);
    }

    /**
     * The first absent id stops the search, so with several views missing, the exception names
     * only the earliest one in field order, for example layoutAckNo before txtAckNo.
     */
    @NonNull
    public static CardViewWdrStatusRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every break jumps past the constructor call to the exception code after the block, while
        // id keeps the value of the failed lookup.
        missingId:
        {
            // findChildViewById looks among the descendants of rootView; a view carrying this id
            // as the root itself would not match.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.hide_layout;
            LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
            if (hideLayout == null) {
                break missingId;
            }

            id = R.id.layout_ack_no;
            LinearLayout layoutAckNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutAckNo == null) {
                break missingId;
            }

            id = R.id.layout_remarks_rsn;
            LinearLayout layoutRemarksRsn = ViewBindings.findChildViewById(rootView, id);
            if (layoutRemarksRsn == null) {
                break missingId;
            }

            id = R.id.layout_req_date;
            LinearLayout layoutReqDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutReqDate == null) {
                break missingId;
            }

            id = R.id.layout_status;
            LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.layout_wdrreq_type;
            LinearLayout layoutWdrreqType = ViewBindings.findChildViewById(rootView, id);
            if (layoutWdrreqType == null) {
                break missingId;
            }

            id = R.id.txtAckNo;
            TextView txtAckNo = ViewBindings.findChildViewById(rootView, id);
            if (txtAckNo == null) {
                break missingId;
            }

            id = R.id.txtAckNoValue;
            TextView txtAckNoValue = ViewBindings.findChildViewById(rootView, id);
            if (txtAckNoValue == null) {
                break missingId;
            }

            id = R.id.txtRemark;
            TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtRemark == null) {
                break missingId;
            }

            id = R.id.txtRemarkValue;
            TextView txtRemarkValue = ViewBindings.findChildViewById(rootView, id);
            if (txtRemarkValue == null) {
                break missingId;
            }

            id = R.id.txtReqDate;
            TextView txtReqDate = ViewBindings.findChildViewById(rootView, id);
            if (txtReqDate == null) {
                break missingId;
            }

            id = R.id.txtReqDateValue;
            TextView txtReqDateValue = ViewBindings.findChildViewById(rootView, id);
            if (txtReqDateValue == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txtStatusvalue;
            TextView txtStatusvalue = ViewBindings.findChildViewById(rootView, id);
            if (txtStatusvalue == null) {
                break missingId;
            }

            id = R.id.txtWdrReqType;
            TextView txtWdrReqType = ViewBindings.findChildViewById(rootView, id);
            if (txtWdrReqType == null) {
                break missingId;
            }

            id = R.id.txtWdrReqTypeValue;
            TextView txtWdrReqTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (txtWdrReqTypeValue == null) {
                break missingId;
            }

            // Runs only after all eighteen lookups succeed; the LinearLayout cast throws
            // ClassCastException when the root is another view type.
            return new CardViewWdrStatusRowBinding((LinearLayout) rootView, cardView, hideLayout,
                    layoutAckNo, layoutRemarksRsn, layoutReqDate, layoutStatus, layoutWdrreqType,
                    txtAckNo, txtAckNoValue, txtRemark, txtRemarkValue, txtReqDate,
                    txtReqDateValue, txtStatus, txtStatusvalue, txtWdrReqType, txtWdrReqTypeValue);
        }
        // Turns the failed id into a readable resource name of the form package:id/entry, for
        // example one ending in id/txtReqDate.
        String missingId = rootView.getResources().getResourceName(id);
        // Any layout lacking a required id yields this exception from bind, and no binding object
        // is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
