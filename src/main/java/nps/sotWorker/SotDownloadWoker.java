/*
 * Runs one statement download as a WorkManager task. doWork reads TASK_ID, TIER and DATE from the
 * input data, queues a Volley POST for the statement, and then blocks on a latch until the
 * response or error listener has finished. parseNetworkResponse copies the status and statusCode
 * headers into fields, and onResponse uses them to choose between saving the file, showing field
 * errors, sending the user to login, or failing; most failure paths set the shared
 * ConstantsNew.DOWNLOADFAIL flag and tier. On success the PDF payload is written through
 * ParseJsonResponse and successDownload marks the matching table row. The work succeeds only when
 * that file write reports success.
 */
package nps.sotWorker;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import nps.networkutility.NetworkUtil;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.UserDetailsPrefs;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance handles one request; its fields carry state from the network callbacks back to
 * doWork.
 */
public class SotDownloadWoker extends Worker  {

    /**
     * Set from the response headers in parseNetworkResponse, which runs before onResponse reads
     * them to pick a branch.
     */
    private String status = "", statusCode = "";
    String fileName = "";
    private SotRepository repository;
    /** Counted down once the answer or the error has been handled on the main thread. */
    private final CountDownLatch finished = new CountDownLatch(1);
    /**
     * Set to true only on the success branch; the countDown before await makes this write visible
     * to doWork once the latch opens.
     */
    private boolean downloaded;

    public SotDownloadWoker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        // TASK_ID picks which table row (1 to 3) successDownload updates, TIER goes into the
        // request body and file name, and DATE goes into the file name and the row.
        String TASK_ID = getInputData().getString("TASK_ID");
        String TIER = getInputData().getString("TIER");
        String DATE = getInputData().getString("DATE");

        // Built for each run; successDownload uses it from inside the response listener.
        repository = new SotRepository((Application) getApplicationContext());


        // The request is only queued here; the work ends once its answer has been handled, so the
        // work result reflects the download outcome.
        downloadVolley(TASK_ID, TIER, DATE);
        try {
            // Blocks WorkManager's background thread until a listener counts down; an interrupt
            // ends the run as a failure.
            finished.await();
        } catch (InterruptedException e) {
            return Result.failure();
        }
        return downloaded ? Result.success() : Result.failure();
    }


    private void downloadVolley(String TASK_ID, String TIER, String DATE) {


        // The PRAN appears in the path as well as in the body fields below.
        String url = NetworkUtil.serverUrl("https://cra-nsdl.com/MobileApp/sot/viewSOT/" + ConstantsNew.PRAN);

        RequestQueue queue;

        // A new request queue is created for each call, tied to the application context rather
        // than the worker.
        queue = Volley.newRequestQueue(getApplicationContext());

        // obj belongs to this call only, so all the puts build this worker's own request body.
        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", ConstantsNew.PRAN);
            obj.put("pran", ConstantsNew.PRAN);
            obj.put("tierType", TIER);
            obj.put("quarter", "ALL");
            obj.put("financialYear", ConstantsNew.YEAR_SOT);
            obj.put("language", "en");
            obj.put("downloadPDF", "Y");
            // The body is also stored in the shared WebServicesParams.sotView field, which the
            // next request overwrites.
            WebServicesParams.sotView = obj;

            Log.e("Response", obj.toString());
            Log.e("Response", url);
        } catch (JSONException e) {
            // If a put throws, the request still goes out with the fields added before it.
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest0;
        jsonObjectRequest0 = new JsonObjectRequest(Request.Method.POST,
                url,
                obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Response", response.toString());
                        // The result code comes from the response headers, not the body; on code 0
                        // the body carries the PDF under pdfbuffer.
                        if (statusCode.equalsIgnoreCase("0")) {
                            NSDLApplication.DOWNLOAD_FILE_TYPE = "SOT";
                            JSONObject data = null;
                            try {

                                data = new JSONObject(String.valueOf(response));
                                ParseJsonResponse js = new ParseJsonResponse();
                                String dwn = "", path = "";
                                // The parts are joined with no separators: date D, PRAN P, year Y
                                // and tier T1 give DPYT1ALL, and successDownload looks for the
                                // tier text in this name.
                                fileName = DATE + ConstantsNew.PRAN + ConstantsNew.YEAR_SOT + TIER + "ALL";
                                try {
                                    path = data.getString("pdfbuffer");
                                    // If pdfbuffer is missing, dwn stays empty and the failure
                                    // branch below runs.
                                    dwn = js.downloadSOT(path, fileName, getApplicationContext());

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (dwn.equalsIgnoreCase("success")) {
                                    // The row update is queued, and downloaded is set, before the
                                    // latch opens at the end of onResponse.
                                    successDownload(TASK_ID, TIER, fileName, DATE);
                                    downloaded = true;
                                    showMessage("Statement downloaded");
                                } else {
                                    //failed to download
                                    ConstantsNew.DOWNLOADFAIL = "True";
                                    ConstantsNew.DOWNLOADFAILTIER = TIER;
                                    showMessage("Error while downloading Statement");

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (statusCode.equalsIgnoreCase("99997")) {
                            JSONObject jso;
                            try {
                                jso = new JSONObject(response.toString());

                                // getJSONArray throws when fieldErrors is absent, which leads to
                                // the catch below and its generic message.
                                JSONArray fieldErr = jso.getJSONArray("fieldErrors");

                                if (fieldErr != null && fieldErr.length() > 0) {

                                    String errMsgFromJSONArr = "";
                                    // The shared ERR_LIST is cleared and refilled with one
                                    // field/errorMsg map per entry, and the messages are then
                                    // joined by line breaks, so entries A and B show as A, a line
                                    // break, then B.
                                    NSDLApplication.ERR_LIST.clear();
                                    JSONArray loans = jso.getJSONArray("fieldErrors");

                                    if (loans != null) {
                                        for (int i = 0; i < (loans.length()); i++) {
                                            JSONObject loan = loans.getJSONObject(i);
                                            HashMap<String, String> list = new HashMap<>();
                                            list.put("field", loan.getString("field"));
                                            list.put("errorMsg", loan.getString("errorMsg"));
                                            NSDLApplication.ERR_LIST.add(list);

                                        }
                                    }
                                    for (int j = 0; j < NSDLApplication.ERR_LIST.size(); j++) {
                                        HashMap<String, String> mp = NSDLApplication.ERR_LIST.get(j);
                                        if (errMsgFromJSONArr.equalsIgnoreCase("")) {
                                            errMsgFromJSONArr = (mp.get("errorMsg"));
                                        } else {
                                            errMsgFromJSONArr = errMsgFromJSONArr + "\n" + (mp.get("errorMsg"));
                                        }

                                    }
                                    ConstantsNew.DOWNLOADFAIL = "True";
                                    ConstantsNew.DOWNLOADFAILTIER = TIER;
                                    showMessage(errMsgFromJSONArr);

                                }
                            } catch (JSONException e) {
                                ConstantsNew.DOWNLOADFAIL = "True";
                                ConstantsNew.DOWNLOADFAILTIER = TIER;
                                showMessage(getApplicationContext().getString(R.string.lbl_mp_something_went_wrong));
                            }
                        } else if (statusCode.equalsIgnoreCase("99994")) {

                            //failed to download
                            ConstantsNew.DOWNLOADFAIL = "True";
                            ConstantsNew.DOWNLOADFAILTIER = TIER;
                            // On this code the server's own status header text is shown as the
                            // message.
                            showMessage(status);


                        } else if (statusCode.equalsIgnoreCase("99995")) {

                            //failed to download
                            ConstantsNew.DOWNLOADFAIL = "True";
                            ConstantsNew.DOWNLOADFAILTIER = TIER;
                            // This code sends the user to the login screen through MainActivity1
                            // instead of showing a message.
                            MainActivity1.goToLogin();


                        } else {
                            //failed to download
                            ConstantsNew.DOWNLOADFAIL = "True";
                            ConstantsNew.DOWNLOADFAILTIER = TIER;
                            showMessage(getApplicationContext().getString(R.string.lbl_mp_something_went_wrong));
                        }
                        // Reached once the chosen branch finishes; it releases doWork, which then
                        // reads downloaded.
                        finished.countDown();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                //failed to download
                ConstantsNew.DOWNLOADFAIL = "True";
                ConstantsNew.DOWNLOADFAILTIER = TIER;

                // Maps the Volley error subclass to a user message; the failure flag and tier were
                // already set above.
                String exception = null;
                if (error instanceof NetworkError) {
                    exception = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    exception = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    exception = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ParseError) {
                    exception = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    exception = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    exception = "Connection TimeOut! Please check your internet connection.";
                }
                showMessage(exception);
                // downloaded is still false here, so doWork returns failure.
                finished.countDown();
            }
        }) {
            // The server reports its result code in the response headers
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // Runs on Volley's network thread before either listener; it records the headers
                // into the worker fields and then lets the superclass parse the body as JSON.
                try {
                    Map<String, String> responseHeaders = new HashMap<>();

                    responseHeaders = response.headers;
                    status = responseHeaders.get("status");
                    statusCode = responseHeaders.get("statusCode");

                    String jsonString = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));

                } catch (Exception e) {
                    // Any exception here becomes a ParseError, which reaches onErrorResponse.
                    return Response.error(new ParseError(e));
                }

                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // The headers are rebuilt for each attempt and carry the stored access token plus
                // device and app details.
                UserDetailsPrefs userPrefs = new UserDetailsPrefs(getApplicationContext());

                ViewUtils viewUtils = new ViewUtils(getApplicationContext());

                Map<String, String> headers = new HashMap<>();
                // If any lookup throws, such as mobAppversion, the map is returned holding only
                // the entries added before it.
                try {
                    headers.put("accessToken", userPrefs.getDataInSharedPerf("accessToken"));
                    headers.put("Content-type", "application/json");
                    headers.put("mdOS", "ANDROID");
                    headers.put("maVer", mobAppversion());
                    headers.put("mosVer", mobOSVersion());
                    headers.put("mIMEMI", getImei());
                    headers.put("mdUUID", getUUID());
                    headers.put("appName", ConstantsNew.APP_NAME);
                    headers.put("lang", ConstantsNew.API_SELECTED_LANGUAGE);
                } catch (Exception e) {

                }
                return headers;
            }
        };

        // With 20 s, 2 retries and the default backoff multiplier of 1, the three possible
        // attempts wait 20 s, 40 s and 80 s.
        jsonObjectRequest0.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                2,//Retry Set To 2 If Server Fails To Give A Response
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queuing returns at once; the listeners run later and release doWork.
        queue.add(jsonObjectRequest0);
    }

    /**
     * Updates row TASK_ID to status C with the file name, only if that row exists and the name
     * contains the matching tier tag. For example, TASK_ID 2 with TIER T2 updates row 2, TIER T1
     * does nothing, and a TASK_ID outside 1 to 3 does nothing.
     */
    private void successDownload(String TASK_ID, String TIER, String path, String DATE) {

        if (TASK_ID.equalsIgnoreCase("1")) {
            if (repository.isExist(1) && path.contains("T1")) {
                SotModel item = new SotModel(1, ConstantsNew.PRAN, DATE, TIER, "C", path);
                // The update runs on an AsyncTask, so it finishes after this method returns.
                repository.update(item);
                Log.e("DB", "T1 Entry Updated");
            }
        } else if (TASK_ID.equalsIgnoreCase("2")) {
            if (repository.isExist(2) && path.contains("T2")) {
                SotModel item = new SotModel(2, ConstantsNew.PRAN, DATE, TIER, "C", path);
                repository.update(item);
                Log.e("DB", "T2 Entry Updated");
            }
        } else if (TASK_ID.equalsIgnoreCase("3")) {
            if (repository.isExist(3) && path.contains("T3")) {
                SotModel item = new SotModel(3, ConstantsNew.PRAN, DATE, TIER, "C", path);
                repository.update(item);
                Log.e("DB", "T3 Entry Updated");
            }
        }

    }

    /**
     * Throws if the package is not found; getHeaders catches that.
     */
    public String mobAppversion() throws PackageManager.NameNotFoundException {
        return this.getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(),0).versionName;
    }

    public String mobOSVersion() {
        return Build.VERSION.RELEASE;
    }




    /**
     * Normally returns the ANDROID_ID setting fitted to 16 characters; if that throws, API levels
     * above 28 retry the same lookup, and older ones use the telephony device id, returned
     * unpadded.
     */
    public String getImei() {
        try {
            String imeiID = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            return getRightPaddedString(imeiID);
        } catch (Exception e) {
            e.printStackTrace();
            String imeiID = "";
            if (Build.VERSION.SDK_INT > 28) {
                imeiID = getRightPaddedString(Settings.Secure.getString(getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID));
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) getApplicationContext()
                        .getSystemService(Context.TELEPHONY_SERVICE);
                imeiID = telephonyManager.getDeviceId();
            }
            return imeiID;
        }
    }

    /**
     * Fits the id to exactly 16 characters: a shorter value is right-padded with '0', so abc gains
     * 13 zeros, and a longer one is cut to its first 16.
     */
    public String getRightPaddedString(String imeiID) {
        if (imeiID.length() < 16) {
            for (int i = imeiID.length(); i < 16; i++) {
                imeiID = imeiID + "0";
            }
        } else {
            imeiID = imeiID.substring(0, 16);
        }
        return imeiID;
    }

    /**
     * Unlike getImei, returns the raw ANDROID_ID with no padding.
     */
    public String getUUID() {
        return Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * Queues two identical long toasts one after the other; because of the string concatenation, a
     * null message shows as the text null.
     */
    public void showMessage(String message) {
        for (int i = 0; i < 2; i++) {

            Toast toast = Toast.makeText(getApplicationContext(),
                    "" + message,
                    Toast.LENGTH_LONG);
            toast.show();


        }
    }

}
