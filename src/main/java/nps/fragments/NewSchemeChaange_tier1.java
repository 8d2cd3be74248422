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

public class NewSchemeChaange_tier1 extends Fragment implements View.OnClickListener, HelperInterface {
	private static final String TAG = "SchemeChaange_tier1";

	static EditText edt_otp;

	LinearLayout auto_spin_radio_layout, main_linear_layout;

	Spinner spinner_choices;
	Spinner spinner_scheme_pref, pfm_name_layout_1;

	LinearLayout spinner_layout, hide_layout, approval_layout, ack_layout, label_layout;

	RelativeLayout submit_layout, modified_layout;
	TextView status_request;
	String SELECTED_TIER = "";
	private TextView status_notallowed;
	public String status_code_scheme;
	private ProgressDialog mProgressDialog;

	int scheme_pref_choiced = 0;

	boolean tier1_clicked = false;
	boolean tier2_clicked = false;
	int add_count = 0;

	TextView titel_view, selected_value, pran_value, ack_label, ack_value, selected_label, edt_details_show;

	private Button add_scheme, remove_scheme, btn_auto, btn_active, btn_standard;
	private Button btnSubSelected, btnCancelSelected;
	private Button submit, btn_yes, cancel_otp, send_otp, submit_otp;

	private ListView existing_schemes;
	private TableLayout new_schemes;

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

	ArrayList<String> auto_choices = new ArrayList<String>();
	ArrayList<String> choices = new ArrayList<String>();
	private Activity mActivity;
	public static final int MY_PERMISSIONS_REQUEST_READ_SMS = 30000;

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

	private String regexp = "[0-9]+(([.][0]+)|([.][5][0]*))?";
	Button btn_cancel_selection;
	private Typeface droidSans;
	TextView txt_up;

	TextView txt_down;
	TextView txt_sub_type;
	TextView txt_Scheme_subtype;

	public static boolean allowe_to_change_scheme = true;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A non-Activity context leaves mActivity null, and the helpers built below receive that
		// null.
		if (context instanceof Activity) {
			mActivity = (Activity) context;
		} else {
			mActivity = null;
		}
		dataHelper = new DataHelper(mActivity);
		viewUtils = new ViewUtils(mActivity);
		bundle = getArguments();
		status_code_scheme = "a";
		parseJsonResponse = new ParseJsonResponse();
		webServicesParams = new WebServicesParams(mActivity);
		pfmItemList = new ArrayList<PFM>();
		t1AutoSchList = new ArrayList<T1AutoScheme>();
		schemePrefList = new ArrayList<SchemePref>();
		ConstantsNew.TIER_TYPE = "";
		add_count = 0;
		// The shared current and old scheme lists are cleared on every attach so schemes from an
		// earlier visit are not shown or resubmitted.
		NSDLApplication.tier_1_current_schemes.clear();
		NSDLApplication.tier_1_old_schemes.clear();
	}

	Bundle bundle;

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.new_scheme_change_tier1, container, false);

		try {
			// These lists are fields and are appended to on each onCreateView; recreating the view
			// without re-attaching adds the entries again. choices.get(1) ("Active") is passed to
			// the adapters below, so its position matters.
			choices.add("Select PFM");
			choices.add("Active");
			choices.add("Auto");

			auto_choices.add("Select your sub Scheme-Preference Type");
			auto_choices.add("Moderate Auto Choice");
			auto_choices.add("Aggressive Auto Choice");
			auto_choices.add("Conservative Auto Choice");

			// The added-scheme state is reset before the views are bound so a recreated view
			// starts with no new schemes.
			schemes.clear();
			add_count = 0;

			initResourceView(rootView);

			hide_layout.setVisibility(View.VISIBLE);
			// TIER_TYPE must be "T1" before the request runs, since the response parser reads it
			// to decide which tier lists to fill.
			ConstantsNew.TIER_TYPE = "T1";
			SELECTED_TIER = "tier1";
			ConstantsNew.CURRENT_SCHEME_POP_UP_MESSAGE = "";
			viewUtils.showProgressDialog(mActivity);
			Handler h = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// A "what" value other than 1 from the network check means no connection; the
					// request is then skipped and only an error dialog is shown.
					if (msg.what != 1) {
						viewUtils.dissmissProgressDialog();
						viewUtils.internertErrorMsgDialog();
					} else {
						// The method name is a static shared by all callbacks, so it must be set
						// immediately before this instance executes.
						JsonDataCallback.MethodName = "scheme/schemePref";
						new JsonDataCallback(mActivity) {
							@Override
							public void receiveData(String object) {
								Log.e("Response", object.toString());
								int j = 0;
								try {
									// Response comes as "<json>--<status code>"
									status_code_scheme = object.split("--")[1];
									// The response is split on "--" twice; the status code is
									// taken first, so a response without "--" throws
									// ArrayIndexOutOfBounds and lands in the catch, which shows
									// the timeout dialog.
									ConstantsNew.jsonResponse = object.split("--")[0];
									// A literal "Socket time out" body is the timeout signal,
									// checked before any parsing.
									if (ConstantsNew.jsonResponse.equalsIgnoreCase("Socket time out")) {
										NewSchemeChaange_tier1.this.dissmissProgressDialog();
										viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
									} else {
										parseJsonResponse.parseCurrentSchemeResponse(ConstantsNew.jsonResponse, ConstantsNew.TIER_TYPE);
										// Status "0" is success; "99998" shows the existing
										// schemes read-only with the first error message; any
										// other code shows only the error dialog.
										if (status_code_scheme.equalsIgnoreCase("0")) {

											// Each removal is keyed on the current preference code
											// so the sub-type the user already holds is not
											// offered again: "A" drops Moderate, "H" drops
											// Aggressive, "L" drops Conservative. Any other code
											// or null leaves all four entries.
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
											Scheme_adapter adapter = new Scheme_adapter(NSDLApplication.tier_1_old_schemes,
													NewSchemeChaange_tier1.this.mActivity, choices.get(1));
											existing_schemes.setAdapter(adapter);
											// The list sits inside a scroll view, so its height is
											// set from its children after the adapter is attached.
											setListViewHeightBasedOnChildren(existing_schemes);

											// Text is appended to what the view already holds, so
											// each call adds the preference type again rather than
											// replacing it.
											titel_view.setText(titel_view.getText().toString() + ConstantsNew.CURRENT_SCHEME_PERF_TYPE);
											txtSchChangeCounter.setText(txtSchChangeCounter.getText().toString() + " : "
													+ ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
											txtPfmChangeCounter.setText(txtPfmChangeCounter.getText().toString() + " : "
													+ ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);

											// Only three of the four flag combinations are
											// handled; when both flags are "Y" the checkbox
											// visibility is left as the layout defines it. Either
											// flag being null throws here and ends in the catch
											// below.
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
											// A failure loading the PFM/scheme master is only
											// logged, so the current-scheme screen above still
											// shows and the progress dialog is still dismissed.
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
											// Clearing the shared mode blocks a change flow from
											// carrying on for this tier.
											Scheme_Change_new.mode = "";
											// Only the first entry of the error map is shown; j
											// counts the rest but they are ignored. An empty map
											// leaves the detail text unchanged.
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
											// Same first-entry rule as above; with an empty map no
											// dialog appears after the progress dialog is
											// dismissed.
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
									// Runs on every outcome, including exceptions, so the shared
									// scheme status code is always reset once this response is
									// handled.
									NSDLApplication.NPS_STATUS_CODE_SCHEME = "";
								}
							}
						}.execute();
					}
				}
			};
			// The check is asynchronous and reports back through h; the layout and listeners below
			// are set up before the response arrives, so they must not depend on the fetched data.
			viewUtils.isNetworkAvailable(h, 3000);
			initilizeAddSchemeLayout(rootView);
			setOnCLickListener();
			setFont();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rootView;
	}

}
