package nps.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nps.model.AgainstEntityId;
import nps.model.GrievanceSubCategory;
import nps.model.PreviouslyTokenNo;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Acts as its own click listener for every button and the check box, and as the radio group's
 * listener, so onClick and onCheckedChanged are the entry points for all user actions on the form.
 */
public class GrievanceFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private static final String TAG = GrievanceFragment.class.getSimpleName();
    private Button btnGrivSubmit, btnGrievCategory, btnGrievSubCategory, btnAgainstEntityId, btnGrievanceStatusView;
    private Button btnGrievanceAgainst, btnPreviousToken, btnGrivReset;
    private RadioButton rabEnquiery, rabGrav;
    private RadioGroup rgEnqGrav;
    private String strselectedCategory, strselectedSubCategory;
    private CheckBox chkPreviousToken;
    private Boolean spinnerTouchedCat = false, spinnerTouchedSubCat = false;
    private EditText editAckTransNo, editEmailID, editMobileNo, edtGrievanceDescp, edtGrievanceAgainstID, edtPreviousTokenNo;
    private ScrollView scrollGrievance;
    /**
     * Category names from the cgmsCatList reply. getGravienceCategory replaces this list, and
     * resetAll empties it in place; OpenPopupCategory shows whatever it holds when opened.
     */
    private ArrayList<String> reponseCategory;
    /**
     * Names of the entities a request can be raised against, from the cgmsraiseagainst reply. The
     * against button opens its popup only while this list is non-empty.
     */
    private ArrayList<String> reponseRaisedAgainst;
    private ArrayList<String> previouslyTokenNo;
    /**
     * Committed selections that are sent on submit. Each is cleared when a choice above it
     * changes, following the chain type, category, subcategory, against entity, entity ID,
     * previous token, so a stale lower choice cannot travel with a new upper one.
     */
    private String strfinalselectedCat, strfinalselectedSubCatID, strfinalselectedGravType, strfinalselectedRaisedAgainst;
    /**
     * strfinalselectedRaisedAgainstID is set either from the entity ID popup or directly by
     * entityIDUI when the entity's ofcFlag is "Y".
     */
    private String strfinalselectedpreviousToken, strfinalselectedRaisedAgainstID;
    /**
     * Subcategories built from the grvncSubCat object of the cgmsSubCat reply. They are built
     * through a HashMap, so their order is that map's iteration order, not the order in the reply.
     */
    private List<GrievanceSubCategory> itemList;
    /**
     * PreviouslyTokenNo entries parsed by getPreviousTokenTask and listed by OpenpreviouslyToken.
     */
    private List<PreviouslyTokenNo> userAddressList;
    /**
     * Entity ID choices built by entityIDUI from the selected entity's againstEntityId object;
     * OpenPopupAgainstID lists them.
     */
    private List<AgainstEntityId> againstEntityIdList;
    /**
     * Null when the attach context is not an Activity. The helpers, dialogs and adapters below are
     * all built from this reference.
     */
    private Activity mActivity;
    private ParseJsonResponse parseJsonResponse;
    private ViewUtils viewUtils;
    private LinearLayout linearPreviousToken;
    private TextView textViewGrivTypeLabel, txtGrievCategory, txtGrievSubCategory, txtGrievanceAgainst, txtGrievanceAgainstID, txtGrievanceDescp, txtPreviousToken, txtAckTransNo, txtEmailID, txtMobileNo;
    public WebServicesParams webServicesParams;
    private ProgressDialog mProgressDialog;
    private Locale mLocale;
    /**
     * Keyed by against-entity name; each value is a string map of that entity's details (entityID,
     * ofcName, ofcFlag, againstEntityId), which entityIDUI reads when the entity is picked.
     */
    private HashMap<String, HashMap> againstEntMap;
    /**
     * Reassigned for each entity while againstEntMap is filled, so after parsing it refers to the
     * last entity's details.
     */
    private HashMap<String, String> againstEntMapDetails;
    /**
     * Value of the FORM_STATUS_VIEW argument, 0 when absent. It is passed on unchanged to the
     * status view fragment.
     */
    int fromStatusView;

    /**
     * True only while resetAll runs. Clearing the radio buttons can fire the group listener, and
     * this flag makes onCheckedChanged skip its reset and category reload during that window.
     */
    private boolean isReset = false;
    /**
     * Chooses what runs once storage permission is settled: false opens the status view, true
     * downloads the PDF. openGravienceStatusFragment sets false; the token dialog's PDF button
     * sets true.
     */
    private boolean iSPDFDownload = false;
    /**
     * Request code that onRequestPermissionsResult matches to recognise its own storage request.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 50000;
    /**
     * Static, so its value is shared across instances. It is set true when the status view opens
     * through getGrievanceRequestStatusView and false when it opens after a refused permission.
     */
    public static boolean permissionGrantedStorage = false;

    public GrievanceFragment() {
        // Required empty public constructor
    }

    /**
     * Called when a fragment is first attached to its context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is guarded, so a non-Activity context leaves mActivity null rather than
        // throwing here.
        mActivity = context instanceof Activity ? (Activity) context : null;
        // The helpers are created at attach time so they already exist when onCreateView calls
        // init and setFont.
        viewUtils = new ViewUtils(mActivity);
        parseJsonResponse = new ParseJsonResponse();
        webServicesParams = new WebServicesParams(mActivity);
        try {
            // The cast throws if the host is not MainActivity1, and then the shared header text is
            // not set; the catch keeps that from stopping the attach.
            MainActivity1 mainActivity1 = ((MainActivity1) getActivity());
            MainActivity1.title_header_textview.setText(R.string.lbl_grs_enq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * To create a view for a particular fragment. Called after the onCreate() but before onViewStateRestored(android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Forces ConstantsNew.SELECTED_LANGUAGE into the Resources configuration before the layout
        // is inflated, so the form's strings resolve in that language. The change applies to the
        // whole Resources object, not only to this fragment.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = mLocale;
        resources.updateConfiguration(configuration, dm);

        View view = inflater.inflate(R.layout.fragment_grievance, container, false);
        // Panning instead of resizing keeps the long scrolling form from being squeezed when the
        // keyboard opens over the description or contact fields.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (getArguments() != null) {
            fromStatusView = this.getArguments().getInt("FORM_STATUS_VIEW", 0);
        }
        // init must run before setFont, because setFont uses the view fields that init binds.
        init(view);
        setFont();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Binds the views of the form and registers the listeners.
     */
    public void init(View v) {

        // Binds every view and registers the listeners; each findViewById result is cast straight
        // to its widget type, so the layout must hold these ids with matching types.
        scrollGrievance = (ScrollView) v.findViewById(R.id.scrollGrievance);
        rgEnqGrav = (RadioGroup) v.findViewById(R.id.rgEnqGrav);
        rgEnqGrav.setOnCheckedChangeListener(this);
        rabEnquiery = (RadioButton) v.findViewById(R.id.rabEnquiery);
        rabGrav = (RadioButton) v.findViewById(R.id.rabGrav);
        editAckTransNo = (EditText) v.findViewById(R.id.editAckTransNo);
        editEmailID = (EditText) v.findViewById(R.id.editEmailID);
        edtGrievanceAgainstID = (EditText) v.findViewById(R.id.edtGrievanceAgainstID);
        // The against-ID field is only written by code (entityIDUI), so focus and clicks are
        // turned off to make it display-only.
        edtGrievanceAgainstID.setFocusable(false);
        edtGrievanceAgainstID.setClickable(false);
        edtGrievanceDescp = (EditText) v.findViewById(R.id.edtGrievanceDescp);
        edtPreviousTokenNo = (EditText) v.findViewById(R.id.edtPreviousTokenNo);
        // Display-only as well; getPreviousTokenTask fills it when exactly one earlier token is
        // returned.
        edtPreviousTokenNo.setFocusable(false);
        edtPreviousTokenNo.setClickable(false);
        linearPreviousToken = (LinearLayout) v.findViewById(R.id.linearPreviousToken);
        btnGrivSubmit = (Button) v.findViewById(R.id.btnGrivSubmit);
        btnGrivSubmit.setOnClickListener(this);
        btnGrievCategory = (Button) v.findViewById(R.id.btnGrievCategory);
        btnGrievCategory.setOnClickListener(this);
        btnGrievSubCategory = (Button) v.findViewById(R.id.btnGrievSubCategory);
        btnGrievSubCategory.setOnClickListener(this);
        btnGrievanceAgainst = (Button) v.findViewById(R.id.btnGrievanceAgainst);
        btnGrievanceAgainst.setOnClickListener(this);
        btnAgainstEntityId = (Button) v.findViewById(R.id.btnAgainstEntityId);
        btnAgainstEntityId.setOnClickListener(this);
        btnPreviousToken = (Button) v.findViewById(R.id.btnPreviousToken);
        btnPreviousToken.setOnClickListener(this);
        btnGrivReset = (Button) v.findViewById(R.id.btnGrivReset);
        btnGrivReset.setOnClickListener(this);
        btnGrievanceStatusView = (Button) v.findViewById(R.id.btnGrievanceStatusView);
        btnGrievanceStatusView.setOnClickListener(this);

        chkPreviousToken = (CheckBox) v.findViewById(R.id.chkPreviousToken);
        // A click listener, not a checked-change listener, is used, so only user taps reach
        // checkBoxSelection; the many setChecked(false) calls elsewhere do not start a token
        // fetch.
        chkPreviousToken.setOnClickListener(this);
        editMobileNo = (EditText) v.findViewById(R.id.editMobileNo);
        textViewGrivTypeLabel = (TextView) v.findViewById(R.id.textViewGrivTypeLabel);
        txtGrievCategory = (TextView) v.findViewById(R.id.txtGrievCategory);
        txtGrievSubCategory = (TextView) v.findViewById(R.id.txtGrievSubCategory);
        txtGrievanceAgainst = (TextView) v.findViewById(R.id.txtGrievanceAgainst);
        txtAckTransNo = (TextView) v.findViewById(R.id.txtAckTransNo);
        txtGrievanceAgainstID = (TextView) v.findViewById(R.id.txtGrievanceAgainstID);
        txtGrievanceDescp = (TextView) v.findViewById(R.id.txtGrievanceDescp);
        txtPreviousToken = (TextView) v.findViewById(R.id.txtPreviousToken);
        txtEmailID = (TextView) v.findViewById(R.id.txtEmailID);
        txtMobileNo = (TextView) v.findViewById(R.id.txtMobileNo);
    }

    /**
     * To set the fonts for the fields, labels and buttons
     */
    private void setFont() {
        // Input fields, radio buttons and picker buttons get the regular face; labels, the check
        // box and the action buttons get the other face.
        viewUtils.setTypeFaceDroidSansRegular(editAckTransNo);
        viewUtils.setTypeFaceDroidSansRegular(editEmailID);
        viewUtils.setTypeFaceDroidSansRegular(edtGrievanceAgainstID);
        viewUtils.setTypeFaceDroidSansRegular(edtGrievanceDescp);
        viewUtils.setTypeFaceDroidSansRegular(edtPreviousTokenNo);
        viewUtils.setTypeFaceDroidSansRegular(editMobileNo);
        viewUtils.setTypeFaceDroidSans(textViewGrivTypeLabel);
        viewUtils.setTypeFaceDroidSans(txtGrievCategory);
        viewUtils.setTypeFaceDroidSans(txtGrievSubCategory);
        viewUtils.setTypeFaceDroidSans(txtGrievanceAgainst);
        viewUtils.setTypeFaceDroidSans(txtGrievanceAgainstID);
        viewUtils.setTypeFaceDroidSans(txtGrievanceDescp);
        viewUtils.setTypeFaceDroidSans(txtPreviousToken);
        viewUtils.setTypeFaceDroidSans(txtAckTransNo);
        viewUtils.setTypeFaceDroidSans(txtEmailID);
        viewUtils.setTypeFaceDroidSans(txtMobileNo);
        viewUtils.setTypeFaceDroidSans(btnGrivSubmit);
        viewUtils.setTypeFaceDroidSans(btnGrivReset);
        viewUtils.setTypeFaceDroidSans(btnGrievanceStatusView);
        viewUtils.setTypeFaceDroidSansRegular(rabEnquiery);
        viewUtils.setTypeFaceDroidSansRegular(rabGrav);
        viewUtils.setTypeFaceDroidSans(chkPreviousToken);
        viewUtils.setTypeFaceDroidSansRegular(btnGrievCategory);
        viewUtils.setTypeFaceDroidSansRegular(btnGrievSubCategory);
        viewUtils.setTypeFaceDroidSansRegular(btnGrievanceAgainst);
        viewUtils.setTypeFaceDroidSansRegular(btnAgainstEntityId);
    }

    /**
     * Resets the form and loads the categories when the enquiry or grievance type is selected
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Both branches do the same work and differ only in the type code, "Q" for enquiry and "G"
        // for grievance, which is later sent as grvncType. Every selection below the type and the
        // text fields it feeds are cleared, and the category list is fetched for the new type.
        if (checkedId == R.id.rabEnquiery) {
            if (!isReset) {
                strfinalselectedGravType = "Q";
                strfinalselectedCat = null;
                strfinalselectedSubCatID = null;
                strfinalselectedRaisedAgainst = null;
                strfinalselectedRaisedAgainstID = null;
                strfinalselectedpreviousToken = null;
                btnGrievCategory.setText(getResources().getString(R.string.lbl_ri_select_grievance_cat));
                btnGrievCategory.setTextColor(getResources().getColor(R.color.dark_gray));
                btnGrievSubCategory.setText(getResources().getString(R.string.lbl_ri_select_grievance_sub_cat));
                btnGrievSubCategory.setTextColor(getResources().getColor(R.color.dark_gray));
                btnGrievanceAgainst.setText(getResources().getString(R.string.lbl_ri_select_grievance_against));
                btnGrievanceAgainst.setTextColor(getResources().getColor(R.color.dark_gray));
                // The entity ID button stays hidden until entityIDUI finds ID choices for a picked
                // entity.
                btnAgainstEntityId.setVisibility(View.GONE);
                btnAgainstEntityId.setText(getResources().getString(R.string.lbl_ri_select_grievance_entityid));
                btnAgainstEntityId.setTextColor(getResources().getColor(R.color.dark_gray));
                edtGrievanceAgainstID.setText("");
                edtGrievanceDescp.setText("");
                edtGrievanceAgainstID.setVisibility(View.VISIBLE);
                chkPreviousToken.setChecked(false);
                linearPreviousToken.setVisibility(View.GONE);
                rabEnquiery.setChecked(true);
                // getGravienceCategory empties reponseCategory at once, so a category popup opened
                // before the reply arrives lists nothing.
                getGravienceCategory(strfinalselectedGravType);
            }
        } else if (checkedId == R.id.rabGrav) {
            if (!isReset) {
                // Same reset as the enquiry branch, with "G" as the type code; here the fetch
                // starts before the button is re-checked.
                strfinalselectedGravType = "G";
                strfinalselectedCat = null;
                strfinalselectedSubCatID = null;
                strfinalselectedRaisedAgainst = null;
                strfinalselectedRaisedAgainstID = null;
                strfinalselectedpreviousToken = null;
                btnGrievCategory.setText(getResources().getString(R.string.lbl_ri_select_grievance_cat));
                btnGrievCategory.setTextColor(getResources().getColor(R.color.dark_gray));
                btnGrievSubCategory.setText(getResources().getString(R.string.lbl_ri_select_grievance_sub_cat));
                btnGrievSubCategory.setTextColor(getResources().getColor(R.color.dark_gray));
                btnGrievanceAgainst.setText(getResources().getString(R.string.lbl_ri_select_grievance_against));
                btnGrievanceAgainst.setTextColor(getResources().getColor(R.color.dark_gray));
                btnAgainstEntityId.setVisibility(View.GONE);
                btnAgainstEntityId.setText(getResources().getString(R.string.lbl_ri_select_grievance_entityid));
                btnAgainstEntityId.setTextColor(getResources().getColor(R.color.dark_gray));
                edtGrievanceAgainstID.setText("");
                edtGrievanceDescp.setText("");
                edtGrievanceAgainstID.setVisibility(View.VISIBLE);
                chkPreviousToken.setChecked(false);
                linearPreviousToken.setVisibility(View.GONE);
                getGravienceCategory(strfinalselectedGravType);
                rabGrav.setChecked(true);
            }
        }
    }

    /**
     * Handles clicks on the form's buttons and check box
     */
    @Override
    public void onClick(View v) {
        // Buttons that open a popup first check the choices above them and show a prompt instead
        // when one is missing.
        switch (v.getId()) {
            case R.id.btnGrievCategory:
                // Passes when enquiry is checked, or when grievance is checked and a type code is
                // stored. A checked radio button is needed in either case, so after resetAll a
                // type must be picked again even though the stored code is kept.
                if (rabEnquiery.isChecked() || rabGrav.isChecked()) {
                    if (rabEnquiery.isChecked() || (strfinalselectedGravType != null && strfinalselectedGravType.trim().length() > 0)) {
                        OpenPopupCategory();
                    } else {
                        viewUtils.showdialog("", R.string.lbl_ri_select_grievance_select_grav_type);
                    }
                } else {
                    viewUtils.showdialog("", R.string.lbl_ri_select_grievance_select_grav_type);
                }
                break;
            case R.id.btnGrievSubCategory:
                // Needs a chosen category and a non-empty itemList. itemList is replaced only when
                // a cgmsSubCat reply parses, so the prompt shows when no reply has filled it yet.
                if (strfinalselectedCat != null && strfinalselectedCat.trim().length() > 0) {
                    if (itemList != null && itemList.size() > 0) {
                        OpenPopupSubCategory(itemList);
                    } else {
                        viewUtils.showdialog("", R.string.lbl_ri_select_grievance_select_cat);
                    }
                } else {
                    viewUtils.showdialog("", R.string.lbl_ri_select_grievance_select_cat);
                }
                break;
            case R.id.btnGrievanceAgainst:
                if (strfinalselectedCat != null && strfinalselectedCat.trim().length() > 0) {
                    if (strfinalselectedSubCatID != null && strfinalselectedSubCatID.trim().length() > 0) {
                        // reponseRaisedAgainst is filled only by getGravraisedAgainst, which the
                        // FAQ dialog's buttons call. With no FAQ shown for the chosen subcategory,
                        // this branch shows the subcategory prompt.
                        if (reponseRaisedAgainst != null && reponseRaisedAgainst.size() > 0) {
                            OpenPopupAgainstCategory();
                        } else {
                            viewUtils.showdialog("", R.string.lbl_ri_select_grievance_select_sub_cat);
                        }
                    } else {
                        viewUtils.showdialog("", R.string.lbl_ri_select_grievance_select_sub_cat);
                    }
                } else {
                    viewUtils.showdialog("", R.string.lbl_ri_select_grievance_select_cat);
                }
                break;
            // No checks here: the entity ID button is made visible only after entityIDUI builds a
            // non-empty list.
            case R.id.btnAgainstEntityId:
                OpenPopupAgainstID(againstEntityIdList);
                break;
            // The token button is made visible only by getPreviousTokenTask, after userAddressList
            // has been rebuilt.
            case R.id.btnPreviousToken:
                OpenpreviouslyToken(userAddressList);
                break;
            case R.id.btnGrivSubmit:
                submitGrievanceRequest();
                break;
            case R.id.btnGrievanceStatusView:
                openGravienceStatusFragment();
                break;
            case R.id.btnGrivReset:
                resetAll();
                break;
            case R.id.chkPreviousToken:
                checkBoxSelection();
                break;
        }
    }

    /**
     * Tapping the box on fetches earlier tokens for the current type, category and subcategory. If
     * either of those is missing, a message is shown and the box is unchecked again. Tapping it
     * off only hides the token row; the stored token stays, but submitGrievanceRequest ignores it
     * while the box is unchecked.
     */
    private void checkBoxSelection() {
        if (chkPreviousToken.isChecked()) {
            if (strfinalselectedCat != null && strfinalselectedCat.trim().length() > 0) {
                if (strfinalselectedSubCatID != null && strfinalselectedSubCatID.trim().length() > 0) {
                    getPreviousTokenTask(strfinalselectedGravType, strfinalselectedCat, strfinalselectedSubCatID);
                } else {
                    viewUtils.showdialog(" ", R.string.lbl_ri_select_grievance_checkbox_selection);
                    chkPreviousToken.setChecked(false);
                }
            } else {
                viewUtils.showdialog(" ", R.string.lbl_ri_select_grievance_checkbox_selection);
                chkPreviousToken.setChecked(false);
            }
        } else {
            linearPreviousToken.setVisibility(View.GONE);
        }
    }

    /**
     * To For Popup category
     */
    private void OpenPopupCategory() {
        // Each popup builds a fresh Dialog on the popup_list layout with an ArrayAdapter over the
        // list as it is at that moment. Replies that later reassign the field do not reach a popup
        // that is already open.
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.popup_list);
        final ListView itemLists = (ListView) dialog.findViewById(R.id.ListPopup);
        ArrayAdapter<String> arrayAdapternoc = new ArrayAdapter<String>(mActivity, R.layout.pop_items, reponseCategory) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Applies the regular typeface to the txtPopup view of each row, so pop_items must
                // contain that id.
                View view = super.getView(position, convertView, parent);
                TextView itemTextView = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(itemTextView);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView itemTextView = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(itemTextView);
                return itemTextView;
            }
        };
        itemLists.setAdapter(arrayAdapternoc);
        itemLists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The category name itself, not an ID, becomes strfinalselectedCat and is sent as
                // grvncCat.
                String selectedItem = (String) itemLists.getItemAtPosition(position);
                btnGrievCategory.setText(selectedItem);
                btnGrievCategory.setTextColor(getResources().getColor(R.color.black));
                strfinalselectedCat = selectedItem;
                // Every choice below the category is cleared before the subcategory fetch for the
                // new category starts.
                strfinalselectedSubCatID = null;
                strfinalselectedRaisedAgainst = null;
                strfinalselectedRaisedAgainstID = null;
                strfinalselectedpreviousToken = null;
                btnGrievSubCategory.setText(getResources().getString(R.string.lbl_ri_select_grievance_sub_cat));
                btnGrievSubCategory.setTextColor(getResources().getColor(R.color.dark_gray));
                btnGrievanceAgainst.setText(getResources().getString(R.string.lbl_ri_select_grievance_against));
                btnGrievanceAgainst.setTextColor(getResources().getColor(R.color.dark_gray));
                btnAgainstEntityId.setVisibility(View.GONE);
                btnAgainstEntityId.setText(getResources().getString(R.string.lbl_ri_select_grievance_entityid));
                btnAgainstEntityId.setTextColor(getResources().getColor(R.color.dark_gray));
                edtGrievanceAgainstID.setText("");
                edtGrievanceAgainstID.setVisibility(View.VISIBLE);
                chkPreviousToken.setChecked(false);
                linearPreviousToken.setVisibility(View.GONE);
                // The subcategory request starts before the popup closes; its reply replaces
                // itemList.
                getGravSubCategory(strfinalselectedGravType, strfinalselectedCat);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * To For Popup subcategory
     */
    private void OpenPopupSubCategory(List<GrievanceSubCategory> listSubCategory) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.popup_list);
        final ListView itemLists = (ListView) dialog.findViewById(R.id.ListPopup);
        // The rows show each GrievanceSubCategory through ArrayAdapter's default text, which is
        // the item's toString().
        ArrayAdapter<GrievanceSubCategory> arrayAdapternoc = new ArrayAdapter<GrievanceSubCategory>(mActivity, R.layout.pop_items, listSubCategory) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView itemTextView = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(itemTextView);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView itemTextView = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(itemTextView);
                return itemTextView;
            }
        };
        itemLists.setAdapter(arrayAdapternoc);
        itemLists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                GrievanceSubCategory item = (GrievanceSubCategory) adapterView.getAdapter().getItem(position);
                // Rows with a null item or null ID are ignored and the popup stays open.
                if (item != null && item.getSubCatID() != null) {
                    // The ID becomes strfinalselectedSubCatID and is sent as grvncSubCat, while
                    // the name is only shown on the button.
                    String subCatIDCode = item.getSubCatID().toString();
                    String subCatName = item.getSubCatName().toString();
                    btnGrievSubCategory.setText(subCatName);
                    btnGrievSubCategory.setTextColor(getResources().getColor(R.color.black));
                    strfinalselectedSubCatID = subCatIDCode;
                    strfinalselectedRaisedAgainst = null;
                    strfinalselectedRaisedAgainstID = null;
                    strfinalselectedpreviousToken = null;
                    btnGrievanceAgainst.setText(getResources().getString(R.string.lbl_ri_select_grievance_against));
                    btnGrievanceAgainst.setTextColor(getResources().getColor(R.color.dark_gray));
                    btnAgainstEntityId.setVisibility(View.GONE);
                    btnAgainstEntityId.setText(getResources().getString(R.string.lbl_ri_select_grievance_entityid));
                    btnAgainstEntityId.setTextColor(getResources().getColor(R.color.dark_gray));
                    edtGrievanceAgainstID.setText("");
                    edtGrievanceAgainstID.setVisibility(View.VISIBLE);
                    chkPreviousToken.setChecked(false);
                    linearPreviousToken.setVisibility(View.GONE);
                    // Picking a subcategory fetches the FAQ text; from there the FAQ dialog
                    // decides whether the form continues.
                    getEnquiryData(strfinalselectedGravType, strfinalselectedCat, strfinalselectedSubCatID);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the FAQ answer and asks whether the user is satisfied with it
     */
    private void OpenPopupEnquiry(String strenquiry) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.layout_grievance_enquiry_popup);
        final TextView txtenquiryText = (TextView) dialog.findViewById(R.id.textEnquiryGrievance);
        TextView txtenquirysatisfy = (TextView) dialog.findViewById(R.id.textEnquirySatisfied);
        // The FAQ text is rendered as HTML, and LinkMovementMethod makes any links in it tappable.
        txtenquiryText.setText(Html.fromHtml(strenquiry));
        txtenquiryText.setMovementMethod(LinkMovementMethod.getInstance());
        Button btnenquirySatisfy = (Button) dialog.findViewById(R.id.btnEnqSatisfied);
        Button btnEnqNotSatisfied = (Button) dialog.findViewById(R.id.btnEnqNotSatisfied);
        viewUtils.setTypeFaceDroidSansRegular(txtenquiryText);
        viewUtils.setTypeFaceDroidSans(btnenquirySatisfy);
        viewUtils.setTypeFaceDroidSans(btnEnqNotSatisfied);
        viewUtils.setTypeFaceDroidSans(txtenquirysatisfy);
        btnenquirySatisfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Satisfied: the raised-against request is sent with enqFlag "Y" and the form is
                // reset at once. The arguments are read before resetAll clears the fields, so the
                // request still carries the earlier choices.
                viewUtils.showdialog("", R.string.lbl_ri_select_enquiry_thank_u);
                getGravraisedAgainst(strfinalselectedGravType, strfinalselectedCat, strfinalselectedSubCatID, "Y");
                resetAll();
                dialog.dismiss();
            }
        });

        btnEnqNotSatisfied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not satisfied: enqFlag "N" is sent and the form is kept, so the reply's entity
                // list can be used for the against step.
                getGravraisedAgainst(strfinalselectedGravType, strfinalselectedCat, strfinalselectedSubCatID, "N");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * To For Popup Against Category
     */
    private void OpenPopupAgainstCategory() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.popup_list);
        final ListView itemLists = (ListView) dialog.findViewById(R.id.ListPopup);
        ArrayAdapter<String> arrayAdapternoc = new ArrayAdapter<String>(mActivity, R.layout.pop_items, reponseRaisedAgainst) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView itemTextView = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(itemTextView);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView itemTextView = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(itemTextView);
                return itemTextView;
            }
        };
        itemLists.setAdapter(arrayAdapternoc);
        itemLists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The entity name becomes strfinalselectedRaisedAgainst and is sent as
                // againstEntity. The ID is cleared, and entityIDUI then either offers ID choices
                // or fills the ID directly.
                String selectedItem = (String) itemLists.getItemAtPosition(position);
                btnGrievanceAgainst.setText(selectedItem);
                btnGrievanceAgainst.setTextColor(getResources().getColor(R.color.black));
                strfinalselectedRaisedAgainst = selectedItem;
                strfinalselectedRaisedAgainstID = null;
                btnAgainstEntityId.setText(getResources().getString(R.string.lbl_ri_select_grievance_entityid));
                btnAgainstEntityId.setTextColor(getResources().getColor(R.color.dark_gray));
                chkPreviousToken.setChecked(false);
                linearPreviousToken.setVisibility(View.GONE);
                entityIDUI(selectedItem);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * To For Popup AgainstId
     */
    private void OpenPopupAgainstID(List<AgainstEntityId> listAgainstId) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.popup_list);
        final ListView itemLists = (ListView) dialog.findViewById(R.id.ListPopup);
        ArrayAdapter<AgainstEntityId> arrayAdapternoc = new ArrayAdapter<AgainstEntityId>(mActivity, R.layout.pop_items, listAgainstId) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView itemTextView = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(itemTextView);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView itemTextView = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(itemTextView);
                return itemTextView;
            }
        };
        itemLists.setAdapter(arrayAdapternoc);
        itemLists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                AgainstEntityId item = (AgainstEntityId) adapterView.getAdapter().getItem(position);
                // Rows with a null item or null ID are ignored. Otherwise the ID is stored for
                // submit and the name is shown on the button.
                if (item != null && item.getAgainstID() != null) {
                    String AgainstIDCode = item.getAgainstID().toString();
                    String AgainstName = item.getAgainstName().toString();
                    btnAgainstEntityId.setText(AgainstName);
                    btnAgainstEntityId.setTextColor(getResources().getColor(R.color.black));
                    strfinalselectedRaisedAgainstID = AgainstIDCode;
                    chkPreviousToken.setChecked(false);
                    linearPreviousToken.setVisibility(View.GONE);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * To For Popup Previously Token
     */
    private void OpenpreviouslyToken(final List<PreviouslyTokenNo> previouslyTokenNos) {
        // Shows the token row before listing. The default ArrayAdapter rows use each entry's
        // toString() and keep the default typeface.
        linearPreviousToken.setVisibility(View.VISIBLE);
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.popup_list);
        final ListView itemLists = (ListView) dialog.findViewById(R.id.ListPopup);
        ArrayAdapter<PreviouslyTokenNo> arrayAdapternoc = new ArrayAdapter<PreviouslyTokenNo>(mActivity, R.layout.pop_items, previouslyTokenNos);
        itemLists.setAdapter(arrayAdapternoc);
        itemLists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                PreviouslyTokenNo item = (PreviouslyTokenNo) adapterView.getAdapter().getItem(position);
                // Only the token number is stored; it is sent as prevToken when the check box is
                // still checked at submit.
                if (item != null && item.getTokenNo() != null) {
                    String TokenNo = item.getTokenNo().toString();
                    String CrtdDate = item.getCrtdDate().toString();
                    String Status = item.getStatus().toString();
                    btnPreviousToken.setText(TokenNo);
                    strfinalselectedpreviousToken = TokenNo;
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the grievance status view once storage permission is settled
     */
    public void openGravienceStatusFragment() {
        // Clearing the flag routes askPermissionStorage to the status view instead of the PDF
        // download.
        iSPDFDownload = false;
        askPermissionStorage();
    }

    /**
     * Ask the permission for storage
     */
    private void askPermissionStorage() {
        try {
            // On API 30 (R) and above no runtime request is made and the chosen action runs at
            // once. Below that, a missing WRITE_EXTERNAL_STORAGE grant starts a request, and the
            // action then continues in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                if (!iSPDFDownload) {
                    getGrievanceRequestStatusView();
                } else {
                    generatePdf();
                }
            }
            else {
                if (getActivity().checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
                } else {
                    if (!iSPDFDownload) {
                        getGrievanceRequestStatusView();
                    } else {
                        generatePdf();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Only this fragment's request code is handled. An empty result array, which is what a
            // cancelled request returns, does nothing.
            if ((requestCode == MY_PERMISSIONS_REQUEST_WRITE_STORAGE)) {
                if (grantResults.length > 0) {
                    // Granted: the same action askPermissionStorage would have run, chosen by
                    // iSPDFDownload.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (!iSPDFDownload) {
                            getGrievanceRequestStatusView();
                        } else {
                            generatePdf();
                        }
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        // Denied while the system still allows a rationale: the permission is
                        // requested again at once. Denied without it: the status view opens
                        // anyway, with no FORM_STATUS_VIEW argument, even when a PDF was asked
                        // for.
                        if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
                        } else {
                            permissionGrantedStorage = false;
                            GrievanceRequestStatusView grievanceRequestStatusView = new GrievanceRequestStatusView();
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.replace(R.id.main_content, grievanceRequestStatusView);
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            ft.addToBackStack("");
                            ft.commit();
                        }
                    } else {
                        // Reached only when the result is neither granted nor denied; it shows a
                        // toast and opens the status view the same way.
                        Toast.makeText(getActivity(), "Nothing", Toast.LENGTH_LONG).show();
                        permissionGrantedStorage = false;
                        GrievanceRequestStatusView grievanceRequestStatusView = new GrievanceRequestStatusView();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        ft.replace(R.id.main_content, grievanceRequestStatusView);
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        ft.addToBackStack("");
                        ft.commit();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an adapter that uses spinner_item for the closed view and spinner_dropdown_item for
     * the open list.
     */
    public ArrayAdapter getArrayAdapter(ArrayList<String> arr) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, arr);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return spinnerArrayAdapter;
    }

    /**
     * To get Categoery for the Grievance Category
     */
    public void getGravienceCategory(final String strenqorgrav) {
        // The progress dialog opens before the network check, and every path below closes it.
        showProgressDialog();
        reponseCategory = new ArrayList<>();
        // A Handler created here uses the calling thread's looper; isNetworkAvailable posts its
        // result to it. A what of 1 sends the request, and any other value shows the internet
        // error dialog.
        Handler h = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                switch (msg.what) {
                    case 1:
                        // The body goes in the static contactDetailsObject and the endpoint in the
                        // static PostMethodName. Each request overwrites both, so they are set
                        // right before the task is built and executed.
                        WebServicesParams.contactDetailsObject = new JSONObject();
                        try {
                            WebServicesParams.contactDetailsObject.put("grvncType", strenqorgrav);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String url = "cgms/cgmsCatList";
                        JsonDataCallBackPost.PostMethodName = url;
                        JsonDataCallBackPost jcb = new JsonDataCallBackPost(mActivity) {
                            @Override
                            public void receiveData(String result) {
                                try {
                                    ConstantsNew.jsonResponse = "";
                                    ConstantsNew.jsonResponse = result;
                                    // A reply equal to "Socket time out", ignoring case, is
                                    // treated as a timeout. A null reply throws here and ends in
                                    // the catch, which shows the same timeout message.
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        // The parsed names replace reponseCategory only when the
                                        // reply is not the timeout text.
                                        reponseCategory = parseJsonResponse.getgrievanceCategoryList(ConstantsNew.jsonResponse);
                                        dissmissProgressDialog();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }
                        };
                        jcb.execute();
                        break;
                    default:
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        viewUtils.isNetworkAvailable(h, 2000);
    }

    /**
     * To take Subcategory information for the Grievance Category
     */
    public void getGravSubCategory(final String grievancetype, final String grievancecategory) {
        showProgressDialog();
        Handler h = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                // The map is local to each message, so entries from an earlier reply cannot mix
                // into this one.
                Map<String, String> map = new HashMap<String, String>();
                map.clear();
                switch (msg.what) {
                    case 1:
                        WebServicesParams.contactDetailsObject = new JSONObject();
                        try {
                            WebServicesParams.contactDetailsObject.put("grvncType", grievancetype);
                            WebServicesParams.contactDetailsObject.put("grvncCat", grievancecategory);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String url = "cgms/cgmsSubCat";
                        JsonDataCallBackPost.PostMethodName = url;
                        JsonDataCallBackPost jcb = new JsonDataCallBackPost(mActivity) {
                            @Override
                            public void receiveData(String result) {
                                try {
                                    ConstantsNew.jsonResponse = "";
                                    ConstantsNew.jsonResponse = result;
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        // The JSONObject constructor throws on a reply that is not
                                        // JSON, and the outer catch turns that into the timeout
                                        // message.
                                        JSONObject jsonObject = new JSONObject(ConstantsNew.jsonResponse);
                                        if (jsonObject != null) {
                                            try {
                                                JSONObject jsonObjectsub = null;
                                                // Each key/value pair of grvncSubCat becomes
                                                // GrievanceSubCategory(key, value). For example
                                                // {"grvncSubCat":{"12":"A","15":"B"}} gives two
                                                // items, in HashMap order. A missing object throws
                                                // into the inner catch, which leaves itemList
                                                // unchanged.
                                                jsonObjectsub = jsonObject.getJSONObject("grvncSubCat");
                                                Iterator<String> iter = jsonObjectsub.keys();
                                                while (iter.hasNext()) {
                                                    String key = iter.next();
                                                    String value = jsonObjectsub.getString(key);
                                                    map.put(key, value);
                                                }
                                                itemList = new ArrayList<GrievanceSubCategory>();
                                                for (Map.Entry<String, String> entry : map.entrySet()) {
                                                    String key = entry.getKey();
                                                    String value = entry.getValue();
                                                    itemList.add(new GrievanceSubCategory(key, value));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Errors are still parsed when the list was built.
                                            // ERR_MAP is then read, and only the message for the
                                            // first key its iterator returns is shown.
                                            parseJsonResponse.parseFieldErrors(jsonObject);
                                        }
                                        dissmissProgressDialog();
                                        // dissmissProgressDialog checks isShowing, so the repeated
                                        // calls on these paths are harmless.
                                        if (NSDLApplication.ERR_MAP.size() == 0) {
                                            dissmissProgressDialog();
                                        } else {
                                            dissmissProgressDialog();
                                            Iterator<String> it = NSDLApplication.ERR_MAP.keySet().iterator();
                                            int counter = 0;
                                            while (it.hasNext()) {
                                                String key = it.next();
                                                if (counter == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                }
                                                counter = counter + 1;
                                            }
                                        }
                                    }
                                    dissmissProgressDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }
                        };
                        jcb.execute();
                        break;
                    default:
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        viewUtils.isNetworkAvailable(h, 2000);
    }

    /**
     * To take enquiry for grievance category
     */
    public void getEnquiryData(final String grievancetype, final String grievancecategory, final String grievancesubcategory) {
        // Fetches the FAQ text for the type, category and subcategory; the reply decides whether
        // the FAQ dialog opens.
        showProgressDialog();
        Handler h = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                switch (msg.what) {
                    case 1:
                        WebServicesParams.contactDetailsObject = new JSONObject();
                        try {
                            WebServicesParams.contactDetailsObject.put("grvncType", grievancetype);
                            WebServicesParams.contactDetailsObject.put("grvncCat", grievancecategory);
                            WebServicesParams.contactDetailsObject.put("grvncSubCat", grievancesubcategory);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String url = "cgms/cgmsFAQ";
                        JsonDataCallBackPost.PostMethodName = url;
                        JsonDataCallBackPost jcb = new JsonDataCallBackPost(mActivity) {
                            @Override
                            public void receiveData(String result) {
                                try {
                                    ConstantsNew.jsonResponse = "";
                                    ConstantsNew.jsonResponse = result;
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        JSONObject jsonObject = new JSONObject(ConstantsNew.jsonResponse);
                                        if (jsonObject != null) {
                                            try {
                                                // getString gives back a JSON null as the text
                                                // "null", hence the literal check. With no usable
                                                // faqData no dialog opens, so the raised-against
                                                // list is not loaded on this path.
                                                if (jsonObject.has("faqData") && jsonObject.getString("faqData") != null && !jsonObject.getString("faqData").equalsIgnoreCase("null")) {
                                                    String strenquiry = jsonObject.getString("faqData");
                                                    OpenPopupEnquiry(strenquiry);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Field errors are parsed whether or not a FAQ was
                                            // shown; a non-empty ERR_MAP shows its first message.
                                            parseJsonResponse.parseFieldErrors(jsonObject);
                                        }
                                        dissmissProgressDialog();
                                        if (NSDLApplication.ERR_MAP.size() == 0) {
                                            dissmissProgressDialog();
                                        } else {
                                            dissmissProgressDialog();
                                            Iterator<String> it = NSDLApplication.ERR_MAP.keySet().iterator();
                                            int counter = 0;
                                            while (it.hasNext()) {
                                                String key = it.next();
                                                if (counter == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                }
                                                counter = counter + 1;
                                            }
                                        }
                                    }
                                    dissmissProgressDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }
                        };
                        jcb.execute();
                        break;
                    default:
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        viewUtils.isNetworkAvailable(h, 2000);
    }

    /**
     * To take raise against information for the grievance category
     */
    public void getGravraisedAgainst(final String grievancetype, final String grievancecategory, final String grievancesubcategory, final String enquiryyesorno) {
        showProgressDialog();
        // The list is emptied when the call starts, so the against popup stays blocked until the
        // reply adds names.
        reponseRaisedAgainst = new ArrayList<>();
        Handler h = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                switch (msg.what) {
                    case 1:
                        WebServicesParams.contactDetailsObject = new JSONObject();
                        try {
                            WebServicesParams.contactDetailsObject.put("grvncType", grievancetype);
                            WebServicesParams.contactDetailsObject.put("grvncCat", grievancecategory);
                            WebServicesParams.contactDetailsObject.put("grvncSubCat", grievancesubcategory);
                            // enqFlag comes from the FAQ dialog: "Y" from the satisfied button,
                            // "N" from the other.
                            WebServicesParams.contactDetailsObject.put("enqFlag", enquiryyesorno);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String url = "cgms/cgmsraiseagainst";
                        JsonDataCallBackPost.PostMethodName = url;
                        JsonDataCallBackPost jcb = new JsonDataCallBackPost(mActivity) {
                            @Override
                            public void receiveData(String result) {
                                try {
                                    ConstantsNew.jsonResponse = "";
                                    ConstantsNew.jsonResponse = result;
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        JSONObject jsonObject = new JSONObject(ConstantsNew.jsonResponse);
                                        JSONArray jsonArrayRaisedAgainst = null;
                                        try {
                                            // The againstEntity array supplies the names for the
                                            // against popup, in array order.
                                            if (jsonObject.has("againstEntity") && !jsonObject.getString("againstEntity").equalsIgnoreCase("null")) {
                                                jsonArrayRaisedAgainst = jsonObject.getJSONArray("againstEntity");
                                                if (jsonArrayRaisedAgainst != null) {
                                                    for (int i = 0; i < jsonArrayRaisedAgainst.length(); i++) {
                                                        reponseRaisedAgainst.add(jsonArrayRaisedAgainst.getString(i));
                                                    }
                                                }

                                                // againstEntMap must be an object of objects; each
                                                // inner object is flattened into a string map under
                                                // its entity name. getJSONObject throws when it is
                                                // missing, so names already added stay while
                                                // againstEntMap keeps its earlier value.
                                                JSONObject jsonObjectAgainstEntMap = jsonObject.getJSONObject("againstEntMap");
                                                if (jsonObjectAgainstEntMap != null) {
                                                    againstEntMap = new HashMap<>();
                                                    Iterator<String> iteragainstEntMap = jsonObjectAgainstEntMap.keys();
                                                    while (iteragainstEntMap.hasNext()) {
                                                        String keyMap = iteragainstEntMap.next();
                                                        JSONObject jsonObjectAgainstEntMapDtls = jsonObjectAgainstEntMap.getJSONObject(keyMap);
                                                        if (jsonObjectAgainstEntMapDtls != null) {
                                                            againstEntMapDetails = new HashMap<>();
                                                            Iterator<String> iteragainstEntMapDtls = jsonObjectAgainstEntMapDtls.keys();
                                                            while (iteragainstEntMapDtls.hasNext()) {
                                                                String keyMapDtls = iteragainstEntMapDtls.next();
                                                                String valueMapdtl = jsonObjectAgainstEntMapDtls.getString(keyMapDtls);
                                                                againstEntMapDetails.put(keyMapDtls, valueMapdtl);
                                                            }
                                                            againstEntMap.put(keyMap, againstEntMapDetails);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Errors are parsed after the lists, so a reply with both
                                        // data and field errors fills the lists and still shows
                                        // its first error.
                                        parseJsonResponse.parseFieldErrors(jsonObject);
                                        dissmissProgressDialog();
                                        if (NSDLApplication.ERR_MAP.size() == 0) {
                                            dissmissProgressDialog();
                                        } else {
                                            dissmissProgressDialog();
                                            Iterator<String> it = NSDLApplication.ERR_MAP.keySet().iterator();
                                            int counter = 0;
                                            while (it.hasNext()) {
                                                String key = it.next();
                                                if (counter == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                }
                                                counter = counter + 1;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }
                        };
                        jcb.execute();
                        break;
                    default:
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        viewUtils.isNetworkAvailable(h, 2000);
    }

    /**
     * To set the entity id for UI section
     *
     * @param againstentityname
     */
    private void entityIDUI(String againstentityname) {
        String againstEntId = null, entityID = "", ofcFlag = "", ofcName = "";
        JSONObject jsonObjectMapPrint = null;
        // A name missing from againstEntMap leaves the ID views as they are.
        if (againstEntMap.containsKey(againstentityname)) {
            HashMap<String, String> value = againstEntMap.get(againstentityname);
            // The string map is turned back into JSON with Gson so its four keys can be read with
            // getString. A missing key throws into the catch below and leaves the ID views
            // unchanged.
            String jsonString = new Gson().toJson(value);
            if (jsonString != null) {
                try {
                    jsonObjectMapPrint = new JSONObject(jsonString);
                    if (jsonObjectMapPrint.length() > 0) {
                        entityID = jsonObjectMapPrint.getString("entityID");
                        ofcName = jsonObjectMapPrint.getString("ofcName");
                        ofcFlag = jsonObjectMapPrint.getString("ofcFlag");
                        againstEntId = jsonObjectMapPrint.getString("againstEntityId");
                        // A non-blank againstEntityId that is not the text "null" is itself parsed
                        // as a JSON object of ID-to-name pairs. The text field is then hidden, and
                        // the ID button is shown once at least one pair exists.
                        if (againstEntId != null && againstEntId.trim().length() > 0 && !againstEntId.equalsIgnoreCase("null")) {
                            edtGrievanceAgainstID.setVisibility(View.GONE);
                            edtGrievanceAgainstID.setText("");
                            Map<String, String> map = new HashMap<String, String>();
                            JSONObject jsonObjectAgainstEnt = new JSONObject(againstEntId);
                            Iterator<String> iter = jsonObjectAgainstEnt.keys();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                String value1 = jsonObjectAgainstEnt.getString(key);
                                map.put(key, value1);
                            }
                            againstEntityIdList = new ArrayList<AgainstEntityId>();
                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                String key = entry.getKey();
                                String value1 = entry.getValue();
                                againstEntityIdList.add(new AgainstEntityId(key, value1));
                            }
                            if (againstEntityIdList != null && againstEntityIdList.size() > 0) {
                                btnAgainstEntityId.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With no ID choices, the text field is shown. Only when ofcFlag is
                            // "Y" is it filled: entityID "5" with ofcName "Head office" shows "5 :
                            // Head office" and stores "5" for submit. Otherwise no ID is stored,
                            // and submit stops at the entity ID message.
                            btnAgainstEntityId.setVisibility(View.GONE);
                            edtGrievanceAgainstID.setVisibility(View.VISIBLE);
                            if (ofcFlag != null && ofcFlag.equalsIgnoreCase("Y")) {
                                if (entityID != null) {
                                    edtGrievanceAgainstID.setText(entityID + " : " + ofcName);
                                    strfinalselectedRaisedAgainstID = entityID;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * To get the previous token number for grievance category
     *
     * @param grievancetype
     * @param grievancecategory
     * @param grievancesubcategory
     */

    public void getPreviousTokenTask(final String grievancetype, final String grievancecategory, final String grievancesubcategory) {
        showProgressDialog();
        // Fetches earlier tokens for the current type, category and subcategory; the reply decides
        // how the token row is shown.
        previouslyTokenNo = new ArrayList<>();
        Handler h = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                switch (msg.what) {
                    case 1:
                        WebServicesParams.contactDetailsObject = new JSONObject();
                        try {
                            WebServicesParams.contactDetailsObject.put("grvncType", grievancetype);
                            WebServicesParams.contactDetailsObject.put("grvncCat", grievancecategory);
                            WebServicesParams.contactDetailsObject.put("grvncSubCat", grievancesubcategory);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String url = "cgms/cgmsprevtoken";
                        JsonDataCallBackPost.PostMethodName = url;
                        JsonDataCallBackPost jcb = new JsonDataCallBackPost(mActivity) {
                            @Override
                            public void receiveData(String result) {
                                try {
                                    ConstantsNew.jsonResponse = "";
                                    ConstantsNew.jsonResponse = result;
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        Gson gson = new Gson();
                                        JSONArray jsonArray = null;
                                        JSONObject jsonObject = null;
                                        jsonObject = new JSONObject(ConstantsNew.jsonResponse);
                                        PreviouslyTokenNo tokenNoList = null;
                                        try {
                                            // Each element of griTokenDtlsFormList is read by Gson
                                            // into a PreviouslyTokenNo, and userAddressList is
                                            // rebuilt from scratch. A missing array throws into
                                            // the inner catch, and the views stay as they were.
                                            jsonArray = jsonObject.getJSONArray("griTokenDtlsFormList");
                                            userAddressList = new ArrayList<>();
                                            if (jsonArray != null) {
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    tokenNoList = gson.fromJson(jsonArray.getString(i), PreviouslyTokenNo.class);
                                                    userAddressList.add(tokenNoList);
                                                }
                                                // Exactly one token is shown in the read-only field
                                                // and stored at once, with no popup needed. Any
                                                // other count, zero included, shows the token button
                                                // with its prompt, which lists nothing when the
                                                // array was empty.
                                                if (jsonArray.length() == 1) {
                                                    linearPreviousToken.setVisibility(View.VISIBLE);
                                                    btnPreviousToken.setVisibility(View.GONE);
                                                    edtPreviousTokenNo.setVisibility(View.VISIBLE);
                                                    // tokenNoList holds the last element parsed, which
                                                    // here is the only one.
                                                    edtPreviousTokenNo.setText(tokenNoList.getTokenNo().toString());
                                                    strfinalselectedpreviousToken = tokenNoList.getTokenNo();
                                                } else {
                                                    edtPreviousTokenNo.setVisibility(View.GONE);
                                                    linearPreviousToken.setVisibility(View.VISIBLE);
                                                    btnPreviousToken.setVisibility(View.VISIBLE);
                                                    btnPreviousToken.setText(getResources().getString(R.string.lbl_ri_select_grievance_select_token));
                                                    btnPreviousToken.setTextColor(getResources().getColor(R.color.dark_gray));
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        parseJsonResponse.parseFieldErrors(jsonObject);
                                        Log.e("GravAgainstList", String.valueOf(reponseRaisedAgainst));
                                        dissmissProgressDialog();
                                        if (NSDLApplication.ERR_MAP.size() == 0) {
                                            dissmissProgressDialog();
                                        } else {
                                            dissmissProgressDialog();
                                            Iterator<String> it = NSDLApplication.ERR_MAP.keySet().iterator();
                                            int counter = 0;
                                            while (it.hasNext()) {
                                                String key = it.next();
                                                // On a server error the check box is unchecked and
                                                // the token row hidden, so no token is sent with the
                                                // request.
                                                if (counter == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                    chkPreviousToken.setChecked(false);
                                                    linearPreviousToken.setVisibility(View.GONE);
                                                }
                                                counter = counter + 1;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }
                        };
                        jcb.execute();
                        break;
                    default:
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        viewUtils.isNetworkAvailable(h, 2000);
    }

    /**
     * To submit grievance information for the grievance category
     *
     * @param grievancetype
     * @param strtransacid
     * @param strcontactemail
     * @param strgrievancecategory
     * @param strgrievancesubcategory
     * @param stragainstentity
     * @param stragainstentityid
     * @param strdescription
     * @param strprevioustoken
     * @param strMobileNo
     */
    public void getSubmitGrievanceTask(final String grievancetype, final String strtransacid, final String strcontactemail, final String strgrievancecategory, final String strgrievancesubcategory, final String stragainstentity, final String stragainstentityid, final String strdescription, final String strprevioustoken, final String strMobileNo) {
        showProgressDialog();
        Handler h = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                switch (msg.what) {
                    case 1:
                        // All ten values go into the static body. Passing null to JSONObject.put
                        // removes the key, so blank contact fields and an unticked token are left
                        // out of the request.
                        WebServicesParams.contactDetailsObject = new JSONObject();
                        try {
                            WebServicesParams.contactDetailsObject.put("grvncType", grievancetype);
                            WebServicesParams.contactDetailsObject.put("transacId", strtransacid);
                            WebServicesParams.contactDetailsObject.put("email", strcontactemail);
                            WebServicesParams.contactDetailsObject.put("grvncCat", strgrievancecategory);
                            WebServicesParams.contactDetailsObject.put("grvncSubCat", strgrievancesubcategory);
                            WebServicesParams.contactDetailsObject.put("againstEntity", stragainstentity);
                            WebServicesParams.contactDetailsObject.put("againstEntityID", stragainstentityid);
                            WebServicesParams.contactDetailsObject.put("description", strdescription);
                            WebServicesParams.contactDetailsObject.put("prevToken", strprevioustoken);
                            WebServicesParams.contactDetailsObject.put("mobNo", strMobileNo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String url = "cgms/cgmsraise";
                        JsonDataCallBackPost.PostMethodName = url;
                        JsonDataCallBackPost jcb = new JsonDataCallBackPost(mActivity) {
                            @Override
                            public void receiveData(String result) {
                                try {
                                    ConstantsNew.jsonResponse = "";
                                    ConstantsNew.jsonResponse = result;
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        previouslyTokenNo = new ArrayList<>();
                                        previouslyTokenNo.clear();
                                        Gson gson = new Gson();
                                        JSONObject jsonObject = new JSONObject(ConstantsNew.jsonResponse);
                                        // A non-blank tokenNumber other than "null" is kept in the
                                        // static ConstantsNew.TOKEN_NO, which generatePdf later
                                        // reads, and the token dialog opens.
                                        if (jsonObject.has("tokenNumber") && jsonObject.getString("tokenNumber") != null && jsonObject.getString("tokenNumber").trim().length() > 0 && !jsonObject.getString("tokenNumber").equalsIgnoreCase("null")) {
                                            ConstantsNew.TOKEN_NO = jsonObject.getString("tokenNumber");
                                            openDialogTokenNo(getResources().getString(R.string.lbl_ri_select_grievance_description_your_token_no), ConstantsNew.TOKEN_NO, getResources().getString(R.string.lbl_ri_select_grievance_description_note_token_no));
                                        }
                                        // Errors are parsed after a possible token dialog, so a
                                        // reply with both shows the dialog and the first error.
                                        parseJsonResponse.parseFieldErrors(jsonObject);
                                        dissmissProgressDialog();
                                        if (NSDLApplication.ERR_MAP.size() == 0) {
                                            dissmissProgressDialog();
                                        } else {
                                            dissmissProgressDialog();
                                            Iterator<String> it = NSDLApplication.ERR_MAP.keySet().iterator();
                                            int counter = 0;
                                            while (it.hasNext()) {
                                                String key = it.next();
                                                if (counter == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                    chkPreviousToken.setChecked(false);
                                                    linearPreviousToken.setVisibility(View.GONE);
                                                }
                                                counter = counter + 1;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }
                        };
                        jcb.execute();
                        break;
                    default:
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        viewUtils.isNetworkAvailable(h, 2000);
    }

    /**
     * To open the dialog for the token number
     *
     * @param strlable1
     * @param strlable2
     * @param strlable3
     */
    protected void openDialogTokenNo(String strlable1, String strlable2, String strlable3) {
        final Dialog dialog = new Dialog(getActivity());
        // No title; a touch outside does not close the dialog, so the user must choose PDF or OK.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_grievance_popup);
        dialog.setCanceledOnTouchOutside(false);
        Button btnPopGeneratePdf = null;
        btnPopGeneratePdf = dialog.findViewById(R.id.btnGeneratePdf);
        Button btnPopGravOK = null;
        btnPopGravOK = dialog.findViewById(R.id.btnGravTokenOk);
        TextView txtPopTokenNo = null;
        txtPopTokenNo = dialog.findViewById(R.id.txtTokenNoPopup);
        viewUtils.setTypeFaceDroidSans(txtPopTokenNo);
        viewUtils.setTypeFaceDroidSans(btnPopGeneratePdf);
        viewUtils.setTypeFaceDroidSans(btnPopGravOK);
        // Shows the first label, the token and the note, joined by single spaces.
        txtPopTokenNo.setText(strlable1 + " " + strlable2 + " " + strlable3);
        btnPopGeneratePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PDF path does not reset the form here; generatePdf resets it when it starts.
                iSPDFDownload = true;
                askPermissionStorage();
                dialog.dismiss();
            }
        });
        btnPopGravOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK clears the form for the next request.
                resetAll();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * To show the progress dialog for grievance request
     */
    private void showProgressDialog() {
        // ProgressDialog.show already displays an indeterminate dialog. Its message and title then
        // get the Cambria.ttf asset typeface; the title view is looked up by its platform id name
        // at runtime.
        mProgressDialog = ProgressDialog.show(mActivity, getResources().getString(R.string.lbl_loading), getResources().getString(R.string.lbl_please_wait), true);
        TextView tv1 = (TextView) mProgressDialog.findViewById(android.R.id.message);
        int id = getResources().getIdentifier("alertTitle", "id", "android");
        TextView titleTextView = mProgressDialog.findViewById(id);
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf");
        tv1.setTypeface(typeFace);
        titleTextView.setTypeface(typeFace);
        mProgressDialog.show();
    }

    /**
     * To dismiss the progress dialog for grievance request
     */
    private void dissmissProgressDialog() {
        // The isShowing check lets response handlers call this more than once. showProgressDialog
        // must have run first, or mProgressDialog is null.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * submit the grievance for the request
     */
    private void submitGrievanceRequest() {
        // All text fields are read at once; the value read for the previous token is replaced just
        // below.
        String strTransactionNo = editAckTransNo.getText().toString(), strEmailID = editEmailID.getText().toString(), strMobileNo = editMobileNo.getText().toString(), strGrievanceDescp = edtGrievanceDescp.getText().toString(), strPreviousTokenNo = edtPreviousTokenNo.getText().toString();
        // The token is sent only while the check box is ticked, and then the stored pick is used,
        // not the field's text.
        if (chkPreviousToken.isChecked()) {
            strPreviousTokenNo = strfinalselectedpreviousToken;
        } else {
            strPreviousTokenNo = null;
        }
        // The required fields are checked in form order, and the first one missing shows its
        // message. Type, category, subcategory, against entity, entity ID and description are all
        // needed.
        if (rabEnquiery.isChecked() || rabGrav.isChecked()) {
            if (rabEnquiery.isChecked() || (strfinalselectedGravType != null && strfinalselectedGravType.trim().length() > 0)) {
                if (strfinalselectedCat != null && strfinalselectedCat.trim().length() > 0) {
                    if (strfinalselectedSubCatID != null && strfinalselectedSubCatID.trim().length() > 0) {
                        if (strfinalselectedRaisedAgainst != null && strfinalselectedRaisedAgainst.trim().length() > 0) {
                            if (strfinalselectedRaisedAgainstID != null && strfinalselectedRaisedAgainstID.trim().length() > 0) {
                                if (strGrievanceDescp != null && strGrievanceDescp.trim().length() > 0) {
                                    // Contact fields are optional, but each one filled must be
                                    // valid. When all three are blank, the else branch below
                                    // submits with nulls for them.
                                    if ((strTransactionNo != null && strTransactionNo.trim().length() > 0) || (strEmailID != null && strEmailID.trim().length() > 0) || (strMobileNo != null && strMobileNo.trim().length() > 0)) {
                                        boolean transactionidflag = false, emailidflag = false, mobilenoflag = false;
                                        // only fields that were filled in and passed validation are sent
                                        String validTransactionNo = null, validEmailID = null, validMobileNo = null;
                                        if (strTransactionNo != null && strTransactionNo.trim().length() > 0) {
                                            // The length check counts the untrimmed text: 10 to 17
                                            // characters are accepted. A 5-character entry such as
                                            // "12345" is cleared, the form scrolls up, the message
                                            // shows and its flag stays false.
                                            if (strTransactionNo.length() >= 10 && strTransactionNo.length() <= 17) {
                                                validTransactionNo = strTransactionNo;
                                                transactionidflag = true;
                                            } else {
                                                editAckTransNo.setText(null);
                                                scrollTIllUp();
                                                viewUtils.showdialog("", R.string.lbl_ri_select_grievance_valid_trans_prn_);
                                            }
                                        } else {
                                            transactionidflag = true;
                                        }
                                        // The email must match Patterns.EMAIL_ADDRESS; a failing
                                        // one is cleared with its own message. These checks are
                                        // not chained, so several messages can follow each other.
                                        if (strEmailID != null && strEmailID.trim().length() > 0) {
                                            if (Patterns.EMAIL_ADDRESS.matcher(strEmailID).matches()) {
                                                validEmailID = strEmailID;
                                                emailidflag = true;
                                            } else {
                                                editEmailID.setText(null);
                                                scrollTIllUp();
                                                viewUtils.showdialog("", R.string.lbl_ri_select_grievance_valid_email);
                                            }
                                        } else {
                                            emailidflag = true;
                                        }

                                        if (strMobileNo != null && strMobileNo.trim().length() > 0) {
                                            // A mobile number must not start with "0" after
                                            // trimming and must be exactly 10 characters.
                                            // "9876543210" passes, "0876543210" fails on the zero
                                            // and "987654321" fails on length.
                                            if (editMobileNo.getText().toString().trim().startsWith("0")) {
                                                editMobileNo.setText(null);
                                                scrollTIllUp();
                                                viewUtils.showdialog("", R.string.lbl_ri_select_grievance_valid_mobile);
                                            } else {
                                                if (strMobileNo.length() == 10) {
                                                    validMobileNo = strMobileNo;
                                                    mobilenoflag = true;
                                                } else {
                                                    editMobileNo.setText(null);
                                                    scrollTIllUp();
                                                    viewUtils.showdialog("", R.string.lbl_ri_select_grievance_valid_mobile);
                                                }
                                            }
                                        } else {
                                            mobilenoflag = true;
                                        }

                                        // Submits only when every filled contact field passed,
                                        // sending the validated values and null for any left
                                        // blank.
                                        if (transactionidflag == true && emailidflag == true && mobilenoflag == true) {
                                            getSubmitGrievanceTask(strfinalselectedGravType, validTransactionNo, validEmailID, strfinalselectedCat, strfinalselectedSubCatID, strfinalselectedRaisedAgainst, strfinalselectedRaisedAgainstID, strGrievanceDescp, strPreviousTokenNo, validMobileNo);
                                        }
                                    } else {
                                        getSubmitGrievanceTask(strfinalselectedGravType, null, null, strfinalselectedCat, strfinalselectedSubCatID, strfinalselectedRaisedAgainst, strfinalselectedRaisedAgainstID, strGrievanceDescp, strPreviousTokenNo, null);
                                    }
                                } else {
                                    viewUtils.showdialog(" ", R.string.lbl_ri_select_grievance_enterdescription);
                                }
                            } else {
                                viewUtils.showdialog(" ", R.string.lbl_ri_select_grievance_entityid);
                            }
                        } else {
                            viewUtils.showdialog(" ", R.string.lbl_ri_select_grievance_against);
                        }
                    } else {
                        viewUtils.showdialog(" ", R.string.lbl_ri_select_grievance_sub_cat);
                    }
                } else {
                    viewUtils.showdialog(" ", R.string.lbl_ri_select_grievance_cat);
                }
            } else {
                viewUtils.showdialog("", R.string.lbl_ri_select_grievance_select_grav_type);
            }
        } else {
            viewUtils.showdialog("", R.string.lbl_ri_select_grievance_select_grav_type);
        }
    }

    /**
     * Scrolls the form back to the top
     */
    public void scrollTIllUp() {
        // Posting the scroll lets it run after the current layout pass, so the form is at the top
        // when the message dialog shows.
        scrollGrievance.post(new Runnable() {
            @Override
            public void run() {
                scrollGrievance.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * To reset all the grievance views value for particular fragment
     */
    private void resetAll() {
        // Setting the flag before clearing the radio buttons makes onCheckedChanged skip its reset
        // and reload; it is cleared at the end. The stored type code is kept, but onClick and
        // submit also need a checked radio button.
        isReset = true;
        rabEnquiery.setChecked(false);
        rabGrav.setChecked(false);
        editAckTransNo.setText("");
        editEmailID.setText("");
        editMobileNo.setText("");
        edtGrievanceAgainstID.setText("");
        edtGrievanceDescp.setText("");
        edtPreviousTokenNo.setText("");
        chkPreviousToken.setChecked(false);
        strfinalselectedCat = null;
        strfinalselectedSubCatID = null;
        strfinalselectedRaisedAgainst = null;
        strfinalselectedRaisedAgainstID = null;
        strfinalselectedpreviousToken = null;
        btnGrievCategory.setText(getResources().getString(R.string.lbl_ri_select_grievance_cat));
        btnGrievCategory.setTextColor(getResources().getColor(R.color.dark_gray));
        btnGrievSubCategory.setText(getResources().getString(R.string.lbl_ri_select_grievance_sub_cat));
        btnGrievSubCategory.setTextColor(getResources().getColor(R.color.dark_gray));
        btnGrievanceAgainst.setText(getResources().getString(R.string.lbl_ri_select_grievance_against));
        btnGrievanceAgainst.setTextColor(getResources().getColor(R.color.dark_gray));
        btnAgainstEntityId.setText(getResources().getString(R.string.lbl_ri_select_grievance_entityid));
        btnAgainstEntityId.setTextColor(getResources().getColor(R.color.dark_gray));
        btnPreviousToken.setText(getResources().getString(R.string.lbl_ri_select_grievance_select_token));
        btnPreviousToken.setTextColor(getResources().getColor(R.color.dark_gray));
        // Empties the category list in place, so a category popup lists nothing until a type is
        // picked again.
        if (reponseCategory != null) {
            reponseCategory.clear();
        }
        isReset = false;
    }

    /**
     * To Generate the pdf for the grievance
     */
    private void generatePdf() {
        // The form is reset before the download starts; the token comes from the static
        // ConstantsNew.TOKEN_NO, not from the form.
        resetAll();
        showProgressDialog();
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        try {
                            // The statement is fetched for the last submitted token. The shared
                            // status code is read right after the call.
                            ConstantsNew.jsonResponse = webServicesParams.Grievance_Statement(ConstantsNew.TOKEN_NO);
                            // Status codes "99995" and "99996" skip the download and open a dialog
                            // whose close button calls MainActivity1.goToLogin. Any other code
                            // goes on to the timeout check.
                            if ((!NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99995")) && (!NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99996"))) {
                                if (ConstantsNew.jsonResponse.equalsIgnoreCase("Socket time out")) {
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                } else {
                                    // The file is written only when the status code is "0". A
                                    // "success" result from createDownloadedFile shows the
                                    // downloaded message, and any other result shows the error
                                    // message.
                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                        String result = null;
                                        // The file type is set to the localized form title before
                                        // createDownloadedFile runs.
                                        NSDLApplication.DOWNLOAD_FILE_TYPE = mActivity.getString(R.string.lbl_grs_enq);
                                        result = parseJsonResponse.createDownloadedFile(ConstantsNew.jsonResponse, mActivity);
                                        if (result.equalsIgnoreCase("success")) {
                                            viewUtils.showdialog("", R.string.lbl_pay_pdf_downloaded);
                                        } else {
                                            viewUtils.showdialog("", R.string.lbl_error_while_downloading_pdf);
                                        }
                                        dissmissProgressDialog();
                                    }
                                }
                                dissmissProgressDialog();
                            } else {
                                dissmissProgressDialog();
                                final Dialog dialog;
                                dialog = new Dialog(mActivity);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.popup_beneficiary);
                                final TextView errorMsg = dialog.findViewById(R.id.disclamor_text);
                                final Button addbeneficiary = dialog.findViewById(R.id.button_close_popup);
                                addbeneficiary.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        MainActivity1.goToLogin();
                                    }
                                });
                                dialog.show();
                            }

                        } catch (Exception e) {
                            dissmissProgressDialog();
                            e.printStackTrace();
                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                        }
                        break;

                    default:
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }

            }
        };
        viewUtils.isNetworkAvailable(handler, 2000);
    }

    /**
     * To open the fragment for the grievance request status view
     */
    private void getGrievanceRequestStatusView() {
        // Passes the FORM_STATUS_VIEW value this fragment received on to the status view.
        Bundle bundle = new Bundle();
        bundle.putInt("FORM_STATUS_VIEW", fromStatusView);
        permissionGrantedStorage = true;
        Fragment fragment = new GrievanceRequestStatusView();
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Replaces the main content area and adds the change to the back stack, so Back returns to
        // this form.
        ft.replace(R.id.main_content, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack("");
        ft.commit();
    }
}
