/*
 * Holds the shared string keys, table names, endpoint paths and a few device values the app uses,
 * grouped into nested interfaces by feature so callers write Constants.SOH.PRAN or
 * Constants.WebService_Methods.LOGIN. Most members are literal strings that serve as map or
 * request field names, header names, database table and column names, or relative service paths.
 * Because interface fields are implicitly public static final, every literal-initialized one is a
 * compile-time constant that the compiler copies into each class reading it, so changing a value
 * means recompiling those readers. A few members are instead built when the interface is
 * initialized: the notification folder and file path from external storage, three String objects
 * in Contact, and a list in Security. There are no methods, so no call order is needed; the only
 * runtime state is those initialized fields.
 */
package nps.utils;

import android.os.Environment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Nested interfaces here are implicitly static, and their fields public static final, so the
 * public static final modifiers written on each member add nothing. A class that implements
 * Constants gets every top-level field in scope by simple name; nested groups are still reached as
 * TIER.X, SOH.X and so on.
 */
public interface Constants {
	
    /**
     * USER_AGENT and mobDeviceOS hold the same text but are separate constants, so editing one
     * leaves the other unchanged.
     */
    public static final String USER_AGENT = "ANDROID";
    public static final String DATABASE_NAME = "nsdl";
    public static final String EXTRA_CAPITAL = "capital";
    public static final String REFRESH_EDIS_FRAGMENT = "REFRESH_EDIS_FRAGMENT";
    public static final String mobDeviceOS = "ANDROID";
    public static final String APP_SOURCE = "CRA";
    /**
     * A plain int literal, so it is inlined at compile time like the strings; the unit comes from
     * whichever call consumes it.
     */
    public static final int ASYNCTASK_TIMEOUT =  90000;
    public static final String Method_Name="method_name";
    public static final String BROADCAST_ACTION ="in.wptrafficanalyzer.intentservicedemo.BROADCAST";
    /**
     * The value ends with a question mark, so a query string appended directly after it becomes
     * the URL's parameters without another separator.
     */
    public static final String NSDL_LOGIN = "https://203.0.113.10/SpMobileWeb/Entry.do?";
    /**
     * This is not a compile-time constant: it is computed once, when Constants is first
     * initialized, by concatenating the File from getExternalStorageDirectory (through its string
     * form) with the folder literal, which ends in a slash. Reading only literal constants does
     * not trigger that initialization, but reading this field or the path below does.
     */
    public static final String derrimut_gym_notification  = Environment.getExternalStorageDirectory()+"/Derrimut_Gym_notification/";
    public static final String DerrimuGymNotifyFile = "DerrimuGymNotify.txt";
	/**
	 * Joins the folder, which already ends in a slash, with the file name; for example a storage
	 * root of /sdcard gives /sdcard/, then the folder literal, its trailing slash, then the file
	 * name. Like the folder, it is fixed for the process once initialized and does not follow
	 * later storage changes.
	 */
	public static final String DerrimuGymNotifyFilePath = derrimut_gym_notification+DerrimuGymNotifyFile;
    /**
     * Holds 26 characters in declaration order. final fixes only the array reference: its elements
     * can still be overwritten, and because the one array is shared by every reader, such a write
     * would be seen everywhere the set is checked.
     */
    public final static  char[] specialchars={'&','(',')','`','-','.','/',
	 '\\','@','!','$','%','*','#','~','+','=',';',':','?','{','}','[',']','<','>'}; 
	/**
	 * Field names for a tier record plus TIER_TABLE, the table name they belong to;
	 * AMOUNT_IN_TRANSIT has the same value as SOH.AMT_IN_TRANSIT, so both groups read and write
	 * one key.
	 */
	public static interface TIER {
		public static final String AMOUNT_IN_TRANSIT = "amtInTransit";
		public static final String TIER_TYPE = "tierType";
		public static final String SCHEME = "schemes";
		public static final String TIER_TABLE = "tier";
		public static final String TOTAL = "total";
		public static final String SOH_ID = "sohid";
		public static final String MESSAGE = "message";
	}

	/**
	 * Keys for one scheme row. TIER_ID is the all-lowercase tierid, unlike the camel case used
	 * elsewhere, and keys match only with exact case.
	 */
	public static interface SCHEME {
		
		public static final String SCHEME_NAME = "schemeName";
		public static final String SCHEME_ID = "schemeId";
		public static final String TIER_ID = "tierid";
		public static final String NAV = "nav";
		public static final String NAV_DATE = "navDate";
		public static final String UNITS = "units";
		public static final String VALUE = "value";
		public static final String SCHEME_TABLE = "scheme";
		
	}

	/**
	 * SOH and SOH_TABLE both hold soh, as does WebService_Methods.SOH, so the same text names a
	 * response field, a table and a service path; change them separately.
	 */
	public static interface SOH {
		public static final String PRAN = "pran";
		public static final String AS_ON_DATE = "asOnDate";
		public static final String STATUS_CODE = "statusCode";
		public static final String SOH = "soh";
		public static final String AMT_IN_TRANSIT = "amtInTransit";
		public static final String TOTAL_VALUE = "totalValue";
		public static final String USER_NAME = "userName";
		public static final String TIER1 = "tier1";
		public static final String TIER2 = "tier2";
		public static final String SOH_TABLE = "soh";
		public static final String VID_FLAG="vidFlag";
		public static final String VID_POP_UP_MSG="vidPopup";
		
	}
	
	/**
	 * Keys read from a login result; statusCode and status are two different keys.
	 */
	public static interface  Login{
		public static final String accessToken = "accessToken";
		public static final String LoginTimestamp = "LoginTimestamp";
		public static final String statusCode = "statusCode";
		public static final String status = "status";
	}
	
	/**
	 * ACCOUNT_ID's value is acid, not the constant's name; code that builds or parses nominee data
	 * must use the value.
	 */
	public static interface Nominee {
		public static final String ACCOUNT_ID = "acid";
		public static final String NOM_NAME = "nomName";
		public static final String NOM_PERCENTAGE = "nomPercentage";
		public static final String ID = "id";
		public static final String NOMINEE_TABLE = "nominee";
	}
	
	/**
	 * Keys for the per-tier transaction lists and their entries; TIER_TYPE repeats
	 * TIER.TIER_TYPE's value.
	 */
	public static interface TIER_RESPONSE {

		public static final String TIER_1_LIST = "tier1List";
		public static final String TIER_2_LIST = "tier2List";
		public static final String REMARKS = "remarks";
		public static final String CR_DB_TYPE = "cr_db_Type";
		public static final String CONTRIBUTED_AMOUNT = "contriAmt";
		public static final String DATE = "date";
		public static final String TIER_TYPE = "tierType";

	}
	/**
	 * Account detail keys together with two table names, one per tier, so the same column keys are
	 * used against whichever table matches the tier.
	 */
	public static interface Account_Details {
		public static final String ID = "id";
		public static final String PRAN = "pran";
		public static final String USER_NAME = "userName";
		public static final String  ADD_LINE= "addLine1";
		public static final String Add_LINE2 = "addLine2";
		public static final String Add_LINE3 = "addLine3";
		public static final String Add_LINE4 = "addLine4";
		public static final String Add_LINE5 = "addLine5";
		public static final String MOB_NUMBER = "mobNumber";
		public static final String EMAILID = "emailId";
		public static final String IRA_STATUS = "iraStatus";
		public static final String TIER1_STATUS = "tier1Sts";
		public static final String TIER2_STATUS = "tier2Sts";
		public static final String SCHEME_CHOICE = "schemeChoice";
		public static final String Account_Details_TABLE_TIER_1 ="accountdetailstier1";
		public static final String Account_Details_TABLE_TIER_2 ="accountdetailstier2";
		public static final String NOMINEE_LIST ="nomineeForm";
		
		/**
		 * The popName group and the Label group below are distinct keys; each LABEL value is its
		 * plain key with Label appended, for example popName and popNameLabel.
		 */
		public static final String POP_NAME = "popName";
		public static final String POP_REG_NO = "popRegNo";
		public static final String TIER1_OBJECT = "tier1Summary";
		public static final String TIER2_OBJECT = "tier2Summary";
		
		public static final String POP_SP_NAME = "popSPName";
		public static final String POP_SP_REG_NO = "popSPRegNo";
		public static final String POP_NAME_LABEL = "popNameLabel";
		
		public static final String POP_REG_NO_LABEL = "popRegNoLabel";
		public static final String POP_SP_NAME_LABEL = "popSPNameLabel";
		
		public static final String POP_SP_REG_NO_LABEL = "popSPRegNoLabel";
		public static final String SECTOR_TYPE="sectorType";
		
	}


	
	/**
	 * SUCCESSFULL holds a full sentence, not a field name, so any code comparing a reply against
	 * it depends on that exact wording; UNSUCCESSFULL and MESSEGE both hold message.
	 */
	public static interface Statement_Of_Transaction{
		public static final String FIN_YEAR = "financialYear";
		public static final String MESSEGE = "message";
		public static final String SUCCESSFULL = "SOT request has been captured successfully.";
		public static final String UNSUCCESSFULL= "message";
	}
	
	/**
	 * A small table with an _id column and a counter column; TABEL_NAME gives its name.
	 */
	public static interface Timer_Tabel {
		public static final String TABEL_NAME = "timercount";
		public static final String ID = "_id";
		public static final String COUNTER = "counter";
	}
	
	/**
	 * Every key here carries the lt prefix, keeping these map entries apart from the unprefixed
	 * DATE, AMOUNT and REMARKS keys in other groups.
	 */
	public static interface Last_Trans_MapFields
	{
		public static final String DATE = "ltDate";
		public static final String AMOUNT = "ltAmount";
		public static final String FIELD = "ltField";
		public static final String REMARKS = "ltRemarks";
		public static final String TYPE = "ltType";
	}
	
		/**
		 * POA_ID's value is paoID, with the letters in a different order from the constant's name;
		 * the value is what is sent or read.
		 */
		public static interface WITHDRAWAL{
		public static final String FREE_UNITS = "freeUnits";
		public static final String WITHDRAWAL_ACK_NO = "ackNo";
		public static final String POA_ID = "paoID";
		public static final String SUB_FNAME = "subFname";
		public static final String BANK_FLAG = "bankFlag";
		public static final String WDR_AMOUNT = "wdrAmount";
		public static final String WDR_UNIT = "wdrUnits";
		public static final String MESSAGE = "message";
		public static final String REMARKS ="remarks";
		public static final String WDR_SUB_TYPE = "wdrSubType";
		public static final String WDR_TYPE = "wdrType";
		public static final String WDR_TOTAL_HOLDINGS = "wdrTotHolding";
		public static final String SELECTED_FLAG = "selectedFlag";
	   }
	
/**
 * UNITS_WIDRAWL shares wdrUnits with WITHDRAWAL.WDR_UNIT, so both groups point at one field.
 */
public static interface Widrawl{
		public static final String PFM_ID = "pfmID";
		public static final String PFM_NAME = "pfmName";
		public static final String SCHEME_NAME ="schemeName";
		public static final String UNITS = "units";
		public static final String UNITS_WIDRAWL = "wdrUnits";
	   }
	
public static interface Grievance{
	public static final String GRAVNCTYPE = "grvncType";
	public static final String ERR_MSG = "errorMsg";
}

/**
 * The first seven members are keys; the three Value fields below are not literals.
 */
public static interface Contact {
	 public static final String  field = "field";
	 public static final String  ackNumber = "ackNumber";
	 public static final String  timestamp = "timestamp";
	 public static final String  MESSAGE = "message";
	 public static final String  errorMsg = "errorMsg";
	 public static final String  fieldErrors = "fieldErrors";
	 public static final String  UserContactSuccessForm= "UserContactSuccessForm";
	 /**
	  * Each of these three is its own String object made when Contact is initialized, not the
	  * interned literal, so == against a literal compares false; final plus String immutability
	  * means none of them can ever change.
	  */
	 public static final String ackNumberValue = new String();
	 public static final String timestampValue  = new String();
	 public static final String messageValue = new String();
	 
}

/**
 * MOBILE_NUMBER and EMAIL_ID match Account_Details.MOB_NUMBER and EMAILID, so contact updates and
 * account details read the same fields.
 */
public static interface Contact_Details{
	
	public static final String MOBILE_NUMBER = "mobNumber";
	public static final String EMAIL_ID = "emailId";
	public static final String TELEPHONE = "telephone";
	public static final String NEW_PARAMETER = "";
}

/**
 * Response keys with names that differ from their values: TOTAL_HOLDINGS is total,
 * MAIN_TOTAL_HOLDINGS is totalValue, ERR_CODE is statusCode and TOTAL_VALUE_OF_SCHEME is value.
 */
public static interface NPSSOHResponse{

	public static final String VID_FLAG="vidFlag";
	public static final String VID_POP_UP_MSG="vidPopup";
	public static final String status = "status";
	public static final String AS_ON_DATE = "asOnDate";
	public static final String TOTAL_HOLDINGS= "total";
	public static final String MAIN_TOTAL_HOLDINGS= "totalValue";
	public static final String AMT_IN_TRNSIT= "amtInTransit";
	public static final String telephone= "telephone";
	public static final String UserName= "userName";
	public static final String MSG= "message";
	public static final String SCHEME_NAME = "schemeName";
	public static final String TOTAL_VALUE_OF_SCHEME = "value";
	public static final String TOTAL_UNITS = "units";
	public static final String NAV = "nav";
	public static final String NAV_DATE = "navDate";
	public static final String ERR_CODE = "statusCode";
	public static final String ERR_DESC = "errorDescription";
	public static final String date = "date";
	
}

/**
 * AMOUNT holds Amount with a capital A, unlike the lowercase amount in other groups, so the two
 * are separate keys.
 */
public static interface Payment_details{
	public static final String TRANSACTION_DATE = "transactionDate";
	public static final String AMOUNT = "Amount";
	public static final String NET_SERVICE_CHARGE = "netServiceChar";
	public static final String TRAIL_SERVICE = "trailServiceChar";
	public static final String BANK_REF_NO = "bankRefNumber";
	public static final String MESSAGE_DESC = "messageDesc";
	public static final String FAILURE_CODE = "failureCode";
	public static final String FILURE_REASON = "failureReason";
	public static final String RE_CRE_BY = "reqCreatedBy";
	public static final String TRANSACTION_REASON = "transactionReason";
}

/**
 * PRAN_No holds pran, the same key as SOH.PRAN and Account_Details.PRAN.
 */
public static interface GRIEVANCE_RECIPT_MASTER{
	public static final String TOKEN_NO = "tokenNumber";
	public static final String AUD_AT_LOG = "audAttLog";
	public static final String CLOSING_REM = "closingRem";
	public static final String CLOSING_TIME_STAMP = "closingTmstmp";
	public static final String CRTD_TIME_STAMP = "crtdTmstmp";
	public static final String PRAN_No = "pran";
	public static final String STATUS_DESCRIPTION  = "stsDesc";
}

/**
 * The same three keys as Contact.field, errorMsg and fieldErrors, grouped for parsing a list of
 * field errors where each entry pairs a field with its message.
 */
public static interface FeildErroes {

	public static final String field = "field";
	public static final String errorMsg= "errorMsg";
	public static final String fieldErrors = "fieldErrors";
}
/**
 * Keys for the scheme preference change flow plus the names of its per-tier tables; the groups mix
 * request keys (REQ_ prefix), reply keys (JSON_ prefix) and table names.
 */
public static interface SCHEMES_CHANGE_PREF {
	
	public static final String SCHEME_TYPE = "schType";
	public static final String MESSAGE ="message";
	public static final String SCHEME_NAME= "schemeName";
	public static final String MAX_PFM_CHANGE_LIMIT="maxPfmChngLimit";
	public static final String MAX_SCHEM_CHANGE_LIMIT="maxSchChngLimit";
	public static final String PFM_ID = "pfmId";
	public static final String PFM_NAME = "pfmName";
	public static final String SCHEME_ID = "schemeId";
	public static final String SELECTED_PREF_CHOICE = "schPrefChoice";
	/**
	 * CURRENT_PREF_CHOICE and SCHEME_PERF_TYPE both hold schPrefType, so reading either constant
	 * reads the same field.
	 */
	public static final String CURRENT_PREF_CHOICE = "schPrefType";
	public static final String PERCENTAGE = "schPercentage";
	public static final String SCHEME_PERF_TYPE = "schPrefType";
	/**
	 * Tier 1 has four tables (pfm, scheme id, scheme and auto scheme id) while tier 2 has two, so
	 * code choosing a table by tier has no tier 2 entry for scheme ids.
	 */
	public static final String TABEL_NAME_PFM_TIER_1 = "pfmtabel_tier1";
	public static final String TABEL_NAME_PFM_TIER_2 = "pfmtabel_tier2";
	public static final String TABEL_NAME_SCHEME_ID_TIER1 = "schIdtabel_tier1";
	public static final String TABEL_NAME_SCHEME_TIER1 = "schemetabel_tier1";
	public static final String TABEL_NAME_AUTO_SCHEME_ID_TIER1 ="autoschIdtabel_tier1";
	public static final String TABEL_NAME_SCHEME_TIER2 = "schemetabel_tier2";
	public static final String PREVIOUS_ACK_FLAG_TIER = "prevAckFlag";
	public static final String PREV_ACK_NO = "prevAck";
	public static final String PREV_ACK_OBJECT = "schPrevReqStsForm";
	
	public static final String REQ_CURRENT_PFM_CHANGE_COUNT="currentPfmChangeCnt";
	public static final String REQ_CURRENT_SCHEME_CHANGE_COUNT="currentSchPerChangeCnt";
	public static final String REQ_PFM_CHANGE_FLAG="pfmChangeFlag";
	public static final String REQ_PERCENTAGE_CHANGE_FLAG="schPerChangeFlag";
	public static final String REQ_SCH_PRE_CHANGE_FLAG="schPrefChangeFlag";
	public static final String JSON_PFM_COUNTER=  "pfmCntr";
	public static final String JSON_PFM_ALLOW_FLAG=  "pfmCntrAllowFlag";
	public static final String JSON_SCHEME_COUNTER=  "schCntr";
	public static final String JSON_SPC_ALLOW_FLAG=  "schCntrAllowFlag";
	public static final String REQ_SELECTED_YEAR = "year";
	public static final String REQ_SELECTED_MONTH = "month";
	public static final String DEF_FLAG = "defFlag";
	public static final String FIRST_SCH_CHNG= "firstSchChng";
	public static final String AUTO_SCHEME_ID = "autoSchemeId";
	public static final String AUTO_SCHEME_NAME = "autoSchemeName";
	public static final String CURRENT_PREF_TYPE_CODE = "setupType";
	public static final String WARN_COUNT = "warnCount";
	public static final String WARN_MSG = "warnMsg";
	public static final String POP_UP_MSG = "popupMsg";
	public static final String SECTOR = "sector";
	public static final String OTP = "otp";
	public static final String STATUS_DESCRIPTION = "schDtlStsDesc";
	public static final String RES_FLAG = "resFlag";
	public static final String CONFIRM_FLAG = "confirmFlag";
	public static final String TIER_TYPE = "tierType";
	public static final String CAPTURE_DATE = "captureDate";
}
	
/**
 * Keys for a charge calculation reply; each comma and words variant is a separate text field
 * alongside the plain value, for example amount next to amountInComma and amountInWords.
 */
public static interface TAX_CALUCULATIONS {
	
	public static final String MESSAGE_ID = "messageID";
	public static final String AMOUNT = "amount";
	public static final String SERVICE_CHARGE = "serviceCharge";
	public static final String SERVICE_TAX = "serviceTax";
	public static final String FINAL_AMOUNT = "finalAmt";
	public static final String FINAL_AMOUNT_IN_COMMA = "finalAmtInComma";
	public static final String PAYMENT_GATEWAY = "paymentGateway";
	public static final String ST_PERCENTAGE = "serTaxPercent";
	public static final String SERVICE_CHANRGE_PERCENTAGE = "serChrgPercent";
	public static final String AMOUNT_IN_COMMA = "amountInComma";
	public static final String AMOUNT_IN_WORD = "amountInWords";

}

/**
 * Request keys for an address update; XML_PASS is a field name only and carries no value of its
 * own.
 */
public static interface ADDRESS_UPDATE  {

	public static final String LAST_DIGIT = "adrLstDgt";
	public static final String MOBILE = "mobileNo";
	public static final String UID_XML = "uidXML";
	public static final String XML_PASS = "uidXMLPwd";
	public static final String FILE_NAME = "originalFileName";
	
}
/**
 * The trans number key is transNum here, while ADRESS_AS_PER_AADHAAR uses otptransNum, so the two
 * flows send different field names.
 */
public static interface ADDRESS_UPDATE_OTP_SUBMIT {
     
	public static final String ADDDRESS_UPDATE_TRANS_NUM= "transNum";
	public static final String ADDDRESS_UPDATE_OTP= "otp";
	public static final String ADDDRESS_UPDATE_CONSENT= "consentDeclaration";
	public static final String EXISTING_ADD= "existingAddressDtls";
	public static final String NEW_ADD= "newAddressDtls";
}

/**
 * CONSENT and CONSENT_MOB are separate flags, consent and mobConsent.
 */
public static interface PAN {
	
	public static final String PAN= "pan";
	public static final String CONSENT= "consent";
	public static final String CONSENT_MOB= "mobConsent";
	
}

/**
 * DOC_CONSENT's value is docContent, so the field sent is docContent whatever the constant is
 * called.
 */
public static interface FORM60 {
	public static final String PANFUN = "panFunc";
	public static final String DOC_NAME = "docName";
	public static final String DOC_CONSENT = "docContent";
}



/**
 * Keys for the address and ID seeding flow; OTP_TRANS_NUM and AADHAAR_SEED_OTP_TRANS_NUM both hold
 * otptransNum.
 */
public static interface ADRESS_AS_PER_AADHAAR {
     public static final String ADD_PREF = "addrPref";
     public static final String  TRANSACTION_ID = "trxnId";
     public static final String NEW_AADHAAR_NUMBER = "newAadhaarNumber";
	 public static final String OLD_AADHAAR_NUMBER = "oldAaadhaarNumber";
	 public static final String AADHAAR_SEEDING_FLAG = "seedingFlag";
	 public static final String NEW_AADHAAR_FLAG = "newAadharFlag";
	 public static final String UID_TYPE = "uidType";
	 public static final String ADD_PREF_DESC = "addrPrefDesc";
	 public static final String PER_ADD_LAND_MARK = "permAddrLandMark";
	 public static final String PER_ADD_ROAD = "permAddrRoad";
	 public static final String PHONE_NO = "phoneNo";
     public static final String OTP_TRANS_NUM = "otptransNum";
     public static final String PER_ADD_1 = "perAddress1";
     public static final String PER_ADD_2 = "perAddress2";
     public static final String PER_ADD_3 = "perAddress3";
     public static final String PER_ADD_CITY = "perAddressCity";
     public static final String PER_ADD_STATE = "perAddressState";
     public static final String PER_ADD_PIN = "perAddressPin";
     public static final String PER_ADD_COUNTRY = "perAddressCountry";
     public static final String PER_ADD_ST_DESC= "perAddStDesc";
     public static final String PER_ADD_CONTURY_DESC= "perAddCountDesc";
     /**
      * The CORPON_ constants map to mixed prefixes: most values begin cur, while the landmark and
      * road keys begin cor, so a prefix cannot be derived from the constant name.
      */
     public static final String CORPON_ADD_CONTURY_DESC= "curAddContDesc";
     
     public static final String CORPON_ADD_ST_DESC= "curAddStDesc";
     public static final String CORPON_ADD_COUNTRY = "curAddressCountry";
     public static final String CORPON_ADD_PIN= "curAddressPin";
     public static final String CORPON_ADD_STATE = "curAddressState";
     public static final String CORPON_ADD_CITY = "curAddressCity";
     public static final String CORPON_ADD_LAND_MARK = "corAddrLandMark";
     public static final String CORPON_ADD_ROAD = "corAddrRoad";
     public static final String CORPON_ADD_1 = "curAddress1";
     public static final String CORPON_ADD_2 = "curAddress2";
     public static final String CORPON_ADD_3 = "curAddress3";
     public static final String AADHAAR_SEED_FUN = "aadhaarFunc";
     public static final String AADHAAR_SEED_OTP_TRANS_NUM = "otptransNum";
     public static final String AADHAAR_MODIFICATION_FLAG = "modificationFlag";
     public static final String AADHAAR_VAULT_TRANS_ID = "vaultTrxnID";
     public static final String EMAIL_ID_FLAG = "emailIdFlag";
     public static final String MSK_UID = "mskUid";
     public static final String FAX_NO = "faxNo";
     public static final String AUID_TKN = "auidTkn";
     public static final String AADHAAR_VAULT_UID = "vaultUIDUniqueID";
     public static final String MESSAGE = "message";
     public static final String SUB_AUID_FORM = "wsSubAuidMstForm";
     
}

	/**
	 * Names used as request headers or parameters; several values are far shorter than the
	 * constant names, such as PRAN as pr and SERVICE_TAX as sc, and OTP and FATCA_OTP share otp.
	 */
	public static interface WEB_SERVICE_HEADERS {
	public static final String AUTHORIZARION= "Authorization";
	public static final String AMOUNT= "amount";
	public static final String	ENB_NRI_OTP= "enbNriotp";
	public static final String SERVICE_TAX= "sc";
	public static final String PG= "pg";
	public static final String TT= "tt";
	public static final String PI= "pi";
	public static final String IM= "im";
	public static final String ACCESS_TOKEN = "accessToken";
	/**
	 * APPLICATION_JSON is a header value rather than a name, meant to pair with CONTENT_TYPE,
	 * whose name here is written Content-type.
	 */
	public static final String APPLICATION_JSON = "application/json";
	public static final String CONTENT_TYPE = "Content-type";
	/**
	 * MOBILE_IMEI's value is mIMEMI; the server sees that text, not the constant name.
	 */
	public static final String MOBILE_IMEI = "mIMEMI";
	public static final String MOBILE_UUID = "mdUUID";
	public static final String MOBILE_OS = "mdOS";
	public static final String APP_NAME = "appName";
	public static final String SOURCE = "source";
	public static final String MOBILE_VERSION = "maVer";
	public static final String APP_RATINGS = "appRatings";
	public static final String APP_COMMENTS = "appComments";
	public static final String MOBILE_LANGUAGE = "lang";
	public static final String MOBILE_OS_VERSION = "mosVer";
	public static final String PFM_NAME_TTS = "pfmName";
	public static final String BIRTH_COUTRY = "countryOfBirthCd";
	public static final String TAX_COUTRY = "countryOfTaxCd";
	public static final String CITIZENSHIP_COUTRY ="countryOfCitizenshipCd";
	public static final String LOGIN_FLAG = "loginFlag";
	public static final String FROM_DATE = "fromDate";
	public static final String TO_DATE = "toDate";
	public static final String DOB = "dob";
	public static final String SUB_MOBILE_NO = "subMobileNo";
	public static final String SUB_EMAIL_ID = "subEmailID";
	public static final String SUB_PRAN = "subPRAN";
	public static final String MSG = "msg";
	public static final String OTP = "otp";
	public static final String PERMANENT_ADDRESS = "perAddFlag";
	public static final String CORSSPONDANCE_ADDRESS = "corAddFlag";
	public static final String MESSAGE_ID = "messageID";
	public static final String DATA_ENCRYPTED = "dataEncrypted";
	public static final String PRAN = "pr";
	public static final String OLD_PASSWORD = "oldPwd";
	public static final String NEW_PASSWORD = "newPwd";
	public static final String DECLARATION_FLAG = "declarationFlag";
	public static final String US_PERSON_FLAG = "usPersonFlag";
	public static final String FATCA_OTP = "otp";
	public static final String TIER_TYPE = "tierType";
	public static final String AADHAAR = "aadhar";
	public static final String AADHAAR_FUNCTION = "aadhaarFunc";
	public static final String VIRTUAL_AADHAAR = "virtualAadhar";
	public static final String OTP_MODE= "otpMode";
	public static final String OTP_TRANS_NUM = "otptransNum";
	public static final String GRIEVENCE_TOKEN_NO = "tokenId";
	public static final String NEW_AADHAAR_FLAG = "newAadharFlag";
	public static final String UID_TYPE = "uidType";
	public static final String AUTO_SCHEME_PERF_CHOICED="tierAutoSchemePref";
	public static final String ACK_NO="ackId";
	
	
}
	/**
	 * TIER_TYPE repeats tierType from several other groups, so one change of that key means
	 * editing each copy.
	 */
	public static interface VID {

		public static final String TIER_TYPE = "tierType";
		public static final String CONSENT_FLAG = "consentFlag";
}
	
/**
 * Request keys for viewing a statement; PRAN is the full pran here, unlike the pr used in
 * WEB_SERVICE_HEADERS.
 */
public static interface SOTVIEW {
	public static final String LANGUAGE = "language";
	public static final String USER_ID = "userId";
	public static final String QUARTER = "quarter";
	public static final String TIER_TYPE = "tierType";
	public static final String FINANCIAL_YEAR = "financialYear";
	public static final String DOWNLOAD_PDF = "downloadPDF";
	public static final String PRAN = "pran";
	
	}


	/**
	 * The first member is a shared object, not a key; the rest are literal keys.
	 */
	public static interface Security {

		/**
		 * Without explicit modifiers this is still public static final, so one ArrayList is
		 * created when Security is initialized and every reader in the process shares it. Only the
		 * reference is fixed: entries added or cleared by one caller are seen by all, and
		 * ArrayList itself has no locking, so access from several threads needs outside
		 * synchronization.
		 */
		ArrayList<HashMap<String,String>> FILD_ERROR = new ArrayList<HashMap<String,String>>();
		public static final String MESSAGE = "message";
		public static final String FIELD_ERR = "fieldError";
		public static final String FIELD = "field";
		public static final String ERR_MSG = "errorMsg";
		/**
		 * The values que1 and ans1 name the first question and answer slot only.
		 */
		public static final String QUESTION_ID = "que1";
		public static final String ANSWER = "ans1";
		
	}


/**
 * Keys for the reset flow; SUB_NEW_PWD and SUB_CONF_NEW_PWD are newPwd and confNewPwd, and newPwd
 * also appears as WEB_SERVICE_HEADERS.NEW_PASSWORD.
 */
public static interface RESETIPIN {
	public static final String SUB_NAME = "subName";
	public static final String SUB_FNAME = "subFname";
	public static final String SUB_MNAME= "subMname";
	public static final String SUB_LNAME= "subLname";
	public static final String FATHER_FNAME = "fatherFname";
	public static final String FATHER_LNAME = "fatherLname";
	public static final String FATHER_MNAME = "fatherMname";
	public static final String SUB_FATHER_NAME = "subFatherName";
	public static final String SUB_DOB= "subDob";
	public static final String USER_ID = "userID";
	public static final String ACK_NO = "ackNo";
	public static final String CAPT_TIMESTAMP = "captTimestamp";
	public static final String SUB_EMAIL = "subEmail";
	public static final String SUB_NEW_PWD = "newPwd";
	public static final String SUB_CONF_NEW_PWD = "confNewPwd";
	public static final String SUB_OTP = "otp";
	public static final String MESSAGE = "message";
}

	/**
	 * Relative service paths with no leading slash. Some share one value: LOGIN and
	 * UPDATE_SECURITY_QUESTION are both login, GET_ and UPDATE_CONTACT_DETAILS are both
	 * profile/contactDtls, REQUEST_STATUS_VIEW and REQUEST_STATUS_VID are both reqStsView, and
	 * AADHAAR_ADDRESS_CHANGE and AADHAR_ADDRESS_CHANGE_2 are both submod/verify_2.0.
	 */
	public static interface WebService_Methods {
		
		public static final String LOGIN = "login";
		public static final String LOGOUT = "logout";
		public static final String VALIDATE_ADDRESS = "submod/address/validateDataForAddr";
		public static final String SOH = "soh";
		public static final String SUBMIT_PAN_DEATILS = "submod/postSubscriberPanDetails";
		public static final String FETCH_PAN_DEATILS = "submod/fetchSubPANDetails";
		public static final String SUBMIT_FORM60_DEATILS = "submod/postForm60Details";
		public static final String Last_Transaction = "sot/lastTransact";
		public static final String VERIFY_PRAN = "verifyPRAN";
		public static final String ACCOUNT_SUMMARTY = "sub/accSummary";
		public static final String TRANSACTION_STATEMENT = "sot/captureReq";
		public static final String VIEW_SOT = "sot/viewSOT";
		public static final String REQUEST_XIRR = "xirr/calXirr";
		public static final String CURRENT_SCHEME_PREF = "scheme/schemePref";
		public static final String GENERATE_OTP = "scheme/schemePrefOtp";
		public static final String VERIFY_PRAN_MOB = "verifyMob";
		public static final String GENERATE_PAN_OTP = "submod/generateOTPforPAN";
		public static final String VERIFY_PRAN_OTP = "verifyOTP";
		public static final String TIET_TYPE = "fetchTierType";
 		public static final String ADD_FEEDBACK = "addfeedbackcra";	
 		/**
 		 * The neft paths form the VID flow in order of their names: verify, send the code, verify
 		 * the code, generate.
 		 */
 		public static final String VID_GENERATE = "neft/generateVID";
 		public static final String VID_GENERATE_OTP = "neft/sendOTP";
 		public static final String VID_VERIFY_PRAN = "neft/verifyPran";
 		public static final String VID_VERIFY_OTP = "neft/verifyOTP";
 		public static final String GET_PFMSCHEME = "master/pfmSch";
 		public static final String DOWNLOAD_FORM60 = "submod/getform60FileDownload";
 		public static final String E_PRAN = "epran";
 		public static final String GET_SCHEME_LIST_BY_PFM = "scheme/schemeList";
 		public static final String UPDATE_SCHEMES_WITH_OTP = "scheme/schemePrefSubmit";
 		public static final String GET_CONTACT_DETAILS = "profile/contactDtls";
		public static final String UPDATE_CONTACT_DETAILS = "profile/contactDtls";
	    public static final String GET_SECURITY_QUESTION = "profile/secQue";
	    public static final String UPDATE_SECURITY_QUESTION = "login";
		public static final String CHANGE_PASSWORD ="profile/changePwd";
		public static final String NOMINEE_VERIFY_OTP ="submod/nom/generateOTP";
		public static final String NOMINEE_SUBMIT_OTP ="submod/nom/generateAck";
		public static final String REQUEST_STATUS ="fetContReq";
		public static final String REQUEST_STATUS_VIEW ="reqStsView";
		public static final String REQUEST_STATUS_VID ="reqStsView";
		public static final String REQUEST_STATUS_VIEW_SPC ="reqStsView/spc";
		public static final String GENERATE_OTP_ADDRESS ="submod/address/generateOTPForAddr";
		public static final String GENERATE_ACK_ADDRESS ="submod/address/generateAckSaveDtls";
		public static final String FETCH_NOMINEE ="submod/nom/fetchDtls";		
		public static final String FATCA_VERIFY = "fatca/verify";
		public static final String FATCA_VERIFY_OTP = "fatca/save";
		public static final String FATCA_GENRATE_OTP = "fatca/otp";
		public static final String FORGOT_PASS_OTP_VERIFYSUB = "forgotPwd/verifySub";
		public static final String FORGOT_PASS_OTP_VERIFYOTP = "forgotPwd/verifyOTP";
		public static final String APP_UPDATE_SERVICE = "version/checkVer";
		public static final String GRIEVANCE_CATEGORY_LIST = "cgms/cgmsCatList";
		public static final String GRIEVANCE_SUB_CATEGORY_LIST = "cgms/cgmsSubCat";
		public static final String GRIEVANCE_SUBMIT_GRIEVANCE = "cgms/cgmsraise";
		public static final String GRIEVANCE_REQUEST_STATUS = "cgms/cgmsStsView";
		public static final String GRIEVANCE_RAISE_AGAINST = "cgms/cgmsraiseagainst";
		public static final String GRIEVANCE_PDF = "cgms/cgmsGrvncPdf";
		public static final String GRIEVANCE_PREVIOUS_TOKEN = "cgms/cgmsprevtoken";
		public static final String GRIEVANCE_ENQUIRY_FAQS = "cgms/cgmsFAQ";
		public static final String NOTIFICATION = "sub/notification";
		public static final String TAX_CALCULATION = "calTrialComm";
		/**
		 * The four wdr/t2 paths share one prefix, so moving that flow means changing all four.
		 */
		public static final String WITHDRAWAL_VERIFY_PRAN = "wdr/t2/verifyPran";
		public static final String WITHDRAWAL_VERIFY_UNITS = "wdr/t2/verifyUnits";
		public static final String WITHDRAWAL_SEND_OTP = "wdr/t2/sendOTP";
		public static final String WITHDRAWAL_SUBMIT_REQEST = "wdr/t2/submitReq";
		public static final String PDF_DOWNLOAD = "downloadReceipt";
		public static final String VERIFY_ADDRESS_UPDATE = "submod/address/validateUserForMod";
		public static final String AADHAAR_ADDRESS_CHANGE = "submod/verify_2.0";
		public static final String AADHAR_SEEDING_VERIFY = "submod/verifyAadharSeeding";
		public static final String AADHAR_ADDRESS_CHANGE_2 = "submod/verify_2.0";
		public static final String AADHAAR_ADDRESS_CHANGE_SUBMIT_OTP= "submod/verifyOtp";
		public static final String AADHAAR_ADDRESS_CHANGE_SUBMIT= "submod/updateAdd";
		public static final String GENERATE_FORM60_OTP= "submod/generateFormOTP";
		public static final String GET_CURRENT_ADDRESS= "submod/fetchContactDetails";
		/**
		 * This path alone ends in a slash, so whatever is appended after it becomes the next path
		 * segment.
		 */
		public static final String GET_QR_CODE = "generateQRCode/";
		public static final String CGMS_TOKEN_DETAILS = "cgms/cgmsTokenDetails";
		public static final String UNIQUE_ID = "updMobMaster";
		
		
}
	
	/**
	 * USER_ACK_NO and Acknowledgement_No are different keys, userAckNo and ackNo, for what may be
	 * two numbers on one receipt.
	 */
	public static interface RECIPT_MASTER {
	public static final String DOC_NAME = "docName";
	public static final String DOC_PATH = "docPath";
	public static final String Receipt_No = "receiptNo";
	public static final String Request_Received_Date = "reqDate";
	public static final String Amount = "amount";
	public static final String Status = "status";
	public static final String Tier_Type = "tierType";
	public static final String USER_ACK_NO= "userAckNo";
	public static final String Acknowledgement_No = "ackNo";
	
	}
}
