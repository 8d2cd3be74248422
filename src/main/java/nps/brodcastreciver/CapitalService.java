/*
 * An IntentService that, for each intent, sends a GET request to a mobile-app endpoint built from
 * the "method_name" extra and ConstantsNew.PRAN, with device and session headers, then broadcasts
 * a result string locally under the extra "capital". A 200 reply to the account summary call is
 * parsed into account details. A 200 reply to the version check stores the update header in
 * NSDLApplication and returns its value. METHOD_NAME is an instance field that is cleared only
 * after a request finishes without an exception.
 */
package nps.brodcastreciver;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import nps.networkutility.NetworkUtil;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.webservice.ssl.utils.ExSSLSocketFactory;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class CapitalService extends IntentService{
	/**
	 * Kept between intents; if an exception skips the reset below and the next intent has no
	 * "method_name" extra, the earlier value is used again.
	 */
	String METHOD_NAME="";
	ParseJsonResponse parseJsonResponse;
	public CapitalService() {
		super("Empty Constructor");
	}

	public CapitalService(String name) {
		super(name);
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		String responseProp="";
		try {

			// This value reaches the broadcast only when METHOD_NAME is sub/accSummary and the
			// reply is 200; every other path overwrites it.
			responseProp="sub/accSummary";


			String scheme="";


			// A value such as "master/pfmSch-1" splits into METHOD_NAME "master/pfmSch" and scheme
			// "1". A value ending in "-" splits into one piece, so reading index 1 throws and the
			// outer catch broadcasts an empty string.
			if (intent.getStringExtra("method_name")!=null){
				if(intent.getStringExtra("method_name").contains("-")){


					METHOD_NAME=intent.getStringExtra("method_name").split("-")[0];
					scheme=intent.getStringExtra("method_name").split("-")[1];


				}else{
					METHOD_NAME=intent.getStringExtra("method_name");
				}

			}




			parseJsonResponse=new ParseJsonResponse();
			HttpParams client_params=new BasicHttpParams();
			// Both the connect and read timeouts are 90 seconds.
			HttpConnectionParams.setConnectionTimeout(client_params, 90000);
			HttpConnectionParams.setSoTimeout(client_params, 90000);

			HttpClient httpClient=new DefaultHttpClient(client_params);


			httpClient = ExSSLSocketFactory.getHttpsClient(httpClient);
			String url= NetworkUtil.serverUrl("https://api.example/MobileApp/"+METHOD_NAME+
					"/"+ConstantsNew.PRAN);

			HttpRequestBase httpRequestBase =new HttpGet(url);
			httpRequestBase.setHeader( "mdOS", "ANDROID");
			httpRequestBase.setHeader("maVer", ConstantsNew.mobAppversion);
			httpRequestBase.setHeader("mosVer", ConstantsNew.mobOSVersion);
			httpRequestBase.setHeader("mIMEMI", ConstantsNew.getImei);
			httpRequestBase.setHeader("mdUUID", ConstantsNew.getUUID);
			httpRequestBase.setHeader("appName", ConstantsNew.APP_NAME);
			httpRequestBase.setHeader("lang", ConstantsNew.API_SELECTED_LANGUAGE);
			httpRequestBase.setHeader("Content-type", "application/json");
			httpRequestBase.setHeader("accessToken", NSDLApplication.sessionId);

			// Only these two calls send a tier header; with no "-" in the extra, scheme stays
			// empty and the header is just "T".
			if (METHOD_NAME.equalsIgnoreCase("master/pfmSch")||METHOD_NAME.equalsIgnoreCase("scheme/schemePref")){
				httpRequestBase.setHeader("tierType", "T"+scheme);
			}


			HttpResponse httpResponse=httpClient.execute(httpRequestBase);
			StatusLine statusLine=httpResponse.getStatusLine();
			Header[] headers=httpResponse.getAllHeaders();
			if(statusLine.getStatusCode()==HttpStatus.SC_OK){	
				ByteArrayOutputStream out=new ByteArrayOutputStream();
				httpResponse.getEntity().writeTo(out);
				String responseStr=out.toString();
				String h_val="";
				// Every header is checked, so if the update header appears twice, the last value
				// wins.
				if (METHOD_NAME.equalsIgnoreCase("version/checkVer")){
					for (Header h :headers) {
						if (h.getName().equalsIgnoreCase(NSDLApplication.APP_UPDATE)) {
							NSDLApplication.APP_UPDATE_FLAG = h.getValue();
							h_val=h.getValue();
						}
					}

					parseJsonResponse.parseCheckVersionResponce(responseStr);
				}

				if (METHOD_NAME.equalsIgnoreCase("sub/accSummary")){
					// parsing is retried once if the first attempt fails
					try {
						parseJsonResponse.parseAccountDetails(responseStr,MainActivity1._context);
					}catch (Exception e){
						parseJsonResponse.parseAccountDetails(responseStr,MainActivity1._context);
					}
				}else{
					// For any method other than the account summary, the result is h_val, which is
					// empty unless the version-check header was found.
					responseProp =h_val;
				}

				out.close();
			}else{
				// A 404 is passed on as "404", while every other non-200 status broadcasts an
				// empty string.
				if(statusLine.getStatusCode()==HttpStatus.SC_NOT_FOUND){
					responseProp = "404";
				}else{
					responseProp = "";
				}
			}
			METHOD_NAME="";
		} catch (final IOException ioException) {
			ioException.printStackTrace();
			responseProp = "";
		} catch (final Exception ex) {
			ex.printStackTrace();
			responseProp = "";
		}


		// Sent on every path, including after a caught exception, so a listener always gets
		// exactly one reply per intent.
		final Intent intentCapital = new Intent("in.wptrafficanalyzer.intentservicedemo.BROADCAST");

		intentCapital.putExtra("capital", responseProp);

		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentCapital);
	}
}
