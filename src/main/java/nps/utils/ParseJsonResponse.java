/*
 * Turns JSON replies from the server into app state. Most methods parse a response with org.json,
 * copy named fields into static collections and flags on NSDLApplication and ConstantsNew, and
 * return a status text. Some methods store rows through DataHelper, encrypting the values with
 * getEncryptedCv, and getSOH_DATA_FROM_DB reads the holdings rows back. Server field errors are
 * gathered by parseFieldErrors into ERR_MAP, or into ERR_LIST, for callers to inspect after the
 * call. The download methods decode Base64 PDFs, write them to an NPS folder, on Android Q and
 * later also copy them through savePDFFile, and post a notification.
 */
package nps.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import nps.db.DataHelper;
import nps.fragments.ChangeSecurityquestion;
import nps.model.PFM;
import nps.model.TTS_SELECTED_PFM;
import nps.model.VidReqStsList;
import nps.nps.Forgot_password;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.nps.Reset_New_Password;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p class="catalog"/>
 * This class is used for the parsing the JSONResponse
 */
public class ParseJsonResponse {

    int id;
    /**
     * Decoded PDF bytes of the latest createDownloadedFile, downloadSOT or generatePDF call. Each
     * of them overwrites it before writing the file, while createGrievancePdfFile uses a local of
     * the same name instead.
     */
    byte[] bytes;
    /**
     * Target file of the latest download call on this instance. It is also handed to
     * NotificationUtils, so it has to be assigned before the notification step runs.
     */
    File data;
    /**
     * Result text shared by parseAccountDetails, parseSohResponse and parseSotResponse, each of
     * which sets it before returning it. Other methods declare a local status that hides this
     * field.
     */
    private String status;
    /**
     * Encryption helper read by getEncryptedCv. Every method here that calls getEncryptedCv first
     * builds it from its Activity, and it stays null on an instance that has not run one of them.
     */
    ViewUtils viewUtils;
    OutputStream out;
    private final int statusCode = 0;

    private String sohStatus;
    /**
     * Database handle kept on the instance by parseAccountDetails and parseSohResponse, which
     * replace it with a new DataHelper after each close. The other database methods here use a
     * local variable instead.
     */
    DataHelper db;

    /**
     * <p class="catalog">Parmeters</p>
     *
     * @param loginResponse - Login Response
     * @param context      - Context
     * @return - Returns the status
     * @throws JSONException - If the response cannot be parsed
     */
    public String parseAccountDetails(String loginResponse,android.app.Activity context) throws JSONException {
        // A fresh DataHelper and ViewUtils are bound to the caller's Activity. viewUtils must be
        // set at this point because each getEncryptedCv call below reads it.
        db = new DataHelper(context);
        viewUtils = new ViewUtils(context);

        JSONObject jsonObject1 = new JSONObject(loginResponse);
        /**
         * <p class="catalog" />
         * FATCA FLAG
         */
        JSONObject jsonObject = new JSONObject(loginResponse);
        // getString throws JSONException for an absent key, so fatcaFlag, aadharFlag and panFlag
        // must all be present. Otherwise the exception leaves this method before any table is
        // touched, and the flags not yet read keep their old values.
        if(jsonObject.getString("fatcaFlag")!=null) {
            ConstantsNew.FATCA_FLAG = jsonObject.getString("fatcaFlag");
        }

        /**
         * AADHAAR FLAG
          */
        if(jsonObject.getString("aadharFlag")!=null) {
            ConstantsNew.AADHAAR_FLAG=jsonObject.getString("aadharFlag");
        }

        /**
         * PAN FLAG
         */
        if(jsonObject.getString("panFlag")!=null) {
            ConstantsNew.PAN_FLAG=jsonObject.getString("panFlag");
        }



        // status becomes "success" once the three flags are read, and nothing below changes it,
        // because errors in the tier sections are swallowed by their catch blocks.
        status = "success";
        /**
         * Json Object is Used For the Parsing of Tier1 and Tier2 Details
         */
        try {

            // getJSONObject throws when tier1Summary is absent, and so does every getString below,
            // so a missing key jumps to the empty catch and skips all tier-1 work. In that case
            // the deletes below have not run yet and the old tier-1 rows stay.
            JSONObject tier1obj = jsonObject.getJSONObject("tier1Summary");
            if (tier1obj != null) {
                // Each key is a column of the tier-1 account table and each value is copied as
                // text. A JSON null arrives as the text null, because Android's getString renders
                // it that way.
                ContentValues t1Cv = new ContentValues();
                t1Cv.put("pran", tier1obj.getString("pran"));
                t1Cv.put("userName", tier1obj.getString("userName"));
                t1Cv.put("addLine1", tier1obj.getString("addLine1"));
                t1Cv.put("addLine2", tier1obj.getString("addLine2"));
                t1Cv.put("addLine3", tier1obj.getString("addLine3"));
                t1Cv.put("addLine4", tier1obj.getString("addLine4"));
                t1Cv.put("addLine5", tier1obj.getString("addLine5"));
                t1Cv.put("iraStatus", tier1obj.getString("iraStatus"));
                t1Cv.put("mobNumber", tier1obj.getString("mobNumber"));
                t1Cv.put("emailId", tier1obj.getString("emailId"));
                t1Cv.put("tier1Sts", tier1obj.getString("tier1Sts"));
                t1Cv.put("tier2Sts", tier1obj.getString("tier2Sts"));
                t1Cv.put("schemeChoice", tier1obj.getString("schemeChoice"));
                t1Cv.put("sectorType", tier1obj.getString("sectorType"));
                t1Cv.put("popRegNo", tier1obj.getString("popRegNo"));
                t1Cv.put("popSPRegNo", tier1obj.getString("popSPRegNo"));
                t1Cv.put("popName", tier1obj.getString("popName"));
                t1Cv.put("popSPName", tier1obj.getString("popSPName"));
                t1Cv.put("popRegNoLabel", tier1obj.getString("popRegNoLabel"));
                t1Cv.put("popSPRegNoLabel", tier1obj.getString("popSPRegNoLabel"));
                t1Cv.put("popNameLabel", tier1obj.getString("popNameLabel"));
                t1Cv.put("popSPNameLabel", tier1obj.getString("popSPNameLabel"));

                String key;
                // getJSONArray throws when nomineeForm is absent or is not an array, so the catch
                // is what records "No" for a reply without nominees. key keeps the outcome so the
                // nominee loop below knows whether to read the array again.
                try{
                    if (tier1obj.getJSONArray("nomineeForm") != null) {
                        t1Cv.put("nomineeForm", "Yes");
                        key="Yes";
                    } else {
                        t1Cv.put("nomineeForm", "No");
                        key="No";
                    }
                }
                catch (JSONException e)
                {
                    t1Cv.put("nomineeForm", "No");
                    key="No";
                }

                // All three tables are emptied before the insert so they describe only this
                // response. Once this section reaches the deletes, a reply without tier2Summary
                // leaves no tier-2 row behind.
                db.deleteAll("accountdetailstier1");
                db.deleteAll("accountdetailstier2");
                db.deleteAll("nominee");
                // getEncryptedCv replaces every value with its encrypted text. acid is the id of
                // the new row, which each nominee row below stores to point back to this account.
                long acid = db.insertAccountDetailsTier1(getEncryptedCv(t1Cv));
                // One ContentValues serves every nominee, and the three puts overwrite the same
                // keys on each pass, so each insert carries only the current entry. Example:
                // nominees A with 60 and B with 40 give two inserts, the second holding B and 40,
                // both with this acid.
                ContentValues nomineeCv = new ContentValues();

                JSONArray jsonArrayt1 = new JSONArray();


                // "No" means nothing more is stored. Otherwise the array that the probe above
                // proved present is read a second time.
                if(key.equalsIgnoreCase("No"))
                {


                }else {
                    JSONArray nomArray = tier1obj.getJSONArray("nomineeForm");
                    if (nomArray != null) {
                        for (int ij = 0; ij < nomArray.length(); ij++) {
                            JSONObject nom = nomArray.getJSONObject(ij);

                            if (nom != null) {
                                nomineeCv.put("nomName", nom.getString("nomName"));
                                nomineeCv.put("nomPercentage", nom.getString("nomPercentage"));
                                // acid is a long here. getEncryptedCv turns it into text before
                                // encrypting, so the stored link is the encrypted decimal id.
                                nomineeCv.put("acid", acid);
                                db.insertNominee(getEncryptedCv(nomineeCv));
                            }

                        }
                    }
                }
            }
        } catch (JSONException jx) {

        }
        try  {
            // The tier-2 section mirrors tier 1 and has its own catch, so a failure here does not
            // undo the tier-1 rows already stored.
            JSONObject tie2obj = jsonObject.getJSONObject("tier2Summary");
            if (tie2obj != null) {
                ContentValues t1Cv = new ContentValues();
                t1Cv.put("pran", tie2obj.getString("pran"));
                t1Cv.put("userName", tie2obj.getString("userName"));
                t1Cv.put("addLine1", tie2obj.getString("addLine1"));
                t1Cv.put("addLine2", tie2obj.getString("addLine2"));
                t1Cv.put("addLine3", tie2obj.getString("addLine3"));
                t1Cv.put("addLine4", tie2obj.getString("addLine4"));
                t1Cv.put("addLine5", tie2obj.getString("addLine5"));
                t1Cv.put("iraStatus", tie2obj.getString("iraStatus"));
                t1Cv.put("mobNumber", tie2obj.getString("mobNumber"));
                t1Cv.put("emailId", tie2obj.getString("emailId"));
                t1Cv.put("tier1Sts", tie2obj.getString("tier1Sts"));
                t1Cv.put("tier2Sts", tie2obj.getString("tier2Sts"));
                t1Cv.put("schemeChoice", tie2obj.getString("schemeChoice"));
                t1Cv.put("sectorType", tie2obj.getString("sectorType"));
                t1Cv.put("popRegNo", tie2obj.getString("popRegNo"));
                t1Cv.put("popSPRegNo", tie2obj.getString("popSPRegNo"));
                t1Cv.put("popName", tie2obj.getString("popName"));
                t1Cv.put("popSPName", tie2obj.getString("popSPName"));
                t1Cv.put("popRegNoLabel", tie2obj.getString("popRegNoLabel"));
                t1Cv.put("popSPRegNoLabel", tie2obj.getString("popSPRegNoLabel"));
                t1Cv.put("popNameLabel", tie2obj.getString("popNameLabel"));
                t1Cv.put("popSPNameLabel", tie2obj.getString("popSPNameLabel"));

                String key;
                try{
                    if (tie2obj.getJSONArray("nomineeForm") != null) {
                        t1Cv.put("nomineeForm", "Yes");
                        key="Yes";
                    } else {
                        t1Cv.put("nomineeForm", "No");
                        key="No";
                    }
                }
                catch (JSONException e)
                {
                    t1Cv.put("nomineeForm", "No");
                    key="No";
                }


                // Only the tier-2 table is cleared in this section. Nominee rows from the tier-1
                // section stay, and tier-2 nominees are added to the same nominee table, linked
                // through the tier-2 row id.
                db.deleteAll("accountdetailstier2");

                long acid = db.insertAccountDetailsTier2(getEncryptedCv(t1Cv));
                ContentValues nomineeCv = new ContentValues();

                JSONArray jsonArrayt1 = new JSONArray();


                if(key.equalsIgnoreCase("No"))
                {


                }else {
                    JSONArray nomArray = tie2obj.getJSONArray("nomineeForm");
                    if (nomArray != null) {
                        for (int ij = 0; ij < nomArray.length(); ij++) {
                            JSONObject nom = nomArray.getJSONObject(ij);

                            if (nom != null) {
                                nomineeCv.put("nomName", nom.getString("nomName"));
                                nomineeCv.put("nomPercentage", nom.getString("nomPercentage"));
                                nomineeCv.put("acid", acid);
                                db.insertNominee(getEncryptedCv(nomineeCv));
                            }

                        }
                    }

                }


            }
        } catch (JSONException jx) {

        }
        // The connection opened at the start is closed here, on the normal path, before the status
        // is returned.
        db.close();
        return status;
    }

    /**
     * Stores a holdings summary as a chain of rows: one soh row, one tier row per tier that points
     * at it through sohid, and one scheme row per scheme that points at its tier through tierid.
     * getSOH_DATA_FROM_DB later follows the same chain. These values are stored as plain text,
     * unlike the account tables. There is no catch here, so a missing tier1, tier2 or schemes key
     * throws to the caller after whatever rows were inserted by then.
     */
    public String parseSohResponse(String str,Context context) throws JSONException {
        db = new DataHelper(context);
        ContentValues sohResponse = new ContentValues();
        JSONObject jsonObject = new JSONObject(str);

        status = "success";

        // totalValue, userName and asOnDate are read before any delete, so a reply missing one of
        // them leaves the old tables untouched.
        sohResponse.put("totalValue", jsonObject.getString("totalValue"));
        sohResponse.put("userName", jsonObject.getString("userName"));
        sohResponse.put("asOnDate", jsonObject.getString("asOnDate"));
        if (jsonObject.getJSONObject("tier1") != null) {
            sohResponse.put("tier1", "Yes");
        } else {
            sohResponse.put("tier1", "Yes");
        }
        if (jsonObject.getJSONObject("tier2") != null) {
            sohResponse.put("tier2", "Yes");
        } else {
            sohResponse.put("tier2", "Yes");
        }
        // The pran is read from the database through DataHelper.getPran, not from this response,
        // so it reflects whatever account row is stored at this moment.
        sohResponse.put("pran", db.getPran());


        //clean all old data from tier1, tier2 and schemetable while refresh
        db.deleteAll("soh");
        // The old soh, scheme and tier rows are dropped together, so no scheme row from an earlier
        // refresh remains to point at an old tier id.
        db.deleteAll("scheme");
        db.deleteAll("tier");
        // soh is the id of the new summary row. Both tier rows store it as text in sohid.
        long soh = db.insertSOHDetails(sohResponse);

        // Each DataHelper is closed before the field is pointed at a new one, so no earlier
        // instance is left open when it is replaced.
        db.close();

        db = new DataHelper(context);

        JSONObject jsonObject1 = jsonObject.getJSONObject("tier1");
        ContentValues t1Cv = new ContentValues();
        if (jsonObject1 != null) {
            t1Cv.put("total", jsonObject1.getString("total"));
            t1Cv.put("message", jsonObject1.getString("message"));
            t1Cv.put("amtInTransit", jsonObject1.getString("amtInTransit"));
            // The literal Tier1 is the value getSOH_DATA_FROM_DB passes to getTierData, so the two
            // must change together.
            t1Cv.put("tierType", "Tier1");
            t1Cv.put("sohid", String.valueOf(soh));

            if (jsonObject1.getJSONArray("schemes") != null) {
                t1Cv.put("schemes", "Yes");
            } else {
                t1Cv.put("schemes", "No");
            }

        }





        // tier1 is the id of the new tier row. Every tier-1 scheme row stores it as text in
        // tierid.
        long tier1 = db.insertTier(t1Cv);

        db.close();
        db = new DataHelper(context);
        // schemes is fetched again here, and getJSONArray throws if it is absent. A tier without a
        // schemes array therefore stops the method after its tier row was inserted.
        JSONArray jsonArraytier1 = jsonObject1.getJSONArray("schemes");
        if (jsonArraytier1 != null) {
            for (int i = 0; i < jsonArraytier1.length(); i++) {
                JSONObject jsonObject2 = jsonArraytier1.getJSONObject(i);
                if (jsonObject2 != null) {
                    ContentValues schemeCv = new ContentValues();
                    schemeCv.put("tierid", String.valueOf(tier1));
                    schemeCv.put("schemeId", jsonObject2.getString("schemeId"));
                    schemeCv.put("nav", jsonObject2.getString("nav"));
                    schemeCv.put("navDate", jsonObject2.getString("navDate"));
                    schemeCv.put("schemeName", jsonObject2.getString("schemeName"));
                    schemeCv.put("units", jsonObject2.getString("units"));
                    schemeCv.put("value", jsonObject2.getString("value"));
                    db.insertScheme(schemeCv);
                    // After each scheme insert the helper is closed and replaced, so db is an open
                    // instance when the loop ends and the tier-2 insert can use it.
                    db.close();
                    db = new DataHelper(context);


                }
            }
        }


        JSONObject tier2Json = jsonObject.getJSONObject("tier2");
        ContentValues t2Cv = new ContentValues();
        if (tier2Json != null) {
            t2Cv.put("total", tier2Json.getString("total"));
            t2Cv.put("message", tier2Json.getString("message"));
            t2Cv.put("amtInTransit", tier2Json.getString("amtInTransit"));
            // Tier2 matches the getTierData query in getSOH_DATA_FROM_DB, in the same way as
            // Tier1.
            t2Cv.put("tierType", "Tier2");
            t2Cv.put("sohid", String.valueOf(soh));

            if (jsonObject1.getJSONArray("schemes") != null) {
                t2Cv.put("schemes", "Yes");
            } else {
                t2Cv.put("schemes", "No");
            }

        }

        // tier2 is the id that every tier-2 scheme row stores in tierid.
        long tier2 = db.insertTier(t2Cv);

        db.close();
        db = new DataHelper(context);
        JSONArray jsonArraytier2 = tier2Json.getJSONArray("schemes");
        if (jsonArraytier2 != null) {
            for (int i = 0; i < jsonArraytier2.length(); i++) {
                JSONObject jsonObject2 = jsonArraytier2.getJSONObject(i);
                if (jsonObject2 != null) {
                    ContentValues schemeCv = new ContentValues();
                    schemeCv.put("tierid", String.valueOf(tier2));
                    schemeCv.put("schemeId", jsonObject2.getString("schemeId"));
                    schemeCv.put("nav", jsonObject2.getString("nav"));
                    schemeCv.put("navDate", jsonObject2.getString("navDate"));
                    schemeCv.put("schemeName", jsonObject2.getString("schemeName"));
                    schemeCv.put("units", jsonObject2.getString("units"));
                    schemeCv.put("value", jsonObject2.getString("value"));
                    db.insertScheme(schemeCv);
                    db.close();
                    db = new DataHelper(context);
                }
            }
        }
        // Closes the last helper opened, either in the scheme loop or after the tier-2 insert.
        db.close();
        return status;
    }
    /**
     * <p class="catalog" />
     * UPDATE CONTACT DETAIL FORM
     * @param response - response
     * @return - Read Response
     * @throws JSONException - If the response cannot be parsed
     */
    public String updateContactDetails(String response) throws JSONException {
        // Fills NSDLApplication.ERR_LIST and returns the server message. When message or
        // fieldErrors is missing, the catch returns "Success" and keeps any error entries added
        // before the failure. Example: message Validation Fail with two field errors leaves two
        // maps in ERR_LIST and returns Validation Fail.
        JSONObject jsonObject = new JSONObject(response);
        if (response != null) {
            // ERR_LIST is cleared first so it holds only this response's errors.
            NSDLApplication.ERR_LIST.clear();
            try {
                String s = jsonObject.getString("message");
                JSONArray errorArray = jsonObject.getJSONArray("fieldErrors");
                if (errorArray != null) {

                    for (int i = 0; i < errorArray.length(); i++) {

                        JSONObject errorObject = errorArray.getJSONObject(i);
                        // Each error becomes a map with the keys field and errorMsg, which is the
                        // shape ERR_LIST readers expect.
                        HashMap<String, String> hash = new HashMap<>();
                        hash.put("field", errorObject.getString("field"));
                        hash.put("errorMsg", errorObject.getString("errorMsg"));

                        NSDLApplication.ERR_LIST.add(hash);
                    }
                }
                return s;
            } catch (JSONException jx) {
                String key = "Success";
                return key;
            }

        } else {
            String key = "ERROR";
            return key;
        }
    }
    /**
     * Parses the grievance category list.
     *
     * @param response - response
     * @return - Read Response
     * @throws JSONException - If the response cannot be parsed
     */
    public ArrayList<String> getgrievanceCategoryList(String response) throws JSONException {

        ArrayList<String> grievanceCategoryList = new ArrayList<>();
        grievanceCategoryList.clear();
        JSONObject jsonObject = new JSONObject(response);
        try{
            // A missing or non-array grvncCatList is caught and printed, so the method returns an
            // empty list instead of failing.
            JSONArray jsonArray = jsonObject.getJSONArray("grvncCatList");
            if(jsonArray!= null){
                for(int i = 0; i < jsonArray.length(); i++){
                    grievanceCategoryList.add(jsonArray.getString(i));
                }
            }

        }catch(Exception e){
            e.printStackTrace();
        }

        // Field errors are parsed after the list in every case, so ERR_MAP matches this response
        // even when the list is empty.
        parseFieldErrors(jsonObject);

        return grievanceCategoryList;
    }

    /**
     * Returns the againstEntity names in array order. A failure in the againstEntMap part below is
     * caught after the list is complete, so the names are still returned.
     */
    public ArrayList<String> getgrievanceAgainstList(String response) throws JSONException {

        ArrayList<String> grievanceAgainstList = new ArrayList<>();
        grievanceAgainstList.clear();
        JSONObject jsonObject = new JSONObject(response);
        try{
            JSONArray jsonArray = jsonObject.getJSONArray("againstEntity");
            if(jsonArray!= null){
                for(int i = 0; i < jsonArray.length(); i++){
                    grievanceAgainstList.add(jsonArray.getString(i));
                }
            }

            // againstEntMap is a two-level object. Each outer key maps to an object whose key and
            // value pairs are copied as text into an inner map.
            JSONObject jsonObj = jsonObject.getJSONObject("againstEntMap"); //here we are getting our multi level Json
            if(jsonObj!= null){
                HashMap<String, Map<String, String>> map = new HashMap<String, Map<String,String>>();
                Iterator keysToCopyIterator = jsonObj.keys();
                while(keysToCopyIterator.hasNext()) {
                    String key = (String) keysToCopyIterator.next();
                    JSONObject JEntity = jsonObj.getJSONObject(key);
                    if(JEntity != null){
                        Map<String, String> hm = new HashMap<String, String>();
                        Iterator keysToAgainstIterator = JEntity.keys();
                        while(keysToAgainstIterator.hasNext()) {
                            String key1 = (String) keysToAgainstIterator.next();
                            String Value1 = JEntity.getString(key1);
                            hm.put(key1,Value1);
                        }
                        map.put(key,hm);
                    }
                }
            }

        }catch(Exception e){
            e.printStackTrace();
        }

        parseFieldErrors(jsonObject);

        return grievanceAgainstList;
    }

    /**
     * Copies only the top level, and each key keeps its raw value. Nested JSONObject and JSONArray
     * values stay as they are, a JSON null stays JSONObject.NULL, and the HashMap does not keep
     * the key order of the object.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap();

        java.util.Iterator keys = object.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            map.put(key, object.get(key));
        }
        return map;
    }

    /**
     * <p class="catalog" />
     * This method Parse The response of the update security detail form
     * @param jsonResponse - jsonResponse
     * @throws JSONException - It will return Json Exception
     */

    public void updateSecurityDetails(String jsonResponse) throws JSONException {
        // The server message goes to ChangeSecurityquestion.ERR_MSG for that screen to read. Only
        // Validation Fail, in any letter case, triggers copying fieldErrors into ERR_LIST. A
        // missing message, or a missing fieldErrors after that text, throws to the caller.
        JSONObject jsonObject = new JSONObject(jsonResponse);
        if (jsonResponse != null) {
            // ERR_LIST is emptied on every call, so a reply without validation errors leaves it
            // empty.
            NSDLApplication.ERR_LIST.clear();
            ChangeSecurityquestion.ERR_MSG = jsonObject.getString("message");
            if (ChangeSecurityquestion.ERR_MSG.equalsIgnoreCase("Validation Fail")) {
                JSONArray errorArray = jsonObject.getJSONArray("fieldErrors");
                if (errorArray != null) {
                    NSDLApplication.ERR_LIST.clear();
                    for (int i = 0; i < errorArray.length(); i++) {

                        JSONObject errorObject = errorArray.getJSONObject(i);
                        HashMap<String, String> hash = new HashMap<>();
                        hash.put("field", errorObject.getString("field"));
                        hash.put("errorMsg", errorObject.getString("errorMsg"));

                        NSDLApplication.ERR_LIST.add(hash);
                    }


                }

            }
        }
    }

    /**
     * <p class="catalog">Parameters</p>
     * @param response - response
     * @return - required Parameters
     * @throws JSONException - It will return Json Exception
     */
    public ArrayList<ArrayList<HashMap<String,String>>> getTierDetails(String response) throws JSONException {

        // The result always has two entries: tier-1 rows first and tier-2 rows second. Either one
        // may be empty.
        ArrayList<ArrayList<HashMap<String,String>>> finalList = new ArrayList<>();
        ArrayList<HashMap<String,String>> t1List = new ArrayList<>();
        ArrayList<HashMap<String,String>> t2List = new ArrayList<>();
        t1List.clear();
        t2List.clear();
        finalList.clear();
        JSONObject jsonObject = new JSONObject(response);
        HashMap<String,String> tempMap;
        try{
            // Each tier has its own catch, so a bad entry stops only that tier's list, at the
            // entries read so far. Example: three tier1List entries where the second lacks remarks
            // give one tier-1 row, while tier 2 is still read in full.
            JSONArray t1Array = jsonObject.getJSONArray("tier1List");
            if(t1Array!= null){
                for(int i = 0;i<t1Array.length();i++) {
                    tempMap = new HashMap<>();
                    // Server keys are renamed to the lt keys the rows use, and ltField holds a
                    // fixed tier label rather than a server value.
                    tempMap.put("ltDate", t1Array.getJSONObject(i).getString("date"));
                    tempMap.put("ltAmount", t1Array.getJSONObject(i).getString("contriAmt"));
                    tempMap.put("ltField", "TIER-I");
                    tempMap.put("ltRemarks", t1Array.getJSONObject(i).getString("remarks"));
                    tempMap.put("ltType", t1Array.getJSONObject(i).getString("cr_db_Type"));
                    t1List.add(tempMap);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        try{
            JSONArray t2Array = jsonObject.getJSONArray("tier2List");
            if(t2Array!= null){
                for(int i = 0;i<t2Array.length();i++) {
                    tempMap = new HashMap<>();
                    tempMap.put("ltDate", t2Array.getJSONObject(i).getString("date"));
                    tempMap.put("ltAmount", t2Array.getJSONObject(i).getString("contriAmt"));
                    tempMap.put("ltField", "TIER-II");
                    tempMap.put("ltRemarks", t2Array.getJSONObject(i).getString("remarks"));
                    tempMap.put("ltType", t2Array.getJSONObject(i).getString("cr_db_Type"));
                    t2List.add(tempMap);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        finalList.add(t1List);
        finalList.add(t2List);
        return finalList;
    }

    /**
     * <p class="catalog">Parameter</p>
     *
     * @param res - response
     * @param selectedTier - Selected Tier
     * @return - required Parameters
     * @throws JSONException - It will return Json Exception
     */
    public String parseCurrentSchemeResponse(String res, String selectedTier) throws JSONException {

        JSONObject jsonObject = new JSONObject(res);
        // Both tiers' old scheme lists and previous acknowledgement flags are reset on every call,
        // whichever tier is selected, so a t1 call also empties tier-2 data loaded before.
        NSDLApplication.tier_1_old_schemes.clear();
        NSDLApplication.tier_2_old_schemes.clear();
        ConstantsNew.PREVIOUS_ACK_FLAG_TIER_1 = "";
        ConstantsNew.PREVIOUS_ACK_FLAG_TIER_2 = "";
        if(res != null) {
            try {
                // Each getString throws when its key is absent. That jumps to the catch and
                // returns "failure", with the constants set before that key already changed.
                ConstantsNew.CURRENT_SCHEME_PERF_TYPE = jsonObject.getString("schPrefType");
                ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE = jsonObject.getString("setupType");
                ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER = jsonObject.getString("schCntr");
                ConstantsNew.CURRENT_PFM_CHANGE_COUNTER = jsonObject.getString("pfmCntr");
                ConstantsNew.CURRENT_PFM_ALLOW_FLAG = jsonObject.getString("pfmCntrAllowFlag");
                ConstantsNew.CURRENT_SPC_ALLOW_FLAG = jsonObject.getString("schCntrAllowFlag");
                ConstantsNew.CURRENT_SCHEME_POP_UP_MESSAGE = jsonObject.getString("popupMsg");
                ConstantsNew.MAX_SCHEM_CHANGE_LIMIT = jsonObject.getString("maxSchChngLimit");
                ConstantsNew.MAX_PFM_CHANGE_LIMIT = jsonObject.getString("maxPfmChngLimit");
                ConstantsNew.CURRENT_PFM_NAME = jsonObject.getString("pfmName");
                ConstantsNew.CURRENT_PFM_ID = jsonObject.getString("pfmId");

                // This test reads ConstantsNew.TIER_TYPE rather than selectedTier. firstSchChng
                // and sector are read only when it is T1, in any letter case.
                if(ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
                    ConstantsNew.CURRENT_FIRST_SCH_CHANGE = jsonObject.getString("firstSchChng");
                    ConstantsNew.CURRENT_SECTOR = jsonObject.getString("sector");
                }

                JSONArray jsonArray = jsonObject.getJSONArray("schemeList");

                // getJSONArray throws for a missing schemeList, which gives "failure". Each scheme
                // map keeps the insertion order of its five keys because it is a LinkedHashMap.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    LinkedHashMap<String, String> schemeMapHash = new LinkedHashMap<String, String>();
                    schemeMapHash.put("pfmName", jsonObject1.getString("pfmName"));
                    schemeMapHash.put("schemeId", jsonObject1.getString("schemeId"));
                    schemeMapHash.put("schemeName", jsonObject1.getString("schemeName"));
                    schemeMapHash.put("schPercentage", jsonObject1.getString("schPercentage"));
                    schemeMapHash.put("pfmId", jsonObject1.getString("pfmId"));

                    // A selectedTier other than t1 or t2 parses every scheme but stores none of
                    // them.
                    if(selectedTier.equalsIgnoreCase("t1")) {
                        NSDLApplication.tier_1_old_schemes.add(schemeMapHash);
                    }
                    else if (selectedTier.equalsIgnoreCase("t2")){
                        NSDLApplication.tier_2_old_schemes.add(schemeMapHash);

                    }

                }

                // Field errors are parsed before prevAckFlag is read, so they are recorded even if
                // a later key is missing.
                parseFieldErrorsforScheme(jsonObject,selectedTier);

                if(selectedTier.equalsIgnoreCase("t1")) {
                    ConstantsNew.PREVIOUS_ACK_FLAG_TIER_1 = jsonObject.getString("prevAckFlag");
                }
                else if(selectedTier.equalsIgnoreCase("t2")){
                    ConstantsNew.PREVIOUS_ACK_FLAG_TIER_2 = jsonObject.getString("prevAckFlag");

                }

                // prevAckFlag Y, in any letter case, loads the previous request's acknowledgement,
                // capture date, message and status description from schPrevReqStsForm into the
                // globals of the selected tier.
                if(jsonObject.getString("prevAckFlag").equalsIgnoreCase("Y"))
                {
                    if(selectedTier.equalsIgnoreCase("t1")) {
                        NSDLApplication.prevAck_tier1 = jsonObject.getJSONObject("schPrevReqStsForm").getString("prevAck");
                        NSDLApplication.captureDate_tier1 = jsonObject.getJSONObject("schPrevReqStsForm").getString("captureDate");
                        NSDLApplication.message_tier1 = jsonObject.getJSONObject("schPrevReqStsForm").getString("message");
                        NSDLApplication.status_desc_tier1 = jsonObject.getJSONObject("schPrevReqStsForm").getString("schDtlStsDesc");
                    }
                    else if(selectedTier.equalsIgnoreCase("t2")) {
                        NSDLApplication.prevAck_tier2 = jsonObject.getJSONObject("schPrevReqStsForm").getString("prevAck");
                        NSDLApplication.captureDate_tier2 = jsonObject.getJSONObject("schPrevReqStsForm").getString("captureDate");
                        NSDLApplication.message_tier2 = jsonObject.getJSONObject("schPrevReqStsForm").getString("message");
                        NSDLApplication.status_desc_tier2 = jsonObject.getJSONObject("schPrevReqStsForm").getString("schDtlStsDesc");
                    }
                }


                // Each pfmDetail key and value becomes one PFM in existingPfmList, which is
                // emptied first. The order of the list follows the key order of the JSON object.
                JSONObject pfmDetailObject = jsonObject.getJSONObject("pfmDetail");
                Iterator itr = pfmDetailObject.keys();
                NSDLApplication.existingPfmList.clear();
                while (itr.hasNext()) {

                    String key = (String) itr.next();
                    String value = pfmDetailObject.getString(key);
                    PFM pfm = new PFM(key,value);
                    NSDLApplication.existingPfmList.add(pfm);

                }
                // "success" is returned only when every required key above was present.
                return "success";
            } catch (JSONException e) {

                // On failure the field errors are still parsed, so the screen can show them beside
                // the "failure" result.
                parseFieldErrorsforScheme(jsonObject,selectedTier);
                return "failure";
            }
        } else {
            return "failure";
        }
    }
    /**
     *
     * @param response - response
     * @param _context - Context
     * @return - Status
     * @throws JSONException - Json Exception
     */
    public String parseSchemeListByPfmresponse_tier1(String response, android.app.Activity _context) throws JSONException
    {
        // No rows are deleted here first. Each call inserts one row per entry of schemeList into
        // the tier-1 scheme table.
        JSONObject jsonObject = new JSONObject(response);
        DataHelper db = new DataHelper(_context);
        viewUtils=new ViewUtils(_context);
        // getJSONArray throws when schemeList is absent, so the method exits before any insert and
        // before field errors are parsed.
        JSONArray jsonArray=jsonObject.getJSONArray("schemeList");
        if(jsonArray!= null)
        {
            for(int i=0;i<jsonArray.length();i++)
            {
                JSONObject jObject=jsonArray.getJSONObject(i);
                ContentValues cv=new ContentValues();

                cv.put("schemeId",jObject.getString("schemeId"));
                cv.put("schemeName",jObject.getString("schemeName"));
                // pfmId is taken from ConstantsNew.NEW_PFM_ID, not from the response, so that
                // constant must hold the chosen PFM before this runs.
                cv.put("pfmId", ConstantsNew.NEW_PFM_ID);
                cv.put("defFlag",jObject.getString("defFlag"));
                cv.put("schType",jObject.getString("schType"));
                cv.put("resFlag", jObject.getString("resFlag"));
                // Every value, the flags included, is stored encrypted. The returned row id is
                // only logged.
                long schemeId = db.insertSCHEMEetails_tier1(getEncryptedCv(cv));
                NSDLLogs.logE("schemeList inserted", "" + schemeId);
            }
        }

        // Field errors are read after the inserts, and the method returns "success" whenever it
        // reaches this point.
        parseFieldErrors(jsonObject);
        db.close();
        return"success";

    }

    /**
     * Tier-2 counterpart of the method above. It writes to the tier-2 scheme table and also adds
     * rows without deleting first.
     */
    public String parseSchemeListByPfmresponse_tier2(String response, android.app.Activity _context) throws JSONException
    {
        JSONObject jsonObject = new JSONObject(response);
        DataHelper db = new DataHelper(_context);
        viewUtils=new ViewUtils(_context);
        JSONArray jsonArray=jsonObject.getJSONArray("schemeList");
        if(jsonArray!= null)
        {
            for(int i=0;i<jsonArray.length();i++)
            {
                JSONObject jObject=jsonArray.getJSONObject(i);
                ContentValues cv=new ContentValues();

                cv.put("schemeId",jObject.getString("schemeId"));
                cv.put("schemeName",jObject.getString("schemeName"));
                // Unlike tier 1, pfmId here comes from ConstantsNew.PFM_ID.
                cv.put("pfmId", ConstantsNew.PFM_ID);
                cv.put("defFlag",jObject.getString("defFlag"));
                cv.put("schType",jObject.getString("schType"));
                cv.put("resFlag", jObject.getString("resFlag"));
                long schemeId = db.insertSCHEMEetails_tier2(getEncryptedCv(cv));
                NSDLLogs.logE("schemeList inserted", "" + schemeId);
            }
        }

        parseFieldErrors(jsonObject);
        db.close();
        return"success";

    }

    /**
     * <p class="catalog" />
     * This Method parses the forgort password data from the server side
     * @param response - Response
     * @return - Read Response
     * @throws JSONException - It will return Json Exception
     */

    public String parseForgotPasswordData(String response) throws JSONException
    {
        // Messege is cleared first, so a parse failure leaves no stale message for the caller.
        ConstantsNew.Messege=null;
        JSONObject jsonObject = new JSONObject(response);

        NSDLApplication.ERR_LIST.clear();

        // This local status hides the field of the same name. The method returns only Failed or
        // "success", or throws JSONException.
        String status = jsonObject.getString("message");
        ConstantsNew.Messege = status;
        // Only this exact text, in any letter case, is treated as a failure. Any other message
        // counts as success.
        if(status.equalsIgnoreCase("Password updation Failed"))
        {
            // The key is fieldError, singular, unlike the fieldErrors arrays read elsewhere, and
            // getJSONArray throws if it is absent.
            JSONArray ary=jsonObject.getJSONArray("fieldError");
            if(ary!=null){
                Forgot_password.ERR_MSG="ERRORS";
                NSDLApplication.ERR_LIST.clear();
                for(int i=0;i<ary.length();i++)
                {
                    JSONObject obj=ary.getJSONObject(i);
                    HashMap<String, String> hash = new HashMap<>();
                    hash.put("field",obj.getString("field"));
                    // ERR_LIST entries get only the field name. Each message overwrites
                    // Reset_New_Password.err, so after the loop it holds the last entry's message.
                    Reset_New_Password.err=obj.getString("errorMsg");
                    NSDLApplication.ERR_LIST.add(hash);
                }
                status="Failed";
            }
        } else {
            status = "success";
        }
        return status;
    }

    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Response
     * @return - Return the Response
     * @throws JSONException - JSONException
     */
    public ArrayList<String> getAllSecutiryQuestionResponse(String response) throws JSONException {

        // Each question becomes key-text in key order. For example, key 3 with the text Pet name
        // gives 3-Pet name. ERR_LIST is cleared so that only this reply's errors remain.
        ArrayList<String> security_question_list = new ArrayList<>();
        NSDLApplication.ERR_LIST.clear();
        JSONObject jsonObject = new JSONObject(response);
        try {
            // que1 and ans1 are copied into the selected question and answer constants. A missing
            // que1 throws into the catch before any question is listed.
            if(jsonObject.getString("que1")!=null){
                ConstantsNew.SELETEC_ANSWER = jsonObject.getString("ans1");
                ConstantsNew.SELETEC_Question=jsonObject.getString("que1");
            }
            // A missing secQueList also sends control to the catch, which then treats the reply as
            // an error response.
            JSONObject jsonobj=jsonObject.getJSONObject("secQueList");
            JSONArray questionArray=jsonobj.toJSONArray(jsonobj.names());

            Iterator<String> keys=jsonobj.keys();

            JSONArray emptyArray=new JSONArray();


            while(keys.hasNext())
            {
                String key=keys.next();
                security_question_list.add(key+"-"+jsonobj.optString(key));
            }

            // Forgot_password.ERR_MSG becomes successfull only after every question has been
            // added.
            Forgot_password.ERR_MSG = "successfull";

        } catch (JSONException jx) {
            // This read sits in the catch, outside the try, so a reply with neither the question
            // keys nor fieldErrors throws JSONException to the caller.
            JSONArray errorArray = jsonObject.getJSONArray("fieldErrors");
            if (errorArray != null) {
                Forgot_password.ERR_MSG = "ERRORS";
                NSDLApplication.ERR_LIST.clear();
                for (int i = 0; i < errorArray.length(); i++) {

                    JSONObject errorObject = errorArray.getJSONObject(i);
                    HashMap<String, String> hash = new HashMap<>();
                    hash.put("field", errorObject.getString("field"));
                    hash.put("errorMsg", errorObject.getString("errorMsg"));

                    NSDLApplication.ERR_LIST.add(hash);
                }
            } else {
                Forgot_password.ERR_MSG = "successfull";
            }
        }

        // The list may hold questions added before a failure, alongside the errors in ERR_LIST.
        return security_question_list;
    }

    /**
     * <p class="catalog" />
     * @param ctx - Context
     * @return - Return the status
     */
    public String getSOH_DATA_FROM_DB(Context ctx)
    {
        // Reads back the rows written by parseSohResponse. The first soh row goes into loginList;
        // then, for each tier, its first tier row fills the totals globals and its schemes fill
        // tier_1_list or tier_2_list. All three lists are cleared first, so an empty table leaves
        // them empty.
        DataHelper db = new DataHelper(ctx);
        Cursor c = db.selectAll("soh");
        NSDLApplication.loginList.clear();
        NSDLApplication.tier_1_list.clear();
        NSDLApplication.tier_2_list.clear();
        if(c!=null && c.moveToFirst())
        {
            HashMap<String,String> hash = new HashMap<>();
            // The pran value is stored under the key named by ConstantsNew.PRAN, while the other
            // keys are literal column names.
            hash.put(ConstantsNew.PRAN,c.getString(c.getColumnIndex("pran")));
            hash.put("userName",c.getString(c.getColumnIndex("userName")));
            hash.put("totalValue",c.getString(c.getColumnIndex("totalValue")));
            hash.put("asOnDate",c.getString(c.getColumnIndex("asOnDate")));
            NSDLApplication.loginList.add(hash);
        }
        c.close();
        db.close();

        db = new DataHelper(ctx);
        c = db.getTierData("Tier1");
        if(c!=null && c.moveToFirst())
        {
            NSDLApplication.AMT_IN_TRNSIT_Tier1 = c.getString(c.getColumnIndex("amtInTransit"));
            NSDLApplication.TOTAL_HOLDINGS_Tier1 = c.getString(c.getColumnIndex("total"));
            NSDLApplication.msg_tier1 = c.getString(c.getColumnIndex("message"));

            // The tier row's _id links to its scheme rows, whose tierid parseSohResponse set to
            // this id as text.
            int tier1Id = c.getInt(c.getColumnIndex("_id"));
            c.close();
            db.close();
            db = new DataHelper(ctx);
            // The tier cursor is closed before the scheme query, and from here on c refers to the
            // scheme cursor.
            c = db.getSchemesData(""+tier1Id);

            if(c!=null && c.moveToFirst())
            {
                c.moveToFirst();
                do{

                    // The LinkedHashMap keeps schemeName, units, nav and value in that order.
                    LinkedHashMap<String,String> hash = new LinkedHashMap<>();
                    hash.put("schemeName",c.getString(c.getColumnIndex("schemeName")));
                    hash.put("units",c.getString(c.getColumnIndex("units")));
                    hash.put("nav",c.getString(c.getColumnIndex("nav")));
                    hash.put("value",c.getString(c.getColumnIndex("value")));
                    // This is overwritten on each row, so the tier's NAV date ends up as the last
                    // scheme row's navDate.
                    NSDLApplication.NAV_DATE_TIER1 = c.getString(c.getColumnIndex("navDate"));
                    NSDLApplication.tier_1_list.add(hash);
                }while(c.moveToNext());
            }

        }
        // Closes whichever cursor c holds at this point: the scheme cursor when a tier row was
        // found, otherwise the tier cursor.
        c.close();
        db.close();

        db = new DataHelper(ctx);
        c = db.getTierData("Tier2");
        if(c!=null && c.moveToFirst())
        {
            NSDLApplication.AMT_IN_TRNSIT_Tier2 = c.getString(c.getColumnIndex("amtInTransit"));
            NSDLApplication.TOTAL_HOLDINGS_Tier2 = c.getString(c.getColumnIndex("total"));
            NSDLApplication.msg_tier2 = c.getString(c.getColumnIndex("message"));
            int tier2Id = c.getInt(c.getColumnIndex("_id"));
            c.close();
            db.close();
            db = new DataHelper(ctx);
            c = db.getSchemesData("" + tier2Id);

            if (c != null && c.moveToFirst()) {
                c.moveToFirst();
                do {
                    LinkedHashMap<String, String> hash = new LinkedHashMap<>();
                    hash.put("schemeName", c.getString(c.getColumnIndex("schemeName")));
                    hash.put("units", c.getString(c.getColumnIndex("units")));
                    hash.put("nav", c.getString(c.getColumnIndex("nav")));
                    hash.put("value", c.getString(c.getColumnIndex("value")));
                    NSDLApplication.NAV_DATE_TIER2 = c.getString(c.getColumnIndex("navDate"));
                    NSDLApplication.tier_2_list.add(hash);
                } while (c.moveToNext());

            }
        }
        c.close();
        db.close();
        // Always returns "success". An empty database shows only through the empty lists.
        return "success";
    }

    /**
     * @param response - JSON String.
     * @return String - return status of the operation.
     * @throws JSONException - It will return Json Exception
     */
    public String parseSotResponse(String response) throws JSONException {
        // financialYear and message must both be present, or JSONException reaches the caller. The
        // message is returned and also kept in the status field.
        JSONObject jsonObject = new JSONObject(response);
        String finnacialDate = jsonObject.getString("financialYear");


        status = jsonObject.getString("message");
        try {
            //validation Errors.
            parseFieldErrors(jsonObject);
        } catch (JSONException jx) {
        }
        return status;
    }

    /**
     * <p class="catalog">Parameters</p>
     *
     * @param data - Response
     * @return - Parse parseADhaar_number_reponse
     * @throws JSONException - It will return JsonException
     */
    public static String parseADhaar_number_reponse(String data) throws JSONException
    {
        // Requires message, otptransNum and newAadharFlag. The last two are stored in ConstantsNew
        // and the message is returned.
        JSONObject obj=new JSONObject(data);
        String status=obj.getString("message");
        ConstantsNew.OTP_TRANS_NUM=obj.getString("otptransNum");
        ConstantsNew.NEW_AADHAAR_FLAG=obj.getString("newAadharFlag");
        try {
            parseFieldErrors(obj);
        }catch (JSONException e){}
        return status;
    }

    /**
     * Shared error reader used by most parse methods. ERR_MAP is cleared on every call, even when
     * fieldErrors is absent, so afterwards the map holds only this response's errors. Each entry
     * maps its field to its errorMsg. A repeated field keeps the last message, and an entry
     * missing either key stops the loop but keeps the entries before it.
     */
    public static void parseFieldErrors(JSONObject jsonObject) throws JSONException {
        try{
            NSDLApplication.ERR_MAP.clear();
            JSONArray errorArray = jsonObject.getJSONArray("fieldErrors");
            // An empty array adds nothing and leaves ERR_MAP empty, which callers read as no
            // errors.
            if (errorArray != null && errorArray.length() != 0) {

                for (int i = 0; i < errorArray.length(); i++) {

                    JSONObject errorObject = errorArray.getJSONObject(i);
                    NSDLApplication.ERR_MAP.put(errorObject.getString("field"),errorObject.getString("errorMsg"));
                }
            }


        }
        catch (JSONException jx)
         {

        }

    }

    /**
     * Reads errors the same way as parseFieldErrors, but puts them into ERR_MAP_tier1 when
     * tier_type is t1 in any case, and into ERR_MAP_tier2 for any other value. Only ERR_MAP is
     * cleared, so the per-tier maps keep entries from earlier calls unless the same field is
     * reported again.
     */
    public static void parseFieldErrorsforScheme(JSONObject jsonObject,String tier_type) throws JSONException {
        try{
            NSDLApplication.ERR_MAP.clear();
            JSONArray errorArray = jsonObject.getJSONArray("fieldErrors");
            if (errorArray != null && errorArray.length() != 0) {

                for (int i = 0; i < errorArray.length(); i++) {

                    JSONObject errorObject = errorArray.getJSONObject(i);
                    if(tier_type.equalsIgnoreCase("t1")) {
                        NSDLApplication.ERR_MAP_tier1.put(errorObject.getString("field"), errorObject.getString("errorMsg"));
                    }
                    else
                    {
                        NSDLApplication.ERR_MAP_tier2.put(errorObject.getString("field"), errorObject.getString("errorMsg"));

                    }
                }
            }
        }
        catch (JSONException jx)
        {

        }

    }

    /**
     * notification_list is cleared and refilled from msgList. An empty array yields one No New
     * Notifications entry, so a successful call never leaves the list empty. A missing msgList
     * throws after the clear, and the response string is returned unchanged.
     */
    public String parseNotificationList(String response) throws JSONException
    {
        JSONObject jsonObject = new JSONObject(response);
        NSDLApplication.notification_list.clear();
        JSONArray jsonArray=jsonObject.getJSONArray("msgList");
        if(jsonArray!=null)
        {
            if(jsonArray.length()==0)
            {
                NSDLApplication.notification_list.add("No New Notifications");
            }
            else {
                for (int i = 0; i < jsonArray.length(); i++) {
                    NSDLApplication.notification_list.add(String.valueOf(jsonArray.getString(i)));
                }
            }
        }
        return response;
    }
    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Response
     * @return - Returns the Status
     * @throws JSONException - JSONException
     */
    public static String parseAddressAsPerAadhaar(String response) throws JSONException {
        // Every occurrence of the four letters null is replaced by an empty string literal. A JSON
        // null value therefore parses as "" and getString below yields empty text instead of the
        // word null.
        response = response.replace("null", "\"\"");
        JSONObject jsonObject = new JSONObject(response);
        // The whole parsed object is kept on NSDLApplication.aadress, besides the selected keys
        // copied below.
        NSDLApplication.aadress = jsonObject;
        // permanent_address is not cleared, so each key is overwritten on each call. getString
        // throws on the first missing key, leaving the keys before it already updated.
        NSDLApplication.permanent_address.put("curAddress1", jsonObject.getString("curAddress1"));
        NSDLApplication.permanent_address.put("curAddress2", jsonObject.getString("curAddress2"));
        NSDLApplication.permanent_address.put("curAddress3", jsonObject.getString("curAddress3"));
        NSDLApplication.permanent_address.put("curAddressCity", jsonObject.getString("curAddressCity"));
        NSDLApplication.permanent_address.put("curAddressState", jsonObject.getString("curAddressState"));
        NSDLApplication.permanent_address.put("curAddressCountry", jsonObject.getString("curAddressCountry"));
        NSDLApplication.permanent_address.put("curAddressPin", jsonObject.getString("curAddressPin"));
        NSDLApplication.permanent_address.put("corAddrLandMark", jsonObject.getString("corAddrLandMark"));
        NSDLApplication.permanent_address.put("corAddrRoad", jsonObject.getString("corAddrRoad"));
        NSDLApplication.permanent_address.put("curAddStDesc", jsonObject.getString("curAddStDesc"));
        NSDLApplication.permanent_address.put("curAddContDesc", jsonObject.getString("curAddContDesc"));
        NSDLApplication.permanent_address.put("perAddress1", jsonObject.getString("perAddress1"));
        NSDLApplication.permanent_address.put("perAddress2", jsonObject.getString("perAddress2"));
        NSDLApplication.permanent_address.put("perAddress3", jsonObject.getString("perAddress3"));
        NSDLApplication.permanent_address.put("perAddressCity", jsonObject.getString("perAddressCity"));
        NSDLApplication.permanent_address.put("perAddressState", jsonObject.getString("perAddressState"));
        NSDLApplication.permanent_address.put("perAddressCountry", jsonObject.getString("perAddressCountry"));
        NSDLApplication.permanent_address.put("perAddressPin", jsonObject.getString("perAddressPin"));
        NSDLApplication.permanent_address.put("permAddrLandMark", jsonObject.getString("permAddrLandMark"));
        NSDLApplication.permanent_address.put("permAddrRoad", jsonObject.getString("permAddrRoad"));
        NSDLApplication.permanent_address.put("perAddStDesc", jsonObject.getString("perAddStDesc"));
        NSDLApplication.permanent_address.put("perAddCountDesc", jsonObject.getString("perAddCountDesc"));
        NSDLApplication.permanent_address.put("phoneNo", jsonObject.getString("phoneNo"));
        NSDLApplication.permanent_address.put("faxNo", jsonObject.getString("faxNo"));
        NSDLApplication.permanent_address.put("trxnId", jsonObject.getString("trxnId"));

        NSDLApplication.permanent_address.put("addrPref", jsonObject.getString("addrPref"));
        NSDLApplication.permanent_address.put("addrPrefDesc", jsonObject.getString("addrPrefDesc"));
        NSDLApplication.permanent_address.put("emailIdFlag", jsonObject.getString("emailIdFlag"));
        // The address preference and the e-mail flag are also mirrored into ConstantsNew.
        ConstantsNew.ADD_PREF = jsonObject.getString("addrPref");
        ConstantsNew.ADD_PREF_DESC = jsonObject.getString("addrPrefDesc");
        ConstantsNew.EMAIL_ID_FLAG = jsonObject.getString("emailIdFlag");

        parseFieldErrors(jsonObject);
        return "success";
    }

    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Response
     * @return - Returns the Status
     * @throws JSONException - JSONException
     */
    public static String currentAddressResponse(String response) throws JSONException {
        // Same replacement of null as in parseAddressAsPerAadhaar, so JSON nulls read back as
        // empty text.
        response = response.replace("null", "\"\"");

        JSONObject jsonObject = new JSONObject(response);
        NSDLApplication.aadress = jsonObject;
        // Same key list as the permanent address parser, stored in corspondance_address, which is
        // also not cleared first.
        NSDLApplication.corspondance_address.put("curAddress1", jsonObject.getString("curAddress1"));
        NSDLApplication.corspondance_address.put("curAddress2", jsonObject.getString("curAddress2"));
        NSDLApplication.corspondance_address.put("curAddress3", jsonObject.getString("curAddress3"));
        NSDLApplication.corspondance_address.put("curAddressCity", jsonObject.getString("curAddressCity"));
        NSDLApplication.corspondance_address.put("curAddressState", jsonObject.getString("curAddressState"));
        NSDLApplication.corspondance_address.put("curAddressCountry", jsonObject.getString("curAddressCountry"));
        NSDLApplication.corspondance_address.put("curAddressPin", jsonObject.getString("curAddressPin"));
        NSDLApplication.corspondance_address.put("corAddrLandMark", jsonObject.getString("corAddrLandMark"));
        NSDLApplication.corspondance_address.put("corAddrRoad", jsonObject.getString("corAddrRoad"));
        NSDLApplication.corspondance_address.put("curAddStDesc", jsonObject.getString("curAddStDesc"));
        NSDLApplication.corspondance_address.put("curAddContDesc", jsonObject.getString("curAddContDesc"));
        NSDLApplication.corspondance_address.put("perAddress1", jsonObject.getString("perAddress1"));
        NSDLApplication.corspondance_address.put("perAddress2", jsonObject.getString("perAddress2"));
        NSDLApplication.corspondance_address.put("perAddress3", jsonObject.getString("perAddress3"));
        NSDLApplication.corspondance_address.put("perAddressCity", jsonObject.getString("perAddressCity"));
        NSDLApplication.corspondance_address.put("perAddressState", jsonObject.getString("perAddressState"));
        NSDLApplication.corspondance_address.put("perAddressCountry", jsonObject.getString("perAddressCountry"));
        NSDLApplication.corspondance_address.put("perAddressPin", jsonObject.getString("perAddressPin"));
        NSDLApplication.corspondance_address.put("permAddrLandMark", jsonObject.getString("permAddrLandMark"));
        NSDLApplication.corspondance_address.put("permAddrRoad", jsonObject.getString("permAddrRoad"));
        NSDLApplication.corspondance_address.put("perAddStDesc", jsonObject.getString("perAddStDesc"));
        NSDLApplication.corspondance_address.put("perAddCountDesc", jsonObject.getString("perAddCountDesc"));
        NSDLApplication.corspondance_address.put("phoneNo", jsonObject.getString("phoneNo"));
        NSDLApplication.corspondance_address.put("faxNo", jsonObject.getString("faxNo"));
        NSDLApplication.corspondance_address.put("trxnId", jsonObject.getString("trxnId"));


        NSDLApplication.corspondance_address.put("addrPref", jsonObject.getString("addrPref"));
        NSDLApplication.corspondance_address.put("addrPrefDesc", jsonObject.getString("addrPrefDesc"));
        NSDLApplication.corspondance_address.put("emailIdFlag", jsonObject.getString("emailIdFlag"));
        ConstantsNew.ADD_PREF = jsonObject.getString("addrPref");
        ConstantsNew.ADD_PREF_DESC = jsonObject.getString("addrPrefDesc");
        ConstantsNew.EMAIL_ID_FLAG = jsonObject.getString("emailIdFlag");

        parseFieldErrors(jsonObject);
        return "success";
    }

    /**
     *
     * @param res - response
     * @return - Status
     * @throws JSONException - Json Exception
     */
    public String parseUpdateSchemeResponse(String res) throws JSONException
    {
        JSONObject jsonObject = new JSONObject(res);
        // ackId must be present, or JSONException reaches the caller. It becomes
        // ConstantsNew.ACK_NO, which createDownloadedFile uses to name a receipt file.
        ConstantsNew.ACK_NO=jsonObject.getString("ackId");

        parseFieldErrors(jsonObject);

        // parseFieldErrors clears ERR_MAP first, so its size reflects only this reply. No field
        // errors gives "success", and any field error gives "problem".
        if(NSDLApplication.ERR_MAP.size()==0)
        {
            return "success";
        }
        else
        {
            return "problem";
        }
    }


    /**
     *
     * @param res - response
     * @return - Status
     * @throws JSONException - Json Exception
     */
    public String parseAdreessUpdateresponse(String res) throws JSONException
    {
        JSONObject jsonObject = new JSONObject(res);
        // Works like parseUpdateSchemeResponse: ackId is stored in ACK_NO, and ERR_MAP after
        // parseFieldErrors decides between "success" and "problem".
        ConstantsNew.ACK_NO=jsonObject.getString("ackId");

        parseFieldErrors(jsonObject);

        if(NSDLApplication.ERR_MAP.size()==0)
        {
            return "success";
        }
        else
        {
            return "problem";
        }
    }

    /**
     *
     * @param response - response
     * @return - Returns the response
     * @throws JSONException - JSONException
     */
    public String parseVerifyMobData(String response) throws JSONException {

        JSONObject jsonObject = new JSONObject(response);
        NSDLApplication.contribution_msg_list.clear();
        // Android's getString returns the text null for a JSON null, so this test skips the list
        // when messageList is null. A missing key throws instead.
        if(!jsonObject.getString("messageList").equalsIgnoreCase("null")) {
            JSONArray jsonArray = jsonObject.getJSONArray("messageList");
            // messageID is required only when messageList is present.
            ConstantsNew.MESSAGE_ID = jsonObject.getString("messageID");
            if(jsonArray!= null)
            {
                // An empty array stores a single empty string, so the list is not empty after this
                // branch.
                if(jsonArray.length()==0)
                {
                    NSDLApplication.contribution_msg_list.add("");
                }
                else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        NSDLApplication.contribution_msg_list.add(String.valueOf(jsonArray.getString(i)));
                    }
                }
            }
        }
        else
        {
            parseFieldErrors(jsonObject);
        }
        // Field errors are parsed on every path, and the response is returned unchanged.
        parseFieldErrors(jsonObject);
        return response;
    }

    /**
     *
     *
     * @param response - response
     * @return - Returns the response
     * @throws JSONException - JSONException
     */
    public String parseVerifyPran(String response) throws JSONException {
        // MESSAGE_ID is cleared first. If message or messageID is missing and JSONException
        // escapes, it stays empty rather than keeping an older id.
        ConstantsNew.MESSAGE_ID="";
        JSONObject jsonObject = new JSONObject(response);
        String status= jsonObject.getString("message");
        ConstantsNew.MESSAGE_ID = jsonObject.getString("messageID");
        parseFieldErrors(jsonObject);
        return status;
    }

    /**
     * Same steps as parseVerifyPran: MESSAGE_ID is reset, message and messageID are required, and
     * field errors are recorded before the message is returned.
     */
    public String parseVerifyPranOtp(String response) throws JSONException {
        ConstantsNew.MESSAGE_ID="";
        JSONObject jsonObject = new JSONObject(response);
        String status= jsonObject.getString("message");
        ConstantsNew.MESSAGE_ID = jsonObject.getString("messageID");
        parseFieldErrors(jsonObject);
        return status;
    }

    /**
     *
     * @param jsonResponse -  JSON String.
     * @return - the given response
     * @throws JSONException - Json Exception
     */
    public String parseCheckVersionResponce(String jsonResponse) throws JSONException {
       // downtime_msg_list is cleared before anything else, so an empty response leaves it empty
       // and is returned unchanged.
       NSDLApplication.downtime_msg_list.clear();
        if(!jsonResponse.equals("")) {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            String flag = jsonObject.getString("msgFlag");
            // Only the exact text Y, compared case-sensitively here, loads the msg array. An empty
            // array stores one blank entry.
            if(flag.equals("Y")) {
                JSONArray jarray = jsonObject.getJSONArray("msg");
                if (jarray != null) {
                    if(jarray.length()==0){
                        NSDLApplication.downtime_msg_list.add(" ");
                    }
                    else {
                        for (int i = 0; i < jarray.length(); i++) {
                            NSDLApplication.downtime_msg_list.add(String.valueOf(jarray.getString(i)));
                        }
                    }
                }
            }
        }

        return jsonResponse;
    }

    /**
     * Replaces the stored PFM list of one tier type. pfmList is read first, so a missing key
     * throws before any delete. Then the rows for tier_type are deleted, and one encrypted row is
     * inserted per id and name pair. Example: pfmList with keys P1 and P2 gives two rows, each
     * tagged with tier_type.
     */
    public String parsePFMResponse_tier1(String response, String tier_type, android.app.Activity _context) throws JSONException{
        JSONObject jsonObject = new JSONObject(response);
        DataHelper db = new DataHelper(_context);
        viewUtils=new ViewUtils(_context);

   JSONObject pfmList = jsonObject.getJSONObject("pfmList");
       Iterator iterator = pfmList.keys();
        db.deleteAllPFMNames_tier1(tier_type);
        while (iterator.hasNext()) {
            String id= (String) iterator.next();
            String name= pfmList.optString(id);

            ContentValues cvpfmlist= new ContentValues();
            cvpfmlist.put("pfmId",id);
            cvpfmlist.put("pfmName", name);
            cvpfmlist.put("tierType", tier_type);
            long _id = db.insertPFMetails_tier1(getEncryptedCv(cvpfmlist));
            NSDLLogs.logE("Inserted PFM _id", "" + _id);
        }
        db.close();
        return "success";
    }

    /**
     * Tier-2 counterpart that clears and refills the tier-2 PFM table for tier_type, in the same
     * order.
     */
    public String parsePFMResponse_tier2(String response, String tier_type, android.app.Activity _context) throws JSONException{
        JSONObject jsonObject = new JSONObject(response);
        DataHelper db = new DataHelper(_context);
        viewUtils=new ViewUtils(_context);

        JSONObject pfmList = jsonObject.getJSONObject("pfmList");
        Iterator iterator = pfmList.keys();
        db.deleteAllPFMNames_tier2(tier_type);
        while (iterator.hasNext()) {
            String id= (String) iterator.next();
            String name= pfmList.optString(id);

            ContentValues cvpfmlist= new ContentValues();
            cvpfmlist.put("pfmId",id);
            cvpfmlist.put("pfmName", name);
            cvpfmlist.put("tierType", tier_type);
            long _id = db.insertPFMetails_tier2(getEncryptedCv(cvpfmlist));
            NSDLLogs.logE("Inserted PFM _id", "" + _id);
        }
        db.close();
        return "success";
    }

    /**
     *
     * @param jsonResponse - JSON String.
     * @return - Tax Calculation Response
     * @throws JSONException - Json Exception
     */
    public String parseTaxCalculationresponse(String jsonResponse) throws
            JSONException {

        // tax_calculation is not cleared. All ten keys are required and each one overwrites its
        // previous value, so a missing key throws with the earlier keys already updated.
        JSONObject jsonObject = new JSONObject(jsonResponse);
        NSDLApplication.tax_calculation.put("amount", jsonObject.getString("amount"));
        NSDLApplication.tax_calculation.put("serviceCharge", jsonObject.getString("serviceCharge"));
        NSDLApplication.tax_calculation.put("serviceTax", jsonObject.getString("serviceTax"));
        NSDLApplication.tax_calculation.put("finalAmt", jsonObject.getString("finalAmt"));
        NSDLApplication.tax_calculation.put("serChrgPercent", jsonObject.getString("serChrgPercent"));
        NSDLApplication.tax_calculation.put("serTaxPercent", jsonObject.getString("serTaxPercent"));
        NSDLApplication.tax_calculation.put("paymentGateway", jsonObject.getString("paymentGateway"));
        NSDLApplication.tax_calculation.put("amountInWords", jsonObject.getString("amountInWords"));
        NSDLApplication.tax_calculation.put("amountInComma", jsonObject.getString("amountInComma"));
        NSDLApplication.tax_calculation.put("finalAmtInComma", jsonObject.getString("finalAmtInComma"));
        parseFieldErrors(jsonObject);
        return "success";
    }

    /**
     * <p class="catalog" />
     * This Method is used to parse the JSON response of the Unique Id
     * @param response - Response
     * @return - Read response
     */

    public String parseUniqueIdResponse(String response) throws JSONException {
        // uniqueID must be present. Field errors are recorded after it is read, and the id is
        // returned as text.
        JSONObject jsonObject = new JSONObject(response);
        String uniqueID=jsonObject.getString("uniqueID");
        parseFieldErrors(jsonObject);
        return uniqueID;
    }


    /**
     * <p class="catalog" />
     * This method is used for the parsing fof the all request response
     * @param response - response
     * @return - Status
     * @throws JSONException - Returns the JsonException of the application
     */
    public String parseAllStatusrequest(String response) throws JSONException{
        JSONObject jsonObject = new JSONObject(response);
        try {
            // recipt_map is cleared only after reqStsList is found, so a reply without that key
            // keeps the previous entries and still has its field errors parsed.
            JSONArray jsonArray = jsonObject.getJSONArray("reqStsList");

            NSDLApplication.recipt_map.clear();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    // A row missing any of these seven keys stops the loop, and the rows added
                    // before it are kept.
                    HashMap<String, String> hash = new HashMap<>();
                    hash.put("ackNo", jsonObject1.getString("ackNo"));
                    hash.put("receiptNo", jsonObject1.getString("receiptNo"));
                    hash.put("reqDate", jsonObject1.getString("reqDate"));
                    hash.put("tierType", jsonObject1.getString("tierType"));
                    hash.put("amount", jsonObject1.getString("amount"));
                    hash.put("userAckNo", jsonObject1.getString("userAckNo"));
                    hash.put("status", jsonObject1.getString("status"));
                    NSDLApplication.recipt_map.add(hash);
                }
            }
        } catch (JSONException jx) {
            jx.printStackTrace();
        }
        parseFieldErrors(jsonObject);
        // The returned text is exactly this literal on every path that returns, so callers must
        // match it as spelled.
        return "succeess";
    }

    /*
* <p class="catalog" />
* parseGrievanceStatusRequest is used for the parsing of the grievance status list
* @param response - response
* @return - Status
* @throws JSONException - Returns the Json Exception to the android device
* */
    public String parseGrievanceStatusRequest(String response) throws JSONException{
        JSONObject jsonObject = new JSONObject(response);
        try {
            // The list is read only when the key exists and its text is not null, which is how
            // Android's getString renders a JSON null. Otherwise recipt_map keeps its old content.
            if((jsonObject.has("griDtlsFormList"))&&(!jsonObject.getString("griDtlsFormList").equalsIgnoreCase("null"))) {
                JSONArray jsonArray = jsonObject.getJSONArray("griDtlsFormList");

                // recipt_map is shared with parseAllStatusrequest, so the results of the two
                // methods replace each other.
                NSDLApplication.recipt_map.clear();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        HashMap<String, String> hash = new HashMap<>();
                        hash.put("tokenNumber", jsonObject1.getString("tokenNumber"));
                        hash.put("pran", jsonObject1.getString("pran"));
                        hash.put("crtdTmstmp", jsonObject1.getString("crtdTmstmp"));
                        hash.put("closingTmstmp", jsonObject1.getString("closingTmstmp"));
                        hash.put("closingRem", jsonObject1.getString("closingRem"));
                        hash.put("stsDesc", jsonObject1.getString("stsDesc"));
                        NSDLApplication.recipt_map.add(hash);
                    }
                }
            }
        } catch (JSONException jx) {
            jx.printStackTrace();
        }
        parseFieldErrors(jsonObject);
        return "succeess";
    }

    //for OTP:
    /**
     * <p class="catalog" />
     *
     * @param jsonResponse - Response
     * @return - The warning or the message, or "failure"
     * @throws JSONException - If the response cannot be parsed
     */
    public String parseGenerateOTPResponse(String jsonResponse) throws JSONException {
        JSONObject obj = new JSONObject(jsonResponse);
        String status = "";
        try {
            // warnCount is kept in ConstantsNew.WARN_COUNT. The values null, empty or 0 mean no
            // warning, and the server message is returned. Any other value returns warnMsg and
            // also stores it in WARN_MSG. Example: warnCount 2 returns warnMsg.
            String response = obj.getString("warnCount");
            ConstantsNew.WARN_COUNT = response;
            if (response.equalsIgnoreCase("null") || response.equalsIgnoreCase("") || response.equalsIgnoreCase(null) || response.equalsIgnoreCase("0")) {
                status = obj.getString("message");
            } else {
                status = obj.getString("warnMsg");
                ConstantsNew.WARN_MSG = obj.getString("warnMsg");
            }

            // Field errors are recorded only on this normal path.
            parseFieldErrors(obj);
            return status;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure, such as a missing warnCount or message, gives "failure".
            status = "failure";
        }
        return status;
    }

    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Response
     * @return - tierTypes list
     * @throws JSONException - It will return Json Exception
     */
    public ArrayList<String> parseTierTypeResponse(String response) throws
            JSONException {

        JSONObject jsonObject = new JSONObject(response);

        ArrayList<String> contributionTierTypes = new ArrayList<>();
        ConstantsNew.tier_types_values.clear();
        ConstantsNew.tier_types_keys.clear();
        contributionTierTypes.add("Select Tier");
        JSONObject contrTierObject = jsonObject.getJSONObject("contrTier");
        // userFullName, emailId and mobNo are required, and they are stored before the tier types
        // are read.
        ConstantsNew.FULL_NAME=jsonObject.getString("userFullName");
        ConstantsNew.EMAIL_ID=jsonObject.getString("emailId");
        ConstantsNew.MOB_NO=jsonObject.getString("mobNo");

        Iterator iterator = contrTierObject.keys();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            String value=contrTierObject.optString(name);
            contributionTierTypes.add(value);
            ConstantsNew.tier_types_keys.add(name);
        }

        // Both PFM lists are emptied here, so a reply without pfmListDetails leaves them empty.
        ConstantsNew.tts_selected_pfms.clear();
        ConstantsNew.existing_tts_pfm.clear();
        // pfmListDetails is optional: it is read only when it is present and is not a JSON null.
        if((jsonObject.has("pfmListDetails"))&&(!jsonObject.isNull("pfmListDetails"))) {
            JSONArray ary = jsonObject.getJSONArray("pfmListDetails");
            if (ary != null && ary.length()>0) {
                for (int i = 0; i < ary.length(); i++) {
                    TTS_SELECTED_PFM ptms = new TTS_SELECTED_PFM();
                    ptms.setSchName(ary.getJSONObject(i).getString("schName"));
                    ptms.setSchId(ary.getJSONObject(i).getString("schId"));
                    ptms.setPfmId(ary.getJSONObject(i).getString("pfmId"));

                    // existingPFMFlag is required on each entry and compared case-sensitively.
                    // Entries with Y go into both lists, and every entry goes into
                    // tts_selected_pfms.
                    if (ary.getJSONObject(i).get("existingPFMFlag").equals("Y")) {
                        ConstantsNew.existing_tts_pfm.add(ptms);
                    }
                    ConstantsNew.tts_selected_pfms.add(ptms);
                }
            }
        }
        parseFieldErrors(jsonObject);
        return contributionTierTypes;

    }

    public String parsesubmitrequest(String response) throws JSONException{

        // Errors are parsed before ackNo and message are read, so both keys are required even for
        // an error reply. They are stored in the withdrawal constants.
        NSDLApplication.ERR_MAP.clear();
        JSONObject jsonObject = new JSONObject(response);
        parseFieldErrors(jsonObject);
        ConstantsNew.WITHDRAWAL_ACKNO=jsonObject.getString("ackNo");
        ConstantsNew.WITHDRAWAL_MESSAGE=jsonObject.getString("message");

        // With no field errors the result is "success". Otherwise it is the first message in
        // ERR_MAP's iteration order, whatever NPS_STATUS_CODE holds.
        if (NSDLApplication.ERR_MAP.size() == 0) {
            return "success";
        } else
        if(NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")){
            return NSDLApplication.ERR_MAP.values().iterator().next();
        }
        else
        {
            return NSDLApplication.ERR_MAP.values().iterator().next();
        }
    }
    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Response
     * @return - Returns the Status
     * @throws JSONException - JSONException
     */
    public String parseWithdrawalOtp(String response) throws JSONException {

        NSDLApplication.ERR_MAP.clear();
        JSONObject jsonObject = new JSONObject(response);
        // The time value is appended whether or not the list is empty, so the list grows by one
        // entry on each call and is never cleared here. time and message are both required.
        if (NSDLApplication.withdrawal_time_stamp_list.isEmpty()) {
            NSDLApplication.withdrawal_time_stamp_list.add(jsonObject.getString("time"));

        } else {
            NSDLApplication.withdrawal_time_stamp_list.add(jsonObject.getString("time"));
        }
        Log.e("Response", NSDLApplication.withdrawal_time_stamp_list.size() + "");
        parseFieldErrors(jsonObject);
        return jsonObject.getString("message");
    }

    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Response from Server
     * @return String
     * @throws JSONException - Json Exception
     */
    public String parseWithdrawal(String response) throws JSONException {
        NSDLApplication.ERR_MAP.clear();
        JSONObject jsonObject = new JSONObject(response);
          // Field errors are read before the try, so they are recorded even if the withdrawal
          // fields are missing.
          parseFieldErrors(jsonObject);

          try{
            // tier_2_old_schemes is reused to hold the withdrawal schemes, so this call replaces
            // any tier-2 scheme list loaded earlier.
            NSDLApplication.tier_2_old_schemes.clear();
            NSDLApplication.corspondance_address.put("paoID", jsonObject.getString("paoID"));
            NSDLApplication.corspondance_address.put("subFname", jsonObject.getString("subFname"));
            // The server key is pfmID, and its value is stored under pfmId.
            NSDLApplication.corspondance_address.put("pfmId", jsonObject.getString("pfmID"));
            NSDLApplication.corspondance_address.put("pfmName", jsonObject.getString("pfmName"));


            JSONArray jsonArray = jsonObject.getJSONArray("schemeList");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                if (jsonObject1 != null) {
                    LinkedHashMap<String, String> schemeMapHash = new LinkedHashMap<String, String>();
                    schemeMapHash.put("schemeId", jsonObject1.getString("schemeId"));
                    schemeMapHash.put("schemeName", jsonObject1.getString("schemeName"));
                    // freeUnits is copied as text, and each map keeps its key insertion order.
                    schemeMapHash.put("freeUnits", jsonObject1.getString("freeUnits"));
                    schemeMapHash.put("pfmName", jsonObject1.getString("pfmName"));
                    schemeMapHash.put("pfmId", jsonObject1.getString("pfmId"));
                    NSDLApplication.tier_2_old_schemes.add(schemeMapHash);
                }
            }




            return "success";
        } catch (Exception e) {
            e.printStackTrace();
            // ERR_MAP is keyed by field name, so this returns the message of a field named
            // errorMsg, or null when no such field was reported.
            return NSDLApplication.ERR_MAP.get("errorMsg");
        }
    }

    //parseField Error added

    public static void parseFieldError(JSONObject jsonObject) throws JSONException {
        // Works like parseFieldErrors but reads the singular key fieldError. ERR_MAP is cleared
        // even when that key is missing.
        try{
            NSDLApplication.ERR_MAP.clear();
            JSONArray errorArray = jsonObject.getJSONArray("fieldError");
            if (errorArray != null && errorArray.length() != 0) {

                for (int i = 0; i < errorArray.length(); i++) {

                    JSONObject errorObject = errorArray.getJSONObject(i);
                    NSDLApplication.ERR_MAP.put(errorObject.getString("field"),errorObject.getString("errorMsg"));
                }
            }


        }
        catch (JSONException jx)
        {

        }

    }

    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Json response
     * @return - Return the status of the response
     * @throws JSONException - It will return Json Exception
     */
    public String parseReset_ipin_verifysub(String response) throws JSONException {
        // ERR_MAP is cleared and then refilled by parseFieldError from the singular fieldError
        // key. ackNo is required and is stored before the result is chosen.
        NSDLApplication.ERR_MAP.clear();
        JSONObject jsonObject = new JSONObject(response);
        parseFieldError(jsonObject);
        ConstantsNew.RESET_IPIN_ACKNO=jsonObject.getString("ackNo");
        /*check whether fieldError size is zero or not.*/
        if (NSDLApplication.ERR_MAP.size() == 0) {
            // With no errors the server message is returned; otherwise the first error in
            // iteration order is returned.
            return jsonObject.getString("message");
        } else {
            return NSDLApplication.ERR_MAP.values().iterator().next();
        }
    }

    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Response
     * @return - Status
     * @throws JSONException - Return Json Exception
     */
    public String parsesubmodverify2(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        try {
            NSDLApplication.ERR_MAP.clear();
            // forgot_reset_ipin is cleared and then filled with five keys. A missing key jumps to
            // the catch, which returns the message; if message itself is missing, the catch's
            // getString throws JSONException to the caller.
            NSDLApplication.forgot_reset_ipin.clear();
            parseFieldErrors(jsonObject);
            NSDLApplication.forgot_reset_ipin.put("message", jsonObject.getString("message"));
            NSDLApplication.forgot_reset_ipin.put("otptransNum", jsonObject.getString("otptransNum"));
            NSDLApplication.forgot_reset_ipin.put("newAadharFlag", jsonObject.getString("newAadharFlag"));
            NSDLApplication.forgot_reset_ipin.put("oldAaadhaarNumber", jsonObject.getString("oldAaadhaarNumber"));
            NSDLApplication.forgot_reset_ipin.put("newAadhaarNumber", jsonObject.getString("newAadhaarNumber"));
            if (jsonObject.getString("message") != null) {
                return jsonObject.getString("message");
            } else {
                return jsonObject.getString("message");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return jsonObject.getString("message");
        }
    }

    /**
     * <p class="catalog">Parameter</p>
     *
     * @param jsonResp - Response
     * @return - Status of the Response
     * @throws JSONException - It will return Json Exception
     */
    public static String parseAddressAsPerAadhaarSeeding(String jsonResp) throws JSONException {
        // withdrawal_submitrequest is cleared, but sub_uid_form is not, so its seven keys are
        // overwritten on each call.
        NSDLApplication.withdrawal_submitrequest.clear();
        JSONObject jsonObject = new JSONObject(jsonResp);
        NSDLApplication.aadress = jsonObject;
        try {
            NSDLApplication.withdrawal_submitrequest.put("trxnId", jsonObject.getString("trxnId"));

            // wsSubAuidMstForm must be present. Besides the copied keys, the whole object is kept
            // on subUidForm.
            JSONObject sub_uid_obj = jsonObject.getJSONObject("wsSubAuidMstForm");
            NSDLApplication.sub_uid_form.put("uidType", sub_uid_obj.getString("uidType"));
            NSDLApplication.sub_uid_form.put("auidTkn", sub_uid_obj.getString("auidTkn"));
            NSDLApplication.sub_uid_form.put("mskUid", sub_uid_obj.getString("mskUid"));
            NSDLApplication.sub_uid_form.put("otptransNum", sub_uid_obj.getString("otptransNum"));
            NSDLApplication.sub_uid_form.put("aadhaarFunc", sub_uid_obj.getString("aadhaarFunc"));
            NSDLApplication.sub_uid_form.put("vaultTrxnID", sub_uid_obj.getString("vaultTrxnID"));
            NSDLApplication.sub_uid_form.put("vaultUIDUniqueID", sub_uid_obj.getString("vaultUIDUniqueID"));
            NSDLApplication.subUidForm = sub_uid_obj;
            parseFieldErrors(jsonObject);
            return "success";

        } catch (JSONException jsonexp) {
            jsonexp.printStackTrace();
            parseFieldErrors(jsonObject);
            // On failure the message is returned, and a reply without message throws from here.
            return jsonObject.getString("message");
        }

    }
    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Response
     * @return - Returns the Status
     * @throws JSONException - JSONException
     */
    public String parseAadhaarSeedingVerify(String response) throws JSONException
    {
        // Both maps are cleared before the two flags are read. A missing flag throws to the caller
        // with ERR_MAP empty.
        NSDLApplication.ERR_MAP.clear();
        JSONObject jsonObject=new JSONObject(response);
        NSDLApplication.Aadhaar_seeding.clear();
        NSDLApplication.Aadhaar_seeding.put("seedingFlag",jsonObject.getString("seedingFlag"));
        NSDLApplication.Aadhaar_seeding.put("modificationFlag",jsonObject.getString("modificationFlag"));
        parseFieldErrors(jsonObject);
        return "success";
    }

    public String parse_Reset_ipin_otp(String jsonResponse)throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonResponse);
        Exception e;
        // Always returns "success". A missing key leaves resetipin_otp partly filled and skips
        // parseFieldErrors, so ERR_MAP keeps the previous reply's errors.
        try {
            NSDLApplication.resetipin_otp.clear();
            NSDLApplication.resetipin_otp.put("ackNo", jsonObject.getString("ackNo"));
            NSDLApplication.resetipin_otp.put("userID", jsonObject.getString("userID"));
            NSDLApplication.resetipin_otp.put("subName", jsonObject.getString("subName"));
            NSDLApplication.resetipin_otp.put("subFatherName", jsonObject.getString("subFatherName"));
            NSDLApplication.resetipin_otp.put("subDob", jsonObject.getString("subDob"));
            NSDLApplication.resetipin_otp.put("message", jsonObject.getString("message"));
            NSDLApplication.resetipin_otp.put("captTimestamp", jsonObject.getString("captTimestamp"));

            parseFieldErrors(jsonObject);
        } catch (Exception ex) {
            e = ex;
            e.printStackTrace();
        }
        return "success";
    }

    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Response
     * @param nsdl - Activity
     * @return - Returns the status
     * @throws JSONException - JSONException
     */
    public String createDownloadedFile(String response, android.app.Activity nsdl) throws JSONException {
        // NSDLApplication.DOWNLOAD_FILE_TYPE picks the JSON key and the file name. E-Pran-View
        // reads ePranData into e-PRAN_ plus the timestamp, Enquiry/Grievance reads
        // grievancePdfData into Grievance_Statement plus the timestamp, and anything else reads
        // buffer into ACK_NO plus .pdf. Once the JSON is parsed, every exit resets
        // DOWNLOAD_FILE_TYPE to empty.
        JSONObject jsonObject=new JSONObject(response);

        String timestamp="";
        try {
            // Seconds since the epoch as text. For example, 12345678 milliseconds give 12345, so
            // two downloads in the same second get the same name.
            timestamp = Long.valueOf(System.currentTimeMillis()/1000).toString();

            if(NSDLApplication.DOWNLOAD_FILE_TYPE.equalsIgnoreCase("E-Pran-View")){
                    // An empty string, a single space or the text null count as no data and give
                    // "failure". A missing key throws and is caught below, which also gives
                    // "failure".
                    if(jsonObject.getString("ePranData").equalsIgnoreCase("")||jsonObject.getString("ePranData").equalsIgnoreCase(" ")
                            ||jsonObject.getString("ePranData").equalsIgnoreCase(null)||jsonObject.getString("ePranData").equalsIgnoreCase("null")) {
                        NSDLApplication.DOWNLOAD_FILE_TYPE="";
                        return "failure";
                    }
                else {
                    // Decodes with NO_WRAP. Text that is not valid Base64 throws
                    // IllegalArgumentException, which is caught by the generic handler.
                    bytes = Base64.decode(jsonObject.getString("ePranData"), Base64.NO_WRAP);
                        // On R and later the folder is NPS inside the app's own external Downloads
                        // directory. On earlier versions it is NPS at the root of shared external
                        // storage. mkdir creates only that last level.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            File directory = new File(nsdl.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS");
                            if (!directory.exists()) {
                                directory.mkdir();
                            }
                            data = new File(directory, "e-PRAN_" + timestamp + ".pdf");
                        } else {
                            File directory = new File(Environment.getExternalStorageDirectory().getPath(), "NPS");
                            if (!directory.exists()) {
                                directory.mkdir();
                            }
                            data = new File(directory, "e-PRAN_" + timestamp + ".pdf");
                        }

                }

            }else if(NSDLApplication.DOWNLOAD_FILE_TYPE.equalsIgnoreCase("Enquiry/Grievance")){
                if(jsonObject.getString("grievancePdfData").equalsIgnoreCase("")||jsonObject.getString("grievancePdfData").equalsIgnoreCase(" ")
                        ||jsonObject.getString("grievancePdfData").equalsIgnoreCase(null)||jsonObject.getString("grievancePdfData").equalsIgnoreCase("null")) {
                    NSDLApplication.DOWNLOAD_FILE_TYPE="";
                    return "failure";
                }
                else {
                    bytes = Base64.decode(jsonObject.getString("grievancePdfData"), Base64.NO_WRAP);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        File directory = new File(nsdl.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS");
                        if (!directory.exists()) {
                            directory.mkdir();
                        }
                        data = new File(directory, "Grievance_Statement" + timestamp + ".pdf");
                    } else {
                        File directory = new File(Environment.getExternalStorageDirectory().getPath(), "NPS");
                        if (!directory.exists()) {
                            directory.mkdir();
                        }
                        data = new File(directory, "Grievance_Statement" + timestamp + ".pdf");
                    }
                }
            }
            else {
                if(jsonObject.getString("buffer").equalsIgnoreCase("")||jsonObject.getString("buffer").equalsIgnoreCase(" ")
                        ||jsonObject.getString("buffer").equalsIgnoreCase(null)||jsonObject.getString("buffer").equalsIgnoreCase("null")) {
                    NSDLApplication.DOWNLOAD_FILE_TYPE="";
                    return "failure";
                }
                else {
                    bytes = Base64.decode(jsonObject.getString("buffer"), Base64.NO_WRAP);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        File directory = new File(nsdl.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS");
                        if (!directory.exists()) {
                            directory.mkdir();
                        }
                        // ACK_NO must already hold the acknowledgement number, as set by
                        // parseUpdateSchemeResponse or parseAdreessUpdateresponse, because it
                        // names the receipt file.
                        data = new File(directory, ConstantsNew.ACK_NO + ".pdf");
                    } else {
                        File directory = new File(Environment.getExternalStorageDirectory().getPath(), "NPS");
                        if (!directory.exists()) {
                            directory.mkdir();
                        }
                        data = new File(directory, ConstantsNew.ACK_NO + ".pdf");
                    }


                }
            }

            // The bytes are written to the chosen file first. FileOutputStream truncates an
            // existing file of the same name.
            OutputStream out = new FileOutputStream(data);

            out.write(bytes);
                out.close();
                // On Q and later the same bytes are also saved under Download/NPS through
                // MediaStore, named with the timestamp followed by the file type, for example
                // 12345E-Pran-View.pdf.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    savePDFFile(nsdl, bytes, "application/pdf", timestamp + NSDLApplication.DOWNLOAD_FILE_TYPE + ".pdf", "NPS");
                }

            String type = null;
            MimeTypeMap mime=MimeTypeMap.getSingleton();
            // The extension is the text after the first dot of the file name. For example,
            // e-PRAN_12345.pdf gives pdf, which MimeTypeMap maps to application/pdf.
            type=mime.getMimeTypeFromExtension(data.getName().substring(data.getName().indexOf(".")+1));

            // The authority is the package name plus .provider, and the file must lie under a path
            // that this FileProvider declares. Otherwise getUriForFile throws, and the method
            // returns "failure" after the file was written.
            Uri install= FileProvider.getUriForFile(nsdl,nsdl.getApplicationContext().getPackageName()+".provider",data);
            Intent intent = new Intent(Intent.ACTION_VIEW, install);
            intent.setDataAndType(install, type);

            BitmapFactory.decodeResource(nsdl.getResources(),
                    R.drawable.nps_logo_notification);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The view intent gets read permission on the content URI and is set to start as a new
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android S on, a PendingIntent must state its mutability, hence
                // FLAG_IMMUTABLE on that branch.
                PendingIntent pendingIntent = PendingIntent.getActivity(nsdl, 0,
                        intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                PendingIntent pendingIntent = PendingIntent.getActivity(nsdl, 0,
                        intent, PendingIntent.FLAG_ONE_SHOT);
            }

            /*Notification Call*/
            try {
                // The notification is built from the file in data. A failure here is caught, so
                // the download still reports "success".
                NotificationUtils notify = new NotificationUtils(nsdl.getBaseContext(),data);
                Notification.Builder nb;

                // The notification title and text follow the same file-type choice as the file
                // name above.
                if(NSDLApplication.DOWNLOAD_FILE_TYPE.equalsIgnoreCase("E-Pran-View")){
                    nb = notify.getAndroidChannelNotification("e-PRAN Downloaded", "e-PRAN_"+timestamp + ".pdf");
                }
                else if(NSDLApplication.DOWNLOAD_FILE_TYPE.equalsIgnoreCase("Enquiry/Grievance")){
                    nb = notify.getAndroidChannelNotification("Grievance_Statement", timestamp + ".pdf");
                }
                else {
                    nb = notify.getAndroidChannelNotification("Recipt Downloaded", ConstantsNew.ACK_NO + ".pdf");
                }
                // Every download in this class uses notification id 101, so a new download notice
                // replaces the previous one.
                notify.getManager().notify(101, nb.build());
            }catch (Exception ex1){
                ex1.printStackTrace();
            }

            // Field errors are recorded only after a successful download.
            parseFieldErrors(jsonObject);
            NSDLApplication.DOWNLOAD_FILE_TYPE = "";
            return  "success";
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        NSDLApplication.DOWNLOAD_FILE_TYPE = "";
        // Reached only through the catches. The file may already exist if the failure came after
        // the write.
        return "failure";
    }
    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Response
     * @param nsdl - Activity
     * @return - Returns the Status
     * @throws JSONException - JSONException
     */
    public String createGrievancePdfFile(String response, android.app.Activity nsdl) throws JSONException {
        // Saves grievancePdfData without reading DOWNLOAD_FILE_TYPE and without the MediaStore
        // copy. Its bytes and data are locals, so the fields of the same names keep their values.
        JSONObject jsonObject=new JSONObject(response);
        byte[] bytes;
        File data=null;
        String timestamp="";
        try {
            timestamp = Long.valueOf(System.currentTimeMillis()/1000).toString();
            // A missing or invalid grievancePdfData is caught below and gives "failure". No
            // blank-value test runs first, unlike createDownloadedFile.
            bytes = Base64.decode(jsonObject.getString("grievancePdfData"), Base64.NO_WRAP);
            // This uses the same per-version NPS folders as the other downloads.
            File directory;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                directory = new File(nsdl.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS");
            } else {
                directory = new File(Environment.getExternalStorageDirectory().getPath(), "NPS");
            }
            if (!directory.exists()) {
                directory.mkdir();
            }
            // There is no separator before the seconds value, so the name looks like
            // Grievance_Statement12345.pdf.
            data = new File(directory, "Grievance_Statement" + timestamp + ".pdf");

            OutputStream out = new FileOutputStream(data);
            out.write(bytes);

            out.close();

            String type = null;
            MimeTypeMap mime=MimeTypeMap.getSingleton();
            type=mime.getMimeTypeFromExtension(data.getName().substring(data.getName().indexOf(".")+1));

            Uri install= FileProvider.getUriForFile(nsdl,nsdl.getApplicationContext().getPackageName()+".provider",data);
            Intent intent = new Intent(Intent.ACTION_VIEW, install);
            intent.setDataAndType(install, type);

            BitmapFactory.decodeResource(nsdl.getResources(),
                    R.drawable.nps_logo_notification);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent pendingIntent = PendingIntent.getActivity(nsdl, 0,
                        intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                PendingIntent pendingIntent = PendingIntent.getActivity(nsdl, 0,
                        intent, PendingIntent.FLAG_ONE_SHOT);
            }

            /*Notification Call*/
            try {
                NotificationUtils notify = new NotificationUtils(nsdl.getBaseContext(),data);
                Notification.Builder nb;
                // This notice uses the title Statement Downloaded and id 101, replacing any
                // earlier download notice.
                nb = notify.getAndroidChannelNotification("Statement Downloaded", "Grievance_Statement"+ timestamp + ".pdf");
                notify.getManager().notify(101, nb.build());
            }catch (Exception ex1){
                ex1.printStackTrace();
            }

            parseFieldErrors(jsonObject);
            return  "success";
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "failure";
    }

    /**
     * <p class="catalog" />
     * encryption of content values
     * @param cv - content values
     * @return - cv
     */

    public ContentValues getEncryptedCv(ContentValues cv) {
        // Returns a new ContentValues with the same keys and leaves the input unchanged. Each
        // value is turned into text with toString before encryption, so a long id 7 is encrypted
        // as the text 7.
        ContentValues cvtemp = new ContentValues();
        try{
            // The outer catch guards only the loop itself, since per-key failures are handled
            // inside it.
            for (String key : cv.keySet()) {
                try {
                    // This needs viewUtils to be set first; the parse methods that call this
                    // assign it from their Activity. A null value, a null viewUtils or any other
                    // encryption failure stores "" under the same key.
                    cvtemp.put(key, viewUtils.encrypt(cv.get(key).toString()));
                } catch (Exception ex) {
                    cvtemp.put(key, "");
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // The result never contains nulls. Each value is encrypted text or "".
        return cvtemp;
    }
    /**
     * This Method parses the VID verification response into the VID lists and field errors.
     *
     * @param jsonResponse a string response which is sent by web service.
     * @return the given response
     */
    public String parseVerifyVidResponse(String jsonResponse)
            throws JSONException {
        // The outcome is driven by NSDLApplication.NPS_STATUS_CODE, which must already hold this
        // reply's status code. 99997 copies fieldErrors into ERR_LIST, 0 loads the VID data, and
        // any other code leaves the lists just cleared. A missing key is caught and logged, and
        // entries read before it are kept.
        JSONObject jsonObject = new JSONObject(jsonResponse);
        try {
            // VID_DOB, the three VID collections and ERR_LIST are reset first, so no earlier
            // reply's data survives.
            NSDLApplication.VID_DOB = "";
            NSDLApplication.vidAllowedTierList.clear();
            NSDLApplication.getVidReqStsList.clear();
            NSDLApplication.vidDeclrationArray.clear();
            NSDLApplication.ERR_LIST.clear();

            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                if (jsonObject.getJSONArray("fieldErrors") != null) {
                    JSONArray errorArray = jsonObject.getJSONArray("fieldErrors");
                    if (errorArray != null) {

                        for (int i = 0; i < errorArray.length(); i++) {

                            JSONObject errorObject = errorArray.getJSONObject(i);
                            HashMap<String, String> hash = new HashMap<>();
                            hash.put("field", errorObject.getString("field"));
                            hash.put("errorMsg", errorObject.getString("errorMsg"));

                            NSDLApplication.ERR_LIST.add(hash);
                        }
                    }
                }
            }

            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {

                // dob is required on the success path, and a JSON null is stored as the text null.
                if (jsonObject.getString("dob") != null) {
                    NSDLApplication.VID_DOB = jsonObject.getString("dob");
                }
                // Each consent text goes into vidDeclrationArray in array order.
                if (jsonObject.getJSONArray("consentList") != null) {
                    JSONArray jsonArray = jsonObject.getJSONArray("consentList");
                    for (int i = 0; i < jsonArray.length(); i++)
                        NSDLApplication.vidDeclrationArray.add(jsonArray.getString(i));
                }
                // allowedTierList maps tier ids to names and is copied pair by pair into
                // vidAllowedTierList.
                if (jsonObject.getJSONObject("allowedTierList") != null) {

                    JSONObject tierList = jsonObject.getJSONObject("allowedTierList");
                    if (tierList != null) {
                        Iterator iterator = tierList.keys();
                        while (iterator.hasNext()) {
                            String id = (String) iterator.next();
                            String name = tierList.optString(id);

                            NSDLApplication.vidAllowedTierList.put(id, name);
                        }


                    }
                }
                // Each vidReqStsList entry needs all six keys. A missing one stops the loop, and
                // the entries already added are kept.
                if (jsonObject.getJSONArray("vidReqStsList") != null) {
                    JSONArray vidarray = jsonObject.getJSONArray("vidReqStsList");
                    if (vidarray != null) {

                        for (int i = 0; i < vidarray.length(); i++) {
                            JSONObject jobj = vidarray.getJSONObject(i);
                            VidReqStsList vlist = new VidReqStsList();
                            vlist.setAckId(jobj.getString("ackId"));
                            vlist.setTierType(jobj.getString("tierType"));
                            vlist.setDefIfscCode(jobj.getString("defIfscCode"));
                            vlist.setVirtualAccNum(jobj.getString("virtualAccNum"));
                            vlist.setAckGenDt(jobj.getString("ackGenDt"));
                            vlist.setStatusDesc(jobj.getString("statusDesc"));

                            NSDLApplication.getVidReqStsList.add(vlist);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("Response", ex.getLocalizedMessage());
        }
        // The input is returned unchanged, so callers read the results from NSDLApplication.
        return jsonResponse;
    }
    /**
     * This Method parses the VID request status response into the VID request list and field errors.
     *
     * @param jsonResponse a string response which is sent by web service.
     * @return the given response
     */
    public String parseStatusViewVidResponse(String jsonResponse)
            throws JSONException {
        // Follows the same status-code rule as parseVerifyVidResponse, but only the request status
        // list and ERR_LIST are reset and filled.
        JSONObject jsonObject = new JSONObject(jsonResponse);
        try {
            NSDLApplication.getVidReqStsList.clear();
            NSDLApplication.ERR_LIST.clear();

            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                if (jsonObject.getJSONArray("vidReqStsList") != null) {

                    JSONArray vidarray = jsonObject.getJSONArray("vidReqStsList");
                    if (vidarray != null) {
                        for (int i = 0; i < vidarray.length(); i++) {
                            JSONObject jobj = vidarray.getJSONObject(i);
                            VidReqStsList vlist = new VidReqStsList();
                            vlist.setAckId(jobj.getString("ackId"));
                            vlist.setTierType(jobj.getString("tierType"));
                            vlist.setDefIfscCode(jobj.getString("defIfscCode"));
                            vlist.setVirtualAccNum(jobj.getString("virtualAccNum"));
                            vlist.setAckGenDt(jobj.getString("ackGenDt"));
                            vlist.setStatusDesc(jobj.getString("statusDesc"));
                            NSDLApplication.getVidReqStsList.add(vlist);
                        }
                    }
                }

            }
            // The error branch runs after the data branch, and only one of the two codes can
            // match.
            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                if (jsonObject.getJSONArray("fieldErrors") != null) {
                    JSONArray errorArray = jsonObject.getJSONArray("fieldErrors");
                    if (errorArray != null) {

                        for (int i = 0; i < errorArray.length(); i++) {

                            JSONObject errorObject = errorArray.getJSONObject(i);
                            HashMap<String, String> hash = new HashMap<>();
                            hash.put("field", errorObject.getString("field"));
                            hash.put("errorMsg", errorObject.getString("errorMsg"));

                            NSDLApplication.ERR_LIST.add(hash);
                        }
                    }
                }
            }


        } catch (Exception ex) {
            Log.e("Response", ex.getLocalizedMessage());
        }
        return jsonResponse;
    }

    /**
     * This Method parses the VID submit response into the acknowledgement list and field errors.
     *
     * @param jsonResponse a string response which is sent by web service.
     * @return the given response
     */
    public String parseSubmitVidResponse(String jsonResponse)
            throws JSONException {
        // Status 99997 fills ERR_LIST from fieldErrors, and status 0 copies the ackList object
        // into NSDLApplication.ackList as id and value pairs. Both collections are cleared first.
        JSONObject jsonObject = new JSONObject(jsonResponse);
        try {
            NSDLApplication.ackList.clear();
            NSDLApplication.ERR_LIST.clear();

            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                if (jsonObject.getJSONArray("fieldErrors") != null) {
                    JSONArray errorArray = jsonObject.getJSONArray("fieldErrors");
                    if (errorArray != null) {

                        for (int i = 0; i < errorArray.length(); i++) {

                            JSONObject errorObject = errorArray.getJSONObject(i);
                            HashMap<String, String> hash = new HashMap<>();
                            hash.put("field", errorObject.getString("field"));
                            hash.put("errorMsg", errorObject.getString("errorMsg"));

                            NSDLApplication.ERR_LIST.add(hash);
                        }
                    }
                }
            }
            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                if (jsonObject.getJSONObject("ackList") != null) {

                    JSONObject tierList = jsonObject.getJSONObject("ackList");
                    if (tierList != null) {
                        Iterator iterator = tierList.keys();
                        while (iterator.hasNext()) {
                            String id = (String) iterator.next();
                            String name = tierList.optString(id);

                            NSDLApplication.ackList.put(id, name);
                        }


                    }
                }
            }

        } catch (Exception ex) {
            Log.e("Response", ex.getLocalizedMessage());
        }
        return jsonResponse;
    }
    /**
     * Saves the Base64 encoded statement as a PDF file and shows a download notification.
     *
     * @param response Base64 encoded PDF data.
     * @param title name of the file, without extension.
     * @return status of the operation
     */
    public String downloadSOT(String response,String title,Context nsdl) throws JSONException {

        // Fails fast on a null response
        response.equalsIgnoreCase("");

        // The response string itself is the Base64 PDF, not JSON. title names the file title.pdf,
        // so a second download with the same title overwrites the first.
        String timestamp = "";
        try {
            timestamp = Long.valueOf(System.currentTimeMillis()/1000).toString();
            bytes = Base64.decode(response, Base64.NO_WRAP);
            // Uses the same per-version folder choice as the other downloads: app-specific
            // Downloads on R and later, shared external storage before.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
                File directory = new File(nsdl.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS");
                if (!directory.exists()) {
                    directory.mkdir();
                }
                data = new File(directory, title  + ".pdf");
            }
            else {
                File directory = new File(Environment.getExternalStorageDirectory().getPath(), "NPS");
                if (!directory.exists()) {
                    directory.mkdir();
                }
                data = new File(directory, title  + ".pdf");
            }
            // The full path of the target file is logged at error level.
            Log.e("Response",data.getAbsolutePath());

            OutputStream out = new FileOutputStream(data);
            out.write(bytes);

            out.close();
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                // The MediaStore copy uses title alone as its display name, without the .pdf that
                // the file name gets.
                savePDFFile(nsdl, bytes, "application/pdf", title, "NPS");
            }

            String type = null;
            MimeTypeMap mime=MimeTypeMap.getSingleton();
            type=mime.getMimeTypeFromExtension(data.getName().substring(data.getName().indexOf(".")+1));

            Uri install=FileProvider.getUriForFile(nsdl,nsdl.getApplicationContext().getPackageName()+".provider",data);
            Intent intent = new Intent(Intent.ACTION_VIEW, install);
            intent.setDataAndType(install, type);

            BitmapFactory.decodeResource(nsdl.getResources(),
                    R.drawable.nps_logo_notification);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent pendingIntent = PendingIntent.getActivity(nsdl, 0,
                        intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                PendingIntent pendingIntent = PendingIntent.getActivity(nsdl, 0,
                        intent, PendingIntent.FLAG_ONE_SHOT);
            }

            /*Notification Call*/
            try {
                // nsdl is a Context here, not an Activity, so it goes to NotificationUtils
                // directly.
                NotificationUtils notify = new NotificationUtils(nsdl,data);
                Notification.Builder nb;
                nb = notify.getAndroidChannelNotification("Statement Downloaded", title);
                notify.getManager().notify(101, nb.build());
            }catch (Exception ex1){
                Log.e("Response",ex1.getMessage());
                ex1.printStackTrace();
            }
            return "success";
        } catch (IOException ex) {
            ex.printStackTrace();
            return "failure";
        } catch (Exception ex) {
            ex.printStackTrace();
            return "failure";
        }
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private Uri savePDFFile(@NonNull final Context context, @NonNull byte[] bytes, @NonNull final String mimeType, @NonNull final String displayName, @Nullable final String subFolder) throws IOException {
        // Environment.DIRECTORY_DOWNLOADS is Download, so with subFolder NPS the entry goes to
        // Download/NPS. An empty or null subFolder leaves it directly in Download.
        String relativeLocation = Environment.DIRECTORY_DOWNLOADS;
        if (!TextUtils.isEmpty(subFolder)) {
            relativeLocation += File.separator + subFolder;
        }
        final ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
        contentValues.put(MediaStore.MediaColumns.TITLE, "SomeName");
        // DATE_ADDED is in seconds while DATE_TAKEN is in milliseconds. For example, 12345678
        // milliseconds give 12345 and 12345678.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
        final ContentResolver resolver = context.getContentResolver();
        OutputStream stream = null;
        Uri uri = null;
        try {
            final Uri contentUri = MediaStore.Files.getContentUri("external");
            // A new entry in the external files collection is created from these values, and uri
            // points at it.
            uri = resolver.insert(contentUri, contentValues);
            try {
                // The bytes are written through a file descriptor opened for writing. A failure
                // here is only printed, so the entry remains and the method goes on.
                ParcelFileDescriptor pfd =
                        context.getContentResolver().openFileDescriptor(uri, "w");
                FileOutputStream fileOutputStream =
                        new FileOutputStream(pfd.getFileDescriptor());
                fileOutputStream.write(bytes);
                fileOutputStream.close();
                pfd.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            contentValues.clear();
            // Setting IS_PENDING to 0 makes the entry visible to other apps.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, contentValues, null, null);
            // The "wa" stream writes nothing and is closed in finally. A null stream is treated as
            // failure.
            stream = resolver.openOutputStream(uri, "wa");
            if (stream == null) {
                throw new IOException("Failed to get output stream.");
            }
            return uri;
        } catch (IOException e) {
            // Don't leave an orphan entry in the MediaStore
            resolver.delete(uri, null, null);
            // The IOException is rethrown after the delete, so callers see the failure and return
            // "failure".
            throw e;
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }
    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Response
     * @return - Returns the Status
     * @throws JSONException - JSONException
     */
    public String parsePanStatusRequest(String response) throws JSONException{
        JSONObject jsonObject = new JSONObject(response);
        try {
            // pan_recipt_map is cleared only after panStsViewForm is found, so a reply without it
            // keeps the previous entries. Field errors are parsed in every case.
            JSONArray jsonArray = jsonObject.getJSONArray("panStsViewForm");
            NSDLApplication.pan_recipt_map.clear();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    // Each row also carries docName and docPath. A row missing any of the five
                    // keys stops the loop.
                    HashMap<String, String> hash = new HashMap<>();
                    hash.put("ackNo", jsonObject1.getString("ackNo"));
                    hash.put("reqDate", jsonObject1.getString("reqDate"));
                    hash.put("status", jsonObject1.getString("status"));
                    hash.put("docName", jsonObject1.getString("docName"));
                    hash.put("docPath", jsonObject1.getString("docPath"));
                    NSDLApplication.pan_recipt_map.add(hash);
                }
            }
        } catch (JSONException jx) {
            jx.printStackTrace();
        }
        parseFieldErrors(jsonObject);
        return "succeess";
    }

    /**
     * <p class="catalog">Parameters</p>
     *
     * @param response - Base64 encoded PDF data
     * @param fileName - Name used for the saved download and the notification
     * @param nsdl - Activity Context
     * @return - Returns the Status
     * @throws JSONException - JSONException
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public String generatePDF(String response, String fileName, Activity nsdl) throws JSONException {
        // Fails fast on a null response
        response.equalsIgnoreCase("");

        // Follows the same flow as downloadSOT, but names the file Form plus the timestamp.
        // fileName is used only for the MediaStore copy and for the notification text.
        String timestamp = "";
        try {
            timestamp = Long.valueOf(System.currentTimeMillis()/1000).toString();
            bytes = Base64.decode(response, Base64.NO_WRAP);

            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
                File directory = new File(nsdl.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS");
                if (!directory.exists()) {
                    directory.mkdir();
                }
                data = new File(directory, "Form" + timestamp + ".pdf");
            }
            else {
                File directory = new File(Environment.getExternalStorageDirectory().getPath(), "NPS");
                if (!directory.exists()) {
                    directory.mkdir();
                }
                data = new File(directory, "Form" + timestamp + ".pdf");
            }

            OutputStream out = new FileOutputStream(data);
            out.write(bytes);

            out.close();
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                // The MediaStore display name is the timestamp followed by fileName, for example
                // 12345Statement for fileName Statement.
                savePDFFile(nsdl, bytes, "application/pdf", timestamp + fileName, "NPS");
            }

            String type = null;
            MimeTypeMap mime=MimeTypeMap.getSingleton();
            type=mime.getMimeTypeFromExtension(data.getName().substring(data.getName().indexOf(".")+1));

            Uri install=FileProvider.getUriForFile(nsdl,nsdl.getApplicationContext().getPackageName()+".provider",data);
            Intent intent = new Intent(Intent.ACTION_VIEW, install);
            intent.setDataAndType(install, type);

            BitmapFactory.decodeResource(nsdl.getResources(),
                    R.drawable.nps_logo_notification);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent pendingIntent = PendingIntent.getActivity(nsdl, 0,
                        intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                PendingIntent pendingIntent = PendingIntent.getActivity(nsdl, 0,
                        intent, PendingIntent.FLAG_ONE_SHOT);
            }

            /*Notification Call*/
            try {
                // This notice uses the title Form Downloaded and the shared id 101, so it replaces
                // any earlier download notice.
                NotificationUtils notify = new NotificationUtils(nsdl.getBaseContext(),data);
                Notification.Builder nb;
                nb = notify.getAndroidChannelNotification("Form Downloaded", fileName);
                notify.getManager().notify(101, nb.build());
            }catch (Exception ex1){
                Log.e("Response",ex1.getMessage());
                ex1.printStackTrace();
            }
            return "success";
        } catch (IOException ex) {
            ex.printStackTrace();
            return "failure";
        } catch (Exception ex) {
            ex.printStackTrace();
            return "failure";
        }
    }
}
