/*
 * Holds process-wide mutable state as public static fields: subscriber details, acknowledgement
 * numbers, OTPs, flags, scheme and fund manager choices, base URLs and outside links. Other
 * classes read and write these fields directly instead of passing the values between them. Most
 * String fields start as "", so code that reads one before any assignment gets an empty string
 * rather than null; TIER_AUTO_SCHEME_PREF and CURRENT_PASSWORD start null instead. Because the
 * fields are static, each value is shared by every caller in the process, so a write from one
 * screen is seen by all others.
 */
package nps.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import nps.model.TTS_SELECTED_PFM;

/**
 * Only four fields are final: TIER2ACTIVATION, NEW_URL_CONTRIBUTION, NEW_URL and USER_AGENT. Every
 * other field, the links included, can be reassigned by any class.
 */
public class ConstantsNew {

    public static String ACK_NO = "";
    public static String APP_NAME = "NPSAPP";
    public static String WDR_ACK_NO = "";
    public static String PRAN = "";
    public static String SUB_EMAIL_ID = "";
    public static String SUB_MOBILE_NO = "";
    public static String SUB_PRAN = "";
    public static final String TIER2ACTIVATION = "https://enps.example/eNPS/submitTier2Request.html";
    public static String SECTOR = "";
    public static String AMOUNT = "";
    public static String MONTH = "";
    public static String YEAR = "";
    public static String FROM_DATE = "";
    public static String TO_DATE = "";
    public static String TIER_T1_XIRR = "";
    public static String TIER_T2_XIRR = "";

    public static String TIER_TYPE = "";
    public static String TIER_TYPE_CONTRIBUTION = "";
    public static String ADD_PREF = "";
    public static String ADD_PREF_DESC = "";

    public static String CURRENT_PFM_NAME = "";
    public static String CURRENT_PFM_ID = "";
    public static String CURRENT_PFM_CHANGE_COUNTER = "";
    public static String CURRENT_FIRST_SCH_CHANGE = "";
    public static String CURRENT_SECTOR = "";
    public static String CURRENT_PFM_ALLOW_FLAG = "";
    public static String CURRENT_SPC_ALLOW_FLAG = "";

    public static String NEW_PFM_NAME = "";
    public static String NEW_PFM_ID = "";
    public static String TTS_PFM_ID = "";
    /**
     * Independent of API_SELECTED_LANGUAGE, which has its own default; setting one does not change
     * the other.
     */
    public static String SELECTED_LANGUAGE = "en";
    public static String jsonResponse = "";
    /**
     * new String() gives a distinct empty object, so these compare equal to "" with equals but not
     * with ==.
     */
    public static String mobAppversion = new String();
    public static String mobOSVersion = new String();
    public static String getImei = new String();
    public static String getUUID = new String();
    /**
     * Created once and never replaced here, so adding to them keeps entries from any earlier use
     * until some code clears them.
     */
    public static ArrayList<String> tier_types_values = new ArrayList<>();
    public static ArrayList<String> tier_types_keys = new ArrayList<>();
    /**
     * Two separate list objects, so editing tts_selected_pfms leaves existing_tts_pfm unchanged
     * and the other way round.
     */
    public static List<TTS_SELECTED_PFM> tts_selected_pfms = new ArrayList<>();
    public static List<TTS_SELECTED_PFM> existing_tts_pfm = new ArrayList<>();

    /**
     * Final base addresses, each ending in '/'; unlike most fields here, they cannot be
     * reassigned.
     */
    public static final String NEW_URL_CONTRIBUTION = "https://enps.example/eNPS/mobApp/";
    public static final String NEW_URL = "https://cra.example/MobileApp/";

    public static final String USER_AGENT = "ANDROID";
    public static String MESSAGE_ID = "";
    public static String MSG = "";
    public static String NEW_PASSWORD = "";

    public static String FULL_NAME = "";
    public static String EMAIL_ID = "";
    public static String MOB_NO = "";

    public static String SELETEC_ANSWER = new String();
    public static String SELETEC_Question = new String();
    public static String UNIQUE_ID = "";

    public static String IPIN = "";
    public static String OTP = "";
    public static String EMAIL_ID_FLAG = "";
    public static String LOGIN_FLAG = "";
    public static String SCHEME_PREFERENCE_CHANGE_FLAG = "";
    public static String WITHDRAWAL_ACKNO = "";
    public static String PREVIOUS_ACK_FLAG_TIER_1 = "";
    public static String PREVIOUS_ACK_FLAG_TIER_2 = "";
    public static String DOB = "";
    public static String TOKEN_NO = "";
    public static String AADHAAR_NUMBER = "";
    /**
     * Unlike most fields, these two start with non-empty values, so a reader sees "A" and "Y"
     * before anything assigns them.
     */
    public static String UID_TYPE_VALUE = "A";
    public static String DATA_ENCYIPTED_VALUE = "Y";
    public static String AADHAAR_FUNCTION_VALUE = "";
    public static String RESET_IPIN_ACKNO = "";
    public static String ENB_NRI_OTP = "N";
    /**
     * Starts null, not "", so calling equals or isEmpty on it before assignment throws
     * NullPointerException.
     */
    public static String TIER_AUTO_SCHEME_PREF = null;
    public static String TIER_NOMINEE_TYPE = "";
    public static String TIER_SOT = "";
    public static String YEAR_SOT = "";
    public static String QUARTER_SOT = "";
    public static String FATCA_FLAG = "";
    public static String CORROSPONDACE_ADDRESS_FLAG = "";
    public static String PERMANENT_ADDRESS_FLAG = "";
    public static String PAN_FLAG = "";
    public static String AADHAAR_FLAG = "";
    public static String PAN_OTP = "";


    /**
     * Defaults to the literal "messege", unlike Err_Messege below, which starts empty.
     */
    public static String Messege = "messege";

    public static String SELECTED_PAYMENT_GATEWAY = "";
    public static String DOWNLOADFAIL = "";
    public static String DOWNLOADFAILTIER = "";
    public static String VIRTUAL_AADHAAR_NUMBER = "";
    public static String NEW_AADHAAR_FLAG = "";
    public static String PFM_CHANGE_FLAG = "";
    public static String SELECTED_SCHEME_PERF_TYPE = "";
    public static String CURRENT_SCHEME_PERF_TYPE = "";
    public static String CURRENT_SCHEME_PERF_TYPE_CODE = "";
    public static String CURRENT_SCHEME_POP_UP_MESSAGE = "";
    public static String CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER = "";
    public static String PFM_ID = "";
    public static String PFM_NAME = "";
    public static String CONFIRM_FLAG = "";
    public static String PERCENTAGE_CHANGE_FLAG = "";
    public static String WITHDRAWAL_MESSAGE = "";
    public static String PENSION_CALCULATOR_LINK = "http://npstrust.org.in/content/pension-calculator";
    public static String RETURN_CALCULATOR_LINK = "http://npstrust.org.in/returncalc";
    public static String REGISTER_ONLINE_LINK = "https://enps.example/eNPS/OnlineSubscriberRegistration.html?appType=main&regMode=APP";
    public static String OTP_TRANS_NUM = "";
    public static String FACEBOOK = "https://www.facebook.com/example.page/";
    public static String INSTAGRAM = "https://www.instagram.com/example.page";
    public static String SOUNDCLOUD = "https://soundcloud.com/example-podcast";
    public static String YOUTUBE = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
    public static String QUORA = "https://www.quora.com/profile/Example-Page";
    public static String NPP = "https://npp.example/";
    public static String CHATBOT = "https://gipw.gupshup.io/wpp/brand/exampleBot";
    public static String RETURN_XIRR = "https://www.cra.example/CRA/";
    public static String WARN_COUNT = "";
    public static String WARN_MSG = "";
    public static String Err_Messege = "";
    public static String MAX_PFM_CHANGE_LIMIT = "";
    public static String MAX_SCHEM_CHANGE_LIMIT = "";

    /**
     * Each LinkedHashMap keeps its keys in insertion order, so iterating a row returns the entries
     * in the order they were put.
     */
    public static ArrayList<LinkedHashMap<String, String>> final_list_schemes = new ArrayList<>();

    public static String BIRTH_COUTRY = "";
    public static String CITIZENSHIP_COUTRY = "";
    public static String TAX_COUTRY = "";
    public static String DECLARATION_FLAG = "Y";
    public static String APP_COMMENTS = "";
    public static String APP_RATINGS = "";


    public static String API_SELECTED_LANGUAGE = "e";

    /**
     * Left unassigned, so it is null until set, like TIER_AUTO_SCHEME_PREF.
     */
    public static String CURRENT_PASSWORD;

    public static String SUBSCRIBER_NAME = "";

    public static String VID_OTP_MODE = "";
    public static String VID_OTP = "";


}
