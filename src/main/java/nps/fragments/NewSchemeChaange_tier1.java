/*
 * Runs the Tier-I scheme preference change screen. On creation it fetches the current preference,
 * lists the existing schemes and change counters, and shows only the change checkboxes that the
 * server's allow flags permit. The checked combination picks the Auto, Active or Standard editor
 * and sets the three change flags in ConstantsNew. Submitting validates the entries into schemes,
 * asks for confirmation, requests an OTP, then posts the OTP with the same payload. State is
 * shared through static fields of ConstantsNew, NSDLApplication and WebServicesParams, so each
 * request rebuilds contactDetailsObject just before execute. cancelScheme restarts the flow with a
 * fresh fragment.
 */
package nps.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;

import nps.adapter.Scheme_adapter;
import nps.db.DataHelper;
import nps.model.FieldErrorDTO;
import nps.model.PFM;
import nps.model.PFMSchMstForm;
import nps.model.SchemePref;
import nps.model.T1AutoScheme;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.HelperInterface;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;
import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import nps.request.asynctask.JsonDataCallBackPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import java.util.HashMap;
import java.util.Map;
import nps.utils.NSDLLogs;
import android.widget.ArrayAdapter;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import nps.utils.ApplicationHelper;

/**
 * getHelper is the only HelperInterface member defined here. All request, parse and dialog work
 * goes through the viewUtils, parseJsonResponse, webServicesParams and dataHelper instances
 * created in onAttach.
 */
public class NewSchemeChaange_tier1 extends Fragment implements View.OnClickListener, HelperInterface {
	private static final String TAG = "SchemeChaange_tier1";

	/**
	 * Static, so it is shared by every instance of this fragment. initResourceView rebinds it to
	 * the newest inflated view each time onCreateView runs, and the submit and send listeners read
	 * and clear whatever view it holds then.
	 */
	static EditText edt_otp;

	LinearLayout auto_spin_radio_layout, main_linear_layout;

	Spinner spinner_choices;
	Spinner spinner_scheme_pref, pfm_name_layout_1;

	LinearLayout spinner_layout, hide_layout, approval_layout, ack_layout, label_layout;

	RelativeLayout submit_layout, modified_layout;
	TextView status_request;
	String SELECTED_TIER = "";
	private TextView status_notallowed;
	/**
	 * Holds "a" until the preference response arrives, then the status part after "--". "0" means
	 * a normal load and "99998" a read-only view; any other value shows an error dialog.
	 */
	public String status_code_scheme;
	private ProgressDialog mProgressDialog;

	/**
	 * Set by the three editor methods: 1 for Auto, 2 for Active, 3 for Standard. It stays 0 until
	 * one of them runs. ADD_NEW_DATA validates percentage rows only when it is 2 and sends every
	 * other value to authenticate_autochoic.
	 */
	int scheme_pref_choiced = 0;

	boolean tier1_clicked = false;
	boolean tier2_clicked = false;
	/**
	 * Counts the Active scheme rows on screen, from 1 to 4. clickOnActive and every PFM pick reset
	 * it to 1, add_scheme raises it and remove_scheme lowers it. ADD_NEW_DATA reads exactly this
	 * many rows, so rows hidden by remove are ignored even if their text fields still hold values.
	 */
	int add_count = 0;

	TextView titel_view, selected_value, pran_value, ack_label, ack_value, selected_label, edt_details_show;

	private Button add_scheme, remove_scheme, btn_auto, btn_active, btn_standard;
	private Button btnSubSelected, btnCancelSelected;
	private Button submit, btn_yes, cancel_otp, send_otp, submit_otp;

	private ListView existing_schemes;
	private TableLayout new_schemes;

	/**
	 * The rows sent to the server. Each row maps pfmName, and for Active also schemeName, schemeId
	 * and schPercentage. Both OTP requests read pfmName from the first row, so ADD_NEW_DATA or
	 * authenticate_autochoic must fill it before showAccepectDialog leads to generateOtp.
	 */
	ArrayList<LinkedHashMap<String, String>> schemes = new ArrayList<LinkedHashMap<String, String>>();
	String PFM_SELECTED = "";
	String mode_scheme = "";

	String[] all_pfm = { "Select PFM", "ICICI PRUDENTIAL PENSION FUNDS MANAGEMENT COMPANY LIMITED",
			"HDFC PENSION MANAGEMENT COMPANY LIMITED", "UTI RETIREMENT SOLUTIONS LIMITED" };
	String[] all_schemes = { "Select Scheme", " HDFC PENSION MANAGEMENT COMPANY LIMITED SCHEME C - TIER II",
			" ICICI PRUDENTIAL PENSION FUND SCHEME A - TIER I",
			" HDFC PENSION MANAGEMENT COMPANY LIMITED SCHEME E - TIER I", "RELIANCE PENSION FUND SCHEME A - TIER II" };
	String[] tier = { "Select ", "TIER-I", "TIER-II" };

	LinearLayout data_selecter_layout, otp_layout, otp_reason_layout;
	LinearLayout pfm_layout, scheme_child_1, scheme_child_2, scheme_child_3, scheme_child_4;
	EditText percentage_layout_1, percentage_layout_2, percentage_layout_3, percentage_layout_4;

	TextView percentage_in_scheme, percentage_in_pfm, pfm_name_label, scheme_name_label, percentage_label;
	Spinner scheme_name_layout_4, scheme_name_layout_3, scheme_name_layout_2, scheme_name_layout_1;
	TextView pfm_name_layout_2, pfm_name_layout_3;
	LinearLayout scheme_data_layout, scheme_sub_layout;
	LinearLayout layout_scheme_pran;

	String txt_sub_code;

	/**
	 * Entry 0 is a prompt, not a choice. Its exact text is compared in both spinner listeners and
	 * throughout authenticate_autochoic to mean nothing is picked, so rewording it means changing
	 * every one of those comparisons.
	 */
	ArrayList<String> auto_choices = new ArrayList<String>();
	/**
	 * Entry 0, "Select PFM", is what authenticate_autochoic compares the PFM spinner against.
	 * Entry 1, "Active", is the label handed to every Scheme_adapter built for the existing
	 * schemes list.
	 */
	ArrayList<String> choices = new ArrayList<String>();
	private Activity mActivity;
	/**
	 * Request code passed to requestPermissions in askPermissionSMS and matched in
	 * onRequestPermissionsResult. Results that carry any other code are ignored.
	 */
	public static final int MY_PERMISSIONS_REQUEST_READ_SMS = 30000;

	/**
	 * These three flags mirror the scheme preference, PFM and percentage checkboxes.
	 * submitCheckedCheckbox, clickOnAuto, the PFM checks in clickOnActive and
	 * authenticate_autochoic all branch on their combination.
	 */
	private boolean selectSchPrfChng = false;
	private boolean selectChngPFM = false;
	private boolean selectChngSchPercentage = false;

	TextView txtTimedowncounter;
	private ScrollView main_scroll;

	private WebServicesParams webServicesParams;
	private boolean generateOTP;

	private TextView txtSchPrfCntr, txtSchChangeCounter, txtPfmChangeCounter, txtMatrix;
	TextView txtfin_year_note;
	private LinearLayout layoutCounter;

	private DataHelper dataHelper;
	private LinearLayout layoutSchemeChanges;
	private CheckBox chkSchemeChng, chkPerChang, chkPfmChng;

	private List<PFM> pfmItemList;
	private List<T1AutoScheme> t1AutoSchList;
	private List<SchemePref> schemePrefList;
	private List<FieldErrorDTO> fieldErrorDTOList;
	private PFMSchMstForm pfmSchMstForm;
	private ViewUtils viewUtils;
	private ParseJsonResponse parseJsonResponse;
	LinearLayout schPerLayout, pfmSchLayout;
	private String pl1, pl2, pl3, pl4;
	private Button tier1, tier2;
	TextView divider_in_scheme, divider_in_pfm, divider_btn_pfm_scheme;

	/**
	 * Accepts whole numbers and halves only. "25", "25.0", "12.5" and "12.50" match. "12.25",
	 * "12." and ".5" do not, because the fraction must be all zeros or a 5 followed by zeros, and
	 * at least one digit must come before the point.
	 */
	private String regexp = "[0-9]+(([.][0]+)|([.][5][0]*))?";
	Button btn_cancel_selection;
	private Typeface droidSans;
	TextView txt_up;

	TextView txt_down;
	TextView txt_sub_type;
	TextView txt_Scheme_subtype;

	public static boolean allowe_to_change_scheme = true;

	/**
	 * Runs before onCreateView. mActivity stays null when the context is not an Activity, and the
	 * helpers are still built with it. Clearing the shared tier_1 scheme lists and add_count here
	 * means a fragment created by cancelScheme starts with none of the previous instance's
	 * schemes.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof Activity) {
			mActivity = (Activity) context;
		} else {
			mActivity = null;
		}
		dataHelper = new DataHelper(mActivity);
		viewUtils = new ViewUtils(mActivity);
		bundle = getArguments();
		// Placeholder that marks "no response yet". The callback in onCreateView overwrites it
		// with the real status code.
		status_code_scheme = "a";
		parseJsonResponse = new ParseJsonResponse();
		webServicesParams = new WebServicesParams(mActivity);
		pfmItemList = new ArrayList<PFM>();
		t1AutoSchList = new ArrayList<T1AutoScheme>();
		schemePrefList = new ArrayList<SchemePref>();
		ConstantsNew.TIER_TYPE = "";
		add_count = 0;
		NSDLApplication.tier_1_current_schemes.clear();
		NSDLApplication.tier_1_old_schemes.clear();
	}

	Bundle bundle;

	/**
	 * Order matters here. initResourceView binds the views that the preference callback touches,
	 * and the network check starts before initilizeAddSchemeLayout and setOnCLickListener bind the
	 * scheme rows and listeners. Any exception during setup is only printed, and the root view is
	 * returned as far as it got.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.new_scheme_change_tier1, container, false);

		try {
			choices.add("Select PFM");
			choices.add("Active");
			choices.add("Auto");

			// Entries 1 to 3 are the Auto sub-choices. The load callback removes the one that
			// matches the current preference code before the list is shown.
			auto_choices.add("Select your sub Scheme-Preference Type");
			auto_choices.add("Moderate Auto Choice");
			auto_choices.add("Aggressive Auto Choice");
			auto_choices.add("Conservative Auto Choice");

			schemes.clear();
			add_count = 0;

			initResourceView(rootView);

			// The hide_layout stays visible while loading. It is hidden again only on status "0"
			// or "99998", so on errors it remains on screen.
			hide_layout.setVisibility(View.VISIBLE);
			// "T1" goes into every request payload built below and into
			// parseCurrentSchemeResponse, so it must be set before the network check starts.
			ConstantsNew.TIER_TYPE = "T1";
			SELECTED_TIER = "tier1";
			ConstantsNew.CURRENT_SCHEME_POP_UP_MESSAGE = "";
			viewUtils.showProgressDialog(mActivity);
			// The handler treats what == 1 as the go-ahead to call the server. Any other value
			// dismisses the progress dialog and shows the connection error dialog.
			Handler h = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					if (msg.what != 1) {
						viewUtils.dissmissProgressDialog();
						viewUtils.internertErrorMsgDialog();
					} else {
						// MethodName is a static shared by every JsonDataCallback, so it is set
						// right before the callback is created and executed.
						JsonDataCallback.MethodName = "scheme/schemePref";
						new JsonDataCallback(mActivity) {
							@Override
							public void receiveData(String object) {
								Log.e("Response", object.toString());
								int j = 0;
								try {
									// Response comes as "<json>--<status code>"
									status_code_scheme = object.split("--")[1];
									ConstantsNew.jsonResponse = object.split("--")[0];
									// The callback passes this literal text instead of JSON when
									// the request times out.
									if (ConstantsNew.jsonResponse.equalsIgnoreCase("Socket time out")) {
										NewSchemeChaange_tier1.this.dissmissProgressDialog();
										viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
									} else {
										// Parsing runs before the status check so the CURRENT_*
										// values in ConstantsNew and the ERR_MAP_tier1 messages
										// are in place for every branch below.
										parseJsonResponse.parseCurrentSchemeResponse(ConstantsNew.jsonResponse, ConstantsNew.TIER_TYPE);
										if (status_code_scheme.equalsIgnoreCase("0")) {

											// The current preference code decides which Auto
											// sub-choice to drop. "A" removes Moderate, "H"
											// removes Aggressive and "L" removes Conservative, so
											// the current type cannot be chosen again. Any other
											// code leaves all three entries.
											if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE != null
													&& ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE.equalsIgnoreCase("A"))
												auto_choices.remove("Moderate Auto Choice");

											if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE != null
													&& ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE.equalsIgnoreCase("H"))
												auto_choices.remove("Aggressive Auto Choice");

											if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE != null
													&& ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE.equalsIgnoreCase("L"))
												auto_choices.remove("Conservative Auto Choice");

											hide_layout.setVisibility(View.GONE);
											// Shows the schemes currently held, from
											// NSDLApplication.tier_1_old_schemes. The list height
											// is then set from its children so the ListView does
											// not scroll on its own inside main_scroll.
											Scheme_adapter adapter = new Scheme_adapter(NSDLApplication.tier_1_old_schemes,
													NewSchemeChaange_tier1.this.mActivity, choices.get(1));
											existing_schemes.setAdapter(adapter);
											setListViewHeightBasedOnChildren(existing_schemes);

											// Appends to the text already in the title view, so
											// the label from the layout comes first and the
											// current preference type follows it.
											titel_view.setText(titel_view.getText().toString() + ConstantsNew.CURRENT_SCHEME_PERF_TYPE);
											txtSchChangeCounter.setText(txtSchChangeCounter.getText().toString() + " : "
													+ ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
											txtPfmChangeCounter.setText(txtPfmChangeCounter.getText().toString() + " : "
													+ ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);

											// Both flags "N" hides the approval area and shows the
											// not-allowed notice. "N"/"Y" leaves only the PFM
											// checkbox, and "Y"/"N" leaves only the scheme and
											// percentage checkboxes. "Y"/"Y" keeps the layout's
											// own visibility.
											if (ConstantsNew.CURRENT_SPC_ALLOW_FLAG.equalsIgnoreCase("N")
													&& ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N")) {
												approval_layout.setVisibility(View.GONE);
												status_notallowed.setVisibility(View.VISIBLE);
											} else if (ConstantsNew.CURRENT_SPC_ALLOW_FLAG.equalsIgnoreCase("N")
													&& ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("Y")) {
												chkSchemeChng.setVisibility(View.GONE);
												chkPerChang.setVisibility(View.GONE);
												chkPfmChng.setVisibility(View.VISIBLE);
											} else if (ConstantsNew.CURRENT_SPC_ALLOW_FLAG.equalsIgnoreCase("Y")
													&& ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N")) {
												chkSchemeChng.setVisibility(View.VISIBLE);
												chkPerChang.setVisibility(View.VISIBLE);
												chkPfmChng.setVisibility(View.GONE);
											}

											txtfin_year_note.setText("Schemes can be changed "
													+ ConstantsNew.MAX_SCHEM_CHANGE_LIMIT
													+ " times and PFM can be changed "
													+ ConstantsNew.MAX_PFM_CHANGE_LIMIT + " time in financial year ");
											// The master load runs only on a successful status.
											// clickOnAuto, clickOnActive and clickOnStandard all
											// read pfmSchMstForm, which getMasterPfmSch assigns
											// only after its pfmList parse succeeds.
											try {
												getMasterPfmSch();
											} catch (Exception e) {
												e.printStackTrace();
											}
											viewUtils.dissmissProgressDialog();
										} else if (status_code_scheme.equalsIgnoreCase("99998")) {
											Scheme_adapter adapter = new Scheme_adapter(NSDLApplication.tier_1_old_schemes,
													NewSchemeChaange_tier1.this.mActivity, choices.get(1));
											existing_schemes.setAdapter(adapter);
											hide_layout.setVisibility(View.GONE);
											titel_view.setText(titel_view.getText().toString() + ConstantsNew.CURRENT_SCHEME_PERF_TYPE);
											setListViewHeightBasedOnChildren(existing_schemes);
											btn_yes.setVisibility(View.GONE);
											txtfin_year_note.setVisibility(View.GONE);
											layoutCounter.setVisibility(View.GONE);
											txtSchPrfCntr.setVisibility(View.GONE);
											Scheme_Change_new.mode = "";
											// Only the first message, in the map's iteration
											// order, goes into edt_details_show; j counts the rest
											// without using them.
											for (String pos : NSDLApplication.ERR_MAP_tier1.keySet()) {
												if (j == 0) {
													edt_details_show.setText(NSDLApplication.ERR_MAP_tier1.get(pos));
													edt_details_show.setTextSize(18);
												}
												j++;
											}
											viewUtils.dissmissProgressDialog();
										} else {
											viewUtils.dissmissProgressDialog();
											for (String pos : NSDLApplication.ERR_MAP_tier1.keySet()) {
												if (j == 0) {
													viewUtils.showdialog("", NSDLApplication.ERR_MAP_tier1.get(pos));
												}
												j++;
											}
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
									viewUtils.dissmissProgressDialog();
									viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
								} finally {
									// NPS_STATUS_CODE_SCHEME is a shared static, so it is reset
									// whatever happened. Otherwise the next parser call could be
									// judged against a stale code.
									NSDLApplication.NPS_STATUS_CODE_SCHEME = "";
								}
							}
						}.execute();
					}
				}
			};
			// The handler above receives the result of this check. The 3000 is passed through to
			// ViewUtils unchanged.
			viewUtils.isNetworkAvailable(h, 3000);
			initilizeAddSchemeLayout(rootView);
			setOnCLickListener();
			setFont();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rootView;
	}

	/**
	 * Binds the screen's views and sets their starting visibility. The data selector, submit, PRAN
	 * and modified areas start hidden, and the percentage layout starts visible. It also wires the
	 * preference buttons, the cancel buttons and the link text to this fragment.
	 */
	public void initResourceView(final View rootView) {

		spinner_layout = (LinearLayout) rootView.findViewById(R.id.spinner_layout);
		scheme_sub_layout = (LinearLayout) rootView.findViewById(R.id.scheme_sub_layout);
		btn_cancel_selection = (Button) rootView.findViewById(R.id.btn_cancel_selection);
		btn_cancel_selection.setOnClickListener(this);
		auto_spin_radio_layout = (LinearLayout) rootView.findViewById(R.id.spin_layout);
		spinner_choices = (Spinner) rootView.findViewById(R.id.spinner_choices);


		txt_Scheme_subtype = (TextView) rootView.findViewById(R.id.txt_Scheme_subtype);
		main_linear_layout = (LinearLayout) rootView.findViewById(R.id.main_linear_layout);

		pfm_layout = (LinearLayout) rootView.findViewById(R.id.pfm_layout);
		 // The droidSans typeface loaded here is applied by every spinner listener to the view of
		 // the item just picked.
		 droidSans = Typeface.createFromAsset(getActivity()
		 .getAssets(),"Cambria.ttf");

		main_scroll = (ScrollView) rootView.findViewById(R.id.main_scroll);
		label_layout = (LinearLayout) rootView.findViewById(R.id.label_layout);
		scheme_name_label = (TextView) rootView
				.findViewById(R.id.scheme_name_label);
		percentage_label = (TextView) rootView
				.findViewById(R.id.percentage_label);
		hide_layout = (LinearLayout) rootView.findViewById(R.id.hide_layout);
		divider_in_pfm = (TextView) rootView.findViewById(R.id.divider_in_pfm);
		divider_in_scheme = (TextView) rootView
				.findViewById(R.id.divider_in_scheme);
		percentage_in_pfm = (TextView) rootView
				.findViewById(R.id.percentage_in_pfm);
		percentage_in_scheme = (TextView) rootView
				.findViewById(R.id.percentage_in_scheme);
		txtTimedowncounter = (TextView) rootView.findViewById(R.id.txtTimedowncounter);
		approval_layout = (LinearLayout) rootView
				.findViewById(R.id.approval_layout);

		data_selecter_layout = (LinearLayout) rootView
				.findViewById(R.id.data_selecter_layout);
		data_selecter_layout.setVisibility(View.GONE);
		existing_schemes = (ListView) rootView
				.findViewById(R.id.existing_schemes);

		submit_layout = (RelativeLayout) rootView
				.findViewById(R.id.submit_layout);
		layout_scheme_pran = (LinearLayout) rootView
				.findViewById(R.id.layout_scheme_pran);
		submit_layout.setVisibility(View.GONE);
		layout_scheme_pran.setVisibility(View.GONE);

		pran_value = (TextView) rootView.findViewById(R.id.pran_value);
		selected_value = (TextView) rootView.findViewById(R.id.selected_value);
		txt_up = (TextView) rootView.findViewById(R.id.txt_up);
		txt_down = (TextView) rootView.findViewById(R.id.txt_below);
		pfm_name_label = (TextView) rootView.findViewById(R.id.pfm_name_label);
		status_request = (TextView) rootView.findViewById(R.id.status_request);
		divider_btn_pfm_scheme = (TextView) rootView.findViewById(R.id.divider_btn_pfm_scheme);

		titel_view = (TextView) rootView.findViewById(R.id.titel_view);
		edt_otp = (EditText) rootView.findViewById(R.id.edt_otp);
		submit_otp = (Button) rootView.findViewById(R.id.submit_otp);

		txtfin_year_note = (TextView) rootView.findViewById(R.id.txtfin_year_note);

		btn_yes = (Button) rootView.findViewById(R.id.btn_yes);
		submit = (Button) rootView.findViewById(R.id.submit_add_schemes);
		ack_label = (TextView) rootView.findViewById(R.id.ack_label);
		ack_value = (TextView) rootView.findViewById(R.id.ack_value);
		send_otp = (Button) rootView.findViewById(R.id.send_otp);
		cancel_otp = (Button) rootView.findViewById(R.id.cancel_otp);
		cancel_otp.setOnClickListener(this);
		edt_details_show = (TextView) rootView
				.findViewById(R.id.edt_details_show);
		status_request = (TextView) rootView.findViewById(R.id.status_request);

		add_scheme = (Button) rootView.findViewById(R.id.add_new_scheme);
		remove_scheme = (Button) rootView.findViewById(R.id.remove_new_scheme);
		modified_layout = (RelativeLayout) rootView
				.findViewById(R.id.modified_layout);
		otp_layout = (LinearLayout) rootView.findViewById(R.id.otp_layout);
		ack_layout = (LinearLayout) rootView.findViewById(R.id.ack_layout);
		otp_reason_layout = (LinearLayout) rootView.findViewById(R.id.otp_reason_layout);

		modified_layout.setVisibility(View.GONE);

		btn_auto = (Button) rootView.findViewById(R.id.btn_auto);
		btn_auto.setOnClickListener(this);

		btn_active = (Button) rootView.findViewById(R.id.btn_active);
		btn_active.setOnClickListener(this);

		btn_standard = (Button) rootView.findViewById(R.id.btn_standard);
		btn_standard.setOnClickListener(this);

		// All three preference buttons start with the unselected background. clickOnAuto,
		// clickOnActive and clickOnStandard switch the chosen one to clicknew and reset the
		// others.
		btn_auto.setBackgroundResource(R.drawable.click);
		btn_active.setBackgroundResource(R.drawable.click);
		btn_standard.setBackgroundResource(R.drawable.click);
		layoutSchemeChanges = (LinearLayout) rootView.findViewById(R.id.layoutSchemeChanges);
		chkSchemeChng = (CheckBox) rootView.findViewById(R.id.chkSchemeChng);
		chkPfmChng = (CheckBox) rootView.findViewById(R.id.chkPfmChng);
		chkPerChang = (CheckBox) rootView.findViewById(R.id.chkPerChang);
		btnSubSelected= (Button) rootView.findViewById(R.id.btnSubSelected);
		btnSubSelected.setOnClickListener(this);
		btnCancelSelected= (Button) rootView.findViewById(R.id.btnCancelSelected);
		btnCancelSelected.setOnClickListener(this);
		layoutCounter = (LinearLayout) rootView.findViewById(R.id.layoutCounter);
		schPerLayout= (LinearLayout) rootView.findViewById(R.id.schPerLayout);
		schPerLayout.setVisibility(View.VISIBLE);
		pfmSchLayout= (LinearLayout) rootView.findViewById(R.id.pfmSchLayout);
		txtSchPrfCntr= (TextView) rootView.findViewById(R.id.txtSchPrfCntr);
		txtSchChangeCounter= (TextView) rootView.findViewById(R.id.txtSchChangeCounter);
		txtPfmChangeCounter= (TextView) rootView.findViewById(R.id.txtPfmChangeCounter);
		status_notallowed= (TextView) rootView.findViewById(R.id.status_notallowed);
		selected_label= (TextView) rootView.findViewById(R.id.selected_label);
		txt_sub_type= (TextView) rootView.findViewById(R.id.txt_sub_type);
		txtMatrix = (TextView) rootView.findViewById(R.id.txtMatrix);
		txtMatrix.setText(R.string.lbl_age_matrix);
		// LinkMovementMethod makes the links inside the age matrix string respond to taps.
		txtMatrix.setMovementMethod(LinkMovementMethod.getInstance());
        txtMatrix.setClickable(true);
        viewUtils.setTypeFaceDroidSans(txtMatrix);
	}



	/**
	 * The preference buttons open their editors. btn_cancel_selection, cancel_otp and
	 * btnCancelSelected all restart the screen through cancelScheme, and cancel_otp first stops
	 * the OTP countdown that generateOtp starts.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_standard :
			clickOnStandard();
			break;
		case R.id.btn_active : 
			clickOnActive();
			break;
		case R.id.btn_auto : 
			clickOnAuto();
			break;

		case R.id.btn_cancel_selection: 
			cancelScheme();
			break;
			case R.id.cancel_otp:
				viewUtils.cancelTimer();
				cancelScheme();
				break;
		case R.id.btnSubSelected:
			submitCheckedCheckbox();
			break;
		case R.id.btnCancelSelected:
			cancelScheme();
		default:
			break;
		}
	}
	/**
	 * Turns the checked combination into an editor and three change flags, and the combinations
	 * differ by current preference type. Unrecognised combinations show a "select checkbox" dialog
	 * and bring the checkboxes back; this happens in the Active branch and the Auto-family branch.
	 * For Standard, btn_yes has already locked all three boxes on.
	 */
	public void submitCheckedCheckbox() {
		layoutSchemeChanges.setVisibility(View.GONE);
		if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Active")) {
			// Preference change alone, from Active, opens the Auto editor without the Active
			// button. The current PFM is copied into PFM_ID and NEW_PFM_ID because no PFM spinner
			// is offered.
			if (selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
                btn_active.setVisibility(View.GONE);
                 clickOnAuto();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="N";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
				ConstantsNew.PFM_ID = ConstantsNew.CURRENT_PFM_ID;
				ConstantsNew.NEW_PFM_ID = ConstantsNew.CURRENT_PFM_ID;
                submit_layout.setVisibility(View.VISIBLE);
			} else if (selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
                btn_active.setVisibility(View.GONE);
				clickOnAuto();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
				scheme_child_1.setVisibility(View.VISIBLE);
                submit_layout.setVisibility(View.VISIBLE);
			}else if (!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				btn_auto.setVisibility(View.GONE);
				btn_standard.setVisibility(View.GONE);
				clickOnActive();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="N";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
			}else if (!selectSchPrfChng && selectChngPFM && selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				btn_auto.setVisibility(View.GONE);
				btn_standard.setVisibility(View.GONE);
				clickOnActive();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="N";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="Y";
			}else if (!selectSchPrfChng && !selectChngPFM && selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				btn_auto.setVisibility(View.GONE);
				btn_standard.setVisibility(View.GONE);
				clickOnActive();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="N";
				ConstantsNew.PFM_CHANGE_FLAG ="N";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="Y";
			} else {
				viewUtils.showdialog("",R.string.lbl_sc_please_select_checkbox);
				layoutSchemeChanges.setVisibility(View.VISIBLE);
			}
		} else if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE
				.equalsIgnoreCase("Standard")) {
			// Reached only with all three flags true, which btn_yes forces for Standard. Any other
			// combination does nothing here and leaves the checkbox layout hidden.
			if (selectSchPrfChng && selectChngPFM && selectChngSchPercentage) {
				clickOnAuto();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="Y";
			} 
		} else {
			// Covers the Auto-family current types and any other non-Active, non-Standard value.
			if (selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				clickOnAuto();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="N";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
				ConstantsNew.PFM_ID = ConstantsNew.CURRENT_PFM_ID;
				ConstantsNew.NEW_PFM_ID = ConstantsNew.CURRENT_PFM_ID;
				submit_layout.setVisibility(View.VISIBLE);
			} else if (selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				clickOnAuto();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
				scheme_child_1.setVisibility(View.VISIBLE);
				submit_layout.setVisibility(View.VISIBLE);
			}else if (selectSchPrfChng && !selectChngPFM && selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				clickOnActive();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="N";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="Y";
				btn_auto.setVisibility(View.GONE);
                if (ConstantsNew.SECTOR.equals("0"))
                {
                    btn_standard.setVisibility(View.GONE);
                }
			}else if (selectSchPrfChng && selectChngPFM && selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				clickOnActive();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="Y";
				btn_auto.setVisibility(View.GONE);
			}else if (!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
				if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE.equalsIgnoreCase("C")){
					showdialogOnClickFinish(getResources().getString(R.string.lbl_corporate_pfm_change_not_allow));
				}else{
					data_selecter_layout.setVisibility(View.VISIBLE);
					btn_active.setVisibility(View.GONE);
					btn_standard.setVisibility(View.GONE);
					clickOnAuto();
					ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="N";
					ConstantsNew.PFM_CHANGE_FLAG ="Y";
					ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
					spinner_choices.setVisibility(View.GONE);
					scheme_child_1.setVisibility(View.VISIBLE);
					submit_layout.setVisibility(View.VISIBLE);
				}
			} else {
				viewUtils.showdialog("",R.string.lbl_sc_please_select_checkbox);
				layoutSchemeChanges.setVisibility(View.VISIBLE);
			}


		}
	}
	/**
	 * Shows a one-button message whose button also calls cancelScheme, so closing the message
	 * resets the whole screen. Touches outside the dialog do not close it.
	 */
	public void showdialogOnClickFinish(String error_message) {
		try {
			final Dialog dialog = new Dialog( getActivity());
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCanceledOnTouchOutside(false);

			dialog.setContentView(R.layout.popup_beneficiary);
			Button btn_ok = (Button) dialog.findViewById(R.id.button_close_popup);
			TextView disclameor = (TextView) dialog.findViewById(R.id.disclamor_text);
			viewUtils.setTypeFaceDroidSans(btn_ok);
			viewUtils.setTypeFaceDroidSans(disclameor);
			disclameor.setText(error_message);
			btn_ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					dialog.dismiss();
					cancelScheme();
				}
			});
			dialog.show();
		} catch (Exception e2) {
			e2.printStackTrace();
		}

	}




	/**
	 * Wires the checkboxes, spinner, OTP buttons, proceed button and row add and remove buttons.
	 * It runs once per onCreateView, after initilizeAddSchemeLayout has bound the row views it
	 * uses.
	 */
	public void setOnCLickListener()
	{
		chkSchemeChng.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Checking the scheme preference box resets the percentage box each time. From
				// Active the percentage box is locked off. From an Auto-family type it stays
				// usable unless SECTOR is "0".
				if (((CheckBox) v).isChecked()) {
					selectSchPrfChng = true;
					if(ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Active")) {
						chkPerChang.setClickable(false);
						chkPerChang.setChecked(false);
						chkPerChang.setTextColor(Color.GRAY);
						selectChngSchPercentage = false;
					}
					else if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Auto")||ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Aggressive")||ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Conservative")){
						if (ConstantsNew.SECTOR.equals("0")){
							chkPerChang.setClickable(false);
							chkPerChang.setChecked(false);
							chkPerChang.setTextColor(Color.GRAY);
							selectChngSchPercentage = false;
						}
						else {
							chkPerChang.setClickable(true);
							chkPerChang.setChecked(false);
							chkPerChang.setTextColor(Color.BLACK);
							selectChngSchPercentage = false;
						}
					}

				} else {
					// Unchecking unlocks percentage change only when the current type is Active.
					// For the Auto family the percentage box stays locked, so there it can only be
					// combined with a preference change.
					selectSchPrfChng = false;
					if(ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Active")) {
						chkPerChang.setClickable(true);
						chkPerChang.setTextColor(Color.BLACK);
						chkPerChang.setChecked(false);
						selectChngSchPercentage = false;
					}
					else if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Auto")||ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Aggressive")||ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Conservative")){
						chkPerChang.setClickable(false);
						chkPerChang.setChecked(false);
						chkPerChang.setTextColor(Color.GRAY);
						selectChngSchPercentage = false;

					}

				}

			}
		});

		// The PFM and percentage boxes only record their state in the flags. All rules about
		// combinations are applied when btnSubSelected calls submitCheckedCheckbox.
		chkPfmChng.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (((CheckBox) v).isChecked()) {
					selectChngPFM= true;
				} else {
					selectChngPFM = false;
				}

			}
		});

		chkPerChang.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (((CheckBox) v).isChecked()) {
					selectChngSchPercentage = true;
				} else {
					selectChngSchPercentage = false;
				}

			}
		});



		// Placeholder listener for the sub-choice spinner. clickOnAuto installs its own listener
		// each time it runs, and that one replaces this.
		spinner_choices.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {

				// The view of the picked item is cast to TextView to colour it and set droidSans;
				// the spinner_item layout is expected to produce a TextView.
				TextView view1 = (TextView) view;
				view1.setTextColor(Color.rgb(0, 0, 0));
				view1.setTypeface(droidSans);

				if(!spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type"))
					scrollTIllBottom();


			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


		// Sending again clears any typed OTP and stops the running countdown. generateOtp starts a
		// new one when the server accepts the request.
		send_otp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				edt_otp.setText("");

				generateOTP = true;
				viewUtils.cancelTimer();
				generateOtp();
			}
		});

		submit_otp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Empty text and a single space are rejected with one message, and any length
				// other than 6 with another. For example, "12345" gets the "must have" toast.
				if(!edt_otp.getText().toString().equalsIgnoreCase("") && !edt_otp.getText().toString().equalsIgnoreCase(" "))
				{

					if(edt_otp.getText().toString().length()== 6)
					{
						showProgressDialog();		// Call to progress dialog
						Handler mHandler = new Handler()
						{
							public void handleMessage(Message msg)
							{
								if(msg.what!=1)
								{
									dissmissProgressDialog();
									viewUtils.internertErrorMsgDialog();
								}
								else
								{
									try
									{
										// The OTP is read from the field only at this point, after
										// the network check passes.
										ConstantsNew.OTP = edt_otp.getText().toString();
										JsonDataCallBackPost.PostMethodName = "scheme/schemePrefSubmit";
										// A new shared payload replaces whatever generateOtp left
										// in it. It repeats the OTP request's preference and flag
										// fields without confirmFlag, and adds otp, month and
										// year.
										WebServicesParams.contactDetailsObject = new JSONObject();
										// Reads the fund from the first row of schemes, which
										// ADD_NEW_DATA or authenticate_autochoic built before the
										// OTP was requested.
										WebServicesParams.contactDetailsObject.put("pfmName",schemes.get(0).get("pfmName"));
										WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
										WebServicesParams.contactDetailsObject.put("otp", ConstantsNew.OTP);
										WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
										WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", ConstantsNew.TIER_AUTO_SCHEME_PREF);
										WebServicesParams.contactDetailsObject.put("pfmId", ConstantsNew.NEW_PFM_ID);
										WebServicesParams.contactDetailsObject.put("schPrefChangeFlag", ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG);
										WebServicesParams.contactDetailsObject.put("pfmChangeFlag", ConstantsNew.PFM_CHANGE_FLAG);
										WebServicesParams.contactDetailsObject.put("schPerChangeFlag", ConstantsNew.PERCENTAGE_CHANGE_FLAG);
										WebServicesParams.contactDetailsObject.put("currentPfmChangeCnt", ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);
										WebServicesParams.contactDetailsObject.put("currentSchPerChangeCnt",ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);

										WebServicesParams.contactDetailsObject.put("month", ConstantsNew.MONTH);
										WebServicesParams.contactDetailsObject.put("year", ConstantsNew.YEAR);
										// Only Active ("V") sends a scheme list, one entry per row
										// with its name, id and percentage.
										if(ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V"))
										{
											JSONArray jsonArray = new JSONArray();

											for(int i=0;i<schemes.size();i++)
											{
												JSONObject jsonObject = new JSONObject();
												LinkedHashMap<String, String> data_hash = schemes.get(i);
												jsonObject.put("schemeName",  data_hash.get("schemeName"));
												jsonObject.put("schemeId",  data_hash.get("schemeId"));

												// The local tables are queried with encrypted keys
												// and their columns decrypted. If no row matches,
												// the three flags are left out of that scheme's
												// entry.
												Cursor cursor = dataHelper.getSchemeByID_tier1(viewUtils.encrypt(data_hash.get("schemeId")));

												if(cursor!=null && cursor.getCount() > 0)
												{
													cursor.moveToFirst();
													jsonObject.put("resFlag", viewUtils.decrypt(cursor.getString(cursor.getColumnIndex("resFlag"))));
													jsonObject.put("defFlag", viewUtils.decrypt(cursor.getString(cursor.getColumnIndex("defFlag"))));
													jsonObject.put("schType", viewUtils.decrypt(cursor.getString(cursor.getColumnIndex("schType"))));
												}

												jsonObject.put("schPercentage",  data_hash.get("schPercentage"));
												jsonArray.put(i,jsonObject);

											}
											WebServicesParams.contactDetailsObject.put("schemeList", jsonArray);
										}

									}

									catch (JSONException e) {
										e.printStackTrace();
									}
									catch (Exception e) {
										e.printStackTrace();
									}
									// Runs after the payload is built. A JSON or cursor exception
									// above is only printed, so the request still goes out with
									// the fields set before the failure.
									new JsonDataCallBackPost(mActivity) {

										@Override
										public void receiveData(String data) {

											try {
												Log.e("JSON", String.valueOf(data));
												ConstantsNew.jsonResponse = data;

												if(data.equalsIgnoreCase("Socket time out"))
												{
													dissmissProgressDialog();
													viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
												}
												else
												{

													parseJsonResponse.parseUpdateSchemeResponse(ConstantsNew.jsonResponse);

													// After the parse the result is read from the shared
													// status code: "0" means accepted.
													if (NSDLApplication.NPS_STATUS_CODE_SCHEME.equalsIgnoreCase("0"))
													{
														otp_layout.setVisibility(View.GONE);
														submit_layout.setVisibility(View.GONE);
														label_layout.setVisibility(View.VISIBLE);
														titel_view.setVisibility(View.GONE);
														ack_layout.setVisibility(View.VISIBLE);
														status_request.setVisibility(View.VISIBLE);
														Scheme_Change_new.mode="";
														ack_value.setText(ConstantsNew.ACK_NO);
														// After success the old scheme list and the
														// pending-request flag are cleared, and the
														// acknowledgement number is shown in place of the
														// OTP and submit areas.
														NSDLApplication.tier_1_old_schemes.clear();
														ConstantsNew.PREVIOUS_ACK_FLAG_TIER_1="";


														dissmissProgressDialog();
													}
													else
													{
														int j=0;
														dissmissProgressDialog();

														// Only the first entry of ERR_MAP is shown; j counts
														// the rest without using them.
														for(String key : NSDLApplication.ERR_MAP.keySet())
														{
															if(j==0)
																viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
															j++;
														}
													}


												}

											} catch (Exception e) {
												e.printStackTrace();
												dissmissProgressDialog();
												viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
											} finally {
												// Reset for the same reason as in the load callback:
												// the next parse must not see this request's code.
												NSDLApplication.NPS_STATUS_CODE_SCHEME = "";
											}

										}

									}.execute();
								}
							}
						};
						viewUtils.isNetworkAvailable(mHandler, 3000);
					}

					else
					{
						viewUtils.genericToast(getActivity().getResources().getString(R.string.lbl_ac_otp_must_have));
					}
				}
				else
				{
					viewUtils.genericToast(getActivity().getResources().getString(R.string.lbl_ac_please_enter_otp));
				}
			}
		});


		// A pending request (flag "Y") only shows its stored details. Otherwise the change
		// checkboxes open, pre-set for the current type and limited by the allow flags.
		btn_yes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if(ConstantsNew.PREVIOUS_ACK_FLAG_TIER_1.equalsIgnoreCase("Y")) // A Tier-I request is still pending: show its details
				{
					final Dialog pendingRequestPopUp = new Dialog(mActivity);
					pendingRequestPopUp.requestWindowFeature(Window.FEATURE_NO_TITLE);
					pendingRequestPopUp.setContentView(R.layout.pending_request_popup);

					TextView txt_title =(TextView) pendingRequestPopUp.findViewById(R.id.txt_title);
					TextView txt_pre_ack_no = (TextView) pendingRequestPopUp.findViewById(R.id.txt_pre_ack_no);
					TextView txt_pre_ack_value = (TextView) pendingRequestPopUp.findViewById(R.id.txt_pre_ack_value);
					TextView txt_capture_date = (TextView) pendingRequestPopUp.findViewById(R.id.txt_capture_date);
					TextView txt_capture_date_value = (TextView) pendingRequestPopUp.findViewById(R.id.txt_capture_date_value);
					TextView txt_schDtlStsDesc = (TextView) pendingRequestPopUp.findViewById(R.id.txt_schDtlStsDesc);
					TextView txt_schDtlStsDesc_value = (TextView) pendingRequestPopUp.findViewById(R.id.txt_schDtlStsDesc_value);


					txt_pre_ack_value.setText(NSDLApplication.prevAck_tier1);
					txt_title.setText(NSDLApplication.message_tier1);
					txt_capture_date_value.setText(NSDLApplication.captureDate_tier1);
					txt_schDtlStsDesc_value.setText(NSDLApplication.status_desc_tier1);

					Button close = (Button) pendingRequestPopUp.findViewById(R.id.btn_close_popup);
					close.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							pendingRequestPopUp.dismiss();
						}
					});

					viewUtils.setTypeFaceDroidSans(txt_title);
					viewUtils.setTypeFaceDroidSans(txt_pre_ack_no);
					viewUtils.setTypeFaceDroidSans(txt_pre_ack_value);
					viewUtils.setTypeFaceDroidSans(txt_capture_date);
					viewUtils.setTypeFaceDroidSans(txt_capture_date_value);
					viewUtils.setTypeFaceDroidSans(txt_schDtlStsDesc);
					viewUtils.setTypeFaceDroidSans(txt_schDtlStsDesc_value);
					viewUtils.setTypeFaceDroidSans(close);

					pendingRequestPopUp.show();
				}

				else  // No pending request: show the scheme change options
				{
					// Marks that the Tier-I change is in progress. The load callback and the OTP
					// submit success both clear this field again.
					Scheme_Change_new.mode = "Tier-I";
					layoutSchemeChanges.setVisibility(View.VISIBLE);

					if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Auto")||ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Aggressive")||ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Conservative")){

							chkPerChang.setClickable(false);
							chkPerChang.setChecked(false);
							chkPerChang.setTextColor(Color.GRAY);
							selectChngSchPercentage = false;


					}
					// Standard forces all three changes, so every box is checked and locked.
					// submitCheckedCheckbox's Standard branch then always sees all three flags
					// true.
					if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Standard")){

						chkPerChang.setClickable(false);
						chkPerChang.setChecked(true);
						chkPerChang.setTextColor(Color.GRAY);
						selectChngSchPercentage = true;

						chkSchemeChng.setClickable(false);
						chkSchemeChng.setChecked(true);
						chkSchemeChng.setTextColor(Color.GRAY);
						selectSchPrfChng = true;

						chkPfmChng.setClickable(false);
						chkPfmChng.setChecked(true);
						chkPfmChng.setTextColor(Color.GRAY);
						selectChngPFM = true;

						layoutSchemeChanges.setVisibility(View.VISIBLE);

					}
					approval_layout.setVisibility(View.GONE);

					// These checks form an else-if chain. When the scheme flag is "N", the PFM
					// checkbox is not hidden here even if its own flag is also "N".
					if(ConstantsNew.CURRENT_SPC_ALLOW_FLAG.equalsIgnoreCase("N"))
					{
						chkSchemeChng.setVisibility(View.GONE);
						chkPerChang.setVisibility(View.GONE);
					}

					else if(ConstantsNew.CURRENT_PFM_ALLOW_FLAG != null && ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N"))
					{
						chkPfmChng.setVisibility(View.GONE);
					}

					scrollTIllBottom();
				}
			}
		});
		// Submit goes to ADD_NEW_DATA, which validates according to scheme_pref_choiced.
		submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				ADD_NEW_DATA();


			}
		});

		// Each press checks the last visible row before showing the next. For example, with
		// add_count 1 and row 1 at "40", row 2 appears and add_count becomes 2. "40.25" or an
		// empty field shows a dialog and nothing is added.
		add_scheme.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(add_count == 1)
				{
					pl1 = percentage_layout_1.getText().toString();
					if(!percentage_layout_1.getText().toString().equalsIgnoreCase("") && !percentage_layout_1.getText().toString().equalsIgnoreCase(" "))
					{
						if(!pl1.matches(regexp))
						{
							viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
						}
						else
						{
							scheme_child_2.setVisibility(View.VISIBLE);
							remove_scheme.setVisibility(View.VISIBLE);

							// Row 2's spinner gets the schemes of NEW_PFM_ID from the local
							// tables, so every row uses the fund picked in row 1.
							scheme_name_layout_2.setAdapter(getArrayAdapter(getSchemesList(ConstantsNew.NEW_PFM_ID)));
							scheme_name_layout_2.setOnItemSelectedListener(new OnItemSelectedListener() {

								@Override
								public void onItemSelected(AdapterView<?> parent, View view,
														   int position, long id) {

									TextView view1 = (TextView) view;
									view1.setTextColor(Color.rgb(0, 0, 0));
									view1.setTypeface(droidSans);
								}

								@Override
								public void onNothingSelected(AdapterView<?> parent) {

								}
							});

							add_count++;
							remove_scheme.setVisibility(View.VISIBLE);
							scrollTIllBottom();
						}

					}
					else
					{
						viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
					}
				}
				else if(add_count == 2)
				{
					pl2 = percentage_layout_2.getText().toString();
					if(!percentage_layout_2.getText().toString().equalsIgnoreCase("") && !percentage_layout_2.getText().toString().equalsIgnoreCase(" "))
					{
						if(!pl2.matches(regexp))
						{
							viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
						}
						else
						{
							scheme_child_3.setVisibility(View.VISIBLE);

							scheme_name_layout_3.setAdapter(getArrayAdapter(getSchemesList(ConstantsNew.NEW_PFM_ID)));
							scheme_name_layout_3.setOnItemSelectedListener(new OnItemSelectedListener() {

								@Override
								public void onItemSelected(AdapterView<?> parent, View view,
														   int position, long id) {

									TextView view1 = (TextView) view;
									view1.setTextColor(Color.rgb(0, 0, 0));
									view1.setTypeface(droidSans);
								}

								@Override
								public void onNothingSelected(AdapterView<?> parent) {

								}
							});


							add_count++;
							remove_scheme.setVisibility(View.VISIBLE);
							scrollTIllBottom();
						}

					}
					else
					{
						viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
					}
				}
				else if(add_count == 3)
				{
					pl3 = percentage_layout_3.getText().toString();
					if(!percentage_layout_3.getText().toString().equalsIgnoreCase("") && !percentage_layout_3.getText().toString().equalsIgnoreCase(" "))
					{
						if(!pl3.matches(regexp))
						{
							viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
						}
						else
						{
							scheme_child_4.setVisibility(View.VISIBLE);
							// The fourth row is the last, so the add button is hidden.
							// remove_scheme shows it again.
							add_scheme.setVisibility(View.GONE);

							scheme_name_layout_4.setAdapter(getArrayAdapter(getSchemesList(ConstantsNew.NEW_PFM_ID)));
							scheme_name_layout_4.setOnItemSelectedListener(new OnItemSelectedListener() {

								@Override
								public void onItemSelected(AdapterView<?> parent, View view,
														   int position, long id) {

									TextView view1 = (TextView) view;
									view1.setTextColor(Color.rgb(0, 0, 0));
									view1.setTypeface(droidSans);
								}

								@Override
								public void onNothingSelected(AdapterView<?> parent) {

								}
							});
							add_count++;
							remove_scheme.setVisibility(View.VISIBLE);
							scrollTIllBottom();
						}


					}
					else
					{
						viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
					}
				}
			}
		});

		// Hides the last visible row, then decrements. For example, add_count 3 hides row 3 and
		// leaves 2. At 2, row 2 goes and the remove button hides, since row 1 cannot be removed.
		remove_scheme.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(add_count == 4)
				{
					scheme_child_4.setVisibility(View.GONE);
					add_scheme.setVisibility(View.VISIBLE);
					scrollTIllBottom();
				}
				else if(add_count == 3)
				{
					scheme_child_3.setVisibility(View.GONE);
					add_scheme.setVisibility(View.VISIBLE);
					scrollTIllBottom();
				}
				else if(add_count == 2)
				{
					scheme_child_2.setVisibility(View.GONE);
					remove_scheme.setVisibility(View.GONE);
				}
				scrollTIllBottom();
				add_count--;
			}
		});




	}

    /**
     * Both outcomes lead to generateOtp: a grant calls it directly, and a denial calls it after
     * the user closes the explanation dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {

            // Results for any code other than the one askPermissionSMS uses are ignored here.
            if (requestCode == MY_PERMISSIONS_REQUEST_READ_SMS) {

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

    /**
     * If READ_SMS is already granted the OTP is requested at once. Otherwise the answer arrives in
     * onRequestPermissionsResult under MY_PERMISSIONS_REQUEST_READ_SMS.
     */
    private void askPermissionSMS() {
        try {

            if (getActivity().checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.READ_SMS}, MY_PERMISSIONS_REQUEST_READ_SMS);

            } else {

                generateOtp();

            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * The only button closes the dialog and then still requests the OTP.
     */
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

                    generateOtp();

                }
            });

            dialog.show();

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Requests an OTP for the pending change after a network check. The reply either shows the OTP
     * entry with a countdown or, when warnings are counted, a popup that can resend with
     * confirmFlag "Y".
     */
    @SuppressLint("HandlerLeak")
    public void generateOtp() {

        showProgressDialog();

        Handler hv = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {

                    // In a Java switch the position of default does not matter. Only what == 1
                    // sends the request, and any other value shows the connection error.
                    default:

                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();

                        break;

                    case 1:

                        try {

                            JsonDataCallBackPost.PostMethodName = "scheme/schemePrefOtp";

                            WebServicesParams.contactDetailsObject = new JSONObject();
                            // The payload is rebuilt from the shared ConstantsNew values set by
                            // the editor and the checkbox step. The first row of schemes supplies
                            // pfmName.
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
                            // clickOnActive sets CONFIRM_FLAG to "N" and clickOnAuto sets it to
                            // "Y". Only the warning popup's Continue changes it to "Y" on the
                            // Active path.
                            WebServicesParams.contactDetailsObject.put("confirmFlag", ConstantsNew.CONFIRM_FLAG);

                            // The Active scheme list is built the same way as in the OTP submit,
                            // with flags added from the local tables when a row matches.
                            if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {

                                JSONArray arry = new JSONArray();
                                for (int i = 0; i < schemes.size(); i++) {
                                    JSONObject object1 = new JSONObject();

                                    HashMap<String, String> m = schemes.get(i);

                                    object1.put("schemeName", m.get("schemeName"));
                                    object1.put("schemeId", m.get("schemeId"));

                                    Cursor cur = dataHelper.getSchemeByID_tier1(viewUtils.encrypt(m.get("schemeId")));
                                    if (cur != null && cur.getCount() > 0) {

                                        cur.moveToFirst();
                                        object1.put("resFlag", viewUtils.decrypt(cur.getString(cur.getColumnIndex("resFlag"))));
                                        object1.put("defFlag", viewUtils.decrypt(cur.getString(cur.getColumnIndex("defFlag"))));
                                        object1.put("schType", viewUtils.decrypt(cur.getString(cur.getColumnIndex("schType"))));
                                    }

                                    object1.put("schPercentage", m.get("schPercentage"));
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
                                    ConstantsNew.jsonResponse = Data;

                                    if (Data.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        String message;
                                        // The message returned by the parser is shown in whichever
                                        // dialog follows.
                                        message = parseJsonResponse.parseGenerateOTPResponse(ConstantsNew.jsonResponse);

                                        if (NSDLApplication.NPS_STATUS_CODE_SCHEME.equalsIgnoreCase("0")) {
                                            dissmissProgressDialog();
                                            // WARN_COUNT of "null", "" or "0" counts as no
                                            // warning. For example, "0" opens the OTP entry, while
                                            // "2" shows the warning popup instead.
                                            if (ConstantsNew.WARN_COUNT.equalsIgnoreCase("null") || ConstantsNew.WARN_COUNT.equalsIgnoreCase("") || ConstantsNew.WARN_COUNT.equalsIgnoreCase(null)
                                                    || ConstantsNew.WARN_COUNT.equalsIgnoreCase("0")) {
                                                viewUtils.showdialog("", message);
                                                otp_layout.setVisibility(View.VISIBLE);
                                                // Records that the OTP page now open belongs to the
                                                // Tier-I scheme change.
                                                NSDLApplication.OPT_PAGE = "Scheme_tier1";
                                                send_otp.setText(R.string.lbl_sc_regenerate_otp);
                                                // The countdown started here is stopped by send_otp
                                                // before a resend and by cancel_otp.
                                                viewUtils.setCountTextdownTimer(txtTimedowncounter, mActivity);
                                                scrollTIllBottom();
                                            } else {
                                                showWarningPopup(message);
                                            }
                                        } else {
                                            dissmissProgressDialog();
                                            int i = 0;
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
                                    NSDLApplication.NPS_STATUS_CODE_SCHEME = "";
                                }
                            }
                        }.execute();

                        break;

                }
            }
        };

        viewUtils.isNetworkAvailable(hv, 3000);

    }

    /**
     * Gives a choice after a warning. Edit returns to the Active editor with the current schemes
     * re-shown, while Continue repeats the OTP request with CONFIRM_FLAG "Y".
     */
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

                    // clickOnActive resets the rows and sets CONFIRM_FLAG back to "N", so a
                    // changed entry is checked again. The OTP buttons are hidden and submit is
                    // shown again.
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
                    // Set before the new request so generateOtp sends confirmFlag "Y" with it.
                    ConstantsNew.CONFIRM_FLAG = "Y";
                    generateOtp();

                }
            });

            warningPopup.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the Auto editor, or the PFM picker alone when the current type is Standard, and sets
     * code "A". It rebuilds the PFM spinner from pfmSchMstForm, so getMasterPfmSch must have
     * completed first.
     */
    public void clickOnAuto() {
        // The Auto path always sends confirmFlag "Y" with its OTP request.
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
        // The prompt list is shown first. When SECTOR is "0" or "1", it is replaced by the tier 1
        // auto schemes loaded by getMasterPfmSch, and row 1 is shown.
        spinner_choices.setAdapter(getArrayAdapter(auto_choices));
        if (ConstantsNew.SECTOR.equals("0") || ConstantsNew.SECTOR.equals("1")) {
            spinner_choices.setAdapter(getT1AutoSchArrayAdapter(t1AutoSchList));
            scheme_child_1.setVisibility(View.VISIBLE);
        }
        // Row 1 holds the PFM spinner. It is hidden only for a preference change alone, since the
        // fund stays the current one there. For example, preference plus PFM change shows it.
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

        // In Auto the row shows only the PFM spinner; the scheme name and percentage inputs are
        // hidden.
        scheme_name_layout_1.setVisibility(View.GONE);
        percentage_layout_1.setVisibility(View.GONE);
        // A Standard current type needs only a new fund. The percentage area and the Standard
        // button are hidden, and submit appears at once.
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


        // Prompt entry "0"/"Select PFM" comes first, then the master's entries in map order. For
        // example, a pfmList of P1 and P2 gives the list [0, P1, P2].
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
                    ConstantsNew.NEW_PFM_ID = p.getPFMId();
                    ConstantsNew.NEW_PFM_NAME = p.getPFMName();

                    ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                    ((TextView) view).setTypeface(droidSans);

                    // PFM_ID is looked up by the picked name in the local fund table. Picking the
                    // prompt finds no row, so PFM_ID keeps its previous value.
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

        // Replaces the placeholder listener from setOnCLickListener, with the same colour and
        // scroll behaviour.
        spinner_choices.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                ((TextView) view).setTypeface(droidSans);
                if (!spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type"))
                    scrollTIllBottom();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        scrollTIllBottom();

    }
    /**
     * Selects Standard ("S") with every scheme row hidden and scheme_pref_choiced 3, so submit
     * goes through authenticate_autochoic.
     */
    private void clickOnStandard(){
        ConstantsNew.SELECTED_SCHEME_PERF_TYPE = "S";
        mode_scheme="Standard";
        btn_standard.setBackgroundResource(R.drawable.clicknew);
        btn_standard.setTextColor(Color.WHITE);
        btn_auto.setBackgroundResource(R.drawable.click);
        btn_auto.setTextColor(Color.BLACK);
        btn_active.setBackgroundResource(R.drawable.click);
        btn_active.setTextColor(Color.BLACK);
        auto_spin_radio_layout.setVisibility(View.GONE);
        scheme_data_layout.setVisibility(View.VISIBLE);
        spinner_layout.setVisibility(View.GONE);
        // The sub-choice spinner gets the tier 1 auto list even though its layout is hidden.
        // authenticate_autochoic still reads its selected item.
        spinner_choices.setAdapter(getT1AutoSchArrayAdapter(t1AutoSchList));

        scheme_child_1.setVisibility(View.GONE);
        scheme_child_2.setVisibility(View.GONE);
        scheme_child_3.setVisibility(View.GONE);
        scheme_child_4.setVisibility(View.GONE);
        add_scheme.setVisibility(View.GONE);
        remove_scheme.setVisibility(View.GONE);

        scheme_name_layout_1.setVisibility(View.GONE);
        percentage_layout_1.setVisibility(View.GONE);
        scheme_pref_choiced = 3;

        // build the PFM list from the scheme master form
        pfmItemList.clear();
        pfmItemList.add(new PFM("0","Select PFM"));
        for(Map.Entry<String,String> entry : pfmSchMstForm.getPfmList().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            pfmItemList.add(new PFM(key,value));
        }
        pfm_name_layout_1.setAdapter(getPFMArrayAdapter(pfmItemList));
        pfm_name_layout_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try{
                    PFM p = (PFM) parent.getAdapter().getItem(position);
                    ConstantsNew.NEW_PFM_ID=p.getPFMId();
                    ConstantsNew.NEW_PFM_NAME = p.getPFMName();
                    TextView textView = (TextView) view;
                    textView.setTextColor(Color.rgb(0, 0, 0));
                    textView.setTypeface(droidSans);
                }catch(Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The listener sets NEW_PFM_ID when a fund is picked; this clears it at setup.
        ConstantsNew.NEW_PFM_ID="";
        scrollTIllBottom();
    }
    /**
     * Opens the Active editor: code "V", CONFIRM_FLAG "N", row 1 with fund, scheme and percentage,
     * add_count 1. A PFM pick resets the rows, checks the fund against the flags, then loads its
     * schemes from the local table or the server.
     */
    public void clickOnActive(){
        ConstantsNew.CONFIRM_FLAG="N";
        //active
        ConstantsNew.SELECTED_SCHEME_PERF_TYPE = "V";
        btn_auto.setBackgroundResource(R.drawable.click);
        btn_active.setBackgroundResource(R.drawable.clicknew);
        btn_auto.setTextColor(Color.BLACK);
        btn_auto.setClickable(true);
        btn_active.setTextColor(Color.WHITE);
        mode_scheme="Active";

        modified_layout.setVisibility(View.VISIBLE);
        // With SECTOR "0" the modified area stays hidden; otherwise it is shown.
        if(ConstantsNew.SECTOR.equals("0")){
            modified_layout.setVisibility(View.GONE);
        }else{
            modified_layout.setVisibility(View.VISIBLE);
        }
        remove_scheme.setVisibility(View.GONE);
        scheme_data_layout.setVisibility(View.VISIBLE);
        auto_spin_radio_layout.setVisibility(View.GONE);
        spinner_layout.setVisibility(View.GONE);
        pfm_name_layout_1.setEnabled(true);
        scheme_child_1.setVisibility(View.VISIBLE);
        schPerLayout.setVisibility(View.VISIBLE);
        scheme_name_layout_1.setVisibility(View.VISIBLE);
        add_scheme.setVisibility(View.VISIBLE);
        percentage_layout_1.setVisibility(View.VISIBLE);
        add_count=1;
        submit_layout.setVisibility(View.VISIBLE);
        scheme_pref_choiced=2;

        // build the PFM list from the scheme master form
        pfmItemList.clear();
        pfmItemList.add(new PFM("0","Select PFM"));
        for(Map.Entry<String,String> entry : pfmSchMstForm.getPfmList().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            pfmItemList.add(new PFM(key,value));
        }
        pfm_name_layout_1.setAdapter(getPFMArrayAdapter(pfmItemList));
        pfm_name_layout_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
                try{
                    PFM p = (PFM) parent.getAdapter().getItem(position);
                    ConstantsNew.NEW_PFM_ID=p.getPFMId();
                    ConstantsNew.NEW_PFM_NAME = p.getPFMName();
                    TextView textView = (TextView) view;
                    textView.setTextColor(Color.rgb(0, 0, 0));
                    textView.setTypeface(droidSans);
                    // Any new fund pick drops rows 2 to 4 and their percentages and resets every
                    // scheme spinner to the placeholder. This keeps rows from mixing schemes of
                    // different funds.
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
                    scheme_name_layout_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                            TextView textView = (TextView) view;
                            textView.setTextColor(Color.rgb(0, 0, 0));
                            textView.setTypeface(droidSans);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    // check the selected PFM against the chosen change types before loading its schemes
                    if (pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select") || pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) {
                    } else if(!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage && pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                        // In this chain a PFM change combined with a percentage change, or with a
                        // preference change, needs a fund other than the current one. So do all
                        // three changes together unless SECTOR is "0". Changes that keep the fund
                        // (percentage alone, preference alone, or both) need the current fund. For
                        // example, picking the current fund with only PFM change checked shows
                        // this message.
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else if(!selectSchPrfChng && selectChngPFM && selectChngSchPercentage && pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else if(!selectSchPrfChng && !selectChngPFM && selectChngSchPercentage && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME))) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_current_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else if(selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME))) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_current_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else if(selectSchPrfChng && selectChngPFM && !selectChngSchPercentage && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) && pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else if(selectSchPrfChng && selectChngPFM && selectChngSchPercentage && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) && pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME) && !ConstantsNew.SECTOR.equals("0")) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else if(selectSchPrfChng && !selectChngPFM && selectChngSchPercentage && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME))) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_current_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else {
                        // Reached when the pick fits the checked changes.
                        scrollTIllBottom();
                        try{
                            NSDLLogs.logE("PFMID", ConstantsNew.NEW_PFM_ID);
                            // If the local table already holds this fund's schemes, no request is
                            // made.
                            Cursor schCursorPfmId = dataHelper.getSchemesdbyPFMID_tier1(viewUtils.encrypt(ConstantsNew.NEW_PFM_ID));
                            if(schCursorPfmId != null && schCursorPfmId.getCount()>0){
                                scheme_name_layout_1.setAdapter(getArrayAdapter(getSchemesList(ConstantsNew.NEW_PFM_ID)));
                            }else{
                                // schemes not cached locally: fetch them from the server
                                showProgressDialog();
                                Handler handler = new Handler() {
                                    public void handleMessage(Message msg) {
                                        switch (msg.what) {
                                            case 1:
                                                try {
                                                    // Asks the server for the fund's schemes. The parse
                                                    // below stores them, and getSchemesList then reads
                                                    // them back from the local table.
                                                    JsonDataCallBackPost.PostMethodName = "scheme/schemeList";
                                                    WebServicesParams.contactDetailsObject = new JSONObject();
                                                    WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                                                    WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                                                    WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", ConstantsNew.TIER_AUTO_SCHEME_PREF);
                                                    WebServicesParams.contactDetailsObject.put("pfmId", ConstantsNew.NEW_PFM_ID);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                new JsonDataCallBackPost(mActivity) {
                                                    public void receiveData(String object) {
                                                        Log.e("Response", object.toString());
                                                        try {
                                                            ConstantsNew.jsonResponse = object;
                                                            if (object.equalsIgnoreCase("Socket time out")) {
                                                                dissmissProgressDialog();
                                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                            } else {
                                                                parseJsonResponse.parseSchemeListByPfmresponse_tier1(ConstantsNew.jsonResponse, mActivity);
                                                                if (NSDLApplication.NPS_STATUS_CODE_SCHEME.equalsIgnoreCase("0")) {
                                                                    scheme_name_layout_1.setAdapter(getArrayAdapter(getSchemesList(ConstantsNew.NEW_PFM_ID)));
                                                                    scheme_name_layout_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                        @Override
                                                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                                                                            TextView textView = (TextView) view;
                                                                            textView.setTextColor(Color.rgb(0, 0, 0));
                                                                            textView.setTypeface(droidSans);
                                                                            // Once a real scheme is picked the fund spinner
                                                                            // locks, so the rows cannot be left with schemes of
                                                                            // another fund. Going back to the placeholder
                                                                            // unlocks it.
                                                                            if(position==0){
                                                                                pfm_name_layout_1.setEnabled(true);
                                                                            }else{
                                                                                pfm_name_layout_1.setEnabled(false);
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onNothingSelected(AdapterView<?> parent) {
                                                                        }
                                                                    });
                                                                    dissmissProgressDialog();
                                                                } else {
                                                                    dissmissProgressDialog();
                                                                    // show only the first error message
                                                                    int progress = 0;
                                                                    for (String pKey : NSDLApplication.ERR_MAP.keySet()) {
                                                                        if (progress == 0) {
                                                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(pKey));
                                                                        }
                                                                        progress++;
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
                                                break;
                                        }
                                    }
                                };
                                viewUtils.isNetworkAvailable(handler, 3000);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        // This listener only colours the item. On the cached path it stays in
                        // place, so the fund spinner is not locked there.
                        scheme_name_layout_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                TextView textView = (TextView) view;
                                textView.setTextColor(Color.rgb(0, 0, 0));
                                textView.setTypeface(droidSans);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * Replaces the fragment in frame_scheme with a new instance, so onAttach and onCreateView
     * reset the shared lists and reload the current preference. Adding to the back stack lets Back
     * return to the replaced screen.
     */
    public void cancelScheme() {
        NewSchemeChaange_tier1 openFregmrnt = new NewSchemeChaange_tier1();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_scheme, openFregmrnt);
        fragmentTransaction.setTransition(fragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    /**
     * Builds spinner adapters for string lists using the spinner_item layout and the regular
     * typeface on each item view.
     */
    public ArrayAdapter getArrayAdapter(ArrayList<String> arr) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.spinner_item, arr) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                viewUtils.setTypeFaceDroidSansRegular(tv);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                viewUtils.setTypeFaceDroidSansRegular(v);
                return v;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return arrayAdapter;
    }

    /**
     * Same as getArrayAdapter for PFM items. ArrayAdapter shows each item's toString, and the
     * listeners get the PFM back through getItem.
     */
    public ArrayAdapter getPFMArrayAdapter(List<PFM> arr) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.spinner_item, arr) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                viewUtils.setTypeFaceDroidSansRegular(tv);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                viewUtils.setTypeFaceDroidSansRegular(v);
                return v;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return arrayAdapter;
    }
    /**
     * Shows each T1AutoScheme through its toString, with no typeface change.
     */
    public ArrayAdapter getT1AutoSchArrayAdapter(List<T1AutoScheme> arr) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.spinner_item, arr);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return arrayAdapter;
    }
    /**
     * Holds only the "Select Scheme" placeholder at position 0, so ADD_NEW_DATA rejects a row
     * whose scheme list was never loaded.
     */
    public ArrayAdapter getDefaultArrayAdapter() {
        String[] defaultItem = new String[]{"Select Scheme"};
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.spinner_item, defaultItem) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                viewUtils.setTypeFaceDroidSansRegular(tv);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                viewUtils.setTypeFaceDroidSansRegular(v);
                return v;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return arrayAdapter;
    }

    /**
     * Binds the fund, scheme and percentage views of the four rows. The second and third fund
     * labels stay hidden.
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
     * Validates the Auto, Standard and PFM-only choices and turns them into a single row at 100
     * percent before confirmation. Combinations not handled here leave schemes unchanged and show
     * nothing.
     */
    public void authenticate_autochoic() {
        spinner_choices.getSelectedItem().toString();
        // From Active a sub-choice is required. With a PFM change the picked fund must be a real
        // one and differ from the current fund; without it the current fund is used.
        if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Active")) {
            if (!spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type")) {

                if(selectChngPFM) {
                    if (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(choices.get(0))) {
                        if (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                            LinkedHashMap<String, String> pfm_percentage = new LinkedHashMap<>();
                            pfm_percentage.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                            pfm_percentage.put("schPercentage", "100");

                            schemes.clear();
                            schemes.add(pfm_percentage);
                            NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());

                            showAccepectDialog();
                        } else {
                            viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                            pfm_name_layout_1.setSelected(false);
                        }
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                    }
                }
                else {
                    LinkedHashMap<String, String> pfm_percentage = new LinkedHashMap<>();
                    pfm_percentage.put("pfmName", ConstantsNew.CURRENT_PFM_NAME);

                    pfm_percentage.put("schPercentage", "100");

                    schemes.clear();
                    schemes.add(pfm_percentage);
                    NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());

                    showAccepectDialog();
                }

            } else {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_sub_scheme_preference_type);
            }
        }
        else if(ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Auto")||
                ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Aggressive")||
                ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Conservative")||
                ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Corporate")||
                ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Standard"))
        {

            // PFM change alone needs a real fund that differs from the current one. No sub-choice
            // is read.
            if (!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {

                if(!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) {
                    if(!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {

                        LinkedHashMap<String, String> pfm_percentage_auto = new LinkedHashMap<>();

                        pfm_percentage_auto.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                        pfm_percentage_auto.put("schPercentage", "100");
                        schemes.clear();
                        schemes.add(pfm_percentage_auto);
                        NSDLLogs.logD("Size of hasmap is for tier1 ",""+schemes.size());
                        showAccepectDialog();
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }
                }
                else {
                    viewUtils.showdialog("",R.string.lbl_sc_please_select_pfm);
                }
            }

            else if (selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage) {

                if(spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type"))
                {
                    viewUtils.showdialog("",R.string.lbl_sc_please_select_sub_scheme_preference_type);
                }
                else {
                    LinkedHashMap<String, String> pfm_percentage = new LinkedHashMap<>();
                    pfm_percentage.put("pfmName", ConstantsNew.CURRENT_PFM_NAME);

                    pfm_percentage.put("schPercentage", "100");
                    schemes.clear();
                    schemes.add(pfm_percentage);
                    NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());
                    showAccepectDialog();
                }
            }

            else if (selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
                if(!spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type"))
                {
                    if(!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) {
                        if(!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                            LinkedHashMap<String, String> pfm_percentage_auto = new LinkedHashMap<>();
                            pfm_percentage_auto.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                            pfm_percentage_auto.put("schPercentage", "100");
                            schemes.clear();
                            schemes.add(pfm_percentage_auto);
                            NSDLLogs.logD("Size of hasmap is for tier1 ",""+schemes.size());
                            showAccepectDialog();
                        }
                        else
                        {
                            viewUtils.showdialog("",R.string.lbl_sc_please_select_different_pfm);
                        }
                    }
                    else
                    {
                        viewUtils.showdialog("",R.string.lbl_sc_please_select_pfm);
                    }
                }
                else
                {
                    viewUtils.showdialog("",R.string.lbl_sc_please_select_sub_scheme_preference_type);
                }
            }

            else if (selectSchPrfChng && selectChngPFM && selectChngSchPercentage) {
                if(!spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type"))
                {
                    if(!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) {
                        LinkedHashMap<String, String> pfm_percentage_auto = new LinkedHashMap<>();
                        pfm_percentage_auto.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                        pfm_percentage_auto.put("schPercentage", "100");
                        schemes.clear();
                        schemes.add(pfm_percentage_auto);
                        NSDLLogs.logD("Size of hasmap is for tier1 ",""+schemes.size());
                        showAccepectDialog();
                    }

                    else
                    {
                        viewUtils.showdialog("",R.string.lbl_sc_please_select_pfm);
                    }
                }

                else
                {
                    viewUtils.showdialog("",R.string.lbl_sc_please_select_sub_scheme_preference_type);
                }
            }

        }
    }

	/**
	 * Returns the ApplicationHelper singleton.
	 */
	public ApplicationHelper getHelper() {
		return ApplicationHelper.getInstance();
	}

	private void setFont() {
		viewUtils.setTypeFaceDroidSans(titel_view);
		viewUtils.setTypeFaceDroidSans(pran_value);
		viewUtils.setTypeFaceDroidSans(selected_value);
		viewUtils.setTypeFaceDroidSans(txt_Scheme_subtype);
	}

	private void showProgressDialog() {
		viewUtils.showProgressDialog(mActivity);
	}

	private void dissmissProgressDialog() {
		viewUtils.dissmissProgressDialog();
	}

	/**
	 * Static pass-through to SchemeChaange_tier1's method of the same name, so the callbacks and
	 * the warning popup can call it.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		SchemeChaange_tier1.setListViewHeightBasedOnChildren(listView);
	}

	/** Loads the fund and scheme master of the selected tier into the local tables. */
	private void getMasterPfmSch() throws Exception {
		// The master response is parsed twice: once by the tier 1 parser, and once here for the
		// fund map and auto choices.
		String response = webServicesParams.getPfmMaster();
		parseJsonResponse.parsePFMResponse_tier1(response, ConstantsNew.TIER_TYPE, mActivity);
		// The fund choices come from the same master's pfmList, in its order.
		JSONObject pfmList = new JSONObject(response).getJSONObject("pfmList");
		JSONArray ids = pfmList.names();
		Map<String, String> pfms = new LinkedHashMap<>();
		// names() gives null for an empty pfmList, so the loop is skipped. The fund spinners then
		// hold only the "Select PFM" prompt.
		for (int i = 0; ids != null && i < ids.length(); i++) {
			pfms.put(ids.getString(i), pfmList.optString(ids.getString(i)));
		}
		pfmSchMstForm = new PFMSchMstForm();
		pfmSchMstForm.setPfmList(pfms);
		// The tier 1 auto choices that sectors "0" and "1" pick from come from the same master.
		JSONObject autoSchemes = new JSONObject(response).getJSONObject("t1AutoSchemePrefMap");
		// Cleared before filling, so repeated loads do not duplicate entries. A missing
		// t1AutoSchemePrefMap throws to the caller after pfmSchMstForm has already been set.
		t1AutoSchList.clear();
		for (Iterator<String> codes = autoSchemes.keys(); codes.hasNext(); ) {
			String code = codes.next();
			t1AutoSchList.add(new T1AutoScheme(code, autoSchemes.getString(code)));
		}
	}

	/**
	 * Posting delays the scroll until the current UI work returns, so views shown just before are
	 * included in the scroll height.
	 */
	public void scrollTIllBottom() {
		main_scroll.post(() -> main_scroll.fullScroll(ScrollView.FOCUS_DOWN));
	}

	/**
	 * Submit: the visible Active rows are checked and collected into schemes before confirmation,
	 * the Auto choice goes through its checks.
	 */
	public void ADD_NEW_DATA() {
		// For Active, each visible row needs a scheme and a half-step percentage, and the rows
		// must total 100. For example, 50, 25.5 and 24.5 pass, 60 and 30 give the sum message, and
		// "abc" fails parsing and gives the valid-percentage message.
		if (scheme_pref_choiced == 2) {
			Spinner[] names = {scheme_name_layout_1, scheme_name_layout_2, scheme_name_layout_3, scheme_name_layout_4};
			EditText[] shares = {percentage_layout_1, percentage_layout_2, percentage_layout_3, percentage_layout_4};
			schemes.clear();
			double total = 0;
			try {
				for (int i = 0; i < add_count; i++) {
					String share = shares[i].getText().toString().trim();
					// Position 0 is the "Select Scheme" placeholder that both getSchemesList and
					// getDefaultArrayAdapter put first.
					if (names[i].getSelectedItemPosition() <= 0) {
						viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
						return;
					} else if (share.equals("") || Double.parseDouble(share) == 0) {
						viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
						return;
					} else if (!share.matches(regexp)) {
						viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
						return;
					}
					LinkedHashMap<String, String> row = new LinkedHashMap<>();
					row.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
					row.put("schemeName", names[i].getSelectedItem().toString());
					// The scheme id is looked up by name in the local table; no match stores "".
					Cursor cur = dataHelper.getSchemeIdbyName_tier1(viewUtils.encrypt(row.get("schemeName")));
					row.put("schemeId", cur != null && cur.moveToFirst() ? viewUtils.decrypt(cur.getString(cur.getColumnIndex("schemeId"))) : "");
					row.put("schPercentage", share);
					schemes.add(row);
					total += Double.parseDouble(share);
				}
			} catch (Exception e) {
				viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
				return;
			}
			// An exact comparison. For example, 33.5, 33.5 and 33 sum to exactly 100.0 and pass.
			if (total != 100) {
				viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
				return;
			}
			showAccepectDialog();
		} else {
			authenticate_autochoic();
		}
	}

	/** The scheme names of a fund from the local tables, after the spinner's prompt. */
	public ArrayList<String> getSchemesList(String pfmId) {
		// The prompt at position 0 keeps the spinner positions lined up with ADD_NEW_DATA's
		// "position 0 means nothing picked" check. A failed query still returns the prompt alone.
		ArrayList<String> list = new ArrayList<>();
		list.add("Select Scheme");
		try {
			Cursor cursor = dataHelper.getSchemesdbyPFMID_tier1(viewUtils.encrypt(pfmId));
			while (cursor != null && cursor.moveToNext()) {
				list.add(viewUtils.decrypt(cursor.getString(cursor.getColumnIndex("schemeName"))));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/** Asks to confirm the new preference, then requests its OTP. */
	public void showAccepectDialog() {
		// Confirm closes the dialog and requests the OTP; the other button only closes it, so
		// schemes stays filled for another submit.
		final Dialog dialog = new Dialog(mActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.exit_popup);
		((TextView) dialog.findViewById(R.id.call_popup_textview)).setText(R.string.lbl_sc_do_you_want_to_submit);
		((Button) dialog.findViewById(R.id.logout_button)).setText(R.string.lbl_sc_confirm);
		dialog.findViewById(R.id.logout_button).setOnClickListener(v -> {
			dialog.dismiss();
			generateOtp();
		});
		dialog.findViewById(R.id.dismiss_button).setOnClickListener(v -> dialog.dismiss());
		dialog.show();
	}
}
