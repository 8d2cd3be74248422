/*
 * Binds request-status rows, each a map read by the keys "ackNo", "reqDate" and "status", into
 * row_pan_pan_sts views. The row's button does no work itself. It passes the row's current
 * position and the tapped view to the MyClickListener given to the constructor or later replaced
 * through setOnItemClickListener. The list is held by reference, so changes to it show only after
 * a notify call.
 */
package nps.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import nps.nps.R;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

public class PanRequestStsAdapter extends RecyclerView.Adapter<PanRequestStsAdapter.DataObjectHolder> {
    /**
     * Held by reference; getItemCount and binding read it directly.
     */
    private ArrayList<HashMap<String, String>> mDataset;
    private Activity mActivity;
    private ParseJsonResponse parseJsonResponse;
    private ViewUtils viewUtils;
    /**
     * Needs to be non-null before a button is tapped, since the click handler calls it without a
     * check.
     */
    private MyClickListener myClickListener;
    private ProgressDialog mProgressDialog;
    WebServicesParams webServicesParams;


    /**
     * Caches the six text views and the button of one row.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder{
        private TextView txt_ack_label, txt_ack_value,txt_date_label,txt_date_value
                ,txt_status_label,txt_status_value;
        private Button btn_download;

        public DataObjectHolder(View rooView) {
            super(rooView);
            txt_ack_label = (TextView) rooView.findViewById(R.id.txt_ack_label);
            txt_ack_value = (TextView) rooView.findViewById(R.id.txt_ack_value);
            txt_date_label = (TextView) rooView.findViewById(R.id.txt_date_label);
            txt_date_value = (TextView) rooView.findViewById(R.id.txt_date_value);
            txt_status_label = (TextView) rooView.findViewById(R.id.txt_status_label);
            txt_status_value = (TextView) rooView.findViewById(R.id.txt_status_value);
            btn_download = (Button) rooView.findViewById(R.id.btn_download);
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public PanRequestStsAdapter(Activity mActivity, ArrayList<HashMap<String, String>> mDataset, MyClickListener myClickListener) {
        this.mDataset = mDataset;
        this.mActivity = mActivity;
        parseJsonResponse = new ParseJsonResponse();
        webServicesParams = new WebServicesParams(mActivity);
        viewUtils = new ViewUtils(mActivity);
        this.myClickListener = myClickListener;
    }

    @Override
    public PanRequestStsAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pan_pan_sts, parent, false);
        PanRequestStsAdapter.DataObjectHolder dataObjectHolder = new PanRequestStsAdapter.DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(final PanRequestStsAdapter.DataObjectHolder holder,@SuppressLint("RecyclerView") final  int position) {

        setFont(holder);

        holder.txt_ack_value.setText(mDataset.get(position).get("ackNo"));
        holder.txt_date_value.setText(mDataset.get(position).get("reqDate"));
        holder.txt_status_value.setText(mDataset.get(position).get("status"));
        // Replaced on every bind, so a recycled holder never keeps the previous row's handler.
        holder.btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so it reflects moves made since binding;
                // while the item is being removed it is RecyclerView.NO_POSITION (-1), and the
                // listener receives that value unchanged.
                myClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }



    public static interface MyClickListener {
        public void onItemClick(int position, View v);
    }

    /**
     * Applies regular DroidSans to the six text views and plain DroidSans to the button; this runs
     * on every bind.
     */
    public void setFont(PanRequestStsAdapter.DataObjectHolder holder) {
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_ack_label);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_ack_value);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_date_label);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_date_value);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_status_label);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_status_value);
        viewUtils.setTypeFaceDroidSans(holder.btn_download);
    }
}
