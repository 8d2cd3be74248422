/*
 * Lets the user answer the security question already chosen for an account, as one step of
 * resetting a password. onCreate applies the language in ConstantsNew.SELECTED_LANGUAGE, builds
 * the screen, and init fills the question list from Forgot_password.map or, failing that, from the
 * server. On submit, validate checks the answer. A network check then calls back into a Handler,
 * which maps the shown question text back to its id. It writes que1 and ans1 into the static
 * WebServicesParams.securityDetailsObject and posts to forgotPwd/verifySecQue. A status code of 0
 * in the reply, decrypted first when a salt is present, opens Reset_New_Password. State is shared
 * through static fields of ConstantsNew, WebServicesParams and NSDLApplication.
 */
package nps.nps;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import nps.networkutility.NetworkUtil;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ConstantsNew;
import nps.utils.CustomTypefaceSpan;
import nps.utils.NSDLLogs;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONException;
import org.json.JSONObject;

public class Reset_Security_Answer extends AppCompatActivity {

	private TextView txt_header, txt_pran, txt_msg, txt_userId, txt_question,
			txt_answer, spinner_question, mandatory_fields;
	private EditText edt_pran, edt_answer, edt_user_Id;
	private Button btn_reset, btn_submit;
	private ViewUtils viewUtils;
	public static String JSONDATA = "";
	private WebServicesParams webServicesParams;
	private String Question, Answer1, Answer,
			SELETECD_INDEX = "0", Id, SELETED_QUESTION = "";
	private ParseJsonResponse parseJsonResponse;
	private ArrayList Question_list;
	private String[] items;
	private ArrayAdapter adapter;
	private Locale mLocale;
	private Intent i;
	private ProgressDialog mProgressDialog;
	NetworkUtil networkUtil;
	private Typeface droidSans;

	/** Called when the activity is first created. */

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The locale is set before setContentView so that layout strings and getString calls
		// resolve in the selected language.
		mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
		Locale.setDefault(mLocale);
		Configuration config = new Configuration();
		config.locale = mLocale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		// FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);

		setContentView(R.layout.reset_security_answer);
		viewUtils = new ViewUtils(this);
		webServicesParams = new WebServicesParams(this);
		parseJsonResponse = new ParseJsonResponse();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		SpannableString s = new SpannableString(
				getString(R.string.lbl_rsa_secrete_question));
		s.setSpan(new RelativeSizeSpan(1.00f), 0, s.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		Typeface internal = Typeface.createFromAsset(getResources()
				.getAssets(), "Cambria_regular.ttf");
		s.setSpan(new CustomTypefaceSpan("", internal), 0, s.length(), 0);

		getSupportActionBar().setTitle(s);

		// This static list may be null. In that case init fails on size() and falls back to
		// fetching the questions.
		Question_list = Forgot_password.map;
		// Any exception from init is only printed, so fields it should have set may stay null
		// afterwards.
		try {
			init();
		} catch (Exception e) {
			e.printStackTrace();
		}
		networkUtil = new NetworkUtil();

		setFont();

		NSDLLogs.logE("List is", "" + Forgot_password.map);
		btn_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (validate()) {

					ConstantsNew.jsonResponse = "";
					showProgressDialog();
					// The Handler gets the reachability result from viewUtils.isNetworkAvailable,
					// and all request work happens inside it.
					Handler hndler = new Handler() {
						public void handleMessage(Message msg) {

							// 1 means the network is reachable
							if (msg.what != 1) {

								dissmissProgressDialog();
								viewUtils.internertErrorMsgDialog();

							} else if (Question_list == null || items == null) {

								dissmissProgressDialog();
								viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

							} else {
								// The shown question text is matched against each "id-text" entry
								// to recover the id the server expects. For example, if the shown
								// text equals the text part of "3-Pet name", the entry splits into
								// ["3","Pet name"] and SELETECD_INDEX becomes "3". Only the text
								// up to the next hyphen takes part in the comparison.
								String question = spinner_question.getText()
										.toString();
								String answer = edt_answer.getText().toString();
								for (int i = 0; i < Question_list.size(); i++) {
									String value = Question_list.get(i)
											.toString();
									NSDLLogs.logD("Value", value);
									String str[] = value.split("-");
									items[i] = str[1];
									NSDLLogs.logD("Value", str[1]);
									if (question.equalsIgnoreCase(str[1])) {
										SELETECD_INDEX = str[0];
									}
								}

								// securityDetailsObject is static, so the request body is replaced
								// here just before the post starts.
								WebServicesParams.securityDetailsObject = new JSONObject();
								try{
									WebServicesParams.securityDetailsObject.put("que1",SELETECD_INDEX);
									WebServicesParams.securityDetailsObject.put("ans1",answer);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								// PostMethodName is static and is read when the request runs, so
								// it must be assigned before execute.
								JsonDataCallBackPost.PostMethodName = "forgotPwd/verifySecQue";
								new JsonDataCallBackPost(Reset_Security_Answer
										.this) {

									@Override
									public void receiveData(String object) {

										// The raw reply is kept in ConstantsNew.jsonResponse for
										// other code to read.
										ConstantsNew.jsonResponse = object;
										try {

											dissmissProgressDialog();
											// An empty salt means the status fields are used as
											// plain text. Otherwise both fields are decrypted with
											// that salt before they are checked.
											if (NSDLApplication.NPS_SALT_FORGET_PASSWORD
													.equalsIgnoreCase("")) {

												// parseInt throws on a non-numeric code. The catch
												// below only prints it, so the progress dialog is
												// closed and no message is shown.
												if (Integer
														.parseInt(NSDLApplication.NPS_STATUS_CODE) == 0) {

													i = new Intent(
															Reset_Security_Answer.this,
															Reset_New_Password.class);
													// The "change" extra set to "no" tells
													// Reset_New_Password which flow opened it.
													i.putExtra("change", "no");
													startActivity(i);

												} else {
													viewUtils
															.showdialog(
																	"",
																	NSDLApplication.NPS_STATUS_DESCRIPTION);
												}

											} else {
												// Both code and description go through
												// decryptResetPassword with the same salt.
												String status_code = viewUtils
														.decryptResetPassword(
																NSDLApplication.NPS_STATUS_CODE
																		.toString(),
																NSDLApplication.NPS_SALT_FORGET_PASSWORD
																		.toString());
												String status_description = viewUtils
														.decryptResetPassword(
																NSDLApplication.NPS_STATUS_DESCRIPTION
																		.toString(),
																NSDLApplication.NPS_SALT_FORGET_PASSWORD
																		.toString());
												if (status_code
														.equalsIgnoreCase("0")) {

													i = new Intent(
															Reset_Security_Answer.this,
															Reset_New_Password.class);
													i.putExtra("change", "no");
													startActivity(i);

												} else {
													viewUtils
															.showdialog(
																	"",
																	status_description);
												}

											}

										} catch (Exception e) {
											e.printStackTrace();
										}

									}

								}.execute();

							}

						}

					};

					// The check runs with the handler and 3000, and its outcome arrives in
					// handleMessage above.
					viewUtils.isNetworkAvailable(hndler, 3000);

				}

			}
		});

	}

	/**
	 * Shows a loading dialog and sets the Cambria font on its message view. It also sets the font
	 * on its title view, whose id is looked up by name at runtime because it is a
	 * platform-internal id.
	 */
	public void showProgressDialog() {
		mProgressDialog = ProgressDialog.show(this, getResources().getString(
				R.string.lbl_loading), getResources().getString(
				R.string.lbl_please_wait));
		TextView messageText = (TextView) mProgressDialog
				.findViewById(android.R.id.message);
		messageText.setTypeface(Typeface.createFromAsset(getAssets(),
				"Cambria.ttf"));
		int textViewId = getResources().getIdentifier("alertTitle", "id", "android");
		TextView tv = (TextView) mProgressDialog.findViewById(textViewId);
		tv.setTypeface(Typeface.createFromAsset(getAssets(),
				"Cambria.ttf"));
		mProgressDialog.show();

	}

	/**
	 * Needs showProgressDialog to have run first, because mProgressDialog is only assigned there.
	 */
	public void dissmissProgressDialog() {
		if (mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}

	}

	/**
	 * Binds the views and puts ConstantsNew.PRAN into the PRAN field. It then builds items from
	 * Question_list and picks the entry whose id equals ConstantsNew.SELETEC_Question for display.
	 */
	private void init() throws Exception {
		droidSans = Typeface.createFromAsset(getAssets(), "Cambria.ttf");
		edt_answer = (EditText) findViewById(R.id.edt_answer);
		spinner_question = (TextView) findViewById(R.id.spinner_question);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		// The question view is disabled so the user cannot change which question is answered.
		spinner_question.setFocusableInTouchMode(false);
		spinner_question.setEnabled(false);
		txt_pran = (TextView) findViewById(R.id.txt_pran);
		edt_pran = (EditText) findViewById(R.id.edt_pran);
		txt_msg = (TextView) findViewById(R.id.txt_msg);
		edt_pran.setText(ConstantsNew.PRAN);

		try {
			items = new String[Question_list.size()];
			NSDLLogs.logE("QUESTION lis is", "" + Question_list);
			for (int i = 0; i < Question_list.size(); i++) {
				String value = Question_list.get(i).toString();
				NSDLLogs.logD("Value", value);
				String str[] = value.split("-");
				items[i] = str[1];
				NSDLLogs.logD("Value", str[1]);
				if (str[0].equalsIgnoreCase(ConstantsNew.SELETEC_Question)) {
					// Here SELETECD_INDEX holds the list position, not the entry's id.
					SELETECD_INDEX = String.valueOf(i);

					SELETED_QUESTION = str[1];
				}

			}

		} catch (Exception e) {
			// question list unavailable: fetch it from the server instead
			ConstantsNew.jsonResponse = webServicesParams
					.getSelectedeQuestion();
			// The strings "Socket time out" and "null" are both handled as a failed fetch and show
			// the timeout dialog.
			if (ConstantsNew.jsonResponse.equalsIgnoreCase("Socket time out")) {
				viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
			} else {
				if (ConstantsNew.jsonResponse.equalsIgnoreCase("null")) {
					viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
				} else {
					NSDLLogs.logE("Inside catch", ConstantsNew.jsonResponse);
					// Otherwise the reply is parsed into a fresh list, and the same id matching as
					// above is repeated.
					Question_list = parseJsonResponse
							.getAllSecutiryQuestionResponse(ConstantsNew.jsonResponse);
					items = new String[Question_list.size()];
					for (int i = 0; i < Question_list.size(); i++) {
						String value = Question_list.get(i).toString();
						NSDLLogs.logE("Value", value);
						String str[] = value.split("-");
						items[i] = str[1];
						NSDLLogs.logD("Value", str[1]);
						if (str[0]
								.equalsIgnoreCase(ConstantsNew.SELETEC_Question)) {
							SELETECD_INDEX = String.valueOf(i);
							SELETED_QUESTION = str[1];
						}
					}
				}
			}
		}

		// If no entry matched, SELETED_QUESTION is still "" and the question field stays empty.
		spinner_question.setText(SELETED_QUESTION);

		// The index is reset to "0" because onClick recomputes it from the shown question text.
		SELETECD_INDEX = "0";

	}

	@Override
	public void onResume() {

		super.onResume();

	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		// PRAN lives in a static field, so it is saved here and restored in onRestoreInstanceState
		// if the activity is recreated.
		savedInstanceState.putString("pran", ConstantsNew.PRAN);

	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		ConstantsNew.PRAN = savedInstanceState.getString("pran");

	}

	/**
	 * Applies the shared typeface through viewUtils to the labels, inputs and button.
	 */
	private void setFont() {

		viewUtils.setTypeFaceDroidSans(txt_userId);
		viewUtils.setTypeFaceDroidSans(edt_answer);
		viewUtils.setTypeFaceDroidSans(spinner_question);
		viewUtils.setTypeFaceDroidSans(btn_submit);
		viewUtils.setTypeFaceDroidSans(txt_pran);
		viewUtils.setTypeFaceDroidSans(edt_pran);
		viewUtils.setTypeFaceDroidSans(txt_msg);

	}

	/**
	 * Rejects an empty answer or a single space with a toast. Other whitespace, such as two
	 * spaces, passes.
	 */
	public boolean validate() {

		if (edt_answer.getText().toString().equalsIgnoreCase("")) {

			viewUtils
					.genericToast(getResources().getString(
							R.string.lbl_rsa_answer_not_blank));
			return false;
		} else if (edt_answer.getText().toString().equalsIgnoreCase(" ")) {

			viewUtils
					.genericToast(getResources().getString(
							R.string.lbl_rsa_answer_not_blank));
			return false;

		}

		return true;
	}

}
