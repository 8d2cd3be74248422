package nps.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nps.adapter.Scheme_adapter;
import nps.db.DataHelper;
import nps.model.PFM;
import nps.model.PFMSchMstForm;
import nps.model.T1AutoScheme;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ConstantsNew;
import nps.utils.HelperInterface;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSchemeChaange_tier1 extends Fragment implements OnClickListener, HelperInterface {

    private Activity mActivity;
    private Button btn_active, btn_auto, submit, btn_standard, cancel_otp;
    TextView txtTimedowncounter, titel_view;
    private DataHelper dataHelper;
    private LinearLayout layoutCounter;
    private TextView txtMatrix, txtSchPrfCntr;
    private ViewUtils viewUtils;
    private Typeface droidSans;
    private WebServicesParams webServicesParams;
    private ParseJsonResponse parseJsonResponse;
    Spinner spinner_choices, scheme_name_layout_1, pfm_name_layout_1;
    LinearLayout spinner_layout, scheme_child_1, scheme_child_2, scheme_child_3, scheme_child_4,
            scheme_data_layout, data_selecter_layout, otp_layout, auto_spin_radio_layout, schPerLayout;
    int scheme_pref_choiced = 0;
    ArrayList<LinkedHashMap<String, String>> schemes = new ArrayList<LinkedHashMap<String, String>>();

    Button btn_cancel_selection;
    RelativeLayout submit_layout, modified_layout;
    String mode_scheme = "";
    ArrayList<String> auto_choices = new ArrayList<String>();
    ArrayList<String> choices = new ArrayList<String>();
    private ListView existing_schemes;
    private List<PFM> pfmItemList;
    private List<T1AutoScheme> t1AutoSchList;

    private boolean selectSchPrfChng = false, selectChngPFM = false, selectChngSchPercentage = false;
    private PFMSchMstForm pfmSchMstForm;

    EditText percentage_layout_1;
    private Button add_scheme, remove_scheme, send_otp;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {

            // 30000 must match the request code used in askPermissionSMS; results for any other
            // code are ignored here.
            if (requestCode == 30000) {

                if (grantResults.length > 0) {

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        generateOtp();

                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                        showAlertDialog(getString(R.string.sms_deny));

                    } else {

                        Log.d("SchemeChaange_tier1", "Nothing");

                    }

                }

            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    private void askPermissionSMS() {
        try {

            if (getActivity().checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.READ_SMS}, 30000);

            } else {

                generateOtp();

            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    private void showAlertDialog(String msg) {

        try {

            final Dialog dialog = new Dialog(getActivity());

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);
            Button button = (Button) dialog
                    .findViewById(R.id.button_close_popup);

            TextView message = (TextView) dialog
                    .findViewById(R.id.disclamor_text);
            message.setText(msg);

            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // The OTP is requested even after READ_SMS is denied. Closing the denial
                    // dialog still calls generateOtp, so the permission only helps and never
                    // blocks the flow.
                    generateOtp();

                }
            });

            dialog.show();

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * The anonymous Handler keeps a reference to this fragment until its message is handled.
     */
    @SuppressLint("HandlerLeak")
    public void generateOtp() {

        showProgressDialog();

        Handler hv = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // The default branch comes first, but switch order does not matter. Only what == 1
                // posts the request; any other value from the network check is shown as an
                // internet error.
                switch (msg.what) {

                    default:

                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();

                        break;

                    case 1:

                        try {

                            // The endpoint name and the request body are static fields, so they
                            // must be set before execute() below. They are overwritten on every
                            // call.
                            JsonDataCallBackPost.PostMethodName = "scheme/schemePrefOtp";

                            WebServicesParams.contactDetailsObject = new JSONObject();
                            // schemes must hold at least one entry. If get(0) throws, the catch
                            // blocks only log it, and the post below still goes out with whatever
                            // contactDetailsObject holds by then.
                            WebServicesParams.contactDetailsObject.put("pfmName", schemes.get(0).get("pfmName"));
                            WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                            WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                            WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", ConstantsNew.TIER_AUTO_SCHEME_PREF);
                            WebServicesParams.contactDetailsObject.put("pfmId", ConstantsNew.NEW_PFM_ID);

                            WebServicesParams.contactDetailsObject.put("schPrefChangeFlag", ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG);

                            WebServicesParams.contactDetailsObject.put("pfmChangeFlag", ConstantsNew.PFM_CHANGE_FLAG);
                            WebServicesParams.contactDetailsObject.put("schPerChangeFlag", ConstantsNew.PERCENTAGE_CHANGE_FLAG);

                            WebServicesParams.contactDetailsObject.put("currentPfmChangeCnt", ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);
                            WebServicesParams.contactDetailsObject.put("currentSchPerChangeCnt", ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
                            WebServicesParams.contactDetailsObject.put("confirmFlag", ConstantsNew.CONFIRM_FLAG);

                            // The per-scheme list is sent only for preference type "V"
                            // (case-insensitive). Other types send just the flat fields above.
                            if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {

                                JSONArray arry = new JSONArray();
                                for (int i = 0; i < schemes.size(); i++) {
                                    JSONObject object1 = new JSONObject();

                                    HashMap<String, String> m = schemes.get(i);

                                    object1.put("schemeName", m.get("schemeName"));
                                    object1.put("schemeId", m.get("schemeId"));

                                    // The scheme table stores values encrypted, so the id is
                                    // encrypted for the lookup and the columns are decrypted. If
                                    // no row matches, resFlag, defFlag and schType are left out of
                                    // that entry. The cursor is not closed here.
                                    Cursor cur = dataHelper.getSchemeByID_tier1(viewUtils.encrypt(m.get("schemeId")));
                                    if (cur != null && cur.getCount() > 0) {

                                        cur.moveToFirst();
                                        object1.put("resFlag", viewUtils.decrypt(cur.getString(cur.getColumnIndex("resFlag"))));
                                        object1.put("defFlag", viewUtils.decrypt(cur.getString(cur.getColumnIndex("defFlag"))));
                                        object1.put("schType", viewUtils.decrypt(cur.getString(cur.getColumnIndex("schType"))));
                                    }

                                    object1.put("schPercentage", m.get("schPercentage"));
                                    // The array index follows the order of schemes, so entry i in
                                    // the request is schemes.get(i).
                                    arry.put(i, object1);
                                }


                                WebServicesParams.contactDetailsObject.put("schemeList", arry);

                                Log.e("JSON", String.valueOf(WebServicesParams.contactDetailsObject));
                            }
                            Log.e("DevUser", String.valueOf(WebServicesParams.contactDetailsObject));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        new JsonDataCallBackPost(mActivity) {
                            @Override
                            public void receiveData(String Data) {
                                try {
                                    // The raw response is kept in a static field, and
                                    // parseGenerateOTPResponse reads it from there. The parser
                                    // also fills the status code, WARN_COUNT and ERR_MAP that are
                                    // checked below.
                                    ConstantsNew.jsonResponse = Data;

                                    // The exact text "Socket time out" is how the callback reports
                                    // a timeout instead of a body.
                                    if (Data.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        String message;
                                        message = parseJsonResponse.parseGenerateOTPResponse(ConstantsNew.jsonResponse);

                                        if (NSDLApplication.NPS_STATUS_CODE_SCHEME.equalsIgnoreCase("0")) {
                                            dissmissProgressDialog();
                                            // A WARN_COUNT of "null", "" or "0" means no warning,
                                            // so the OTP entry opens at once.
                                            // equalsIgnoreCase(null) is always false, so that test
                                            // never matches. Any other count shows the warning
                                            // popup first.
                                            if (ConstantsNew.WARN_COUNT.equalsIgnoreCase("null") || ConstantsNew.WARN_COUNT.equalsIgnoreCase("") || ConstantsNew.WARN_COUNT.equalsIgnoreCase(null)
                                                    || ConstantsNew.WARN_COUNT.equalsIgnoreCase("0")) {
                                                viewUtils.showdialog("", message);
                                                otp_layout.setVisibility(View.VISIBLE);
                                                NSDLApplication.OPT_PAGE = "Scheme_tier1";
                                                send_otp.setText(R.string.lbl_sc_regenerate_otp);
                                                viewUtils.setCountTextdownTimer(txtTimedowncounter, mActivity);
                                                scrollTIllBottom();
                                            } else {
                                                showWarningPopup(message);
                                            }
                                        } else {
                                            dissmissProgressDialog();
                                            int i = 0;
                                            // Only the first key's message is shown. The other
                                            // errors are counted but not displayed, and which one
                                            // comes first depends on the map's iteration order.
                                            for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                if (i == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                }
                                                i++;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                } finally {
                                    // The status is cleared after every response, including
                                    // failures. A later response then cannot be judged by a stale
                                    // "0".
                                    NSDLApplication.NPS_STATUS_CODE_SCHEME = "";
                                }
                            }
                        }.execute();

                        break;

                }
            }
        };

        // The handler receives the result of the availability check. The request is built and sent
        // only from the what == 1 branch.
        viewUtils.isNetworkAvailable(hv, 3000);

    }

    private void showWarningPopup(String message) {

        try {

            final Dialog warningPopup = new Dialog(mActivity);
            warningPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
            warningPopup.setContentView(R.layout.exit_popup);
            TextView content = (TextView) warningPopup.findViewById(R.id.call_popup_textview);
            viewUtils.setTypeFaceDroidSans(content);
            content.setText(message);

            TextView linkTxt = (TextView) warningPopup.findViewById(R.id.txtMatrix);
            linkTxt.setVisibility(View.VISIBLE);

            linkTxt.setText(R.string.lbl_age_matrix);
            linkTxt.setMovementMethod(LinkMovementMethod.getInstance());
            linkTxt.setClickable(true);
            viewUtils.setTypeFaceDroidSans(linkTxt);

            Button logOut_button = (Button) warningPopup.findViewById(R.id.logout_button);
            logOut_button.setText("Edit");
            viewUtils.setTypeFaceDroidSans(logOut_button);
            logOut_button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    warningPopup.dismiss();

                    // "Edit" drops the pending change and rebuilds the Active screen with the old
                    // tier 1 schemes. choices must have at least two entries for get(1).
                    clickOnActive();
                    send_otp.setText(R.string.lbl_sc_submit);
                    titel_view.setText(getString(R.string.lbl_sc_current_scheme_preference) + ConstantsNew.CURRENT_SCHEME_PERF_TYPE);
                    Scheme_adapter cv = new Scheme_adapter(NSDLApplication.tier_1_old_schemes, mActivity, choices.get(1));
                    existing_schemes.setAdapter(cv);
                    NewSchemeChaange_tier1.setListViewHeightBasedOnChildren(existing_schemes);

                    txtSchPrfCntr.setVisibility(View.VISIBLE);
                    layoutCounter.setVisibility(View.VISIBLE);

                    modified_layout.setVisibility(View.VISIBLE);
                    data_selecter_layout.setVisibility(View.VISIBLE);
                    scheme_data_layout.setVisibility(View.VISIBLE);
                    submit.setVisibility(View.VISIBLE);
                    btn_cancel_selection.setVisibility(View.VISIBLE);
                    send_otp.setVisibility(View.GONE);
                    cancel_otp.setVisibility(View.GONE);


                }
            });


            Button dismiss_button = (Button) warningPopup
                    .findViewById(R.id.dismiss_button);
            dismiss_button.setText("Continue");
            viewUtils.setTypeFaceDroidSans(dismiss_button);
            dismiss_button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    warningPopup.dismiss();
                    // "Continue" repeats the same OTP request with CONFIRM_FLAG set to "Y", after
                    // the user has seen the warning.
                    ConstantsNew.CONFIRM_FLAG = "Y";
                    generateOtp();

                }
            });

            warningPopup.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void clickOnAuto() {
        // Auto mode always sends CONFIRM_FLAG "Y", so its request carries the confirmation without
        // going through the warning's Continue.
        ConstantsNew.CONFIRM_FLAG = "Y";
        ConstantsNew.SELECTED_SCHEME_PERF_TYPE = "A";
        mode_scheme = "Auto";
        btn_auto.setBackgroundResource(R.drawable.clicknew);
        btn_active.setBackgroundResource(R.drawable.click);
        btn_standard.setBackgroundResource(R.drawable.click);
        btn_auto.setTextColor(Color.WHITE);
        btn_active.setTextColor(Color.BLACK);
        btn_standard.setTextColor(Color.BLACK);

        scheme_data_layout.setVisibility(View.VISIBLE);
        auto_spin_radio_layout.setVisibility(View.VISIBLE);
        spinner_layout.setVisibility(View.VISIBLE);
        // Sectors "0" and "1" replace this adapter at once with the tier 1 auto scheme list. Only
        // other sectors keep auto_choices.
        spinner_choices.setAdapter(getArrayAdapter(auto_choices));
        if (ConstantsNew.SECTOR.equals("0") || ConstantsNew.SECTOR.equals("1")) {
            spinner_choices.setAdapter(getT1AutoSchArrayAdapter(t1AutoSchList));
            scheme_child_1.setVisibility(View.VISIBLE);
        }
        // These branches override the VISIBLE set just above. scheme_child_1 is hidden only when
        // the preference change is selected alone, without a PFM or percentage change. The
        // Standard block below can show it again.
        if (selectSchPrfChng && (selectChngPFM || selectChngSchPercentage)) {
            scheme_child_1.setVisibility(View.VISIBLE);
        } else if (selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage) {
            scheme_child_1.setVisibility(View.GONE);
        } else {
            scheme_child_1.setVisibility(View.VISIBLE);
        }
        scheme_child_2.setVisibility(View.GONE);

        scheme_child_3.setVisibility(View.GONE);
        scheme_child_4.setVisibility(View.GONE);
        add_scheme.setVisibility(View.GONE);
        remove_scheme.setVisibility(View.GONE);

        scheme_name_layout_1.setVisibility(View.GONE);
        percentage_layout_1.setVisibility(View.GONE);
        // When the current preference is Standard, the PFM spinner is shown and enabled, and the
        // scheme and percentage inputs stay hidden. The Standard button is removed.
        if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Standard")) {

            data_selecter_layout.setVisibility(View.VISIBLE);
            scheme_child_1.setVisibility(View.VISIBLE);
            pfm_name_layout_1.setVisibility(View.VISIBLE);
            pfm_name_layout_1.setEnabled(true);
            schPerLayout.setVisibility(View.GONE);
            scheme_name_layout_1.setVisibility(View.GONE);
            percentage_layout_1.setVisibility(View.GONE);
            btn_standard.setVisibility(View.GONE);
            submit_layout.setVisibility(View.VISIBLE);

        }
        scheme_pref_choiced = 1;


        // The list is rebuilt on every call, so entries do not pile up. Index 0 is always the
        // "Select PFM" placeholder with id "0".
        pfmItemList.clear();
        pfmItemList.add(new PFM("0", "Select PFM"));
        for (Map.Entry<String, String> entry : pfmSchMstForm.getPfmList().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            pfmItemList.add(new PFM(key, value));
        }
        pfm_name_layout_1.setAdapter(getPFMArrayAdapter(pfmItemList));
        pfm_name_layout_1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {

                try {
                    PFM p = (PFM) parent.getAdapter().getItem(pos);
                    // Choosing the placeholder sets NEW_PFM_ID to "0" and NEW_PFM_NAME to "Select
                    // PFM".
                    ConstantsNew.NEW_PFM_ID = p.getPFMId();
                    ConstantsNew.NEW_PFM_NAME = p.getPFMName();

                    ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                    ((TextView) view).setTypeface(droidSans);

                    // The PFM table stores names encrypted, so the shown name is encrypted before
                    // the lookup. If no row matches, PFM_ID keeps its earlier value.
                    Cursor cur = dataHelper.getPFMIdbyName_tier1(viewUtils.encrypt(pfm_name_layout_1.getSelectedItem().toString()),
                            "pfmId", "pfmName", "pfmtabel_tier1");
                    if (cur != null && cur.getCount() > 0) {

                        cur.moveToFirst();
                        ConstantsNew.PFM_ID = viewUtils.decrypt(cur.getString(cur.getColumnIndex("pfmId")));

                    }
                } catch (Exception e) {

                    e.printStackTrace();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinner_choices.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                ((TextView) view).setTypeface(droidSans);
                // The prompt entry does not scroll the page; any real choice scrolls it to the
                // bottom.
                if (!spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type"))
                    scrollTIllBottom();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        scrollTIllBottom();

    }

}
