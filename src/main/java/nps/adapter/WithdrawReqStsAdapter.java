/*
 * Shows one card per WdrStsResForm entry in a RecyclerView, with five label/value rows that are
 * hidden when their value is absent. The creation timestamp arrives as text holding epoch
 * milliseconds and is turned into a dd/MM/yyyy date during binding. Tapping the acknowledgement
 * value stores that number in the shared ConstantsNew.WDR_ACK_NO and opens WdrStsViewDetailsFrag
 * through openSPCStatusDetailsFragment, passing the same number as an argument. A progress dialog
 * is also kept in a field; showProgressDialog sets that field and dissmissProgressDialog reads it,
 * so show must come first.
 */
package nps.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import nps.fragments.WdrStsViewDetailsFrag;
import nps.model.WdrStsResForm;
import nps.nps.R;
import nps.utils.ConstantsNew;
import nps.utils.ViewUtils;

public class WithdrawReqStsAdapter extends RecyclerView.Adapter<WithdrawReqStsAdapter.DataObjectHolder> {
    /**
     * Static, so one listener serves every instance of this adapter; a holder's onClick reads it
     * only when a click happens.
     */
    private static MyClickListener myClickListener;
    private Activity mActivity;
    /**
     * The caller's list, held by reference and indexed directly during binding and counting, so it
     * must be non-null.
     */
    private List<WdrStsResForm> wdrReqStsViewList;
    private ViewUtils viewUtils;
    /**
     * Null until showProgressDialog runs; dissmissProgressDialog dereferences it without a check.
     */
    private ProgressDialog mProgressDialog;
    public WithdrawReqStsAdapter(Activity mActivity, List<WdrStsResForm> wdrReqStsViewList) {
        this.mActivity = mActivity;
        this.wdrReqStsViewList = wdrReqStsViewList;
        // Must exist before any holder is created, because the holder constructor styles its
        // TextViews with it.
        viewUtils = new ViewUtils(mActivity);


    }

    @Override
    public WithdrawReqStsAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_wdr_status_row, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {
        // A null value or the text "null" in any case hides the field's row; a present value
        // shows the row again, so recycled holders do not keep it hidden.
        if (wdrReqStsViewList.get(position).getSwdAck() != null && !wdrReqStsViewList.get(position).getSwdAck().equalsIgnoreCase("null")) {
            holder.txtAckNoValue.setText(wdrReqStsViewList.get(position).getSwdAck());
            holder.layout_ack_no.setVisibility(View.VISIBLE);
        } else {
            holder.layout_ack_no.setVisibility(View.GONE);

        }

        if (wdrReqStsViewList.get(position).getSwdCrtdTmstmp() != null && !wdrReqStsViewList.get(position).getSwdCrtdTmstmp().equalsIgnoreCase("null")) {
            // Timestamp is epoch milliseconds
            long millis = Long.parseLong(wdrReqStsViewList.get(position).getSwdCrtdTmstmp());
            // Long.parseLong throws NumberFormatException on text such as "" or "12.5", and it
            // propagates out of onBindViewHolder. The formatter uses the device's default time
            // zone: 86400000 formats as 02/01/1970 at UTC but 01/01/1970 in a zone behind UTC.
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date date = new Date(millis);
            String formatted = dateFormat.format(date);
            holder.txtReqDateValue.setText(formatted);
            holder.layout_req_date.setVisibility(View.VISIBLE);
        } else {
            holder.layout_req_date.setVisibility(View.GONE);
        }

        // The type and status rows below use the same absent test as the acknowledgement row,
        // setting the text before making the row visible.
        if (wdrReqStsViewList.get(position).getSwdWdType() != null && !wdrReqStsViewList.get(position).getSwdWdType().equalsIgnoreCase("null")) {
            holder.txtWdrReqTypeValue.setText(wdrReqStsViewList.get(position).getSwdWdType());
            holder.layout_wdrreq_type.setVisibility(View.VISIBLE);
        } else {
            holder.layout_wdrreq_type.setVisibility(View.GONE);
        }
        if (wdrReqStsViewList.get(position).getSwdStsDes() != null && !wdrReqStsViewList.get(position).getSwdStsDes().equalsIgnoreCase("null")) {
            holder.txtStatusvalue.setText(wdrReqStsViewList.get(position).getSwdStsDes());
            holder.layout_status.setVisibility(View.VISIBLE);
        } else {
            holder.layout_status.setVisibility(View.GONE);
        }

        // An empty remarks string still counts as present and shows a row with an empty value.
        if (wdrReqStsViewList.get(position).getRemarks() != null && !wdrReqStsViewList.get(position).getRemarks().equalsIgnoreCase("null")) {
            holder.txtRemarkValue.setText(wdrReqStsViewList.get(position).getRemarks());
            holder.layout_remarks_rsn.setVisibility(View.VISIBLE);
        } else {
            holder.layout_remarks_rsn.setVisibility(View.GONE);
        }

        // A new listener replaces the previous one on every bind, so a recycled holder acts on the
        // entry it now shows, using the position passed to this bind call.
        holder.txtAckNoValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The chained assignment writes the acknowledgement into the static
                    // ConstantsNew.WDR_ACK_NO, where any other code can read it, and also passes
                    // it on in the fragment arguments.
                    String str = ConstantsNew.WDR_ACK_NO = wdrReqStsViewList.get(position).getSwdAck();
                    openSPCStatusDetailsFragment(str,v);
            }
        });


    }

    @Override
    public int getItemCount() {
        // One card per list entry; nothing is filtered or added.
        return wdrReqStsViewList.size();
    }

    /**
     * Inner class so its constructor can call the adapter's viewUtils; each holder looks its views
     * up once.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private TextView txtAckNo, txtAckNoValue, txtReqDate, txtReqDateValue,
                txtWdrReqType, txtWdrReqTypeValue, txtStatus, txtStatusvalue, txtRemark, txtRemarkValue;

        private LinearLayout layout_ack_no, layout_req_date, layout_wdrreq_type, layout_status, layout_remarks_rsn;

        public DataObjectHolder(View itemView) {
            super(itemView);
            // Casts are not checked for null, so every id must be in card_view_wdr_status_row, or
            // binding throws when it touches the missing view.
            layout_ack_no = (LinearLayout) itemView.findViewById(R.id.layout_ack_no);
            layout_req_date = (LinearLayout) itemView.findViewById(R.id.layout_req_date);
            layout_wdrreq_type = (LinearLayout) itemView.findViewById(R.id.layout_wdrreq_type);
            layout_status = (LinearLayout) itemView.findViewById(R.id.layout_status);
            layout_remarks_rsn = (LinearLayout) itemView.findViewById(R.id.layout_remarks_rsn);

            txtAckNo = (TextView) itemView.findViewById(R.id.txtAckNo);
            txtAckNoValue = (TextView) itemView.findViewById(R.id.txtAckNoValue);

            txtReqDate = (TextView) itemView.findViewById(R.id.txtReqDate);
            txtReqDateValue = (TextView) itemView.findViewById(R.id.txtReqDateValue);

            txtWdrReqType = (TextView) itemView.findViewById(R.id.txtWdrReqType);
            txtWdrReqTypeValue = (TextView) itemView.findViewById(R.id.txtWdrReqTypeValue);

            txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            txtStatusvalue = (TextView) itemView.findViewById(R.id.txtStatusvalue);

            txtRemark = (TextView) itemView.findViewById(R.id.txtRemark);
            txtRemarkValue = (TextView) itemView.findViewById(R.id.txtRemarkValue);

            viewUtils.setTypeFaceDroidSans(txtAckNo);
            viewUtils.setTypeFaceDroidSans(txtAckNoValue);
            viewUtils.setTypeFaceDroidSans(txtReqDate);
            viewUtils.setTypeFaceDroidSans(txtReqDateValue);
            viewUtils.setTypeFaceDroidSans(txtWdrReqType);
            viewUtils.setTypeFaceDroidSans(txtWdrReqTypeValue);
            viewUtils.setTypeFaceDroidSans(txtStatus);
            viewUtils.setTypeFaceDroidSans(txtStatusvalue);
            viewUtils.setTypeFaceDroidSans(txtRemark);
            viewUtils.setTypeFaceDroidSans(txtRemarkValue);
        }

        @Override
        public void onClick(View v) {
            // Reports getAdapterPosition, which is RecyclerView.NO_POSITION (-1) when the holder
            // has no current item; myClickListener must be set before this runs.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    /**
     * Puts the acknowledgement number under the key "WDR_ACK_NO" in a Bundle for
     * WdrStsViewDetailsFrag and swaps that fragment into R.id.main_content. The clicked view's
     * context must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    public void openSPCStatusDetailsFragment(String wdrAckNo, View v) {
        Bundle wdrStatusID = new Bundle();
        wdrStatusID.putString("WDR_ACK_NO", wdrAckNo);
        AppCompatActivity activity = (AppCompatActivity) v.getContext();
        Fragment myFragment = new WdrStsViewDetailsFrag();
        myFragment.setArguments(wdrStatusID);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment was in main_content, and addToBackStack lets the back
        // button pop this transaction and bring that fragment back.
        ft.replace(R.id.main_content, myFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack("");
        // commit schedules the transaction to run later on the main thread, and it throws
        // IllegalStateException if the activity has already saved its state.
        ft.commit();
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

    /**
     * Opens a dialog whose title and message come from string resources, then sets both texts to
     * the Cambria.ttf asset font.
     */
    public void showProgressDialog() {
        /**
         * Show Progress Bar
         * **/
        mProgressDialog = ProgressDialog.show(mActivity, mActivity.getResources().getString(R.string.lbl_pay_dowloading_pdf),
                mActivity.getResources().getString(R.string.lbl_please_wait));

        // The message view is found by the framework id android.R.id.message, and setTypeface is
        // called on it without a null check.
        TextView messageText = (TextView) mProgressDialog.findViewById(android.R.id.message);
        // createFromAsset reads the font file on each call and throws if Cambria.ttf is not in the
        // app's assets.
        messageText.setTypeface(Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "Cambria.ttf"));

        // The title view has no public id constant, so its id is looked up by the name
        // "alertTitle" in the "android" package; getIdentifier returns 0 when no such name exists.
        int textViewId = mActivity.getApplicationContext().getResources().getIdentifier("alertTitle", "id", "android");
        TextView tv = (TextView) mProgressDialog.findViewById(textViewId);
        tv.setTypeface(Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "Cambria.ttf"));

        mProgressDialog.show();
    }

    private void dissmissProgressDialog() {
        // Dismisses only a dialog that is still on screen; calling this before showProgressDialog
        // throws NullPointerException because mProgressDialog is still null.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
