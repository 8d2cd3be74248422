/*
 * Wraps the app's server endpoints as blocking calls. Each call picks an endpoint path, may build
 * a request body, starts a RequestTask (query-style) or PostRequestTask (body-style), and waits up
 * to 90 seconds for its String result. The path is not passed to the task. It is written to the
 * static RequestTask.MethodName or PostRequestTask.PostMethodName, and POST bodies are left in
 * public static JSONObject fields such as contactDetailsObject. So these assignments come before
 * the task is created and executed, and every caller shares that state. Per-instance StringBuilder
 * fields supply the string handed to execute together with "ANDROID", and scheme preference calls
 * add flags read through DataHelper.
 */
package nps.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import nps.db.DataHelper;
import nps.nps.NSDLApplication;
import nps.request.asynctask.PostRequestTask;
import nps.request.asynctask.RequestTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * class for web service functionality
 * 
 */
public class WebServicesParams {
	/**
	 * Activity passed to every RequestTask and PostRequestTask constructor, and used once to build
	 * viewUtils and dataHelper.
	 */
	private Activity _context;
	/**
	 * Shared request body: the profile, scheme, grievance and address calls each replace it with a
	 * new JSONObject before starting a PostRequestTask, so keys from an earlier request never
	 * carry over and it holds only the latest such body.
	 */
	public static JSONObject contactDetailsObject;
	/**
	 * Body for the two security-question calls, rebuilt with que1 and ans1 each time.
	 */
	public static JSONObject securityDetailsObject;
	/**
	 * Body for Transaction_Statement, holding tierType and financialYear.
	 */
	public static JSONObject transactionDetailsObject;
	public static JSONObject xirrDetailsObject;
	public static JSONObject addressUpdateXML;
	public static JSONObject addressUpdateXMLOtpSubmit, sotView, submitForm60, vidGerateObject, submitPan, generateOtpPAN;
	/**
	 * Builders start empty for each instance, and text appended to one stays in it for later calls
	 * that read the same builder; several methods share a builder rather than owning one each.
	 */
	private StringBuilder loginRequestStringBuffer = new StringBuilder();
	private StringBuilder loginNewRequestStringBuffer = new StringBuilder();
	private StringBuilder logoutRequestStringBuffer = new StringBuilder();
	private StringBuilder Contact_DetailsRequestStringBuffer = new StringBuilder();
	private StringBuilder updateContactDetailsRequestStringBuffer = new StringBuilder();
	private StringBuilder grievanceStatusRequestRequestStringBuffer = new StringBuilder();
	private StringBuilder Statement_for_the_yearRequestStringBuffer = new StringBuilder();
	private StringBuilder Transaction_Statement_for_the_yearRequestStringBuffer = new StringBuilder();
	private StringBuilder last_Transaction_RequestStringBuffer = new StringBuilder();
	private StringBuilder account_SummaryRequestStringBuffer = new StringBuilder();
	private StringBuilder porfolioRequestStringBuffer = new StringBuilder();
	private StringBuilder updateSecurityQuestionRequestStringBuffer = new StringBuilder();

	private StringBuilder getSecurityQuestionRequestStringBuffer = new StringBuilder();
	private StringBuilder changePasswordRequestStringBuffer = new StringBuilder();
	private StringBuilder SOHRequestStringBuffer = new StringBuilder();

	/**
	 * Source of the resFlag and defFlag values copied into each scheme entry of the scheme
	 * preference bodies.
	 */
	private DataHelper dataHelper;
	private ViewUtils viewUtils;

	/**
	 * constructor of the class
	 * 
	 * @param context
	 *            for the particular activity class file
	 */
	public WebServicesParams(Activity context) {
		this._context = context;
		viewUtils = new ViewUtils(_context);
		dataHelper = new DataHelper(_context);
	}

	/**
	 * Declares no methods, so it only serves as a marker type.
	 */
	public static interface CallbackReceiver {

	}

	/**
	 * for login/sign in call
	 * 
	 * @param pran
	 *            for signing in to account
	 * @param url
	 *            base of the request
	 * @throws ExecutionException
	 * @throws InterruptedException
	 * @throws PackageManager.NameNotFoundException
	 * @throws UnsupportedEncodingException
	 * @throws TimeoutException
	 */

	public String loginWebserviceCall(String pran, String url) throws InterruptedException,
			ExecutionException, PackageManager.NameNotFoundException,
			UnsupportedEncodingException, TimeoutException {

		// The base url goes first and '&Pran=' follows it directly, so the PRAN is joined to url
		// only by '&'.
		loginRequestStringBuffer.append(url);

		// Selects the login path through the static field before the task exists.
		RequestTask.MethodName = "login";

		// Encodes the PRAN as UTF-8 so spaces or '&' cannot split the query; for example "12 34&"
		// becomes "12+34%26".
		loginRequestStringBuffer.append("&Pran=" + URLEncoder.encode(pran, "UTF-8"));

		// Blocks for up to 90000 ms (90 seconds) for the task's result; expiry raises
		// TimeoutException and a failure inside the task raises ExecutionException, and both reach
		// the caller.
		return new RequestTask(_context).execute(loginRequestStringBuffer.toString(), "ANDROID").get(90000, TimeUnit.MILLISECONDS);
	}

	public String logOut() throws Exception {

		// Query-style logout that appends an empty userId parameter to logoutRequestStringBuffer
		// before sending it.
		RequestTask.MethodName = "logout";
		logoutRequestStringBuffer.append("&userId=");

		return new RequestTask(_context).execute(logoutRequestStringBuffer.toString(), "ANDROID").get(90000, TimeUnit.MILLISECONDS);

	}

	public String address_change() throws Exception {

		// Uses the query-style task with the same builder and empty userId parameter as logOut,
		// differing only in the path.
		RequestTask.MethodName = "submod/verify_2.0";
		logoutRequestStringBuffer.append("&userId=");

		return new RequestTask(_context).execute(logoutRequestStringBuffer.toString(), "ANDROID").get(90000, TimeUnit.MILLISECONDS);

	}

	public String address_change_verify_otp() throws Exception {

		// The OTP check body takes both address flags, the Aadhaar number, the OTP and its
		// transaction number from ConstantsNew at call time, so those must be set before this is
		// called.
		PostRequestTask.PostMethodName = "submod/verifyOtp";

		contactDetailsObject = null;
		contactDetailsObject = new JSONObject();

		contactDetailsObject.put("perAddFlag", ConstantsNew.PERMANENT_ADDRESS_FLAG);
		contactDetailsObject.put("corAddFlag", ConstantsNew.CORROSPONDACE_ADDRESS_FLAG);
		contactDetailsObject.put("aadhar", ConstantsNew.AADHAAR_NUMBER);

		contactDetailsObject.put("otp", ConstantsNew.OTP);

		contactDetailsObject.put("otptransNum", ConstantsNew.OTP_TRANS_NUM);

		PostRequestTask currTask = new PostRequestTask(_context);

		// The argument is logoutRequestStringBuffer's current text; the request fields themselves
		// sit in contactDetailsObject, not in this string.
		String result = currTask.execute(logoutRequestStringBuffer.toString(), "ANDROID").get(90000, TimeUnit.MILLISECONDS);

		return result;

	}

	public String submit_address_change() throws Exception {

		// Final address update: the body pairs the Aadhaar number and address flags with the
		// transaction id taken from NSDLApplication.permanent_address.
		PostRequestTask.PostMethodName = "submod/updateAdd";
		contactDetailsObject = new JSONObject();

		contactDetailsObject.put("aadhar", ConstantsNew.AADHAAR_NUMBER);
		// If the lookup yields null, JSONObject.put with a null value removes the key, so no
		// trxnId entry is sent.
		contactDetailsObject.put("trxnId", NSDLApplication.permanent_address.get("trxnId"));

		contactDetailsObject.put("perAddFlag", ConstantsNew.PERMANENT_ADDRESS_FLAG);

		contactDetailsObject.put("corAddFlag", ConstantsNew.CORROSPONDACE_ADDRESS_FLAG);
		contactDetailsObject.put("newAadharFlag", ConstantsNew.NEW_AADHAAR_FLAG);

		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(logoutRequestStringBuffer.toString(), "ANDROID").get(90000, TimeUnit.MILLISECONDS);

		return result;

	}

	/**
	 * for getting contact details
	 * 
	 * @throws InterruptedException
	 * @throws ExecutionException
	 * @throws TimeoutException
	 */
	public String getContactDetails() throws Exception {

		// Query-style fetch with no parameters of its own, sending the contact-details builder's
		// text.
		RequestTask.MethodName = "profile/contactDtls";

		return new RequestTask(_context).execute(Contact_DetailsRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);
	}

	public String getSchemeListByPFM() throws Exception {

		// The scheme list filter (tierType, schPrefChoice, pfmId) is read from ConstantsNew when
		// the call runs, not passed in.
		PostRequestTask.PostMethodName = "scheme/schemeList";

		contactDetailsObject = new JSONObject();
		contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
		contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
		contactDetailsObject.put("pfmId", ConstantsNew.PFM_ID);
		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(Contact_DetailsRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);

		return result;
	}

	public String getNotification() throws Exception {

		// Query-style request that shares the contact-details builder with getContactDetails.
		RequestTask.MethodName = "sub/notification";

		return new RequestTask(_context).execute(Contact_DetailsRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);
	}

	/**
	 * for updating contact details
	 * 
	 * @param mobileNumber
	 *            for the users mobile number
	 * @param email
	 *            for the users email id
	 * @param telephone
	 *            for the users phone number
	 * @throws TimeoutException
	 * @throws InterruptedException
	 * @throws ExecutionException
	 */
	public String updateContactDetails(String mobileNumber, String email, String telephone) throws Exception {

		// Body keys are mobNumber, emailId and telephone; a null argument drops that key, because
		// put with null removes the mapping.
		contactDetailsObject = new JSONObject();

		contactDetailsObject.put("mobNumber", mobileNumber);

		contactDetailsObject.put("emailId", email);

		contactDetailsObject.put("telephone", telephone);

		// Set after the body is built but before the task is created, so both are in place when
		// execute runs.
		PostRequestTask.PostMethodName = "profile/contactDtls";

		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(updateContactDetailsRequestStringBuffer.toString(), "ANDROID").get(90000,
				TimeUnit.MILLISECONDS);

		return result;

	}

	public String getGrievanceList(String grievancetype) throws Exception {

		// Only grvncType is sent, to fetch the category list for that grievance type.
		contactDetailsObject = new JSONObject();

		contactDetailsObject.put("grvncType", grievancetype);
		PostRequestTask.PostMethodName = "cgms/cgmsCatList";
		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(updateContactDetailsRequestStringBuffer.toString(), "ANDROID").get(90000,
				TimeUnit.MILLISECONDS);

		return result;

	}

	public String getGrievanceSubCatList(String grievancetype, String grievancecategory) throws Exception {

		// Sends the type and the chosen category to fetch that category's subcategories.
		contactDetailsObject = new JSONObject();

		contactDetailsObject.put("grvncType", grievancetype);

		contactDetailsObject.put("grvncCat", grievancecategory);

		PostRequestTask.PostMethodName = "cgms/cgmsSubCat";
		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(updateContactDetailsRequestStringBuffer.toString(), "ANDROID").get(90000,
				TimeUnit.MILLISECONDS);

		return result;

	}

	public String getGrievanceStatus(String token, String fromdate, String todate) throws Exception {

		// Status search by token and a from/to date pair, passed as given without formatting.
		contactDetailsObject = new JSONObject();

		contactDetailsObject.put("token", token);
		contactDetailsObject.put("fromDt", fromdate);
		contactDetailsObject.put("toDt", todate);

		PostRequestTask.PostMethodName = "cgms/cgmsStsView";
		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(updateContactDetailsRequestStringBuffer.toString(), "ANDROID").get(90000,
				TimeUnit.MILLISECONDS);

		return result;

	}

	public String Grievance_Statement(String tokenId) throws Exception {

		// Query-style request with the cgms/cgmsGrvncPdf path, sending the contact-details
		// builder's text.
		RequestTask.MethodName = "cgms/cgmsGrvncPdf";

		return new RequestTask(_context).execute(Contact_DetailsRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);

	}

	public String getSelectedeQuestion() throws Exception {

		// Query-style request that reuses the update-contact builder.
		RequestTask.MethodName = "forgotPwd/secQue";

		return new RequestTask(_context).execute(updateContactDetailsRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);

	}

	public String getCurrentSchemePref() throws Exception {

		// Query-style fetch of the current scheme preference through the same builder.
		RequestTask.MethodName = "scheme/schemePref";

		return new RequestTask(_context).execute(updateContactDetailsRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);

	}

	public String updateCurrentSchemePref_tier1(ArrayList<LinkedHashMap<String, String>> schemeListToTransfer) throws Exception {

		// Submits the scheme preference change, looking scheme flags up with getSchemeByID_tier1.
		PostRequestTask.PostMethodName = "scheme/schemePrefSubmit";

		contactDetailsObject = new JSONObject();

		/**
		 * schPrefChoice:A / V if A is used then schemelist will not be there.if V is used, then schemelist will be added below respective values needs to be taken from scheme database.
		 */

		contactDetailsObject.put("pfmName", schemeListToTransfer.get(0).get("pfmName"));
		// The pfmName above comes from entry 0, so an empty list throws IndexOutOfBoundsException
		// before any request is made.
		contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
		contactDetailsObject.put("otp", ConstantsNew.OTP);
		contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
		contactDetailsObject.put("pfmId", ConstantsNew.PFM_ID);

		// equalsIgnoreCase lets "v" match as well; for any other choice, such as "A", no
		// schemeList is added, and a null choice throws NullPointerException here.
		if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {

			JSONArray array = new JSONArray();

			// One object per entry in list order; two entries with schPercentage 60 and 40 yield a
			// two-element schemeList whose index 0 is the 60 entry.
			for (int i = 0; i < schemeListToTransfer.size(); i++) {

				JSONObject jo = new JSONObject();

				HashMap<String, String> jsonmap = schemeListToTransfer.get(i);

				jo.put("schemeName", jsonmap.get("schemeName"));

				jo.put("schemeId", jsonmap.get("schemeId"));

				// If the cursor is null or empty, resFlag and defFlag are left out and that entry
				// carries only name, id and percentage.
				Cursor cur_moreDetails = dataHelper.getSchemeByID_tier1(jsonmap.get("schemeId"));
				if (cur_moreDetails != null && cur_moreDetails.getCount() > 0) {
					// Only the first row of the lookup is read, even if more rows match.
					cur_moreDetails.moveToFirst();

					jo.put("resFlag", cur_moreDetails.getString(cur_moreDetails.getColumnIndex("resFlag")));

					jo.put("defFlag", cur_moreDetails.getString(cur_moreDetails.getColumnIndex("defFlag")));

				}

				jo.put("schPercentage", jsonmap.get("schPercentage"));

				// Putting at index i amounts to appending, since i rises from 0 without gaps.
				array.put(i, jo);

			}

			contactDetailsObject.put("schemeList", array);
		}

		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(updateContactDetailsRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);

		return result;

	}

	public String updateCurrentSchemePref_tier2(ArrayList<LinkedHashMap<String, String>> schemeListToTransfer) throws Exception {

		// Builds the same body as updateCurrentSchemePref_tier1, otp included, but reads flags
		// with getSchemeByID_tier2.
		PostRequestTask.PostMethodName = "scheme/schemePrefSubmit";

		contactDetailsObject = new JSONObject();

		/**
		 * schPrefChoice:A / V if A is used then schemelist will not be there.if V is used, then schemelist will be added below respective values needs to be taken from scheme database.
		 */

		contactDetailsObject.put("pfmName", schemeListToTransfer.get(0).get("pfmName"));
		contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
		contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
		contactDetailsObject.put("pfmId", ConstantsNew.PFM_ID);
		contactDetailsObject.put("otp", ConstantsNew.OTP);

		if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {

			JSONArray array = new JSONArray();

			for (int i = 0; i < schemeListToTransfer.size(); i++) {

				JSONObject jo = new JSONObject();

				HashMap<String, String> jsonmap = schemeListToTransfer.get(i);

				jo.put("schemeName", jsonmap.get("schemeName"));

				jo.put("schemeId", jsonmap.get("schemeId"));

				// Flags come from the tier II lookup; a missing row again leaves resFlag and
				// defFlag out.
				Cursor cur_moreDetails = dataHelper.getSchemeByID_tier2(jsonmap.get("schemeId"));
				if (cur_moreDetails != null && cur_moreDetails.getCount() > 0) {
					cur_moreDetails.moveToFirst();

					jo.put("resFlag", cur_moreDetails.getString(cur_moreDetails.getColumnIndex("resFlag")));

					jo.put("defFlag", cur_moreDetails.getString(cur_moreDetails.getColumnIndex("defFlag")));

				}

				jo.put("schPercentage", jsonmap.get("schPercentage"));

				array.put(i, jo);

			}

			contactDetailsObject.put("schemeList", array);
		}

		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(updateContactDetailsRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);

		return result;

	}

	public String generateOTP_tier1(ArrayList<LinkedHashMap<String, String>> schemeListToTransfer) throws Exception {

		// Requests the OTP for a scheme preference change; the body matches
		// updateCurrentSchemePref_tier1 except that no otp key is sent.
		PostRequestTask.PostMethodName = "scheme/schemePrefOtp";

		contactDetailsObject = new JSONObject();

		contactDetailsObject.put("pfmName", schemeListToTransfer.get(0).get("pfmName"));
		contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
		contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
		contactDetailsObject.put("pfmId", ConstantsNew.PFM_ID);

		if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {

			JSONArray array = new JSONArray();

			for (int i = 0; i < schemeListToTransfer.size(); i++) {

				JSONObject jo = new JSONObject();

				HashMap<String, String> jsonmap = schemeListToTransfer.get(i);

				jo.put("schemeName", jsonmap.get("schemeName"));

				jo.put("schemeId", jsonmap.get("schemeId"));

				Cursor cur_moreDetails = dataHelper.getSchemeByID_tier1(jsonmap.get("schemeId"));
				if (cur_moreDetails != null && cur_moreDetails.getCount() > 0) {
					cur_moreDetails.moveToFirst();

					jo.put("resFlag", cur_moreDetails.getString(cur_moreDetails.getColumnIndex("resFlag")));

					jo.put("defFlag", cur_moreDetails.getString(cur_moreDetails.getColumnIndex("defFlag")));

				}

				jo.put("schPercentage", jsonmap.get("schPercentage"));

				array.put(i, jo);

			}

			contactDetailsObject.put("schemeList", array);
		}

		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(updateContactDetailsRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);

		return result;

	}

	public String generateOTP_tier2(ArrayList<LinkedHashMap<String, String>> schemeListToTransfer) throws Exception {

		// Same OTP request body as generateOTP_tier1, with flags read through getSchemeByID_tier2.
		PostRequestTask.PostMethodName = "scheme/schemePrefOtp";

		contactDetailsObject = new JSONObject();

		/**
		 * schPrefChoice:A / V if A is used then schemelist will not be there.if V is used, then schemelist will be added below respective values needs to be taken from scheme database.
		 */

		contactDetailsObject.put("pfmName", schemeListToTransfer.get(0).get("pfmName"));
		contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
		contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
		contactDetailsObject.put("pfmId", ConstantsNew.PFM_ID);

		if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {

			JSONArray array = new JSONArray();

			for (int i = 0; i < schemeListToTransfer.size(); i++) {

				JSONObject jo = new JSONObject();

				HashMap<String, String> jsonmap = schemeListToTransfer.get(i);

				jo.put("schemeName", jsonmap.get("schemeName"));

				jo.put("schemeId", jsonmap.get("schemeId"));

				// Tier II lookup; entries without a matching row omit both flags.
				Cursor cur_moreDetails = dataHelper.getSchemeByID_tier2(jsonmap.get("schemeId"));
				if (cur_moreDetails != null && cur_moreDetails.getCount() > 0) {
					cur_moreDetails.moveToFirst();

					jo.put("resFlag", cur_moreDetails.getString(cur_moreDetails.getColumnIndex("resFlag")));

					jo.put("defFlag", cur_moreDetails.getString(cur_moreDetails.getColumnIndex("defFlag")));

				}

				jo.put("schPercentage", jsonmap.get("schPercentage"));

				array.put(i, jo);

			}

			contactDetailsObject.put("schemeList", array);
		}

		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(updateContactDetailsRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);

		return result;

	}

	/**
	 * for getting Transaction Statement; the tier type is always sent as "Tier I"
	 * 
	 * @param tierType
	 *            not used in the request
	 * @param financialYear
	 *            year of the statement
	 * @throws TimeoutException
	 * @throws InterruptedException
	 * @throws ExecutionException
	 */
	public String Transaction_Statement(String tierType, String financialYear) throws Exception {

		// The caller's tierType is put exactly as passed, next to financialYear.
		transactionDetailsObject = new JSONObject();

		transactionDetailsObject.put("tierType", tierType);
		transactionDetailsObject.put("financialYear", financialYear);

		PostRequestTask.PostMethodName = "sot/captureReq";
		// Adds a SotReqForm parameter with an empty value to the statement builder; the form data
		// itself is in transactionDetailsObject.
		Statement_for_the_yearRequestStringBuffer.append("&SotReqForm=");

		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(Statement_for_the_yearRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);

		return result;

	}

	public String tep_uri_chk() throws Exception {

		// Version check as a query-style request that appends to and sends the same builder as
		// Transaction_Statement.
		RequestTask.MethodName = "version/checkVer";
		Statement_for_the_yearRequestStringBuffer.append("&SotReqForm=");

		return new RequestTask(_context).execute(Statement_for_the_yearRequestStringBuffer.toString(), "ANDROID").get(90000,
				TimeUnit.MILLISECONDS);
	}

	public String Last_Transaction() throws Exception {

		// Query-style request with no body and no appended parameters.
		RequestTask.MethodName = "sot/lastTransact";

		return new RequestTask(_context).execute(last_Transaction_RequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);
	}

	public String Account_Summary() throws Exception {

		// Appends an empty userId parameter before the path is set and the task runs.
		account_SummaryRequestStringBuffer.append("&userId=");

		RequestTask.MethodName = "sub/accSummary";

		return new RequestTask(_context).execute(account_SummaryRequestStringBuffer.toString(), "ANDROID")
				.get(90000, TimeUnit.MILLISECONDS);
	}

	public String getSecurityQuestion() throws Exception {

		// Query-style read of the saved security question through its own builder.
		RequestTask.MethodName = "profile/secQue";

		return new RequestTask(_context).execute(getSecurityQuestionRequestStringBuffer.toString(), "ANDROID").get(
				90000, TimeUnit.MILLISECONDS);

	}

	/**
	 * for updating security questions
	 * 
	 * @param question
	 *            the chosen security question
	 * @param answer
	 *            the answer to it
	 * @throws TimeoutException
	 * @throws InterruptedException
	 * @throws ExecutionException
	 */
	public String updateSecurityQuestion(String question, String answer) throws Exception {

		// que1 and ans1 hold a single question and answer pair.
		securityDetailsObject = new JSONObject();

		securityDetailsObject.put("que1", question);
		securityDetailsObject.put("ans1", answer);

		PostRequestTask.PostMethodName = "profile/secQue";

		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(updateSecurityQuestionRequestStringBuffer.toString(), "ANDROID").get(
				90000, TimeUnit.MILLISECONDS);

		return result;

	}

	public String Security_Question_Fro_Change_Passwd(String question, String answer) throws Exception {

		securityDetailsObject = new JSONObject();

		securityDetailsObject.put("que1", question);
		securityDetailsObject.put("ans1", answer);

		// Same que1/ans1 body as updateSecurityQuestion, posted to the forgotPwd verification
		// path.
		PostRequestTask.PostMethodName = "forgotPwd/verifySecQue";

		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(updateSecurityQuestionRequestStringBuffer.toString(), "ANDROID").get(
				90000, TimeUnit.MILLISECONDS);

		return result;

	}
	
	public String forgot_password_change( ) throws Exception {


		// Builds no body here; only the path is set and the update-security builder's text is
		// sent.
		PostRequestTask.PostMethodName = "forgotPwd/changePwd";

		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(updateSecurityQuestionRequestStringBuffer.toString(), "ANDROID").get(
				90000, TimeUnit.MILLISECONDS);

		return result;

	}

	/**
	 * for changing password
	 * 
	 * @param currentPassword
	 *            the old password
	 * @param newPassword
	 *            the new password
	 * @throws TimeoutException
	 * @throws InterruptedException
	 * @throws ExecutionException
	 */
	public String changePassword(String currentPassword, String newPassword) throws Exception {

		PostRequestTask.PostMethodName = "profile/changePwd";
		// The passwords go into static ConstantsNew fields rather than a JSON body, and they
		// remain there after the call returns.
		ConstantsNew.CURRENT_PASSWORD = currentPassword;
		ConstantsNew.NEW_PASSWORD = newPassword;

		PostRequestTask currTask = new PostRequestTask(_context);

		String result = currTask.execute(changePasswordRequestStringBuffer.toString(), "ANDROID").get(
				90000, TimeUnit.MILLISECONDS);

		return result;

	}

	public String soh() throws Exception {

		// soh, sot_eligibility, kill_all_session, getPfmMaster and getCurrentAddress all append an
		// empty userId parameter to changePasswordRequestStringBuffer and send it query-style.
		RequestTask.MethodName = "soh_2.00.00";
		changePasswordRequestStringBuffer.append("&userId=");

		return new RequestTask(_context).execute(changePasswordRequestStringBuffer.toString(), "ANDROID").get(
				90000, TimeUnit.MILLISECONDS);

	}

	public String sot_eligibility() throws Exception {

		// Differs from soh only in the path.
		RequestTask.MethodName = "sot/checkSOT";
		changePasswordRequestStringBuffer.append("&userId=");

		return new RequestTask(_context).execute(changePasswordRequestStringBuffer.toString(), "ANDROID").get(
				90000, TimeUnit.MILLISECONDS);

	}

	public String kill_all_session() throws Exception {

		// Same builder and parameter as soh, with the forced-logout path.
		RequestTask.MethodName = "session/forceLogout";
		changePasswordRequestStringBuffer.append("&userId=");

		return new RequestTask(_context).execute(changePasswordRequestStringBuffer.toString(), "ANDROID").get(
				90000, TimeUnit.MILLISECONDS);

	}

	public String getPfmMaster() throws Exception {

		// Fetches the PFM master list with the same shared builder.
		RequestTask.MethodName = "master/pfmSch";
		changePasswordRequestStringBuffer.append("&userId=");

		return new RequestTask(_context).execute(changePasswordRequestStringBuffer.toString(), "ANDROID").get(
				90000, TimeUnit.MILLISECONDS);

	}
	
	public String getCurrentAddress() throws Exception {

		// Fetches the address on file with the same shared builder and empty userId parameter.
		RequestTask.MethodName = "submod/fetchContactDetails";
		changePasswordRequestStringBuffer.append("&userId=");

		return new RequestTask(_context).execute(changePasswordRequestStringBuffer.toString(), "ANDROID").get(
				90000, TimeUnit.MILLISECONDS);

	}

}
