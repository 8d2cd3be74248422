package nps.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.List;
import java.util.Map;
import nps.db.DataHelper;
import nps.model.PFM;
import nps.model.PFMSchMstForm;
import nps.model.T1AutoScheme;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ConstantsNew;
import nps.utils.HelperInterface;
import nps.utils.NSDLLogs;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for changing a tier 1 scheme preference; Standard, Auto and Active modes toggle
 * sections of one layout and publish the choice through static fields of ConstantsNew that other
 * code reads later.
 */
public class NewSchemeChaange_tier1 extends Fragment implements View.OnClickListener,HelperInterface {
    private Button btn_standard,btn_auto,btn_active,add_scheme,remove_scheme;
    int scheme_pref_choiced = 0;
    LinearLayout spinner_layout,scheme_child_1,scheme_child_2,scheme_child_3,scheme_child_4;
    LinearLayout auto_spin_radio_layout,scheme_data_layout;
    RelativeLayout modified_layout,submit_layout;
    Spinner spinner_choices, pfm_name_layout_1, scheme_name_layout_1, scheme_name_layout_2,scheme_name_layout_3,scheme_name_layout_4;
    EditText percentage_layout_1,percentage_layout_2,percentage_layout_3,percentage_layout_4;
    private ParseJsonResponse parseJsonResponse;
    private Activity mActivity;
    LinearLayout  schPerLayout;
    private List<PFM> pfmItemList;
    private List<T1AutoScheme> t1AutoSchList;
    private Typeface droidSans;
    private PFMSchMstForm pfmSchMstForm;
    private DataHelper dataHelper;
    private ViewUtils viewUtils;
    int add_count=0;
    String mode_scheme="";
    private boolean selectSchPrfChng = false;
    private boolean selectChngPFM = false;
    private boolean selectChngSchPercentage = false;
    /**
     * Standard mode hides every scheme row and the add/remove buttons, so only the PFM spinner is
     * left to fill; scheme_pref_choiced is set to 3 for this mode.
     */
    private void clickOnStandard(){
        ConstantsNew.SELECTED_SCHEME_PERF_TYPE = "S";
        mode_scheme="Standard";
        btn_standard.setBackgroundResource(R.drawable.clicknew);
        btn_standard.setTextColor(Color.WHITE);
        btn_auto.setBackgroundResource(R.drawable.click);
        btn_auto.setTextColor(Color.BLACK);
        btn_active.setBackgroundResource(R.drawable.click);
        btn_active.setTextColor(Color.BLACK);
        auto_spin_radio_layout.setVisibility(View.GONE);
        scheme_data_layout.setVisibility(View.VISIBLE);
        spinner_layout.setVisibility(View.GONE);
        // The auto-scheme adapter is attached even though its layout is hidden, so spinner_choices
        // always has an adapter after this mode is chosen.
        spinner_choices.setAdapter(getT1AutoSchArrayAdapter(t1AutoSchList));

        scheme_child_1.setVisibility(View.GONE);
        scheme_child_2.setVisibility(View.GONE);
        scheme_child_3.setVisibility(View.GONE);
        scheme_child_4.setVisibility(View.GONE);
        add_scheme.setVisibility(View.GONE);
        remove_scheme.setVisibility(View.GONE);

        scheme_name_layout_1.setVisibility(View.GONE);
        percentage_layout_1.setVisibility(View.GONE);
        scheme_pref_choiced = 3;

        // build the PFM list from the scheme master form
        pfmItemList.clear();
        // Position 0 is the "Select PFM" placeholder with id "0", so real PFMs start at position 1
        // in map iteration order.
        pfmItemList.add(new PFM("0","Select PFM"));
        for(Map.Entry<String,String> entry : pfmSchMstForm.getPfmList().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            pfmItemList.add(new PFM(key,value));
        }
        pfm_name_layout_1.setAdapter(getPFMArrayAdapter(pfmItemList));
        // This listener only records the selection; unlike Active mode it loads no schemes and
        // runs no change-type checks.
        pfm_name_layout_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try{
                    PFM p = (PFM) parent.getAdapter().getItem(position);
                    ConstantsNew.NEW_PFM_ID=p.getPFMId();
                    ConstantsNew.NEW_PFM_NAME = p.getPFMName();
                    // The cast assumes the adapter's item view is a TextView; if it is not, the
                    // exception is caught and NEW_PFM_ID has already been set.
                    TextView textView = (TextView) view;
                    textView.setTextColor(Color.rgb(0, 0, 0));
                    textView.setTypeface(droidSans);
                }catch(Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Runs after setAdapter, while the spinner has not yet delivered its first selection
        // callback, so the placeholder selection later sets NEW_PFM_ID to "0" and overwrites this
        // empty value.
        ConstantsNew.NEW_PFM_ID="";
        scrollTIllBottom();
    }
    /**
     * Active mode opens the first scheme row and its percentage field, sets add_count to 1 for
     * that single visible row, and sets scheme_pref_choiced to 2.
     */
    public void clickOnActive(){
        ConstantsNew.CONFIRM_FLAG="N";
        //active
        ConstantsNew.SELECTED_SCHEME_PERF_TYPE = "V";
        btn_auto.setBackgroundResource(R.drawable.click);
        btn_active.setBackgroundResource(R.drawable.clicknew);
        btn_auto.setTextColor(Color.BLACK);
        btn_auto.setClickable(true);
        btn_active.setTextColor(Color.WHITE);
        mode_scheme="Active";

        // The visibility set here is replaced at once by the SECTOR check; modified_layout stays
        // hidden whenever SECTOR is "0".
        modified_layout.setVisibility(View.VISIBLE);
        if(ConstantsNew.SECTOR.equals("0")){
            modified_layout.setVisibility(View.GONE);
        }else{
            modified_layout.setVisibility(View.VISIBLE);
        }
        remove_scheme.setVisibility(View.GONE);
        scheme_data_layout.setVisibility(View.VISIBLE);
        auto_spin_radio_layout.setVisibility(View.GONE);
        spinner_layout.setVisibility(View.GONE);
        pfm_name_layout_1.setEnabled(true);
        scheme_child_1.setVisibility(View.VISIBLE);
        schPerLayout.setVisibility(View.VISIBLE);
        scheme_name_layout_1.setVisibility(View.VISIBLE);
        add_scheme.setVisibility(View.VISIBLE);
        percentage_layout_1.setVisibility(View.VISIBLE);
        add_count=1;
        submit_layout.setVisibility(View.VISIBLE);
        scheme_pref_choiced=2;

        // build the PFM list from the scheme master form
        pfmItemList.clear();
        pfmItemList.add(new PFM("0","Select PFM"));
        for(Map.Entry<String,String> entry : pfmSchMstForm.getPfmList().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            pfmItemList.add(new PFM(key,value));
        }
        pfm_name_layout_1.setAdapter(getPFMArrayAdapter(pfmItemList));
        pfm_name_layout_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
                try{
                    PFM p = (PFM) parent.getAdapter().getItem(position);
                    ConstantsNew.NEW_PFM_ID=p.getPFMId();
                    ConstantsNew.NEW_PFM_NAME = p.getPFMName();
                    TextView textView = (TextView) view;
                    textView.setTextColor(Color.rgb(0, 0, 0));
                    textView.setTypeface(droidSans);
                    scheme_child_2.setVisibility(View.GONE);
                    scheme_child_3.setVisibility(View.GONE);
                    scheme_child_4.setVisibility(View.GONE);
                    scheme_name_layout_1.setAdapter(getDefaultArrayAdapter());
                    scheme_name_layout_2.setAdapter(getDefaultArrayAdapter());
                    scheme_name_layout_3.setAdapter(getDefaultArrayAdapter());
                    scheme_name_layout_4.setAdapter(getDefaultArrayAdapter());
                    remove_scheme.setVisibility(View.GONE);
                    add_count = 1;
                    percentage_layout_1.setText("");
                    percentage_layout_2.setText("");
                    percentage_layout_3.setText("");
                    percentage_layout_4.setText("");
                    // Provisional listener for row 1 that only styles the view; it is replaced
                    // below once schemes are loaded.
                    scheme_name_layout_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                            TextView textView = (TextView) view;
                            textView.setTextColor(Color.rgb(0, 0, 0));
                            textView.setTypeface(droidSans);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    // check the selected PFM against the chosen change types before loading its schemes
                    if (pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select") || pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) {
                    } else if(!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage && pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        // setSelected only changes the view's selected state; the spinner keeps
                        // the rejected PFM as its selected item.
                        pfm_name_layout_1.setSelected(false);
                    }else if(!selectSchPrfChng && selectChngPFM && selectChngSchPercentage && pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else if(!selectSchPrfChng && !selectChngPFM && selectChngSchPercentage && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME))) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_current_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else if(selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME))) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_current_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else if(selectSchPrfChng && selectChngPFM && !selectChngSchPercentage && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) && pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else if(selectSchPrfChng && selectChngPFM && selectChngSchPercentage && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) && pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME) && !ConstantsNew.SECTOR.equals("0")) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else if(selectSchPrfChng && !selectChngPFM && selectChngSchPercentage && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) && (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME))) {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_current_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }else {
                        scrollTIllBottom();
                        try{
                            NSDLLogs.logE("PFMID", ConstantsNew.NEW_PFM_ID);
                            // The local cache is queried with the encrypted PFM id, but
                            // getSchemesList gets the plain id, so both forms must match the same
                            // rows.
                            Cursor schCursorPfmId = dataHelper.getSchemesdbyPFMID_tier1(viewUtils.encrypt(ConstantsNew.NEW_PFM_ID));
                            // A null or empty cursor means no cached schemes and triggers the
                            // network fetch; the cursor is never closed here.
                            if(schCursorPfmId != null && schCursorPfmId.getCount()>0){
                                scheme_name_layout_1.setAdapter(getArrayAdapter(getSchemesList(ConstantsNew.NEW_PFM_ID)));
                            }else{
                                // schemes not cached locally: fetch them from the server
                                showProgressDialog();
                                // Message 1 from isNetworkAvailable means the network is
                                // reachable; any other value is treated as no connection.
                                Handler handler = new Handler() {
                                    public void handleMessage(Message msg) {
                                        switch (msg.what) {
                                            case 1:
                                                try {
                                                    // Request settings pass through static fields of
                                                    // JsonDataCallBackPost and WebServicesParams, so
                                                    // another request started in the meantime could
                                                    // overwrite them before execute runs.
                                                    JsonDataCallBackPost.PostMethodName = "scheme/schemeList";
                                                    WebServicesParams.contactDetailsObject = new JSONObject();
                                                    WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                                                    WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                                                    WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", ConstantsNew.TIER_AUTO_SCHEME_PREF);
                                                    // NEW_PFM_ID is read when the handler runs, not when
                                                    // the fetch was started, so a later PFM pick in the
                                                    // meantime changes which schemes are requested.
                                                    WebServicesParams.contactDetailsObject.put("pfmId", ConstantsNew.NEW_PFM_ID);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                new JsonDataCallBackPost(mActivity) {
                                                    public void receiveData(String object) {
                                                        Log.e("Response", object.toString());
                                                        try {
                                                            ConstantsNew.jsonResponse = object;
                                                            // The callback reports a timeout as the literal
                                                            // string "Socket time out" instead of a JSON body,
                                                            // so the check must come before parsing.
                                                            if (object.equalsIgnoreCase("Socket time out")) {
                                                                dissmissProgressDialog();
                                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                            } else {
                                                                parseJsonResponse.parseSchemeListByPfmresponse_tier1(ConstantsNew.jsonResponse, mActivity);
                                                                // A status code of "0" from the parser means
                                                                // success; the finally block clears it after every
                                                                // response so a stale "0" cannot count as success
                                                                // for the next call.
                                                                if (NSDLApplication.NPS_STATUS_CODE_SCHEME.equalsIgnoreCase("0")) {
                                                                    scheme_name_layout_1.setAdapter(getArrayAdapter(getSchemesList(ConstantsNew.NEW_PFM_ID)));
                                                                    scheme_name_layout_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                        @Override
                                                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                                                                            TextView textView = (TextView) view;
                                                                            textView.setTextColor(Color.rgb(0, 0, 0));
                                                                            textView.setTypeface(droidSans);
                                                                            // Once a real scheme is chosen the PFM spinner is
                                                                            // locked; returning the scheme to the placeholder
                                                                            // unlocks it.
                                                                            if(position==0){
                                                                                pfm_name_layout_1.setEnabled(true);
                                                                            }else{
                                                                                pfm_name_layout_1.setEnabled(false);
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onNothingSelected(AdapterView<?> parent) {
                                                                        }
                                                                    });
                                                                    dissmissProgressDialog();
                                                                } else {
                                                                    dissmissProgressDialog();
                                                                    // show only the first error message
                                                                    int progress = 0;
                                                                    // ERR_MAP is walked in full but only the first key's
                                                                    // message is shown, since progress is 0 only on the
                                                                    // first pass.
                                                                    for (String pKey : NSDLApplication.ERR_MAP.keySet()) {
                                                                        if (progress == 0) {
                                                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(pKey));
                                                                        }
                                                                        progress++;
                                                                    }
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            dissmissProgressDialog();
                                                            // A parse or UI failure in the callback is shown to
                                                            // the user as a timeout message.
                                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                        } finally {
                                                            NSDLApplication.NPS_STATUS_CODE_SCHEME = "";
                                                        }

                                                    }

                                                }.execute();
                                                break;

                                            default:
                                                dissmissProgressDialog();
                                                viewUtils.internertErrorMsgDialog();
                                                break;
                                        }
                                    }
                                };
                                // The scheme fetch continues asynchronously, so execution reaches
                                // the listener below before any response arrives.
                                viewUtils.isNetworkAvailable(handler, 3000);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        // Registered right after the load starts, so on the network path this
                        // plain listener is active until the response replaces it with the one
                        // that locks the PFM spinner; on the cache path it stays, and the PFM
                        // spinner is never locked.
                        scheme_name_layout_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                TextView textView = (TextView) view;
                                textView.setTextColor(Color.rgb(0, 0, 0));
                                textView.setTypeface(droidSans);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
