/*
 * Holds process-wide state as public static fields on an Application subclass, so any screen can
 * read and write values such as the session, PRAN, tier holdings, error maps and per-form data
 * without passing them along. Nothing here fills or clears these fields; they start empty, zero,
 * false or null and keep whatever other code stores in them for the life of the process. Because
 * they are shared, a value written by one screen is what the next one reads, so the order in which
 * screens set and read them matters.
 */
package nps.nps;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import nps.model.PFM;
import nps.model.VidReqStsList;

import org.json.JSONObject;

public class NSDLApplication extends Application {
	
	/**
	 * These six strings have no initializer, so they are null until assigned, unlike the later
	 * fields that start as empty strings; reads must allow for null.
	 */
	public static String NPS_SALT_PAN_UPDATE ;
	public static String NPS_SALT_ADDRESS_UPDATE ;
	public static String NPS_SALT_FORGET_PASSWORD ;
	public static String NPS_STATUS_CODE ;
	public static String NPS_STATUS_CODE_SCHEME ;
	public static String NPS_STATUS_DESCRIPTION ;


	/**
	 * LinkedHashMap keeps each row's keys in insertion order, so iterating a row returns its
	 * fields in the order they were put.
	 */
	public static ArrayList<LinkedHashMap<String, String>> soterdList = new ArrayList<LinkedHashMap<String, String>>();
	public static ArrayList<LinkedHashMap<String, String>> tier_1_current_schemes = new ArrayList<>();
	public static ArrayList<LinkedHashMap<String, String>> tier_1_old_schemes = new ArrayList<>();

	public static ArrayList<LinkedHashMap<String, String>> tier_2_current_schemes = new ArrayList<>();
	public static ArrayList<LinkedHashMap<String, String>> tier_2_old_schemes = new ArrayList<>();

	/**
	 * Plain HashMap, so iterating these maps gives no fixed key order.
	 */
	public static HashMap <String,String> resetipin_otp=new HashMap<>();
	public static ArrayList<HashMap<String,String>> recipt_map=new ArrayList<>();
	public static HashMap <String,String> recipt_data_one_row=new HashMap<>();
	public static HashMap <String,String> permanent_address =new HashMap<>();
	public static HashMap <String,String> sub_uid_form =new HashMap<>();
	public static HashMap <String,String> Aadhaar_seeding=new HashMap<>();
	public static HashMap <String,String> withdrawal_submitrequest=new HashMap<>();
	public static HashMap <String,String> forgot_reset_ipin=new HashMap<>();
	public static HashMap <String,String> corspondance_address =new HashMap<>();
	public static HashMap <String,String> PAYMENT_DETAIL_MAP =new HashMap<>();

	public static HashMap<String, String> tax_calculation = new HashMap<>();
	public static ArrayList<HashMap<String,String>> pan_recipt_map=new ArrayList<>();
	public static JSONObject aadress=new JSONObject();
	public static JSONObject subUidForm=new JSONObject();
	/**
	 * Fields declared in an interface are implicitly public, static and final; the codes are kept
	 * as strings, so they are compared with equals rather than as numbers.
	 */
	public interface Err_CODES
	{
		public static final String ERR_CODE_0="0";
		public static final String ERR_CODE_1005="1005";
		public static final String ERR_CODE_1008="1008";
		public static final String ERR_CODE_1014="1014";
		public static final String ERR_CODE_99995="99995";
		public static final String ERR_CODE_99996="99996";
	}



	/**
	 * These start as empty strings, so a read before assignment gets empty text rather than null.
	 */
	public static String sessionId = "";
	public static String NEW_USER_FLAG = "";
	public static String mUSER_ID = "";
	public static String PRAN = "";
	public static String page_log = "";
	public static String OPT_PAGE = "";
	public static String AMT_IN_TRNSIT_Tier1 = "";
	/**
	 * Unlike its string neighbours this is an int, starting at 0.
	 */
	public static int TIER_TOTAL = 0;
	public static String TOTAL_HOLDINGS_Tier1 = "";
	public static String NAV_DATE_TIER1 = "";
	public static String NAV_DATE_TIER2 = "";
	public static String AMT_IN_TRNSIT_Tier2 = "";
	public static String TOTAL_HOLDINGS_Tier2 = "";
	public static String msg_tier1 = "";
	public static String msg_tier2 = "";
	public static String prevAck_tier1 = "";
	public static String prevAck_tier2 = "";
	public static String captureDate_tier1 = "";
	public static String captureDate_tier2 = "";
	public static String message_tier1 = "";
	public static String message_tier2 = "";
	public static String status_desc_tier1 = "";
	public static String status_desc_tier2 = "";
	public static String SOT_FLAG = "";
	public static String DOB = "";
	public static String SECTOR_FLAG = "";
	public static String APP_VERSION = "";
	public static String SOT_MESSAGE = "";
	/**
	 * new String() is also empty but a distinct object, so it equals an empty literal while not
	 * being the same reference.
	 */
	public static String CONTACT_UPDATE_FLAG = new String();

	public static HashMap<String,String> MESSAGE = new HashMap<String,String>();
	public static ArrayList<HashMap<String,String>> ERR_LIST = new ArrayList<HashMap<String,String>>();
	public static HashMap<String,String> ERR_MAP=new HashMap<>();
	public static HashMap<String,String> ERR_MAP_tier1=new HashMap<>();
	public static HashMap<String,String> ERR_MAP_tier2=new HashMap<>();
	public static String Message= "";
	/**
	 * Unlike the surrounding fields, this one starts non-empty, holding the text verFlag.
	 */
	public static String APP_UPDATE = "verFlag" ;
	public static String APP_UPDATE_FLAG = "";

	/**
	 * The element type is a raw HashMap, so values read from these maps come back as Object and
	 * need casts.
	 */
	public static ArrayList<HashMap> loginList = new ArrayList<HashMap>();
	public static ArrayList<LinkedHashMap<String,String>> tier_1_list= new ArrayList<LinkedHashMap<String,String>>();
	public static ArrayList<String> notification_list = new ArrayList<String>();
	public static ArrayList<String> downtime_msg_list = new ArrayList<String>();
	public static ArrayList<String> contribution_msg_list = new ArrayList<String>();
	public static ArrayList<LinkedHashMap<String,String>> tier_2_list= new ArrayList<LinkedHashMap<String,String>>();
	/**
	 * A two-level structure: each element is itself a list of string maps.
	 */
	public static ArrayList<ArrayList<HashMap<String,String>>> last_transaction_list= new ArrayList<ArrayList<HashMap<String,String>>>();

	public static String DOWNLOAD_FILE_TYPE = "";

	public static String SELECTED_TIER = "";

	public static String VID_DOB = "";
	public static String VID_IS_FROM_POP_UP = "";
	public static List<VidReqStsList> getVidReqStsList =  new ArrayList<>();
	public static List<String> vidDeclrationArray = new ArrayList<>();
	/**
	 * Written with its full package name, but the same HashMap type as the imported one.
	 */
	public static java.util.HashMap<String, String> ackList = new HashMap<String, String>();
	public static java.util.HashMap<String, String> vidAllowedTierList = new HashMap<String, String>();

	public static ArrayList<String> withdrawal_time_stamp_list=new ArrayList<String>();
	/**
	 * Starts false and changes only when other code assigns it.
	 */
	public static boolean isWithdrawalRequestTwice=false;
	
	public static List<PFM> existingPfmList= new ArrayList<PFM>();
	public static String ADDRESS_SUB_NRIFLAG="";




}
