/*
 * Shows the result of a contribution payment held in NSDLApplication.PAYMENT_DETAIL_MAP and, when
 * the map's "reason" is success, lets the user save a PDF receipt. onCreate applies the language
 * from ConstantsNew.SELECTED_LANGUAGE before inflating the layout. init then binds the views,
 * fills them from the map and picks which buttons are visible. Saving passes through a
 * storage-permission gate, then a network check whose Handler starts DownloadPdf; the reply is
 * kept in ConstantsNew.jsonResponse and handed to ParseJsonResponse to write the file.
 * showProgressDialog and dissmissProgressDialog share one static dialog, so a dismiss assumes an
 * earlier show.
 */
package nps.nps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.Locale;

import nps.db.DataHelper;
import nps.request.asynctask.DownloadPdf;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONException;

/**
 * Most of the data shown here lives in static fields of NSDLApplication and ConstantsNew, which
 * must already be filled when this activity starts.
 */
public class Payment extends AppCompatActivity {
    Button btn_retrive, btn_save_receipt, btnn_cancel ;
    TextView txt_pran_no, txt_failure_msg ,txt_contri_amt,txt_serv_charge_tax,txt_payment_service_fees,txt_trans_date,txt_ackn_no ;
    TextView  txt_pran_no_value,txt_subs_name,txt_subs_name_value,txt_contri_amt_value,txt_serv_charge_tax_value,txt_contri_receipt_value,
            txt_payment_service_fees_value;

    TextView  txt_ackn_no_value,txt_trans_date_value,txt_contri_receipt,txt_trans_no_value,txt_trans_no,txt_trans_refer_no,
            txt_trans_refer_no_value;

    TextView  txt_trans_time_value;

    private WebServicesParams webServicesParams;
    private ViewUtils viewUtils;
    private Activity mActivity;
    private Context _context;
    private DataHelper openHelper;
    private ParseJsonResponse parseJsonResponse;
    /**
     * Static, so every instance of this activity shares one dialog; dissmissProgressDialog reads
     * it without a null check, so showProgressDialog has to run first.
     */
    private static ProgressDialog mProgressDialog;
    private Locale mLocale;
    public static String  FAILURE_CODE="" ;
    /**
     * Request code that links the request made in getStoragePermissionToDownloadPDF to its answer
     * in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 30000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so that the inflated layout resolves its
        // strings in the selected language.
        setLocale();
        setContentView(R.layout.payment_layout);
        init();
    }

    private void setLocale() {
        // Builds a locale from the language code alone and installs it as both the JVM default and
        // the base context's resource configuration.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Locale.setDefault(mLocale);
        final Configuration configuration = new Configuration();
        configuration.locale = mLocale;
        getBaseContext().getResources()
                .updateConfiguration(configuration,
                        getBaseContext().getResources().getDisplayMetrics());

    }

    private void init() {

        // FLAG_SECURE blocks screenshots and keeps the window contents out of recent-app
        // thumbnails.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        mActivity = this;
        viewUtils = new ViewUtils(mActivity);
        webServicesParams = new WebServicesParams(mActivity);
        openHelper = new DataHelper(mActivity);
        _context = mActivity;
        parseJsonResponse = new ParseJsonResponse();
        // The up arrow is handled in onOptionsItemSelected, which routes it to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.lbl_pay_contribution);

        // Views must be bound before setFont runs, because setFont styles these same fields.
        inItResourceReferences();
        setFont();
    }

    private void inItResourceReferences() {

        txt_pran_no = (TextView) findViewById(R.id.txt_pran_no);
        txt_failure_msg = (TextView) findViewById(R.id.txt_failure_msg);
        txt_contri_amt= (TextView) findViewById(R.id.txt_contri_amt);
        txt_serv_charge_tax= (TextView) findViewById(R.id.txt_serv_charge_tax);
        txt_payment_service_fees= (TextView) findViewById(R.id.txt_payment_service_fees);
        txt_trans_date =(TextView) findViewById(R.id.txt_trans_date);
        txt_ackn_no= (TextView) findViewById(R.id.txt_ackn_no);

        txt_pran_no_value= (TextView) findViewById(R.id.txt_pran_no_value);
        txt_subs_name_value= (TextView) findViewById(R.id.txt_subs_name_value);
        txt_contri_amt_value= (TextView) findViewById(R.id.txt_contri_amt_value);

        txt_serv_charge_tax_value= (TextView) findViewById(R.id.txt_serv_charge_tax_value);
        txt_payment_service_fees_value= (TextView) findViewById(R.id.txt_payment_service_fees_value);
        txt_ackn_no_value =(TextView) findViewById(R.id.txt_ackn_no_value);
        txt_trans_date_value =(TextView) findViewById(R.id.txt_trans_date_value);
        btn_save_receipt = (Button) findViewById(R.id.btn_save_receipt);
        btn_retrive = (Button) findViewById(R.id.btn_retrive);
        btnn_cancel = (Button) findViewById(R.id.btnn_cancel);

        txt_trans_time_value= (TextView) findViewById(R.id.txt_trans_time_value);
        txt_trans_date_value= (TextView) findViewById(R.id.txt_trans_date_value);

        setValues();

        // Requires a "reason" entry in the map and compares it ignoring case. For example,
        // "SUCCESS" shows the save button, while "failed" shows the cancel button and the failure
        // message and hides the save button.
        if(NSDLApplication.PAYMENT_DETAIL_MAP.get("reason").equalsIgnoreCase("success")){
            btn_save_receipt.setVisibility(View.VISIBLE);
        }else{
            btnn_cancel.setVisibility(View.VISIBLE);
            txt_failure_msg.setVisibility(View.VISIBLE);
            btn_save_receipt.setVisibility(View.GONE);

        }
        btn_save_receipt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

              // Save goes through the permission gate instead of calling downloadPDF directly.
              getStoragePermissionToDownloadPDF();


            }
        });
        btn_retrive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

            }
        });
        btnn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel reuses back navigation, which chooses the next screen from
                // ConstantsNew.LOGIN_FLAG.
                onBackPressed();
            }
        });
    }

    private void downloadPDF() {

        // Publishes the acknowledgement number shown on screen through the static
        // ConstantsNew.ACK_NO before the download request is started.
        ConstantsNew.ACK_NO= txt_ackn_no_value.getText().toString();
        // The dialog goes up before the network check, and every branch below ends by dismissing
        // it.
        showProgressDialog();
        @SuppressLint("HandlerLeak")
        Handler InternetHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 1) {
                    dissmissProgressDialog();
                    viewUtils.internertErrorMsgDialog();
                } else {

                    try {

                        new DownloadPdf(mActivity) {
                            @Override
                            public void receiveData(String object) {
                                ConstantsNew.jsonResponse = object;

                                // A timeout arrives as this literal text rather than as a JSON
                                // body, so it is checked before parsing.
                                if(object.equalsIgnoreCase("Socket time out")) {
                                    dissmissProgressDialog();

                                    viewUtils.showdialog("",R.string.lbl_the_request_timed_out);
                                }else{
                                    try {
                                        // createDownloadedFile turns the stored JSON into a file
                                        // and returns a status string; only "success", in any
                                        // case, is reported as downloaded.
                                        String status = parseJsonResponse.createDownloadedFile(ConstantsNew.jsonResponse,mActivity);

                                        dissmissProgressDialog();
                                        if(status.equalsIgnoreCase("success")) {

                                            viewUtils.showdialog("",R.string.lbl_pay_pdf_downloaded);
                                        }else{
                                            viewUtils.showdialog("",R.string.lbl_pay_error_while_downloading_pdf);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        dissmissProgressDialog();
                                    }

                                }
                            }
                        }.execute();

                    } catch (Exception e) {
                        // Any exception while starting the task is reported to the user as a
                        // timeout.
                        e.printStackTrace();
                        dissmissProgressDialog();
                        viewUtils.showdialog("",R.string.lbl_the_request_timed_out);

                    }
                }
            }
        };
        // Starts the check with 3000 as its argument. The result arrives later on InternetHandler,
        // so nothing after this line can rely on the download.
        viewUtils.isNetworkAvailable(InternetHandler, 3000);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the action-bar up button is handled here; every other item falls through to the
        // default handling.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the shared typeface to each label, value and button of the screen, plus the time
     * value.
     */
    private void setFont() {
        viewUtils.setTypeFaceDroidSans(txt_pran_no);
        viewUtils.setTypeFaceDroidSans(txt_pran_no_value);
        viewUtils.setTypeFaceDroidSans(txt_subs_name);
        viewUtils.setTypeFaceDroidSans(txt_subs_name_value);
        viewUtils.setTypeFaceDroidSans(txt_ackn_no);
        viewUtils.setTypeFaceDroidSans(txt_ackn_no_value);
        viewUtils.setTypeFaceDroidSans(txt_trans_date);
        viewUtils.setTypeFaceDroidSans(txt_trans_date_value);
        viewUtils.setTypeFaceDroidSans(txt_contri_amt);
        viewUtils.setTypeFaceDroidSans(txt_contri_amt_value);
        viewUtils.setTypeFaceDroidSans(txt_contri_receipt);
        viewUtils.setTypeFaceDroidSans(txt_contri_receipt_value);
        viewUtils.setTypeFaceDroidSans(txt_trans_no);
        viewUtils.setTypeFaceDroidSans(txt_trans_no_value);
        viewUtils.setTypeFaceDroidSans(txt_serv_charge_tax);
        viewUtils.setTypeFaceDroidSans(txt_serv_charge_tax_value);
        viewUtils.setTypeFaceDroidSans(txt_payment_service_fees);
        viewUtils.setTypeFaceDroidSans(txt_payment_service_fees_value);
        viewUtils.setTypeFaceDroidSans(txt_trans_refer_no);
        viewUtils.setTypeFaceDroidSans(txt_trans_refer_no_value);
        viewUtils.setTypeFaceDroidSans(btn_retrive);
        viewUtils.setTypeFaceDroidSans(btn_save_receipt);
        viewUtils.setTypeFaceDroidSans(txt_failure_msg);
        viewUtils.setTypeFaceDroidSans(btnn_cancel);
        viewUtils.setTypeFaceDroidSans(txt_trans_time_value);
    }

    /**
     * Fills the value views from ConstantsNew.PRAN and from the keys reqCreatedBy, Amount,
     * trailServiceChar, netServiceChar, ackID and transactionDate of PAYMENT_DETAIL_MAP.
     */
    public void setValues() {

        txt_pran_no_value.setText(ConstantsNew.PRAN);
        txt_subs_name_value.setText(NSDLApplication.PAYMENT_DETAIL_MAP.get("reqCreatedBy"));
        txt_contri_amt_value.setText(NSDLApplication.PAYMENT_DETAIL_MAP.get("Amount"));
        txt_serv_charge_tax_value.setText(NSDLApplication.PAYMENT_DETAIL_MAP.get("trailServiceChar"));
        txt_payment_service_fees_value.setText(NSDLApplication.PAYMENT_DETAIL_MAP.get("netServiceChar"));
        txt_ackn_no_value.setText(NSDLApplication.PAYMENT_DETAIL_MAP.get("ackID"));

        String dateStr = NSDLApplication.PAYMENT_DETAIL_MAP.get("transactionDate");
        // transactionDate is split on spaces into a date part and a time part. For example, "A B"
        // gives date "A" and time "B", and anything after a second space is dropped.
        String[] time = dateStr.split(" ");
        txt_trans_date_value.setText(time[0]);
        txt_trans_time_value.setText(time[1]);

    }

    @Override
    public void onBackPressed() {
        // Navigation depends on login state: "Y" restarts MainActivity1 and "N" restarts
        // VerifyPran, each clearing the task so this screen cannot be returned to. Any other flag
        // value makes back do nothing, because super is never called.
        if (ConstantsNew.LOGIN_FLAG.equalsIgnoreCase("Y")) {
            Intent intent = new Intent(Payment.this, MainActivity1.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (ConstantsNew.LOGIN_FLAG.equalsIgnoreCase("N")) {
            Intent intent = new Intent(Payment.this, VerifyPran.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    private void showProgressDialog() {

        // ProgressDialog.show creates and displays the dialog, and only after that do its message
        // and title views exist to be found.
        mProgressDialog = ProgressDialog.show(mActivity,
                getResources().getString(R.string.lbl_loading),
                getResources().getString(R.string.lbl_please_wait));

        TextView t = (TextView) mProgressDialog
                .findViewById(android.R.id.message);
        t.setTypeface(Typeface.createFromAsset(_context.getAssets(),
                "Cambria.ttf"));
        // The title view has no public id, so its platform id is looked up by the name alertTitle
        // in the android package.
        int textViewId = mProgressDialog.getContext().getResources()
                .getIdentifier("alertTitle", "id", "android");
        TextView tv = (TextView) mProgressDialog.findViewById(textViewId);
        tv.setTypeface(Typeface.createFromAsset(_context.getAssets(),
                "Cambria.ttf"));
        mProgressDialog.show();

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        super.onSaveInstanceState(savedInstanceState);
        // Only the value in ConstantsNew.PRAN is saved across recreation; PAYMENT_DETAIL_MAP is
        // not.
        savedInstanceState.putString("pran", ConstantsNew.PRAN);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore UI state from the savedInstanceState.
        // This bundle has also been passed to onCreate.
        ConstantsNew.PRAN = savedInstanceState.getString("pran");

    }

    private void dissmissProgressDialog() {

        // Avoids dismissing a dialog that is already closed, but mProgressDialog itself must be
        // non-null here.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    public void getStoragePermissionToDownloadPDF() {

        // On API 30 and above the download starts without any storage permission; below that,
        // write access is checked first.
        if(Build.VERSION.SDK_INT >= 30) {

            downloadPDF();

        } else {

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                // Asks for both write and read access, and the answer returns to
                // onRequestPermissionsResult under MY_PERMISSIONS_REQUEST_STORAGE.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);

            } else {
                downloadPDF();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_STORAGE:
                // An empty result array is ignored. Otherwise only the first result, the write
                // permission, decides what happens next.
                if (grantResults.length > 0) {

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        downloadPDF();

                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                        // If the system still offers a rationale, the write permission is asked
                        // for again at once; otherwise the storage_deny text is shown in the
                        // popup.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_STORAGE);
                        } else {

                            showAlertDialog(getString(R.string.storage_deny));
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Nothing", Toast.LENGTH_LONG)
                                .show();
                    }

                }
                break;
        }
    }

    /**
     * Shows the given text in the popup_beneficiary layout with one close button. Any exception
     * while building the dialog is caught and ignored, and nothing is shown in that case.
     */
    private void showAlertDialog(String disclamor_str) {
        try {

            final Dialog dialog = new Dialog(Payment.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);
            Button okBtn = (Button) dialog.findViewById(R.id.button_close_popup);
            viewUtils.setTypeFaceDroidSans(okBtn);

            TextView diclamor_text = (TextView) dialog.findViewById(R.id.disclamor_text);
            viewUtils.setTypeFaceDroidSans(diclamor_text);

            diclamor_text.setText(disclamor_str);
            okBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }

}
