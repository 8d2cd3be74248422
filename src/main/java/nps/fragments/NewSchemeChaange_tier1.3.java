package nps.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import nps.db.DataHelper;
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

/**
 * Tier-I scheme change screen. setOnCLickListener wires up the click and selection listeners,
 * including the OTP send and submit flow, the pending request popup, and the add and remove
 * controls for scheme rows.
 */
public class NewSchemeChaange_tier1 extends Fragment implements OnClickListener, HelperInterface
{

	private Button submit_otp,send_otp,btn_yes,add_scheme,remove_scheme,submit;
	private Activity mActivity;
	private ViewUtils viewUtils;
	private WebServicesParams webServicesParams;
	private boolean generateOTP;
	private Typeface droidSans;

	private ParseJsonResponse parseJsonResponse;
	private DataHelper dataHelper;
	private CheckBox chkSchemeChng,chkPfmChng,chkPerChang;
	private LinearLayout layoutSchemeChanges;
	static EditText edt_otp;
	private boolean selectSchPrfChng= false, selectChngPFM= false, selectChngSchPercentage= false;

	LinearLayout label_layout,otp_layout,approval_layout,ack_layout;
	RelativeLayout submit_layout;
	TextView titel_view, status_request,ack_value;
	LinearLayout scheme_child_2,scheme_child_3,scheme_child_4;

	Spinner spinner_choices;
	Spinner  scheme_name_layout_2,scheme_name_layout_3,scheme_name_layout_4;

	EditText percentage_layout_1,percentage_layout_2,percentage_layout_3;
	int add_count = 0;
	ArrayList<LinkedHashMap<String, String>> schemes  = new ArrayList<>();
	// regexp accepts whole numbers, optionally followed by a .0 or .5 fraction
		private String pl1,pl2,pl3,regexp="[0-9]+(([.][0]+)|([.][5][0]*))?";




	public void setOnCLickListener()
	{
		chkSchemeChng.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (((CheckBox) v).isChecked()) {
					selectSchPrfChng = true;
					// For an "Active" current preference, ticking scheme change always unticks and
					// greys out percentage change, so the two can never both be selected.
					if(ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Active")) {
						chkPerChang.setClickable(false);
						chkPerChang.setChecked(false);
						chkPerChang.setTextColor(Color.GRAY);
						selectChngSchPercentage = false;
					}
					else if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Auto")||ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Aggressive")||ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Conservative")){
						// With an Auto, Aggressive or Conservative preference, percentage change
						// becomes available only when SECTOR is not "0". It still starts unticked.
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
					selectSchPrfChng = false;
					// Unticking scheme change reverses the lock only for "Active". For the Auto
					// family, percentage change stays disabled because it depends on a scheme
					// change being selected.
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



		spinner_choices.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {

				TextView view1 = (TextView) view;
				view1.setTextColor(Color.rgb(0, 0, 0));
				view1.setTypeface(droidSans);

				// The placeholder prompt is selectable too, so the screen scrolls only once a real
				// sub-preference is chosen.
				if(!spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type"))
					scrollTIllBottom();


			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


		send_otp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Clears any earlier OTP and cancels the running timer before a new OTP is
				// requested, so an old code or countdown is not carried over.
				edt_otp.setText("");

				generateOTP = true;
				viewUtils.cancelTimer();
				generateOtp();
			}
		});

		submit_otp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// An empty field or a single space counts as no OTP. Any other input must be
				// exactly 6 characters long.
				if(!edt_otp.getText().toString().equalsIgnoreCase("") && !edt_otp.getText().toString().equalsIgnoreCase(" "))
				{

					if(edt_otp.getText().toString().length()== 6)
					{
						showProgressDialog();		// Call to progress dialog
						Handler mHandler = new Handler()
						{
							public void handleMessage(Message msg)
							{
								// The handler receives 1 only when the network check succeeds. Any
								// other value ends the flow with the internet error dialog.
								if(msg.what!=1)
								{
									dissmissProgressDialog();
									viewUtils.internertErrorMsgDialog();
								}
								else
								{
									try
									{
										ConstantsNew.OTP = edt_otp.getText().toString();
										// The endpoint name and request body are static and
										// shared, so they are set immediately before execute() to
										// keep another screen's values from being posted.
										JsonDataCallBackPost.PostMethodName = "scheme/schemePrefSubmit";
										WebServicesParams.contactDetailsObject = new JSONObject();
										// pfmName comes from the first scheme row only, so schemes
										// must hold at least one entry by this point.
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
										// A scheme list is sent only for choice "V". For other
										// choices the server receives just the preference fields.
										if(ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V"))
										{
											JSONArray jsonArray = new JSONArray();

											for(int i=0;i<schemes.size();i++)
											{
												JSONObject jsonObject = new JSONObject();
												LinkedHashMap<String, String> data_hash = schemes.get(i);
												jsonObject.put("schemeName",  data_hash.get("schemeName"));
												jsonObject.put("schemeId",  data_hash.get("schemeId"));

												// The stored scheme id is encrypted, so the lookup
												// key is encrypted first and the flags read back are
												// decrypted. If no row matches, the entry is sent
												// without resFlag, defFlag and schType.
												Cursor cursor = dataHelper.getSchemeByID_tier1(viewUtils.encrypt(data_hash.get("schemeId")));

												if(cursor!=null && cursor.getCount() > 0)
												{
													cursor.moveToFirst();
													jsonObject.put("resFlag", viewUtils.decrypt(cursor.getString(cursor.getColumnIndex("resFlag"))));
													jsonObject.put("defFlag", viewUtils.decrypt(cursor.getString(cursor.getColumnIndex("defFlag"))));
													jsonObject.put("schType", viewUtils.decrypt(cursor.getString(cursor.getColumnIndex("schType"))));
												}

												jsonObject.put("schPercentage",  data_hash.get("schPercentage"));
												// Entries are placed at index i, so the array keeps
												// the same order as schemes.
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
									new JsonDataCallBackPost(mActivity) {

										@Override
										public void receiveData(String data) {

											try {
												Log.e("JSON", String.valueOf(data));
												ConstantsNew.jsonResponse = data;

												// The callback reports a timeout as this literal
												// string rather than as JSON, so it must be checked
												// before parsing.
												if(data.equalsIgnoreCase("Socket time out"))
												{
													dissmissProgressDialog();
													viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
												}
												else
												{

													parseJsonResponse.parseUpdateSchemeResponse(ConstantsNew.jsonResponse);

													// Status "0" means the request was accepted. The
													// form is swapped for the acknowledgement number.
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
														// Clearing the old scheme list and the pending flag
														// lets the next "Yes" tap open the change options
														// instead of the pending-request popup.
														NSDLApplication.tier_1_old_schemes.clear();
														ConstantsNew.PREVIOUS_ACK_FLAG_TIER_1="";


														dissmissProgressDialog();
													}
													else
													{
														int j=0;
														dissmissProgressDialog();

														// Only the first entry in ERR_MAP is shown, even
														// when the response carries several errors.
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
												// The status code is reset even on failure, so a
												// stale "0" cannot mark a later response as
												// successful.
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


		btn_yes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// "Y" means a Tier-I request is already pending. Only its details are shown, and
				// no new change can be started.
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
					Scheme_Change_new.mode = "Tier-I";
					layoutSchemeChanges.setVisibility(View.VISIBLE);

					// The Auto family starts with percentage change locked. It is unlocked only
					// through the scheme-change checkbox when SECTOR is not "0".
					if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Auto")||ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Aggressive")||ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Conservative")){

							chkPerChang.setClickable(false);
							chkPerChang.setChecked(false);
							chkPerChang.setTextColor(Color.GRAY);
							selectChngSchPercentage = false;


					}
					// With "Standard", all three changes are forced on and locked, so the user
					// cannot deselect any of them.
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

					// When scheme preference change is not allowed, both the scheme and percentage
					// checkboxes are hidden. The PFM flag is checked only when the SPC flag is not
					// "N", and it may be null.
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
		submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				ADD_NEW_DATA();


			}
		});

		add_scheme.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// add_count is the number of visible scheme rows. Before the next row is shown,
				// the last visible row's percentage must be filled in and match regexp.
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

							// Every added row is loaded with the schemes of the newly selected
							// PFM.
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

							// The remove button appears once at least two rows are visible.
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
							// Four rows is the maximum, so the add button is hidden when the
							// fourth row appears.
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

		remove_scheme.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rows are removed from the last one backwards. Removing the fourth or third row
				// brings the add button back.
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
					// Going back to a single row also hides the remove button, so the first row
					// can never be removed.
					scheme_child_2.setVisibility(View.GONE);
					remove_scheme.setVisibility(View.GONE);
				}
				scrollTIllBottom();
				// Runs on every removal, keeping add_count equal to the number of visible rows.
				add_count--;
			}
		});




	}
}
