/*
 * Sends one JSON POST per task to a mobile-app endpoint and hands the reply body back to a
 * subclass through receiveData. The endpoint path comes from the static PostMethodName when an
 * instance is constructed, so callers set that field first and then create and execute the task.
 * doInBackground builds the request and adds general device headers. It then adds method-specific
 * headers and a body taken from static objects in WebServicesParams, and copies the status, status
 * code and salt response headers into static fields of the application class. onPostExecute turns
 * a null or empty result into "Socket time out" before calling receiveData.
 */
package nps.request.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;

import nps.nps.MainActivity1;
import nps.networkutility.NetworkUtil;
import nps.nps.NSDLApplication;
import nps.utils.ConstantsNew;
import nps.utils.UserDetailsPrefs;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;
import nps.webservice.ssl.utils.ExSSLSocketFactory;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;

/**
 * Subclasses implement receiveData, which gets either the response body or one of the fixed
 * strings "Socket time out", "Incorrect input" or "404". The arguments passed to execute have no
 * effect, because doInBackground never reads uri.
 */
public abstract class JsonDataCallBackPost extends
		AsyncTask<String, String, String> {

	/**
	 * The activity used to build ViewUtils here and UserDetailsPrefs in doInBackground.
	 */
	private Activity _context;
	/**
	 * Shared by every instance and read only by the methodName and url initializers below, at
	 * construction. Reassigning it after a task is created does not change where that task posts.
	 */
	public static String  PostMethodName = new String ();
	/**
	 * Supplies the app version, OS version, IMEI and UUID header values, and the encrypt call used
	 * for the forgotPwd/changePwd password.
	 */
	private ViewUtils viewUtils;
	

	/**
	 * The initializers for methodName and url run before these two lines, so both are already
	 * fixed from PostMethodName when the constructor body starts.
	 */
	public JsonDataCallBackPost(Activity context) {
		this._context = context;
		viewUtils = new ViewUtils(context);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * Snapshot of the static name, used for every branch choice in doInBackground.
	 */
	private final String methodName = PostMethodName;

	/**
	 * Built once per instance from the base path, the method name and ConstantsNew.PRAN, then
	 * passed through NetworkUtil.serverUrl. For example, with PostMethodName set to
	 * "scheme/schemeList", the path passed in ends in "scheme/schemeList/" followed by the PRAN
	 * value.
	 */
	private String url = NetworkUtil.serverUrl("https://service.example/MobileApp/" + PostMethodName + "/"
			+ ConstantsNew.PRAN);

	/**
	 * Runs on a worker thread and returns the body on HTTP 200, "404" on HTTP 404, and a fixed
	 * error string for every other status or exception, so nothing is thrown to the caller.
	 */
	@Override
	protected String doInBackground(String... uri) {
		
		// Shadows the static field with the captured name, so the comparisons below use the value
		// fixed at construction even if another caller has since reassigned PostMethodName.
		String PostMethodName = methodName;
		HttpClient httpclient = null;
		
		// The connect and socket read timeouts are each 90000 ms, that is 90 seconds; a read that
		// runs longer raises SocketTimeoutException, which is mapped below to "Socket time out".
		BasicHttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams,
				90000);
		HttpConnectionParams.setSoTimeout(httpParams,
				90000);

		httpclient = new DefaultHttpClient(httpParams);
		// The client returned by ExSSLSocketFactory.getHttpsClient replaces the plain one and is
		// the one that executes the request.
		httpclient = ExSSLSocketFactory.getHttpsClient(httpclient);

		String responseString = null;
		// Used by most branches to read the value stored under the key accessToken for the request
		// header.
		UserDetailsPrefs userDetailsPrefs = new UserDetailsPrefs(_context);
		try {
			// Clears the shared status fields before the call. If the response carries no status
			// or statusCode header, they stay null rather than keeping a previous request's
			// values; the salt fields are not cleared here.
			NSDLApplication.NPS_STATUS_DESCRIPTION = null;
			NSDLApplication.NPS_STATUS_CODE = null;
			NSDLApplication.NPS_STATUS_CODE = null;
			NSDLApplication.NPS_STATUS_DESCRIPTION = null;

			HttpPost httpPost = new HttpPost(url);
			
	        // General headers
			
			httpPost.setHeader("mdOS", "ANDROID");
			httpPost.setHeader("maVer",viewUtils.mobAppversion());
			httpPost.setHeader("mosVer",viewUtils.mobOSVersion());
			httpPost.setHeader("mIMEMI",viewUtils.getImei());
			httpPost.setHeader("mdUUID",viewUtils.getUUID());
			httpPost.setHeader("appName",ConstantsNew.APP_NAME);
			
			httpPost.setHeader("lang",ConstantsNew.API_SELECTED_LANGUAGE);
			Log.e("URL", url);
			
			
			
			// This Content-type header goes on every request, including the ones below that send
			// no entity.
			httpPost.setHeader("Content-type", "application/json");
			
			
			// The branches below are independent ifs, but each tests a distinct name, so at most
			// one runs; a name matching none sends only the general headers and no body. Most
			// branches attach the access token and send WebServicesParams.contactDetailsObject as
			// a JSON body. If that object is null, toString throws NullPointerException, which the
			// last catch turns into "Socket time out".
			if(PostMethodName.equalsIgnoreCase("profile/contactDtls")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}

			if(PostMethodName.equalsIgnoreCase("forgotPwd/verifySecQue")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity securityDetails = new StringEntity(WebServicesParams.securityDetailsObject.toString());//json
				securityDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(securityDetails);
				Log.e("URL", "securityDetails - ***");

			}
			// Unlike the other branches, this one sends no access token and no body; the new
			// password travels only as a header, passed through viewUtils.encrypt first.
			if(PostMethodName.equalsIgnoreCase("forgotPwd/changePwd")){
				httpPost.setHeader("newPwd",viewUtils.encrypt(ConstantsNew.NEW_PASSWORD));

			}

			

			// Besides the token, sends ConstantsNew.DATA_ENCYIPTED_VALUE in the dataEncrypted
			// header along with the contact details body.
			if(PostMethodName.equalsIgnoreCase("submod/verifyOtp")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("dataEncrypted",ConstantsNew.DATA_ENCYIPTED_VALUE);

				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			// The value of ConstantsNew.OTP goes in the otp header next to the body.
			if(PostMethodName.equalsIgnoreCase("submod/updateAdd")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("otp",ConstantsNew.OTP);
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			if(PostMethodName.equalsIgnoreCase("sot/captureReq")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity transactionDetails = new StringEntity(WebServicesParams.transactionDetailsObject.toString());//json
				transactionDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(transactionDetails);
			}
			
			if(PostMethodName.equalsIgnoreCase("profile/secQue")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity securityDetails = new StringEntity(WebServicesParams.securityDetailsObject.toString());//json
				securityDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				Log.e("URL IS", "securityDetails - ***");
				httpPost.setEntity(securityDetails);
			}
			
			// Sends the values of ConstantsNew.CURRENT_PASSWORD and ConstantsNew.NEW_PASSWORD as
			// headers with no body; the log lines print only masked labels.
			if(PostMethodName.equalsIgnoreCase("profile/changePwd")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("oldPwd",ConstantsNew.CURRENT_PASSWORD);
				httpPost.setHeader("newPwd",ConstantsNew.NEW_PASSWORD);
				
				Log.e("URL IS","oldPwd - ***");
				Log.e("URL IS","newPwd - ***");
			}
			

			if(PostMethodName.equalsIgnoreCase("scheme/schemePrefOtp")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}

			
			// Both schemePref names share this one branch, with identical headers and body.
			if(PostMethodName.equalsIgnoreCase("scheme/schemePref") || PostMethodName.equalsIgnoreCase("scheme/schemePrefSubmit")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			if(PostMethodName.equalsIgnoreCase("scheme/schemeList")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			// bankFlag is always N for this method.
			if(PostMethodName.equalsIgnoreCase("wdr/t2/verifyPran")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("bankFlag","N");
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			if(PostMethodName.equalsIgnoreCase("wdr/t2/submitReq")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			
			
			if(PostMethodName.equalsIgnoreCase("forgotPwd/verifySub")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}

			// ackNo is read from the resetipin_otp map under the key ackNo, so that entry has to
			// be set before this request runs.
			if(PostMethodName.equalsIgnoreCase("forgotPwd/verifyOTP")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				httpPost.setHeader("ackNo",NSDLApplication.resetipin_otp.get("ackNo"));
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}

			// grvncType is fixed to G here; the other cgms branches send only the token and the
			// body.
			if(PostMethodName.equalsIgnoreCase("cgms/cgmsCatList")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				httpPost.setHeader("grvncType","G");
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			if(PostMethodName.equalsIgnoreCase("cgms/cgmsSubCat")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			if(PostMethodName.equalsIgnoreCase("cgms/cgmsFAQ")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			if(PostMethodName.equalsIgnoreCase("cgms/cgmsraiseagainst")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			if(PostMethodName.equalsIgnoreCase("cgms/cgmsprevtoken")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			if(PostMethodName.equalsIgnoreCase("cgms/cgmsStsView")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			if(PostMethodName.equalsIgnoreCase("cgms/cgmsraise")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			if(PostMethodName.equalsIgnoreCase("reqStsView")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			if(PostMethodName.equalsIgnoreCase("reqStsView/spc")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			
			// Posts an empty entity labelled application/json instead of a params object, and adds
			// the CRA source header like the branches that follow.
			if(PostMethodName.equalsIgnoreCase("fatca/verify")){
				StringEntity contactDetails = new StringEntity("");//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			if(PostMethodName.equalsIgnoreCase("fatca/otp")){
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			if(PostMethodName.equalsIgnoreCase("fatca/save")){
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			// Sends only the token header and no body.
			if(PostMethodName.equalsIgnoreCase("epran")){
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
			}
			if(PostMethodName.equalsIgnoreCase("addfeedbackcra")){
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			// Uses xirrDetailsObject rather than the contact details as the body.
			if(PostMethodName.equalsIgnoreCase("xirr/calXirr")){
				StringEntity contactDetails = new StringEntity(WebServicesParams.xirrDetailsObject.toString());//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}

			// The body comes from vidGerateObject.
			if(PostMethodName.equalsIgnoreCase("neft/generateVID")){
				StringEntity contactDetails = new StringEntity(WebServicesParams.vidGerateObject.toString());//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}

			//generateOTP form60
			if(PostMethodName.equalsIgnoreCase("submod/generateOTPforPAN")){
				StringEntity contactDetails = new StringEntity(WebServicesParams.generateOtpPAN.toString());//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}

			// postSubscriberPanDetails and postForm60Details both send ConstantsNew.PAN_OTP as the
			// otp header, and a 200 reply to either may set NPS_SALT_PAN_UPDATE below.
			if(PostMethodName.equalsIgnoreCase("submod/postSubscriberPanDetails")){
				StringEntity contactDetails = new StringEntity(WebServicesParams.submitPan.toString());//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				httpPost.setHeader("otp",ConstantsNew.PAN_OTP);
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			if(PostMethodName.equalsIgnoreCase("submod/postForm60Details")){
				StringEntity contactDetails = new StringEntity(WebServicesParams.submitForm60.toString());//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				httpPost.setHeader("otp",ConstantsNew.PAN_OTP);
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			//DownLoad
			if(PostMethodName.equalsIgnoreCase("submod/getform60FileDownload")){
				StringEntity contactDetails = new StringEntity(WebServicesParams.contactDetailsObject.toString());//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			// The two address branches send addressUpdateXML and addressUpdateXMLOtpSubmit as
			// bodies, still labelled application/json.
			if(PostMethodName.equalsIgnoreCase("submod/address/validateDataForAddr")){
				Log.e("Response", url);
				StringEntity contactDetails = new StringEntity(WebServicesParams.addressUpdateXML.toString());//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			if(PostMethodName.equalsIgnoreCase("submod/address/generateAckSaveDtls")){
				Log.e("Response", url);
				StringEntity contactDetails = new StringEntity(WebServicesParams.addressUpdateXMLOtpSubmit.toString());//json
				httpPost.setHeader("accessToken",userDetailsPrefs.getDataInSharedPerf("accessToken"));
				httpPost.setHeader("source","CRA");
				contactDetails.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
				httpPost.setEntity(contactDetails);
			}
			// Blocks until the response arrives or a 90-second timeout fires; transport failures
			// surface as IOException subclasses, which are caught below.
			HttpResponse response = httpclient.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			Header[] headers = response.getAllHeaders();

			// Only a 200 reply is read. Its headers are scanned here, so the shared status fields
			// are already set when onPostExecute later calls receiveData.
			if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
				// Header names are compared ignoring case, and if a name repeats, the last value
				// wins. Salt is stored only for the named methods: verifySecQue and verifyOTP into
				// the forgot-password salt, the PAN and Form60 submissions into the PAN salt, and
				// generateAckSaveDtls into the address salt.
				for (Header header : headers) {
					if (header.getName().equalsIgnoreCase("status")) {
						NSDLApplication.NPS_STATUS_DESCRIPTION = header
								.getValue();
					}
					if((PostMethodName.equalsIgnoreCase("forgotPwd/verifySecQue") || PostMethodName.equalsIgnoreCase("forgotPwd/verifyOTP"))) {
						if (header.getName().equalsIgnoreCase("salt")) {
							NSDLApplication.NPS_SALT_FORGET_PASSWORD = header.getValue();
						}
					}

					if(PostMethodName.equalsIgnoreCase("submod/postSubscriberPanDetails")) {
						if (header.getName().equalsIgnoreCase("salt")) {
							NSDLApplication.NPS_SALT_PAN_UPDATE = header.getValue();
						}
					}
					if(PostMethodName.equalsIgnoreCase("submod/postForm60Details")) {
						if (header.getName().equalsIgnoreCase("salt")) {
							NSDLApplication.NPS_SALT_PAN_UPDATE = header.getValue();
						}
					}
					if(PostMethodName.equalsIgnoreCase("submod/address/generateAckSaveDtls")) {
						if (header.getName().equalsIgnoreCase("salt")) {
							NSDLApplication.NPS_SALT_ADDRESS_UPDATE = header.getValue();
						}
					}
					// The status code is copied to both NPS_STATUS_CODE and
					// NPS_STATUS_CODE_SCHEME.
					if (header.getName().equalsIgnoreCase("statusCode")) {
						NSDLApplication.NPS_STATUS_CODE = header.getValue();
						NSDLApplication.NPS_STATUS_CODE_SCHEME = header.getValue();
						// A status code of 99995 or 99996 calls MainActivity1.goToLogin from this
						// worker thread. Any exception from it is only printed, and the body is
						// still read and returned.
						if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99995") || NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99996")) {
							try {
								MainActivity1.goToLogin();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
				// The whole entity is buffered in memory, and ByteArrayOutputStream.toString
				// decodes it with the platform default charset.
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				response.getEntity().writeTo(out);
				responseString = out.toString();
				out.close();
			} else if (statusLine.getStatusCode() == HttpStatus.SC_NOT_FOUND) {
				// A 404 returns the text "404" rather than a body and also calls goToLogin;
				// onPostExecute passes "404" through, since it is neither null nor empty.
				responseString = String.valueOf(HttpStatus.SC_NOT_FOUND);
				try {
					MainActivity1.goToLogin();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Closing the content stream releases the connection before throwing. The
				// IOException is caught below, so any other status, such as 500, ends as "Socket
				// time out".
				response.getEntity().getContent().close();
				throw new IOException(statusLine.getReasonPhrase());
			}
		} catch (ClientProtocolException e) {
			// ClientProtocolException and SocketTimeoutException are IOException subclasses, so
			// their catches must come before the IOException one; all three return the same
			// string.
			e.printStackTrace();
			return "Socket time out";
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			return "Socket time out";
		} catch (IOException e) {
			e.printStackTrace();
			return "Socket time out";
		} catch (IllegalArgumentException e) {
			// IllegalArgumentException, for example from HttpPost when the built url is not a
			// valid URI, is the only case reported as "Incorrect input".
			e.printStackTrace();
			return "Incorrect input";
		} catch (Exception e) {
			// Every other runtime failure, including a null params object or a null response
			// entity, ends up here as "Socket time out".
			e.printStackTrace();
			return "Socket time out";
		}

		// Reached only for 200 and 404; responseString can still be empty if a 200 reply has an
		// empty body.
		return responseString;
	}

	/**
	 * Runs on the UI thread after doInBackground. Null and empty results both become "Socket time
	 * out", so receiveData never gets null or an empty string.
	 */
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		String jsonData = result;
		if (jsonData != null) {
			if (jsonData.equalsIgnoreCase("")){
				receiveData("Socket time out");
			} else {
				receiveData(jsonData);
			}	
		} else {
			receiveData("Socket time out");
		}
	}

	/**
	 * Called from onPostExecute on the UI thread with the body or a fixed error string;
	 * implementations can read the shared status fields set during the request.
	 */
	public abstract void receiveData(String jsonData);

}
