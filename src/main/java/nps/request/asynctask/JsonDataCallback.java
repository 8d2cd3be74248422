/*
 * Sends one HTTPS GET to a mobile API endpoint picked by the static MethodName and hands a string
 * result to the subclass's receiveData on the UI thread. doInBackground builds the URL and device
 * headers, then takes one of three paths. When a stored access token exists, it adds per-method
 * headers and copies status and session response headers into application-wide static fields. With
 * no token, forgotPwd/secQue returns the raw body, and any other method sends Basic credentials
 * and returns the statusCode header. Failures come back as fixed message strings instead of
 * exceptions, and onPostExecute also reports a null or empty result as "Socket time out".
 */
package nps.request.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;

import nps.nps.MainActivity1;
import nps.networkutility.NetworkUtil;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.utils.AuthenticationUtility;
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

/**
 * Async task that calls the mobile API method named by {@link #MethodName} and passes the result to
 * {@link #receiveData(String)} in onPostExecute.
 */
public abstract class JsonDataCallback extends AsyncTask<String, String, String> {

	/**
	 * Shared by every instance. It must be set before the task is constructed, because the url
	 * field and the method name this task uses are both taken from it at that moment.
	 */
	public static String	MethodName					= new String();
	public static boolean	usingAadhaarSelectedMod;
	public static boolean	usingAadhaarSelected;
	SharedPreferences		sp;
	SharedPreferences.Editor spe;
	/** The status_code_scheme */
	public String status_code_scheme;
	/**
	 * Rebuilt on every doInBackground run; the per-method branches below add their headers to this
	 * one request object.
	 */
	HttpGet httpGet;
	
	
	/** The base url. */
	private String url = NetworkUtil.serverUrl("https://cra.example/MobileApp/" + MethodName + "/" + ConstantsNew.PRAN);

	/** The method name captured at construction, matching the url above. */
	private final String methodName = MethodName;

	Activity activity;
	Handler handler;
	Runnable callback;
	private ViewUtils viewUtils;
	ProgressDialog progressDialog;
	private Activity _context;
	/**
	 * Instantiates a new json data callback.
	 * 
	 * @param _context
	 *            the _context
	 */
	public JsonDataCallback(Activity _context) {
		// activity and _context hold the same reference; ViewUtils built from it supplies the
		// device header values and the encrypt calls used for credentials.
		this.activity = _context;
		this._context = _context;
		viewUtils = new ViewUtils(_context);
	}

	/**
	 * {@inheritDoc}
	 */
	protected void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * Receives the result of the request.
	 */
	public abstract void receiveData(String data);
	
	private ProgressDialog mProgressDialog ;
	/**
	 * {@inheritDoc}
	 */
	protected String doInBackground(String... urls) {

		// Uses this task's own method name, not whatever a later task has set on the static.
		final String MethodName = this.methodName;
		HttpResponse response;
		ByteArrayOutputStream baos;
		status_code_scheme = "";

		BasicHttpParams httpParameters = new BasicHttpParams();

		// Both limits are 90000 ms, i.e. 90 seconds for connecting and 90 seconds between reads;
		// hitting either ends in a catch below and yields "Socket time out".
		HttpConnectionParams.setConnectionTimeout(httpParameters, 90000);
		HttpConnectionParams.setSoTimeout(httpParameters, 90000);

		DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);

		// The request is executed only through the client returned here, which is built from the
		// timed-out default client above.
		HttpClient client = ExSSLSocketFactory.getHttpsClient(httpclient);

		try {
			Log.e("URL IS", url);
			// Clears the shared status fields first so values from an earlier call cannot leak
			// into this result; the scheme starts at "15" and changes only if a statusCode header
			// arrives on the token path.
			NSDLApplication.NPS_STATUS_DESCRIPTION = null;
			NSDLApplication.NPS_STATUS_CODE = null;
			NSDLApplication.NPS_STATUS_CODE_SCHEME = "15";
			// The comparison includes the trailing slash, so only "generateQRCode/" (in any letter
			// case) swaps the construction-time URL for a different endpoint with the PRAN
			// appended as is.
			if (MethodName.equalsIgnoreCase("generateQRCode/")) {
				url = NetworkUtil.serverUrl("https://enps.example/eNPS/mobApp/generateQRCode/" + ConstantsNew.PRAN);
			}
			// For login the PRAN segment of the path is replaced by its
			// AuthenticationUtility-encrypted form.
			if (MethodName.equalsIgnoreCase("login")) {
				AuthenticationUtility utility = new AuthenticationUtility();
				url = NetworkUtil.serverUrl("https://cra.example/MobileApp/" + MethodName + "/" + utility.encrypt(ConstantsNew.PRAN));		
			}
			Log.e("URL IS", url);
			httpGet = new HttpGet(url);
			// These identification headers are set on every path, before the token check decides
			// what else is sent.
			httpGet.setHeader("mdOS", "ANDROID");
			httpGet.setHeader("maVer", viewUtils.mobAppversion());
			httpGet.setHeader("mosVer", viewUtils.mobOSVersion());
			httpGet.setHeader("mIMEMI",viewUtils.getImei());
			httpGet.setHeader("mdUUID", viewUtils.getUUID());
			httpGet.setHeader("appName", ConstantsNew.APP_NAME);
			httpGet.setHeader("lang", ConstantsNew.API_SELECTED_LANGUAGE);
			httpGet.setHeader("Content-type", "application/json");

			UserDetailsPrefs userDetailsPrefs = new UserDetailsPrefs(_context);
			String accToken = userDetailsPrefs.getDataInSharedPerf("accessToken");
			// A non-empty stored token selects the header-parsing path; an empty one falls through
			// to the two branches further down.
			if (!accToken.equalsIgnoreCase("")) {
				if (MethodName.equalsIgnoreCase("login")) {
					// The Basic value is PRAN, a colon and the encrypted IPIN; Base64.NO_WRAP
					// keeps the encoded text on one line, since a line break would corrupt the
					// header.
					String pranIpin = ConstantsNew.PRAN + ":" + viewUtils.encrypt(ConstantsNew.IPIN);
					httpGet.addHeader("Authorization", "Basic " + Base64.encodeToString((pranIpin).getBytes(), Base64.NO_WRAP));
					Log.e("LoginAPI", "URL " + url);
				} else {
					// These two methods are sent without the accessToken header even when a token
					// is stored.
					if(MethodName.equalsIgnoreCase("forgotPwd/secQue")
									|| MethodName.equalsIgnoreCase("version/checkVer")){
						// these calls are sent without an access token header
					} else if (MethodName.equalsIgnoreCase("verifyPRAN")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("dob", ConstantsNew.DOB);
						httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
					} else if (MethodName.equalsIgnoreCase("verifyOTP")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("otp", ConstantsNew.OTP);
						httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
					} else if (MethodName.equalsIgnoreCase("calTrialComm")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("tierType", ConstantsNew.TIER_TYPE);
						httpGet.setHeader("amount", ConstantsNew.AMOUNT);
						httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);						
					} else if (MethodName.equalsIgnoreCase("submod/verify_2.0")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("aadhar", viewUtils.encrypt(ConstantsNew.AADHAAR_NUMBER));
						httpGet.setHeader("aadhaarFunc", ConstantsNew.AADHAAR_FUNCTION_VALUE);
						httpGet.setHeader("uidType", ConstantsNew.UID_TYPE_VALUE);
					} else if (MethodName.equalsIgnoreCase("scheme/schemePref")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("tierType", ConstantsNew.TIER_TYPE);
					} else if (MethodName.equalsIgnoreCase("master/pfmSch")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("tierType", ConstantsNew.TIER_TYPE);
					} else if (MethodName.equalsIgnoreCase("submod/verify_2.0")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("aadhaarFunc", ConstantsNew.AADHAAR_FUNCTION_VALUE);
						httpGet.setHeader("aadhar", viewUtils.encrypt(ConstantsNew.AADHAAR_NUMBER));
						httpGet.setHeader("uidType", ConstantsNew.UID_TYPE_VALUE);
					} else if (MethodName.equalsIgnoreCase("cgms/cgmsTokenDetails")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("tokenId", ConstantsNew.TOKEN_NO);
					} else if (MethodName.equalsIgnoreCase("epran")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
					} 
					else if (MethodName.equalsIgnoreCase("master/pfmSch")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
					} 
					else if (MethodName.equalsIgnoreCase("neft/verifyPran")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("source", "CRA");
						httpGet.setHeader("otpMode", ConstantsNew.VID_OTP_MODE);
					} 
					else if (MethodName.equalsIgnoreCase("neft/sendOTP")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("source", "CRA");
						httpGet.setHeader("otpMode", ConstantsNew.VID_OTP_MODE);
					} 
					else if (MethodName.equalsIgnoreCase("neft/verifyOTP")) {
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
						httpGet.setHeader("source", "CRA");
						httpGet.setHeader("otp", ConstantsNew.VID_OTP);
					} 
					else if (MethodName.equalsIgnoreCase("generateQRCode/")) {
						httpGet.setHeader("loginFlag", "N");
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
					} else {
						// Any method not matched above gets only the accessToken header.
						httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
					}
				}
				response = client.execute(httpGet);
				StatusLine statusLine = response.getStatusLine();
				Header[] headerAll = response.getAllHeaders();
				String responseString;
				// Response headers are read only on a 200; a 404 and every other status are
				// handled below.
				if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
					for (Header header : headerAll) {
						// One statusCode header feeds both the code and the scheme field, so after
						// a 200 carrying it the scheme no longer holds "15".
						if (header.getName().equalsIgnoreCase("statusCode")) {
							NSDLApplication.NPS_STATUS_CODE = header.getValue();
							NSDLApplication.NPS_STATUS_CODE_SCHEME = header.getValue();
							if(NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99996")) {
								NSDLApplication.NPS_STATUS_DESCRIPTION = _context.getResources().getString(R.string.lbl_jdc_you_are_already_logged_in);
							} else if(NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99995")) {
								NSDLApplication.NPS_STATUS_DESCRIPTION = _context.getResources().getString(R.string.lbl_jdc_you_are_already_logged_in);
							}
							// Codes 99995 and 99996 force a return to login, except when this call
							// is logout itself; a failure inside goToLogin is printed and header
							// parsing continues.
							if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99995") || NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99996")) {
								// logout from application and redirect to login.
								try {
									if(!MethodName.equalsIgnoreCase("logout")){
										MainActivity1.goToLogin();
									}								
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
						// The description is taken from status only if still null. If status comes
						// before statusCode 99996, it is set from status and then overwritten at
						// the statusCode step. If statusCode comes first, status is skipped.
						// Either way the localized text wins.
						if (header.getName().equalsIgnoreCase("status")) {
							if (NSDLApplication.NPS_STATUS_DESCRIPTION == null) {
								NSDLApplication.NPS_STATUS_DESCRIPTION = header.getValue();
							}
							
						}
						if (header.getName().equalsIgnoreCase("sotFlag")) {
							NSDLApplication.SOT_FLAG = header.getValue();
						}
						if (header.getName().equalsIgnoreCase("dob")) {
							NSDLApplication.DOB = header.getValue();
						}
						if (header.getName().equalsIgnoreCase("sectorCat")) {
							NSDLApplication.SECTOR_FLAG = header.getValue();
						}
						if (header.getName().equalsIgnoreCase(NSDLApplication.APP_UPDATE)) {
							NSDLApplication.APP_UPDATE_FLAG = header.getValue();
						}
						if (header.getName().equalsIgnoreCase("updateFlag")) {
							NSDLApplication.CONTACT_UPDATE_FLAG = header.getValue();
						}
						if (header.getName().equalsIgnoreCase("message")) {
							NSDLApplication.SOT_MESSAGE = header.getValue();
						}
						// A returned accessToken header becomes the application's sessionId.
						if (header.getName().equalsIgnoreCase("accessToken")) {
							NSDLApplication.sessionId = header.getValue();
						}
						if (header.getName().equalsIgnoreCase("newUserFlag")) {
							NSDLApplication.NEW_USER_FLAG = header.getValue();
						}
					}
					// login, logout and session/forceLogout return the statusCode header value,
					// not the body; without that header it is still null from the reset above, and
					// onPostExecute reports it as "Socket time out".
					if (!(MethodName.equalsIgnoreCase("login") || MethodName.equalsIgnoreCase("logout") || MethodName.equalsIgnoreCase("session/forceLogout"))) {
						baos = new ByteArrayOutputStream();
						response.getEntity().writeTo(baos);
						// ByteArrayOutputStream.toString decodes the body with the platform
						// default charset.
						responseString = baos.toString();
						baos.close();
					} else {
						responseString = NSDLApplication.NPS_STATUS_CODE;
					}
				} else if (statusLine.getStatusCode() == HttpStatus.SC_NOT_FOUND) {
					// A 404 is returned as the text "404", so receivers can tell it apart from the
					// failure messages.
					responseString = String.valueOf(HttpStatus.SC_NOT_FOUND);
					try {
						if(!MethodName.equalsIgnoreCase("logout")){
							MainActivity1.goToLogin();						
						}								
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// Closes the connection.
					response.getEntity().getContent().close();
					// Any status other than 200 or 404 has its content closed and becomes an
					// IOException, which the catch below turns into "Socket time out".
					throw new IOException(statusLine.getReasonPhrase());
				}
				return responseString;
			} else if (MethodName.equalsIgnoreCase("forgotPwd/secQue")|| MethodName.equalsIgnoreCase("forgotPwd/secQue")) {
				// The no-token forgotPwd/secQue call sends no Authorization header and no token.
				response = client.execute(httpGet);
				StatusLine statusLine = response.getStatusLine();
				response.getAllHeaders();
				if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
					baos = new ByteArrayOutputStream();
					response.getEntity().writeTo(baos);
					String responseString = baos.toString();
					baos.close();
					// The raw body goes back unchanged; no response headers are copied into shared
					// fields on this path.
					return responseString; 
				} else if (statusLine.getStatusCode() == HttpStatus.SC_NOT_FOUND) {
					try {
						if(!MethodName.equalsIgnoreCase("logout")){
							MainActivity1.goToLogin();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return String.valueOf(HttpStatus.SC_NOT_FOUND);
				}else {
					// A null result here is reported to receiveData as "Socket time out" by
					// onPostExecute.
					return null;
				}
			} else {
				// Every other no-token call sends Basic credentials except session/forceLogout and
				// version/checkVer.
				if (!(MethodName.equalsIgnoreCase("session/forceLogout") || MethodName.equalsIgnoreCase("version/checkVer"))) {
					String pranIpin = ConstantsNew.PRAN + ":" + viewUtils.encrypt(ConstantsNew.IPIN);
					httpGet.addHeader("Authorization", "Basic " + Base64.encodeToString((pranIpin).getBytes(), Base64.NO_WRAP));
				}
				HttpResponse httpResponse = client.execute(httpGet);
				StatusLine statusLine = httpResponse.getStatusLine();
				Header[] header = httpResponse.getAllHeaders();
				if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
					// The body is read fully and closed, but this path reports only header values.
					baos = new ByteArrayOutputStream();
					httpResponse.getEntity().writeTo(baos);
					baos.toString();
					baos.close();
					for (Header header2 : header) {
						if (header2.getName().equalsIgnoreCase("status")) {
							// Unlike the token path, a status header here always overwrites the
							// description.
							NSDLApplication.NPS_STATUS_DESCRIPTION = header2.getValue();
						}
						if (header2.getName().equalsIgnoreCase("statusCode")) {
							NSDLApplication.NPS_STATUS_CODE = header2.getValue();
						}
						if (header2.getName().equalsIgnoreCase("accessToken")) {
							NSDLApplication.sessionId = header2.getValue();
						}
						if (header2.getName().equalsIgnoreCase(NSDLApplication.APP_UPDATE)) {
							NSDLApplication.APP_UPDATE_FLAG = header2.getValue();
						}
						if (header2.getName().equalsIgnoreCase("newUserFlag")) {
							NSDLApplication.NEW_USER_FLAG = header2.getValue();
						}
						if (header2.getName().equalsIgnoreCase("dob")) {
							NSDLApplication.DOB = header2.getValue();
						}
						if (header2.getName().equalsIgnoreCase("sectorCat")) {
							NSDLApplication.SECTOR_FLAG = header2.getValue();
						}
					}

					// The result is the statusCode header, or null when it was absent, which
					// onPostExecute then reports as "Socket time out".
					return NSDLApplication.NPS_STATUS_CODE;
				} else if (statusLine.getStatusCode() == HttpStatus.SC_NOT_FOUND) {
					try {
						// On this path a 404 redirects to login whatever the method name.
						MainActivity1.goToLogin();
					} catch (Exception e) {
						e.printStackTrace();
					}
					return String.valueOf(HttpStatus.SC_NOT_FOUND);
				} else {
					// Closes the connection.
					httpResponse.getEntity().getContent().close();
					throw new IOException(statusLine.getReasonPhrase());
				}
			}

		} catch (SecurityException securityException) {
			securityException.printStackTrace();
			return "Security Exception";
		} catch (ClientProtocolException clientProtocolException) {
			clientProtocolException.printStackTrace();
			return "Socket time out";
		} catch (SocketTimeoutException socketTimeoutException) {
			socketTimeoutException.printStackTrace();
			return "Socket time out";
		} catch (IOException ioException) {
			ioException.printStackTrace();
			return "Socket time out";
		} catch (IllegalArgumentException illegalArgumentException) {
			// Raised, for example, when HttpGet is given a URL string that is not a valid URI.
			illegalArgumentException.printStackTrace();
			return "Incorrect input";
		} catch (Exception exception) {
			exception.printStackTrace();
			return "Socket time out";
		}
	}

	/** 
	 * {@inheritDoc}
	 */
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// Null and empty results both reach receiveData as "Socket time out", so receiveData is
		// never given null or an empty string.
		if (result == null) {
			receiveData("Socket time out");
		} else if (result.equalsIgnoreCase("")) {
			receiveData("Socket time out");
		} else {
			receiveData(result);
		}
	}

}
