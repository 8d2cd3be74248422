/*
 * Performs one HTTPS GET against a path chosen by the static MethodName and turns the response
 * into a string. The path and method name are read when the instance is built, so MethodName must
 * be set before construction. doInBackground attaches device headers, picks credentials by whether
 * an accessToken is stored and by method name, and copies response headers such as statusCode,
 * status and accessToken into static fields on NSDLApplication. It returns the body, the
 * statusCode header, "404", null or an error label; onPostExecute does nothing, so the result is
 * reached only through get() or a subclass override.
 */
package nps.request.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;

import nps.networkutility.NetworkUtil;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.utils.ConstantsNew;
import nps.utils.UserDetailsPrefs;
import nps.utils.ViewUtils;
import nps.webservice.ssl.utils.ExSSLSocketFactory;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class RequestTask extends AsyncTask<String, String, String> {
	private Activity _context;
	private ViewUtils viewUtils;
	SharedPreferences sp;
	SharedPreferences.Editor spe;
	ProgressDialog progressDialog;
	private ProgressDialog mProgressDialog;

	HttpGet httpGet;

	public static String MethodName = new String();
	/**
	 * Captured from the static field at construction, so a later change to MethodName does not
	 * alter this task's branching; url is fixed at the same moment.
	 */
	private final String requestMethodName = RequestTask.MethodName;
	private String url = NetworkUtil.serverUrl("https://portal-b.example/MobileApp/"
			+ RequestTask.MethodName + "/" + ConstantsNew.PRAN);

	public RequestTask (Activity context) {
		_context = context;
		viewUtils = new ViewUtils(_context);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(String... uri) {
		// This local shadows the static MethodName, so every check below uses the captured value.
		String MethodName = requestMethodName;
		String responseString = null;
		BasicHttpParams basicHttpParams = new BasicHttpParams();
		// Connect and read timeouts are both 90000 ms; expiry surfaces as an exception that the
		// handlers below turn into "Socket time out".
		HttpConnectionParams.setConnectionTimeout(basicHttpParams, 90000);
		HttpConnectionParams.setSoTimeout(basicHttpParams, 90000);

		HttpClient httpClient = ExSSLSocketFactory.getHttpsClient(new DefaultHttpClient(basicHttpParams));

		// Failures in this block become labels in the handlers after it. ClientProtocolException
		// and SocketTimeoutException are IOException subclasses and must be caught before it.
		// Every I/O or unexpected failure collapses to "Socket time out", so that text does not
		// prove a timeout. An IllegalArgumentException, such as HttpGet rejecting a malformed url,
		// becomes "Incorrect input".
		try {

			// Cleared so that a status left by an earlier request is not read as this one's when
			// the response lacks those headers.
			NSDLApplication.NPS_STATUS_DESCRIPTION = null;
			NSDLApplication.NPS_STATUS_CODE = null;

			httpGet = new HttpGet(url);

			httpGet.setHeader("mdOS", "ANDROID");
			httpGet.setHeader("maVer", viewUtils.mobAppversion());
			httpGet.setHeader("mosVer", viewUtils.mobOSVersion());
			httpGet.setHeader("mIMEMI", viewUtils.getImei());
			httpGet.setHeader("mdUUID", viewUtils.getUUID());
			httpGet.setHeader("appName", ConstantsNew.APP_NAME);
			httpGet.setHeader("lang", ConstantsNew.API_SELECTED_LANGUAGE);

			httpGet.setHeader("Content-type", "application/json");

			UserDetailsPrefs userDetailsPrefs = new UserDetailsPrefs(_context);

			/*logout and version check call should send only version info in header*/

			if(userDetailsPrefs.getDataInSharedPerf("accessToken")
					.equalsIgnoreCase("")) {

				// forgotPwd/secQue sends only the device headers and returns the raw body on 200,
				// or null on any other status, without reading the response headers.
				if (MethodName.equalsIgnoreCase("forgotPwd/secQue") || MethodName.equalsIgnoreCase("forgotPwd/secQue")) {

					HttpResponse response1 = httpClient.execute(httpGet);

					StatusLine statusLine1 = response1.getStatusLine();

					int statusCode = statusLine1.getStatusCode();
					response1.getAllHeaders();

					if (statusCode == 200) {
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						response1.getEntity().writeTo(out);
						responseString = out.toString();
						out.close();

					}

					return responseString;
				} else {

					if (MethodName.equalsIgnoreCase("session/forceLogout") ||
							MethodName.equalsIgnoreCase("version/checkVer")) {

					} else {
						// Basic credentials are the PRAN and the encrypted IPIN joined by a colon;
						// NO_WRAP keeps the Base64 text on one line, as a header value needs.
						final String credentials = ConstantsNew.PRAN + ":"
								+ viewUtils.encrypt(ConstantsNew.IPIN);
						httpGet.addHeader("Authorization",
								"Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
					}

					HttpResponse response1 = httpClient.execute(httpGet);
					StatusLine statusLine1 = response1.getStatusLine();
					Header[] headers1 = response1.getAllHeaders();
					int statusCode = statusLine1.getStatusCode();

					// A non-200 status closes the entity stream and throws, which the IOException
					// handler turns into "Socket time out".
					if (statusCode != HttpStatus.SC_OK) {
						response1.getEntity().getContent().close();
						throw new IOException(statusLine1.getReasonPhrase());
					} else {
						ByteArrayOutputStream out1 = new ByteArrayOutputStream();
						response1.getEntity().writeTo(out1);

						responseString = out1.toString();
						out1.close();
					}

					for (Header h1 : headers1) {

						if (h1.getName().equalsIgnoreCase("status")) {
							NSDLApplication.NPS_STATUS_DESCRIPTION = h1
									.getValue();
						}

						if (h1.getName().equalsIgnoreCase("statusCode")) {
							NSDLApplication.NPS_STATUS_CODE = h1.getValue();
						}

						if(h1.getName().equalsIgnoreCase("accessToken")){
							NSDLApplication.sessionId = h1.getValue();
						}

						if(h1.getName().equalsIgnoreCase(NSDLApplication.APP_UPDATE)){
							NSDLApplication.APP_UPDATE_FLAG	= h1.getValue();
						}
						if(h1.getName().equalsIgnoreCase("newUserFlag")){
							NSDLApplication.NEW_USER_FLAG	= h1.getValue();
						}
						if(h1.getName().equalsIgnoreCase("dob")){
							NSDLApplication.DOB	= h1.getValue();
						}
						if(h1.getName().equalsIgnoreCase("sectorCat")){
							NSDLApplication.SECTOR_FLAG = h1.getValue();
						}
					}
					// This replaces the body read above, so this branch returns the statusCode
					// header value, or null when the response carried none.
					responseString = NSDLApplication.NPS_STATUS_CODE;
				}

			} else {

				// With a stored token, login still sends Basic credentials, forgotPwd/secQue and
				// version/checkVer add nothing, and every other method sends the token plus
				// per-method values taken from ConstantsNew.
				if(MethodName.equalsIgnoreCase("login")) {
					final String credentials = ConstantsNew.PRAN + ":"
							+ viewUtils.encrypt(ConstantsNew.IPIN);
					httpGet.addHeader("Authorization",
							"Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
					
				} else if (MethodName.equalsIgnoreCase("forgotPwd/secQue") || MethodName.equalsIgnoreCase("version/checkVer")) {
					
				} else {
					if(MethodName.equalsIgnoreCase("verifyPRAN")){
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("dob", ConstantsNew.DOB);
						httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
					} else if(MethodName.equalsIgnoreCase("verifyOTP")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("otp", ConstantsNew.OTP);
						httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
					}else if(MethodName.equalsIgnoreCase("calTrialComm")){
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("tierType", ConstantsNew.TIER_TYPE);
						httpGet.setHeader("amount", ConstantsNew.AMOUNT);
						httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
					} else if(MethodName.equalsIgnoreCase("submod/verify_2.0")){
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("aadhar", ConstantsNew.AADHAAR_NUMBER);
						httpGet.setHeader("aadhaarFunc", ConstantsNew.AADHAAR_FUNCTION_VALUE);
					} else if(MethodName.equalsIgnoreCase("scheme/schemePref")){
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("tierType", ConstantsNew.TIER_TYPE);
					} else if(MethodName.equalsIgnoreCase("master/pfmSch")){
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("tierType", ConstantsNew.TIER_TYPE);
					} else if(MethodName.equalsIgnoreCase("cgms/cgmsGrvncPdf")){
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));

						httpGet.setHeader("tokenId", ConstantsNew.TOKEN_NO);
					} else {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
					}
					

				}

				HttpResponse response = httpClient.execute(httpGet);
				StatusLine statusLine = response.getStatusLine();
				Header[] headers = response.getAllHeaders();

				int statusCode = statusLine.getStatusCode();

				if (statusCode == HttpStatus.SC_OK) {

					for (Header h : headers) {
						if (h.getName().equalsIgnoreCase("statusCode")) {
							NSDLApplication.NPS_STATUS_CODE = h.getValue();
							// For 99995 and 99996 a fixed description wins whatever the header
							// order: it overwrites any status already copied, and the null check
							// on the status header below keeps a later status from replacing it.
							if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99996")) {
								NSDLApplication.NPS_STATUS_DESCRIPTION = "You have Already Logged Into the System ";
								
							} else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99995")) {
								NSDLApplication.NPS_STATUS_DESCRIPTION = "You have Already Logged Into the System ";
							}

							// Either code sends the user to login unless this request is itself
							// logout; a failure there is only printed, so header parsing goes on.
							if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99995") || NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99996")) {
								try {
									if(!MethodName.equalsIgnoreCase("logout")) {
										MainActivity1.goToLogin();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}

						if (h.getName().equalsIgnoreCase("status") && null == NSDLApplication.NPS_STATUS_DESCRIPTION) {
							NSDLApplication.NPS_STATUS_DESCRIPTION = h.getValue();
						}
						if(h.getName().equalsIgnoreCase("sotFlag")){
							NSDLApplication.SOT_FLAG	= h.getValue();
						}
						if(h.getName().equalsIgnoreCase("dob")){
							NSDLApplication.DOB	= h.getValue();
						}
						
						if(h.getName().equalsIgnoreCase("sectorCat")){
							NSDLApplication.SECTOR_FLAG = h.getValue();
						}
						if(h.getName().equalsIgnoreCase(NSDLApplication.APP_UPDATE)){
							NSDLApplication.APP_UPDATE_FLAG	= h.getValue();
						}
						if(h.getName().equalsIgnoreCase("updateFlag")){
							NSDLApplication.CONTACT_UPDATE_FLAG	= h.getValue();
						}

						if(h.getName().equalsIgnoreCase("message")){
							NSDLApplication.SOT_MESSAGE	= h.getValue();
						}
						
						if(h.getName().equalsIgnoreCase("accessToken")){
							NSDLApplication.sessionId = h.getValue();
						}
						if(h.getName().equalsIgnoreCase("newUserFlag")){
							NSDLApplication.NEW_USER_FLAG	= h.getValue();
						}
					}

					// These three methods return the statusCode header instead of the body; every
					// other method returns the body text.
					if (MethodName.equalsIgnoreCase("login") || MethodName.equalsIgnoreCase("logout") ||
							MethodName.equalsIgnoreCase("session/forceLogout")) {
						responseString = NSDLApplication.NPS_STATUS_CODE;
					} else {

						ByteArrayOutputStream out = new ByteArrayOutputStream();
						response.getEntity().writeTo(out);

						responseString = out.toString();
						out.close();
					}

				} else if (statusCode == HttpStatus.SC_NOT_FOUND) {
					// A 404 is returned as the string "404" instead of being thrown, so it stays
					// distinct from the other failure labels.
					responseString = String.valueOf(HttpStatus.SC_NOT_FOUND);
				} else {
					// Closes the connection.
					response.getEntity().getContent().close();
					throw new IOException(statusLine.getReasonPhrase());
				}
			}

		} catch (SecurityException e) {
			e.printStackTrace();
			return "Security Exception";
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			return "Socket time out";
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			return "Socket time out";
		} catch (IOException e) {
			e.printStackTrace();
			return "Socket time out";
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return "Incorrect input";
		} catch (Exception e) {
			e.printStackTrace();
			return "Socket time out";
		}

		return responseString;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onProgressUpdate(String... progress) {
	}

	/**
	 * Hands the session kill to killSessionLogout on a newly created MainActivity1, passing this
	 * task's Activity; any exception it throws goes to the caller.
	 */
	public void CalllLOgin() throws Exception {
		MainActivity1 obj = new MainActivity1();
		obj.killSessionLogout(_context);
	}

	@Override
	protected void onPostExecute(String result) {
	}

	public interface CallbackReceiver {
		
	}
}
