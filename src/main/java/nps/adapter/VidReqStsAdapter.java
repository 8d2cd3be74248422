/*
 * Fills a RecyclerView with one card per VidReqStsList entry, inflating card_view_vid_status_row
 * and showing six label/value rows in each card. The constructor keeps the caller's list by
 * reference and builds a ViewUtils that the inner holder uses to set fonts, so a holder can only
 * be made through an adapter instance. onBindViewHolder reads each getter in turn and shows its
 * row only when the value is present. getTierType fills the type row, getVirtualAccNum fills the
 * remarks row and getDefIfscCode fills the IFSC row. Card clicks are meant to reach a static
 * MyClickListener that every instance shares.
 */
package nps.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nps.model.VidReqStsList;
import nps.nps.R;
import nps.utils.ViewUtils;

public class VidReqStsAdapter extends RecyclerView.Adapter<VidReqStsAdapter.DataObjectHolder> {
    /**
     * Static, so one listener is shared by every instance of this adapter and read only at the
     * moment a holder's onClick runs.
     */
    private static MyClickListener myClickListener;
    private Activity mActivity;
    /**
     * The same list object the caller passed, not a copy; getItemCount and onBindViewHolder index
     * it directly, so it must be non-null.
     */
    private List<VidReqStsList> wdrReqStsViewList;
    private ViewUtils viewUtils;
    private ProgressDialog mProgressDialog;
    public VidReqStsAdapter(Activity mActivity, List<VidReqStsList> wdrReqStsViewList) {
        this.mActivity = mActivity;
        this.wdrReqStsViewList = wdrReqStsViewList;
        // Created here before any holder exists, because the DataObjectHolder constructor calls
        // viewUtils for each of its TextViews.
        viewUtils = new ViewUtils(mActivity);


    }

    @Override
    public VidReqStsAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies the layout params, and RecyclerView adds the
        // view itself when it places the holder.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_vid_status_row, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {
        // A value counts as absent when it is null or equals "null" ignoring case, so "NULL" or
        // "Null" also hide the row; any other text, including an empty string, is shown.
        if(wdrReqStsViewList.get(position).getAckId()!= null && !wdrReqStsViewList.get(position).getAckId().equalsIgnoreCase("null")){
            holder.txtAckNoValue.setText(wdrReqStsViewList.get(position).getAckId());
            holder.layout_ack_no.setVisibility(View.VISIBLE);
        }else {
            // Each row is made visible again when its value is present, so a recycled holder that
            // once hid a row shows it for a later entry that has a value.
            holder.layout_ack_no.setVisibility(View.GONE);

        }

        if (wdrReqStsViewList.get(position).getAckGenDt() != null && !wdrReqStsViewList.get(position).getAckGenDt().equalsIgnoreCase("null")) {
            holder.txtReqDateValue.setText(wdrReqStsViewList.get(position).getAckGenDt());
            holder.layout_req_date.setVisibility(View.VISIBLE);
        } else {
            holder.layout_req_date.setVisibility(View.GONE);
        }

        // getTierType goes into txtWdrReqTypeValue inside layout_wdrreq_type, using the same
        // absent test.
        if (wdrReqStsViewList.get(position).getTierType() != null && !wdrReqStsViewList.get(position).getTierType().equalsIgnoreCase("null")) {
            holder.txtWdrReqTypeValue.setText(wdrReqStsViewList.get(position).getTierType());
            holder.layout_wdrreq_type.setVisibility(View.VISIBLE);
        } else {
            holder.layout_wdrreq_type.setVisibility(View.GONE);
        }
        if (wdrReqStsViewList.get(position).getStatusDesc() != null && !wdrReqStsViewList.get(position).getStatusDesc().equalsIgnoreCase("null")) {
            holder.txtStatusvalue.setText(wdrReqStsViewList.get(position).getStatusDesc());
            holder.layout_status.setVisibility(View.VISIBLE);
        } else {
            holder.layout_status.setVisibility(View.GONE);
        }

        // getVirtualAccNum is written into the remarks row's value view rather than a row of its
        // own, so hiding layout_remarks_rsn hides that number.
        if (wdrReqStsViewList.get(position).getVirtualAccNum() != null && !wdrReqStsViewList.get(position).getVirtualAccNum().equalsIgnoreCase("null")) {
            holder.txtRemarkValue.setText(wdrReqStsViewList.get(position).getVirtualAccNum());
            holder.layout_remarks_rsn.setVisibility(View.VISIBLE);
        } else {
            holder.layout_remarks_rsn.setVisibility(View.GONE);
        }

        // Same absent test; while the row is hidden txtIfscodeValue keeps its old text, which is
        // why the visible branch always sets the text before showing the row.
        if (wdrReqStsViewList.get(position).getDefIfscCode() != null && !wdrReqStsViewList.get(position).getDefIfscCode().equalsIgnoreCase("null")) {
            holder.txtIfscodeValue.setText(wdrReqStsViewList.get(position).getDefIfscCode());
            holder.layout_ifs_code.setVisibility(View.VISIBLE);
        } else {
            holder.layout_ifs_code.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // One card per list entry; an empty list gives an empty RecyclerView.
        return wdrReqStsViewList.size();
    }

    /**
     * Inner (non-static) class so its constructor can reach the adapter's viewUtils; it looks
     * every view up once, so binding avoids repeated findViewById calls.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private TextView txtAckNo, txtAckNoValue, txtReqDate, txtReqDateValue,
                txtWdrReqType, txtWdrReqTypeValue, txtStatus, txtStatusvalue, txtRemark, txtRemarkValue,
                txtIfscode,txtIfscodeValue;

        private LinearLayout layout_ack_no,layout_ifs_code, layout_req_date, layout_wdrreq_type, layout_status, layout_remarks_rsn;

        public DataObjectHolder(View itemView) {
            super(itemView);
            // Results are cast without a null check, so every id here must exist in
            // card_view_vid_status_row or the first later call on that field throws
            // NullPointerException.
            layout_ack_no = (LinearLayout) itemView.findViewById(R.id.layout_ack_no);
            layout_ifs_code = (LinearLayout)itemView.findViewById(R.id.layout_ifs_code);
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

            txtIfscode = (TextView) itemView.findViewById(R.id.txtIfscode);
            txtIfscodeValue = (TextView) itemView.findViewById(R.id.txtIfscodeValue);

            // Labels and values all get the same font from ViewUtils; this runs once per created
            // holder, not on each bind.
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
            viewUtils.setTypeFaceDroidSans(txtIfscode);
            viewUtils.setTypeFaceDroidSans(txtIfscodeValue);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
            // current item, so the listener must cope with -1; the static listener must be
            // assigned before a click reaches here.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }



    /**
     * Callback for a tapped card, given the holder's adapter position and the clicked view.
     */
    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

}
