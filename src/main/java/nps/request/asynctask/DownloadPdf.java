/*
 * Fetches a receipt for the PRAN in ConstantsNew over HTTPS on a background thread, then passes
 * the response body, or a fixed error text, to the subclass's receiveData on the UI thread.
 * doInBackground sends a GET with device, app, language and session headers. It copies the
 * server's status headers into shared NSDLApplication fields, and it may send the user to login.
 * onPostExecute replaces a null or empty result with the timeout text, so subclasses only
 * implement receiveData.
 */
package nps.request.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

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
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public abstract class DownloadPdf extends AsyncTask<String, String, String> {

	private Activity _context;
	private ViewUtils viewUtils;
	/**
	 * Built from ConstantsNew.PRAN when the instance is created, so the PRAN must be set before
	 * the task is constructed; the uri arguments passed to execute are not read.
	 */
	private String url = NetworkUtil.serverUrl("https://portal.example/eNPS/mobApp/downloadReceipt/" + ConstantsNew.PRAN);
	public static String PostMethodName = new String();

	ProgressDialog mProgressDialog;

	/**
	 * Keeps the activity for reading preferences in the background; ViewUtils supplies the device
	 * header values.
	 */
	public DownloadPdf(Activity context) {
		this._context = context;
		viewUtils = new ViewUtils(context);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(String... uri) {

		BasicHttpParams httpParameters = new BasicHttpParams();
		// Set the timeout in milliseconds until a connection is established.
		int timeoutConnection = 90000;
		HttpConnectionParams.setConnectionTimeout(httpParameters,
				timeoutConnection);
		// Set the default socket timeout (SO_TIMEOUT)
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 90000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

		DefaultHttpClient defaultClient = new DefaultHttpClient(httpParameters);
		// Wraps the client, configured with the 90000 ms connect and read timeouts, in the app's
		// HTTPS socket factory.
		HttpClient httpClient = ExSSLSocketFactory.getHttpsClient(defaultClient);
		UserDetailsPrefs userDetailsPrefs = new UserDetailsPrefs(_context);

		try {
			// Clears the shared status fields first, so values from an earlier request are not
			// read after this one; they stay null if the request fails before the headers are
			// read.
			NSDLApplication.NPS_STATUS_DESCRIPTION = null;
			NSDLApplication.NPS_STATUS_CODE = null;
			NSDLApplication.NPS_STATUS_CODE = null;
			NSDLApplication.NPS_STATUS_DESCRIPTION = null;

			HttpGet httpGet = new HttpGet(url);

			httpGet.setHeader("mdOS", "ANDROID");
			httpGet.setHeader("maVer", viewUtils.mobAppversion());
			httpGet.setHeader("mosVer", viewUtils.mobOSVersion());
			httpGet.setHeader("mIMEMI", viewUtils.getImei());
			httpGet.setHeader("mdUUID", viewUtils.getUUID());

			httpGet.setHeader("appName", ConstantsNew.APP_NAME);
			httpGet.setHeader("lang", ConstantsNew.API_SELECTED_LANGUAGE);
			httpGet.setHeader("Content-type", "application/json");
			httpGet.setHeader("accessToken", userDetailsPrefs.getDataInSharedPerf("accessToken"));
			httpGet.setHeader("loginFlag", ConstantsNew.LOGIN_FLAG);
			httpGet.setHeader("ackId", ConstantsNew.ACK_NO);

			HttpResponse response = httpClient.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();

			Header[] headers = response.getAllHeaders();

			int statusCode = statusLine.getStatusCode();
			// Only a 200 reaches the header and body reading below; any other code closes the
			// stream and throws an IOException, which the catch turns into "Socket time out".
			if (statusCode == 200) {
			} else {
				// Closes the connection.
				response.getEntity().getContent().close();
				throw new IOException(statusLine.getReasonPhrase());
			}

			// Read the status headers; an expired session sends the user back to login.
			for (Header header : headers) {
				// Header names match regardless of case, so "STATUSCODE" also counts; if a header
				// repeats, the last value wins.
				if (header.getName().equalsIgnoreCase("status")) {
					NSDLApplication.NPS_STATUS_DESCRIPTION = header.getValue();
				}
				if (header.getName().equalsIgnoreCase("statusCode")) {
					NSDLApplication.NPS_STATUS_CODE = header.getValue();
					if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99995")
							|| NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99996")) {
						// Codes 99995 and 99996 send the user to login, but the loop and the body
						// read still continue, and the body is still returned.
						MainActivity1.goToLogin();
					}
				}

			}

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			response.getEntity().writeTo(out);
			// ByteArrayOutputStream.toString decodes the body with the platform default charset.
			String responseString = out.toString();
			out.close();

			return responseString;

		} catch (ClientProtocolException e) {
			// Every failure is reported as "Socket time out" except an IllegalArgumentException,
			// which gives "Incorrect input", so receiveData cannot tell a timeout from other I/O
			// or protocol errors.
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
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);

		// A null or empty body becomes "Socket time out", so receiveData never receives null or an
		// empty text.
		if (result == null) {
			receiveData("Socket time out");
		} else if (result.equalsIgnoreCase("")) {
			receiveData("Socket time out");
		} else {
			receiveData(result);
		}
	}

	// Receives the response body or an error message.
	public abstract void receiveData(String result);
}
