/*
 * Binds the views of the card_view_vid_status_row layout to typed fields, so callers can reach
 * each one without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods or hands an existing root view to bind, and both paths end in bind. bind finds
 * every required child by id and only then calls the private constructor. If any child is absent,
 * bind throws a NullPointerException naming that id, so a returned binding always holds all twenty
 * child views. The root must be a LinearLayout, because bind casts it to one.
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
 * Holds one CardView, seven LinearLayouts and twelve TextViews besides the root, all final, so the
 * references never change after bind creates the object.
 */
public final class CardViewVidStatusRowBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is the accessor the ViewBinding
     * interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is assigned once in the constructor and, because bind checks every
     * lookup before constructing, is never null in a binding it returns.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout hideLayout;

    @NonNull
    public final LinearLayout layoutAckNo;

    /**
     * layoutIfsCode, txtIfscode and txtIfscodeValue are the fields this binding has beyond
     * CardViewWdrStatusRowBinding; every other field matches that class by name and type.
     */
    @NonNull
    public final LinearLayout layoutIfsCode;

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
    public final TextView txtIfscode;

    @NonNull
    public final TextView txtIfscodeValue;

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
     * Private, so instances only come from bind after every view has been found; the constructor
     * itself stores the references without checking them.
     */
    private CardViewVidStatusRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                                        @NonNull LinearLayout hideLayout, @NonNull LinearLayout layoutAckNo,
                                        @NonNull LinearLayout layoutIfsCode, @NonNull LinearLayout layoutRemarksRsn,
                                        @NonNull LinearLayout layoutReqDate, @NonNull LinearLayout layoutStatus,
                                        @NonNull LinearLayout layoutWdrreqType, @NonNull TextView txtAckNo,
                                        @NonNull TextView txtAckNoValue, @NonNull TextView txtIfscode,
                                        @NonNull TextView txtIfscodeValue, @NonNull TextView txtRemark,
                                        @NonNull TextView txtRemarkValue, @NonNull TextView txtReqDate,
                                        @NonNull TextView txtReqDateValue, @NonNull TextView txtStatus,
                                        @NonNull TextView txtStatusvalue, @NonNull TextView txtWdrReqType,
                                        @NonNull TextView txtWdrReqTypeValue) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.hideLayout = hideLayout;
        this.layoutAckNo = layoutAckNo;
        this.layoutIfsCode = layoutIfsCode;
        this.layoutRemarksRsn = layoutRemarksRsn;
        this.layoutReqDate = layoutReqDate;
        this.layoutStatus = layoutStatus;
        this.layoutWdrreqType = layoutWdrreqType;
        this.txtAckNo = txtAckNo;
        this.txtAckNoValue = txtAckNoValue;
        this.txtIfscode = txtIfscode;
        this.txtIfscodeValue = txtIfscodeValue;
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
     * Returns the same object that bind received as rootView, so it is the view to place on
     * screen, not cardView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflater has no parent to resolve the root's layout
     * parameters against and nothing is attached.
     */
    @NonNull
    public static CardViewVidStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardViewVidStatusRowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout root itself rather than the
        // parent; parent is still passed so the root's layout attributes are resolved against it,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.card_view_vid_status_row, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookups as any other view handed to
        // bind.
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first missing view, so if both txtRemark and
     * txtStatus are absent, only txtRemark is named in the exception.
     */
    @NonNull
    public static CardViewVidStatusRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break from any null check skips the constructor call and lands on the exception below,
        // with id still holding the id of the lookup that failed.
        missingId:
        {
            // findChildViewById searches the views below rootView, so an id set on the root itself
            // would not be found here.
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

            id = R.id.layout_ifs_code;
            LinearLayout layoutIfsCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutIfsCode == null) {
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

            id = R.id.txtIfscode;
            TextView txtIfscode = ViewBindings.findChildViewById(rootView, id);
            if (txtIfscode == null) {
                break missingId;
            }

            id = R.id.txtIfscodeValue;
            TextView txtIfscodeValue = ViewBindings.findChildViewById(rootView, id);
            if (txtIfscodeValue == null) {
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

            // Reached only when all twenty lookups succeeded; the cast throws ClassCastException
            // if rootView is not a LinearLayout, after the lookups have already run.
            return new CardViewVidStatusRowBinding((LinearLayout) rootView, cardView, hideLayout,
                    layoutAckNo, layoutIfsCode, layoutRemarksRsn, layoutReqDate, layoutStatus,
                    layoutWdrreqType, txtAckNo, txtAckNoValue, txtIfscode, txtIfscodeValue,
                    txtRemark, txtRemarkValue, txtReqDate, txtReqDateValue, txtStatus,
                    txtStatusvalue, txtWdrReqType, txtWdrReqTypeValue);
        }
        // Converts the numeric id into its resource name of the form package:id/entry, for example
        // ending in id/txtRemarkValue when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller sees this exception instead of a binding with a null field, and it is thrown
        // before any binding object is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
