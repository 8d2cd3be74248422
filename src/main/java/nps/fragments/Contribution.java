/*
 * Runs the contribution screen. After a network check it fetches the subscriber's tier types,
 * fills in name, email, mobile and PRAN, and shows the Tier II and tax-saving buttons only when
 * their keys come back. The user picks a tier code (V, T2 or TS), enters an amount and accepts a
 * declaration. Continue then fetches charges, and setValues shows them with the allowed gateways.
 * Submit chains a summary, a charges page and a confirmation whose Proceed sends the request and
 * opens MainPage. Data moves through static fields of ConstantsNew and the application class, so
 * each request reads whatever the screen last stored there.
 */
package nps.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import nps.adapter.SchemeTTSAdapter;
import nps.db.DataHelper;
import nps.model.FieldErrorDTO;
import nps.model.PFM;
import nps.model.PFMSchMstForm;
import nps.networkutility.NetworkUtil;
import nps.nps.MainActivity1;
import nps.nps.MainPage;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallback;
import nps.request.asynctask.RequestTask_Contribution;
import nps.utils.ApplicationHelper;
import nps.utils.ConstantsNew;
import nps.utils.HelperInterface;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HelperInterface is met only through getHelper, which returns the shared ApplicationHelper
 * instance. Several fields are static: the activity reference, the progress dialog and the OTP
 * field. A second instance, such as the one the Cancel button creates, therefore shares them with
 * the first.
 */
public class Contribution extends Fragment implements HelperInterface {
    /**
     * Set in onAttach and read by the static progress-dialog helpers and by every dialog builder
     * here except showAlertDialog. It is null when the fragment is attached to a Context that is
     * not an Activity.
     */
    private static Activity mActivity;
    /**
     * Request code passed to requestPermissions for write storage. onRequestPermissionsResult acts
     * only when the returned code equals it.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE=20000;
    TextView titel_personal_details, tier_label, amount_label, txt_from_year,txt_existing_schemes,txt_no_existing_schemes;
    TextView pran_label, pran_label_value, name_label_value;
    TextView mobile_label, mobile_value, email_label, email_value,service_charge_label,service_charge_value,
    service_tax_label,service_tax_value,amt_payable_label,amt_payable_value,net_amount,net_amount_label;
    EditText edt_amount;
    /**
     * Static, so it points at the view of the most recently built instance. In this class it only
     * receives the typeface in setFOnt.
     */
    static EditText edt_otp;
    Button btn_voluntary, btn_tier2,btn_tts, btn_contibution_submit, btn_contibution_cancel, btn_continue, btn_edit_amount,btnSaveQR,btn_requestStatusView;
    public CheckBox CheckBox;
    Spinner spinner_tier_type;
    LinearLayout hide_layout, personal_details,contibution_selector_layout,payment_value_layout;
    CheckBox txt_declaration;
    /**
     * Tracks the declaration popup. 0 means the next tick of the checkbox opens it, 1 means it was
     * shown for the current tick, and 2 is set when the amount is reopened for editing. Unticking
     * the box resets it to 0.
     */
    int message_displayed = 0;
    /**
     * Gate read by authenticate. It becomes true as soon as the declaration box is ticked, before
     * the popup's OK is pressed. It also becomes true after any charge-calculation reply other
     * than a timeout. It becomes false whenever the form is reset or the box is unticked.
     */
    boolean checked = false;
    LinearLayout contibution_layout;
    private ArrayList<String> tier_type;
    Typeface droidSans;
    private static final String TAG = "Contribution";
    private ViewUtils viewUtils;
    private DataHelper dataHelper;
    private WebServicesParams webServicesParams;
    private ParseJsonResponse parseJsonResponse;
    private List<FieldErrorDTO> fieldErrorDTOList;

    int count=1;
    boolean agree=false;

    private TextView txtTransactionCharges;
    /**
     * Static so the static show and dismiss helpers can reach it. Each showProgressDialog call
     * replaces the reference with a new dialog.
     */
    private static ProgressDialog mProgressDialog;
    private Locale mLocale;
    /**
     * Gateway choices. setValues decides which are visible. Their click listeners keep one checked
     * and record its code in ConstantsNew.SELECTED_PAYMENT_GATEWAY.
     */
    private RadioButton radioSbiePay, radioAxisUpi, radioBilldesk, radioRazorPay;
    private RadioGroup rgPgSelection;
    private LinearLayout layoutPgSelection;
    private ImageView imgQR;

    TextView qrTitle;
    LinearLayout qlLayout;

    Bitmap bmp1,bmp2;
    byte[] bytes1,bytes2;
    /**
     * Choices for the tax-saving PFM popup. Rebuilt from ConstantsNew.tts_selected_pfms after each
     * successful tier fetch that contains the TS key.
     */
    private List<PFM> pfmItemList;
    private ScrollView scrollView;
    private RecyclerView recycler_view_existing_schemes;
    private SchemeTTSAdapter schemeTTSAdapter;
    private PFMSchMstForm pfmSchMstForm;
    LinearLayout llSelectPFM;
    TextView txt_select_pfm, txtChooseExistingPFM;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host only when the context really is an Activity. The helpers below are built
        // from that reference either way, so with any other context they receive null.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        } else {
            mActivity = null;
        }
        viewUtils= new ViewUtils(mActivity);
        webServicesParams = new WebServicesParams(mActivity);
        parseJsonResponse = new ParseJsonResponse();
        dataHelper = new DataHelper(mActivity);
    // Reset on every attach. tierType must not be null because authenticate, the dialogs and the
    // QR save call equalsIgnoreCase on it. It becomes V once the tier fetch succeeds.
    pfmItemList = new ArrayList<>();
    tierType = "";
        try {
            // Sets the header title through MainActivity1's static text view. The cast throws when
            // the host is a different activity class; that skips the title update and only prints
            // the stack trace.
            MainActivity1 activity = (MainActivity1) getActivity();
            MainActivity1.title_header_textview.setText(R.string.lbl_c_contribution);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean permissionGrantedStorage = false;
    /**
     * Continues to whatever the field selected names: QR saves the QR image, any other value opens
     * the request status screen. From API 30 it continues at once without asking. Below that it
     * requests WRITE_EXTERNAL_STORAGE when the permission is missing, and
     * onRequestPermissionsResult continues later. Any exception is only printed.
     */
    private void askPermissionStorage() {
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (selected.equalsIgnoreCase("QR")) {
                    saveQRToInternalStorage();
                }else{
                    getContributionRequestStatusView();
                }
            }else if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
            } else {
                if (selected.equalsIgnoreCase("QR")) {
                    saveQRToInternalStorage();
                }else{
                    getContributionRequestStatusView();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Handles the reply to the storage request. Granted continues just as askPermissionStorage
     * would. Denied while a rationale is still offered asks again straight away. Denied for good
     * shows the storage-denied alert for a QR save, or opens UserDetails with
     * permissionGrantedStorage false for the status view. Replies with another request code or an
     * empty result array are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try{
           if (requestCode== MY_PERMISSIONS_REQUEST_WRITE_STORAGE && grantResults.length > 0){
               if (grantResults[0]== PackageManager.PERMISSION_GRANTED){
                   if (selected.equalsIgnoreCase("QR")) {
                       saveQRToInternalStorage();
                   }else{
                       getContributionRequestStatusView();
                   }
               }else if ((grantResults[0]==PackageManager.PERMISSION_DENIED)) {

                   if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ) {
                       Log.d(TAG, "" + "shouldShowRequestPermissionRationale");
                       // Requests again with the same code, so this method runs again with the
                       // user's new answer.
                       requestPermissions( new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);

                   } else {

                       if (selected.equalsIgnoreCase("QR")) {
                           showAlertDialog(getString(R.string.storage_deny));
                       } else {
                           // Records that storage was refused before switching to UserDetails.
                           // getContributionRequestStatusView sets the same flag to true on the
                           // granted path.
                           permissionGrantedStorage = false;
                           UserDetails userDetails = new UserDetails();
                           FragmentTransaction xfragmentTransaction = getFragmentManager().beginTransaction();
                           xfragmentTransaction.replace(R.id.main_content, userDetails);
                           xfragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                           xfragmentTransaction.addToBackStack("");
                           xfragmentTransaction.commit();
                       }
                   }
               } else {
                   if (selected.equalsIgnoreCase("QR")) {
                       Toast.makeText(getActivity(), "Nothing", Toast.LENGTH_LONG).show();
                   }else{
                       permissionGrantedStorage = false;
                       UserDetails userDetails = new UserDetails();
                       FragmentTransaction xfragmentTransaction = getFragmentManager().beginTransaction();
                       xfragmentTransaction.replace(R.id.main_content, userDetails);
                       xfragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                       xfragmentTransaction.addToBackStack("");
                       xfragmentTransaction.commit();
                   }

               }
           }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Forces the locale from ConstantsNew.SELECTED_LANGUAGE through the deprecated
     * Configuration.locale field and updateConfiguration, which the deprecation suppression
     * covers. It then builds the view, wires the tier buttons and starts the tier-type fetch
     * behind a progress dialog.
     */
    @SuppressWarnings("deprecation")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = mLocale;
        res.updateConfiguration(conf, dm);
        // Inflated with a null parent and attachToRoot false. The fragment manager attaches the
        // returned view itself.
        View rootView = inflater.inflate(R.layout.contribution, null, false);
        try {
            MainActivity1.backEnabeld="yes";
            initResourceView(rootView);
            // Clears the single space that initResourceView put in, so the amount field starts
            // empty.
            edt_amount.setText("");
            setFOnt();

            // Emptied before the fetch because the T2 and TS checks in the reply read this shared
            // list.
            ConstantsNew.tier_types_keys.clear();

            // hide_layout stays visible while loading and is hidden only after a successful reply.
            hide_layout.setVisibility(View.VISIBLE);
            showProgressDialog();

            // Receives the outcome of viewUtils.isNetworkAvailable. A message with what equal to 1
            // sends the request. Any other value dismisses the progress dialog and shows the
            // internet error dialog.
            Handler RefreshHandler = new Handler() {
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            // MethodName is a static field on RequestTask_Contribution, so it must
                            // be set just before each task is built. The same field is reused
                            // later for calTrialComm and updMobMaster.
                            RequestTask_Contribution.MethodName = "fetchTierType";
                            new RequestTask_Contribution(mActivity, "") {
                                @Override
                                public void receiveData(String jsonResponse) {
                                    try {
                                        ConstantsNew.jsonResponse = jsonResponse;
                                        // The task reports a timeout by returning this literal
                                        // string instead of JSON.
                                        if (jsonResponse.equalsIgnoreCase("Socket time out")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        } else {
                                            // Parsing also sets the application status code
                                            // checked on the next line. 0 is the only code treated
                                            // as success; any other code closes the dialog and
                                            // shows the timeout message.
                                            tier_type = parseJsonResponse.parseTierTypeResponse(ConstantsNew.jsonResponse);
                                            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                dissmissProgressDialog();
                                                hide_layout.setVisibility(View.GONE);
                                                name_label_value.setText(ConstantsNew.FULL_NAME);
                                                email_value.setText(ConstantsNew.EMAIL_ID);
                                                mobile_value.setText(ConstantsNew.MOB_NO);
                                                pran_label_value.setText(ConstantsNew.PRAN);
                                                edt_amount.setText("");
                                                message_displayed = 0;
                                                txt_declaration.setChecked(false);

                                                tierType = "V";
                                               checked = false;

                                                // The Tier II and tax-saving buttons appear only
                                                // when their keys, T2 and TS, are in
                                                // ConstantsNew.tier_types_keys after parsing.
                                                isT2Active = ConstantsNew.tier_types_keys.contains("T2");
                                                if(isT2Active)btn_tier2.setVisibility(View.VISIBLE);
                                                else btn_tier2.setVisibility(View.GONE);

                                                isTTTSActive = ConstantsNew.tier_types_keys.contains("TS");
                                                if(isTTTSActive)
                                                {
                                                    btn_tts.setVisibility(View.VISIBLE);

                                                    // Existing tax-saving schemes go into the recycler
                                                    // view. An empty list shows the no-schemes text
                                                    // instead.
                                                    if(!ConstantsNew.existing_tts_pfm.isEmpty()){
                                                    recycler_view_existing_schemes.setVisibility(View.VISIBLE);
                                                    schemeTTSAdapter = new SchemeTTSAdapter(getActivity(), ConstantsNew.existing_tts_pfm);
                                                    recycler_view_existing_schemes.setAdapter(schemeTTSAdapter);
                                                    txt_no_existing_schemes.setVisibility(View.GONE);
                                                    }
                                                    else {
                                                        recycler_view_existing_schemes.setVisibility(View.GONE);
                                                        txt_no_existing_schemes.setVisibility(View.VISIBLE);
                                                    }
                                                    // Cleared first so a repeated fetch does not append
                                                    // the same PFMs twice. Each entry copies only the
                                                    // PFM id and scheme name.
                                                    pfmItemList.clear();
                                                    for(int i=0;i<ConstantsNew.tts_selected_pfms.size();i++){
                                                        pfmItemList.add(new PFM(ConstantsNew.tts_selected_pfms.get(i).getPfmId(),ConstantsNew.tts_selected_pfms.get(i).getSchName()));
                                                    }

                                                }
                                                else btn_tts.setVisibility(View.GONE);

                                            } else {
                                                dissmissProgressDialog();
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    }
                                }
                            }.execute();
                            break;
                        default:
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();
                            break;
                    }
                }
            };
            // Starts the connectivity check. Its outcome arrives as a message on RefreshHandler,
            // so the tier request is sent only from there.
            viewUtils.isNetworkAvailable(RefreshHandler, 3000);
            btn_voluntary.setBackgroundResource(R.drawable.clicknew);
            btn_tier2.setBackgroundResource(R.drawable.click);

            btn_voluntary.setTextColor(Color.WHITE);
            btn_tier2.setTextColor(Color.BLACK);

            btn_tts.setBackgroundResource(R.drawable.click);

            btn_tts.setTextColor(Color.BLACK);

            btn_voluntary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rgPgSelection.clearCheck();

                    btn_voluntary.setBackgroundResource(R.drawable.clicknew);
                    btn_tier2.setBackgroundResource(R.drawable.click);
                    btn_tts.setBackgroundResource(R.drawable.click);

                    btn_voluntary.setTextColor(Color.WHITE);
                    btn_tier2.setTextColor(Color.BLACK);
                    btn_tts.setTextColor(Color.BLACK);

                    llSelectPFM.setVisibility(View.GONE);
                    tierType = "V";
                    btn_continue.setVisibility(View.VISIBLE);
                    payment_value_layout.setVisibility(View.GONE);
                    layoutPgSelection.setVisibility(View.GONE);
                    btn_contibution_cancel.setVisibility(View.GONE);
                    btn_contibution_submit.setVisibility(View.GONE);
                    txtTransactionCharges.setVisibility(View.GONE);
                    btn_edit_amount.setVisibility(View.GONE);
                    edt_amount.setEnabled(true);
                    edt_amount.setText("");
                    btn_continue.setEnabled(false);
                    btn_continue.setBackgroundColor(Color.DKGRAY);
                    txt_declaration.setVisibility(View.VISIBLE);
                    txt_declaration.setChecked(false);
                    checked = false;
                }
            });
            btn_tier2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rgPgSelection.clearCheck();
                    btn_voluntary.setBackgroundResource(R.drawable.click);
                    btn_tier2.setBackgroundResource(R.drawable.clicknew);
                    btn_tts.setBackgroundResource(R.drawable.click);
                    btn_voluntary.setTextColor(Color.BLACK);
                    btn_tier2.setTextColor(Color.WHITE);
                    btn_tts.setTextColor(Color.BLACK);
                    llSelectPFM.setVisibility(View.GONE);
                    tierType = "T2";
                    btn_continue.setVisibility(View.VISIBLE);
                    payment_value_layout.setVisibility(View.GONE);
                    layoutPgSelection.setVisibility(View.GONE);
                    btn_contibution_cancel.setVisibility(View.GONE);
                    btn_contibution_submit.setVisibility(View.GONE);
                    txtTransactionCharges.setVisibility(View.GONE);
                    btn_edit_amount.setVisibility(View.GONE);
                    edt_amount.setEnabled(true);
                    edt_amount.setText("");
                    btn_continue.setEnabled(false);
                    btn_continue.setBackgroundColor(Color.DKGRAY);
                    txt_declaration.setVisibility(View.VISIBLE);
                    txt_declaration.setChecked(false);
                    checked = false;
                }
            });

            // The tax-saving tier is not selected directly. The confirmation dialog switches to TS
            // only when the user presses Proceed, and its dismiss button falls back to Tier I.
            btn_tts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTTSConfirmPaymetDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the try block, so it runs even when part of the setup above threw an
        // exception that was only printed.
        edt_amount.setFocusableInTouchMode(true);
        return rootView;
    }

    /**
     * Looks up the layout's views into fields and wires their listeners. It must run before
     * setFOnt and before the tier-fetch reply, since both use these fields.
     */
    public void initResourceView(View rootView)
    {
        imgQR = (ImageView) rootView.findViewById(R.id.imgQR);
        btnSaveQR = (Button)rootView.findViewById(R.id.btnSaveQR);
        qrTitle = (TextView) rootView.findViewById(R.id.qrTitle);
        qlLayout = (LinearLayout) rootView.findViewById(R.id.qlLayout);

        recycler_view_existing_schemes = (RecyclerView)rootView.findViewById(R.id.recycler_view_existing_schemes);
        // Fixed size with a vertical LinearLayoutManager. The adapter is attached later, once the
        // tier reply supplies the existing schemes.
        recycler_view_existing_schemes.setHasFixedSize(true);
        recycler_view_existing_schemes.setLayoutManager(new LinearLayoutManager(getActivity()));

        txt_no_existing_schemes = (TextView) rootView.findViewById(R.id.txt_no_existing_schemes);

        txt_select_pfm = (TextView) rootView.findViewById(R.id.txt_select_pfm);

        txtChooseExistingPFM = (TextView) rootView.findViewById(R.id.txtChooseExistingPFM);

        llSelectPFM = (LinearLayout) rootView.findViewById(R.id.llSelectPFM);

        // Tapping the PFM text opens the picker built from pfmItemList. The pick is stored in
        // ConstantsNew.TTS_PFM_ID, which authenticate requires for TS.
        txt_select_pfm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenPopupPFM();
            }
        });

        hide_layout = (LinearLayout) rootView.findViewById(R.id.hide_layout);
        txt_declaration = (CheckBox) rootView.findViewById(R.id.txt_declaration);
        btn_voluntary = (Button) rootView.findViewById(R.id.btn_voluntary);
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);


        btn_requestStatusView = (Button) rootView.findViewById(R.id.btn_requestStatusView);
        btn_tier2 = (Button) rootView.findViewById(R.id.btn_tier2);

        btn_tts =  rootView.findViewById(R.id.btn_tts);

        btn_continue = (Button) rootView.findViewById(R.id.btn_continue);
        // Continue starts disabled and grey. Only the declaration OK button and the edit-amount
        // button enable it.
        btn_continue.setEnabled(false);
        btn_continue.setBackgroundColor(Color.DKGRAY);
        // Loaded from the assets folder for the declaration checkbox, which receives this typeface
        // directly in setFOnt rather than through ViewUtils.
        droidSans = Typeface.createFromAsset(getActivity().getAssets(), "Cambria.ttf");
        // Ticking the box opens the declaration popup once per tick and sets checked at once. The
        // popup's OK enables Continue, and its cancel unticks the box. Unticking runs the else
        // branch, which clears checked, resets the counter and disables Continue. Unticking from
        // code fires this listener too, so the Continue reply's toggle passes through here before
        // that reply sets checked back to true.
        txt_declaration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @TargetApi(21)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (message_displayed == 0) {
                        // When ConstantsNew.ENB_NRI_OTP is Y, the popup shows its extra
                        // declaration line.
                        if(ConstantsNew.ENB_NRI_OTP.equalsIgnoreCase("Y"))
                            showdialogDeclare(true);
                        else
                            showdialogDeclare(false);
                        checked = true;
                        message_displayed = 1;
                    }
                } else {
                    checked = false;
                    message_displayed = 0;
                    btn_continue.setEnabled(false);
                    btn_continue.setBackgroundColor(Color.DKGRAY);


                }
            }
        });

        personal_details = (LinearLayout) rootView.findViewById(R.id.personal_details);
        contibution_selector_layout = (LinearLayout) rootView.findViewById(R.id.contibution_selector_layout);
        payment_value_layout = (LinearLayout) rootView.findViewById(R.id.payment_value_layout);
        // Payment details and gateway choice stay hidden until a charge calculation succeeds and
        // setValues reveals them.
        payment_value_layout.setVisibility(View.GONE);
        layoutPgSelection = (LinearLayout) rootView.findViewById(R.id.layoutPgSelection);
        layoutPgSelection.setVisibility(View.GONE);
        rgPgSelection = (RadioGroup) rootView.findViewById(R.id.rgPgSelection);
        radioSbiePay = (RadioButton)rootView.findViewById(R.id.radioSbiePay);
        radioBilldesk = (RadioButton)rootView.findViewById(R.id.radioBilldesk);
        radioAxisUpi  = (RadioButton)rootView.findViewById(R.id.radioAxisUpi);

        radioRazorPay = (RadioButton)rootView.findViewById(R.id.radioRazorPay);


        tier_label = (TextView) rootView.findViewById(R.id.tier_label);
        amount_label = (TextView) rootView.findViewById(R.id.amount_label);
        txt_from_year = (TextView) rootView.findViewById(R.id.txt_from_year);
        txt_existing_schemes = (TextView) rootView.findViewById(R.id.txt_existing_schemes);


        pran_label_value = (TextView) rootView.findViewById(R.id.txt_pran_no_value);
        pran_label = (TextView) rootView.findViewById(R.id.pran_label);
        name_label_value = (TextView) rootView.findViewById(R.id.name_label_value);
        mobile_label = (TextView) rootView.findViewById(R.id.mobile_label);
        mobile_value = (TextView) rootView.findViewById(R.id.mobile_value);
        email_label = (TextView) rootView.findViewById(R.id.email_label);
        email_value = (TextView) rootView.findViewById(R.id.email_value);
        edt_amount = (EditText) rootView.findViewById(R.id.edt_amount);
        btn_edit_amount = (Button) rootView.findViewById(R.id.btn_edt_amount);

        // Each gateway button unchecks the other three by hand. It then writes its own code into
        // ConstantsNew.SELECTED_PAYMENT_GATEWAY, replacing the default chosen by setValues.
        radioSbiePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioBilldesk.setChecked(false);
                radioAxisUpi.setChecked(false);
                radioRazorPay.setChecked(false);
                radioSbiePay.setChecked(true);
                Log.e("Radio", "SBI");
                ConstantsNew.SELECTED_PAYMENT_GATEWAY = "SBIEPAY";
            }
        });

        radioBilldesk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioSbiePay.setChecked(false);
                radioAxisUpi.setChecked(false);
                radioRazorPay.setChecked(false);
                radioBilldesk.setChecked(true);
                Log.e("Radio", "BillDesk");
                ConstantsNew.SELECTED_PAYMENT_GATEWAY = "BILLDESK";
            }
        });
        radioAxisUpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioSbiePay.setChecked(false);
                radioBilldesk.setChecked(false);
                radioRazorPay.setChecked(false);
                radioAxisUpi.setChecked(true);
                Log.e("Radio", "UPI");
                ConstantsNew.SELECTED_PAYMENT_GATEWAY = "UPIAXIS";
            }
        });
        radioRazorPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioSbiePay.setChecked(false);
                radioBilldesk.setChecked(false);
                radioAxisUpi.setChecked(false);
                radioRazorPay.setChecked(true);
                Log.e("Radio", "Razorpay");
                ConstantsNew.SELECTED_PAYMENT_GATEWAY = "RAZORPAY";
            }
        });

        btn_edit_amount.setOnClickListener(new View.OnClickListener() {
            // TargetApi 16 covers View.setBackground, which was added in that API level. The
            // button reopens the amount after charges were shown: payment sections are hidden, the
            // amount becomes editable and Continue is enabled at once. The declaration is not
            // asked again because checked was left true by the Continue reply and the box is still
            // hidden. message_displayed becomes 2.
            @TargetApi(16)
            @Override
            public void onClick(View v) {
                btn_continue.setVisibility(View.VISIBLE);
                payment_value_layout.setVisibility(View.GONE);
                layoutPgSelection.setVisibility(View.GONE);
                btn_contibution_cancel.setVisibility(View.GONE);
                btn_contibution_submit.setVisibility(View.GONE);
                txtTransactionCharges.setVisibility(View.GONE);
                edt_amount.setEnabled(true);
                message_displayed = 2;
                btn_edit_amount.setVisibility(View.GONE);
                btn_continue.setEnabled(true);
                btn_continue.setBackground(getResources().getDrawable(R.drawable.login_generic_button));

            }
        });

        service_charge_label = (TextView) rootView.findViewById(R.id.service_charge_label);
        service_charge_value = (TextView) rootView.findViewById(R.id.service_charge_value);
        service_tax_label = (TextView) rootView.findViewById(R.id.service_tax_label);
        service_tax_value = (TextView) rootView.findViewById(R.id.service_tax_value);
        amt_payable_label = (TextView) rootView.findViewById(R.id.amt_payable_label);
        amt_payable_value = (TextView) rootView.findViewById(R.id.amt_payable_value);
        edt_otp = (EditText) rootView.findViewById(R.id.edt_otp);
        // A single space. authenticate treats it like an empty field, and onCreateView replaces it
        // with an empty string once this method returns.
        edt_amount.setText(" ");
        btn_contibution_submit = (Button) rootView.findViewById(R.id.btn_contibution_submit);
        btn_contibution_submit.setVisibility(View.GONE);
        txtTransactionCharges = (TextView) rootView.findViewById(R.id.txtTransactionCharges);
        txtTransactionCharges.setVisibility(View.GONE);

        btn_contibution_cancel = (Button) rootView.findViewById(R.id.btn_contibution_cancel);
        // Cancel starts over by replacing this screen with a fresh Contribution on the back stack,
        // which runs the tier fetch again.
        btn_contibution_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Contribution contribution = new Contribution();
                FragmentTransaction xfragmentTransaction = getFragmentManager().beginTransaction();
                xfragmentTransaction.replace(R.id.main_content, contribution);
                xfragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                xfragmentTransaction.addToBackStack(null);
                xfragmentTransaction.commit();
            }
        });
        btn_contibution_cancel.setVisibility(View.GONE);

        // Sets the selection before the permission check. Both askPermissionStorage and the
        // permission callback then know to open the status view rather than save the QR.
        btn_requestStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = "RequestStatus";
                askPermissionStorage();
            }
        });

        // Validates the form and stores the typed amount in ConstantsNew.AMOUNT. Once the network
        // check passes, it asks for charges with calTrialComm for the current tierType.
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authenticate())
                {
                    showProgressDialog();
                    ConstantsNew.AMOUNT = edt_amount.getText().toString();
                    Handler RefreshHandler = new Handler() {
                        public void handleMessage(Message msg) {
                            switch (msg.what) {
                                case 1:
                                    RequestTask_Contribution.MethodName = "calTrialComm";
                                    new RequestTask_Contribution(mActivity, tierType) {
                                        @Override
                                        protected void receiveData(String jsonResponse) {
                                            Log.e("Response", jsonResponse.toString());
                                            try {
                                                ConstantsNew.jsonResponse = jsonResponse;
                                                if (jsonResponse.equalsIgnoreCase("Socket time out")) {
                                                    dissmissProgressDialog();
                                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                } else {
                                                    // Fills the shared charge map read by setValues and
                                                    // the summary dialog, and sets the status code
                                                    // checked next.
                                                    parseJsonResponse.parseTaxCalculationresponse(ConstantsNew.jsonResponse);
                                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                        dissmissProgressDialog();
                                                        // On success the form locks: the declaration is
                                                        // hidden, the amount becomes read-only and the edit
                                                        // button appears. The toggle unticks the box through
                                                        // its listener, which clears checked. checked is
                                                        // therefore set back to true afterwards, so a later
                                                        // Continue from the edit button passes authenticate.
                                                        txt_declaration.setVisibility(View.GONE);
                                                        edt_amount.setEnabled(false);
                                                        btn_edit_amount.setVisibility(View.VISIBLE);
                                                        if (txt_declaration.isChecked()) {
                                                            txt_declaration.toggle();
                                                        }
                                                        checked = true;
                                                        setValues();
                                                    } else {
                                                        dissmissProgressDialog();
                                                        // Shows only the first message in ERR_MAP, since l
                                                        // counts entries and later ones are skipped. checked
                                                        // stays true, so a retry passes the declaration
                                                        // check.
                                                        int l = 0;
                                                        for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                            if (l == 0)
                                                                viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                            l++;
                                                            checked = true;
                                                        }
                                                    }
                                                }
                                            }catch (Exception e){
                                                dissmissProgressDialog();
                                                e.printStackTrace();
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                checked = true;
                                            }
                                        }
                                    }.execute();
                                    break;
                                default:
                                    dissmissProgressDialog();
                                    viewUtils.internertErrorMsgDialog();
                                    break;
                            }
                        }
                    };
                    viewUtils.isNetworkAvailable(RefreshHandler, 3000);
                }
            }
        });

        btn_contibution_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // -1 means no gateway button is checked. The default code set by setValues does
                // not count, so the user must tap a gateway before the summary dialog opens.
                if(rgPgSelection.getCheckedRadioButtonId() == -1)
                    Toast.makeText(getActivity(), "Please select payment option", Toast.LENGTH_LONG).show();
                else
                    showConfirmPaymentDetailsDialog();
            }
        });

        // Marks the action as a QR save before the permission check. That check decides whether
        // the save runs now or after the permission reply.
        btnSaveQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = "QR";
                askPermissionStorage();

            }
        });
    }

    /**
     * Applies the shared typeface helper to the screen's text views and buttons. The declaration
     * checkbox instead gets the asset typeface loaded in initResourceView.
     */
    public void setFOnt() {
        viewUtils.setTypeFaceDroidSans(edt_amount);
        viewUtils.setTypeFaceDroidSans(edt_otp);
        viewUtils.setTypeFaceDroidSans(btn_edit_amount);
        viewUtils.setTypeFaceDroidSans(btn_contibution_submit);
        viewUtils.setTypeFaceDroidSans(txtTransactionCharges);
        viewUtils.setTypeFaceDroidSans(btn_contibution_cancel);
        viewUtils.setTypeFaceDroidSans(titel_personal_details);
        viewUtils.setTypeFaceDroidSans(tier_label);
        viewUtils.setTypeFaceDroidSans(amount_label);
        viewUtils.setTypeFaceDroidSans(txt_from_year);
        viewUtils.setTypeFaceDroidSans(txt_existing_schemes);
        viewUtils.setTypeFaceDroidSans(txtChooseExistingPFM);
        viewUtils.setTypeFaceDroidSans(txt_no_existing_schemes);
        viewUtils.setTypeFaceDroidSans(net_amount_label);
        viewUtils.setTypeFaceDroidSans(net_amount);
        viewUtils.setTypeFaceDroidSans(pran_label);
        viewUtils.setTypeFaceDroidSans(pran_label_value);
        viewUtils.setTypeFaceDroidSans(name_label_value);
        viewUtils.setTypeFaceDroidSans(mobile_label);
        viewUtils.setTypeFaceDroidSans(mobile_value);
        viewUtils.setTypeFaceDroidSans(email_value);
        viewUtils.setTypeFaceDroidSans(email_label);
        viewUtils.setTypeFaceDroidSans(service_charge_label);
        viewUtils.setTypeFaceDroidSans(service_charge_value);
        viewUtils.setTypeFaceDroidSans(service_tax_value);
        viewUtils.setTypeFaceDroidSans(service_tax_label);
        viewUtils.setTypeFaceDroidSans(amt_payable_value);
        viewUtils.setTypeFaceDroidSans(amt_payable_label);
        viewUtils.setTypeFaceDroidSans(btn_voluntary);
        viewUtils.setTypeFaceDroidSans(btn_tier2);
        viewUtils.setTypeFaceDroidSans(btn_tts);
        viewUtils.setTypeFaceDroidSans(btn_requestStatusView);
        viewUtils.setTypeFaceDroidSans(btn_continue);
        viewUtils.setTypeFaceDroidSans(btnSaveQR);

        viewUtils.setTypeFaceDroidSans(qrTitle);
        viewUtils.setTypeFaceDroidSans(btn_continue);
        txt_declaration.setTypeface(droidSans);

    }

    /**
     * Static, so it works through the static mActivity and mProgressDialog. ProgressDialog.show
     * already displays the dialog. The title view is then found through the platform id
     * alertTitle, looked up by name. Both texts get the asset typeface before show is called
     * again.
     */
    private static void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(mActivity, mActivity.getResources().getString(R.string.lbl_loading), mActivity.getResources().getString(R.string.lbl_please_wait), true);
        TextView message = (TextView) mProgressDialog.findViewById(android.R.id.message);
        message.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "Cambria.ttf"));
        TextView title = (TextView) mProgressDialog.findViewById(mActivity.getResources().getIdentifier("alertTitle", "id", "android"));
        title.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }

    /**
     * Dismisses only a dialog that is still showing, so a second call for the same request does
     * nothing.
     */
    private static void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Tier code shared by the requests and dialogs: V for Tier I, T2 for Tier II, TS for the
     * tax-saving scheme. RequestTask_Contribution receives it in its constructor for calTrialComm
     * and updMobMaster.
     */
    String tierType;

    /**
     * Set from the tier-type reply. They only decide whether the Tier II and tax-saving buttons
     * are visible.
     */
    boolean isTTTSActive, isT2Active;
    /**
     * Either QR or RequestStatus. askPermissionStorage and the permission callback branch on it to
     * choose what runs once storage access is settled.
     */
    String selected="";
    public boolean authenticate() {
        if (edt_amount.getText().toString().equalsIgnoreCase(" ") || edt_amount.getText().toString().equalsIgnoreCase("")) {
            viewUtils.showdialog("", R.string.lbl_c_please_enter_amount);
            return false;
        } else if (edt_amount.getText().toString().equalsIgnoreCase("0")) {
            viewUtils.showdialog("", R.string.lbl_c_please_enter_amount);
            return false;
        } else if (!checked) {
            viewUtils.showdialog("", R.string.lbl_c_please_read_and_accept_declaration);
            return false;
        }
        else if (tierType.equalsIgnoreCase("TS") && ConstantsNew.TTS_PFM_ID.equalsIgnoreCase("")) {
            viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
            return false;
        }
        return true;
    }


    /**
     * Moves the form to the payment stage. It hides Continue and shows the charge values, gateway
     * choice, cancel, submit and charges link, then scrolls down to bring them into view.
     * ConstantsNew.AMOUNT is replaced with finalAmt here. showConfirmPaymetDialog later sets it
     * back to the typed amount before the final request.
     */
    public void setValues() {

        btn_continue.setVisibility(View.GONE);
        payment_value_layout.setVisibility(View.VISIBLE);
        layoutPgSelection.setVisibility(View.VISIBLE);
        btn_contibution_cancel.setVisibility(View.VISIBLE);
        btn_contibution_submit.setVisibility(View.VISIBLE);
        txtTransactionCharges.setVisibility(View.VISIBLE);

        // ORs in the underline flag, so the text looks like a link without losing paint flags
        // already set.
        txtTransactionCharges.setPaintFlags(txtTransactionCharges.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtTransactionCharges.setText("Click here to view Transaction and Service Charges");
        txtTransactionCharges.setClickable(true);
        txtTransactionCharges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // false means closing the charges page from this link does not continue to
                // payment.
                showtransactiondialog(false);
            }
        });

        // Read from the map filled by parseTaxCalculationresponse. It names the allowed gateways,
        // either alone or joined into one code.
        String pgMode = NSDLApplication.tax_calculation.get("paymentGateway");
        Log.d("Testing","Testing paymentGateway:-"+pgMode);
        service_charge_value.setText(NSDLApplication.tax_calculation.get("serviceCharge"));
        service_tax_value.setText(NSDLApplication.tax_calculation.get("serviceTax"));
        amt_payable_value.setText(NSDLApplication.tax_calculation.get("finalAmt"));

        ConstantsNew.AMOUNT = NSDLApplication.tax_calculation.get("finalAmt");



        // A single-gateway code shows only that button and makes it the default code. A joined
        // code shows each gateway it names and defaults to the first one in the name; for example,
        // a code joining two gateways shows both buttons and records the first. NOTFOUND hides the
        // choice. null or any unlisted value leaves the buttons as they were.
        if( pgMode!=null && pgMode.equalsIgnoreCase("SBIEPAY") ) {
            layoutPgSelection.setVisibility(View.VISIBLE);
            radioBilldesk.setVisibility(View.GONE);
            radioAxisUpi.setVisibility(View.GONE);
            radioRazorPay.setVisibility(View.GONE);
            radioSbiePay.setVisibility(View.VISIBLE);
            ConstantsNew.SELECTED_PAYMENT_GATEWAY = "SBIEPAY";
        } else if( pgMode!=null && pgMode.equalsIgnoreCase("BILLDESK")) {
            layoutPgSelection.setVisibility(View.VISIBLE);
            radioAxisUpi.setVisibility(View.GONE);
            radioSbiePay.setVisibility(View.GONE);
            radioRazorPay.setVisibility(View.GONE);
            radioBilldesk.setVisibility(View.VISIBLE);
            ConstantsNew.SELECTED_PAYMENT_GATEWAY = "BILLDESK";
        } else if( pgMode!=null && pgMode.equalsIgnoreCase("UPIAXIS")) {
            layoutPgSelection.setVisibility(View.VISIBLE);
            radioBilldesk.setVisibility(View.GONE);
            radioSbiePay.setVisibility(View.GONE);
            radioRazorPay.setVisibility(View.GONE);
            radioAxisUpi.setVisibility(View.VISIBLE);
            ConstantsNew.SELECTED_PAYMENT_GATEWAY = "UPIAXIS";
        } else if( pgMode!=null && pgMode.equalsIgnoreCase("BILLDESKAXISUPI") ) {
            layoutPgSelection.setVisibility(View.VISIBLE);
            radioBilldesk.setVisibility(View.VISIBLE);
            radioSbiePay.setVisibility(View.GONE);
            radioRazorPay.setVisibility(View.GONE);
            radioAxisUpi.setVisibility(View.VISIBLE);
            ConstantsNew.SELECTED_PAYMENT_GATEWAY = "BILLDESK";
        } else if( pgMode!=null && pgMode.equalsIgnoreCase("SBIBILLDESK")) {
            layoutPgSelection.setVisibility(View.VISIBLE);
            radioAxisUpi.setVisibility(View.GONE);
            radioRazorPay.setVisibility(View.GONE);
            radioBilldesk.setVisibility(View.VISIBLE);
            radioSbiePay.setVisibility(View.VISIBLE);
            ConstantsNew.SELECTED_PAYMENT_GATEWAY = "SBIEPAY";
        }else if( pgMode!=null && pgMode.equalsIgnoreCase("SBIBILLDESKAXISUPI")) {
            layoutPgSelection.setVisibility(View.VISIBLE);
            radioAxisUpi.setVisibility(View.VISIBLE);
            radioRazorPay.setVisibility(View.GONE);
            radioBilldesk.setVisibility(View.VISIBLE);
            radioSbiePay.setVisibility(View.VISIBLE);
            ConstantsNew.SELECTED_PAYMENT_GATEWAY = "SBIEPAY";
        } else if( pgMode!=null && pgMode.equalsIgnoreCase("BILLDESKRAZOR")) {
            layoutPgSelection.setVisibility(View.VISIBLE);
            radioAxisUpi.setVisibility(View.GONE);
            radioRazorPay.setVisibility(View.VISIBLE);
            radioBilldesk.setVisibility(View.VISIBLE);
            radioSbiePay.setVisibility(View.GONE);
            ConstantsNew.SELECTED_PAYMENT_GATEWAY = "BILLDESK";
        }else if( pgMode!=null && pgMode.equalsIgnoreCase("BILLDESKAXISUPIRAZOR")) {
            layoutPgSelection.setVisibility(View.VISIBLE);
            radioAxisUpi.setVisibility(View.VISIBLE);
            radioRazorPay.setVisibility(View.VISIBLE);
            radioBilldesk.setVisibility(View.VISIBLE);
            radioSbiePay.setVisibility(View.GONE);
            ConstantsNew.SELECTED_PAYMENT_GATEWAY = "BILLDESK";
        }else if( pgMode!=null && pgMode.equalsIgnoreCase("NOTFOUND") ) {
            ConstantsNew.SELECTED_PAYMENT_GATEWAY = "NOTFOUND";
            layoutPgSelection.setVisibility(View.GONE);
        }
        // Goes through scrollTIllBottom, so the scroll happens after the newly shown views are
        // laid out.
        scrollTIllBottom();

    }

    /**
     * Shows the server's service-charge page in a WebView with JavaScript enabled. The loading
     * text is swapped for the WebView after a fixed 1000 ms delay, not when the page finishes
     * loading. payflag true means the dialog was opened from the payment summary, and closing it
     * then continues to showConfirmPaymetDialog.
     */
    private void showtransactiondialog(boolean payflag) {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.web_browser);
        dialog.setCancelable(true);
        TextView titleWeb = (TextView) dialog.findViewById(R.id.heading);
        final TextView tvLoading = (TextView) dialog.findViewById(R.id.textView11);
        titleWeb.setText(getString(R.string.lbl_transaction_charge));
        final WebView webview = (WebView) dialog.findViewById(R.id.webview);
        final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar2);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.loadUrl(NetworkUtil.serverUrl("https://pension-portal.example/mobApp/getHelpHtmlFile.html?fileName=ServiceCharge"));
        final Handler handler=new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                tvLoading.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
            }
        };
        handler.postDelayed(r, 1000);

        // Copied into a final local so the click listener can read it.
        final boolean isPayFlag = payflag;
        Button dismissbutton = (Button) dialog.findViewById(R.id.dismiss_button);
        dismissbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(isPayFlag) showConfirmPaymetDialog();
            }
        });

        viewUtils.setTypeFaceDroidSans(titleWeb);
        viewUtils.setTypeFaceDroidSans(dismissbutton);
        dialog.show();
    }

    /**
     * Final confirmation before payment. The heading and text name the tier from tierType, and an
     * unknown code gives an empty label. Proceed sends updMobMaster for the current tier after the
     * network check.
     */
    private void showConfirmPaymetDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_popup);
        TextView heading = (TextView) dialog.findViewById(R.id.heading);
        heading.setVisibility(View.VISIBLE);
        TextView callPopupText = (TextView) dialog.findViewById(R.id.call_popup_textview);
        callPopupText.setGravity(Gravity.START);
        callPopupText.setPadding(0, 5, 0, 5);
        String tier = "";

        if(tierType.equalsIgnoreCase("V"))
            tier = "TIER-I";
        else if (tierType.equalsIgnoreCase("T2"))
            tier = "TIER-II";
        else if (tierType.equalsIgnoreCase("TS"))
            tier = "Tier II Tax Saving Scheme";

        heading.setText(tier+" "+getResources().getString(R.string.lbl_c_contribution_heading).toUpperCase());

        String value = "<b>"+tier+"</b>";
        // Html.fromHtml renders the b tags around the tier label.
        callPopupText.setText(Html.fromHtml(getResources().getString(R.string.lbl_c_you_are_about)+" "+value+". \n"+getResources().getString(R.string.lbl_c_you_will_now)+" "+getResources().getString(R.string.lbl_c_retirement_acc_no)));
        Button button = (Button) dialog.findViewById(R.id.logout_button);
        button.setText(R.string.lbl_c_proceed);
        Button dismiss_button = (Button) dialog.findViewById(R.id.dismiss_button);
        viewUtils.setTypeFaceDroidSans(button);
        viewUtils.setTypeFaceDroidSans(dismiss_button);
        viewUtils.setTypeFaceDroidSans(heading);
        viewUtils.setTypeFaceDroidSansRegular(callPopupText);
        dismiss_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showProgressDialog();
                // Re-reads the typed amount, replacing the final amount with charges that
                // setValues stored. ConstantsNew.AMOUNT therefore holds the amount the user
                // entered when this request is built.
                ConstantsNew.AMOUNT = edt_amount.getText().toString();
                Handler RefreshHandler = new Handler() {
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1:
                                RequestTask_Contribution.MethodName = "updMobMaster";
                                new RequestTask_Contribution(mActivity, tierType) {
                                    @Override
                                    protected void receiveData(String jsonResponse) {
                                        try {
                                            ConstantsNew.jsonResponse = jsonResponse;
                                            if (jsonResponse.equalsIgnoreCase("Socket time out")) {
                                                dissmissProgressDialog();
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                            } else {
                                                // Unlike the other replies here, success is judged
                                                // by ERR_MAP being empty rather than by the status
                                                // code. The parsed id goes to ConstantsNew.UNIQUE_ID
                                                // before MainPage starts.
                                                String uniqueIdString = parseJsonResponse.parseUniqueIdResponse(ConstantsNew.jsonResponse);
                                                if (NSDLApplication.ERR_MAP.size() == 0) {
                                                    dissmissProgressDialog();
                                                    Intent mintent = null;
                                                    ConstantsNew.UNIQUE_ID = uniqueIdString;
                                                    mintent = new Intent(mActivity, MainPage.class);
                                                    startActivity(mintent);
                                                } else {
                                                    dissmissProgressDialog();
                                                    int l = 0;
                                                    for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                        if (l == 0)
                                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                        l++;
                                                    }
                                                }
                                            }
                                        }catch (Exception e){
                                            dissmissProgressDialog();
                                            e.printStackTrace();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }
                                    }
                                }.execute();
                                break;
                            default:
                                dissmissProgressDialog();
                                viewUtils.internertErrorMsgDialog();
                                break;
                        }
                    }
                };
                viewUtils.isNetworkAvailable(RefreshHandler, 3000);
            }
        });
        dialog.show();
    }
    /**
     * Posts the scroll to the view's message queue, so it runs after pending layout, when the new
     * bottom of the content is known.
     */
    public void scrollTIllBottom() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Declaration popup that cannot be dismissed by back or by touching outside, so the user must
     * choose. OK enables Continue. Cancel disables Continue and unticks the checkbox, whose
     * listener then clears checked and resets the counter. isenbNRI true shows the extra
     * declaration line.
     */
    public void showdialogDeclare(final Boolean isenbNRI){
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.declaration_pop_up);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button btn_dec_ok = (Button)dialog.findViewById(R.id.btn_dec_ok);
        Button btn_dec_cancel = (Button)dialog.findViewById(R.id.btn_dec_cancel);
        TextView txt_dec = (TextView)dialog.findViewById(R.id.txt_dec);
        TextView txt_dec_1 = (TextView)dialog.findViewById(R.id.txt_dec_1);
        TextView txt_dec_2 = (TextView)dialog.findViewById(R.id.txt_dec_2);
        TextView txt_note = (TextView)dialog.findViewById(R.id.txt_note);
        TextView chk_declaration = (TextView)dialog.findViewById(R.id.chk_declaration);
        TextView chk_declaration2 = (TextView)dialog.findViewById(R.id.chk_declaration2);
        TextView chk_declaration1 =  (TextView)dialog.findViewById(R.id.chk_declaration_1);

        if(isenbNRI) chk_declaration1.setVisibility(View.VISIBLE);

        btn_dec_ok.setOnClickListener(new View.OnClickListener() {
            // TargetApi 16 covers View.setBackground, which was added in that API level.
            @TargetApi(16)
            @Override
            public void onClick(View v) {
                btn_continue.setEnabled(true);
                btn_continue.setBackground(getResources().getDrawable(R.drawable.login_generic_button));
                dialog.dismiss();

            }
        });

        btn_dec_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                btn_continue.setEnabled(false);
                btn_continue.setBackgroundColor(Color.DKGRAY);
                txt_declaration.setChecked(false);
            }
        });
        // Typefaces are applied after show; the views already exist because setContentView ran
        // earlier.
        dialog.show();

        viewUtils.setTypeFaceDroidSans(txt_dec);
        viewUtils.setTypeFaceDroidSans(txt_dec_1);
        viewUtils.setTypeFaceDroidSans(txt_dec_2);
        viewUtils.setTypeFaceDroidSans(txt_note);
        viewUtils.setTypeFaceDroidSans(btn_dec_ok);
        viewUtils.setTypeFaceDroidSans(btn_dec_cancel);



    }
    /**
     * Reached when storage access is granted or not needed. It sets the static flag to true and
     * replaces this screen with UserDetails on the back stack.
     */
    private void getContributionRequestStatusView(){
        permissionGrantedStorage = true;
        UserDetails userDetails = new UserDetails();
        FragmentTransaction xfragmentTransaction = getFragmentManager().beginTransaction();
        xfragmentTransaction.replace(R.id.main_content, userDetails);
        xfragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        xfragmentTransaction.addToBackStack("");
        xfragmentTransaction.commit();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Closes the DataHelper opened in onAttach.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dataHelper.close();
    }

    /**
     * Lists pfmItemList through an ArrayAdapter, which displays each PFM's toString. Picking an
     * entry stores its id in ConstantsNew.TTS_PFM_ID, puts its name in the selector text and
     * closes the dialog. An empty list gives an empty popup.
     */
    private void OpenPopupPFM() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.popup_list);

        ListView listView = (ListView) dialog.findViewById(R.id.ListPopup);

        @SuppressWarnings({ "unchecked", "rawtypes" })
        ArrayAdapter listAdapter = new ArrayAdapter(mActivity, R.layout.pop_items, pfmItemList) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(textView);
                return view;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(textView);
                return textView;
            }
        };

        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ConstantsNew.TTS_PFM_ID = pfmItemList.get(position).getPFMId();
                txt_select_pfm.setText(pfmItemList.get(position).getPFMName());
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    private void showTTSConfirmPaymetDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_popup);
        TextView heading = (TextView) dialog.findViewById(R.id.heading);
        heading.setVisibility(View.VISIBLE);
        TextView callPopupText = (TextView) dialog.findViewById(R.id.call_popup_textview);
        callPopupText.setGravity(Gravity.START);
        callPopupText.setPadding(0, 5, 0, 5);
        heading.setText("Tier II Tax Saving Account");

        callPopupText.setText(getResources().getString(R.string.lbl_tts_contribution_confirmation));
        Button button = (Button) dialog.findViewById(R.id.logout_button);
        button.setText(R.string.lbl_c_proceed);
        Button dismiss_button = (Button) dialog.findViewById(R.id.dismiss_button);
        viewUtils.setTypeFaceDroidSans(button);
        viewUtils.setTypeFaceDroidSans(dismiss_button);
        viewUtils.setTypeFaceDroidSans(heading);
        viewUtils.setTypeFaceDroidSansRegular(callPopupText);
        dismiss_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                btn_voluntary.setBackgroundResource(R.drawable.clicknew);
                btn_tier2.setBackgroundResource(R.drawable.click);
                btn_tts.setBackgroundResource(R.drawable.click);

                btn_voluntary.setTextColor(Color.WHITE);
                btn_tier2.setTextColor(Color.BLACK);
                btn_tts.setTextColor(Color.BLACK);

                llSelectPFM.setVisibility(View.GONE);
                tierType = "V";
                btn_continue.setVisibility(View.VISIBLE);
                payment_value_layout.setVisibility(View.GONE);
                btn_contibution_cancel.setVisibility(View.GONE);
                btn_contibution_submit.setVisibility(View.GONE);
                txtTransactionCharges.setVisibility(View.GONE);
                btn_edit_amount.setVisibility(View.GONE);
                edt_amount.setEnabled(true);
                edt_amount.setText("");
                btn_continue.setEnabled(false);
                btn_continue.setBackgroundColor(Color.DKGRAY);
                txt_declaration.setVisibility(View.VISIBLE);
                txt_declaration.setChecked(false);
                checked = false;
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


                // Clears any gateway checked for a previous tier, so submit requires a fresh pick.
                rgPgSelection.clearCheck();
                qlLayout.setVisibility(View.GONE);
                btn_voluntary.setBackgroundResource(R.drawable.click);
                btn_tier2.setBackgroundResource(R.drawable.click);
                btn_tts.setBackgroundResource(R.drawable.clicknew);

                btn_voluntary.setTextColor(Color.BLACK);
                btn_tier2.setTextColor(Color.BLACK);
                btn_tts.setTextColor(Color.WHITE);

                llSelectPFM.setVisibility(View.VISIBLE);
                txt_select_pfm.setText("");
                tierType = "TS";
                btn_continue.setVisibility(View.VISIBLE);
                payment_value_layout.setVisibility(View.GONE);
                layoutPgSelection.setVisibility(View.GONE);
                btn_contibution_cancel.setVisibility(View.GONE);
                btn_contibution_submit.setVisibility(View.GONE);
                txtTransactionCharges.setVisibility(View.GONE);
                btn_edit_amount.setVisibility(View.GONE);
                edt_amount.setEnabled(true);
                edt_amount.setText("");
                btn_continue.setEnabled(false);
                btn_continue.setBackgroundColor(Color.DKGRAY);
                txt_declaration.setVisibility(View.VISIBLE);
                txt_declaration.setChecked(false);
                checked = false;


            }
        });
        dialog.show();
    }

    /**
     * Payment summary built from ConstantsNew and the charge map. It shows PRAN, trimmed name, and
     * the amount and final amount with comma grouping, plus a note that repeats the amount in
     * words and ends with a tier-specific string. OK closes it and opens the charges page with
     * payflag true, which leads on to the final confirmation.
     */
    private void showConfirmPaymentDetailsDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_up_amount_in_words);
        TextView txtConfirmPaymentDetails = (TextView) dialog.findViewById(R.id.txtConfirmPaymentDetails);
        TextView txtSubPran = (TextView) dialog.findViewById(R.id.txtSubPran);
        TextView txtSubPranValue = (TextView) dialog.findViewById(R.id.txtSubPranValue);
        TextView txtSubName = (TextView) dialog.findViewById(R.id.txtSubName);
        TextView txtSubNameValue = (TextView) dialog.findViewById(R.id.txtSubNameValue);
        TextView txtTierType = (TextView) dialog.findViewById(R.id.txtTierType);
        TextView txtTierTypeValue = (TextView) dialog.findViewById(R.id.txtTierTypeValue);
        TextView txtVoluntaryAmount = (TextView) dialog.findViewById(R.id.txtVoluntaryAmount);
        TextView txtVoluntaryAmountValue = (TextView) dialog.findViewById(R.id.txtVoluntaryAmountValue);
        TextView txtTotalAmount = (TextView) dialog.findViewById(R.id.txtTotalAmount);
        TextView txtTotalAmountValue = (TextView) dialog.findViewById(R.id.txtTotalAmountValue);
        TextView txtNotePaymentDetails = (TextView) dialog.findViewById(R.id.txtNotePaymentDetails);

        txtSubPranValue.setText(ConstantsNew.PRAN);
        txtSubNameValue.setText(ConstantsNew.FULL_NAME.trim());
        txtVoluntaryAmountValue.setText(getString(R.string.lbl_cmw_amount_in_rs)+" "+ NSDLApplication.tax_calculation.get("amountInComma"));
        txtTotalAmountValue.setText(getString(R.string.lbl_cmw_amount_in_rs)+" "+NSDLApplication.tax_calculation.get("finalAmtInComma"));

        if(tierType.equalsIgnoreCase("V")){
            txtTierTypeValue.setText("TIER-I");

            txtNotePaymentDetails.setText(getResources().getString(R.string.lbl_cmw_amount_in_word_pre) + " "+ getString(R.string.lbl_cmw_amount_in_rs)+" "+NSDLApplication.tax_calculation.get("amountInComma") + " (" + NSDLApplication.tax_calculation.get("amountInWords") + ") "+getString(R.string.lbl_cmw_amount_t1));
        }else if(tierType.equalsIgnoreCase("T2")){
            txtTierTypeValue.setText("TIER-II");

            txtNotePaymentDetails.setText(getResources().getString(R.string.lbl_cmw_amount_in_word_pre) + " "+ getString(R.string.lbl_cmw_amount_in_rs)+" "+NSDLApplication.tax_calculation.get("amountInComma") + " (" + NSDLApplication.tax_calculation.get("amountInWords") + ") "+getString(R.string.lbl_cmw_amount_t2));
        }
        else if(tierType.equalsIgnoreCase("TS")){
            txtTierTypeValue.setText("Tier II Tax Saving Scheme");

            txtNotePaymentDetails.setText(getResources().getString(R.string.lbl_cmw_amount_in_word_pre) + " "+ getString(R.string.lbl_cmw_amount_in_rs)+" "+NSDLApplication.tax_calculation.get("amountInComma") + " (" + NSDLApplication.tax_calculation.get("amountInWords") + ") "+getString(R.string.lbl_cmw_amount_tts));
        }


        viewUtils.setTypeFaceDroidSans(txtConfirmPaymentDetails);
        viewUtils.setTypeFaceDroidSans(txtNotePaymentDetails);

        viewUtils.setTypeFaceDroidSansRegular(txtSubPran);
        viewUtils.setTypeFaceDroidSansRegular(txtSubPranValue);
        viewUtils.setTypeFaceDroidSansRegular(txtSubName);
        viewUtils.setTypeFaceDroidSansRegular(txtSubNameValue);
        viewUtils.setTypeFaceDroidSansRegular(txtTierType);
        viewUtils.setTypeFaceDroidSansRegular(txtTierTypeValue);
        viewUtils.setTypeFaceDroidSansRegular(txtVoluntaryAmount);
        viewUtils.setTypeFaceDroidSansRegular(txtVoluntaryAmountValue);
        viewUtils.setTypeFaceDroidSansRegular(txtTotalAmount);
        viewUtils.setTypeFaceDroidSansRegular(txtTotalAmountValue);

        final Button btnOkay = (Button) dialog.findViewById(R.id.btnOkay);
        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                showtransactiondialog(true);
            }
        });

        dialog.show();
    }

    /**
     * Fetches QR images through JsonDataCallback with generateQRCode/ once the network check
     * passes. On status 0, the Base64 text of tier1QRCode becomes bmp1 and is shown with the save
     * button; when that text is empty, the not-generated note appears instead. tier2QRCode is
     * decoded into bmp2 without being shown. Status 99997 collects field errors and shows the
     * note, 99994 shows the server description, and any other status shows the timeout message.
     */
    private void getQRCode() {


        Handler RefreshHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        JsonDataCallback.MethodName = "generateQRCode/";
                        new JsonDataCallback(mActivity) {
                            @Override
                            public void receiveData(String jsonResponse) {
                                Log.e("Response", jsonResponse);
                                if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(jsonResponse);

                                        if(! jsonObject.getString("tier1QRCode").equalsIgnoreCase("")){
                                            // NO_WRAP matches Base64 text without line breaks.
                                            // decodeByteArray reads the whole decoded array into a
                                            // bitmap.
                                            bytes1 = Base64.decode(jsonObject.getString("tier1QRCode"), Base64.NO_WRAP);
                                            bmp1 = BitmapFactory.decodeByteArray(bytes1, 0, bytes1.length);

                                            qlLayout.setVisibility(View.VISIBLE);
                                            btnSaveQR.setVisibility(View.VISIBLE);

                                            imgQR.setImageBitmap(bmp1);
                                        }
                                        else
                                        {
                                            qrCodeNoteGenerated();
                                        }


                                        if(! jsonObject.getString("tier2QRCode").equalsIgnoreCase("")) {
                                            bytes2 = Base64.decode(jsonObject.getString("tier2QRCode"), Base64.NO_WRAP);
                                            bmp2 = BitmapFactory.decodeByteArray(bytes2, 0, bytes2.length);
                                        }


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99994")) {

                                    String msg = NSDLApplication.NPS_STATUS_DESCRIPTION;
                                    viewUtils.showdialog("", msg);

                                } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {

                                    // ERR_LIST is shared, so it is emptied before this reply's
                                    // field errors are added.
                                    NSDLApplication.ERR_LIST.clear();

                                    try {
                                        JSONObject jsonObj = new JSONObject(jsonResponse);
                                        JSONArray banksArray = jsonObj.getJSONArray("fieldErrors");

                                        if (banksArray != null) {

                                            for (int i = 0; i < banksArray.length(); i++) {
                                                JSONObject field0 = banksArray.getJSONObject(i);
                                                HashMap<String, String> holder = new HashMap<String, String>();
                                                holder.put("field", field0.getString("field"));
                                                holder.put("errorMsg", field0.getString("errorMsg"));
                                                NSDLApplication.ERR_LIST.add(holder);
                                            }
                                        }


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Joins the error messages with newlines, the first without a
                                    // leading separator; errors A and B give A, a newline, then B.
                                    String value = "";
                                    for (int i = 0; i < NSDLApplication.ERR_LIST.size(); i++) {
                                        HashMap<String, String> mapjson = NSDLApplication.ERR_LIST.get(i);

                                        if (value.equalsIgnoreCase(""))
                                            value = mapjson.get("errorMsg");
                                        else
                                            value = value + "\n" + mapjson.get("errorMsg");
                                    }
                                    qrCodeNoteGenerated();

                                } else {

                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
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
        viewUtils.isNetworkAvailable(RefreshHandler, 2000);
    }

    /**
     * Shows the QR area without the image or save button and turns the phrase click here in the
     * string into a link. When LOGIN_FLAG is N, the link shows the activation message. Otherwise
     * it pops the whole back stack and puts VIDFragment in place of this screen.
     */
    private void qrCodeNoteGenerated(){
        qlLayout.setVisibility(View.VISIBLE);
        btnSaveQR.setVisibility(View.GONE);
        imgQR.setVisibility(View.GONE);
        qrTitle.setText(getString(R.string.vid_not_generated));

        String actionText = getResources().getString(R.string.vid_not_generated);
        int i = actionText.indexOf("click here");


        qrTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again with BufferType.SPANNABLE so getText returns a Spannable the span can attach
        // to. LinkMovementMethod makes the span respond to taps.
        qrTitle.setText(actionText, TextView.BufferType.SPANNABLE);
        Spannable mySpannable = (Spannable) qrTitle.getText();
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (ConstantsNew.LOGIN_FLAG.equalsIgnoreCase("N")) {
                    showAlertDialog(getString(R.string.lbl_activate_vid));
                } else {
                    VIDFragment vidFragment = new VIDFragment();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction xfragmentTransaction = fragmentManager.beginTransaction();
                    xfragmentTransaction.replace(R.id.main_content, vidFragment);
                    xfragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    xfragmentTransaction.addToBackStack(null);
                    xfragmentTransaction.commit();
                }
            }
        };
        // The span covers ten characters from the phrase's start, which is the length of click
        // here.
        mySpannable.setSpan(myClickableSpan, i, i + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Writes the current tier's QR bitmap as PNG into an NPS folder and returns that folder's
     * path. The name is QR_CODE_, then the tier label, then a yyyyMMdd_HHmmss timestamp, for
     * example QR_CODE_TIER-I followed by the time. From API 30 the folder is in the app's own
     * Downloads directory; earlier it sits under the external storage root, which needs the write
     * permission. On API 29 and up the raw bytes are also published through saveQRFile.
     */
    private String saveQRToInternalStorage() {
        FileOutputStream out = null;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String tier = "";
        if(tierType.equalsIgnoreCase("V"))
            tier = "TIER-I";
        else if (tierType.equalsIgnoreCase("T2"))
            tier = "TIER-II";

        String imageFileName = "QR_CODE_"+tier+timeStamp + ".jpg";

        File directory;
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.R)
            directory = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS");
        else {
            directory = new File(Environment.getExternalStorageDirectory()
                    .getPath(), "NPS");
        }

        // mkdir makes only the last folder level, and its result is not checked. A failure
        // surfaces as an exception from the stream below, which is only printed.
        if (!directory.exists()) {
            directory.mkdir();
        }

        File mypath = new File(directory, imageFileName);

        try {
            out = new FileOutputStream(mypath);
            // Only V and T2 write data. For any other tier code the file is created and closed
            // without content.
            if(tierType.equalsIgnoreCase("V")) {
                bmp1.compress(Bitmap.CompressFormat.PNG, 100, out);
                if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q)
                    saveQRFile(mActivity,bytes1, "files/pdf", imageFileName, "NPS");
                Toast.makeText(mActivity, "QR Code for Tier 1 saved successfully", Toast.LENGTH_SHORT).show();
            }

            if(tierType.equalsIgnoreCase("T2")) {
                bmp2.compress(Bitmap.CompressFormat.PNG, 100, out);
                if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q)
                    saveQRFile(mActivity,bytes2, "files/pdf", imageFileName, "NPS");
                Toast.makeText(mActivity, "QR Code for Tier 2 saved successfully", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return directory.getAbsolutePath();

    }

    /**
     * Publishes bytes as a new Downloads entry through MediaStore and returns its Uri. The
     * relative path is Downloads plus the subfolder when one is given; for example, subFolder NPS
     * gives Download/NPS. The bytes are written through a file descriptor and IS_PENDING is
     * cleared. An append stream is then opened only to confirm the entry is writable; if that
     * fails, the inserted row is deleted and the IOException is rethrown.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @NonNull
    private Uri saveQRFile(@NonNull Context context, @NonNull byte[] bytes, @NonNull String mimeType, @NonNull String displayName, @Nullable String subFolder) throws IOException {
        String relativeLocation = Environment.DIRECTORY_DOWNLOADS;

        if(!TextUtils.isEmpty(subFolder)) {
            relativeLocation += File.separator + subFolder;
        }

        final ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
        contentValues.put(MediaStore.Images.Media.TITLE, "SomeName");
        // DATE_ADDED is in seconds, so the millisecond clock is divided by 1000. DATE_TAKEN takes
        // the millisecond value as it is.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        final ContentResolver resolver = context.getContentResolver();

        OutputStream stream = null;
        Uri uri = null;

        try {
            final Uri contentUri = MediaStore.Files.getContentUri("external");
            uri = resolver.insert(contentUri, contentValues);



            final ContentResolver content = context.getContentResolver();
            ParcelFileDescriptor descriptor = null;
            // Failures while writing are printed here, and the method goes on to clear IS_PENDING
            // afterwards.
            try {
                descriptor = content.openFileDescriptor(uri, "w");
                FileOutputStream fileOutputStream = new FileOutputStream(descriptor.getFileDescriptor());
                fileOutputStream.write(bytes);
                fileOutputStream.close();
                descriptor.close();
            }catch (Exception e){
                e.printStackTrace();
            }

            contentValues.clear();
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, contentValues, null, null);

            stream = resolver.openOutputStream(uri, "wa");

            if (stream == null) {
                throw new IOException("Failed to get output stream.");
            }

        } catch (IOException e) {
            if (uri != null) {
                // Don't leave an orphan entry in the MediaStore
                resolver.delete(uri, null, null);
            }
            throw e;

        } finally {
            // Closes the probe stream whether or not the steps above threw.
            if (stream != null) {
                stream.close();
            }
        }

        return uri;
    }
    /**
     * Plain message popup with one close button. It is used for the storage-denied and activation
     * notices. Any exception while building or showing it is caught and ignored.
     */
    private void showAlertDialog(String msg) {
        try{
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_beneficiary);
        Button dismissbutton = (Button) dialog.findViewById(R.id.button_close_popup);
        viewUtils.setTypeFaceDroidSans(dismissbutton);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.disclamor_text);
        viewUtils.setTypeFaceDroidSans(tvMessage);
        tvMessage.setText(msg);
        dismissbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();
    } catch (Exception e) {
    }
    }
}
