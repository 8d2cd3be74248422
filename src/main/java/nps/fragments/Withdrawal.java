/*
 * Runs a multi-step withdrawal request inside one layout by showing and hiding its sections. The
 * spinner choice (position 1 lumpsum, 2 scheme-wise units) is verified with "wdr/t2/verifyPran",
 * an OTP is requested with "wdr/t2/sendOTP", and the OTP with the amount or scheme units is posted
 * to "wdr/t2/submitReq". Each network step first calls viewUtils.isNetworkAvailable with a
 * Handler, then runs an anonymous JsonDataCallBackPost or JsonDataCallback whose receiveData
 * parses the reply into static NSDLApplication fields and switches views. The steps share static
 * state: the endpoint name fields and WebServicesParams.contactDetailsObject, which the verify
 * step recreates and the submit step extends, so verify must run first.
 */
package nps.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nps.adapter.SchemeAdapter;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every screen change toggles visibility within the single inflated layout. Cancel and back
 * buttons do not reset fields one by one; they replace this fragment with a new instance, so all
 * per-request state starts over.
 */
public class Withdrawal extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Views bound in init. After verification, txt_WithdrawalOption takes the spinner's place and
     * shows the chosen option as plain text, so the option can no longer be changed on that
     * screen.
     */
    TextView txt_withdrawal_due_value, txt_wack_no_value, txt_wack_timestamp_value, txt_ttl_valuation_value, scheme,
            avlaibel_units, units_wid, textViewWithdrawalLabel, txt_WithdrawalOption, txt_title, txtTimedowncounter;
    TextView txt_wack_no, txt_wc_acktitle, txt_ttl_valuation, txt_withdrawal_due_to, txt_que, txt_partial_withdrawal_opt,
            txt_edt, txt_wack_timestamp;
    /**
     * Static so that the static setOPT and setOTP can fill the OTP field from outside the
     * fragment. It always points at the view of the most recently created instance and is null
     * until init has run once.
     */
    static EditText edt_wOtp;
    /**
     * edt_remark is required on the scheme-wise path, where generateOTP and btn_wsubmitfinal check
     * it. edt_wamt holds the lumpsum amount and carries DecimalDigitsInputFilter(10, 2).
     */
    EditText edt_remark, edt_wamt;
    /**
     * btn_wsubmit1 verifies the chosen option and btn_wsubmit2 runs generateOTP. btn_wcancel,
     * btnBack and btn_wwcancel each restart the flow with a new fragment.
     */
    Button btn_wsubmit2, btn_wsubmit1, btn_wwcancel, btn_wcancel, btnBack;
    /**
     * btn_wsubmitfinal requests the OTP, and its handler covers both spinner positions.
     * btn_wsend_otp submits the request with the OTP, btn_wregenerate_otp asks for a new OTP, and
     * btnGenerateOtpCancel restarts the flow.
     */
    Button btn_wsubmitfinal, btn_wregenerate_otp, btn_wsend_otp, btnGenerateOtpCancel;
    ImageButton btn_wcollapsing;
    /**
     * Sections shown or hidden to move between steps. layout_btn_set1 to layout_button_set4 hold
     * the button rows for each stage, layout_withdraw_lumpsum holds the lumpsum inputs,
     * layout_card_view holds the scheme list, and layout_withdraw_req_init_complete holds the
     * acknowledgement.
     */
    LinearLayout layout_wcollapsing, layout_withdrawal_req_init_scr, layout_withdraw_req_details_init_scr, layout_withdraw_req_init_complete,
            layout_button_set4, layout_button_set3, layout_btn_set2, layout_btn_set1, layout_withdraw_lumpsum, layout_edt_amt, layout_total_chk, layout_card_view;
    LinearLayout withdraw_button_layout, layout_yn;
    TextView textViewLumWithdrawalQuest;
    CheckBox chk_total;
    /**
     * radio_amt chooses an entered amount and radio_total the whole holding. generateOTP branches
     * on which one is checked and asks for a choice when neither is.
     */
    RadioGroup wlumpsum_group;
    RadioButton radio_amt, radio_total;
    ScrollView wscrollview;
    Spinner spinner_part_withdraw;
    RecyclerView card_view;
    public static final int MY_PERMISSIONS_REQUEST_READ_SMS = 30000;
    /**
     * Guard value for submitwithdrawalRequest: a call proceeds only while it is 0. It is set to
     * the elapsed-realtime clock on entry and set back to 0 on every validation outcome before any
     * network work starts.
     */
    private long mLastClickTime = 0;
    private ViewUtils viewUtils;
    SchemeAdapter schemeAdapter;
    /**
     * wscheme holds the rows picked in the scheme list, taken from schemeAdapter in generateOTP,
     * and submitwithdrawalRequest serialises it as schemeUnitList. dataSet is the empty list the
     * adapter is first created with.
     */
    ArrayList<LinkedHashMap<String, String>> wscheme = new ArrayList<>(), dataSet;
    /**
     * Text form of chk_total, kept in step by the checkbox listener and sent as wdrTotHolding. It
     * starts as "False", so an untouched box sends "False".
     */
    String chk_t = "False";

    /**
     * Collapse state of layout_withdrawal_req_init_scr, shared by the arrow button and its row. A
     * value of 1 means the next tap hides the section; 2 means the next tap shows it.
     */
    int count = 1;
    /**
     * Static reference to the host activity, set in onAttach and used as the context for dialogs
     * and network callbacks. It is null when the attached context is not an Activity.
     */
    public static Activity mactivity;
    /**
     * Holds only the latest dialog from showProgressDialog. An earlier dialog that is still
     * showing can no longer be reached through this field.
     */
    private ProgressDialog mProgressDialog;
    private Locale mLocale;
    private static final String TAG = "Withdrawal";
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private ParseJsonResponse parseJsonResponse;
    private WebServicesParams webServicesParams;

    /**
     * Creates the helpers that need the activity before onCreateView runs, then sets the shared
     * header text. The cast to MainActivity1 sits inside try, so with a different host only the
     * header is skipped and attach still completes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity a;
        if (context instanceof Activity) {
            a = (Activity) context;
        } else {
            a = null;
        }
        // Written through this, but the field is static, so every instance shares the last
        // attached activity.
        this.mactivity = a;
        viewUtils = new ViewUtils(mactivity);
        parseJsonResponse = new ParseJsonResponse();
        // Constructed with the activity. The request bodies are still passed through the static
        // WebServicesParams.contactDetailsObject, not through this instance.
        webServicesParams = new WebServicesParams(mactivity);
        try {
            final MainActivity1 activity1 = (MainActivity1) getActivity();
            activity1.title_header_textview.setText(R.string.lbl_wf_t2_withdrawal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the chosen language before inflating, so every R.string lookup in this fragment,
     * including those in init, resolves in ConstantsNew.SELECTED_LANGUAGE. After that it binds
     * views, then listeners, then fonts.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = mLocale;
        // updateConfiguration changes the Resources object of the host context. The language
        // therefore also applies outside this fragment until it is changed again.
        resources.updateConfiguration(conf, dm);
        View view = inflater.inflate(R.layout.withdrawal, container, false);
        // Any exception in init is swallowed. setAction and setFont still run with whatever views
        // init assigned before it stopped, so a failure late in init, such as parsing the holdings
        // value, leaves the later fields null.
        try {
            init(view);
        } catch (Exception e) {

        }
        setAction();
        setFont();
        return view;
    }

    /**
     * Binds every view from the inflated root, installs the amount filter and the spinner adapter,
     * and writes the total valuation. It must run before setAction, which attaches listeners to
     * the fields assigned here.
     */
    public void init(View rooView) {
        dataSet = new ArrayList<>();
        card_view = (RecyclerView) rooView.findViewById(R.id.scheme_list);

        wscrollview = rooView.findViewById(R.id.wscrollview);
        layout_card_view = rooView.findViewById(R.id.layout_card_view);//card
        layout_withdraw_req_details_init_scr = rooView.findViewById(R.id.layout_withdraw_req_details_init_scr);
        layout_withdraw_req_init_complete = rooView.findViewById(R.id.layout_withdraw_req_init_complete);//complete

        layout_withdrawal_req_init_scr = rooView.findViewById(R.id.layout_withdrawal_req_init_scr);
        withdraw_button_layout = rooView.findViewById(R.id.withdraw_button_layout);
        layout_btn_set1 = rooView.findViewById(R.id.layout_btn_set1);
        layout_btn_set2 = rooView.findViewById(R.id.layout_btn_set2);
        layout_button_set3 = rooView.findViewById(R.id.layout_btn_set3);
        layout_button_set4 = rooView.findViewById(R.id.layout_button_set4);

        layout_withdraw_lumpsum = rooView.findViewById(R.id.Withdrawal_lumpsum);
        layout_edt_amt = rooView.findViewById(R.id.layout_edt_amt);
        layout_total_chk = rooView.findViewById(R.id.layout_total_chk);

        btn_wcollapsing = rooView.findViewById(R.id.btn_wcollapsing);
        layout_wcollapsing = rooView.findViewById(R.id.layout_wcollapsing);
        btn_wcollapsing.setImageResource(R.drawable.ic_expand_more_black_24dp);
        btn_wsubmit1 = rooView.findViewById(R.id.btn_wsubmit1);
        btn_wsubmitfinal = rooView.findViewById(R.id.btn_wsubmitfinal);
        btnGenerateOtpCancel = rooView.findViewById(R.id.btnGenerateOtpCancel);
        btn_wsubmit2 = rooView.findViewById(R.id.btn_wsubmit2);
        btn_wsend_otp = rooView.findViewById(R.id.btn_wsend_otp);
        btn_wregenerate_otp = rooView.findViewById(R.id.btn_wregenerate_otp);
        btn_wcancel = rooView.findViewById(R.id.btn_wcancel);
        btnBack = rooView.findViewById(R.id.btnBack);
        btn_wwcancel = rooView.findViewById(R.id.btn_wwcancel);
        wlumpsum_group = (RadioGroup) rooView.findViewById(R.id.wlumpsum_group);
        radio_amt = (RadioButton) rooView.findViewById(R.id.radio_amt);
        radio_total = (RadioButton) rooView.findViewById(R.id.radio_total);

        edt_remark = (EditText) rooView.findViewById(R.id.edt_remark);
        edt_remark.setHint(R.string.lbl_wf_hint_remark_txt);
        edt_wOtp = (EditText) rooView.findViewById(R.id.edt_wOtp);
        edt_wamt = (EditText) rooView.findViewById(R.id.edt_wamt);
        // With digitsBeforeZero 10 and digitsAfterZero 2, the amount is limited to at most 10
        // integer digits and 2 decimals; the trace is in DecimalDigitsInputFilter.
        edt_wamt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});
        spinner_part_withdraw = (Spinner) rooView.findViewById(R.id.spinner_part_withdraw);
        txt_WithdrawalOption = rooView.findViewById(R.id.txt_WithdrawalOption);
        chk_total = (CheckBox) rooView.findViewById(R.id.chk_total);
        textViewWithdrawalLabel = (TextView) rooView.findViewById(R.id.textViewWithdrawalLabel);
        scheme = (TextView) rooView.findViewById(R.id.scheme);
        avlaibel_units = (TextView) rooView.findViewById(R.id.avlaibel_units);
        units_wid = (TextView) rooView.findViewById(R.id.units_wid);
        textViewLumWithdrawalQuest = (TextView) rooView.findViewById(R.id.textViewLumWithdrawalQuest);
        txt_edt = rooView.findViewById(R.id.txt_edt);

        // Html.fromHtml lets the string resource carry inline markup for the checkbox label.
        chk_total.setText(Html.fromHtml(getResources().getString(R.string.lbl_wf_withdrawal_select_total_holdings)));

        // Adapter over the three fixed entries from preparePartialWithdrawalList. Its overrides
        // only apply the regular typeface to each row.
        final ArrayAdapter adapter = new ArrayAdapter(getContext(),
                R.layout.spinner_item, preparePartialWithdrawalList()) {
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v.findViewById(android.R.id.text1);
                viewUtils.setTypeFaceDroidSansRegular(tv);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Builds the drop-down row with getView, not getDropDownView, so rows in the open
                // list use the same R.layout.spinner_item as the closed spinner.
                TextView v = (TextView) super.getView(position, convertView, parent);
                viewUtils.setTypeFaceDroidSansRegular(v);
                return v;
            }
        };
        spinner_part_withdraw.setAdapter(adapter);

        // Keeps chk_t in step as text. When the radio listener unchecks the box because radio_amt
        // was chosen, the call also passes through here and resets chk_t to "False".
        chk_total.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_t = "True";
                } else {
                    chk_t = "False";
                }
            }
        });

        txt_partial_withdrawal_opt = (TextView) rooView.findViewById(R.id.txt_partial_withdrawal_opt);// Select withdrawal option
        txt_ttl_valuation = (TextView) rooView.findViewById(R.id.txt_ttl_valuation);
        txt_ttl_valuation_value = (TextView) rooView.findViewById(R.id.txt_ttl_valuation_value);
        // DecimalFormat uses only the last grouping interval of the pattern, so this groups by
        // three. For example, 1234567.891 formats as "1,234,567.89", using the default half-even
        // rounding to two decimals.
        DecimalFormat df = new DecimalFormat("##,##,###.##");
        // Throws NumberFormatException for a non-numeric value and NullPointerException for null.
        // onCreateView's catch then ends init here, and the views bound below stay unassigned.
        double entrytotalsoh = Double.parseDouble(NSDLApplication.TOTAL_HOLDINGS_Tier2);
        String formEntryTotalsoh = df.format(entrytotalsoh);
        txt_ttl_valuation_value.setText(getResources().getString(R.string.Rs) + " " + formEntryTotalsoh);// total valuation
        txt_withdrawal_due_to = rooView.findViewById(R.id.txt_withdrawal_due_to);
        txt_withdrawal_due_value = rooView.findViewById(R.id.txt_withdrawal_due_value);
        txt_wack_no = rooView.findViewById(R.id.txt_wack_no);
        txt_wack_no_value = rooView.findViewById(R.id.txt_wack_no_value); //ack no
        txt_wc_acktitle = rooView.findViewById(R.id.txt_wc_acktitle);
        txt_title = rooView.findViewById(R.id.txt_title);
        txtTimedowncounter = rooView.findViewById(R.id.txtTimedowncounter);
    }

    /**
     * Applies the two ViewUtils typefaces to labels and inputs. Some views get two calls, and the
     * later call decides the face; for example, txt_partial_withdrawal_opt ends with
     * setTypeFaceDroidSans.
     */
    private void setFont() {
        viewUtils.setTypeFaceDroidSans(txt_title);

        viewUtils.setTypeFaceDroidSans(txt_ttl_valuation);
        viewUtils.setTypeFaceDroidSansRegular(txt_ttl_valuation_value);
        viewUtils.setTypeFaceDroidSans(txt_withdrawal_due_to);
        viewUtils.setTypeFaceDroidSansRegular(txt_withdrawal_due_value);
        viewUtils.setTypeFaceDroidSansRegular(txt_partial_withdrawal_opt);
        viewUtils.setTypeFaceDroidSansRegular(edt_wOtp);
        viewUtils.setTypeFaceDroidSans(btn_wsubmit1);
        viewUtils.setTypeFaceDroidSans(btn_wsend_otp);
        viewUtils.setTypeFaceDroidSans(btn_wsubmitfinal);
        viewUtils.setTypeFaceDroidSans(btnGenerateOtpCancel);
        viewUtils.setTypeFaceDroidSans(btn_wsubmit2);
        viewUtils.setTypeFaceDroidSans(btn_wcancel);
        viewUtils.setTypeFaceDroidSans(btnBack);
        viewUtils.setTypeFaceDroidSans(btn_wwcancel);
        viewUtils.setTypeFaceDroidSans(txt_ttl_valuation);
        viewUtils.setTypeFaceDroidSansRegular(txt_ttl_valuation_value);
        viewUtils.setTypeFaceDroidSans(txt_withdrawal_due_to);
        viewUtils.setTypeFaceDroidSansRegular(txt_withdrawal_due_value);
        viewUtils.setTypeFaceDroidSans(txt_que);
        viewUtils.setTypeFaceDroidSans(txt_partial_withdrawal_opt);
        viewUtils.setTypeFaceDroidSans(txt_wack_no);
        viewUtils.setTypeFaceDroidSansRegular(txt_wack_no_value);
        viewUtils.setTypeFaceDroidSans(txt_wc_acktitle);
        viewUtils.setTypeFaceDroidSans(txt_wack_timestamp);
        viewUtils.setTypeFaceDroidSansRegular(txt_wack_timestamp_value);

        viewUtils.setTypeFaceDroidSansRegular(txt_WithdrawalOption);
        viewUtils.setTypeFaceDroidSansRegular(edt_remark);
        viewUtils.setTypeFaceDroidSansRegular(edt_wamt);
        viewUtils.setTypeFaceDroidSansRegular(textViewWithdrawalLabel);
        viewUtils.setTypeFaceDroidSansRegular(scheme);
        viewUtils.setTypeFaceDroidSansRegular(avlaibel_units);
        viewUtils.setTypeFaceDroidSansRegular(units_wid);
        viewUtils.setTypeFaceDroidSansRegular(radio_amt);
        viewUtils.setTypeFaceDroidSansRegular(radio_total);
        viewUtils.setTypeFaceDroidSansRegular(chk_total);
        viewUtils.setTypeFaceDroidSans(textViewLumWithdrawalQuest);

        viewUtils.setTypeFaceDroidSans(btn_wregenerate_otp);
        viewUtils.setTypeFaceDroidSansRegular(txt_edt);
        viewUtils.setTypeFaceDroidSansRegular(txtTimedowncounter);

    }

    public void setAction() {
        // The adapter starts on the empty dataSet from init. The scheme-wise verify response later
        // swaps in NSDLApplication.tier_2_old_schemes.
        schemeAdapter = new SchemeAdapter(getActivity(), dataSet);
        // use this setting to improve performance if you know that changes in content do not change the layout size of the RecyclerView
        card_view.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        card_view.setAdapter(schemeAdapter);
        card_view.setLayoutManager(mLayoutManager);

        // Tapping the arrow toggles count: the section hides with the expand_more icon, or shows
        // with expand_less, and count flips between 1 and 2.
        btn_wcollapsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count == 1) {
                    btn_wcollapsing.setImageResource(R.drawable.ic_expand_more_black_24dp);
                    layout_withdrawal_req_init_scr.setVisibility(View.GONE);
                    count = 2;
                } else if (count == 2) {
                    btn_wcollapsing.setImageResource(R.drawable.ic_expand_less_black_24dp);
                    layout_withdrawal_req_init_scr.setVisibility(View.VISIBLE);
                    count = 1;
                }
            }
        });

        // Same toggle as the arrow button on the same count, so a tap anywhere on the row
        // collapses or expands the section.
        layout_wcollapsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count == 1) {
                    btn_wcollapsing.setImageResource(R.drawable.ic_expand_more_black_24dp);
                    layout_withdrawal_req_init_scr.setVisibility(View.GONE);
                    count = 2;
                } else if (count == 2) {
                    btn_wcollapsing.setImageResource(R.drawable.ic_expand_less_black_24dp);
                    layout_withdrawal_req_init_scr.setVisibility(View.VISIBLE);
                    count = 1;
                }
            }
        });

        // First step of the flow. Position 1 verifies with wdrSubType "A" and position 2 with "U";
        // position 0 ("Select") only shows a prompt. Every failure is printed and the click ends.
        btn_wsubmit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (spinner_part_withdraw.getSelectedItemPosition() == 1) {// lumpsum
                        try {
                            showProgressDialog();
                            // isNetworkAvailable reports through this Handler. A message with what
                            // == 1 continues to the request; any other value hides the progress
                            // dialog and shows the connectivity error.
                            Handler mHandler = new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    if (msg.what != 1) {
                                        dissmissProgressDialog();
                                        viewUtils.internertErrorMsgDialog();
                                    } else {
                                        try {
                                            // Both static fields are read by the next
                                            // JsonDataCallBackPost, so they must be set before it
                                            // is constructed. A fresh contactDetailsObject here
                                            // drops fields left from an earlier request, and
                                            // submitwithdrawalRequest later adds its fields to
                                            // this same object.
                                            JsonDataCallBackPost.PostMethodName = "wdr/t2/verifyPran";
                                            WebServicesParams.contactDetailsObject = new JSONObject();
                                            WebServicesParams.contactDetailsObject.put("wdrType", "T2");
                                            WebServicesParams.contactDetailsObject.put("wdrSubType", "A");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // The anonymous subclass supplies receiveData, and
                                        // execute() starts the request. The callback receives
                                        // either the reply text or the timeout marker.
                                        new JsonDataCallBackPost(mactivity) {
                                            @Override
                                            public void receiveData(String object) {
                                                // The callback reports a timeout by passing the
                                                // literal text "Socket time out" in place of JSON,
                                                // and the comparison ignores case.
                                                Log.e("Response", object.toString());
                                                ConstantsNew.jsonResponse = object;
                                                if (object.equalsIgnoreCase("Socket time out")) {
                                                    dissmissProgressDialog();
                                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                } else {
                                                    try {
                                                        // The parse result is not used directly. Success is
                                                        // judged afterwards from
                                                        // NSDLApplication.NPS_STATUS_CODE, where "0" lets
                                                        // the chosen option proceed.
                                                        parseJsonResponse.parseWithdrawal(ConstantsNew.jsonResponse);
                                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                            dissmissProgressDialog();
                                                            // Switches to the lumpsum screen. The radio choice
                                                            // appears, the spinner is replaced by a text copy of
                                                            // its selection, and the button row moves from set1
                                                            // to set2.
                                                            layout_withdraw_lumpsum.setVisibility(View.VISIBLE);
                                                            wlumpsum_group.setVisibility(View.VISIBLE);//radio option
                                                            spinner_part_withdraw.setVisibility(View.GONE);
                                                            txt_WithdrawalOption.setVisibility(View.VISIBLE);//selected option
                                                            txt_WithdrawalOption.setText(spinner_part_withdraw.getSelectedItem().toString());
                                                            layout_withdraw_req_init_complete.setVisibility(View.GONE);
                                                            layout_btn_set2.setVisibility(View.VISIBLE);
                                                            layout_btn_set1.setVisibility(View.GONE);
                                                            layout_withdrawal_req_init_scr.setVisibility(View.GONE);
                                                            txt_title.setVisibility(View.VISIBLE);
                                                            btn_wcollapsing.setVisibility(View.VISIBLE);
                                                            txt_title.setText(R.string.lbl_wf_lumsum_withdrawal);
                                                            layout_withdraw_req_details_init_scr.setVisibility(View.GONE);
                                                            // The scroll is posted, so it takes effect only
                                                            // after these visibility changes have been laid out.
                                                            scrollTIllBottom();
                                                            dissmissProgressDialog();
                                                        } else {
                                                            dissmissProgressDialog();
                                                            // Shows only the first message, because i2 is 0 just
                                                            // for the first key the iterator returns. An ERR_MAP
                                                            // with three entries gives one dialog, and an empty
                                                            // map gives none.
                                                            int i2 = 0;
                                                            Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                            Iterator<String> iter = set.iterator();
                                                            while (iter.hasNext()) {
                                                                String key = iter.next();
                                                                if (i2 == 0) {
                                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                }
                                                                i2 = i2 + 1;
                                                            }
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    } catch (Exception e) {
                                                        // Any other exception, such as a reply that is not
                                                        // JSON, is reported with the timeout message.
                                                        e.printStackTrace();
                                                        dissmissProgressDialog();
                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                                    }
                                                }
                                            }
                                        }.execute();
                                    }
                                }
                            };
                            viewUtils.isNetworkAvailable(mHandler, 3000);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (spinner_part_withdraw.getSelectedItemPosition() == 2) {// schemewise
                        // Same sequence as the lumpsum branch but with wdrSubType "U". Success
                        // reveals the scheme list instead of the radio choice.
                        try {
                            showProgressDialog();
                            Handler mHandler = new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    if (msg.what != 1) {
                                        dissmissProgressDialog();
                                        viewUtils.internertErrorMsgDialog();
                                    } else {
                                        try {
                                            JsonDataCallBackPost.PostMethodName = "wdr/t2/verifyPran";
                                            WebServicesParams.contactDetailsObject = new JSONObject();
                                            WebServicesParams.contactDetailsObject.put("wdrType", "T2");
                                            WebServicesParams.contactDetailsObject.put("wdrSubType", "U");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        new JsonDataCallBackPost(mactivity) {
                                            @Override
                                            public void receiveData(String object) {
                                                Log.e("Response", object.toString());
                                                ConstantsNew.jsonResponse = object;
                                                if (object.equalsIgnoreCase("Socket time out")) {
                                                    dissmissProgressDialog();
                                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                } else {
                                                    try {
                                                        parseJsonResponse.parseWithdrawal(ConstantsNew.jsonResponse);
                                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                            dissmissProgressDialog();
                                                            layout_withdraw_req_details_init_scr.setVisibility(View.VISIBLE);
                                                            card_view.setVisibility(View.VISIBLE);
                                                            layout_card_view.setVisibility(View.VISIBLE);
                                                            layout_withdrawal_req_init_scr.setVisibility(View.GONE);
                                                            layout_btn_set1.setVisibility(View.GONE);
                                                            txt_title.setVisibility(View.VISIBLE);
                                                            spinner_part_withdraw.setVisibility(View.GONE);
                                                            txt_WithdrawalOption.setVisibility(View.VISIBLE);
                                                            txt_WithdrawalOption.setText(spinner_part_withdraw.getSelectedItem().toString());
                                                            btn_wcollapsing.setVisibility(View.VISIBLE);
                                                            txt_title.setText(R.string.lbl_wf_schemewise_withdrawal);
                                                            layout_btn_set2.setVisibility(View.VISIBLE);
                                                            // tier_2_old_schemes is read right after
                                                            // parseWithdrawal, so the list shows whatever that
                                                            // call left in it. notifyDataSetChanged makes the
                                                            // RecyclerView redraw with the new rows.
                                                            schemeAdapter.setDataSet(NSDLApplication.tier_2_old_schemes);
                                                            schemeAdapter.notifyDataSetChanged();
                                                            scrollTIllBottom();
                                                            dissmissProgressDialog();
                                                        } else {
                                                            dissmissProgressDialog();
                                                            int i2 = 0;
                                                            Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                            Iterator<String> iter = set.iterator();
                                                            while (iter.hasNext()) {
                                                                String key = iter.next();
                                                                if (i2 == 0) {
                                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                }
                                                                i2 = i2 + 1;
                                                            }
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        dissmissProgressDialog();
                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                                    }
                                                }
                                            }
                                        }.execute();
                                    }
                                }
                            };
                            viewUtils.isNetworkAvailable(mHandler, 3000);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Position 0 ("Select") or any other index stops here with a prompt to
                        // choose an option.
                        viewUtils.showdialog("", R.string.lbl_select_partial_wd_optn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Choosing radio_amt shows the amount field and unchecks chk_total, which resets chk_t.
        // Any other id shows the total-holdings checkbox, clears the amount so wdrAmount is later
        // sent empty, and disables the group.
        wlumpsum_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_amt) {
                    layout_edt_amt.setVisibility(View.VISIBLE);
                    layout_total_chk.setVisibility(View.GONE);
                    chk_total.setChecked(false);
                    scrollTIllBottom();
                } else {
                    layout_total_chk.setVisibility(View.VISIBLE);
                    layout_edt_amt.setVisibility(View.GONE);
                    edt_wamt.setText("");
                    wlumpsum_group.setEnabled(false);
                    scrollTIllBottom();
                }

            }
        });

        // Runs the checks in generateOTP for the current spinner position. On the lumpsum path
        // that includes confirming and requesting the OTP; on the scheme-wise path it only locks
        // the selection and reveals btn_wsubmitfinal.
        btn_wsubmit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                generateOTP = true;
                generateOTP();
            }
        });

        // Requests the OTP. Each branch sends nothing, with no message, when its required field is
        // empty or a single space: the amount for position 1 and the remark for position 2.
        btn_wsubmitfinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (spinner_part_withdraw.getSelectedItemPosition() == 1) {
                        if (!edt_wamt.getText().toString().equalsIgnoreCase("") && !edt_wamt.getText().toString().equalsIgnoreCase(" ")) {
                            try {
                                NSDLApplication.OPT_PAGE = "Withdraw";
                                showProgressDialog();
                                Handler mHandler = new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        if (msg.what != 1) {
                                            dissmissProgressDialog();
                                            viewUtils.internertErrorMsgDialog();
                                        } else {
                                            // JsonDataCallback takes its endpoint from the static
                                            // MethodName, which is separate from
                                            // JsonDataCallBackPost.PostMethodName. No request body
                                            // is prepared for this call.
                                            JsonDataCallback.MethodName = "wdr/t2/sendOTP";
                                            new JsonDataCallback(mactivity) {
                                                @Override
                                                public void receiveData(String object) {
                                                    Log.e("Response", object.toString());
                                                    ConstantsNew.jsonResponse = object;
                                                    if (object.equalsIgnoreCase("Socket time out")) {
                                                        dissmissProgressDialog();
                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                    } else {
                                                        try {
                                                            NSDLApplication.OPT_PAGE = "Withdraw";
                                                            // parseWithdrawalOtp returns the message shown to
                                                            // the user on success. Success requires both an
                                                            // empty ERR_MAP and status "0".
                                                            String msg = parseJsonResponse.parseWithdrawalOtp(ConstantsNew.jsonResponse);
                                                            if (NSDLApplication.ERR_MAP.size() == 0
                                                                    && NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                                dissmissProgressDialog();
                                                                // Moves to the OTP stage. The OTP field and send row
                                                                // appear, the request and cancel buttons go, and the
                                                                // remark, amount and total inputs are locked or
                                                                // hidden so they cannot change before submit.
                                                                btn_wsend_otp.setVisibility(View.VISIBLE);//send otp
                                                                layout_button_set4.setVisibility(View.VISIBLE);//send cancel
                                                                edt_wOtp.setVisibility(View.VISIBLE);//otp
                                                                btn_wsubmitfinal.setVisibility(View.GONE);//submit
                                                                btnGenerateOtpCancel.setVisibility(View.GONE);//generate cancel
                                                                edt_remark.setEnabled(false);//remarks
                                                                wlumpsum_group.setVisibility(View.GONE);
                                                                layout_edt_amt.setVisibility(View.GONE);
                                                                layout_total_chk.setVisibility(View.GONE);
                                                                scrollTIllBottom();
                                                                viewUtils.showdialog("", msg);
                                                            } else {
                                                                dissmissProgressDialog();
                                                                int i2 = 0;
                                                                Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                                Iterator<String> iter = set.iterator();
                                                                while (iter.hasNext()) {
                                                                    String key = iter.next();
                                                                    if (i2 == 0) {
                                                                        viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));

                                                                    }
                                                                    i2 = i2 + 1;
                                                                }
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                            dissmissProgressDialog();
                                                        }
                                                    }
                                                }
                                            }.execute();
                                        }
                                    }
                                };
                                viewUtils.isNetworkAvailable(mHandler, 3000);
                            } catch (Exception e) {
                                e.printStackTrace();
                                dissmissProgressDialog();
                            }
                        }
                    } else if (spinner_part_withdraw.getSelectedItemPosition() == 2) {
                        // An empty or single-space remark skips the request without a message.
                        if (edt_remark.getText().toString().equalsIgnoreCase("") || edt_remark.getText().toString().equalsIgnoreCase(" ")) {
                        } else {
                            try {
                                NSDLApplication.OPT_PAGE = "Withdraw";
                                showProgressDialog();
                                Handler mHandler = new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        if (msg.what != 1) {
                                            dissmissProgressDialog();
                                            viewUtils.internertErrorMsgDialog();
                                        } else {
                                            JsonDataCallback.MethodName = "wdr/t2/sendOTP";
                                            new JsonDataCallback(mactivity) {
                                                @Override
                                                public void receiveData(String object) {
                                                    Log.e("Response", object.toString());
                                                    ConstantsNew.jsonResponse = object;
                                                    if (object.equalsIgnoreCase("Socket time out")) {
                                                        dissmissProgressDialog();
                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                    } else {
                                                        try {
                                                            String msg = parseJsonResponse.parseWithdrawalOtp(ConstantsNew.jsonResponse);
                                                            NSDLApplication.OPT_PAGE = "Withdraw";
                                                            if (NSDLApplication.ERR_MAP.size() == 0
                                                                    && NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                                // Unlike the lumpsum branch, this shows the message
                                                                // before changing views and leaves the remark input
                                                                // as it is; generateOTP has already disabled it on
                                                                // this path.
                                                                viewUtils.showdialog("", msg);
                                                                btn_wsubmitfinal.setVisibility(View.GONE);
                                                                btnGenerateOtpCancel.setVisibility(View.GONE);
                                                                btn_wsend_otp.setVisibility(View.VISIBLE);
                                                                layout_button_set4.setVisibility(View.VISIBLE);
                                                                edt_wOtp.setVisibility(View.VISIBLE);
                                                                scrollTIllBottom();
                                                                dissmissProgressDialog();
                                                            } else {

                                                                dissmissProgressDialog();
                                                                int i2 = 0;
                                                                Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                                Iterator<String> iter = set.iterator();
                                                                while (iter.hasNext()) {
                                                                    String key = iter.next();
                                                                    if (i2 == 0) {
                                                                        viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));

                                                                    }
                                                                    i2 = i2 + 1;
                                                                }
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                            dissmissProgressDialog();
                                                        }
                                                    }
                                                }
                                            }.execute();
                                        }
                                    }
                                };
                                viewUtils.isNetworkAvailable(mHandler, 3000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Final submit. The OTP checks and the request itself are in submitwithdrawalRequest.
        btn_wsend_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitwithdrawalRequest();
            }
        });


        // Stops the running countdown first, so that regenerateOTP can start a new one for the new
        // OTP.
        btn_wregenerate_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewUtils.cancelTimer();
                regenerateOTP();
            }
        });

        // Stops the countdown and restarts the flow by putting a new Withdrawal in
        // R.id.main_content. The transaction goes on the back stack, so Back returns to the
        // previous instance.
        btn_wcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewUtils.cancelTimer();
                Withdrawal withdrawal = new Withdrawal();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.main_content, withdrawal);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        // Same restart as btn_wcancel, offered beside btn_wsubmitfinal while the OTP has not yet
        // been requested.
        btnGenerateOtpCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewUtils.cancelTimer();
                Withdrawal withdrawal = new Withdrawal();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.main_content, withdrawal);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        // Restarts the flow like the cancel buttons but does not call cancelTimer first.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Withdrawal withdrawal = new Withdrawal();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.main_content, withdrawal);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        // Same restart, wrapped in try so that an exception from the fragment transaction is
        // printed instead of propagating.
        btn_wwcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Withdrawal withdrawal = new Withdrawal();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.main_content, withdrawal);
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    ft.addToBackStack(null);
                    ft.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows msg in the popup_beneficiary layout with a single close button.
     * submitwithdrawalRequest uses it for OTP validation messages, and exceptions while building
     * the dialog are only printed.
     */
    private void showMessageDialog(String msg) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);
            Button buttonClose = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView medilmag = (TextView) dialog.findViewById(R.id.disclamor_text);
            medilmag.setText(msg);
            viewUtils.setTypeFaceDroidSans(medilmag);
            viewUtils.setTypeFaceDroidSans(buttonClose);
            buttonClose.setOnClickListener(new View.OnClickListener() {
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
     * Asks for a fresh OTP for the current spinner position. On success it clears the OTP field
     * and restarts the countdown in txtTimedowncounter; success here is judged only by an empty
     * ERR_MAP, without checking NPS_STATUS_CODE.
     */
    public void regenerateOTP() {
        // The send button is shown again before the request, so it is available once a new OTP
        // arrives.
        btn_wsend_otp.setVisibility(View.VISIBLE);
        try {
            if (spinner_part_withdraw.getSelectedItemPosition() == 1) {
                try {
                    NSDLApplication.OPT_PAGE = "Withdraw";
                    showProgressDialog();
                    Handler mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            if (msg.what != 1) {
                                dissmissProgressDialog();
                                viewUtils.internertErrorMsgDialog();
                            } else {
                                JsonDataCallback.MethodName = "wdr/t2/sendOTP";
                                new JsonDataCallback(mactivity) {
                                    @Override
                                    public void receiveData(String object) {
                                        ConstantsNew.jsonResponse = object;
                                        if (object.equalsIgnoreCase("Socket time out")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        } else {
                                            try {
                                                String msg = parseJsonResponse.parseWithdrawalOtp(ConstantsNew.jsonResponse);
                                                NSDLApplication.OPT_PAGE = "Withdraw";
                                                if (NSDLApplication.ERR_MAP.size() == 0) {
                                                    // setText(null) empties the field, so the previous
                                                    // code does not stay in place for the next submit.
                                                    edt_wOtp.setText(null);
                                                    // setCountTextdownTimer starts the countdown display
                                                    // in txtTimedowncounter. The regenerate and cancel
                                                    // buttons stop it through cancelTimer.
                                                    viewUtils.setCountTextdownTimer(txtTimedowncounter, mactivity);
                                                    viewUtils.showdialog("", msg);
                                                    dissmissProgressDialog();
                                                } else {
                                                    dissmissProgressDialog();
                                                    int i2 = 0;
                                                    Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                    Iterator<String> iter = set.iterator();
                                                    while (iter.hasNext()) {
                                                        String key = iter.next();
                                                        if (i2 == 0) {
                                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                        }
                                                        i2 = i2 + 1;
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                dissmissProgressDialog();
                                            }
                                        }
                                    }
                                }.execute();
                            }
                        }
                    };
                    viewUtils.isNetworkAvailable(mHandler, 3000);
                } catch (Exception e) {
                    e.printStackTrace();
                    dissmissProgressDialog();
                }

            } else if (spinner_part_withdraw.getSelectedItemPosition() == 2) {
                // Scheme-wise variant with the same request. On success it also hides
                // btn_wsubmitfinal and btnGenerateOtpCancel.
                try {
                    NSDLApplication.OPT_PAGE = "Withdraw";
                    showProgressDialog();
                    Handler mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            if (msg.what != 1) {
                                dissmissProgressDialog();
                                viewUtils.internertErrorMsgDialog();
                            } else {
                                JsonDataCallback.MethodName = "wdr/t2/sendOTP";
                                new JsonDataCallback(mactivity) {
                                    @Override
                                    public void receiveData(String object) {
                                        ConstantsNew.jsonResponse = object;
                                        if (object.equalsIgnoreCase("Socket time out")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        } else {
                                            try {
                                                String msg = parseJsonResponse.parseWithdrawalOtp(ConstantsNew.jsonResponse);
                                                NSDLApplication.OPT_PAGE = "Withdraw";
                                                if (NSDLApplication.ERR_MAP.size() == 0) {
                                                    edt_wOtp.setText(null);
                                                    viewUtils.setCountTextdownTimer(txtTimedowncounter, mactivity);
                                                    viewUtils.showdialog("", msg);
                                                    btn_wsubmitfinal.setVisibility(View.GONE);
                                                    btnGenerateOtpCancel.setVisibility(View.GONE);
                                                    viewUtils.showdialog("", msg);
                                                    dissmissProgressDialog();
                                                } else {
                                                    dissmissProgressDialog();
                                                    int i2 = 0;
                                                    Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                    Iterator<String> iter = set.iterator();
                                                    while (iter.hasNext()) {
                                                        String key = iter.next();
                                                        if (i2 == 0) {
                                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));

                                                        }
                                                        i2 = i2 + 1;
                                                    }

                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                dissmissProgressDialog();
                                            }
                                        }
                                    }
                                }.execute();
                            }
                        }
                    };
                    viewUtils.isNetworkAvailable(mHandler, 3000);
                } catch (Exception e) {
                    dissmissProgressDialog();
                    e.printStackTrace();
                }
            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    private boolean generateOTP;

    /**
     * Validates inputs for the chosen path. On the lumpsum path it checks the amount or the total
     * choice, asks for confirmation, then requests the OTP itself. On the scheme-wise path it
     * checks the selected units and the remark, locks the list and reveals btn_wsubmitfinal, whose
     * handler requests the OTP.
     */
    public void generateOTP() {
        try {
            if (spinner_part_withdraw.getSelectedItemPosition() == 1) {// lumpsum
                if (wlumpsum_group.getCheckedRadioButtonId() == R.id.radio_amt) {//amount
                    // Empty text gets the please-enter-amount message. Other text is parsed, so a
                    // value the filter allows but parseDouble rejects, such as a lone ".", throws
                    // and the outer catch ends the method without a message.
                    String str = edt_wamt.getText().toString();
                    if (!str.equalsIgnoreCase("")) {
                        double num_df = Double.parseDouble(str);
                        if (!edt_wamt.getText().toString().equalsIgnoreCase("") && !edt_wamt.getText().toString().equalsIgnoreCase(" ")) {
                            // Any text that parses to zero, such as "0", "0.0" or "00.00", is
                            // refused with the zero-value message.
                            if (num_df == 0) {
                                viewUtils.showdialog("", R.string.lbl_wf_value_cannot_be_zero);
                            } else {
                                // The confirmation dialog reuses R.layout.exit_popup. Its
                                // logout_button is relabelled as the confirm button, and
                                // dismiss_button closes the dialog.
                                final Dialog dialog = new Dialog(mactivity);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.exit_popup);
                                TextView call_popup_textview = (TextView) dialog.findViewById(R.id.call_popup_textview);
                                // On this branch the radio listener has unchecked chk_total when
                                // radio_amt was chosen, so the amount wording is what appears.
                                if (chk_total.isChecked()) {
                                    call_popup_textview.setText(R.string.lbl_wf_do_ou_want_withdraw_total_holdings);
                                } else {
                                    call_popup_textview.setText(R.string.lbl_wf_do_you_want_withdraw_amount);
                                }
                                Button button_yes = (Button) dialog.findViewById(R.id.logout_button);
                                button_yes.setText(R.string.lbl_wf_confirm);
                                Button button_no = (Button) dialog.findViewById(R.id.dismiss_button);
                                viewUtils.setTypeFaceDroidSans(call_popup_textview);
                                viewUtils.setTypeFaceDroidSans(button_yes);
                                viewUtils.setTypeFaceDroidSans(button_no);

                                button_yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            NSDLApplication.OPT_PAGE = "Withdraw";
                                            showProgressDialog();
                                            Handler mHandler = new Handler() {
                                                @Override
                                                public void handleMessage(Message msg) {
                                                    if (msg.what != 1) {
                                                        dissmissProgressDialog();
                                                        viewUtils.internertErrorMsgDialog();
                                                    } else {
                                                        // The OTP request is sent only after confirmation.
                                                        // The amount itself is read from edt_wamt later, in
                                                        // submitwithdrawalRequest, and the field is disabled
                                                        // on success so it cannot change before then.
                                                        JsonDataCallback.MethodName = "wdr/t2/sendOTP";
                                                        new JsonDataCallback(mactivity) {
                                                            @Override
                                                            public void receiveData(String object) {
                                                                Log.e("Response", object.toString());
                                                                ConstantsNew.jsonResponse = object;
                                                                if (object.equalsIgnoreCase("Socket time out")) {
                                                                    dissmissProgressDialog();
                                                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                                } else {
                                                                    try {
                                                                        String msg = parseJsonResponse.parseWithdrawalOtp(ConstantsNew.jsonResponse);
                                                                        NSDLApplication.OPT_PAGE = "Withdraw";
                                                                        // This check looks only at ERR_MAP, while the
                                                                        // total-holdings branch also requires status "0".
                                                                        if (NSDLApplication.ERR_MAP.size() == 0) {
                                                                            dissmissProgressDialog();
                                                                            btn_wsend_otp.setVisibility(View.VISIBLE);//send otp
                                                                            layout_button_set3.setVisibility(View.VISIBLE);
                                                                            layout_btn_set2.setVisibility(View.GONE); //submit cancel
                                                                            layout_button_set4.setVisibility(View.VISIBLE);//send cancel
                                                                            // Locks the amount choice and inputs, replaces
                                                                            // button set2 with sets 3 and 4, closes the
                                                                            // confirmation dialog, shows the message and starts
                                                                            // the OTP countdown.
                                                                            radio_amt.setClickable(false);
                                                                            radio_total.setClickable(false);
                                                                            edt_wamt.setEnabled(false);
                                                                            edt_wOtp.setVisibility(View.VISIBLE);
                                                                            btn_wsubmitfinal.setVisibility(View.GONE);
                                                                            btnGenerateOtpCancel.setVisibility(View.GONE);
                                                                            edt_remark.setEnabled(false);
                                                                            dialog.dismiss();
                                                                            scrollTIllBottom();
                                                                            viewUtils.showdialog("", msg);
                                                                            viewUtils.setCountTextdownTimer(txtTimedowncounter, mactivity);
                                                                        } else {
                                                                            dissmissProgressDialog();
                                                                            int i2 = 0;
                                                                            Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                                            Iterator<String> iter = set.iterator();
                                                                            while (iter.hasNext()) {
                                                                                String key = iter.next();
                                                                                if (i2 == 0) {
                                                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                                }
                                                                                i2 = i2 + 1;
                                                                            }
                                                                        }
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                        dissmissProgressDialog();
                                                                    }
                                                                }
                                                            }
                                                        }.execute();
                                                    }
                                                }
                                            };
                                            viewUtils.isNetworkAvailable(mHandler, 3000);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            dissmissProgressDialog();
                                        }
                                    }
                                });
                                button_no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            viewUtils.showdialog("", R.string.lbl_wf_please_enter_amount_to_withdrawal);
                        }
                    } else {
                        viewUtils.showdialog("", R.string.lbl_c_please_enter_amount);
                    }
                } else if (wlumpsum_group.getCheckedRadioButtonId() == R.id.radio_total) {//total
                    // The total-holdings path requires the checkbox to be ticked. The inner test
                    // below is then always true, so the total-holdings wording is shown.
                    if (chk_total.isChecked()) {
                            final Dialog dialog = new Dialog(mactivity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.exit_popup);
                            TextView call_popup_textview = (TextView) dialog.findViewById(R.id.call_popup_textview);
                            if (chk_total.isChecked()) {
                                call_popup_textview.setText(R.string.lbl_wf_do_ou_want_withdraw_total_holdings);
                            } else {
                                call_popup_textview.setText(R.string.lbl_wf_do_you_want_withdraw_amount);
                            }
                            Button button_yes = (Button) dialog.findViewById(R.id.logout_button);

                            button_yes.setText(R.string.lbl_wf_confirm);
                            Button button_no = (Button) dialog.findViewById(R.id.dismiss_button);
                            viewUtils.setTypeFaceDroidSans(call_popup_textview);
                            viewUtils.setTypeFaceDroidSans(button_yes);
                            viewUtils.setTypeFaceDroidSans(button_no);
                            button_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        NSDLApplication.OPT_PAGE = "Withdraw";
                                        showProgressDialog();
                                        Handler mHandler = new Handler() {
                                            @Override
                                            public void handleMessage(Message msg) {
                                                if (msg.what != 1) {
                                                    dissmissProgressDialog();
                                                    viewUtils.internertErrorMsgDialog();
                                                } else {
                                                    JsonDataCallback.MethodName = "wdr/t2/sendOTP";
                                                    new JsonDataCallback(mactivity) {
                                                        @Override
                                                        public void receiveData(String object) {
                                                            Log.e("Response", object.toString());
                                                            ConstantsNew.jsonResponse = object;
                                                            if (object.equalsIgnoreCase("Socket time out")) {
                                                                dissmissProgressDialog();
                                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                            } else {
                                                                try {
                                                                    String msg = parseJsonResponse.parseWithdrawalOtp(ConstantsNew.jsonResponse);
                                                                    NSDLApplication.OPT_PAGE = "Withdraw";
                                                                    // Success here needs both an empty ERR_MAP and
                                                                    // status "0". The views then change as in the amount
                                                                    // branch, and the amount and checkbox rows are also
                                                                    // hidden.
                                                                    if (NSDLApplication.ERR_MAP.size() == 0
                                                                            && NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                                        dissmissProgressDialog();
                                                                        btn_wsend_otp.setVisibility(View.VISIBLE);
                                                                        layout_button_set3.setVisibility(View.VISIBLE);
                                                                        layout_btn_set2.setVisibility(View.GONE); //submit cancel
                                                                        layout_button_set4.setVisibility(View.VISIBLE);
                                                                        edt_wOtp.setVisibility(View.VISIBLE);
                                                                        btn_wsubmitfinal.setVisibility(View.GONE);
                                                                        btnGenerateOtpCancel.setVisibility(View.GONE);
                                                                        radio_amt.setClickable(false);
                                                                        radio_total.setClickable(false);
                                                                        edt_wamt.setEnabled(false);
                                                                        edt_remark.setEnabled(false);
                                                                        layout_edt_amt.setVisibility(View.GONE);
                                                                        layout_total_chk.setVisibility(View.GONE);
                                                                        dialog.dismiss();
                                                                        scrollTIllBottom();
                                                                        viewUtils.showdialog("", msg);
                                                                        viewUtils.setCountTextdownTimer(txtTimedowncounter, mactivity);
                                                                    } else {

                                                                        dissmissProgressDialog();
                                                                        int i2 = 0;
                                                                        Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                                        Iterator<String> iter = set.iterator();
                                                                        while (iter.hasNext()) {
                                                                            String key = iter.next();
                                                                            if (i2 == 0) {
                                                                                viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                            }
                                                                            i2 = i2 + 1;
                                                                        }
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    dissmissProgressDialog();
                                                                }
                                                            }
                                                        }
                                                    }.execute();
                                                }
                                            }
                                        };
                                        viewUtils.isNetworkAvailable(mHandler, 3000);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dissmissProgressDialog();
                                    }
                                }
                            });
                            button_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                    } else {
                        viewUtils.showdialog("", R.string.lbl_wf_please_check_total_withdrawal);
                    }
                } else {
                    // Neither radio button is checked yet, so the user is asked to pick the
                    // lumpsum subtype.
                    viewUtils.showdialog("", R.string.lbl_wf_please_select_lumsum_w_subtype);
                }
            } else if (spinner_part_withdraw.getSelectedItemPosition() == 2) {//schemewise

                try {
                    // getSelectedRows supplies the rows to submit, but the loop leaves units
                    // holding only the last row's wdrUnits. Rows "5.0" then "0.0" fail the check
                    // below, "0.0" then "5.0" pass, and with no rows units stays "" and fails.
                    wscheme = schemeAdapter.getSelectedRows();
                    String units = "";
                    for (int i = 0; i < wscheme.size(); i++) {
                        units = wscheme.get(i).get("wdrUnits");
                    }
                    // Only the exact texts "0.0", "" and " " count as zero here; "0" or "0.00"
                    // pass.
                    if (!units.equalsIgnoreCase("0.0")
                            && !units.equalsIgnoreCase("")
                            && !units.equalsIgnoreCase(" ")) {
                        if (!edt_remark.getText().toString().equalsIgnoreCase("") && !edt_remark.getText().toString().equalsIgnoreCase(" ")) {
                            // Replaces the list with just the selected rows and calls
                            // setOperation(false) before redrawing. wscheme keeps the same rows
                            // for the submit step.
                            schemeAdapter.setDataSet(wscheme);
                            schemeAdapter.setOperation(false);
                            schemeAdapter.notifyDataSetChanged();
                            // Reveals btn_wsubmitfinal and its cancel button in set3 and hides
                            // sets 1 and 2. The OTP is requested only when btn_wsubmitfinal is
                            // tapped.
                            btn_wsubmitfinal.setVisibility(View.VISIBLE);
                            btnGenerateOtpCancel.setVisibility(View.VISIBLE);
                            edt_remark.setEnabled(false);

                            layout_button_set3.setVisibility(View.VISIBLE);
                            layout_btn_set1.setVisibility(View.GONE);
                            layout_btn_set2.setVisibility(View.GONE);
                            scrollTIllBottom();

                        } else {
                            viewUtils.showdialog("", R.string.lbl_wf_remark_is_mandatory);
                        }

                    } else {
                        viewUtils.showdialog("", R.string.lbl_wf_value_cannot_be_zero);
                    }
                } catch (Throwable e) {
                    // Throwable is caught, so a selected row without wdrUnits is reported as a
                    // zero value. Its null fails at equalsIgnoreCase.
                    e.printStackTrace();
                    viewUtils.showdialog("", R.string.lbl_wf_value_cannot_be_zero);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the last two entries of NSDLApplication.withdrawal_time_stamp_list, read as
     * millisecond times, and either shows the blocking dialog or submits. With fewer than two
     * entries it does nothing.
     */
    private void checkTimeStamp() {
        if (NSDLApplication.withdrawal_time_stamp_list.size() > 1) {
            // Parsed outside the try below, so a non-numeric entry throws out of this method.
            long latest_time = Long.parseLong(NSDLApplication.withdrawal_time_stamp_list.get(NSDLApplication.withdrawal_time_stamp_list.size() - 1));
            long secondlatest_time = Long.parseLong(NSDLApplication.withdrawal_time_stamp_list.get(NSDLApplication.withdrawal_time_stamp_list.size() - 2));
            Log.e("Timestamp", "Last- " + latest_time + " SecoundLast- " + secondlatest_time);
            try {
                    Timestamp timestamp1 = new Timestamp(secondlatest_time);
                    Timestamp timestamp2 = new Timestamp(latest_time);
                    // Only the minutes within the hour are tested, not the whole gap. A gap of
                    // 125000 ms gives 125 seconds, hours 0 and minutes 2, and blocks. A gap of
                    // 3900000 ms (65 minutes) gives minutes 5 and also blocks, while 900000 ms
                    // gives 15 and submits.
                    long milliseconds = timestamp2.getTime() - timestamp1.getTime();
                    int seconds = (int) milliseconds / 1000;
                    int hours = seconds / 3600;
                    int minutes = (seconds % 3600) / 60;
                    seconds = (seconds % 3600) % 60;
                    if (minutes <= 9) {
                        DialogforRequestBlock(getResources().getString(R.string.lbl_message_for_sending_withdrawal_req_twice));
                    } else {
                        // Submitting from here still runs all the OTP checks in
                        // submitwithdrawalRequest.
                        submitwithdrawalRequest();
                    }
            } catch (Exception e) {
                Log.e("Exception: ", e.getMessage());
            }
        }
    }

    /**
     * Shows message in a popup that cannot be closed by touching outside it. The close button
     * clears the whole back stack and shows SohFragment in R.id.main_content, which ends the
     * withdrawal flow.
     */
    private void DialogforRequestBlock(String message) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);
            dialog.setCanceledOnTouchOutside(false);
            Button buttonClose = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView medilmag = (TextView) dialog.findViewById(R.id.disclamor_text);
            medilmag.setText(message);
            viewUtils.setTypeFaceDroidSans(medilmag);
            viewUtils.setTypeFaceDroidSans(buttonClose);
            buttonClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SohFragment sohfragment = new SohFragment();
                    FragmentManager fm = getFragmentManager();
                    //Clear the back stack
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.main_content, sohfragment);
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // The SohFragment transaction itself is added to the back stack that was just
                    // emptied.
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });
            dialog.show();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ProgressDialog.show already displays the dialog. The title and message are then given the
     * Cambria.ttf asset face, with the title found through the platform's alertTitle id. Each call
     * replaces mProgressDialog, and the fragment must be attached for getResources and getContext.
     */
    private void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(mactivity, getResources().getString(R.string.lbl_loading), getResources().getString(R.string.lbl_please_wait));
        TextView messageText = (TextView) mProgressDialog.findViewById(android.R.id.message);
        // The font is loaded from the assets again on every call.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf");
        messageText.setTypeface(typeFace);
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView title = (TextView) mProgressDialog.findViewById(titleId);
        title.setTypeface(typeFace);
        mProgressDialog.show();
    }

    /**
     * Requires showProgressDialog to have run at least once, since mProgressDialog starts as null.
     * The isShowing check makes a second call do nothing, and several callbacks call this twice.
     */
    private void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Static entry point that writes an OTP into edt_wOtp, identical to setOTP. It needs a created
     * view and must run on the main thread, as every view update does.
     */
    public static void setOPT(String msg) {
        edt_wOtp.setText(msg);
    }

    public static void setOTP(String msg) {
        edt_wOtp.setText(msg);
    }

    /**
     * Posting to the scroll view's queue runs fullScroll after pending layout, so sections made
     * visible just before are inside the scroll range.
     */
    public void scrollTIllBottom() {
        wscrollview.post(new Runnable() {
            @Override
            public void run() {
                wscrollview.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Required by AdapterView.OnItemClickListener; does nothing.
     */
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

    }

    /**
     * The order fixes the indexes tested throughout the class: 0 "Select", 1 "Lumpsum", 2 "Scheme
     * wise units". Inserting or reordering entries changes which path each branch takes.
     */
    public ArrayList<String> preparePartialWithdrawalList() {
        ArrayList<String> partialWList = new ArrayList<String>();
        partialWList.add("Select");
        partialWList.add("Lumpsum");
        partialWList.add("Scheme wise units");
        return partialWList;
    }

    /**
     * Decides from the field's current content, dest, not from the typed source. If dest matches
     * the pattern, the edit is accepted by returning null; otherwise the typed text is replaced by
     * "".
     */
    public class DecimalDigitsInputFilter implements InputFilter {
        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // For (10, 2) the pattern is [0-9]{0,9}+((\.[0-9]{0,1})?)||(\.)?, and since it tests
            // the text before the edit, one more character passes each limit. dest "123456789"
            // matches, so a tenth digit is accepted; "1234567890" does not, so an eleventh is
            // refused. Likewise, "12.3" accepts a second decimal and "12.34" refuses a third.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = mPattern.matcher(dest);
            // For a deletion the source is already empty, so returning "" still removes the text;
            // deleting is never blocked.
            if (!matcher.matches())
                return "";
            return null;
        }

    }

    /**
     * Checks the OTP, then posts wdr/t2/submitReq for the current spinner position. On status "0"
     * with an empty ERR_MAP it shows ConstantsNew.WITHDRAWAL_ACKNO and WITHDRAWAL_MESSAGE. It
     * relies on the contactDetailsObject created by the verify step and, on the scheme-wise path,
     * on wscheme set in generateOTP.
     */
    public void submitwithdrawalRequest() {
        // A call is ignored, and only logged, unless mLastClickTime is 0. Each outcome below
        // resets it to 0 before any request, so what stops a second submit while the request runs
        // is hiding btn_wsend_otp.
        if (mLastClickTime == 0) {
            mLastClickTime = SystemClock.elapsedRealtime();
            Log.e("Click", "Click :- " + mLastClickTime);
            if (edt_wOtp.getText().toString().equalsIgnoreCase("") || edt_wOtp.getText().toString().equalsIgnoreCase(" ")) {
                showMessageDialog(getString(R.string.lbl_ri_please_enter_otp));
                mLastClickTime = 0;
            } else {
                // An OTP shorter than 6 characters is refused with a message. Longer ones pass
                // this check; only the scheme-wise branch below also requires exactly 6.
                if (edt_wOtp.getText().toString().length() < 6) {
                    showMessageDialog(getString(R.string.lbl_vp_otp_must_have_6_digits));
                    mLastClickTime = 0;
                } else {
                    btn_wsend_otp.setVisibility(View.GONE);
                    mLastClickTime = 0;
                    try {
                        if (spinner_part_withdraw.getSelectedItemPosition() == 1) {
                            if (edt_wOtp.getText().toString().equalsIgnoreCase("") || edt_wOtp.getText().toString().equalsIgnoreCase(" ")) {
                            } else {
                                try {
                                    showProgressDialog();
                                    Handler mHandler = new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            if (msg.what != 1) {
                                                dissmissProgressDialog();
                                                viewUtils.internertErrorMsgDialog();
                                            } else {
                                                try {
                                                    JsonDataCallBackPost.PostMethodName = "wdr/t2/submitReq";

                                                    // Adds to the object created by the verify step
                                                    // instead of a new one, writing wdrType and
                                                    // wdrSubType again with the same values.
                                                    WebServicesParams.contactDetailsObject.put("wdrType", "T2");
                                                    WebServicesParams.contactDetailsObject.put("wdrSubType", "A");
                                                    // With the total option, the radio listener has
                                                    // emptied edt_wamt, so this sends wdrAmount "" with
                                                    // wdrTotHolding "True". With the amount option it
                                                    // sends the typed text, such as "2500.50", with
                                                    // "False".
                                                    WebServicesParams.contactDetailsObject.put("wdrAmount", edt_wamt.getText().toString());
                                                    WebServicesParams.contactDetailsObject.put("wdrTotHolding", chk_t);
                                                    WebServicesParams.contactDetailsObject.put("otp", edt_wOtp.getText().toString());
                                                    new JsonDataCallBackPost(mactivity) {
                                                        @Override
                                                        public void receiveData(String object) {
                                                            try {
                                                                ConstantsNew.jsonResponse = object;
                                                                // The comparison text is lower case here, but
                                                                // equalsIgnoreCase still matches the "Socket time
                                                                // out" reply.
                                                                if (object.equalsIgnoreCase("socket time out")) {
                                                                    dissmissProgressDialog();
                                                                    btn_wregenerate_otp.setVisibility(View.GONE);
                                                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                                } else {
                                                                    parseJsonResponse.parsesubmitrequest(ConstantsNew.jsonResponse);
                                                                    if (NSDLApplication.ERR_MAP.size() == 0 && NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                                        try {
                                                                            dissmissProgressDialog();
                                                                            // Success swaps the form for the completion section.
                                                                            // The section is filled from the ConstantsNew
                                                                            // acknowledgement fields, read right after
                                                                            // parsesubmitrequest.
                                                                            layout_withdraw_req_init_complete.setVisibility(View.VISIBLE);
                                                                            txt_wack_no_value.setText(ConstantsNew.WITHDRAWAL_ACKNO);
                                                                            txt_wc_acktitle.setText(ConstantsNew.WITHDRAWAL_MESSAGE);

                                                                            btn_wsend_otp.setVisibility(View.GONE);
                                                                            mLastClickTime = 0;
                                                                            layout_withdraw_req_details_init_scr.setVisibility(View.GONE);
                                                                            card_view.setVisibility(View.GONE);
                                                                            layout_withdraw_lumpsum.setVisibility(View.GONE);
                                                                            layout_card_view.setVisibility(View.GONE);
                                                                            layout_button_set4.setVisibility(View.GONE);
                                                                            int i2 = 0;
                                                                            Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                                            Iterator<String> iter = set.iterator();
                                                                            while (iter.hasNext()) {
                                                                                String key = iter.next();
                                                                                if (i2 == 0) {
                                                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                                    txt_wack_no_value.setText(NSDLApplication.ERR_MAP.get(key));
                                                                                }
                                                                                i2 = i2 + 1;
                                                                            }
                                                                            edt_wOtp.setVisibility(View.GONE);
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                            dissmissProgressDialog();
                                                                        }
                                                                    } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                                                                        // Status "99997" puts btn_wsend_otp back, so the
                                                                        // request can be sent again with the same or an
                                                                        // edited OTP. The first ERR_MAP message is shown.
                                                                        btn_wsend_otp.setVisibility(View.VISIBLE);
                                                                        dissmissProgressDialog();
                                                                        int i2 = 0;
                                                                        Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                                        Iterator<String> iter = set.iterator();
                                                                        while (iter.hasNext()) {
                                                                            String key = iter.next();
                                                                            if (i2 == 0) {
                                                                                viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                            }
                                                                            i2 = i2 + 1;
                                                                        }
                                                                    } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                                                        // Status "99994" shows the parsed
                                                                        // NPS_STATUS_DESCRIPTION in place of an ERR_MAP
                                                                        // entry.
                                                                        dissmissProgressDialog();
                                                                        viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                                                    } else {
                                                                        // Any other status shows the timeout message and
                                                                        // hides btn_wregenerate_otp. btn_wsend_otp stays
                                                                        // hidden, and the cancel button in set4 remains.
                                                                        dissmissProgressDialog();
                                                                        btn_wregenerate_otp.setVisibility(View.GONE);
                                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                                    }
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                dissmissProgressDialog();
                                                            }
                                                        }
                                                    }.execute();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    dissmissProgressDialog();
                                                }
                                            }
                                        }
                                    };
                                    viewUtils.isNetworkAvailable(mHandler, 3000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (spinner_part_withdraw.getSelectedItemPosition() == 2) {
                            // The scheme-wise path sends nothing unless the OTP is exactly 6
                            // characters. A 7-character OTP passes the earlier check but stops
                            // here.
                            if (edt_wOtp.getText().toString().equalsIgnoreCase("") || edt_wOtp.getText().toString().equalsIgnoreCase(" ") || edt_wOtp.getText().toString().length() != 6) {
                            } else {
                                try {
                                    showProgressDialog();
                                    Handler mHandler = new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            if (msg.what != 1) {
                                                dissmissProgressDialog();
                                                viewUtils.internertErrorMsgDialog();
                                            } else {
                                                try {
                                                    JsonDataCallBackPost.PostMethodName = "wdr/t2/submitReq";

                                                    WebServicesParams.contactDetailsObject.put("wdrType", "T2");
                                                    WebServicesParams.contactDetailsObject.put("wdrSubType", "U");

                                                    // Each selected row becomes one schemeUnitList
                                                    // element with its five map values and selectedFlag
                                                    // "True". A row missing a key gets no such field,
                                                    // since JSONObject.put with a null value removes the
                                                    // key.
                                                    JSONArray schemeArray = new JSONArray();
                                                    for (int i = 0; i < wscheme.size(); i++) {
                                                        JSONObject schemeObject = new JSONObject();
                                                        LinkedHashMap<String, String> map = wscheme.get(i);
                                                        schemeObject.put("schemeName", map.get("schemeName"));
                                                        schemeObject.put("schemeId", map.get("schemeId"));
                                                        schemeObject.put("pfmName", map.get("pfmName"));
                                                        schemeObject.put("pfmId", map.get("pfmId"));
                                                        schemeObject.put("wdrUnits", map.get("wdrUnits"));
                                                        schemeObject.put("selectedFlag", "True");
                                                        schemeArray.put(i, schemeObject);
                                                    }
                                                    WebServicesParams.contactDetailsObject.put("schemeUnitList", schemeArray);
                                                    WebServicesParams.contactDetailsObject.put("remarks", edt_remark.getText().toString());
                                                    String otp = edt_wOtp.getText().toString();
                                                    WebServicesParams.contactDetailsObject.put("otp", otp);
                                                } catch (JSONException e) {
                                                    // A JSON failure while building the body is only
                                                    // printed. The request below is still sent with
                                                    // whatever fields were added.
                                                    e.printStackTrace();
                                                }
                                                new JsonDataCallBackPost(mactivity) {
                                                    @Override
                                                    public void receiveData(String object) {
                                                        try {
                                                            ConstantsNew.jsonResponse = object;
                                                            if (object.equalsIgnoreCase("socket time out")) {
                                                                dissmissProgressDialog();
                                                                btn_wregenerate_otp.setVisibility(View.GONE);
                                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                            } else {
                                                                try {
                                                                    parseJsonResponse.parsesubmitrequest(ConstantsNew.jsonResponse);
                                                                    // Handles the outcome the same way as the lumpsum
                                                                    // branch, with the status and ERR_MAP checks in the
                                                                    // other order.
                                                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0") && NSDLApplication.ERR_MAP.size() == 0) {
                                                                        dissmissProgressDialog();
                                                                        layout_withdraw_req_init_complete.setVisibility(View.VISIBLE);
                                                                        txt_wack_no_value.setText(ConstantsNew.WITHDRAWAL_ACKNO);
                                                                        txt_wc_acktitle.setText(ConstantsNew.WITHDRAWAL_MESSAGE);
                                                                        btn_wsend_otp.setVisibility(View.GONE);
                                                                        mLastClickTime = 0;
                                                                        edt_wOtp.setVisibility(View.GONE);
                                                                        layout_withdraw_req_details_init_scr.setVisibility(View.GONE);
                                                                        card_view.setVisibility(View.GONE);
                                                                        layout_card_view.setVisibility(View.GONE);
                                                                        layout_button_set4.setVisibility(View.GONE);
                                                                        int i2 = 0;
                                                                        Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                                        Iterator<String> iter = set.iterator();
                                                                        while (iter.hasNext()) {
                                                                            String key = iter.next();
                                                                            if (i2 == 0) {
                                                                                viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                                txt_wack_no_value.setText(NSDLApplication.ERR_MAP.get(key));
                                                                            }
                                                                            i2 = i2 + 1;
                                                                        }
                                                                        edt_wOtp.setVisibility(View.GONE);
                                                                    } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                                                                        btn_wsend_otp.setVisibility(View.VISIBLE);
                                                                        dissmissProgressDialog();
                                                                        int i2 = 0;
                                                                        Set<String> set = NSDLApplication.ERR_MAP.keySet();
                                                                        Iterator<String> iter = set.iterator();
                                                                        while (iter.hasNext()) {
                                                                            String key = iter.next();
                                                                            if (i2 == 0) {
                                                                                viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                            }
                                                                            i2 = i2 + 1;
                                                                        }
                                                                    } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                                                        dissmissProgressDialog();
                                                                        viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                                                    } else {
                                                                        dissmissProgressDialog();
                                                                        btn_wregenerate_otp.setVisibility(View.GONE);
                                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    dissmissProgressDialog();
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            dissmissProgressDialog();
                                                        }
                                                    }
                                                }.execute();
                                            }
                                        }
                                    };
                                    viewUtils.isNetworkAvailable(mHandler, 3000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else
            Log.e("Click", "Dont Click :- " + mLastClickTime);
    }
}
