/*
 * Saves a statement-of-holding snapshot from a JSON string into the local database as three linked
 * levels: one soh row, a tier row per tier, and a scheme row per scheme in each tier. The
 * background step parses the static PostMethodName as JSON, clears the soh, scheme and tier
 * tables, inserts the soh row and the tier1 subtree, and returns "success" or an empty string.
 * onPostExecute passes that result to the subclass through receiveData and then writes the tier2
 * subtree against the same SOH_ID. Every row goes through getEncryptedCv before it is inserted.
 */
package nps.request.asynctask;

import android.app.Activity;
import android.content.ContentValues;
import android.os.AsyncTask;

import nps.db.DataHelper;
import nps.utils.ConstantsNew;
import nps.utils.ViewUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PostMethodName must hold the JSON payload before execute is called, since doInBackground reads
 * it and ignores the uri arguments; subclasses supply receiveData to get the outcome.
 */
abstract public class PostRequestTask_Contribution extends
		AsyncTask<String, String, String> {
	
	private Activity _context;
	
	public static String PostMethodName = new String();
	private String url = "https://portal-a.example/eNPS/mobApp/"
			+ PostRequestTask_Contribution.PostMethodName + "/" + ConstantsNew.PRAN;

	private ViewUtils viewUtils;

	DataHelper db;

	/**
	 * sohDetails and SOH_ID are set in doInBackground and read again in onPostExecute, which is
	 * what ties the tier2 rows to the soh row inserted in the background; SOH_ID stays 0 if the
	 * soh insert is never reached.
	 */
	JSONObject sohDetails = null;
	long SOH_ID = 0L;

	public PostRequestTask_Contribution (Activity context) {
		_context = context;		
		viewUtils = new ViewUtils(_context);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(String... uri) {
		String responseString = "";
		// Opened here and closed in the finally block below.
		db = new DataHelper(_context);
		
		JSONObject schemeJsonObject = null;

		try {

			// the static method name field carries the JSON payload here
			sohDetails = new JSONObject(PostRequestTask_Contribution.PostMethodName);		
			
			// org.json getString and getJSONObject throw JSONException on a missing key, so any
			// absent field from here on abandons the save and leaves the result empty.
			ContentValues cv = new ContentValues();
						
			cv.put("totalValue",sohDetails.getString("totalValue"));
			cv.put("userName",sohDetails.getString("userName"));
			cv.put("asOnDate",sohDetails.getString("asOnDate"));
			
			// If either key is present both are read, so a payload carrying only one of them
			// throws and the save is abandoned.
			if(sohDetails.has("vidPopup") || sohDetails.has("vidFlag")){
				cv.put("vidPopup",sohDetails.getString("vidPopup"));
				cv.put("vidFlag",sohDetails.getString("vidFlag"));
			}
			
				if(sohDetails.getJSONObject("tier1") != null){
					cv.put("tier1","Yes");

				}else{
					cv.put("tier1","Yes");
				}
				
				if(sohDetails.getJSONObject("tier2") != null){
					cv.put("tier2","Yes");

				}else{
					cv.put("tier2","Yes");
				}
				
			
			// The pran comes from the database, not from the payload.
			cv.put("pran", db.getPran());
			
			// The three tables are cleared so they hold only this snapshot; because the deletes
			// run before the tier and scheme inserts, a failure later in this block leaves a
			// partial snapshot behind.
			db.deleteAll("soh");
			db.deleteAll("scheme");
			db.deleteAll("tier");
			
			// The returned row id is stored as the sohid of each tier row, for example an id of 7
			// becomes the string "7" before encryption.
			SOH_ID = db.insertSOHDetails(getEncryptedCv(cv));
		
			
			JSONObject tierObejct = null;
			JSONArray schemeArray = null;
		
			//tier1
			tierObejct = sohDetails.getJSONObject("tier1");
			cv = new ContentValues();
			if(tierObejct != null){ 
			
				cv.put("total",tierObejct.getString("total"));
				cv.put("message",tierObejct.getString("message"));
				cv.put("amtInTransit",tierObejct.getString("amtInTransit"));
				cv.put("tierType","Tier1");
				cv.put("sohid", String.valueOf(SOH_ID));
				
			if(tierObejct.getJSONArray("schemes") != null){
					cv.put("schemes","Yes");

				}else{
					cv.put("schemes","No");
				}
						
				// tierID becomes the tierid of each scheme row below, linking schemes to this
				// tier.
				long tierID = db.insertTier(getEncryptedCv(cv));
			
				schemeArray = tierObejct.getJSONArray("schemes");
			
			if(schemeArray == null){
				
			}else{
			
				// One scheme row per array element; an empty schemes array leaves the tier row
				// with no schemes.
				for(int j=0;j<schemeArray.length();j++){
					
					schemeJsonObject = schemeArray.getJSONObject(j);
					
					if(schemeJsonObject != null){
	
						cv = new ContentValues();
						
						cv.put("tierid", String.valueOf(tierID));
						cv.put("schemeId", schemeJsonObject.getString("schemeId"));
						cv.put("nav", schemeJsonObject.getString("nav"));
						cv.put("navDate", schemeJsonObject.getString("navDate"));
						cv.put("schemeName", schemeJsonObject.getString("schemeName"));
						cv.put("units", schemeJsonObject.getString("units"));
						cv.put("value", schemeJsonObject.getString("value"));
						
						db.insertScheme(getEncryptedCv(cv));
					}
				}
			}
	
		}
		
			// Reached only when the whole tier1 save went through; any exception above leaves
			// the result empty.
			responseString = "success";
		}catch (JSONException e) {
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(db != null)
				db.close();
		}
		

		return responseString;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);

		// receiveData runs before tier2 is written, so the subclass sees the result while tier2
		// rows are still being added on the UI thread.
		receiveData(result);

		//tier2
		JSONObject tierObejct = null;
		JSONArray schemeArray = null;
		JSONObject schemeJsonObject = null;
		
		try {
			// If the background step failed before parsing, sohDetails is null and the exception
			// is caught below, so tier2 is skipped with only a stack trace.
			tierObejct = sohDetails.getJSONObject("tier2");
				
				ContentValues cv = new ContentValues();
				if(tierObejct != null){ 
				
					cv.put("total",tierObejct.getString("total"));
					cv.put("message",tierObejct.getString("message"));
					cv.put("amtInTransit",tierObejct.getString("amtInTransit"));
					cv.put("tierType","Tier2");
					cv.put("sohid", String.valueOf(SOH_ID));

					if(tierObejct.getJSONArray("schemes") != null){

						cv.put("schemes","Yes");

					}else{
						cv.put("schemes","No");
					}

					long tierID = db.insertTier(getEncryptedCv(cv));

					schemeArray = tierObejct.getJSONArray("schemes");

					if(schemeArray == null){

					}else{

						for(int j=0;j<schemeArray.length();j++){

							schemeJsonObject = schemeArray.getJSONObject(j);

							if(schemeJsonObject != null){

								cv = new ContentValues();

								cv.put("tierid", String.valueOf(tierID));
								cv.put("schemeId", schemeJsonObject.getString("schemeId"));
								cv.put("nav", schemeJsonObject.getString("nav"));
								cv.put("navDate", schemeJsonObject.getString("navDate"));
								cv.put("schemeName", schemeJsonObject.getString("schemeName"));
								cv.put("units", schemeJsonObject.getString("units"));
								cv.put("value", schemeJsonObject.getString("value"));

								db.insertScheme(getEncryptedCv(cv));
							}
						}
					}

				}

				
						
		} catch (Exception e) {		
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Returns a copy of cv with each value replaced by viewUtils.encrypt of its toString form,
	 * e.g. {"tierType": "Tier1"} becomes {"tierType": encrypt("Tier1")}. A null value throws
	 * NullPointerException on toString and is stored as an empty string, as is any value whose
	 * encryption throws; in both cases the key is kept.
	 */
	public ContentValues getEncryptedCv(ContentValues cv) {
			
		ContentValues _cv = new ContentValues();
			  
			try {
				
				for (String key : cv.keySet())  
				{ 

					try {
						
						String value = viewUtils.encrypt(cv.get(key).toString());
						_cv.put(key,value);
						
					}catch (NullPointerException e) {
						_cv.put(key,"");
						
					}catch (Exception e) {
						e.printStackTrace();
						_cv.put(key,"");
					}
						
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return _cv;
		
		}
	
	/**
	 * Receives "success" when the soh row and the tier1 subtree were saved, or an empty string
	 * otherwise.
	 */
	abstract protected void receiveData(String text);

}
