/*
 * Shows a list of service request statuses as cards and opens a details screen when a card's
 * acknowledgement number is tapped. The adapter binds each StsViewForm to a holder and shows only
 * the rows whose values are present. A tap on the acknowledgement number reaches
 * openSPCStatusDetailsFragment, which swaps a new SPCStatusViewDetailsFrag into the activity's
 * main content. The holder's font setup uses viewUtils, which the constructor creates before any
 * holder exists. showProgressDialog must run before dissmissProgressDialog, because the second
 * method reads the dialog that the first one creates.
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

import java.util.List;

import nps.fragments.SPCStatusViewDetailsFrag;
import nps.model.StsViewForm;
import nps.nps.R;
import nps.utils.ConstantsNew;
import nps.utils.ViewUtils;

public class SPCRequestStatusAdapter extends RecyclerView.Adapter<SPCRequestStatusAdapter.DataObjectHolder> {

    /**
     * Static, so every instance of this adapter shares one listener; onClick in the holder calls
     * it.
     */
    private static MyClickListener myClickListener;
    private Activity mActivity;
    /**
     * Stored as passed, not copied, so getItemCount and binding see the caller's current list.
     */
    private List<StsViewForm> reqStsViewList;
    private ProgressDialog mProgressDialog;
    private ViewUtils viewUtils;




    /**
     * viewUtils is built here because the holder constructor uses it to set fonts on every view it
     * looks up.
     */
    public SPCRequestStatusAdapter(Activity mActivity, List<StsViewForm> reqStsViewList) {
        this.mActivity = mActivity;
        this.reqStsViewList = reqStsViewList;
        this.viewUtils = new ViewUtils(mActivity);
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_spc_status_row, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {
        // Each row is made visible again when its value is present, so a recycled holder shows
        // rows that an earlier item had hidden.
        if (reqStsViewList.get(position).getAckNo() != null && !reqStsViewList.get(position).getAckNo().equalsIgnoreCase("null")) {
            holder.txtAckNoValue.setText(reqStsViewList.get(position).getAckNo());
            holder.layout_ack_no.setVisibility(View.VISIBLE);
        } else {
            holder.layout_ack_no.setVisibility(View.GONE);

        }

        if (reqStsViewList.get(position).getReceiptNo() != null && !reqStsViewList.get(position).getReceiptNo().equalsIgnoreCase("null")) {
            holder.txtReceiptNoValue.setText(reqStsViewList.get(position).getReceiptNo());
            holder.layout_receipt_no.setVisibility(View.VISIBLE);
        } else {
            holder.layout_receipt_no.setVisibility(View.GONE);
        }
        if (reqStsViewList.get(position).getReqDate() != null && !reqStsViewList.get(position).getReqDate().equalsIgnoreCase("null")) {
            holder.txtReqDateValue.setText(reqStsViewList.get(position).getReqDate());
            holder.layout_req_date.setVisibility(View.VISIBLE);
        } else {
            holder.layout_req_date.setVisibility(View.GONE);
        }
        if (reqStsViewList.get(position).getReqType() != null && !reqStsViewList.get(position).getReqType().equalsIgnoreCase("null")) {
            holder.txtReqTypeValue.setText(reqStsViewList.get(position).getReqType());
            holder.layout_req_type.setVisibility(View.VISIBLE);
        } else {
            holder.layout_req_type.setVisibility(View.GONE);
        }

        if (reqStsViewList.get(position).getStatus() != null && !reqStsViewList.get(position).getStatus().equalsIgnoreCase("null")) {
            holder.txtStatusvalue.setText(reqStsViewList.get(position).getStatus());
            holder.layout_status.setVisibility(View.VISIBLE);
        } else {
            holder.layout_status.setVisibility(View.GONE);
        }
        if (reqStsViewList.get(position).getRejReason() != null && !reqStsViewList.get(position).getRejReason().equalsIgnoreCase("null")) {
            holder.txtRejectionRsnValue.setText(reqStsViewList.get(position).getRejReason());
            holder.layout_rej_rsn.setVisibility(View.VISIBLE);
        } else {
            holder.layout_rej_rsn.setVisibility(View.GONE);
        }

        // Only the ack number value is clickable, and the listener captures the position the item
        // had when it was bound.
        holder.txtAckNoValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chained assignment stores the ack number in the static ConstantsNew.ACK_NO
                // as well as in msg, so other code can read the last tapped number.
                String msg = ConstantsNew.ACK_NO = reqStsViewList.get(position).getAckNo();
                openSPCStatusDetailsFragment(msg, v);
            }
        });

    }


    /**
     * Looks up the six row containers and their label/value text pairs once per inflated card and
     * applies the Droid Sans font to all twelve text views. Because the class is inner, it reads
     * the enclosing adapter's viewUtils.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private TextView txtAckNo, txtAckNoValue, txtReceiptNo, txtReceiptNoValue, txtReqDate, txtReqDateValue,
                txtReqType, txtReqTypeValue, txtStatus, txtStatusvalue, txtRejectionRsn, txtRejectionRsnValue;
        private LinearLayout layout_ack_no, layout_receipt_no, layout_req_date, layout_req_type, layout_status, layout_rej_rsn;

        public DataObjectHolder(View itemView) {
            super(itemView);
            layout_rej_rsn = (LinearLayout) itemView.findViewById(R.id.layout_rej_rsn);
            layout_status = (LinearLayout) itemView.findViewById(R.id.layout_status);
            layout_req_type = (LinearLayout) itemView.findViewById(R.id.layout_req_type);
            layout_req_date = (LinearLayout) itemView.findViewById(R.id.layout_req_date);
            layout_receipt_no = (LinearLayout) itemView.findViewById(R.id.layout_receipt_no);
            layout_ack_no = (LinearLayout) itemView.findViewById(R.id.layout_ack_no);

            txtAckNo = (TextView) itemView.findViewById(R.id.txtAckNo);
            txtAckNoValue = (TextView) itemView.findViewById(R.id.txtAckNoValue);

            txtReceiptNo = (TextView) itemView.findViewById(R.id.txtReceiptNo);
            txtReceiptNoValue = (TextView) itemView.findViewById(R.id.txtReceiptNoValue);

            txtReqDate = (TextView) itemView.findViewById(R.id.txtReqDate);
            txtReqDateValue = (TextView) itemView.findViewById(R.id.txtReqDateValue);

            txtReqType = (TextView) itemView.findViewById(R.id.txtReqType);
            txtReqTypeValue = (TextView) itemView.findViewById(R.id.txtReqTypeValue);

            txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            txtStatusvalue = (TextView) itemView.findViewById(R.id.txtStatusvalue);

            txtRejectionRsn = (TextView) itemView.findViewById(R.id.txtRejectionRsn);
            txtRejectionRsnValue = (TextView) itemView.findViewById(R.id.txtRejectionRsnValue);



            viewUtils.setTypeFaceDroidSans(txtAckNo);
            viewUtils.setTypeFaceDroidSans(txtAckNoValue);

            viewUtils.setTypeFaceDroidSans(txtReceiptNo);
            viewUtils.setTypeFaceDroidSans(txtReceiptNoValue);

            viewUtils.setTypeFaceDroidSans(txtReqDate);
            viewUtils.setTypeFaceDroidSans(txtReqDateValue);

            viewUtils.setTypeFaceDroidSans(txtReqType);
            viewUtils.setTypeFaceDroidSans(txtReqTypeValue);

            viewUtils.setTypeFaceDroidSans(txtStatus);
            viewUtils.setTypeFaceDroidSans(txtStatusvalue);

            viewUtils.setTypeFaceDroidSans(txtRejectionRsn);
            viewUtils.setTypeFaceDroidSans(txtRejectionRsnValue);
        }

        @Override
        public void onClick(View v) {
            // Forwards the holder's current adapter position and the clicked view to the shared
            // static listener.
            myClickListener.onItemClick(getAdapterPosition(), v);


        }


    }



    @Override
    public int getItemCount() {
        return this.reqStsViewList.size();
    }

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * ProgressDialog.show creates and displays the dialog. The code then finds the message view
     * and the platform's "alertTitle" view by id, sets a Cambria font on both from the assets, and
     * calls show again.
     */
    public void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(this.mActivity, mActivity.getResources().getString(R.string.lbl_pay_dowloading_pdf), mActivity.getResources().getString(R.string.lbl_please_wait));
        TextView messageText = (TextView) mProgressDialog.findViewById(android.R.id.message);
        messageText.setTypeface(Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "Cambria.ttf"));
        int titleId = mActivity.getApplicationContext().getResources().getIdentifier("alertTitle", "id", "android");
        TextView title = (TextView) mProgressDialog.findViewById(titleId);

        title.setTypeface(Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }

    private void dissmissProgressDialog() {
        // Dismisses only while the dialog is showing; mProgressDialog must already have been set
        // by showProgressDialog.
        if (this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
        }
    }


    /**
     * The ack number is passed to the new fragment through its arguments bundle, under the key
     * written below.
     */
    public void openSPCStatusDetailsFragment(String ACK_No, View v) {

        Bundle bundle = new Bundle();
        bundle.putString("\u00c4CK_No", ACK_No);


        // The cast requires the tapped view's context to be an AppCompatActivity; any other
        // context throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) v.getContext();
        Fragment spc_status_frag = new SPCStatusViewDetailsFrag();
        spc_status_frag.setArguments(bundle);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Replacing R.id.main_content and adding to the back stack with an empty name lets the
        // back button return to the status list.
        transaction.replace(R.id.main_content, spc_status_frag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack("");
        transaction.commit();


    }


}
