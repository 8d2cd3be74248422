/*
 * Shows a subscriber's account details, tier status and QR codes, and saves ePRAN files and QR
 * images. onCreateView binds views from the local "accountdetailstier1" table, or first fetches
 * "sub/accSummary" when that table is empty. After binding it sets fonts and requests QR codes.
 * The tier buttons switch the bound row between the tier 1 and tier 2 tables and set tierSelected.
 * The download and save buttons set epran, and that field tells getStoragePermissionToDownloadPDF
 * and onRequestPermissionsResult which save method to run. Each network call waits for
 * viewUtils.isNetworkAvailable to send message 1 to a Handler before the request starts.
 */
package nps.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import nps.db.DataHelper;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.UserDetailsPrefs;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountDetails extends Fragment {
    /**
     * Label and value views are assigned by inItResourceReferences; they stay null until it runs,
     * so setFont, SetValues and the flag texts must run after it.
     */
    TextView pran;
    TextView pran_value;
    TextView name_value;
    TextView ira_status;
    TextView ira_status_value;
    TextView address_value, fatca_status, fatca_status_value,pan_status, pan_status_value,aadhaar_status,aadhaar_status_value;
    TextView mobile_no_value;
    TextView email_id_value;
    TextView tier_status;
    TextView tier_status_value;
    TextView scheme_choice;
    TextView scheme_choice_value;
    TextView cho_reg_no;
    TextView cho_reg_no_value;
    TextView cho_name;
    TextView cho_name_value;
    TextView cbo_reg_no;
    TextView cbo_reg_no_value;
    TextView cbo_name;
    TextView cbo_name_value;
    TextView footer_text,email,contact,scheme_info;
    /**
     * Stores the account summary in the local tables and writes the downloaded ePRAN response to a
     * file.
     */
    ParseJsonResponse parseJsonResponse;
    /**
     * Selects the save action: "PDF" runs downloadPDF, "NA" runs saveQRToInternalStorage, and any
     * other value runs saveToInternalStorage. The image button sets "Image".
     */
    String epran = "";
    /**
     * Either "T1" or "T2", set by the tier buttons. It picks which QR bitmap
     * saveQRToInternalStorage writes and becomes part of that file's name.
     */
    String tierSelected = "T1";

    private Context _context;
    /**
     * Null when the attached context is not an Activity; the helpers, dialogs and requests built
     * from it all share that value.
     */
    private Activity mActivity;
    private WebServicesParams webServicesParams;
    private Button tier1, tier2;
    private TextView bg_color_tier1, bg_color_tier2;
    private String id;
    private Button btnDownloadEpran;
    private Button btnDownloadEpranImage;
    private ViewUtils viewUtils;
    /**
     * A single progress dialog serves both the loading fetch and the ePRAN requests, so
     * dissmissProgressDialog closes whichever one was shown last.
     */
    private ProgressDialog mProgressDialog;
    private DataHelper openHelper;
    /**
     * Cursor over the tier 1 table; the tier 1 button reads the status column from it again after
     * rebinding.
     */
    Cursor c;
    /**
     * Request code for the storage permission; onRequestPermissionsResult handles only this code.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 30000;
    /**
     * Holds the ePRAN image dialog; saveToInternalStorage dismisses it, so showEpranImageDialog
     * must have assigned it before that save runs.
     */
    Dialog dialog = null;
    private ImageView imgQR;
    private Button btnSaveQR;
    /**
     * bmp is the ePRAN image, and bmp1 and bmp2 are the tier 1 and tier 2 QR images decoded from
     * the matching byte arrays.
     */
    Bitmap bmp1,bmp,bmp2;
    /**
     * The raw decoded bytes are kept beside the bitmaps so the MediaStore copies receive the
     * server bytes unchanged, while the local files get recompressed bitmaps.
     */
    byte[] bytes,bytes1,bytes2;
    TextView qrTitle;
    LinearLayout qlLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The helpers below are built in onAttach because onCreateView and every click handler use
        // them; they all receive mActivity, which may be null.
        mActivity = context instanceof Activity ? (Activity) context : null;
        viewUtils = new ViewUtils(mActivity);
        webServicesParams = new WebServicesParams(mActivity);
        openHelper=new DataHelper(context);
        MainActivity1.backEnabeld = "yes";
        _context = context;
        parseJsonResponse=new ParseJsonResponse();
    }

    private Locale mLocale;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The configuration locale is set to the selected language before inflating, so the layout
        // and later getString calls resolve in that language.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = mLocale;
        resources.updateConfiguration(configuration, displayMetrics);
        final View rootView = inflater.inflate(R.layout.accountdetails, container, false);
        UserDetailsPrefs userPrefs = new UserDetailsPrefs(_context);
        // The PRAN is read from the saved user preferences under the key "Pran".
        id=userPrefs.getDataInSharedPerf("Pran");

        c = openHelper.selectAll("accountdetailstier1");
        // A table with no rows, or a cursor that cannot move to its first row, starts the remote
        // fetch; otherwise the cached row is bound right away.
        if (c.getCount() == 0 || !c.moveToFirst()) {
            // Nothing cached locally yet, fetch the account summary from the server
            showProgressDialog();
            // MethodName is a static shared by every JsonDataCallback, so it has to be set just
            // before each request is built.
            JsonDataCallback.MethodName = "sub/accSummary";
            new JsonDataCallback(mActivity) {

                @Override
                public void receiveData(String result) {

                    if (result.equalsIgnoreCase("Socket time out")) {
                        dissmissProgressDialog();
                        viewUtils.showdialog("",R.string.lbl_the_request_timed_out);

                    } else {
                        // The request sets the status code globally, and "0" means success. Any
                        // other code closes the progress dialog and shows an error message, and
                        // the views are not bound.
                        if (NSDLApplication.NPS_STATUS_CODE
                                .equalsIgnoreCase("0")) {
                            try {
                                // The parser writes the response into the local tables, and c is
                                // then re-queried so SetValues reads the new row instead of the
                                // empty cursor.
                                parseJsonResponse.parseAccountDetails(result,mActivity);

                                c=openHelper.selectAll("accountdetailstier1");
                                // On this path views are bound only inside the callback, so until
                                // the response arrives every view field is still null.
                                inItResourceReferences(rootView);
                                setFont();
                                getQRCode();
                                dissmissProgressDialog();


                            } catch (JSONException e) {
                                e.printStackTrace();
                                dissmissProgressDialog();
                                // A response that fails to parse shows the same timeout message as
                                // a network timeout.
                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                            }
                        } else {
                            dissmissProgressDialog();
                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                        }

                    }
                }
            }.execute();
        }else{
            // Cached path: the views are bound with no account request, but getQRCode still goes
            // to the network.
            inItResourceReferences(rootView);
            setFont();
            getQRCode();
        }



        // The helper is closed before the tier listeners run; those listeners call selectAll on
        // the same helper later.
        openHelper.close();
        return rootView;
    }
    /**
     * Requests both tier QR codes once the network check passes. It shows the tier 1 image, keeps
     * tier 2 for saving, or shows the not-generated note.
     */
    private void getQRCode(){

        Handler mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // Message 1 means the network check passed and the request runs; any other message
                // shows the internet error dialog instead.
                switch (msg.what) {
                    case 1:
                        JsonDataCallback.MethodName = "generateQRCode/";
                        new JsonDataCallback(mActivity) {

                            @Override
                            public void receiveData(String result) {
                                Log.e("Response",result);
                                // Like the screen's other requests, a failed request reports the timeout
                                // instead of reading a status that never came.
                                if (result.equalsIgnoreCase("Socket time out")) {
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    return;
                                }

                                if (NSDLApplication.NPS_STATUS_CODE
                                        .equalsIgnoreCase("0")) {
                                try {
                                    JSONObject jsonObject=new JSONObject(result);
                                    // An empty tier1QRCode string shows the not-generated note,
                                    // which hides the image and the save button.
                                    if (!jsonObject.getString("tier1QRCode").equalsIgnoreCase("")){
                                        // NO_WRAP decoding expects one base64 string with no line
                                        // breaks; BitmapFactory returns null if the bytes are not
                                        // an image.
                                        bytes1 = Base64.decode(jsonObject.getString("tier1QRCode"), Base64.NO_WRAP);
                                        bmp1 = BitmapFactory.decodeByteArray(bytes1, 0, bytes1.length);
                                        qlLayout.setVisibility(View.VISIBLE);
                                        btnSaveQR.setVisibility(View.VISIBLE);
                                        imgQR.setImageBitmap(bmp1);

                                    }else {
                                        qrCodeNoteGenerated();
                                    }

                                    // Only tier 1's image is ever shown. bmp2 is decoded only to
                                    // be saved when tierSelected is "T2", and stays unset when
                                    // tier2QRCode is empty.
                                    if (!jsonObject.getString("tier2QRCode").equalsIgnoreCase("")){
                                        bytes2 = Base64.decode(jsonObject.getString("tier2QRCode"), Base64.NO_WRAP);
                                        bmp2 = BitmapFactory.decodeByteArray(bytes2, 0, bytes2.length);
                                    }







                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }

                                } else if (NSDLApplication.NPS_STATUS_CODE
                                        .equalsIgnoreCase("99994")) {
                                    viewUtils.showdialog("",
                                            NSDLApplication.NPS_STATUS_DESCRIPTION);
                                }
                                else if (NSDLApplication.NPS_STATUS_CODE
                                        .equalsIgnoreCase("99997")) {

                                    // Status 99997 rebuilds the shared ERR_LIST from
                                    // "fieldErrors", one map per entry with its "field" and
                                    // "errorMsg" values.
                                    NSDLApplication.ERR_LIST.clear();
                                    try {
                                        JSONArray jsonArray=new JSONObject(result).getJSONArray("fieldErrors");
                                        if (jsonArray!=null){
                                            for (int i=0 ; i<jsonArray.length();i=i+1)
                                            {
                                                JSONObject jsonObj=jsonArray.getJSONObject(i);
                                                HashMap<String,String> map=new HashMap<String, String>();
                                                map.put("field",jsonObj.getString("field"));
                                                map.put("errorMsg",jsonObj.getString("errorMsg"));
                                                NSDLApplication.ERR_LIST.add(map);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // Messages are joined by newlines: errors "A" and "B" give
                                    // "A\nB". The note is then shown just as for an empty tier 1
                                    // code.
                                    String errMsgDisplay= "";
                                    for(int i=0;i<NSDLApplication.ERR_LIST.size();i++){
                                        HashMap<String, String> mapError=NSDLApplication.ERR_LIST.get(i);
                                        if (errMsgDisplay.equalsIgnoreCase("")){
                                            errMsgDisplay=mapError.get("errorMsg");
                                        }else{
                                            errMsgDisplay=errMsgDisplay+"\n"+mapError.get("errorMsg");
                                        }
                                    }
                                    qrCodeNoteGenerated();
                                }
                                else {
                                    // Every other status code shows the timeout message.
                                    viewUtils.showdialog("",
                                            R.string.lbl_the_request_timed_out);
                                }
                            }
                        }.execute();
                        break;
                    default:
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        // Starts the network check; its result reaches mHandler as message 1 or some other value.
        viewUtils
                .isNetworkAvailable(
                        mHandler, 2000);
    }

    /**
     * Shows the QR area with the image and save button hidden. The "vid_not_generated" text is
     * shown with its "click here" phrase turned into a link.
     */
    private void qrCodeNoteGenerated(){
        qlLayout.setVisibility(View.VISIBLE);
        btnSaveQR.setVisibility(View.GONE);
        imgQR.setVisibility(View.GONE);

        qrTitle.setText(mActivity.getString(R.string.vid_not_generated));
        String text = mActivity.getResources().getString(R.string.vid_not_generated);
        // The span covers 10 characters, the length of "click here": if the phrase starts at index
        // 12, the span runs from 12 to 22. If the phrase is absent, indexOf gives -1 and setSpan
        // throws.
        int startCreateVid = text.indexOf("click here");

        // Without LinkMovementMethod, touches on the TextView never reach the ClickableSpan.
        qrTitle.setMovementMethod(LinkMovementMethod.getInstance());
        qrTitle.setText(text, TextView.BufferType.SPANNABLE);
        // Setting the text with BufferType.SPANNABLE makes getText return a Spannable, so this
        // cast holds.
        Spannable mySpannable = (Spannable) qrTitle.getText();
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VIDFragment fragment = new VIDFragment();
                final FragmentManager fm = getActivity()
                        .getSupportFragmentManager();
                // Popping the whole back stack first leaves VIDFragment as the only entry above
                // the root when it replaces main_content.
                fm.popBackStack(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                final FragmentTransaction ftx = fm
                        .beginTransaction();
                ftx.replace(R.id.main_content, fragment);

                ftx.setTransition(4097);

                ftx.addToBackStack(null);
                ftx.commit();

            }
        };

        mySpannable.setSpan(myClickableSpan,startCreateVid, startCreateVid+10,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Finds every view and wires the buttons. It then binds the tier 1 row, writes the three flag
     * texts and marks tier 1 as selected.
     */
    private void inItResourceReferences(View rootView) {

        pran = (TextView) rootView.findViewById(R.id.pran);
        pran_value = (TextView) rootView.findViewById(R.id.pran_value);
        name_value = (TextView) rootView.findViewById(R.id.name_label_value);
        ira_status = (TextView) rootView.findViewById(R.id.ira_status);
        ira_status_value = (TextView) rootView.findViewById(R.id.ira_status_value);
        address_value = (TextView) rootView.findViewById(R.id.address_value);
        mobile_no_value = (TextView) rootView.findViewById(R.id.mobile_no_value);
        email_id_value = (TextView) rootView.findViewById(R.id.email_id_value);
        tier_status = (TextView) rootView.findViewById(R.id.tier_status);
        tier_status_value = (TextView) rootView.findViewById(R.id.tier_status_value);
        tier1 = (Button) rootView.findViewById(R.id.button);
        tier2 = (Button) rootView.findViewById(R.id.button2);
        scheme_choice = (TextView) rootView.findViewById(R.id.scheme_choice);
        scheme_choice_value = (TextView) rootView.findViewById(R.id.scheme_choice_value);
        cho_reg_no = (TextView) rootView.findViewById(R.id.cho_reg_no);
        cho_reg_no_value = (TextView) rootView.findViewById(R.id.cho_reg_no_value);
        cho_name = (TextView) rootView.findViewById(R.id.cho_name);
        cho_name_value = (TextView) rootView.findViewById(R.id.cho_name_value);
        cbo_reg_no = (TextView) rootView.findViewById(R.id.cbo_reg_no);
        cbo_reg_no_value = (TextView) rootView.findViewById(R.id.cbo_reg_no_value);
        cbo_name = (TextView) rootView.findViewById(R.id.cbo_name);
        cbo_name_value = (TextView) rootView.findViewById(R.id.cbo_name_value);
        email=(TextView) rootView.findViewById(R.id.email);
        contact=(TextView) rootView.findViewById(R.id.contact);
        fatca_status = (TextView) rootView.findViewById(R.id.fatca_status);
        fatca_status_value = (TextView) rootView.findViewById(R.id.fatca_status_value);

        aadhaar_status = (TextView) rootView.findViewById(R.id.aadhaar_status);
        aadhaar_status_value = (TextView) rootView.findViewById(R.id.aadhaar_status_value);
        pan_status = (TextView) rootView.findViewById(R.id.pan_status);
        pan_status_value = (TextView) rootView.findViewById(R.id.pan_status_value);

        imgQR=(ImageView)rootView.findViewById(R.id.imgQR);
        btnSaveQR=(Button)rootView.findViewById(R.id.btnSaveQR);

        qrTitle=(TextView)rootView.findViewById(R.id.qrTitle);
        qlLayout=(LinearLayout)rootView.findViewById(R.id.qlLayout);



        btnDownloadEpran = (Button) rootView.findViewById(R.id.btnDownloadEpran);
        btnDownloadEpranImage = (Button) rootView.findViewById(R.id.btnDownloadEpranImage);

        btnDownloadEpran.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only sets the mode and goes through the permission step, which leads to
                // downloadPDF's confirmation dialog.
                epran = "PDF";
                getStoragePermissionToDownloadPDF();
            }
        });
        btnDownloadEpranImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The image flow shows progress, checks the network and posts to "epran", then
                // opens the image dialog with the decoded bitmap.
                epran = "Image";
                showEpranProgressDialog();
                @SuppressLint("HandlerLeak")
                Handler mHandler = new Handler() {

                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);

                        switch (msg.what) {
                            case 1:
                                try {
                                    JsonDataCallBackPost.PostMethodName = "epran";
                                    new JsonDataCallBackPost(mActivity) {

                                        @SuppressLint("HandlerLeak")
                                        @Override
                                        public void receiveData(String result) {
                                            // The progress dialog closes as soon as any response
                                            // arrives. The later dismiss calls have no effect
                                            // because dissmissProgressDialog checks isShowing.
                                            dissmissProgressDialog();
                                            Log.e("Response",result);
                                            if (NSDLApplication.NPS_STATUS_CODE
                                                    .equalsIgnoreCase("0")) {
                                                try {
                                                    JSONObject jsonObject=new JSONObject(result);
                                                    // The "ePranDataImage" field is decoded into bytes
                                                    // and bmp; saveToInternalStorage uses both later.
                                                    bytes = Base64.decode(jsonObject.getString("ePranDataImage"), Base64.NO_WRAP);
                                                    bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                                                    Log.e("Response",bmp.toString());
                                                    Log.e("Response",bytes.toString());
                                                    showEpranImageDialog();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();

                                                }

                                            }
                                            else if (NSDLApplication.NPS_STATUS_CODE
                                                    .equalsIgnoreCase("99994")) {
                                                dissmissProgressDialog();
                                                viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                            }
                                            else if (NSDLApplication.NPS_STATUS_CODE
                                                    .equalsIgnoreCase("99997")) {
                                                dissmissProgressDialog();

                                                // Same ERR_LIST rebuild as in getQRCode, but here
                                                // the joined messages are shown in a dialog.
                                                NSDLApplication.ERR_LIST.clear();
                                                dissmissProgressDialog();
                                                try {
                                                    JSONArray jsonArray=new JSONObject(result).getJSONArray("fieldErrors");
                                                    if (jsonArray!=null){
                                                        for (int i=0 ; i<jsonArray.length();i=i+1)
                                                        {
                                                            JSONObject jsonObj=jsonArray.getJSONObject(i);
                                                            HashMap<String,String> map=new HashMap<String, String>();
                                                            map.put("field",jsonObj.getString("field"));
                                                            map.put("errorMsg",jsonObj.getString("errorMsg"));
                                                            NSDLApplication.ERR_LIST.add(map);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                                String errMsgDisplay= "";
                                                for(int i=0;i<NSDLApplication.ERR_LIST.size();i++){
                                                    HashMap<String, String> mapError=NSDLApplication.ERR_LIST.get(i);
                                                    if (errMsgDisplay.equalsIgnoreCase("")){
                                                        errMsgDisplay=mapError.get("errorMsg");
                                                    }else{
                                                        errMsgDisplay=errMsgDisplay+"\n"+mapError.get("errorMsg");
                                                    }
                                                }

                                                Log.e("Response","submodlite/verify "+errMsgDisplay);
                                                viewUtils.showdialog("", errMsgDisplay);
                                            }
                                            else {
                                                // Unknown status codes show the timeout message.
                                                viewUtils.showdialog("",
                                                        R.string.lbl_the_request_timed_out);
                                            }

                                        }
                                    }.execute();


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            default:
                                dissmissProgressDialog();
                                viewUtils.internertErrorMsgDialog();
                                break;
                        }

                    }
                };
                viewUtils.isNetworkAvailable(mHandler, 2000);


            }
        });


        // The first binding always uses the tier 1 cursor, which matches tier 1 being highlighted
        // below.
        SetValues(c);


        // The flags are compared case-insensitively. FATCA maps Y, N and NA, PAN and Aadhaar map
        // only Y and N, and any other value shows "-".
        if (ConstantsNew.FATCA_FLAG.equalsIgnoreCase("Y")){
            fatca_status_value.setText("Fatca/CRS compliant");
        }else if (ConstantsNew.FATCA_FLAG.equalsIgnoreCase("N")){
            fatca_status_value.setText("Fatca/CRS non compliant");
        }else if (ConstantsNew.FATCA_FLAG.equalsIgnoreCase("NA")){
            fatca_status_value.setText("NA");
        }else{
            fatca_status_value.setText("-");
        }

        if (ConstantsNew.PAN_FLAG.equalsIgnoreCase("Y")){
            pan_status_value.setText("PAN compliant");
        }else if (ConstantsNew.PAN_FLAG.equalsIgnoreCase("N")){
            pan_status_value.setText("PAN non compliant");
        }else{
            pan_status_value.setText("-");
        }

        if (ConstantsNew.AADHAAR_FLAG.equalsIgnoreCase("Y")){
            aadhaar_status_value.setText("Aadhaar Seeded");
        }else if (ConstantsNew.AADHAAR_FLAG.equalsIgnoreCase("N")){
            aadhaar_status_value.setText("Aadhaar Not Seeded");
        }else{
            aadhaar_status_value.setText("-");
        }

        // clicknew with white text marks the selected tier and click with black text marks the
        // other; both listeners repeat this pairing.
        tier1.setBackgroundResource(R.drawable.clicknew);
        tier2.setBackgroundResource(R.drawable.click);

        tier1.setTextColor(Color.WHITE);
        tier2.setTextColor(Color.BLACK);

        tier1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Rebinds from a fresh tier 1 query. The status is then read from the field cursor
                // c, whose first row is the same tier 1 row.
                Cursor	cursors = openHelper.selectAll("accountdetailstier1");

                SetValues(cursors);

                c.moveToFirst();
                try {
                    tier_status_value.setText(viewUtils
                            .decrypt(c.getString(c
                                    .getColumnIndex("tier1Sts"))));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                tierSelected = "T1";

                tier1.setBackgroundResource(R.drawable.clicknew);
                tier2.setBackgroundResource(R.drawable.click);

                tier1.setTextColor(Color.WHITE);
                tier2.setTextColor(Color.BLACK);

            }
        });

        tier2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Cursor cursors = openHelper.selectAll("accountdetailstier2");
                // Tier 2 is available only when the shared tier_2_list has entries; otherwise a
                // link dialog is shown. If the list has entries but the table is empty, nothing
                // changes.
                if (NSDLApplication.tier_2_list.size() != 0) {

                    if (cursors != null && cursors.getCount() > 0) {
                        SetValues(cursors);
                        cursors.moveToFirst();
                        try {
                            // SetValues always writes tier1Sts into the status view, so this line
                            // replaces it with the tier 2 status.
                            tier_status_value
                                    .setText(viewUtils
                                            .decrypt(cursors.getString(cursors.getColumnIndex("tier2Sts"))));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        tierSelected = "T2";

                        tier1.setBackgroundResource(R.drawable.click);
                        tier2.setBackgroundResource(R.drawable.clicknew);

                        tier1.setTextColor(Color.BLACK);
                        tier2.setTextColor(Color.WHITE);

                    }

                } else {
                    viewUtils.showLinkdialog("", "");
                }

            }
        });

        btnSaveQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "NA" sends the permission step to saveQRToInternalStorage, which saves the QR of
                // the currently selected tier.
                epran = "NA";
                getStoragePermissionToDownloadPDF();
            }
        });

    }

    /**
     * Runs the action chosen by epran. From API 30 no runtime permission is asked. Below that, a
     * missing WRITE_EXTERNAL_STORAGE grant first requests both storage permissions.
     */
    public void getStoragePermissionToDownloadPDF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if(epran.equalsIgnoreCase("PDF")){
                downloadPDF();
            }else if (epran.equalsIgnoreCase("NA")){
                saveQRToInternalStorage();
            }else{
                saveToInternalStorage();
            }

        } else {
            int permissionCheck = getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // When the permission is missing, the action is deferred to onRequestPermissionsResult.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);
            } else if(epran.equalsIgnoreCase("PDF")){
                downloadPDF();
            }else if (epran.equalsIgnoreCase("NA")){
                saveQRToInternalStorage();
            }else{
                saveToInternalStorage();
            }
        }

    }

    /**
     * Asks for confirmation in a dialog, then runs the network check and posts to "epran". The
     * response is handed to createDownloadedFile, which returns "success" when the file is
     * written.
     */
    public void downloadPDF() {
        try {
            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.email_epran_dialog);
            Button btnNo = (Button) dialog.findViewById(R.id.btn_cancel);
            Button btnYes = (Button) dialog.findViewById(R.id.btn_yes);
            TextView txt2 = (TextView) dialog.findViewById(R.id.txt2);
            TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
            viewUtils.setTypeFaceDroidSans(btnNo);
            viewUtils.setTypeFaceDroidSans(btnYes);
            viewUtils.setTypeFaceDroidSans(txt2);
            viewUtils.setTypeFaceDroidSans(txt1);
            btnYes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    showEpranProgressDialog();
                    @SuppressLint("HandlerLeak")
                    Handler mHandler = new Handler() {

                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);

                            switch (msg.what) {
                                case 1:

                                    try {
                                        JsonDataCallBackPost.PostMethodName = "epran";
                                        new JsonDataCallBackPost(mActivity) {

                                            @Override
                                            public void receiveData(
                                                    String Response) {

                                                Log.e("Response", Response.toString());
                                                // The raw response is kept in a shared static, which
                                                // is the value passed to createDownloadedFile below.
                                                ConstantsNew.jsonResponse = Response;
                                                if (Response
                                                        .equalsIgnoreCase("Socket time out")) {
                                                    dissmissProgressDialog();
                                                    viewUtils
                                                            .showdialog(
                                                                    "",
                                                                    R.string.lbl_the_request_timed_out);

                                                } else {
                                                    try {
                                                        // DOWNLOAD_FILE_TYPE must be set before the file is
                                                        // created; saveToInternalStorage also puts this
                                                        // shared value into its MediaStore file name.
                                                        NSDLApplication.DOWNLOAD_FILE_TYPE=getString(R.string.epran_file_type);
                                                        String filename = parseJsonResponse.createDownloadedFile(
                                                                ConstantsNew.jsonResponse, getActivity());
                                                        dissmissProgressDialog();
                                                        if (filename.equalsIgnoreCase("success")) {
                                                            viewUtils.showdialog("",R.string.lbl_epran_pdf_downloaded);
                                                        } else {
                                                            viewUtils.showdialog("", R.string.lbl_epran_error_while_downloading_pdf);

                                                        }

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        // If file creation throws, the progress dialog
                                                        // closes but no message is shown.
                                                        dissmissProgressDialog();
                                                    }
                                                }
                                            }
                                        }.execute();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    break;
                                default:
                                    dissmissProgressDialog();
                                    viewUtils.internertErrorMsgDialog();
                                    break;
                            }

                        }
                    };
                    viewUtils.isNetworkAvailable(mHandler, 2000);

                }
            });

            btnNo.setOnClickListener(new View.OnClickListener() {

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

    /**
     * Applies the app typefaces to every bound view; it must run after inItResourceReferences,
     * since before that the fields are null.
     */
    private void setFont() {

        viewUtils.setTypeFaceDroidSans(pran);
        viewUtils.setTypeFaceDroidSans(pran_value);
        viewUtils.setTypeFaceDroidSans(name_value);
        viewUtils.setTypeFaceDroidSans(ira_status);
        viewUtils.setTypeFaceDroidSans(ira_status_value);
        viewUtils.setTypeFaceDroidSans(address_value);
        viewUtils.setTypeFaceDroidSans(mobile_no_value);
        viewUtils.setTypeFaceDroidSans(email_id_value);
        viewUtils.setTypeFaceDroidSans(tier_status);
        viewUtils.setTypeFaceDroidSans(tier_status_value);
        viewUtils.setTypeFaceDroidSans(scheme_choice);
        viewUtils.setTypeFaceDroidSans(scheme_choice_value);
        viewUtils.setTypeFaceDroidSans(cho_reg_no);
        viewUtils.setTypeFaceDroidSans(cho_reg_no_value);
        viewUtils.setTypeFaceDroidSans(cho_name);
        viewUtils.setTypeFaceDroidSans(cho_name_value);
        viewUtils.setTypeFaceDroidSans(cbo_reg_no);
        viewUtils.setTypeFaceDroidSans(cbo_reg_no_value);
        viewUtils.setTypeFaceDroidSans(cbo_name);
        viewUtils.setTypeFaceDroidSans(cbo_name_value);
        viewUtils.setTypeFaceDroidSans(footer_text);
        viewUtils.setTypeFaceDroidSans(email);
        viewUtils.setTypeFaceDroidSans(contact);
        viewUtils.setTypeFaceDroidSans(btnDownloadEpran);
        viewUtils.setTypeFaceDroidSans(btnDownloadEpranImage);
        viewUtils.setTypeFaceDroidSans(fatca_status);
        viewUtils.setTypeFaceDroidSans(fatca_status_value);
        viewUtils.setTypeFaceDroidSans(pan_status);
        viewUtils.setTypeFaceDroidSans(pan_status_value);
        viewUtils.setTypeFaceDroidSans(aadhaar_status);
        viewUtils.setTypeFaceDroidSans(aadhaar_status_value);
        // Only the tier buttons use the regular typeface; every other view uses
        // setTypeFaceDroidSans.
        viewUtils.setTypeFaceDroidSansRegular(tier1);
        viewUtils.setTypeFaceDroidSansRegular(tier2);
        viewUtils.setTypeFaceDroidSans(btnSaveQR);
        viewUtils.setTypeFaceDroidSans(qrTitle);

    }

    /**
     * Binds the cursor's first row, decrypting each column with viewUtils.decrypt. Any exception
     * is caught and printed, so views set before the failing column keep their new text and later
     * views keep their old text.
     */
    public void SetValues(Cursor c) {

        try {
            if (c != null && c.getCount() > 0) {

                c.moveToFirst();

                name_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("userName"))));
                pran_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("pran"))));

                ira_status_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("iraStatus"))));

                // The five address lines are joined with single spaces and empty lines are not
                // dropped, so "A", "B", "", "", "" gives "A B" followed by three spaces.
                address_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("addLine1")))
                        + " "
                        + viewUtils.decrypt(c.getString(c.getColumnIndex("addLine2")))
                        + " "
                        + viewUtils.decrypt(c.getString(c.getColumnIndex("addLine3")))
                        + " "
                        + viewUtils.decrypt(c.getString(c.getColumnIndex("addLine4")))
                        + " "
                        + viewUtils.decrypt(c.getString(c.getColumnIndex("addLine5"))));

                mobile_no_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("mobNumber"))));
                email_id_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("emailId"))));
                // Always the tier 1 status, even for a tier 2 cursor; the tier 2 listener
                // overwrites it afterwards.
                tier_status_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("tier1Sts"))));
                scheme_choice_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("schemeChoice"))));
                cho_reg_no_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("popRegNo"))));
                cho_reg_no.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("popRegNoLabel"))));
                cho_name.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("popNameLabel"))));
                cho_name_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("popName"))));
                cbo_reg_no.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("popSPRegNoLabel"))));
                cbo_reg_no_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("popSPRegNo"))));
                cbo_name.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("popSPNameLabel"))));
                cbo_name_value.setText(viewUtils.decrypt(c.getString(c.getColumnIndex("popSPName"))));


            } else {
                // A null or empty cursor leaves every view unchanged and only shows a toast.
                viewUtils.genericToast("Null");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces mProgressDialog with a new dialog titled for the ePRAN download. The message and
     * title views get the font from assets; the title is found through the platform "alertTitle"
     * id.
     */
    private void showEpranProgressDialog() {

        mProgressDialog = ProgressDialog.show(mActivity,
                getResources().getString(R.string.lbl_downloading_epran),
                getResources().getString(R.string.lbl_please_wait), true);

        TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);
        textView.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Cambria.ttf"));
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView titleTextView = (TextView) mProgressDialog.findViewById(titleId);
        titleTextView.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }

    /**
     * Same as the ePRAN progress dialog but with the loading title. The fetch in onCreateView
     * calls it before its request.
     */
    private void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(mActivity, getResources().getString(R.string.lbl_loading),
                getResources().getString(R.string.lbl_please_wait), true);

        TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);
        textView.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Cambria.ttf"));
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView titleTextView = (TextView) mProgressDialog.findViewById(titleId);
        titleTextView.setTypeface(Typeface.createFromAsset(_context.getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }

    /**
     * Requires a previous show call, because mProgressDialog is never set before one.
     */
    private void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only MY_PERMISSIONS_REQUEST_STORAGE is handled, and an empty grantResults array, as
        // after a cancelled request, does nothing.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_STORAGE:
                if (grantResults.length > 0) {
                    // Only the first result is checked, which belongs to WRITE_EXTERNAL_STORAGE in
                    // both request arrays used here.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if(epran.equalsIgnoreCase("PDF")){
                            downloadPDF();
                        }else if (epran.equalsIgnoreCase("NA")){
                            saveQRToInternalStorage();
                        }else{
                            saveToInternalStorage();
                        }
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        // When a rationale should be shown, write permission alone is requested
                        // again; otherwise the storage-denied message is shown.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
                        } else {
                            showAlertDialog(getString(R.string.storage_deny));
                        }
                    } else {
                        Toast.makeText(getActivity(), "Nothing", Toast.LENGTH_LONG).show();
                    }
                }
        }
    }

    /**
     * Shows msg in the popup_beneficiary layout with a single close button. Any exception while
     * building the dialog is caught and nothing is shown.
     */
    private void showAlertDialog(String msg) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);
            Button okBtn = (Button) dialog.findViewById(R.id.button_close_popup);
            viewUtils.setTypeFaceDroidSans(okBtn);
            TextView txtDisclamor = (TextView) dialog.findViewById(R.id.disclamor_text);
            viewUtils.setTypeFaceDroidSans(txtDisclamor);
            txtDisclamor.setText(msg);

            okBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                }
            });

            dialog.show();
        } catch (Exception e) {
        }
    }


    /**
     * Shows bmp in a dialog and stores that dialog in the field. Its save button keeps epran at
     * "Image", so the permission step leads to saveToInternalStorage.
     */
    private void showEpranImageDialog(){
        try {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_epran_image);
            ImageView imgEpran=(ImageView)dialog.findViewById(R.id.imgEpran);
            ImageView img=(ImageView)dialog.findViewById(R.id.imgClose);
            imgEpran.setImageBitmap(bmp);

            Button btnSave=  (Button)dialog.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getStoragePermissionToDownloadPDF();
                }
            });

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
        catch (Exception e){
            Log.e("Response",e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only sets the header text when the child fragment manager finds an AccountDetails in
            // main_content; exceptions are printed and ignored.
            final Fragment fragment = getChildFragmentManager()
                    .findFragmentById(R.id.main_content);
            if (fragment instanceof AccountDetails) {
                MainActivity1.title_header_textview
                        .setText("Account Details");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the image dialog and writes bmp to "E_PRAN" + a yyyyMMdd_HHmmss time stamp + ".jpg"
     * in an "NPS" folder. From API 29 it also publishes bytes through savePDFFile.
     */
    private String saveToInternalStorage() {
        dialog.dismiss();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "E_PRAN" + timeStamp + ".jpg";
        File directory = null;
        // From API 30 the folder sits under the app's own Downloads directory; below that it sits
        // at the external storage root. mkdir creates only the last level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
             directory = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS");
        } else {
             directory = new File(Environment.getExternalStorageDirectory().getPath(), "NPS");
        }
        if (!directory.exists()) {
            directory.mkdir();
        }
        File myPath = new File(directory, imageFileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myPath);
            // compress writes PNG data into the file; PNG ignores the quality argument of 100.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);

            if (Build.VERSION.SDK_INT >= 29) {
                // Also publish a copy to the shared Downloads collection
                savePDFFile(mActivity, bytes,"image/jpeg", timeStamp+NSDLApplication.DOWNLOAD_FILE_TYPE + ".jpg", "NPS");

            }

            // The toast appears only when the write and the MediaStore copy finish without
            // throwing; any failure is printed and skipped.
            Toast.makeText(mActivity, "E_Pran saved successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns the folder path, not the file path; the shown callers ignore it.
        return directory.getAbsolutePath();
    }

    /**
     * Inserts a MediaStore row under Download plus the folder, so "NPS" gives "Download/NPS". It
     * writes the bytes to that row, clears IS_PENDING and returns the new Uri.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @NonNull
    private Uri savePDFFile(@NonNull Context context, @NonNull byte[] stream, @NonNull String mimeType,@NonNull String fileName, @Nullable String folder) throws IOException {
        String relativeLocation = Environment.DIRECTORY_DOWNLOADS;
        // A null or empty folder leaves the file directly in Download.
        if (!TextUtils.isEmpty(folder)) {
            relativeLocation += File.separator + folder;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
        contentValues.put(MediaStore.MediaColumns.TITLE, "SomeName");
        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, so the first value is
        // divided by 1000.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        ContentResolver resolver = context.getContentResolver();
        OutputStream out = null;
        Uri uri = null;
        try {
            final Uri contentUri = MediaStore.Files.getContentUri("external");
            uri = resolver.insert(contentUri, contentValues);
            ParcelFileDescriptor pfd;
            // Write errors here are caught and printed, so they skip the delete-and-rethrow below
            // and the row stays.
            try {
                 pfd = context.getContentResolver().openFileDescriptor(uri, "w");
                 FileOutputStream fis = new FileOutputStream(pfd.getFileDescriptor());
                 fis.write(stream);
                 fis.close();
                 pfd.close();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            contentValues.clear();
            // The Audio constant names the same IS_PENDING column as MediaColumns; setting it to 0
            // makes the entry visible to other apps.
            contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, contentValues, null, null);
            // Opening in append mode checks that the Uri can still be written. A null stream
            // becomes an IOException, which deletes the row; the finally block closes the stream.
            out = resolver.openOutputStream(uri, "wa");
            if (out == null) {
                throw new IOException("Failed to get output stream.");
            }
            return uri;
        } catch (IOException e) {
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            throw e;
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * Writes the selected tier's QR bitmap to "QR_CODE_" + tierSelected + time stamp + ".jpg",
     * using the same folder rules as saveToInternalStorage. From API 29 it also copies the raw
     * bytes through saveQRFile under the same name.
     */
    private String saveQRToInternalStorage() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "QR_CODE_"+tierSelected + timeStamp + ".jpg";
        File directory = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            directory = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS");
        } else {
            directory = new File(Environment.getExternalStorageDirectory().getPath(), "NPS");
        }
        if (!directory.exists()) {
            directory.mkdir();
        }
        File myPath = new File(directory, imageFileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myPath);

            // tierSelected is compared to both values in turn; only "T1" or "T2" is ever assigned,
            // so exactly one branch runs.
            if (tierSelected.equalsIgnoreCase("T1")) {
                bmp1.compress(Bitmap.CompressFormat.PNG, 100, fos);

                if (Build.VERSION.SDK_INT >= 29) {
                    saveQRFile(mActivity, bytes1, "image/jpeg", imageFileName, "NPS");
                }
                Toast.makeText(mActivity, "QR Code for Tier 1 saved successfully", Toast.LENGTH_SHORT).show();
            }
            if (tierSelected.equalsIgnoreCase("T2")) {
                // If tier 2's code was empty, bmp2 was never set, so this throws; the catch prints
                // it and no toast is shown.
                bmp2.compress(Bitmap.CompressFormat.PNG, 100, fos);

                if (Build.VERSION.SDK_INT >= 29) {
                    saveQRFile(mActivity, bytes2, "image/jpeg", imageFileName, "NPS");
                }
                Toast.makeText(mActivity, "QR Code for Tier 2 saved successfully", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Uses the same insert, write, unpend and verify steps as savePDFFile, and deletes the row and
     * rethrows on an IOException from those steps.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @NonNull
    private Uri saveQRFile(@NonNull Context context, @NonNull byte[] stream, @NonNull String mimeType,@NonNull String fileName, @Nullable String folder) throws IOException {
        String relativeLocation = Environment.DIRECTORY_DOWNLOADS;
        if (!TextUtils.isEmpty(folder)) {
            relativeLocation += File.separator + folder;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
        contentValues.put(MediaStore.MediaColumns.TITLE, "SomeName");
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        ContentResolver resolver = context.getContentResolver();
        OutputStream out = null;
        Uri uri = null;
        try {
            final Uri contentUri = MediaStore.Files.getContentUri("external");
            uri = resolver.insert(contentUri, contentValues);
            ParcelFileDescriptor pfd;
            try {
                pfd = context.getContentResolver().openFileDescriptor(uri, "w");
                FileOutputStream fis = new FileOutputStream(pfd.getFileDescriptor());
                fis.write(stream);
                fis.close();
                pfd.close();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            contentValues.clear();
            contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, contentValues, null, null);
            out = resolver.openOutputStream(uri, "wa");
            if (out == null) {
                throw new IOException("Failed to get output stream.");
            }
            return uri;
        } catch (IOException e) {
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            throw e;
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }
}
