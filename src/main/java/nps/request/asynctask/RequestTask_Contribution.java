/*
 * Runs one HTTPS GET against the mobile-app service on a background thread and hands the response
 * body, or an error label, to a subclass through receiveData. The endpoint is built from the
 * static MethodName and ConstantsNew.PRAN when the task is constructed. doInBackground then picks
 * the request headers by matching MethodName case-insensitively. Response headers named status and
 * statusCode are copied into static NSDLApplication fields, which callers read as side results
 * next to the body. Failures become fixed strings instead of exceptions, and onPostExecute maps a
 * null or empty result to the same timeout label before delivery.
 */
package nps.request.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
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
 * Subclasses supply receiveData, which runs on the main thread with either the raw body or one of
 * the fixed labels Socket time out, Security Exception, Incorrect input or 404.
 */
public abstract class RequestTask_Contribution extends
        AsyncTask<String, String, String> {

    private Activity _context;
    HttpGet httpGet;
    ProgressDialog progressDialog;
    private ViewUtils viewUtils;
    /**
     * Shared by every instance and read twice: when a task is constructed, to build the URL, and
     * in doInBackground, to choose headers. It must be set before the constructor runs and stay
     * unchanged until the request is sent, or the URL and headers can disagree.
     */
    public static String MethodName = new String();
    SharedPreferences sp;
    SharedPreferences.Editor spe;
    /**
     * Evaluated once per instance, at construction. For example, with MethodName set to fetContReq
     * and PRAN set to P1, the string passed to NetworkUtil.serverUrl ends in
     * /mobApp/fetContReq/P1.
     */
    private String url = NetworkUtil.serverUrl("https://pension.example/mobApp/" + MethodName + "/" + ConstantsNew.PRAN);
    /**
     * Tier chosen by the caller. It is sent as tierType for calTrialComm and encrypted as tt for
     * updMobMaster, and the value TS adds a fund-manager header in both.
     */
    String tierType = "";

    public RequestTask_Contribution(Activity context, String tier) {
        _context = context;
        // ViewUtils is built from the activity because it supplies the device headers and the
        // encryption used for updMobMaster.
        viewUtils = new ViewUtils(context);
        tierType = tier;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... uri) {

        BasicHttpParams httpParameters = new BasicHttpParams();
        // Connect and read timeouts are both 90000 ms, that is 90 seconds each. Exceeding either
        // raises an IOException subtype, which the catches below report as Socket time out.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 90000);
        HttpConnectionParams.setSoTimeout(httpParameters, 90000);
        DefaultHttpClient tmpClient = new DefaultHttpClient(httpParameters);
        // Only the client returned by ExSSLSocketFactory.getHttpsClient sends requests; tmpClient
        // just carries the timeout settings into it.
        HttpClient httpClient = ExSSLSocketFactory.getHttpsClient(tmpClient);

        try {


            Log.e("URL IS", url);

            // Clears results left by an earlier request so a response without these headers does
            // not show stale values.
            NSDLApplication.NPS_STATUS_DESCRIPTION = null;
            NSDLApplication.NPS_STATUS_CODE = null;

            httpGet = new HttpGet(url);

            HttpResponse response;
            StatusLine statusLine;
            ByteArrayOutputStream out;
            Header[] header;
            String result = null;

            // Headers in this block are sent with every method, whether or not an access token is
            // stored.
            httpGet.setHeader("mdOS", "ANDROID");
            httpGet.setHeader("maVer", viewUtils.mobAppversion());
            httpGet.setHeader("mosVer", viewUtils.mobOSVersion());
            httpGet.setHeader("mIMEMI", viewUtils.getImei());
            httpGet.setHeader("mdUUID", viewUtils.getUUID());
            httpGet.setHeader("appName", ConstantsNew.APP_NAME);
            httpGet.setHeader("lang", ConstantsNew.API_SELECTED_LANGUAGE);
            httpGet.setHeader("Content-type", "application/json");
            UserDetailsPrefs userDetailsPrefs = new UserDetailsPrefs(_context);

            // With a stored token, this branch sets the method headers, sends the request and
            // returns or throws inside itself. The later execute call runs only when the token is
            // empty.
            if (!userDetailsPrefs.getDataInSharedPerf("accessToken").equalsIgnoreCase("")) {
                if (MethodName.equalsIgnoreCase("verifyPRAN")) {
                    httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                    httpGet.setHeader("dob", ConstantsNew.DOB);
                    httpGet.setHeader("enbNriotp", ConstantsNew.ENB_NRI_OTP);
                    httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
                } else if (MethodName.equalsIgnoreCase("verifyOTP")) {
                    httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                    httpGet.setHeader("otp", ConstantsNew.OTP);
                    httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
                } else if (MethodName.equalsIgnoreCase("calTrialComm")) {
                    httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                    httpGet.setHeader("tierType", tierType);
                    httpGet.setHeader("amount", ConstantsNew.AMOUNT);
                    httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
                    if (tierType.equalsIgnoreCase("TS")) {
                        httpGet.setHeader("pfmName", ConstantsNew.TTS_PFM_ID);
                    }
                } else if (MethodName.equalsIgnoreCase("updMobMaster")) {
                    httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                    // updMobMaster sends its values under short header names, each passed through
                    // viewUtils.encrypt. Only loginFlag and accessToken go in plain text.
                    httpGet.setHeader("pr", viewUtils.encrypt(ConstantsNew.PRAN));
                    httpGet.setHeader("tt", viewUtils.encrypt(tierType));
                    httpGet.setHeader("im", viewUtils.encrypt(viewUtils.getImei()));
                    httpGet.setHeader("pg", viewUtils.encrypt(ConstantsNew.SELECTED_PAYMENT_GATEWAY));
                    httpGet.setHeader("sc", viewUtils.encrypt(ConstantsNew.AMOUNT));
                    httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
                    if (tierType.equalsIgnoreCase("TS")) {
                        httpGet.setHeader("pi", viewUtils.encrypt(ConstantsNew.TTS_PFM_ID));
                    }
                } else if (MethodName.equalsIgnoreCase("downloadReceipt")) {
                    httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                    httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
                    httpGet.setHeader("ackId", ConstantsNew.ACK_NO);
                } else if (MethodName.equalsIgnoreCase("fetchTierType")) {
                    httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                    httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
                } else if (MethodName.equalsIgnoreCase("fetContReq")) {
                    httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                    httpGet.setHeader("ackId", ConstantsNew.ACK_NO);
                    httpGet.setHeader("fromDate", ConstantsNew.FROM_DATE);
                    httpGet.setHeader("toDate", ConstantsNew.TO_DATE);
                    httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
                } else if (MethodName.equalsIgnoreCase("verifyMob")) {
                    // verifyMob exists only in the token branch and adds source CRA on top of the
                    // verifyPRAN headers.
                    httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                    httpGet.setHeader("dob", ConstantsNew.DOB);
                    httpGet.setHeader("enbNriotp", ConstantsNew.ENB_NRI_OTP);
                    httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
                    httpGet.setHeader("source", "CRA");
                }


                response = httpClient.execute(httpGet);
                statusLine = response.getStatusLine();
                header = response.getAllHeaders();

                // On 200, every response header is scanned before the body is read. The two status
                // codes named below call MainActivity1.goToLogin, and a failure there is only
                // printed.
                if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                    for (int i = 0; i < header.length; i++) {
                        if (header[i].getName().equalsIgnoreCase("statusCode")) {
                            NSDLApplication.NPS_STATUS_CODE = header[i].getValue();
                            // Status codes 99995 and 99996 send the user back to the login screen
                            if (NSDLApplication.NPS_STATUS_CODE
                                    .equalsIgnoreCase("99995")
                                    || NSDLApplication.NPS_STATUS_CODE
                                    .equalsIgnoreCase("99996")) {
                                try {
                                    MainActivity1.goToLogin();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The null check keeps the first status header, so a later duplicate does
                        // not replace it.
                        if (header[i].getName()
                                .equalsIgnoreCase("status")
                                && NSDLApplication.NPS_STATUS_DESCRIPTION == null) {
                            NSDLApplication.NPS_STATUS_DESCRIPTION = header[i]
                                    .getValue();
                        }

                    }
                    out = new ByteArrayOutputStream();
                    // The whole entity is buffered in memory and decoded with the platform default
                    // charset by toString.
                    response.getEntity().writeTo(out);
                    result = out.toString();
                    out.close();
                    return result;

                } else if (statusLine.getStatusCode() == HttpStatus.SC_NOT_FOUND) {

                    // With a token, 404 is treated like an ended session: login is opened and null
                    // is returned, which onPostExecute turns into Socket time out.
                    try {
                        MainActivity1.goToLogin();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                } else {
                    // Closing the content stream releases the connection before the reason phrase
                    // is thrown. The IOException catch below turns that into Socket time out.
                    response.getEntity().getContent().close();
                    throw new IOException(statusLine.getReasonPhrase());
                }


            } else if (MethodName.equalsIgnoreCase("verifyPRAN")) {
                // Reached only when no token is stored. Headers match the token branch, except
                // that verifyMob has no case here and is sent with only the common headers.
                httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                httpGet.setHeader("dob", ConstantsNew.DOB);
                httpGet.setHeader("enbNriotp", ConstantsNew.ENB_NRI_OTP);
                httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
            } else if (MethodName.equalsIgnoreCase("verifyOTP")) {
                httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                httpGet.setHeader("otp", ConstantsNew.OTP);
                httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
            } else if (MethodName.equalsIgnoreCase("calTrialComm")) {
                httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                httpGet.setHeader("tierType", tierType);
                httpGet.setHeader("amount", ConstantsNew.AMOUNT);
                httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
                if (tierType.equalsIgnoreCase("TS")) {
                    httpGet.setHeader("pfmName", ConstantsNew.TTS_PFM_ID);
                }
            } else if (MethodName.equalsIgnoreCase("updMobMaster")) {
                httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                httpGet.setHeader("pr", viewUtils.encrypt(ConstantsNew.PRAN));
                httpGet.setHeader("tt", viewUtils.encrypt(tierType));
                httpGet.setHeader("im", viewUtils.encrypt(viewUtils.getImei()));
                httpGet.setHeader("pg", viewUtils.encrypt(ConstantsNew.SELECTED_PAYMENT_GATEWAY));
                httpGet.setHeader("sc", viewUtils.encrypt(ConstantsNew.AMOUNT));
                httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
                if (tierType.equalsIgnoreCase("TS")) {
                    httpGet.setHeader("pi", viewUtils.encrypt(ConstantsNew.TTS_PFM_ID));
                }
            } else if (MethodName.equalsIgnoreCase("downloadReceipt")) {
                httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
                httpGet.setHeader("ackId", ConstantsNew.ACK_NO);
            } else if (MethodName.equalsIgnoreCase("fetchTierType")) {
                httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
            } else if (MethodName.equalsIgnoreCase("fetContReq")) {
                httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
                httpGet.setHeader("ackId", ConstantsNew.ACK_NO);
                httpGet.setHeader("fromDate", ConstantsNew.FROM_DATE);
                httpGet.setHeader("toDate", ConstantsNew.TO_DATE);
                httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
            }

            // Sends the request for the no-token path. Any MethodName without a case still goes
            // out with the common headers.
            response = httpClient.execute(httpGet);
            statusLine = response.getStatusLine();
            header = response.getAllHeaders();

            // Unlike the token branch, a later duplicate header overwrites an earlier one here,
            // and no status code opens the login screen.
            if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                for (int i = 0; i < header.length; i++) {
                    if (header[i].getName().equalsIgnoreCase("status")) {
                        NSDLApplication.NPS_STATUS_DESCRIPTION = header[i]
                                .getValue();
                    }
                    if (header[i].getName().equalsIgnoreCase("statusCode")) {
                        NSDLApplication.NPS_STATUS_CODE = header[i]
                                .getValue();
                    }

                }
                out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                result = out.toString();
                out.close();
                return result;

            } else if (statusLine.getStatusCode() == HttpStatus.SC_NOT_FOUND) {

                // Here 404 is passed on as the text 404 rather than null, so receiveData can tell
                // it apart from a timeout.
                return String.valueOf(HttpStatus.SC_NOT_FOUND);
            } else {
                response.getEntity().getContent().close();
                throw new IOException(statusLine.getReasonPhrase());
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
            // For example, new HttpGet throws this when url is not a valid URI.
            e.printStackTrace();
            return "Incorrect input";
        } catch (Exception e) {
            // Any other failure, such as a null returned by the preference lookup, is also
            // reported as Socket time out.
            e.printStackTrace();
            return "Socket time out";
        }
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);

        // Runs on the main thread. Null from the token-branch 404 and an empty body both reach
        // receiveData as Socket time out, so subclasses never receive null.
        if (response == null) {
            response = "Socket time out";
            receiveData(response);
        } else if (response.equalsIgnoreCase("")) {
            response = "Socket time out";
            receiveData(response);
        } else {
            receiveData(response);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }


    /**
     * Creates a MainActivity1 with new and asks it to end the session for the stored activity.
     * Anything killSessionLogout throws propagates to the caller.
     */
    public void CalllLOgin() throws Exception {

        MainActivity1 objMainActivity1 = new MainActivity1();

        objMainActivity1.killSessionLogout(_context);
    }


    /**
     * Called exactly once per completed task from onPostExecute, never with null. It is not called
     * if the task is cancelled, because onCancelled does not forward a result.
     */
    protected abstract void receiveData(String result);
}
