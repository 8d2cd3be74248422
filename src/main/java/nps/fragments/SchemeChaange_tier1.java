/*
 * Runs the tier-one scheme-preference change screen as an Android fragment. It loads the account's
 * current preference, PFM and change counters from the server, then lets the user tick which of
 * preference, PFM or percentage split to change. The user then supplies either an auto
 * sub-preference or up to four scheme rows with percentages, which are validated and submitted
 * with an OTP. Control runs from the schemePref request in onCreateView, through
 * submitCheckedCheckbox into clickOnAuto or clickOnActive, then ADD_NEW_DATA and its two
 * validators, showAccepectDialog, generateOtp and the submit_otp listener. State is shared through
 * the schemes list, add_count, the three selection booleans and many static fields of ConstantsNew
 * and the application class, which the requests both read and write. Local PFM and scheme rows are
 * looked up with encrypted keys and their values decrypted, so every DataHelper query here goes
 * through viewUtils.encrypt and viewUtils.decrypt.
 */
package nps.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import nps.adapter.Scheme_adapter;
import nps.db.DataHelper;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.NSDLLogs;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener so the six buttons registered with setOnClickListener(this) in
 * initResourceView are dispatched by onClick; every other widget gets its own anonymous listener
 * in setOnCLickListener, clickOnAuto or clickOnActive.
 */
public class SchemeChaange_tier1 extends Fragment implements OnClickListener {

    LinearLayout main_linear_layout;
    LinearLayout scheme_data_layout;
    RelativeLayout modified_layout;
    private Activity mActivity;
    /**
     * scheme_child_1 to scheme_child_4 are the scheme-entry rows that add_scheme reveals one at a
     * time; each is shown together with scheme_name_layout_N and read with percentage_layout_N.
     * approval_layout holds the button that starts a change and is hidden when the counters forbid
     * any change.
     */
    LinearLayout label_layout, scheme_child_1, scheme_child_2, scheme_child_3, scheme_child_4, otp_layout,
            auto_spin_radio_layout, scheme_sub_layout, spinner_layout, data_selecter_layout, approval_layout, pfm_layout;
    Spinner spinner_choices, spinner_scheme_pref;
    /**
     * Static so the static setOTP can write into it without a reference to a fragment instance; it
     * points at the field bound by whichever instance last ran initResourceView.
     */
    static EditText edt_otp;
    TextView pran_value;
    TextView txt_Scheme_subtype;
    TextView selected_value;
    /**
     * Holds the code part of the schemePref reply after it is split on "--". onAttach sets it to
     * "a", which matches none of the handled codes until a reply arrives.
     */
    public String status_code_scheme;
    TextView txt_up, txt_down, pfm_name_label, scheme_name_label, status_request, divider_in_pfm, divider_in_scheme,
            percentage_in_pfm, percentage_in_scheme, percentage_label, divider_btn_pfm_scheme, titel_view;
    private TextView status_notallowed;
    private Typeface droidSans;
    /**
     * Request code passed by askPermissionSMS and matched in onRequestPermissionsResult to
     * recognise the READ_SMS answer.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_SMS = 30000;
    String txt_sub_code;
    TextView txtTimedowncounter;
    EditText percentage_layout_1, percentage_layout_2, percentage_layout_3, percentage_layout_4;
    Spinner pfm_name_layout_1, scheme_name_layout_1, scheme_name_layout_2, scheme_name_layout_3,
            scheme_name_layout_4;
    TextView pfm_name_layout_2, pfm_name_layout_3;
    private ProgressDialog mProgressDialog;
    private Button submit_otp, send_otp, cancel_otp, submit, add_scheme, remove_scheme, tier1, tier2, btn_active, btn_auto, btn_yes, btnCancelSelected;
    private TableLayout new_schemes;
    private ParseJsonResponse parseJsonResponse;
    private TextView txtMatrix, txtSchChangeCounter, txtPfmChangeCounter, txtSchPrfCntr;
    private WebServicesParams webServicesParams;
    String SELECTED_TIER = "";
    Bundle bundle;
    private DataHelper dataHelper;
    /**
     * 0 until a mode is chosen, 1 after clickOnAuto, 2 after clickOnActive. ADD_NEW_DATA sends 2
     * to authenticate_activechoice and every other value to authenticate_autochoic.
     */
    int scheme_pref_choiced = 0;
    private ViewUtils viewUtils;
    boolean tier1_clicked = false, tier2_clicked = false;
    TextView ack_value, edt_details_show;
    private boolean generateOTP;
    /**
     * Number of scheme rows currently visible in Active mode, from 1 to 4. add_scheme raises it,
     * remove_scheme lowers it, and authenticate_activechoice reads exactly that many rows.
     * clickOnActive and each PFM selection reset it to 1.
     */
    int add_count = 0;
    private static final String TAG = "SchemeChaange_tier1";
    /**
     * The validated selection handed to the request builders and to Scheme_adapter: one
     * LinkedHashMap per row with pfmName and schPercentage and, in Active mode, schemeName and
     * schemeId. The validators clear and refill it. generateOtp and the OTP submit read entry 0
     * for pfmName, so it must hold at least one entry by then.
     */
    ArrayList<LinkedHashMap<String, String>> schemes = new ArrayList<>();
    LinearLayout hide_layout, layout_scheme_pran, ack_layout, otp_reason_layout;
    RelativeLayout submit_layout;
    /**
     * PFM_SELECTED is not read in the shown code. mode_scheme is "Auto" or "Active", written by
     * clickOnAuto and clickOnActive, shown on the summary, and compared with choices.get(2) in
     * showAccepectDialog to pick the Auto summary layout.
     */
    String PFM_SELECTED = "", mode_scheme = "";
    /**
     * Items of spinner_choices. Index 0 is the placeholder that authenticate_autochoic and the
     * spinner listener treat as nothing chosen. After the first successful load, the option
     * matching the account's current auto sub-preference code is removed.
     */
    ArrayList<String> auto_choices = new ArrayList();
    /**
     * Index 0 "Select PFM" is the PFM placeholder in authenticate_autochoic. Index 1 "Active" is
     * the label passed to Scheme_adapter for the existing list. Index 2 "Auto" is compared with
     * mode_scheme, so the order filled in onCreateView matters.
     */
    ArrayList<String> choices = new ArrayList();
    /**
     * Only index 0, the "Select PFM" placeholder, is read, as the nothing-chosen value in the PFM
     * checks of the spinner listener and the validators.
     */
    String[] all_pfm = {"Select PFM", "ICICI PRUDENTIAL PENSION FUNDS MANAGEMENT COMPANY LIMITED",
            "HDFC PENSION MANAGEMENT COMPANY LIMITED", "UTI RETIREMENT SOLUTIONS LIMITED"};
    /**
     * Only index 0 is read. "Select Scheme" is also what getDefaultArrayAdapter and
     * getDatafromCursor put first, so a scheme spinner still on its placeholder fails the
     * please-select-scheme checks.
     */
    String[] all_schemes = {"Select Scheme", " HDFC PENSION MANAGEMENT COMPANY LIMITED SCHEME C - TIER II",
            " ICICI PRUDENTIAL PENSION FUND SCHEME A - TIER I",
            " HDFC PENSION MANAGEMENT COMPANY LIMITED SCHEME E - TIER I",
            "RELIANCE PENSION FUND SCHEME A - TIER II"};
    String[] tier = {"Select ", "TIER-I", "TIER-II"};
    Button btn_cancel_selection;
    private Button btnSubSelected;
    private CheckBox chkSchemeChng, chkPfmChng, chkPerChang;
    /**
     * Mirror the preference, PFM and percentage checkboxes. Their click listeners write them, and
     * the percentage flag is also cleared whenever the preference box or btn_yes changes that
     * box's enablement. submitCheckedCheckbox, the PFM spinner listener and both validators branch
     * on these three values.
     */
    private boolean selectSchPrfChng = false, selectChngPFM = false, selectChngSchPercentage = false;
    private LinearLayout layoutCounter, layoutSchemeChanges;
    private ScrollView main_scroll;
    TextView txtfin_year_note;
    private ListView existing_schemes;
    /**
     * Raw percentage text captured when add_scheme or authenticate_activechoice checks a row, then
     * tested against regexp.
     */
    private String pl1, pl2, pl3, pl4;
    /**
     * Accepts whole numbers, or numbers whose fraction is zeros or a 5 followed by zeros, over the
     * whole string because matches is used. "40", "40.0" and "40.50" pass; "40.25", ".5" and "40."
     * fail. Every accepted value is a multiple of 0.5, which a double holds exactly, so the totals
     * compared with 100 in authenticate_activechoice carry no rounding error.
     */
    private String regexp = "[0-9]+(([.][0]+)|([.][5][0]*))?";

    /**
     * Runs before onCreateView and creates the helpers that need the host activity. It then clears
     * shared static state: TIER_TYPE, add_count and the tier-one current and old scheme lists.
     * This ensures a new instance, such as the one cancelScheme creates, starts without data left
     * by an earlier one.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity leaves mActivity null, and the helpers created below
        // are then constructed with null.
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        } else {
            this.mActivity = null;
        }
        dataHelper = new DataHelper(mActivity);
        viewUtils = new ViewUtils(mActivity);
        bundle = getArguments();
        status_code_scheme = "a";
        parseJsonResponse = new ParseJsonResponse();
        webServicesParams = new WebServicesParams(mActivity);
        ConstantsNew.TIER_TYPE = "";
        add_count = 0;
        NSDLApplication.tier_1_current_schemes.clear();
        NSDLApplication.tier_1_old_schemes.clear();
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so any input has to
     * come from getArguments, read in onAttach, rather than from constructor parameters.
     */
    public SchemeChaange_tier1() {
        // Required empty public constructor
    }

    public static boolean allowe_to_change_scheme = true;

    /**
     * Inflates the layout, fills the two choice lists and binds the views. It then starts the
     * schemePref request that loads the current preference, and calls the remaining setup methods
     * after the request is started. initilizeAddSchemeLayout must run before setFont, which styles
     * row views it binds. Setup errors are only printed, and the inflated view is still returned.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scheme_change_new, container, false);
        try {
            // Order matters: choices index 1 and 2 are read elsewhere as "Active" and "Auto", and
            // auto_choices index 0 is the placeholder that the spinner listener and
            // authenticate_autochoic compare against.
            choices.add("Select PFM");
            choices.add("Active");
            choices.add("Auto");
            auto_choices.add("Select your sub Scheme-Preference Type");
            auto_choices.add("Moderate Auto Choice");
            auto_choices.add("Aggressive Auto Choice");
            auto_choices.add("Conservative Auto Choice");
            schemes.clear();
            add_count = 0;
            initResourceView(view);
            // hide_layout stays visible until a reply with code 0 or 99998 hides it, so other
            // codes and network failures leave it shown.
            hide_layout.setVisibility(View.VISIBLE);
            // "T1" is sent as tierType in every request body of this screen and passed to
            // getAllPFMNames_tier1 when the PFM spinners are filled.
            ConstantsNew.TIER_TYPE = "T1";
            SELECTED_TIER = "tier1";
            viewUtils.showProgressDialog(mActivity);
            // Handler given to viewUtils.isNetworkAvailable: a message with what 1 sends the
            // request, and any other value closes the progress dialog and shows the connectivity
            // error.
            Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            // MethodName is static on JsonDataCallback, so it is set right before
                            // this callback is created and executed.
                            JsonDataCallback.MethodName = "scheme/schemePref";
                            new JsonDataCallback(mActivity) {

                                @Override
                                public void receiveData(String object) {
                                    try {
                                        // The reply has the form body--code. For "{...}--0" the
                                        // body "{...}" goes to jsonResponse and "0" becomes
                                        // status_code_scheme. A reply without "--" throws
                                        // ArrayIndexOutOfBoundsException, which the catch below
                                        // reports as a timeout.
                                        status_code_scheme = object.split("--")[1];
                                        ConstantsNew.jsonResponse = object.split("--")[0];
                                        // "Socket time out" is the text the callback passes
                                        // instead of a body when the request timed out.
                                        if (ConstantsNew.jsonResponse.equalsIgnoreCase("Socket time out")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        } else {
                                            // Everything read below, including the current
                                            // preference, the counters, tier_1_old_schemes and
                                            // ERR_MAP_tier1 for failure codes, comes from static
                                            // fields after this parse.
                                            parseJsonResponse.parseCurrentSchemeResponse(ConstantsNew.jsonResponse,
                                                    ConstantsNew.TIER_TYPE);
                                            if (status_code_scheme.equalsIgnoreCase("0")) {

                                                // Drops the auto sub-preference the account already
                                                // has, using the same code mapping as
                                                // showAccepectDialog: A is Moderate, H Aggressive, L
                                                // Conservative. For code H the spinner later offers
                                                // the placeholder, Moderate and Conservative.
                                                if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE != null) {
                                                    if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE
                                                            .equalsIgnoreCase("A"))
                                                        auto_choices.remove("Moderate Auto Choice");
                                                }
                                                if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE != null) {
                                                    if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE
                                                            .equalsIgnoreCase("H"))
                                                        auto_choices.remove("Aggressive Auto Choice");
                                                }
                                                if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE != null) {
                                                    if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE
                                                            .equalsIgnoreCase("L"))
                                                        auto_choices.remove("Conservative Auto Choice");
                                                }
                                                hide_layout.setVisibility(View.GONE);
                                                // The existing allocation list is shown from
                                                // tier_1_old_schemes with the "Active" label from
                                                // choices.get(1).
                                                Scheme_adapter mAdapter = new Scheme_adapter(
                                                        NSDLApplication.tier_1_old_schemes, mActivity,
                                                        choices.get(1));
                                                existing_schemes.setAdapter(mAdapter);
                                                // Resizes the list to its full content height after
                                                // the adapter is set; see
                                                // setListViewHeightBasedOnChildren.
                                                setListViewHeightBasedOnChildren(existing_schemes);
                                                // Appends the current preference name to the title
                                                // text that comes from the layout.
                                                titel_view.setText(titel_view.getText().toString()
                                                        + ConstantsNew.CURRENT_SCHEME_PERF_TYPE);
                                                // The counter labels get " : " and the counter value
                                                // appended to their layout text, so they are only
                                                // correct after one successful load per view.
                                                txtSchChangeCounter
                                                        .setText(txtSchChangeCounter.getText().toString() + " : " + ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
                                                txtPfmChangeCounter
                                                        .setText(txtPfmChangeCounter.getText().toString() + " : " + ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);
                                                // Counters arrive as strings. Scheme counter 2 with
                                                // PFM counter 1 hides the approval area and shows
                                                // status_notallowed. 2 with 0 leaves only the PFM
                                                // checkbox. PFM counter 1 with a scheme counter
                                                // other than 2 hides the PFM checkbox. In this
                                                // else-if chain the allow flag N is only consulted
                                                // when no counter rule matched.
                                                if (ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER.equalsIgnoreCase("2")
                                                        && ConstantsNew.CURRENT_PFM_CHANGE_COUNTER.equalsIgnoreCase("1")) {
                                                    approval_layout.setVisibility(View.GONE);
                                                    status_notallowed.setVisibility(View.VISIBLE);

                                                } else if ((ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER.equalsIgnoreCase("2"))
                                                        && ConstantsNew.CURRENT_PFM_CHANGE_COUNTER.equalsIgnoreCase("0")) {
                                                    chkSchemeChng.setVisibility(View.GONE);
                                                    chkPerChang.setVisibility(View.GONE);

                                                } else if (ConstantsNew.CURRENT_PFM_CHANGE_COUNTER.equalsIgnoreCase("1")
                                                        && !(ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER.equalsIgnoreCase("2"))) {
                                                    chkPfmChng.setVisibility(View.GONE);

                                                } else if (ConstantsNew.CURRENT_PFM_ALLOW_FLAG != null &&
                                                        ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N")) {
                                                    chkPfmChng.setVisibility(View.GONE);
                                                }

                                                // When the local PFM query for this tier returns
                                                // nothing, the PFM master is fetched through
                                                // webServicesParams and passed to the tier-one
                                                // parser. Any failure here is only printed and the
                                                // screen continues.
                                                Cursor cursor = null;
                                                try {
                                                    cursor = dataHelper.getAllPFMNames_tier1(ConstantsNew.TIER_TYPE);
                                                    if (cursor == null || cursor.getCount() <= 0) {
                                                        ConstantsNew.jsonResponse = webServicesParams
                                                                .getPfmMaster();
                                                        parseJsonResponse.parsePFMResponse_tier1(ConstantsNew.jsonResponse,
                                                                ConstantsNew.TIER_TYPE, mActivity);
                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // The progress dialog was shown through viewUtils in
                                                // onCreateView, so it is closed through viewUtils
                                                // here rather than the fragment's own
                                                // dissmissProgressDialog.
                                                viewUtils.dissmissProgressDialog();
                                            } else if (status_code_scheme.equalsIgnoreCase("99998")) {
                                                Scheme_adapter mAdapter = new Scheme_adapter(
                                                        NSDLApplication.tier_1_old_schemes, mActivity,
                                                        choices.get(1));
                                                existing_schemes.setAdapter(mAdapter);
                                                hide_layout.setVisibility(View.GONE);
                                                titel_view.setText(titel_view.getText().toString()
                                                        + ConstantsNew.CURRENT_SCHEME_PERF_TYPE);
                                                setListViewHeightBasedOnChildren(existing_schemes);
                                                btn_yes.setVisibility(View.GONE);
                                                txtfin_year_note.setVisibility(View.GONE);
                                                layoutCounter.setVisibility(View.GONE);
                                                txtSchPrfCntr.setVisibility(View.GONE);
                                                // Resets the static mode of Scheme_Change_new, which
                                                // btn_yes sets to "Tier-I" when a change starts.
                                                Scheme_Change_new.mode = "";
                                                int i = 0;
                                                // Only the first entry the map's iteration yields is
                                                // shown; the counter lets the loop pass over the
                                                // rest.
                                                for (String key : NSDLApplication.ERR_MAP_tier1.keySet()) {
                                                    if (i == 0) {
                                                        edt_details_show
                                                                .setText(NSDLApplication.ERR_MAP_tier1.get(key));
                                                        edt_details_show.setTextSize(18f);
                                                    }
                                                    i++;
                                                }
                                                viewUtils.dissmissProgressDialog();
                                            } else {
                                                // Any other code closes the progress dialog and
                                                // shows the first ERR_MAP_tier1 message as a dialog.
                                                viewUtils.dissmissProgressDialog();

                                                int i = 0;
                                                for (String key : NSDLApplication.ERR_MAP_tier1.keySet()) {
                                                    if (i == 0)
                                                        viewUtils.showdialog("",
                                                                NSDLApplication.ERR_MAP_tier1.get(key));
                                                    i++;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any exception while handling the reply, including a
                                        // malformed one, is reported to the user as a timeout.
                                        e.printStackTrace();
                                        viewUtils.dissmissProgressDialog();

                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } finally {
                                        // Cleared after every reply so that a later handler
                                        // reading the shared status code does not see a value left
                                        // by this request.
                                        NSDLApplication.NPS_STATUS_CODE_SCHEME = "";
                                    }
                                }
                            }.execute();
                            break;
                        default:
                            viewUtils.dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();
                            break;
                    }
                }
            };
            // The request only starts once this check delivers what 1 to the handler; 3000 is
            // passed through as the check's time value.
            viewUtils.isNetworkAvailable(handler, 3000);
            initilizeAddSchemeLayout(view);
            setOnCLickListener();
            setFont();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Binds views from the inflated layout and sets their starting visibility. The data selector,
     * submit area, summary header and modified_layout start hidden until a reply or a user action
     * shows them.
     */
    public void initResourceView(View view) {

        spinner_layout = (LinearLayout) view.findViewById(R.id.spinner_layout);
        scheme_sub_layout = (LinearLayout) view.findViewById(R.id.scheme_sub_layout);
        btn_cancel_selection = (Button) view.findViewById(R.id.btn_cancel_selection);
        // Only btn_cancel_selection, cancel_otp, btn_auto, btn_active, btnSubSelected and
        // btnCancelSelected are routed to onClick through this.
        btn_cancel_selection.setOnClickListener(this);
        auto_spin_radio_layout = (LinearLayout) view.findViewById(R.id.spin_layout);
        spinner_choices = (Spinner) view.findViewById(R.id.spinner_choices);
        txt_Scheme_subtype = (TextView) view.findViewById(R.id.txt_Scheme_subtype);
        main_linear_layout = (LinearLayout) view.findViewById(R.id.main_linear_layout);
        pfm_layout = (LinearLayout) view.findViewById(R.id.pfm_layout);
        // Loads Cambria.ttf from the app assets for the spinner item listeners. getActivity is
        // non-null here because the method runs from onCreateView after onAttach.
        droidSans = Typeface.createFromAsset(getActivity().getAssets(), "Cambria.ttf");
        main_scroll = (ScrollView) view.findViewById(R.id.main_scroll);
        label_layout = (LinearLayout) view.findViewById(R.id.label_layout);
        scheme_name_label = (TextView) view.findViewById(R.id.scheme_name_label);
        percentage_label = (TextView) view.findViewById(R.id.percentage_label);
        hide_layout = (LinearLayout) view.findViewById(R.id.hide_layout);
        divider_in_pfm = (TextView) view.findViewById(R.id.divider_in_pfm);
        divider_in_scheme = (TextView) view.findViewById(R.id.divider_in_scheme);
        percentage_in_pfm = (TextView) view.findViewById(R.id.percentage_in_pfm);
        percentage_in_scheme = (TextView) view.findViewById(R.id.percentage_in_scheme);
        txtTimedowncounter = (TextView) view.findViewById(R.id.txtTimedowncounter);
        approval_layout = (LinearLayout) view.findViewById(R.id.approval_layout);
        data_selecter_layout = (LinearLayout) view.findViewById(R.id.data_selecter_layout);
        data_selecter_layout.setVisibility(View.GONE);
        existing_schemes = (ListView) view.findViewById(R.id.existing_schemes);
        submit_layout = (RelativeLayout) view.findViewById(R.id.submit_layout);
        layout_scheme_pran = (LinearLayout) view.findViewById(R.id.layout_scheme_pran);
        submit_layout.setVisibility(View.GONE);
        layout_scheme_pran.setVisibility(View.GONE);
        pran_value = (TextView) view.findViewById(R.id.pran_value);
        selected_value = (TextView) view.findViewById(R.id.selected_value);
        txt_up = (TextView) view.findViewById(R.id.txt_up);
        txt_down = (TextView) view.findViewById(R.id.txt_below);
        pfm_name_label = (TextView) view.findViewById(R.id.pfm_name_label);
        status_request = (TextView) view.findViewById(R.id.status_request);
        divider_btn_pfm_scheme = (TextView) view.findViewById(R.id.divider_btn_pfm_scheme);
        titel_view = (TextView) view.findViewById(R.id.titel_view);
        edt_otp = (EditText) view.findViewById(R.id.edt_otp);
        submit_otp = (Button) view.findViewById(R.id.submit_otp);
        txtfin_year_note = (TextView) view.findViewById(R.id.txtfin_year_note);
        btn_yes = (Button) view.findViewById(R.id.btn_yes);
        submit = (Button) view.findViewById(R.id.submit_add_schemes);
        ack_value = (TextView) view.findViewById(R.id.ack_value);
        send_otp = (Button) view.findViewById(R.id.send_otp);
        cancel_otp = (Button) view.findViewById(R.id.cancel_otp);
        cancel_otp.setOnClickListener(this);
        edt_details_show = (TextView) view.findViewById(R.id.edt_details_show);
        status_request = (TextView) view.findViewById(R.id.status_request);
        add_scheme = (Button) view.findViewById(R.id.add_new_scheme);
        remove_scheme = (Button) view.findViewById(R.id.remove_new_scheme);
        modified_layout = (RelativeLayout) view.findViewById(R.id.modified_layout);
        otp_layout = (LinearLayout) view.findViewById(R.id.otp_layout);
        ack_layout = (LinearLayout) view.findViewById(R.id.ack_layout);
        otp_reason_layout = (LinearLayout) view.findViewById(R.id.otp_reason_layout);
        modified_layout.setVisibility(View.GONE);
        btn_auto = (Button) view.findViewById(R.id.btn_auto);
        btn_auto.setOnClickListener(this);
        btn_active = (Button) view.findViewById(R.id.btn_active);
        btn_active.setOnClickListener(this);
        // Both mode buttons start with the unselected background; clickOnAuto and clickOnActive
        // swap one of them to clicknew to mark the active mode.
        btn_auto.setBackgroundResource(R.drawable.click);
        btn_active.setBackgroundResource(R.drawable.click);
        layoutSchemeChanges = (LinearLayout) view.findViewById(R.id.layoutSchemeChanges);
        chkSchemeChng = (CheckBox) view.findViewById(R.id.chkSchemeChng);
        chkPfmChng = (CheckBox) view.findViewById(R.id.chkPfmChng);
        chkPerChang = (CheckBox) view.findViewById(R.id.chkPerChang);
        btnSubSelected = (Button) view.findViewById(R.id.btnSubSelected);
        btnSubSelected.setOnClickListener(this);
        btnCancelSelected = (Button) view.findViewById(R.id.btnCancelSelected);
        btnCancelSelected.setOnClickListener(this);
        layoutCounter = (LinearLayout) view.findViewById(R.id.layoutCounter);
        txtSchPrfCntr = (TextView) view.findViewById(R.id.txtSchPrfCntr);
        txtSchChangeCounter = (TextView) view.findViewById(R.id.txtSchChangeCounter);
        txtPfmChangeCounter = (TextView) view.findViewById(R.id.txtPfmChangeCounter);
        status_notallowed = (TextView) view.findViewById(R.id.status_notallowed);
        // The age-matrix string gets LinkMovementMethod so any links in its text respond to taps;
        // showWarningPopup sets up the same label in its dialog.
        txtMatrix = (TextView) view.findViewById(R.id.txtMatrix);
        txtMatrix.setText(R.string.lbl_age_matrix);
        txtMatrix.setMovementMethod(LinkMovementMethod.getInstance());
        txtMatrix.setClickable(true);
        viewUtils.setTypeFaceDroidSans(txtMatrix);
    }

    /**
     * Dispatches the six buttons bound in initResourceView. cancel_otp also stops the OTP
     * countdown before resetting. Each of the three cancel buttons ends in cancelScheme, which
     * replaces this fragment with a fresh one.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_auto:
                clickOnAuto();
                break;
            case R.id.btn_active:
                clickOnActive();
                break;
            case R.id.cancel_otp:
                viewUtils.cancelTimer();
                cancelScheme();
                break;
            case R.id.btn_cancel_selection:
                cancelScheme();
                break;
            case R.id.btnSubSelected:
                submitCheckedCheckbox();
                break;
            case R.id.btnCancelSelected:
                cancelScheme();
                break;
            default:
                break;
        }
    }

    /**
     * Turns the three checkbox choices into a form mode and the three change flags sent as
     * schPrefChangeFlag, pfmChangeFlag and schPerChangeFlag. From Active, a preference change goes
     * through the Auto form. From an auto type, the listed combinations that include a percentage
     * change go through Active scheme rows. Any unlisted combination, including nothing ticked,
     * shows a please-select dialog and shows the checkboxes again.
     */
    public void submitCheckedCheckbox() {
        // Hidden first so that the valid branches leave the checkboxes hidden, while the two error
        // branches show them again.
        layoutSchemeChanges.setVisibility(View.GONE);
        if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Active")) {
            // Preference change alone from Active: the form switches to Auto, btn_active becomes
            // unclickable, and PFM_ID is pinned to the current PFM because the PFM is not
            // changing.
            if (selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage) {
                data_selecter_layout.setVisibility(View.VISIBLE);
                btn_active.setClickable(false);
                clickOnAuto();
                ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG = "Y";
                ConstantsNew.PFM_CHANGE_FLAG = "N";
                ConstantsNew.PERCENTAGE_CHANGE_FLAG = "N";
                ConstantsNew.PFM_ID = ConstantsNew.CURRENT_PFM_ID;
                submit_layout.setVisibility(View.VISIBLE);

            } else if (selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
                data_selecter_layout.setVisibility(View.VISIBLE);
                btn_active.setClickable(false);
                clickOnAuto();
                ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG = "Y";
                ConstantsNew.PFM_CHANGE_FLAG = "Y";
                ConstantsNew.PERCENTAGE_CHANGE_FLAG = "N";
                scheme_child_1.setVisibility(View.VISIBLE);
                submit_layout.setVisibility(View.VISIBLE);
            } else if (!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
                data_selecter_layout.setVisibility(View.VISIBLE);
                btn_auto.setVisibility(View.GONE);
                clickOnActive();
                ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG = "N";
                ConstantsNew.PFM_CHANGE_FLAG = "Y";
                ConstantsNew.PERCENTAGE_CHANGE_FLAG = "N";
            } else if (!selectSchPrfChng && selectChngPFM && selectChngSchPercentage) {
                data_selecter_layout.setVisibility(View.VISIBLE);
                btn_auto.setVisibility(View.GONE);
                clickOnActive();
                ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG = "N";
                ConstantsNew.PFM_CHANGE_FLAG = "Y";
                ConstantsNew.PERCENTAGE_CHANGE_FLAG = "Y";
            } else if (!selectSchPrfChng && !selectChngPFM && selectChngSchPercentage) {
                data_selecter_layout.setVisibility(View.VISIBLE);
                btn_auto.setVisibility(View.GONE);
                clickOnActive();
                ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG = "N";
                ConstantsNew.PFM_CHANGE_FLAG = "N";
                ConstantsNew.PERCENTAGE_CHANGE_FLAG = "Y";
            } else {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_checkbox);
                layoutSchemeChanges.setVisibility(View.VISIBLE);
            }
        } else // for Auto choice
        {
            // Auto family: preference-only and preference-plus-PFM match the Active branches above
            // and keep the form in Auto with the same flag values.
            if (selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage) {
                data_selecter_layout.setVisibility(View.VISIBLE);
                clickOnAuto();
                ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG = "Y";
                ConstantsNew.PFM_CHANGE_FLAG = "N";
                ConstantsNew.PERCENTAGE_CHANGE_FLAG = "N";
                ConstantsNew.PFM_ID = ConstantsNew.CURRENT_PFM_ID;
                submit_layout.setVisibility(View.VISIBLE);
            } else if (selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
                data_selecter_layout.setVisibility(View.VISIBLE);
                clickOnAuto();
                ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG = "Y";
                ConstantsNew.PFM_CHANGE_FLAG = "Y";
                ConstantsNew.PERCENTAGE_CHANGE_FLAG = "N";
                scheme_child_1.setVisibility(View.VISIBLE);
                submit_layout.setVisibility(View.VISIBLE);
            } else if (selectSchPrfChng && !selectChngPFM && selectChngSchPercentage) {
                data_selecter_layout.setVisibility(View.VISIBLE);
                clickOnActive();
                ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG = "Y";
                ConstantsNew.PFM_CHANGE_FLAG = "N";
                ConstantsNew.PERCENTAGE_CHANGE_FLAG = "Y";
                btn_auto.setVisibility(View.GONE);
            } else if (selectSchPrfChng && selectChngPFM && selectChngSchPercentage) {
                data_selecter_layout.setVisibility(View.VISIBLE);
                clickOnActive();
                ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG = "Y";
                ConstantsNew.PFM_CHANGE_FLAG = "Y";
                ConstantsNew.PERCENTAGE_CHANGE_FLAG = "Y";
                btn_auto.setVisibility(View.GONE);
            } else if (!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
                data_selecter_layout.setVisibility(View.VISIBLE);
                btn_active.setVisibility(View.GONE);
                clickOnAuto();
                ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG = "N";
                ConstantsNew.PFM_CHANGE_FLAG = "Y";
                ConstantsNew.PERCENTAGE_CHANGE_FLAG = "N";
                spinner_choices.setVisibility(View.GONE);
                scheme_child_1.setVisibility(View.VISIBLE);
                submit_layout.setVisibility(View.VISIBLE);
            } else {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_checkbox);
                layoutSchemeChanges.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Installs the anonymous listeners for the three checkboxes, the sub-preference spinner, the
     * OTP send and submit buttons, btn_yes, submit, and the row add and remove buttons.
     */
    public void setOnCLickListener() {
        chkSchemeChng.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // From Active, ticking the preference box greys out and unticks the percentage
                // box, so those two cannot be combined. From Auto, Aggressive or Conservative,
                // ticking it enables the percentage box, which otherwise stays disabled. Unticking
                // reverses this. Every path also clears selectChngSchPercentage, because
                // setChecked(false) does not run the percentage box's click listener.
                if (((CheckBox) view).isChecked()) {
                    selectSchPrfChng = true;
                    if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Active")) {
                        chkPerChang.setClickable(false);
                        chkPerChang.setChecked(false);
                        chkPerChang.setTextColor(Color.GRAY);
                        selectChngSchPercentage = false;
                    } else if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Auto")
                            || ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Aggressive")
                            || ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Conservative")) {
                        chkPerChang.setClickable(true);
                        chkPerChang.setChecked(false);
                        chkPerChang.setTextColor(Color.BLACK);
                        selectChngSchPercentage = false;
                    }
                } else {
                    selectSchPrfChng = false;
                    if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Active")) {
                        chkPerChang.setClickable(true);
                        chkPerChang.setTextColor(Color.BLACK);
                        chkPerChang.setChecked(false);
                        selectChngSchPercentage = false;
                    } else if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Auto")
                            || ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Aggressive")
                            || ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Conservative")) {
                        chkPerChang.setClickable(false);
                        chkPerChang.setChecked(false);
                        chkPerChang.setTextColor(Color.GRAY);
                        selectChngSchPercentage = false;
                    }
                }
            }
        });

        chkPfmChng.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracks the PFM box; unlike the preference box, it does not change any other
                // checkbox.
                if (((CheckBox) view).isChecked()) {
                    selectChngPFM = true;
                } else {
                    selectChngPFM = false;
                }
            }
        });

        chkPerChang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracks the percentage box, which is only clickable while the preference box
                // rules above allow it.
                if (((CheckBox) view).isChecked()) {
                    selectChngSchPercentage = true;
                } else {
                    selectChngSchPercentage = false;
                }
            }
        });

        // Styles the shown item and scrolls down once a real sub-preference is picked. The
        // placeholder selection, including the one made when a new adapter is set, does not
        // scroll.
        spinner_choices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                ((TextView) view).setTypeface(droidSans);
                if (!spinner_choices.getSelectedItem().toString()
                        .equalsIgnoreCase("Select your sub Scheme-Preference Type")) {
                    scrollTIllBottom();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The same button becomes the regenerate button after the first OTP, since generateOtp
        // relabels it; each tap sends a new OTP request.
        send_otp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                generateOTP = true;
                generateOtp();
            }
        });
        submit_otp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The OTP must not be empty or a single space, and must be exactly six characters
                // long. For example, "" gets the please-enter toast and "12345" the must-have
                // toast; the length check counts characters, not digits.
                if (!edt_otp.getText().toString().equalsIgnoreCase("") && !edt_otp.getText().toString()
                        .equalsIgnoreCase(" ")) {
                    if (edt_otp.getText().toString().length() == 6) {
                        showProgressDialog();
                        Handler handler = new Handler() {

                            @Override
                            public void handleMessage(Message msg) {
                                switch (msg.what) {
                                    case 1:

                                        try {
                                            // Builds the body for the scheme/schemePrefSubmit
                                            // request in the static contactDetailsObject and sets
                                            // the static PostMethodName, both just before the
                                            // JsonDataCallBackPost below is executed. The fields
                                            // repeat those of generateOtp, without confirmFlag and
                                            // with the typed OTP added.
                                            ConstantsNew.OTP = edt_otp.getText().toString();
                                            JsonDataCallBackPost.PostMethodName = "scheme/schemePrefSubmit";
                                            WebServicesParams.contactDetailsObject = new JSONObject();
                                            // Entry 0 is enough for pfmName because every entry
                                            // the validators build carries the same PFM name.
                                            WebServicesParams.contactDetailsObject.put("pfmName", (String) schemes.get(0).get("pfmName"));
                                            WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                                            WebServicesParams.contactDetailsObject.put("otp", ConstantsNew.OTP);
                                            WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                                            WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", ConstantsNew.TIER_AUTO_SCHEME_PREF);
                                            WebServicesParams.contactDetailsObject.put("pfmId", ConstantsNew.PFM_ID);
                                            WebServicesParams.contactDetailsObject.put("schPrefChangeFlag", ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG);
                                            WebServicesParams.contactDetailsObject.put("pfmChangeFlag", ConstantsNew.PFM_CHANGE_FLAG);
                                            WebServicesParams.contactDetailsObject.put("schPerChangeFlag", ConstantsNew.PERCENTAGE_CHANGE_FLAG);
                                            WebServicesParams.contactDetailsObject.put("currentPfmChangeCnt", ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);
                                            WebServicesParams.contactDetailsObject.put("currentSchPerChangeCnt", ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);

                                            // Only Active mode, V, sends a scheme list; Auto
                                            // relies on tierAutoSchemePref. Each entry adds
                                            // resFlag, defFlag and schType from the local scheme
                                            // table, looked up by encrypted id. If the lookup
                                            // finds nothing, those three keys are simply absent
                                            // from that entry.
                                            if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {
                                                JSONArray jArray = new JSONArray();
                                                for (int i = 0; i < schemes.size(); i++) {
                                                    JSONObject schemeObj = new JSONObject();
                                                    HashMap<String, String> hash = schemes.get(i);
                                                    schemeObj.put("schemeName", hash.get("schemeName"));
                                                    schemeObj.put("schemeId", hash.get("schemeId"));
                                                    Cursor schemeInfoCursor = dataHelper.getSchemeByID_tier1(viewUtils.encrypt(hash.get("schemeId")));
                                                    if (schemeInfoCursor != null && schemeInfoCursor.getCount() > 0) {
                                                        schemeInfoCursor.moveToFirst();
                                                        schemeObj.put("resFlag", viewUtils.decrypt(schemeInfoCursor.getString(schemeInfoCursor.getColumnIndex("resFlag"))));
                                                        schemeObj.put("defFlag", viewUtils.decrypt(schemeInfoCursor.getString(schemeInfoCursor.getColumnIndex("defFlag"))));
                                                        schemeObj.put("schType", viewUtils.decrypt(schemeInfoCursor.getString(schemeInfoCursor.getColumnIndex("schType"))));
                                                    }
                                                    schemeObj.put("schPercentage", hash.get("schPercentage"));
                                                    jArray.put(i, schemeObj);
                                                }
                                                WebServicesParams.contactDetailsObject.put("schemeList", jArray);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        new JsonDataCallBackPost(mActivity) {

                                            @Override
                                            public void receiveData(String object) {
                                                try {
                                                    // The POST callback passes the body alone, with no
                                                    // "--" status suffix, so the status comes from the
                                                    // shared code that the parser sets.
                                                    ConstantsNew.jsonResponse = object;
                                                    if (ConstantsNew.jsonResponse.equalsIgnoreCase("Socket time out")) {
                                                        dissmissProgressDialog();
                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                    } else {
                                                        parseJsonResponse.parseUpdateSchemeResponse(ConstantsNew.jsonResponse);
                                                        // Status 0 switches to the acknowledgement view
                                                        // showing ACK_NO. It clears the old tier-one list
                                                        // and the previous-ack flag, so btn_yes no longer
                                                        // takes the pending-request path, and resets the
                                                        // parent screen's mode.
                                                        if (NSDLApplication.NPS_STATUS_CODE_SCHEME.equalsIgnoreCase("0")) {
                                                            otp_layout.setVisibility(View.GONE);
                                                            submit_layout.setVisibility(View.GONE);
                                                            label_layout.setVisibility(View.VISIBLE);
                                                            titel_view.setVisibility(View.GONE);
                                                            ack_layout.setVisibility(View.VISIBLE);
                                                            status_request.setVisibility(View.VISIBLE);
                                                            Scheme_Change_new.mode = "";
                                                            ack_value.setText(ConstantsNew.ACK_NO);
                                                            NSDLApplication.tier_1_old_schemes.clear();
                                                            ConstantsNew.PREVIOUS_ACK_FLAG_TIER_1 = "";
                                                            dissmissProgressDialog();
                                                        } else {
                                                            // A failure shows only the first message in ERR_MAP;
                                                            // the OTP area stays visible so the user can retry.
                                                            dissmissProgressDialog();
                                                            int i = 0;
                                                            for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                                if (i == 0)
                                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                i++;
                                                            }
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    dissmissProgressDialog();
                                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                } finally {
                                                    // Cleared after each reply so a later request does
                                                    // not read this status before its own parse sets
                                                    // one.
                                                    NSDLApplication.NPS_STATUS_CODE_SCHEME = "";
                                                }
                                            }
                                        }.execute();

                                        break;
                                    default:
                                        // No network: close the fragment's progress dialog and
                                        // show the connectivity message; nothing is sent.
                                        dissmissProgressDialog();
                                        viewUtils.internertErrorMsgDialog();

                                }
                            }
                        };
                        viewUtils.isNetworkAvailable(handler, 3000);
                    } else {
                        viewUtils.genericToast(getActivity().getResources()
                                .getString(R.string.lbl_ac_otp_must_have));
                    }
                } else {
                    viewUtils.genericToast(getActivity().getResources()
                            .getString(R.string.lbl_ac_please_enter_otp));
                }
            }
        });

        // Starts a change unless one is already pending. A PREVIOUS_ACK_FLAG_TIER_1 of Y opens a
        // popup with the previous acknowledgement, message, capture date and status description
        // instead. Otherwise the checkboxes appear with the counter rules applied again. Scheme
        // counter 2 hides the preference and percentage boxes; failing that, PFM counter 1 or
        // allow flag N hides the PFM box.
        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConstantsNew.PREVIOUS_ACK_FLAG_TIER_1.equalsIgnoreCase("Y")) {
                    final Dialog dialog = new Dialog(mActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.pending_request_popup);
                    TextView txt_title = (TextView) dialog
                            .findViewById(R.id.txt_title);
                    TextView txt_pre_ack_no = (TextView) dialog
                            .findViewById(R.id.txt_pre_ack_no);
                    TextView txt_pre_ack_value = (TextView) dialog
                            .findViewById(R.id.txt_pre_ack_value);
                    TextView txt_capture_date = (TextView) dialog
                            .findViewById(R.id.txt_capture_date);
                    TextView txt_capture_date_value = (TextView) dialog
                            .findViewById(R.id.txt_capture_date_value);
                    TextView txt_schDtlStsDesc = (TextView) dialog
                            .findViewById(R.id.txt_schDtlStsDesc);
                    TextView txt_schDtlStsDesc_value = (TextView) dialog
                            .findViewById(R.id.txt_schDtlStsDesc_value);

                    txt_pre_ack_value.setText(NSDLApplication.prevAck_tier1);
                    txt_title.setText(NSDLApplication.message_tier1);
                    txt_capture_date_value.setText(NSDLApplication.captureDate_tier1);
                    txt_schDtlStsDesc_value.setText(NSDLApplication.status_desc_tier1);

                    Button btn_close_popup = (Button) dialog.findViewById(R.id.btn_close_popup);
                    btn_close_popup.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    viewUtils.setTypeFaceDroidSans(txt_title);
                    viewUtils.setTypeFaceDroidSans(txt_pre_ack_no);
                    viewUtils.setTypeFaceDroidSans(txt_pre_ack_value);
                    viewUtils.setTypeFaceDroidSans(txt_capture_date);
                    viewUtils.setTypeFaceDroidSans(txt_capture_date_value);
                    viewUtils.setTypeFaceDroidSans(txt_schDtlStsDesc);
                    viewUtils.setTypeFaceDroidSans(txt_schDtlStsDesc_value);
                    viewUtils.setTypeFaceDroidSans(btn_close_popup);
                    dialog.show();
                } else {
                    // "Tier-I" is written to the parent screen's static mode while a change is in
                    // progress; a successful submit and code 99998 clear it again.
                    Scheme_Change_new.mode = "Tier-I";
                    layoutSchemeChanges.setVisibility(View.VISIBLE);
                    // For an auto type the percentage box starts disabled; the chkSchemeChng
                    // listener enables it only while the preference box is ticked.
                    if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Auto")
                            || ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Aggressive")
                            || ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Conservative")) {
                        chkPerChang.setClickable(false);
                        chkPerChang.setChecked(false);
                        chkPerChang.setTextColor(Color.GRAY);
                        selectChngSchPercentage = false;
                    }
                    approval_layout.setVisibility(View.GONE);
                    if (ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER.equalsIgnoreCase("2")) {
                        chkSchemeChng.setVisibility(View.GONE);
                        chkPerChang.setVisibility(View.GONE);
                    } else if (ConstantsNew.CURRENT_PFM_CHANGE_COUNTER.equalsIgnoreCase("1")) {
                        chkPfmChng.setVisibility(View.GONE);
                    } else if (ConstantsNew.CURRENT_PFM_ALLOW_FLAG != null
                            && ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N")) {
                        chkPfmChng.setVisibility(View.GONE);
                    }

                    // Posts a scroll so the checkboxes just shown are brought into view.
                    scrollTIllBottom();
                }
            }
        });

        ///// Submit new data
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to ADD_NEW_DATA, which picks the validator from scheme_pref_choiced.
                ADD_NEW_DATA();
            }
        });

        add_scheme.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the next of four rows after checking the last visible one: its percentage
                // must be non-empty and match regexp, while range and total are only checked on
                // submit. The new row's scheme spinner lists the schemes of the PFM in
                // pfm_name_layout_1, obtained through getPFMID, which also overwrites
                // ConstantsNew.PFM_ID. For example, with add_count 1 and "60" in row 1, a tap
                // shows row 2 and makes add_count 2.
                if (add_count == 1) {
                    pl1 = percentage_layout_1.getText().toString();
                    if (!percentage_layout_1.getText().toString().equalsIgnoreCase("") && !percentage_layout_1
                            .getText().toString().equalsIgnoreCase(" ")) {
                        if (!pl1.matches(regexp)) {
                            viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                        } else {
                            scheme_child_2.setVisibility(View.VISIBLE);
                            remove_scheme.setVisibility(View.VISIBLE);
                            scheme_name_layout_2
                                    .setAdapter(getArrayAdapter(getPFMID(pfm_name_layout_1.getSelectedItem().toString())));
                            // Only styles the chosen item; unlike row 1 in the server-fetch path,
                            // rows 2 to 4 do not lock the PFM spinner.
                            scheme_name_layout_2.setOnItemSelectedListener(new OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                                    ((TextView) view).setTypeface(droidSans);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            add_count++;
                            remove_scheme.setVisibility(View.VISIBLE);
                            scrollTIllBottom();
                        }
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    }

                } else if (add_count == 2) {
                    pl2 = percentage_layout_2.getText().toString();

                    if (!percentage_layout_2.getText().toString().equalsIgnoreCase("") && !percentage_layout_2
                            .getText().toString().equalsIgnoreCase(" ")) {
                        if (!pl2.matches(regexp)) {
                            viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                        } else {
                            scheme_child_3.setVisibility(View.VISIBLE);
                            scheme_name_layout_3
                                    .setAdapter(getArrayAdapter(getPFMID(pfm_name_layout_1.getSelectedItem().toString())));
                            scheme_name_layout_3.setOnItemSelectedListener(new OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                                    ((TextView) view).setTypeface(droidSans);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            add_count++;
                            remove_scheme.setVisibility(View.VISIBLE);
                            scrollTIllBottom();
                        }
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    }
                } else if (add_count == 3) {
                    pl3 = percentage_layout_3.getText().toString();

                    if (!percentage_layout_3.getText().toString().equalsIgnoreCase("") && !percentage_layout_3
                            .getText().toString().equalsIgnoreCase(" ")) {
                        if (!pl3.matches(regexp)) {
                            viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                        } else {
                            scheme_child_4.setVisibility(View.VISIBLE);
                            // Reaching four rows hides the add button; remove_scheme shows it
                            // again.
                            add_scheme.setVisibility(View.GONE);
                            scheme_name_layout_4
                                    .setAdapter(getArrayAdapter(getPFMID(pfm_name_layout_1.getSelectedItem().toString())));
                            scheme_name_layout_4.setOnItemSelectedListener(new OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                                    ((TextView) view).setTypeface(droidSans);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            add_count++;
                            remove_scheme.setVisibility(View.VISIBLE);
                            scrollTIllBottom();
                        }
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);

                    }
                }
            }
        });

        // Hides the last visible row and lowers add_count; at two rows it also hides the remove
        // button, since row 1 cannot be removed. A hidden row keeps its percentage text, but
        // validation reads only add_count rows and the next add sets the row's adapter again.
        remove_scheme.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (add_count == 4) {
                    scheme_child_4.setVisibility(View.GONE);
                    add_scheme.setVisibility(View.VISIBLE);
                    scrollTIllBottom();
                } else if (add_count == 3) {
                    scheme_child_3.setVisibility(View.GONE);
                    add_scheme.setVisibility(View.VISIBLE);
                    scrollTIllBottom();
                } else if (add_count == 2) {
                    scheme_child_2.setVisibility(View.GONE);
                    remove_scheme.setVisibility(View.GONE);

                }
                scrollTIllBottom();
                add_count--;
            }
        });
    }

    /**
     * Asks for READ_SMS before requesting an OTP if it is not granted yet; the answer arrives in
     * onRequestPermissionsResult with code 30000. Activity.checkSelfPermission requires API level
     * 23 or later.
     */
    private void askPermissionSMS() {
        try {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_SMS) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_SMS},
                        MY_PERMISSIONS_REQUEST_READ_SMS);
            } else {
                generateOtp();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        try {
            switch (requestCode) {
                case MY_PERMISSIONS_REQUEST_READ_SMS: {
                    // An empty result array, as when the request is interrupted, does nothing. A
                    // grant requests the OTP at once. A denial shows an explanation whose button
                    // also requests the OTP.
                    if (grantResults.length > 0) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            generateOtp();
                        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                            showAlertDialog(getString(R.string.sms_deny));
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows message in the popup_beneficiary layout; closing it requests the OTP, so this dialog
     * always leads on to generateOtp.
     */
    private void showAlertDialog(String message) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);
            Button btn_yes = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView txtDynamicMsg = (TextView) dialog.findViewById(R.id.disclamor_text);
            txtDynamicMsg.setText(message);
            btn_yes.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    generateOtp();
                }
            });
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests an OTP for the pending change at scheme/schemePrefOtp. The body carries the tier,
     * the mode (A or V), the auto sub-preference, the PFM id, the three change flags, the current
     * counters and confirmFlag, plus the scheme list in Active mode. A success with a warning
     * count other than "null", "" or "0" opens showWarningPopup instead of the OTP field; its
     * Continue sets confirmFlag to Y and calls this method again.
     */
    public void generateOtp() {
        showProgressDialog();
        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:

                        try {
                            JsonDataCallBackPost.PostMethodName = "scheme/schemePrefOtp";
                            WebServicesParams.contactDetailsObject = new JSONObject();
                            WebServicesParams.contactDetailsObject.put("pfmName", (String) schemes.get(0).get("pfmName"));
                            WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                            WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                            WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", ConstantsNew.TIER_AUTO_SCHEME_PREF);
                            WebServicesParams.contactDetailsObject.put("pfmId", ConstantsNew.PFM_ID);
                            WebServicesParams.contactDetailsObject.put("schPrefChangeFlag", ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG);
                            WebServicesParams.contactDetailsObject.put("pfmChangeFlag", ConstantsNew.PFM_CHANGE_FLAG);
                            WebServicesParams.contactDetailsObject.put("schPerChangeFlag", ConstantsNew.PERCENTAGE_CHANGE_FLAG);
                            WebServicesParams.contactDetailsObject.put("currentPfmChangeCnt", ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);
                            WebServicesParams.contactDetailsObject.put("currentSchPerChangeCnt", ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
                            // "Y" after clickOnAuto or the warning popup's Continue, "N" after
                            // clickOnActive, so an Active submission first goes out with N.
                            WebServicesParams.contactDetailsObject.put("confirmFlag", ConstantsNew.CONFIRM_FLAG);

                            if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {
                                JSONArray jArray = new JSONArray();
                                for (int i = 0; i < schemes.size(); i++) {
                                    JSONObject schemeObj = new JSONObject();
                                    HashMap<String, String> hash = schemes.get(i);
                                    schemeObj.put("schemeName", hash.get("schemeName"));
                                    schemeObj.put("schemeId", hash.get("schemeId"));
                                    Cursor schemeInfoCursor = dataHelper.getSchemeByID_tier1(viewUtils.encrypt(hash.get("schemeId")));
                                    if (schemeInfoCursor != null && schemeInfoCursor.getCount() > 0) {
                                        schemeInfoCursor.moveToFirst();
                                        schemeObj.put("resFlag", viewUtils.decrypt(schemeInfoCursor.getString(schemeInfoCursor.getColumnIndex("resFlag"))));
                                        schemeObj.put("defFlag", viewUtils.decrypt(schemeInfoCursor.getString(schemeInfoCursor.getColumnIndex("defFlag"))));
                                        schemeObj.put("schType", viewUtils.decrypt(schemeInfoCursor.getString(schemeInfoCursor.getColumnIndex("schType"))));
                                    }
                                    schemeObj.put("schPercentage", hash.get("schPercentage"));
                                    jArray.put(i, schemeObj);
                                }
                                WebServicesParams.contactDetailsObject.put("schemeList", jArray);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new JsonDataCallBackPost(mActivity) {

                            @Override
                            public void receiveData(String object) {
                                try {
                                    ConstantsNew.jsonResponse = object;
                                    if (ConstantsNew.jsonResponse.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        // parseGenerateOTPResponse returns the text shown to the
                                        // user; the status checked next is the shared
                                        // NPS_STATUS_CODE_SCHEME.
                                        String status_msg = parseJsonResponse.parseGenerateOTPResponse(ConstantsNew.jsonResponse);
                                        if (NSDLApplication.NPS_STATUS_CODE_SCHEME.equalsIgnoreCase("0")) {
                                            dissmissProgressDialog();
                                            // WARN_COUNT is text, and "null", "" and "0" all mean
                                            // no warning. For example, "2" opens the warning
                                            // popup, while "0" reveals the OTP field.
                                            if (ConstantsNew.WARN_COUNT.equalsIgnoreCase("null")
                                                    || ConstantsNew.WARN_COUNT.equalsIgnoreCase("")
                                                    || ConstantsNew.WARN_COUNT.equalsIgnoreCase(null)
                                                    || ConstantsNew.WARN_COUNT.equalsIgnoreCase("0")) {
                                                viewUtils.showdialog("", status_msg);
                                                otp_layout.setVisibility(View.VISIBLE);
                                                // Sets OPT_PAGE to "Scheme_tier1", relabels send_otp
                                                // as regenerate, starts the countdown in
                                                // txtTimedowncounter, and scrolls so the OTP field
                                                // is visible.
                                                NSDLApplication.OPT_PAGE = "Scheme_tier1";
                                                send_otp.setText(R.string.lbl_sc_regenerate_otp);
                                                viewUtils.setCountTextdownTimer(txtTimedowncounter, mActivity);
                                                scrollTIllBottom();
                                            } else
                                                showWarningPopup(status_msg);
                                        } else {
                                            dissmissProgressDialog();
                                            int i = 0;
                                            for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                if (i == 0)
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                i++;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                } finally {
                                    NSDLApplication.NPS_STATUS_CODE_SCHEME = "";
                                }
                            }
                        }.execute();
                        break;
                    default:
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                }
            }
        };
        viewUtils.isNetworkAvailable(handler, 3000);

    }

    /**
     * Shows the server's warning with the age-matrix link in the exit_popup layout, relabelling
     * its two buttons. Edit returns to the Active editor with the old schemes listed. Continue
     * resends the OTP request with confirmFlag Y.
     */
    private void showWarningPopup(String status_msg) {
        try {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.exit_popup);
            TextView call_popup_textview = (TextView) dialog
                    .findViewById(R.id.call_popup_textview);
            viewUtils.setTypeFaceDroidSans(call_popup_textview);
            call_popup_textview.setText(status_msg);
            TextView txtMatrix = (TextView) dialog.findViewById(R.id.txtMatrix);
            txtMatrix.setVisibility(View.VISIBLE);
            txtMatrix.setText(R.string.lbl_age_matrix);
            txtMatrix.setMovementMethod(LinkMovementMethod.getInstance());
            txtMatrix.setClickable(true);
            viewUtils.setTypeFaceDroidSans(txtMatrix);
            Button logout_button = (Button) dialog
                    .findViewById(R.id.logout_button);
            logout_button.setText("Edit");
            viewUtils.setTypeFaceDroidSans(logout_button);
            logout_button.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Edit restores the editing state. clickOnActive brings back Active mode with
                    // one row, the title and list return to the current preference, the counters
                    // and editor layouts reappear, and the OTP buttons are hidden while submit and
                    // cancel selection show again.
                    clickOnActive();
                    send_otp.setText(R.string.lbl_sc_submit);
                    titel_view.setText(getString(R.string.lbl_sc_current_scheme_preference) + ConstantsNew.CURRENT_SCHEME_PERF_TYPE);
                    Scheme_adapter mAdapter = new Scheme_adapter(NSDLApplication.tier_1_old_schemes,
                            mActivity, choices.get(1));
                    existing_schemes.setAdapter(mAdapter);
                    setListViewHeightBasedOnChildren(existing_schemes);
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

            Button dismiss_button = (Button) dialog
                    .findViewById(R.id.dismiss_button);
            dismiss_button.setText("Continue");
            viewUtils.setTypeFaceDroidSans(dismiss_button);
            dismiss_button.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // CONFIRM_FLAG Y is set before generateOtp so the repeated request carries the
                    // user's confirmation of the warning.
                    ConstantsNew.CONFIRM_FLAG = "Y";
                    generateOtp();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the form in Auto mode: SELECTED_SCHEME_PERF_TYPE A, confirmFlag Y, and
     * scheme_pref_choiced 1, so ADD_NEW_DATA validates with authenticate_autochoic. Scheme rows
     * and the add and remove buttons are hidden, and the sub-preference spinner is shown. btn_auto
     * becomes unclickable so a second tap cannot rebuild the form; clickOnActive makes it
     * clickable again.
     */
    public void clickOnAuto() {
        ConstantsNew.CONFIRM_FLAG = "Y";
        ConstantsNew.SELECTED_SCHEME_PERF_TYPE = "A";
        mode_scheme = "Auto";
        btn_auto.setBackgroundResource(R.drawable.clicknew);
        btn_auto.setClickable(false);
        btn_active.setBackgroundResource(R.drawable.click);
        btn_auto.setTextColor(Color.WHITE);
        btn_auto.setTextColor(Color.WHITE);
        btn_active.setTextColor(Color.BLACK);
        scheme_data_layout.setVisibility(View.VISIBLE);
        auto_spin_radio_layout.setVisibility(View.VISIBLE);
        spinner_layout.setVisibility(View.VISIBLE);
        // The spinner is built over auto_choices, which may already have had the current
        // sub-preference removed by the schemePref reply.
        spinner_choices.setAdapter(getArrayAdapter(auto_choices));
        scheme_child_1.setVisibility(View.GONE);
        scheme_child_2.setVisibility(View.GONE);
        scheme_child_3.setVisibility(View.GONE);
        scheme_child_4.setVisibility(View.GONE);
        add_scheme.setVisibility(View.GONE);
        remove_scheme.setVisibility(View.GONE);
        scheme_name_layout_1.setVisibility(View.GONE);
        percentage_layout_1.setVisibility(View.GONE);
        scheme_pref_choiced = 1;
        // The PFM spinner is refilled from local data on every call. Its listener only resolves
        // PFM_ID, because authenticate_autochoic does the current-versus-new PFM check on submit.
        pfm_name_layout_1.setAdapter(
                getArrayAdapter(getDatafromCursor(dataHelper.getAllPFMNames_tier1(ConstantsNew.TIER_TYPE), "pfmName")));
        pfm_name_layout_1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                    ((TextView) view).setTypeface(droidSans);
                    // The chosen name is encrypted for the lookup and the stored id decrypted; a
                    // name with no row leaves PFM_ID as it was.
                    Cursor pfmIdCursor = dataHelper.getPFMIdbyName_tier1(
                            viewUtils.encrypt(pfm_name_layout_1.getSelectedItem().toString()), "pfmId",
                            "pfmName", "pfmtabel_tier1");
                    if (pfmIdCursor != null && pfmIdCursor.getCount() > 0) {
                        pfmIdCursor.moveToFirst();
                        ConstantsNew.PFM_ID = viewUtils.decrypt(pfmIdCursor.getString(pfmIdCursor.getColumnIndex("pfmId")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        scrollTIllBottom();
    }

    /**
     * Puts the form in Active mode: SELECTED_SCHEME_PERF_TYPE V, confirmFlag N,
     * scheme_pref_choiced 2, and add_count 1, with row 1's scheme spinner and percentage field
     * visible. The PFM spinner gets a fresh adapter and the listener below, which drives
     * everything that depends on the chosen PFM.
     */
    public void clickOnActive() {
        ConstantsNew.CONFIRM_FLAG = "N";
        ConstantsNew.SELECTED_SCHEME_PERF_TYPE = "V";
        btn_auto.setBackgroundResource(R.drawable.click);
        btn_active.setBackgroundResource(R.drawable.clicknew);
        btn_auto.setTextColor(Color.BLACK);
        btn_auto.setClickable(true);
        btn_active.setTextColor(Color.WHITE);
        mode_scheme = "Active";
        modified_layout.setVisibility(View.VISIBLE);
        remove_scheme.setVisibility(View.GONE);
        scheme_data_layout.setVisibility(View.VISIBLE);
        auto_spin_radio_layout.setVisibility(View.GONE);
        spinner_layout.setVisibility(View.GONE);
        pfm_name_layout_1.setEnabled(true);
        scheme_child_1.setVisibility(View.VISIBLE);
        scheme_name_layout_1.setVisibility(View.VISIBLE);
        add_scheme.setVisibility(View.VISIBLE);
        percentage_layout_1.setVisibility(View.VISIBLE);
        add_count = 1;
        submit_layout.setVisibility(View.VISIBLE);
        scheme_pref_choiced = 2;
        pfm_name_layout_1.setAdapter(
                getArrayAdapter(getDatafromCursor(dataHelper.getAllPFMNames_tier1(ConstantsNew.TIER_TYPE), "pfmName")));
        // Any PFM selection discards the row setup: rows 2 to 4 are hidden, every scheme spinner
        // goes back to the placeholder adapter, all percentages are cleared and add_count returns
        // to 1. This means rows never mix schemes from two PFMs.
        pfm_name_layout_1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
                try {
                    ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                    ((TextView) view).setTypeface(droidSans);
                    scheme_child_2.setVisibility(View.GONE);
                    scheme_child_3.setVisibility(View.GONE);
                    scheme_child_4.setVisibility(View.GONE);
                    scheme_name_layout_1.setAdapter(getDefaultArrayAdapter());
                    scheme_name_layout_2.setAdapter(getDefaultArrayAdapter());
                    scheme_name_layout_3.setAdapter(getDefaultArrayAdapter());
                    scheme_name_layout_4.setAdapter(getDefaultArrayAdapter());
                    remove_scheme.setVisibility(View.GONE);
                    add_count = 1;
                    percentage_layout_1.setText("");
                    percentage_layout_2.setText("");
                    percentage_layout_3.setText("");
                    percentage_layout_4.setText("");

                    // Checks the chosen PFM against the ticked boxes. When the PFM box is ticked
                    // in the combinations listed, the choice must differ from CURRENT_PFM_NAME;
                    // when it is not ticked, it must equal it. For example, with current PFM P and
                    // only the percentage box ticked, picking Q shows the please-select-current
                    // dialog. A violation only shows a dialog, and no scheme list is loaded.
                    if (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        if (!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage &&
                                pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                            viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                            pfm_name_layout_1.setSelected(false);
                        } else if (!selectSchPrfChng && !selectChngPFM && selectChngSchPercentage &&
                                !pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_pfm[0]) &&
                                !pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                            viewUtils.showdialog("", R.string.lbl_sc_please_select_current_pfm);
                            pfm_name_layout_1.setSelected(false);
                        } else if (selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage &&
                                !pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_pfm[0]) &&
                                !pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                            viewUtils.showdialog("", R.string.lbl_sc_please_select_current_pfm);
                            pfm_name_layout_1.setSelected(false);
                        } else if (selectSchPrfChng && selectChngPFM && !selectChngSchPercentage &&
                                !pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_pfm[0]) &&
                                pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                            viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                            pfm_name_layout_1.setSelected(false);
                        } else if (selectSchPrfChng && selectChngPFM && selectChngSchPercentage &&
                                !pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_pfm[0]) &&
                                pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                            viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                            pfm_name_layout_1.setSelected(false);
                        } else if (selectSchPrfChng && !selectChngPFM && selectChngSchPercentage &&
                                !pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_pfm[0]) &&
                                !pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                            viewUtils.showdialog("", R.string.lbl_sc_please_select_current_pfm);
                            pfm_name_layout_1.setSelected(false);
                        } else {
                            // Valid choice: resolve the PFM id, store it in PFM_ID, and fill row
                            // 1's scheme spinner from local data. When no schemes are stored for
                            // that id, the list is fetched from scheme/schemeList first.
                            scrollTIllBottom();
                            try {
                                Cursor pfmIdCursor = dataHelper.getPFMIdbyName_tier1(
                                        viewUtils.encrypt(pfm_name_layout_1.getSelectedItem().toString()), "pfmId",
                                        "pfmName", "pfmtabel_tier1");
                                if (pfmIdCursor != null && pfmIdCursor.getCount() > 0) {
                                    pfmIdCursor.moveToFirst();
                                    String pfmId = viewUtils.decrypt(pfmIdCursor.getString(pfmIdCursor.getColumnIndex("pfmId")));
                                    ConstantsNew.PFM_ID = pfmId;
                                    NSDLLogs.logE("PFMID", pfmId);
                                    Cursor schemesCursorbyPFMID = dataHelper.getSchemesdbyPFMID_tier1(viewUtils.encrypt(pfmId));
                                    if (schemesCursorbyPFMID != null && schemesCursorbyPFMID.getCount() > 0) {
                                        scheme_name_layout_1.setAdapter(getArrayAdapter(getSchemesList(ConstantsNew.PFM_ID)));
                                    } else {
                                        // No stored schemes for this PFM: ask the server for them
                                        // with the tier, mode, auto sub-preference and PFM id,
                                        // then fill the spinner from local data once the reply is
                                        // parsed.
                                        showProgressDialog();
                                        Handler handler = new Handler() {
                                            @Override
                                            public void handleMessage(Message msg) {
                                                switch (msg.what) {
                                                    case 1:
                                                        try {
                                                            JsonDataCallBackPost.PostMethodName = "scheme/schemeList";
                                                            WebServicesParams.contactDetailsObject = new JSONObject();
                                                            WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                                                            WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                                                            WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", ConstantsNew.TIER_AUTO_SCHEME_PREF);
                                                            WebServicesParams.contactDetailsObject.put("pfmId", ConstantsNew.PFM_ID);

                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                        new JsonDataCallBackPost(mActivity) {
                                                            @Override
                                                            public void receiveData(String object) {
                                                                try {
                                                                    ConstantsNew.jsonResponse = object;
                                                                    if (ConstantsNew.jsonResponse.equalsIgnoreCase("Socket time out")) {
                                                                        dissmissProgressDialog();
                                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                                    } else {
                                                                        // The list is filled from getSchemesList after
                                                                        // parsing, so the spinner shows what DataHelper
                                                                        // holds for PFM_ID once the parse has run.
                                                                        parseJsonResponse.parseSchemeListByPfmresponse_tier1(ConstantsNew.jsonResponse, mActivity);
                                                                        if (NSDLApplication.NPS_STATUS_CODE_SCHEME.equalsIgnoreCase("0")) {
                                                                            scheme_name_layout_1.setAdapter(getArrayAdapter(getSchemesList(ConstantsNew.PFM_ID)));
                                                                            scheme_name_layout_1.setOnItemSelectedListener(new OnItemSelectedListener() {
                                                                                @Override
                                                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                                                    ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                                                                                    ((TextView) view).setTypeface(droidSans);
                                                                                    // Once a real scheme is picked in row 1 the PFM
                                                                                    // spinner is disabled, so the PFM cannot change
                                                                                    // under chosen schemes; picking the placeholder,
                                                                                    // position 0, enables it again.
                                                                                    if (i == 0) {
                                                                                        pfm_name_layout_1.setEnabled(true);
                                                                                    } else {
                                                                                        pfm_name_layout_1.setEnabled(false);
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                                                }
                                                                            });
                                                                            dissmissProgressDialog();
                                                                        } else {
                                                                            dissmissProgressDialog();
                                                                            int i = 0;
                                                                            // A failed scheme-list fetch shows the first ERR_MAP
                                                                            // message and leaves row 1 on the placeholder
                                                                            // adapter.
                                                                            for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                                                if (i == 0)
                                                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                                i++;
                                                                            }
                                                                        }
                                                                    }
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                    dissmissProgressDialog();
                                                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                                } finally {
                                                                    NSDLApplication.NPS_STATUS_CODE_SCHEME = "";
                                                                }
                                                            }
                                                        }.execute();
                                                        break;
                                                    default:
                                                        dissmissProgressDialog();
                                                        viewUtils.internertErrorMsgDialog();
                                                }
                                            }
                                        };
                                        viewUtils.isNetworkAvailable(handler, 3000);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Styling-only listener for row 1; in the server-fetch path, the reply
                            // handler sets its own listener on the same spinner that also locks
                            // the PFM spinner.
                            scheme_name_layout_1.setOnItemSelectedListener(new OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                                    ((TextView) view).setTypeface(droidSans);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Resets the screen by replacing the fragment in frame_scheme with a new instance, whose
     * onAttach clears the shared tier-one state. The transaction is added to the back stack, so
     * Back returns to this instance. getFragmentManager is only non-null while the fragment is
     * attached.
     */
    public void cancelScheme() {
        Fragment mFragment = new SchemeChaange_tier1();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_scheme, mFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Wraps a list in the app's spinner item and dropdown layouts; used for PFM, scheme and
     * sub-preference spinners alike.
     */
    public ArrayAdapter getArrayAdapter(ArrayList<String> arr) {
        ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.spinner_item, arr);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return adapter;
    }

    /**
     * Single-item adapter whose only entry equals all_schemes[0], so a spinner reset with it fails
     * the please-select-scheme checks until a real list is set.
     */
    public ArrayAdapter getDefaultArrayAdapter() {
        String[] array = {"Select Scheme"};
        ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.spinner_item, array);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return adapter;
    }

    /**
     * Binds the four rows with their scheme spinners and percentage fields. pfm_name_layout_2 and
     * _3 are hidden because pfm_name_layout_1 is the only PFM selector the shown code reads.
     */
    public void initilizeAddSchemeLayout(View view) {

        scheme_data_layout = (LinearLayout) view.findViewById(R.id.scheme_data_layout);
        scheme_child_1 = (LinearLayout) view.findViewById(R.id.scheme_child_1);
        scheme_child_2 = (LinearLayout) view.findViewById(R.id.scheme_child_2);
        scheme_child_3 = (LinearLayout) view.findViewById(R.id.scheme_child_3);
        scheme_child_4 = (LinearLayout) view.findViewById(R.id.scheme_child_4);
        pfm_name_layout_1 = (Spinner) view.findViewById(R.id.pfm_name_layout_1);
        pfm_name_layout_2 = (TextView) view.findViewById(R.id.pfm_name_layout_2);
        pfm_name_layout_3 = (TextView) view.findViewById(R.id.pfm_name_layout_3);
        pfm_name_layout_2.setVisibility(View.GONE);
        pfm_name_layout_3.setVisibility(View.GONE);
        scheme_name_layout_1 = (Spinner) view.findViewById(R.id.scheme_name_layout_1);
        scheme_name_layout_2 = (Spinner) view.findViewById(R.id.scheme_name_layout_2);
        scheme_name_layout_3 = (Spinner) view.findViewById(R.id.scheme_name_layout_3);
        scheme_name_layout_4 = (Spinner) view.findViewById(R.id.scheme_name_layout_4);
        percentage_layout_1 = (EditText) view.findViewById(R.id.percentage_layout_1);
        percentage_layout_2 = (EditText) view.findViewById(R.id.percentage_layout_2);
        percentage_layout_3 = (EditText) view.findViewById(R.id.percentage_layout_3);
        percentage_layout_4 = (EditText) view.findViewById(R.id.percentage_layout_4);
    }

    /**
     * Validates Auto submissions. When valid, it stores a single entry with pfmName and
     * schPercentage "100" in schemes and opens showAccepectDialog; a failure shows a dialog and
     * leaves schemes untouched. From Active, a sub-preference is required, plus a real PFM when
     * the PFM box is ticked; otherwise the current PFM name is used. From an auto type, only the
     * three combinations below are checked, and a new PFM must differ from CURRENT_PFM_NAME.
     */
    public void authenticate_autochoic() {
        spinner_choices.getSelectedItem().toString();

        if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Active")) {
            if (!spinner_choices.getSelectedItem().toString()
                    .equalsIgnoreCase("Select your sub Scheme-Preference Type")) {
                if (selectChngPFM) {
                    // Compared with choices.get(0), "Select PFM", the placeholder from
                    // getDatafromCursor.
                    if (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(choices.get(0))) {
                        LinkedHashMap<String, String> list = new LinkedHashMap<>();
                        list.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                        list.put("schPercentage", "100");
                        schemes.clear();
                        schemes.add(list);
                        NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());
                        showAccepectDialog();
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                    }
                } else {
                    LinkedHashMap<String, String> list = new LinkedHashMap<>();
                    list.put("pfmName", ConstantsNew.CURRENT_PFM_NAME);
                    list.put("schPercentage", "100");
                    schemes.clear();
                    schemes.add(list);
                    NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());
                    showAccepectDialog();
                }
            } else {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_sub_scheme_preference_type);
            }
        } else if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Auto")
                || ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Aggressive")
                || ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Conservative")) {
            // PFM change alone from an auto type: no sub-preference is needed, because
            // showAccepectDialog reuses the current one.
            if (!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
                if (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_pfm[0])) {
                    if (!pfm_name_layout_1.getSelectedItem().toString()
                            .equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                        LinkedHashMap<String, String> list = new LinkedHashMap<>();
                        list.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                        list.put("schPercentage", "100");
                        schemes.clear();

                        schemes.add(list);
                        NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());
                        showAccepectDialog();
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }
                } else {
                    viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                }
            } else if (selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage) {
                if (!spinner_choices.getSelectedItem().toString()
                        .equalsIgnoreCase("Select your sub Scheme-Preference Type")) {
                    LinkedHashMap<String, String> list = new LinkedHashMap<>();
                    list.put("pfmName", ConstantsNew.CURRENT_PFM_NAME);
                    list.put("schPercentage", "100");
                    schemes.clear();
                    schemes.add(list);
                    NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());
                    showAccepectDialog();
                } else {
                    viewUtils.showdialog("", R.string.lbl_sc_please_select_sub_scheme_preference_type);
                }
            } else if (selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
                if (!spinner_choices.getSelectedItem().toString()
                        .equalsIgnoreCase("Select your sub Scheme-Preference Type")) {
                    if (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_pfm[0])) {
                        if (!pfm_name_layout_1.getSelectedItem().toString()
                                .equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                            LinkedHashMap<String, String> list = new LinkedHashMap<>();
                            list.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                            list.put("schPercentage", "100");
                            schemes.clear();
                            schemes.add(list);
                            NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());
                            showAccepectDialog();
                        } else {
                            viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        }
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                    }
                } else {
                    viewUtils.showdialog("", R.string.lbl_sc_please_select_sub_scheme_preference_type);
                }
            }
        }
    }

    /**
     * Validates the visible scheme rows and, when all pass, rebuilds schemes with one entry per
     * row. Each row needs a chosen scheme and a percentage that is not blank or "0", matches
     * regexp, and lies in 0 to 100. A schType of E caps the row at 75 and A at 5, the rows must
     * total exactly 100, and the schemes must be distinct. Some parseDouble calls are outside try
     * blocks, so unparsable text can end the method with an exception that ADD_NEW_DATA catches.
     */
    public boolean authenticate_activechoice() throws Exception {

        // A percentage-only change must keep the PFM the account already has.
        if (!selectChngPFM && selectChngSchPercentage) {
            if (!ConstantsNew.CURRENT_PFM_NAME
                    .equalsIgnoreCase(pfm_name_layout_1.getSelectedItem().toString())) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_previous_pfm);
                return false;
            }
        }
        // Cleared before any row is read, so a false return leaves schemes empty rather than
        // holding an older selection.
        schemes.clear();
        if (add_count == 1) {
            LinkedHashMap<String, String> list = new LinkedHashMap<>();
            if (pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme_preference);
                return false;
            } else {
                list.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                if (scheme_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select Scheme")) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                    return false;
                }
                list.put("schemeName", scheme_name_layout_1.getSelectedItem().toString());
                list.put("schemeId", getSchemeIdByName(viewUtils.encrypt(scheme_name_layout_1.getSelectedItem().toString())));
                Cursor schemeTypeCursor = dataHelper.getSchemeIdbyName_tier1(
                        viewUtils.encrypt(scheme_name_layout_1.getSelectedItem().toString()));
                // The row's scheme type comes from the local table by encrypted name; a scheme not
                // found there skips the E and A caps. For example, an E scheme at 80 fails, while
                // the same scheme at 75 passes this check.
                if (schemeTypeCursor != null && schemeTypeCursor.getCount() > 0) {
                    schemeTypeCursor.moveToFirst();
                    String scheme_flag = viewUtils.decrypt(schemeTypeCursor.getString(schemeTypeCursor.getColumnIndex("schType")));
                    if (scheme_flag.equalsIgnoreCase("E")) {
                        try {
                            double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                            if (percentage_on_scheme > 75) {
                                viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_50);
                                return false;
                            }
                        } catch (Exception e) {
                        }
                    } else if (scheme_flag.equalsIgnoreCase("A")) {
                        double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                        if (percentage_on_scheme > 5) {
                            viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_5);
                            return false;
                        }
                    }
                }
                // Blank and literal "0" are both sent to the please-enter dialog; a value like
                // "0.0" passes this text check and is judged by the range check.
                if (percentage_layout_1.getText().toString().equalsIgnoreCase(" ")
                        || percentage_layout_1.getText().toString().equalsIgnoreCase("")) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    return false;
                } else if (percentage_layout_1.getText().toString().equalsIgnoreCase("0")) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    return false;
                }

                pl1 = percentage_layout_1.getText().toString();
                if (!pl1.matches(regexp)) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                    return false;
                }

                try {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                    // With one row, the single percentage must be exactly 100.
                    if (!(percentage_on_scheme == 100 || percentage_on_scheme == 100)) {
                        viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                        return false;
                    } else {
                        list.put("schPercentage", percentage_layout_1.getText().toString());
                        schemes.clear();
                        schemes.add(list);
                    }
                } catch (NumberFormatException e) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    e.printStackTrace();
                    return false;
                } catch (Exception e) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    e.printStackTrace();
                    return false;
                }

            }
        }
        // Two rows: row 1 is checked as above except for the total, then row 2 the same way, then
        // the sum and distinctness.
        if (add_count == 2) {
            schemes.clear();
            LinkedHashMap<String, String> list = new LinkedHashMap<>();
            if (pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select ")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme_preference);
                return false;
            } else {
                list.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                if (scheme_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_schemes[0])) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                    return false;
                }
                list.put("schemeName", scheme_name_layout_1.getSelectedItem().toString());
                list.put("schemeId", getSchemeIdByName(viewUtils.encrypt(scheme_name_layout_1.getSelectedItem().toString())));

                Cursor schemeTypeCursor = dataHelper.getSchemeIdbyName_tier1(
                        viewUtils.encrypt(scheme_name_layout_1.getSelectedItem().toString()));
                if (schemeTypeCursor != null && schemeTypeCursor.getCount() > 0) {
                    schemeTypeCursor.moveToFirst();
                    String scheme_id = viewUtils.decrypt(schemeTypeCursor.getString(schemeTypeCursor.getColumnIndex("schemeId")));
                    String scheme_flag = viewUtils.decrypt(schemeTypeCursor.getString(schemeTypeCursor.getColumnIndex("schType")));
                    if (scheme_flag.equalsIgnoreCase("E")) {
                        double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                        if (percentage_on_scheme > 75) {
                            viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_50);
                            return false;
                        }
                    } else if (scheme_flag.equalsIgnoreCase("A")) {
                        double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                        if (percentage_on_scheme > 5) {
                            viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_5);
                            return false;
                        }
                    }
                }
                if (percentage_layout_1.getText().toString().equalsIgnoreCase(" ")
                        || percentage_layout_1.getText().toString().equalsIgnoreCase("")) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    return false;
                } else if (percentage_layout_1.getText().toString().equalsIgnoreCase("0")) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    return false;
                }

                pl1 = percentage_layout_1.getText().toString();
                if (!pl1.matches(regexp)) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                    return false;
                }

                try {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                    if (!(percentage_on_scheme >= 0 && percentage_on_scheme <= 100)) {
                        viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                        return false;
                    }

                } catch (NumberFormatException e) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    e.printStackTrace();
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                ///// 2 nd entry


                LinkedHashMap<String, String> list_1 = new LinkedHashMap<>();
                if (scheme_name_layout_2.getSelectedItem().toString().equalsIgnoreCase(all_schemes[0])) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                    return false;
                }
                list_1.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                list_1.put("schemeName", scheme_name_layout_2.getSelectedItem().toString());
                list_1.put("schemeId", getSchemeIdByName(viewUtils.encrypt(scheme_name_layout_2.getSelectedItem().toString())));

                Cursor schemeTypeCursor_1 = dataHelper.getSchemeIdbyName_tier1(
                        viewUtils.encrypt(scheme_name_layout_2.getSelectedItem().toString()));
                if (schemeTypeCursor_1 != null && schemeTypeCursor_1.getCount() > 0) {
                    schemeTypeCursor_1.moveToFirst();
                    String scheme_flag_1 = viewUtils.decrypt(schemeTypeCursor_1.getString(schemeTypeCursor_1.getColumnIndex("schType")));
                    if (scheme_flag_1.equalsIgnoreCase("E")) {
                        double percentage_on_scheme = Double.parseDouble(percentage_layout_2.getText().toString());
                        if (percentage_on_scheme > 75) {
                            viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_50);
                            return false;
                        }
                    } else if (scheme_flag_1.equalsIgnoreCase("A")) {
                        double percentage_on_scheme = Double.parseDouble(percentage_layout_2.getText().toString());
                        if (percentage_on_scheme > 5) {
                            viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_5);
                            return false;
                        }
                    }
                }
                if (percentage_layout_2.getText().toString().equalsIgnoreCase(" ")
                        || percentage_layout_1.getText().toString().equalsIgnoreCase("")) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    return false;
                } else if (percentage_layout_2.getText().toString().equalsIgnoreCase("0")) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    return false;
                }

                pl2 = percentage_layout_2.getText().toString();
                if (!pl2.matches(regexp)) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                    return false;
                }

                try {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_2.getText().toString());
                    if (!(percentage_on_scheme >= 0 && percentage_on_scheme <= 100)) {
                        viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                        return false;
                    }

                } catch (NumberFormatException e) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    e.printStackTrace();
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // For example, 60 + 40 = 100 passes, while 60 + 30 = 90 shows the must-total-100
                // dialog; the condition holds whenever the total differs from 100.
                double totalexceed100 = Double.parseDouble(percentage_layout_1.getText().toString())
                        + Double.parseDouble(percentage_layout_2.getText().toString());
                if ((totalexceed100 != 100 || totalexceed100 != 100)) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                } else {
                    list.put("schPercentage", percentage_layout_1.getText().toString());
                    list_1.put("schPercentage", percentage_layout_2.getText().toString());
                    // With two rows, distinctness is a direct case-insensitive compare; three and
                    // four rows go through validateschemesNames.
                    if (scheme_name_layout_1.getSelectedItem().toString()
                            .equalsIgnoreCase(scheme_name_layout_2.getSelectedItem().toString())) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_scheme);
                        return false;
                    }
                    schemes.add(list);
                    schemes.add(list_1);

                }

            }

        }
        // Three rows: rows 1 and 2 are checked like the two-row case, row 3 also may not be 100 on
        // its own, and the total and distinctness are checked last.
        if (add_count == 3) {
            LinkedHashMap<String, String> list = new LinkedHashMap<>();
            if (pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_pfm[0])) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme_preference);
                return false;
            } else {
                list.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                if (scheme_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_schemes[0])) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                    return false;
                }

                list.put("schemeName", scheme_name_layout_1.getSelectedItem().toString());
                list.put("schemeId", getSchemeIdByName(viewUtils.encrypt(scheme_name_layout_1.getSelectedItem().toString())));

                Cursor schemeTypeCursor = dataHelper.getSchemeIdbyName_tier1(
                        viewUtils.encrypt(scheme_name_layout_1.getSelectedItem().toString()));
                if (schemeTypeCursor != null && schemeTypeCursor.getCount() > 0) {
                    schemeTypeCursor.moveToFirst();
                    String scheme_flag = viewUtils.decrypt(schemeTypeCursor.getString(schemeTypeCursor.getColumnIndex("schType")));
                    if (scheme_flag.equalsIgnoreCase("E")) {
                        double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                        if (percentage_on_scheme > 75) {
                            viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_50);
                            return false;
                        }
                    } else if (scheme_flag.equalsIgnoreCase("A")) {
                        double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                        if (percentage_on_scheme > 5) {
                            viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_5);
                            return false;
                        }
                    }
                }
                if (percentage_layout_1.getText().toString().equalsIgnoreCase(" ")
                        || percentage_layout_1.getText().toString().equalsIgnoreCase("")) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    return false;
                } else if (percentage_layout_1.getText().toString().equalsIgnoreCase("0")) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    return false;
                }

                if (!pl1.matches(regexp)) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                    return false;
                }

                try {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                    if (!(percentage_on_scheme >= 0 && percentage_on_scheme <= 100)) {
                        viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                        return false;
                    }

                } catch (NumberFormatException e) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    e.printStackTrace();
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }
            }

            LinkedHashMap<String, String> list_1 = new LinkedHashMap<>();
            if (scheme_name_layout_2.getSelectedItem().toString().equalsIgnoreCase(all_schemes[0])) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            }
            list_1.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
            list_1.put("schemeName", scheme_name_layout_2.getSelectedItem().toString());
            list_1.put("schemeId", getSchemeIdByName(viewUtils.encrypt(scheme_name_layout_2.getSelectedItem().toString())));

            Cursor schemeTypeCursor_1 = dataHelper.getSchemeIdbyName_tier1(
                    viewUtils.encrypt(scheme_name_layout_2.getSelectedItem().toString()));
            if (schemeTypeCursor_1 != null && schemeTypeCursor_1.getCount() > 0) {
                schemeTypeCursor_1.moveToFirst();
                String scheme_flag_1 = viewUtils.decrypt(schemeTypeCursor_1.getString(schemeTypeCursor_1.getColumnIndex("schType")));
                if (scheme_flag_1.equalsIgnoreCase("E")) {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_2.getText().toString());
                    if (percentage_on_scheme > 75) {
                        viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_50);
                        return false;
                    }
                } else if (scheme_flag_1.equalsIgnoreCase("A")) {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_2.getText().toString());
                    if (percentage_on_scheme > 5) {
                        viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_5);
                        return false;
                    }
                }
            }
            if (percentage_layout_2.getText().toString().equalsIgnoreCase(" ")
                    || percentage_layout_1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (percentage_layout_2.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            }

            if (!pl2.matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            }

            try {
                double percentage_on_scheme = Double.parseDouble(percentage_layout_2.getText().toString());
                if (!(percentage_on_scheme >= 0 && percentage_on_scheme <= 100)) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }

            } catch (NumberFormatException e) {
                viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                return false;
            } catch (Exception e) {
                viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                return false;
            }

            LinkedHashMap<String, String> list_2 = new LinkedHashMap<>();
            if (scheme_name_layout_3.getSelectedItem().toString().equalsIgnoreCase(all_schemes[0])) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            }
            list_2.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
            list_2.put("schemeName", scheme_name_layout_3.getSelectedItem().toString());
            list_2.put("schemeId", getSchemeIdByName(viewUtils.encrypt(scheme_name_layout_3.getSelectedItem().toString())));

            Cursor schemeTypeCursor_2 = dataHelper.getSchemeIdbyName_tier1(
                    viewUtils.encrypt(scheme_name_layout_3.getSelectedItem().toString()));
            if (schemeTypeCursor_2 != null && schemeTypeCursor_2.getCount() > 0) {
                schemeTypeCursor_2.moveToFirst();
                String scheme_flag_2 = viewUtils.decrypt(schemeTypeCursor_2.getString(schemeTypeCursor_2.getColumnIndex("schType")));
                if (scheme_flag_2.equalsIgnoreCase("E")) {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_3.getText().toString());
                    if (percentage_on_scheme > 75) {
                        viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_50);
                        return false;
                    }
                } else if (scheme_flag_2.equalsIgnoreCase("A")) {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_3.getText().toString());
                    if (percentage_on_scheme > 5) {
                        viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_5);
                        return false;
                    }
                }
            }
            if (percentage_layout_3.getText().toString().equalsIgnoreCase(" ")
                    || percentage_layout_1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (percentage_layout_3.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            }
            pl3 = percentage_layout_3.getText().toString();
            if (!pl3.matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            }

            try {
                double percentage_on_scheme = Double.parseDouble(percentage_layout_3.getText().toString());
                // Row 3 is rejected at exactly 100 as well as outside 0 to 100.
                if (!(percentage_on_scheme >= 0 && percentage_on_scheme <= 100) || percentage_on_scheme == 100) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }

            } catch (NumberFormatException e) {
                viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                return false;
            }

            // For example, 50 + 25 + 25 = 100 passes, while 50 + 25 + 20 = 95 fails.
            double totalexceed100 = Double.parseDouble(percentage_layout_1.getText().toString())
                    + Double.parseDouble(percentage_layout_2.getText().toString())
                    + Double.parseDouble(percentage_layout_3.getText().toString());
            if ((totalexceed100 != 100 || totalexceed100 != 100)) {
                viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                return false;

            } else {
                list.put("schPercentage", percentage_layout_1.getText().toString());
                list_1.put("schPercentage", percentage_layout_2.getText().toString());
                list_2.put("schPercentage", percentage_layout_3.getText().toString());
                if (!validateschemesNames(add_count)) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_select_different_scheme);
                    return false;
                }
                // Entries are added in row order, which is the order of schemeList in the request
                // and of the summary list.
                schemes.add(list);
                schemes.add(list_1);
                schemes.add(list_2);
            }
        }

        // Four rows: each row is checked as in the three-row case, then the total of all four,
        // then distinctness.
        if (add_count == 4) {
            LinkedHashMap<String, String> list = new LinkedHashMap<>();
            if (pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_pfm[0])) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme_preference);
                return false;
            } else {
                list.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                if (scheme_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(all_schemes[0])) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                    return false;
                }

                list.put("schemeName", scheme_name_layout_1.getSelectedItem().toString());
                list.put("schemeId", getSchemeIdByName(viewUtils.encrypt(scheme_name_layout_1.getSelectedItem().toString())));

                Cursor schemeTypeCursor = dataHelper.getSchemeIdbyName_tier1(
                        viewUtils.encrypt(scheme_name_layout_1.getSelectedItem().toString()));
                if (schemeTypeCursor != null && schemeTypeCursor.getCount() > 0) {
                    schemeTypeCursor.moveToFirst();
                    String scheme_flag = viewUtils.decrypt(schemeTypeCursor.getString(schemeTypeCursor.getColumnIndex("schType")));
                    if (scheme_flag.equalsIgnoreCase("E")) {
                        double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                        if (percentage_on_scheme > 75) {
                            viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_50);
                            return false;
                        }
                    } else if (scheme_flag.equalsIgnoreCase("A")) {
                        double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                        if (percentage_on_scheme > 5) {
                            viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_5);
                            return false;
                        }
                    }
                }
                if (percentage_layout_1.getText().toString().equalsIgnoreCase(" ")
                        || percentage_layout_1.getText().toString().equalsIgnoreCase("")) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    return false;
                } else if (percentage_layout_1.getText().toString().equalsIgnoreCase("0")) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                    return false;
                }

                if (!pl1.matches(regexp)) {
                    viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                    return false;
                }

                try {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_1.getText().toString());
                    if (!(percentage_on_scheme >= 0 && percentage_on_scheme <= 100)) {
                        viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                        return false;
                    }

                } catch (NumberFormatException e) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    e.printStackTrace();
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }
            }

            LinkedHashMap<String, String> list_1 = new LinkedHashMap<>();
            if (scheme_name_layout_2.getSelectedItem().toString().equalsIgnoreCase(all_schemes[0])) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            }
            list_1.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
            list_1.put("schemeName", scheme_name_layout_2.getSelectedItem().toString());
            list_1.put("schemeId", getSchemeIdByName(viewUtils.encrypt(scheme_name_layout_2.getSelectedItem().toString())));

            Cursor schemeTypeCursor_1 = dataHelper.getSchemeIdbyName_tier1(
                    viewUtils.encrypt(scheme_name_layout_2.getSelectedItem().toString()));
            if (schemeTypeCursor_1 != null && schemeTypeCursor_1.getCount() > 0) {
                schemeTypeCursor_1.moveToFirst();
                String scheme_flag_1 = viewUtils.decrypt(schemeTypeCursor_1.getString(schemeTypeCursor_1.getColumnIndex("schType")));
                if (scheme_flag_1.equalsIgnoreCase("E")) {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_2.getText().toString());
                    if (percentage_on_scheme > 75) {
                        viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_50);
                        return false;
                    }
                } else if (scheme_flag_1.equalsIgnoreCase("A")) {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_2.getText().toString());
                    if (percentage_on_scheme > 5) {
                        viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_5);
                        return false;
                    }
                }
            }
            if (percentage_layout_2.getText().toString().equalsIgnoreCase(" ")
                    || percentage_layout_1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (percentage_layout_2.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            }
            if (!pl2.matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            }

            try {
                double percentage_on_scheme = Double.parseDouble(percentage_layout_2.getText().toString());
                if (!(percentage_on_scheme >= 0 && percentage_on_scheme <= 100)) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }

            } catch (NumberFormatException e) {
                viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                return false;
            } catch (Exception e) {
                viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                return false;
            }

            LinkedHashMap<String, String> list_2 = new LinkedHashMap<>();
            if (scheme_name_layout_3.getSelectedItem().toString().equalsIgnoreCase(all_schemes[0])) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            }
            list_2.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
            list_2.put("schemeName", scheme_name_layout_3.getSelectedItem().toString());
            list_2.put("schemeId", getSchemeIdByName(viewUtils.encrypt(scheme_name_layout_3.getSelectedItem().toString())));

            Cursor schemeTypeCursor_2 = dataHelper.getSchemeIdbyName_tier1(
                    viewUtils.encrypt(scheme_name_layout_3.getSelectedItem().toString()));
            if (schemeTypeCursor_2 != null && schemeTypeCursor_2.getCount() > 0) {
                schemeTypeCursor_2.moveToFirst();
                String scheme_flag_2 = viewUtils.decrypt(schemeTypeCursor_2.getString(schemeTypeCursor_2.getColumnIndex("schType")));
                if (scheme_flag_2.equalsIgnoreCase("E")) {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_3.getText().toString());
                    if (percentage_on_scheme > 75) {
                        viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_50);
                        return false;
                    }
                } else if (scheme_flag_2.equalsIgnoreCase("A")) {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_3.getText().toString());
                    if (percentage_on_scheme > 5) {
                        viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_5);
                        return false;
                    }
                }
            }
            if (percentage_layout_3.getText().toString().equalsIgnoreCase(" ")
                    || percentage_layout_1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (percentage_layout_3.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            }

            if (!pl3.matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            }

            try {
                double percentage_on_scheme = Double.parseDouble(percentage_layout_3.getText().toString());
                if (!(percentage_on_scheme >= 0 && percentage_on_scheme <= 100)) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }

            } catch (NumberFormatException e) {
                viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                return false;
            }

            LinkedHashMap<String, String> list_3 = new LinkedHashMap<>();
            if (scheme_name_layout_4.getSelectedItem().toString().equalsIgnoreCase(all_schemes[0])) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            }
            list_3.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
            list_3.put("schemeName", scheme_name_layout_4.getSelectedItem().toString());
            list_3.put("schemeId", getSchemeIdByName(viewUtils.encrypt(scheme_name_layout_4.getSelectedItem().toString())));

            Cursor schemeTypeCursor_3 = dataHelper.getSchemeIdbyName_tier1(
                    viewUtils.encrypt(scheme_name_layout_4.getSelectedItem().toString()));
            if (schemeTypeCursor_3 != null && schemeTypeCursor_3.getCount() > 0) {
                schemeTypeCursor_3.moveToFirst();
                String scheme_flag_3 = viewUtils.decrypt(schemeTypeCursor_3.getString(schemeTypeCursor_3.getColumnIndex("schType")));
                if (scheme_flag_3.equalsIgnoreCase("E")) {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_4.getText().toString());
                    if (percentage_on_scheme > 75) {
                        viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_50);
                        return false;
                    }
                } else if (scheme_flag_3.equalsIgnoreCase("A")) {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_4.getText().toString());
                    if (percentage_on_scheme > 5) {
                        viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_5);
                        return false;
                    }
                }
            }
            if (percentage_layout_4.getText().toString().equalsIgnoreCase(" ")
                    || percentage_layout_4.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (percentage_layout_4.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            }
            pl4 = percentage_layout_4.getText().toString();
            if (!pl4.matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            } else {
                try {
                    double percentage_on_scheme = Double.parseDouble(percentage_layout_4.getText().toString());
                    if (!(percentage_on_scheme >= 0 && percentage_on_scheme <= 100)) {
                        viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                        return false;
                    }

                } catch (NumberFormatException e) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    e.printStackTrace();
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }
                // For example, 40 + 30 + 20 + 10 = 100 passes, while 40 + 30 + 20 + 20 = 110
                // fails.
                double totalexceed100 = Double.parseDouble(percentage_layout_1.getText().toString())
                        + Double.parseDouble(percentage_layout_2.getText().toString())
                        + Double.parseDouble(percentage_layout_3.getText().toString())
                        + Double.parseDouble(percentage_layout_4.getText().toString());
                if (!(totalexceed100 == 100 || totalexceed100 == 100)) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }
            }

            // Percentages are stored as the typed text, so "40.50" is sent as entered rather than
            // normalised.
            list.put("schPercentage", percentage_layout_1.getText().toString());
            list_1.put("schPercentage", percentage_layout_2.getText().toString());
            list_2.put("schPercentage", percentage_layout_3.getText().toString());
            list_3.put("schPercentage", percentage_layout_4.getText().toString());

            if (!validateschemesNames(add_count)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_different_scheme);
                return false;
            }

            // Cleared again just before filling, so schemes ends with exactly four entries in row
            // order.
            schemes.clear();

            schemes.add(list);
            schemes.add(list_1);
            schemes.add(list_2);
            schemes.add(list_3);
        }
        return true;
    }

    /**
     * Posts the scroll so it runs after pending layout passes, letting views that were just made
     * visible count toward the scroll height.
     */
    public void scrollTIllBottom() {
        main_scroll.post(new Runnable() {
            @Override
            public void run() {
                main_scroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });

    }

    /**
     * Applies the DroidSans helper to labels, fields and buttons, and the Regular variant to the
     * percentage headers and countdown. The views must already be bound by initResourceView and
     * initilizeAddSchemeLayout.
     */
    private void setFont() {
        viewUtils.setTypeFaceDroidSans(pfm_name_layout_2);
        viewUtils.setTypeFaceDroidSans(pfm_name_layout_3);
        viewUtils.setTypeFaceDroidSans(edt_details_show);
        viewUtils.setTypeFaceDroidSans(titel_view);
        viewUtils.setTypeFaceDroidSans(pran_value);
        viewUtils.setTypeFaceDroidSans(selected_value);
        viewUtils.setTypeFaceDroidSans(txt_Scheme_subtype);
        viewUtils.setTypeFaceDroidSans(status_request);
        viewUtils.setTypeFaceDroidSans(percentage_layout_2);
        viewUtils.setTypeFaceDroidSans(percentage_layout_1);
        viewUtils.setTypeFaceDroidSans(percentage_layout_3);
        viewUtils.setTypeFaceDroidSans(edt_otp);
        viewUtils.setTypeFaceDroidSans(btn_yes);
        viewUtils.setTypeFaceDroidSans(submit);
        viewUtils.setTypeFaceDroidSans(add_scheme);
        viewUtils.setTypeFaceDroidSans(remove_scheme);
        viewUtils.setTypeFaceDroidSans(send_otp);
        viewUtils.setTypeFaceDroidSans(cancel_otp);
        viewUtils.setTypeFaceDroidSans(submit_otp);
        viewUtils.setTypeFaceDroidSans(tier1);
        viewUtils.setTypeFaceDroidSans(tier2);
        viewUtils.setTypeFaceDroidSans(pfm_name_label);
        viewUtils.setTypeFaceDroidSans(scheme_name_label);
        viewUtils.setTypeFaceDroidSansRegular(percentage_in_pfm);
        viewUtils.setTypeFaceDroidSansRegular(percentage_in_scheme);
        viewUtils.setTypeFaceDroidSansRegular(txtTimedowncounter);
    }

    /**
     * Returns false when any two of the considered scheme selections match, ignoring case; rows 1
     * and 2 always count, row 3 joins at add_count 3, and rows 3 and 4 at add_count 4. For
     * example, "Scheme X" and "scheme x" give false. Every ordered pair is compared, which is
     * cheap for at most four names.
     */
    public boolean validateschemesNames(int add_count) {

        ArrayList<String> list = new ArrayList<>();
        list.add(scheme_name_layout_1.getSelectedItem().toString());
        list.add(scheme_name_layout_2.getSelectedItem().toString());
        if (add_count == 3) {
            list.add(scheme_name_layout_3.getSelectedItem().toString());
        }
        if (add_count == 4) {

            list.add(scheme_name_layout_3.getSelectedItem().toString());
            list.add(scheme_name_layout_4.getSelectedItem().toString());
        }
        for (int i = 0; i < list.size(); i++) {
            String element = list.get(i);
            for (int j = 0; j < list.size(); j++) {
                if (i != j) {
                    if (list.get(j).equalsIgnoreCase(element)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Submit entry point. scheme_pref_choiced 2, set by clickOnActive, runs
     * authenticate_activechoice and opens the confirm dialog on success. 0 or 1 runs
     * authenticate_autochoic, which opens the dialog itself. Exceptions from validation are
     * printed and nothing is shown to the user.
     */
    public void ADD_NEW_DATA() {


        try {
            if (scheme_pref_choiced == 2) {

                if (authenticate_activechoice()) {
                    NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());
                    showAccepectDialog();
                }

            } else {

                authenticate_autochoic();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Confirm turns the form into a read-only summary of the new choice and reveals the Send and
     * Cancel OTP buttons; Cancel only closes the dialog and leaves the form editable.
     */
    public void showAccepectDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_popup);
        TextView call_popup_textview = (TextView) dialog.findViewById(R.id.call_popup_textview);
        call_popup_textview.setText(R.string.lbl_sc_do_you_want_to_submit);
        Button btnConfirm = (Button) dialog.findViewById(R.id.logout_button);
        btnConfirm.setText(R.string.lbl_sc_confirm);
        Button btnCancel = (Button) dialog.findViewById(R.id.dismiss_button);
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                titel_view.setText(R.string.lbl_sc_new_scheme_preference);
                modified_layout.setVisibility(View.GONE);
                data_selecter_layout.setVisibility(View.GONE);
                scheme_data_layout.setVisibility(View.GONE);
                submit.setVisibility(View.GONE);
                pran_value.setText(ConstantsNew.PRAN);

                selected_value.setText(mode_scheme);
                // Auto summary: the scheme column is hidden, the sub-preference is shown, and
                // TIER_AUTO_SCHEME_PREF is derived from its text for the OTP and submit requests.
                if (mode_scheme.equalsIgnoreCase(choices.get(2))) {
                    scheme_name_label.setVisibility(View.GONE);
                    divider_in_scheme.setVisibility(View.GONE);
                    scheme_sub_layout.setVisibility(View.VISIBLE);
                    // A PFM-only change from an auto type keeps the current sub-preference, so its
                    // name is shown instead of the spinner value.
                    if (!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
                        txt_Scheme_subtype.setText(ConstantsNew.CURRENT_SCHEME_PERF_TYPE);
                    } else {
                        txt_Scheme_subtype.setText(spinner_choices.getSelectedItem().toString());

                    }
                    txt_sub_code = txt_Scheme_subtype.getText().toString();
                    // Both the spinner labels and the current-type names map to the codes sent as
                    // tierAutoSchemePref: for example, "Aggressive Auto Choice" or "Aggressive"
                    // gives H. Unrecognised text gives "".
                    if (txt_sub_code.equalsIgnoreCase("Moderate Auto Choice")
                            || txt_sub_code.equalsIgnoreCase("Auto")) {

                        ConstantsNew.TIER_AUTO_SCHEME_PREF = "A";
                    } else if (txt_sub_code.equalsIgnoreCase("Aggressive Auto Choice")
                            || txt_sub_code.equalsIgnoreCase("Aggressive")) {

                        ConstantsNew.TIER_AUTO_SCHEME_PREF = "H";
                    } else if (txt_sub_code.equalsIgnoreCase("Conservative Auto Choice")
                            || txt_sub_code.equalsIgnoreCase("Conservative")) {

                        ConstantsNew.TIER_AUTO_SCHEME_PREF = "L";
                    } else {
                        ConstantsNew.TIER_AUTO_SCHEME_PREF = "";
                    }
                    percentage_in_scheme.setVisibility(View.GONE);
                    divider_btn_pfm_scheme.setVisibility(View.GONE);
                    divider_in_pfm.setVisibility(View.VISIBLE);
                    percentage_in_pfm.setVisibility(View.VISIBLE);
                    txt_down.setVisibility(View.GONE);
                    // pfm_layout is given full width because the scheme and percentage columns are
                    // hidden in Auto.
                    TableRow.LayoutParams param = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
                    pfm_layout.setLayoutParams(param);
                }
                layout_scheme_pran.setVisibility(View.VISIBLE);
                send_otp.setVisibility(View.VISIBLE);
                cancel_otp.setVisibility(View.VISIBLE);
                layoutCounter.setVisibility(View.GONE);
                txtSchPrfCntr.setVisibility(View.GONE);

                // The list that showed the old schemes now shows the new selection with the mode
                // label.
                Scheme_adapter mAdapter = new Scheme_adapter(schemes, mActivity, mode_scheme);
                existing_schemes.setAdapter(mAdapter);
                setListViewHeightBasedOnChildren(existing_schemes);
                // final_list_schemes receives the same list object, not a copy, so later clears or
                // refills of schemes change it too.
                ConstantsNew.final_list_schemes = schemes;
                dialog.dismiss();

            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Builds spinner items from one column of a cursor, decrypting each value. "pfmName" gets
     * "Select PFM" first and "schemeName" gets "Select Scheme", while other columns get no
     * placeholder. For example, rows with encrypted X and Y in pfmName give ["Select PFM", X, Y].
     * A null or empty cursor yields only the placeholder.
     */
    public ArrayList<String> getDatafromCursor(Cursor cursor, String col_name) {
        ArrayList<String> list = new ArrayList<>();
        if (col_name.equalsIgnoreCase("pfmName")) {
            list.add("Select PFM");
        } else if (col_name.equalsIgnoreCase("schemeName")) {
            list.add("Select Scheme");
        }
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                try {
                    String str_dcrypt = viewUtils.decrypt(cursor.getString(cursor.getColumnIndex(col_name)));
                    NSDLLogs.logE(col_name, cursor.getString(cursor.getColumnIndex(col_name)));
                    // A decrypted value of the text "null" is skipped, and a row that fails to
                    // read or decrypt is printed and skipped.
                    if (!str_dcrypt.equalsIgnoreCase("null")) {
                        list.add(str_dcrypt);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }

        return list;
    }

    /**
     * Resolves a PFM name to its id, writes the id to ConstantsNew.PFM_ID as a side effect, and
     * returns that PFM's scheme names with "Select Scheme" first. An unknown name or an id of
     * "null" returns an empty list, which leaves the spinner with no items.
     */
    public ArrayList<String> getPFMID(String pfmName) {
        ArrayList<String> list = new ArrayList<>();
        try {
            Cursor pfmIdCursor = dataHelper.getPFMIdbyName_tier1(viewUtils.encrypt(pfmName), "pfmId",
                    "pfmName", "pfmtabel_tier1");
            if (pfmIdCursor != null && pfmIdCursor.getCount() > 0) {
                pfmIdCursor.moveToFirst();
                String pfmId = viewUtils.decrypt(pfmIdCursor.getString(pfmIdCursor.getColumnIndex("pfmId")));
                ConstantsNew.PFM_ID = pfmId;
                if (!pfmId.equalsIgnoreCase("null")) {
                    Cursor schemesCursor = dataHelper.getSchemesdbyPFMID_tier1(viewUtils.encrypt(pfmId));
                    list = getDatafromCursor(schemesCursor, "schemeName");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the scheme names stored for a plain PFM id, with "Select Scheme" first; a lookup
     * error is printed and an empty list returned.
     */
    public ArrayList<String> getSchemesList(String pfmId) {
        ArrayList<String> list = new ArrayList<>();
        try {
            Cursor schemeCursor = dataHelper.getSchemesdbyPFMID_tier1(viewUtils.encrypt(pfmId));
            list = getDatafromCursor(schemeCursor, "schemeName");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Static so code holding no reference to this fragment can put an OTP into the field of the
     * instance that last bound edt_otp.
     */
    public static void setOTP(String otp) {
        edt_otp.setText(otp);
    }

    /**
     * ProgressDialog.show creates and shows the dialog, and mProgressDialog keeps it for
     * dissmissProgressDialog. The message and the title, found through the framework's alertTitle
     * id, are then given Cambria.
     */
    private void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(mActivity, getResources().getString(R.string.lbl_loading),
                getResources().getString(R.string.lbl_please_wait));
        TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf");
        textView.setTypeface(myTypeface);
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView titleTextView = (TextView) mProgressDialog.findViewById(titleId);
        titleTextView.setTypeface(myTypeface);
        mProgressDialog.show();
    }

    /**
     * Expects an already encrypted scheme name, as every caller passes viewUtils.encrypt(...).
     * Returns the decrypted schemeId of the first match, or "" when nothing matches or the lookup
     * fails.
     */
    public String getSchemeIdByName(String schemeName) {
        String str_schemeId = "";
        try {
            Cursor schemeIdCursor = dataHelper.getSchemeIdbyName_tier1(schemeName);
            if (schemeIdCursor != null && schemeIdCursor.getCount() > 0) {
                schemeIdCursor.moveToFirst();
                str_schemeId = viewUtils.decrypt(schemeIdCursor.getString(schemeIdCursor.getColumnIndex("schemeId")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str_schemeId;
    }

    /**
     * Relies on showProgressDialog having created mProgressDialog; it only dismisses the dialog if
     * it is still showing.
     */
    private void dissmissProgressDialog() {
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Sizes a ListView to show every row without scrolling of its own, by measuring each row and
     * adding the dividers between them. For example, three rows of 120 px with a 2 px divider give
     * 120 * 3 + 2 * 2 = 364 px. A list with no adapter is left unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View view = listAdapter.getView(i, null, listView);
            // A width spec of 0 equals MeasureSpec.UNSPECIFIED, so each row is measured at its
            // natural size in both directions.
            view.measure(0, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There is one divider fewer than rows, hence count - 1 divider heights.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

}
