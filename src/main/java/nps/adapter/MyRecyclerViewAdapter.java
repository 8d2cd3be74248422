/*
 * Binds receipt rows, each a map of strings, into cards and runs a PDF download when a row's
 * download button is tapped. A tap checks the static storage-permission flag on
 * verify_pran_fragment. If the flag is set, the row's "userAckNo" goes into the static
 * ConstantsNew.ACK_NO, and storagePermissionGranted shows a progress dialog and asks viewUtils for
 * a network check through a Handler; when that check succeeds it runs DownloadPdf. The raw reply
 * is kept in ConstantsNew.jsonResponse and written out by parseJsonResponse. The progress dialog
 * is then closed and the outcome is shown in a message dialog. Without the flag, only a message
 * dialog appears.
 */
package nps.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import nps.fragments.verify_pran_fragment;
import nps.model.DataObject;
import nps.nps.R;
import nps.request.asynctask.DownloadPdf;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONException;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.DataObjectHolder> {
    private static String LOG_TAG = "ReciptAdapter";
    /**
     * Static, so one listener is shared by every instance of this adapter; setting it on any
     * adapter replaces it for all of them.
     */
    private static MyClickListener myClickListener;
    /**
     * Each map is one row, read by the keys "ackNo", "receiptNo", "reqDate", "status", "amount"
     * and, on download, "userAckNo"; a missing key gives null, which a TextView shows as empty
     * text.
     */
    private ArrayList<HashMap<String, String>> mDataset;
    private Activity mActivity;
    private ParseJsonResponse parseJsonResponse;
    private ViewUtils viewUtils;
    /**
     * Created by showProgressDialog and closed by dissmissProgressDialog; it stays null until the
     * first download starts.
     */
    private ProgressDialog mProgressDialog;
    public int progressStatus = 0;
    private Handler handler = new Handler();
    ProgressDialog pDialog;
    WebServicesParams webServicesParams;

    /**
     * Caches the ten text views and the download button of one card, so binding does not search
     * the view tree again.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txt_ack_label, txt_ack_value, txt_recp_label,txt_recp_value,txt_date_label,txt_date_value
                ,txt_status_label,txt_status_value,txt_amt_label,txt_amt_value;
        private Button btn_download;
        public DataObjectHolder(View rooView) {
            super(rooView);
            txt_ack_label = (TextView) rooView.findViewById(R.id.txt_ack_label);
            txt_ack_value = (TextView) rooView.findViewById(R.id.txt_ack_value);
            txt_recp_label = (TextView) rooView.findViewById(R.id.txt_recp_label);
            txt_recp_value = (TextView) rooView.findViewById(R.id.txt_recp_value);
            txt_date_label = (TextView) rooView.findViewById(R.id.txt_date_label);
            txt_date_value = (TextView) rooView.findViewById(R.id.txt_date_value);
            txt_status_label = (TextView) rooView.findViewById(R.id.txt_status_label);
            txt_status_value = (TextView) rooView.findViewById(R.id.txt_status_value);
            txt_amt_label = (TextView) rooView.findViewById(R.id.txt_amt_label);
            txt_amt_value = (TextView) rooView.findViewById(R.id.txt_amt_value);
            btn_download = (Button) rooView.findViewById(R.id.btn_download);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public void onClick(View v) {
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * The list is kept by reference, so changes made to it afterwards show only after a notify
     * call.
     */
    public MyRecyclerViewAdapter(Activity mActivity,ArrayList<HashMap<String, String>> mDataset) {
        this.mDataset = mDataset;
        this.mActivity = mActivity;
        parseJsonResponse = new ParseJsonResponse();
        webServicesParams = new WebServicesParams(mActivity);
        viewUtils = new ViewUtils(mActivity);
    }
    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates card_view_row with the parent's layout params but with attachToRoot false,
        // since RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_row, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        // Fonts are set on every bind, so recycled holders get them as well.
        setFont(holder);

        holder.txt_ack_value.setText(mDataset.get(position).get("ackNo"));
        holder.txt_recp_value.setText(mDataset.get(position).get("receiptNo"));
        holder.txt_date_value.setText(mDataset.get(position).get("reqDate"));
        holder.txt_status_value.setText(mDataset.get(position).get("status"));
        holder.txt_amt_value.setText(mDataset.get(position).get("amount"));

        // A new listener replaces the old one on each bind; it captures this bind's position, so a
        // tap reads the row bound here.
        holder.btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(verify_pran_fragment.permissionGrantedStorage){
                    // Stored in shared static state before the download flow starts; a later tap
                    // on another row overwrites it.
                    ConstantsNew.ACK_NO = mDataset.get(position).get("userAckNo");
                    storagePermissionGranted();
                }else{
                    showStorageAlertDialog(mActivity.getResources().getString(R.string.storage_deny));
                }
            }
        });
    }

    /**
     * Shows a titleless popup_beneficiary dialog holding the message and a close button; any
     * exception while building it is printed and swallowed, and then no dialog appears.
     */
    private void showStorageAlertDialog(String message){
        try {

            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);

            Button dialogButton = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView disclImerText = (TextView) dialog.findViewById(R.id.disclamor_text);

            disclImerText.setText(message);

            // if button is clicked, close the custom dialog
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addItem(DataObject dataObj, int index) {
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }



    /**
     * ProgressDialog.show already displays the dialog; its message and title views then get the
     * Cambria.ttf asset font, and show is called again on the same dialog.
     */
    public void showProgressDialog() {

        mProgressDialog = ProgressDialog.show(mActivity, mActivity.getResources().getString(R.string.lbl_pay_dowloading_pdf), mActivity.getResources().getString(R.string.lbl_please_wait));
        TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);
        textView.setTypeface(Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "Cambria.ttf"));

        // The title view has no public id in android.R, so its id is looked up by name in the
        // android package at run time.
        int titleId = mActivity.getApplicationContext().getResources().getIdentifier("alertTitle", "id", "android");
        TextView dialogTitle = (TextView) mProgressDialog.findViewById(titleId);
        dialogTitle.setTypeface(Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }

    /**
     * Checks isShowing so each failure path can call it even if the dialog is already gone; it
     * expects showProgressDialog to have set mProgressDialog first.
     */
    private void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Shows the progress dialog first, then leaves the rest to the handler's reply; every branch
     * below closes that dialog.
     */
    public void storagePermissionGranted() {
        showProgressDialog();
        // Created with no Looper argument, so it binds to the calling thread's Looper (here the
        // thread of the button click), and handleMessage runs on that thread.
        Handler mHandler =  new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // A what of 1 means the network check passed; any other value is treated as no
                // connection and shows the internet error dialog.
                switch (msg.what){
                    case 1:
                        try {
                            DownloadPdf downloadPdf = new DownloadPdf(mActivity) {
                                @Override
                                public void receiveData(String object) {
                                    // The reply is kept in shared static state and read back from
                                    // there for parsing.
                                    ConstantsNew.jsonResponse = object;
                                    // A timeout arrives as this literal text, matched without
                                    // regard to case; it gets the timed-out dialog and skips
                                    // parsing.
                                    if(object.equalsIgnoreCase("Socket time out")){
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        return;
                                    }
                                    try {
                                        String status = parseJsonResponse.createDownloadedFile(ConstantsNew.jsonResponse, mActivity);

                                        dissmissProgressDialog();
                                        // Any status other than "success", in any letter case, is
                                        // shown as a download error.
                                        if(status.equalsIgnoreCase("success")){
                                            viewUtils.showdialog("", R.string.lbl_pay_pdf_downloaded);
                                        }else{
                                            viewUtils.showdialog("", R.string.lbl_pay_error_while_downloading_pdf);
                                        }

                                    } catch (JSONException e) {
                                        // A JSON parse failure closes the progress dialog but
                                        // shows no message.
                                        e.printStackTrace();
                                        dissmissProgressDialog();
                                    }
                                }
                            };
                            downloadPdf.execute();
                        }catch(Exception e){
                            // If creating or starting the task throws, the progress dialog is
                            // closed and the timed-out message is shown.
                            e.printStackTrace();
                            dissmissProgressDialog();
                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                        }
                        break;
                    default:
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        // The handler and 3000 are passed to viewUtils, whose reply message drives the switch
        // above.
        viewUtils.isNetworkAvailable(mHandler, 3000);
    }


    /**
     * Receives the adapter position and the clicked view.
     */
    public static interface MyClickListener {
        public void onItemClick(int position, View v);
    }

    /**
     * Applies the regular DroidSans face to all ten text views and the plain DroidSans face to the
     * button.
     */
    public void setFont(DataObjectHolder holder) {
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_ack_label);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_ack_value);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_recp_label);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_recp_value);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_date_label);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_date_value);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_status_label);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_status_value);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_amt_label);
        viewUtils.setTypeFaceDroidSansRegular(holder.txt_amt_value);
        viewUtils.setTypeFaceDroidSans(holder.btn_download);
    }
}
