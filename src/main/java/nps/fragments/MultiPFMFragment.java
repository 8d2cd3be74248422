package nps.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import nps.adapter.AutoSchemeAdapter;
import nps.adapter.PfmSchemeAdapter;
import nps.adapter.SohNewAdaptor;
import nps.adapter.SubSchemeAdapter;
import nps.db.DataHelper;
import nps.model.PFM;
import nps.model.ResponseMultiScheme;
import nps.model.SchemePref;
import nps.model.T1AutoScheme;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.nps.databinding.FragmentMultiPFMBinding;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.NSDLLogs;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener, so one switch in onClick routes every button and picker
 * tap. Per-row selections, fetched lists and the two-phase submit flag are instance fields. The
 * tier, preference type, confirm flag and request bodies are static fields in ConstantsNew and
 * WebServicesParams, and they keep their values beyond this fragment's lifetime.
 */
public class MultiPFMFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView before init runs. Every view access in this class goes through
     * getBinding(), so no view code may run before inflation.
     */
    private FragmentMultiPFMBinding _binding;
    private DataHelper dataHelper;
    private ViewUtils viewUtils;
    private ParseJsonResponse parseJsonResponse;
    private WebServicesParams webServicesParams;

    private ArrayList<String> auto_choices = new ArrayList<>();
    /**
     * Labels passed as the third argument of SohNewAdaptor. Index 1 ("Active") is used for the
     * existing-scheme list and the new Active summary, and index 0 is used for the new Auto
     * summary row.
     */
    ArrayList<String> choices = new ArrayList<>();
    /**
     * The percentage pattern is matched against the whole string. It accepts digits, optionally
     * followed by a point and only zeros, or by a point, a 5 and only zeros. So "40", "40.0",
     * "12.5" and "12.50" pass, while "12.25", "12." and ".5" fail. Every accepted value is
     * therefore a whole or a half number, which the sum checks in authenticateActiveData rely on.
     */
    private String regexp = "[0-9]+(([.][0]+)|([.][5][0]*))?";

    int add_count = 1;
    /**
     * PFM id picked for each Active row in SubPfmDialog. getSubSchemes sends it as pfmId when it
     * fetches that row's asset classes.
     */
    String pfmId1 = "", pfmId2 = "", pfmId3 = "", pfmId4 = "";
    /**
     * The pfmId carried by the asset class picked for each row in SubSchemDialog. Validation
     * requires it to equal the row's pfmIdN. Picking a different PFM after an asset class
     * therefore fails that check until an asset class is picked again from the refetched list.
     */
    String pfmSubId1 = "", pfmSubId2 = "", pfmSubId3 = "", pfmSubId4 = "";
    /**
     * The schemeId of the asset class picked for each row. showAcceptDialog uses it to find the
     * full entry in the row's fetched list when it builds the summary.
     */
    String assetClassId1 = "", assetClassId2 = "", assetClassId3 = "", assetClassId4 = "";
    /**
     * The schType of the asset class picked for each row. Validation compares these values
     * ignoring case and rejects two visible rows with the same type.
     */
    String schemeType1 = "", schemeType2 = "", schemeType3 = "", schemeType4 = "";

    /**
     * Rows of the confirmed new preference, rebuilt by each Confirm in showAcceptDialog. They are
     * shown in the summary list, and for Active they are serialised as schemeList by generateOtp
     * and submitOtp. Each map is a LinkedHashMap, so the keys keep their insertion order.
     */
    ArrayList<LinkedHashMap<String, String>> schemes = new ArrayList<>();
    /**
     * False until the confirm dialog is accepted. While it is true, btnSubmitSpc requests an OTP
     * instead of validating. cancelScheme sets it back to false.
     */
    boolean isDeclaration = false;
    private List<T1AutoScheme> t2AutoSchList;
    /**
     * Preference codes from the master data. Each code decides which of the Auto, Active and
     * Standard buttons becomes visible.
     */
    private List<SchemePref> schemePrefList;
    /**
     * Full PFM list from the master data. The PFM pickers offer it whenever CURRENT_PFM_ALLOW_FLAG
     * is not "N".
     */
    private List<PFM> pfmItemList;
    /**
     * Auto sub-preference options read from the master data map t1AutoSchemePrefMap.
     * AutoSchemeDialog lists them.
     */
    private List<T1AutoScheme> t1AutoSchList;
    /**
     * Holds the adapter of the latest asset-class picker. Each SubSchemDialog call replaces it.
     */
    private SubSchemeAdapter subSchemeAdapter;
    /**
     * Asset-class lists fetched per row by getSubSchemes; the same applies to rows 2 to 4 below.
     * Each list stays null until its row's first fetch parses. While it is null, that row's
     * asset-class picker asks for a PFM instead of opening.
     */
    private ResponseMultiScheme responseMultiScheme1;
    private ResponseMultiScheme responseMultiScheme2;
    private ResponseMultiScheme responseMultiScheme3;
    private ResponseMultiScheme responseMultiScheme4;
    private PfmSchemeAdapter pfmSchemeAdapter;
    private AutoSchemeAdapter autoSchemeAdapter;

    private FragmentMultiPFMBinding getBinding() {
        return _binding;
    }

    /**
     * Inflates with attachToParent false because the fragment manager adds the returned root view
     * itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentMultiPFMBinding.inflate(inflater, container, false);

        // The static lists of existing schemes for both tiers are emptied first. Nothing left from
        // an earlier screen is then shown or used by the Auto submit check before the current
        // preference is fetched again.
        NSDLApplication.tier_1_old_schemes.clear();
        NSDLApplication.tier_2_old_schemes.clear();

        // init registers listeners and, through setTier1, starts the first fetch. It needs the
        // binding assigned above.
        init();
        return getBinding().getRoot();
    }

    /**
     * Creates the helpers and the empty lists and registers this fragment as the click listener
     * for every interactive view. It then opens on Tier I. setTier1 calls cancelScheme, which
     * starts getCurrentSPC, so the screen begins loading as soon as the view exists.
     */
    private void init() {
        dataHelper = new DataHelper(getActivity());
        viewUtils = new ViewUtils(getActivity());
        parseJsonResponse = new ParseJsonResponse();
        webServicesParams = new WebServicesParams(getActivity());
        pfmItemList = new ArrayList<>();
        t1AutoSchList = new ArrayList<>();
        schemePrefList = new ArrayList<>();
        // Appends the three labels on each init call. If the view is created again for the same
        // fragment, a second set follows these, and indexes 0 and 1 still give the same labels.
        choices.add("Select PFM");
        choices.add("Active");
        choices.add("Auto");

        // The one list view shows, in turn, the current preference, the confirmed Active summary
        // and the Auto summary row. Each time it gets a new SohNewAdaptor.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        getBinding().recyclerViewExistingSchemes.setLayoutManager(layoutManager);
        getBinding().btnTier1.setOnClickListener(this);
        getBinding().btnTier2.setOnClickListener(this);
        getBinding().btnAuto.setOnClickListener(this);
        getBinding().btnActive.setOnClickListener(this);
        getBinding().btnStandard.setOnClickListener(this);
        getBinding().btnChangeInvestment.setOnClickListener(this);
        getBinding().edtAutoPfm.setOnClickListener(this);
        getBinding().edtAutoScheme.setOnClickListener(this);
        getBinding().edtPfm1.setOnClickListener(this);
        getBinding().edtPfm2.setOnClickListener(this);
        getBinding().edtPfm3.setOnClickListener(this);
        getBinding().edtPfm4.setOnClickListener(this);
        getBinding().edtSubPfm1.setOnClickListener(this);
        getBinding().edtSubPfm2.setOnClickListener(this);
        getBinding().edtSubPfm3.setOnClickListener(this);
        getBinding().edtSubPfm4.setOnClickListener(this);
        getBinding().btnAddSchem.setOnClickListener(this);
        getBinding().btnRemoveScheme.setOnClickListener(this);
        getBinding().btnSubmitSpc.setOnClickListener(this);
        getBinding().btnCancelSpc.setOnClickListener(this);

        getBinding().btnRegenerateOtp.setOnClickListener(this);
        getBinding().btnCancelOtp.setOnClickListener(this);
        getBinding().btnSubmitOtp.setOnClickListener(this);

        // Active and Standard start unhighlighted. setTier1 below, through cancelScheme and
        // setAutoData, highlights Auto.
        getBinding().btnActive.setBackgroundResource(R.drawable.click);
        getBinding().btnStandard.setBackgroundResource(R.drawable.click);

        setTier1();
        // Fonts are applied after setTier1. The views that method touches already exist, so the
        // order only matters for what the first frame draws.
        setFont();
    }

    /**
     * Every registered view arrives here, and its id chooses the action. Most cases read or write
     * the static selection in ConstantsNew. The preference type set by btnAuto, btnActive or
     * btnStandard decides what btnSubmitSpc validates and what the OTP requests send.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnTier1:
                showTierSwitchDialog("T1");

                break;
            case R.id.btnTier2:

                // Tier II is offered only when the stored account row does not read "Not
                // Activated", compared ignoring case. The stored status is encrypted, so it is
                // decrypted before the comparison.
                final Cursor cursor = dataHelper.selectAll("accountdetailstier1");
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    try {
                        String tier2_sts = viewUtils.decrypt(cursor.getString(cursor.getColumnIndex("tier2Sts")));

                        // An unactivated Tier II opens the link dialog instead of switching tiers.
                        if (tier2_sts.equalsIgnoreCase("Not Activated")) {
                            viewUtils.showLinkdialog("", "");
                            cursor.close();
                        } else {
                            cursor.close();
                            // An activated Tier II asks for confirmation first, because switching
                            // discards the form.
                            showTierSwitchDialog("T2");
                        }
                    } catch (Exception e) {
                        // A failed read or decrypt is only printed, and the tier stays as it was.
                        e.printStackTrace();
                    }
                } else {
                    // With no stored account row, the account summary is fetched first and the
                    // table is read again. In this path an activated Tier II switches directly
                    // through setTier2, without the confirmation dialog.
                    viewUtils.showProgressDialog(getActivity());
                    // The no-argument Handler is tied to the thread that creates it, here the main
                    // thread, so handleMessage can touch views.
                    final Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // The message delivered by viewUtils.isNetworkAvailable decides the
                            // path. A value of 1 sends the request, and any other value dismisses
                            // the progress dialog and shows the connection error dialog. Every
                            // request in this class follows this pattern.
                            switch (msg.what) {
                                case 1:
                                    // MethodName is a static field, so it is set immediately
                                    // before the JsonDataCallback is created and executed.
                                    JsonDataCallback.MethodName = "sub/accSummary";
                                    new JsonDataCallback(getActivity()) {
                                        @Override
                                        public void receiveData(String object) {
                                            viewUtils.dissmissProgressDialog();
                                            try {

                                                new ParseJsonResponse();
                                                // The table is read again once the reply arrives.
                                                // The reply string itself is not parsed here.
                                                final Cursor accDtlSummary = dataHelper.selectAll("accountdetailstier1");
                                                if (accDtlSummary != null && accDtlSummary.getCount() > 0) {
                                                    accDtlSummary.moveToFirst();
                                                    String tier2_sts = viewUtils.decrypt(accDtlSummary.getString(accDtlSummary.getColumnIndex("tier2Sts")));

                                                    if (tier2_sts.equalsIgnoreCase("Not Activated")) {
                                                        viewUtils.showLinkdialog("", "");

                                                    } else {
                                                        setTier2();
                                                    }
                                                    accDtlSummary.close();
                                                } else {
                                                    accDtlSummary.close();
                                                }

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                            }
                                        }
                                    }.execute();
                                    break;
                                default:
                                    viewUtils.dissmissProgressDialog();
                                    viewUtils.internertErrorMsgDialog();
                                    break;
                            }
                        }
                    };
                    // Starts the connectivity check. The request happens only inside the handler,
                    // after this check reports back.
                    viewUtils.isNetworkAvailable(handler, 2000);
                }
                cursor.close();
                break;
            case R.id.btnAuto:
                // setAutoData switches to Auto and clears the two Auto fields. It leaves the
                // Active rows untouched.
                setAutoData();
                break;
            case R.id.btnActive:
                // Choosing Active first shows the explanatory pop-up and then resets the form to
                // one empty, editable row.
                viewUtils.showdialog("", getString(R.string.lbl_auto_pop_up));
                // Rows beyond the first are hidden below, but their pfmId, asset-class and type
                // fields keep their old values. Those values are ignored because validation and
                // the summary read only rows up to add_count.
                add_count = 1;
                getBinding().btnAuto.setBackgroundResource(R.drawable.click);
                getBinding().btnActive.setBackgroundResource(R.drawable.clicknew);
                getBinding().btnStandard.setBackgroundResource(R.drawable.click);
                getBinding().btnAuto.setTextColor(Color.BLACK);
                getBinding().btnActive.setTextColor(Color.WHITE);
                getBinding().btnStandard.setTextColor(Color.BLACK);
                getBinding().llAuto.setVisibility(View.GONE);
                getBinding().llActive.setVisibility(View.VISIBLE);
                getBinding().llSPC1.setVisibility(View.VISIBLE);
                getBinding().llSPC2.setVisibility(View.GONE);
                getBinding().llSPC3.setVisibility(View.GONE);
                getBinding().llSPC4.setVisibility(View.GONE);
                getBinding().rlSubmitScheme.setVisibility(View.VISIBLE);
                // Active starts with confirm flag N, so the first OTP request goes out
                // unconfirmed. If that reply carries a warning, showWarningPopup can resend it
                // with Y.
                ConstantsNew.SELECTED_SCHEME_PERF_TYPE = "V";
                ConstantsNew.CONFIRM_FLAG = "N";

                // On Tier I, sector "0" or "1" (stored by getMasterPfmSch) hides the add and
                // remove buttons and keeps a single row. Submit then uses
                // authenticateGovernmentActiveData, which requires that one row to hold exactly
                // 100.
                if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
                    if (ConstantsNew.SECTOR.equals("0") || ConstantsNew.SECTOR.equals("1")) {
                        getBinding().rlAddRemoveBtn.setVisibility(View.GONE);
                    } else {
                        getBinding().rlAddRemoveBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    getBinding().rlAddRemoveBtn.setVisibility(View.VISIBLE);
                }
                getBinding().edtPfm1.setText("");
                getBinding().edtPfm2.setText("");
                getBinding().edtPfm3.setText("");
                getBinding().edtPfm4.setText("");
                getBinding().edtSubPfm1.setText("");
                getBinding().edtSubPfm2.setText("");
                getBinding().edtSubPfm3.setText("");
                getBinding().edtSubPfm4.setText("");
                getBinding().editSubPfmPer1.setText("");
                getBinding().editSubPfmPer2.setText("");
                getBinding().editSubPfmPer3.setText("");
                getBinding().editSubPfmPer4.setText("");
                getBinding().edtPfm1.setClickable(true);
                getBinding().edtPfm2.setClickable(true);
                getBinding().edtPfm3.setClickable(true);
                getBinding().edtPfm4.setClickable(true);
                getBinding().edtSubPfm1.setClickable(true);
                getBinding().edtSubPfm2.setClickable(true);
                getBinding().edtSubPfm3.setClickable(true);
                getBinding().edtSubPfm4.setClickable(true);
                getBinding().edtPfm1.setEnabled(true);
                getBinding().edtPfm2.setEnabled(true);
                getBinding().edtPfm3.setEnabled(true);
                getBinding().edtPfm4.setEnabled(true);
                getBinding().edtSubPfm1.setEnabled(true);
                getBinding().edtSubPfm2.setEnabled(true);
                getBinding().edtSubPfm3.setEnabled(true);
                getBinding().edtSubPfm4.setEnabled(true);
                break;
            case R.id.btnStandard:

                // Standard needs no input, so it sets type S with confirm flag Y and shows only
                // the submit bar. It is refused when the current preference already reads
                // "Standard", compared ignoring case.
                if (!ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Standard")) {

                    ConstantsNew.SELECTED_SCHEME_PERF_TYPE = "S";
                    ConstantsNew.CONFIRM_FLAG = "Y";
                    getBinding().btnAuto.setBackgroundResource(R.drawable.click);
                    getBinding().btnActive.setBackgroundResource(R.drawable.click);
                    getBinding().btnStandard.setBackgroundResource(R.drawable.clicknew);
                    getBinding().btnAuto.setTextColor(Color.BLACK);
                    getBinding().btnActive.setTextColor(Color.BLACK);
                    getBinding().btnStandard.setTextColor(Color.WHITE);
                    getBinding().llAuto.setVisibility(View.GONE);
                    getBinding().llActive.setVisibility(View.GONE);
                    getBinding().rlSubmitScheme.setVisibility(View.VISIBLE);

                } else {
                    viewUtils.showdialog("", "Current scheme preference is standard, standard to standard scheme change is not allowed");
                }

                break;
            case R.id.edtAutoScheme:
                // The list is created in init and refilled by getMasterPfmSch, so the picker opens
                // with no entries until the master data has arrived.
                if (t1AutoSchList != null) {

                    AutoSchemeDialog(t1AutoSchList, getBinding().edtAutoScheme);
                }
                break;
            case R.id.edtAutoPfm:
                // When CURRENT_PFM_ALLOW_FLAG is "N", the picker offers only
                // NSDLApplication.existingPfmList; otherwise it offers the master pfmItemList. An
                // empty list opens no picker. The four Active PFM fields below follow the same
                // rule and differ only in the tag that tells SubPfmDialog which row to fill.
                if (ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N")) {
                    if (NSDLApplication.existingPfmList.size() > 0) {
                        SubPfmDialog(NSDLApplication.existingPfmList, getBinding().edtAutoPfm, "AutoPFM");
                    }
                } else {
                    if (pfmItemList.size() > 0) {
                        SubPfmDialog(pfmItemList, getBinding().edtAutoPfm, "AutoPFM");
                    }
                }
                break;
            case R.id.edtPfm1:
                if (ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N")) {
                    if (NSDLApplication.existingPfmList.size() > 0) {
                        SubPfmDialog(NSDLApplication.existingPfmList, getBinding().edtPfm1, "ActivePFM1");
                    }
                } else {
                    if (pfmItemList.size() > 0) {
                        SubPfmDialog(pfmItemList, getBinding().edtPfm1, "ActivePFM1");
                    }
                }
                break;
            case R.id.edtPfm2:
                if (ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N")) {
                    if (NSDLApplication.existingPfmList.size() > 0) {
                        SubPfmDialog(NSDLApplication.existingPfmList, getBinding().edtPfm2, "ActivePFM2");
                    }
                } else {
                    if (pfmItemList.size() > 0) {
                        SubPfmDialog(pfmItemList, getBinding().edtPfm2, "ActivePFM2");
                    }
                }
                break;
            case R.id.edtPfm3:
                if (ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N")) {
                    if (NSDLApplication.existingPfmList.size() > 0) {
                        SubPfmDialog(NSDLApplication.existingPfmList, getBinding().edtPfm3, "ActivePFM3");
                    }
                } else {
                    if (pfmItemList.size() > 0) {
                        SubPfmDialog(pfmItemList, getBinding().edtPfm3, "ActivePFM3");
                    }
                }
                break;
            case R.id.edtPfm4:
                if (ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N")) {
                    if (NSDLApplication.existingPfmList.size() > 0) {
                        SubPfmDialog(NSDLApplication.existingPfmList, getBinding().edtPfm4, "ActivePFM4");
                    }
                } else {
                    if (pfmItemList.size() > 0) {
                        SubPfmDialog(pfmItemList, getBinding().edtPfm4, "ActivePFM4");
                    }
                }
                break;
            case R.id.edtSubPfm1:
                // The asset-class picker needs the row's fetched list and a chosen PFM. A null
                // list means this row's fetch has not parsed yet, and the user sees the same
                // request to pick a PFM. Rows 2 to 4 repeat this with their own fields and lists.
                if (responseMultiScheme1 != null) {
                    if (!getBinding().edtPfm1.getText().toString().equalsIgnoreCase("")) {
                        SubSchemDialog(responseMultiScheme1.schemeList, getBinding().edtSubPfm1, "ActiveSubPFM1");
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                    }
                } else {
                    viewUtils.showdialog("", "Please select PFM");
                }
                break;
            case R.id.edtSubPfm2:
                if (responseMultiScheme2 != null) {
                    if (!getBinding().edtPfm2.getText().toString().equalsIgnoreCase("")) {
                        SubSchemDialog(responseMultiScheme2.schemeList, getBinding().edtSubPfm2, "ActiveSubPFM2");
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                    }
                } else {
                    viewUtils.showdialog("", "Please select PFM");
                }
                break;
            case R.id.edtSubPfm3:
                if (responseMultiScheme3 != null) {
                    if (!getBinding().edtPfm3.getText().toString().equalsIgnoreCase("")) {
                        SubSchemDialog(responseMultiScheme3.schemeList, getBinding().edtSubPfm3, "ActiveSubPFM3");
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                    }
                } else {
                    viewUtils.showdialog("", "Please select PFM");
                }
                break;
            case R.id.edtSubPfm4:
                if (responseMultiScheme4 != null) {
                    if (!getBinding().edtPfm4.getText().toString().equalsIgnoreCase("")) {
                        SubSchemDialog(responseMultiScheme4.schemeList, getBinding().edtSubPfm4, "ActiveSubPFM4");
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                    }
                } else {
                    viewUtils.showdialog("", "Please select PFM");
                }
                break;
            case R.id.btnAddSchem:

                if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
                    if (add_count <= 4) {
                        if (add_count == 1) {
                            add_count += 1;
                            getBinding().llSPC2.setVisibility(View.VISIBLE);
                        } else if (add_count == 2) {
                            add_count += 1;
                            getBinding().llSPC3.setVisibility(View.VISIBLE);
                        } else if (add_count == 3) {
                            add_count += 1;
                            getBinding().llSPC4.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(getActivity(), "Subscriber can add maximum four scheme", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (add_count <= 3) {
                        if (add_count == 1) {
                            add_count += 1;
                            getBinding().llSPC2.setVisibility(View.VISIBLE);
                        } else if (add_count == 2) {
                            add_count += 1;
                            getBinding().llSPC3.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(getActivity(), "Subscriber can add maximum three scheme", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // The scroll is posted so that it runs after the newly shown row has been laid
                // out.
                scrollTIllBottom();
                // Logs the row count after the change, e.g. 2 after the first add.
                Log.e("Response", "" + add_count);
                break;
            case R.id.btnRemoveScheme:

                // Hides and clears the highest visible row and lowers the count by one. At 1
                // nothing changes, so the first row can never be removed. Only the visible text is
                // cleared; the row's id fields keep their values until that row is picked again.
                if (add_count >= 1) {
                    if (add_count == 2) {
                        add_count -= 1;
                        getBinding().llSPC2.setVisibility(View.GONE);
                        getBinding().edtPfm2.setText("");
                        getBinding().edtSubPfm2.setText("");
                        getBinding().editSubPfmPer2.setText("");
                    } else if (add_count == 3) {
                        add_count -= 1;
                        getBinding().llSPC3.setVisibility(View.GONE);
                        getBinding().edtPfm3.setText("");
                        getBinding().edtSubPfm3.setText("");
                        getBinding().editSubPfmPer3.setText("");
                    } else if (add_count == 4) {
                        add_count -= 1;
                        getBinding().llSPC4.setVisibility(View.GONE);
                        getBinding().edtPfm4.setText("");
                        getBinding().edtSubPfm4.setText("");
                        getBinding().editSubPfmPer4.setText("");
                    }
                }
                scrollTIllBottom();
                Log.e("Response", "" + add_count);
                break;
            case R.id.btnChangeInvestment:
                // A pending earlier request on the current tier (its flag is "Y") shows that
                // request's acknowledgement details instead of opening the change form.
                if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
                    if (ConstantsNew.PREVIOUS_ACK_FLAG_TIER_1.equalsIgnoreCase("Y")) {
                        showAcknowlegementDialog();
                    } else {
                        allowToChangeScheme();
                    }
                } else {
                    if (ConstantsNew.PREVIOUS_ACK_FLAG_TIER_2.equalsIgnoreCase("Y")) {
                        showAcknowlegementDialog();
                    } else {
                        allowToChangeScheme();
                    }
                }
                break;

            case R.id.btnSubmitSpc:
                // Submitting takes two presses. Before confirmation, the press validates the
                // chosen type and opens showAcceptDialog. After the dialog's Confirm sets
                // isDeclaration, the same button requests the OTP.
                if (!isDeclaration) {
                    if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("A")) {
                        // Auto needs both a sub-preference and a PFM. The sub-preference is
                        // checked first, so with both empty only its message appears.
                        if (getBinding().edtAutoScheme.getText().toString().equalsIgnoreCase("")) {
                            viewUtils.showdialog("", R.string.lbl_sc_please_select_sub_scheme_preference_type);
                        } else if (getBinding().edtAutoPfm.getText().toString().equalsIgnoreCase("")) {
                            viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                        } else {
                            // The sub-preference code comes from the chosen option's text, tested
                            // in this order: MODERATE gives A, AGGRESSIVE gives H, CONSERVATIVE
                            // gives L, and anything else gives an empty code. showAcceptDialog
                            // maps the same three codes back to display text.
                            if (getBinding().edtAutoScheme.getText().toString().contains("MODERATE")) {
                                ConstantsNew.TIER_AUTO_SCHEME_PREF = "A";
                            } else if (getBinding().edtAutoScheme.getText().toString().contains("AGGRESSIVE")) {
                                ConstantsNew.TIER_AUTO_SCHEME_PREF = "H";
                            } else if (getBinding().edtAutoScheme.getText().toString().contains("CONSERVATIVE")) {
                                ConstantsNew.TIER_AUTO_SCHEME_PREF = "L";
                            } else {
                                ConstantsNew.TIER_AUTO_SCHEME_PREF = "";
                            }
                            // When PFM change is not allowed, the chosen PFM must be one already
                            // held on this tier. NEW_PFM_ID is compared, ignoring case, with each
                            // pfmId in that tier's list of existing schemes. For example, with
                            // existing pfmIds P1 and P2, choosing P2 passes and choosing P3 shows
                            // the limit message.
                            if (ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N")) {
                                boolean isPFMShow = false;
                                if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
                                    for (int i = 0; i < NSDLApplication.tier_1_old_schemes.size(); i++) {
                                        if (ConstantsNew.NEW_PFM_ID.equalsIgnoreCase(NSDLApplication.tier_1_old_schemes.get(i).get("pfmId"))) {
                                            isPFMShow = true;
                                        }
                                    }
                                } else if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T2")) {
                                    for (int i = 0; i < NSDLApplication.tier_2_old_schemes.size(); i++) {
                                        if (ConstantsNew.NEW_PFM_ID.equalsIgnoreCase(NSDLApplication.tier_2_old_schemes.get(i).get("pfmId"))) {
                                            isPFMShow = true;
                                        }
                                    }
                                }

                                if (isPFMShow) {
                                    showAcceptDialog();
                                } else {
                                    viewUtils.showdialog("", "PFM change Request limit reached for the financial year");
                                }
                            } else {
                                showAcceptDialog();
                            }
                        }
                    } else if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {
                        if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
                            if (ConstantsNew.SECTOR.equals("0") || ConstantsNew.SECTOR.equals("1")) {
                                if (authenticateGovernmentActiveData()) {
                                    showAcceptDialog();
                                }
                            } else {
                                if (authenticateActiveData()) {
                                    showAcceptDialog();
                                }
                            }
                        } else {
                            if (authenticateActiveData()) {
                                showAcceptDialog();
                            }
                        }
                    } else if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("S")) {

                        // Standard carries no inputs, so it goes straight to confirmation.
                        showAcceptDialog();
                    }
                } else {
                    // After confirmation, the form is not validated again. The OTP request uses
                    // the type and the schemes rows fixed when Confirm was pressed.
                    generateOtp();
                }
                break;
            case R.id.btnCancelSpc:
                // Cancel discards the whole change, resets the form and reloads the current
                // preference.
                cancelScheme();

                break;
            case R.id.btnSubmitOtp:

                // The OTP must be non-empty, at least 6 characters long and must not start with 0.
                // So "12345" and "012345" are refused, and "123456" is sent.
                if (getBinding().edtOtp.getText().toString().equalsIgnoreCase("")) {
                    viewUtils.showdialog("", R.string.lbl_ac_please_enter_otp);
                } else if (getBinding().edtOtp.getText().toString().length() < 6) {
                    viewUtils.showdialog("", R.string.lbl_ac_otp_must_have);
                } else if (getBinding().edtOtp.getText().toString().startsWith("0")) {
                    viewUtils.showdialog("", "Please enter valid otp");
                } else {
                    submitOtp();
                }
                break;

            case R.id.btnRegenerateOtp:
                // Asks for a new OTP with the same body as the first request.
                generateOtp();
                break;
            case R.id.btnCancelOtp:
                cancelScheme();
                break;
        }
    }

    /**
     * Sends the chosen preference together with the entered OTP to scheme/schemePrefSubmit. The
     * body is rebuilt from the same static selection and the same schemes rows that generateOtp
     * used, with otp, month and year added. On status 0, the OTP panel gives way to the
     * acknowledgement number.
     */
    private void submitOtp() {
        viewUtils.showProgressDialog(getActivity());
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        try {

                            // The entered OTP is kept in ConstantsNew.OTP as well as written into
                            // the body.
                            ConstantsNew.OTP = getBinding().edtOtp.getText().toString();
                            JsonDataCallBackPost.PostMethodName = "scheme/schemePrefSubmit";
                            // A new JSONObject replaces the shared body, so no field from an
                            // earlier request, such as an earlier schemeList, is carried into this
                            // one.
                            WebServicesParams.contactDetailsObject = new JSONObject();
                            WebServicesParams.contactDetailsObject.put("otp", ConstantsNew.OTP);
                            WebServicesParams.contactDetailsObject.put("month", ConstantsNew.MONTH);
                            WebServicesParams.contactDetailsObject.put("year", ConstantsNew.YEAR);
                            // The three type branches differ. A sends the chosen PFM and
                            // sub-preference. S leaves out the pfmId and pfmName keys and sends an
                            // empty sub-preference. V sends empty PFM fields plus a schemeList
                            // array built from schemes.
                            if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("A")) {
                                WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                                WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                                WebServicesParams.contactDetailsObject.put("pfmId", ConstantsNew.NEW_PFM_ID);
                                WebServicesParams.contactDetailsObject.put("pfmName", ConstantsNew.NEW_PFM_NAME);
                                WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", ConstantsNew.TIER_AUTO_SCHEME_PREF);
                                WebServicesParams.contactDetailsObject.put("currentPfmChangeCnt", ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("currentSchPerChangeCnt", ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("confirmFlag", ConstantsNew.CONFIRM_FLAG);
                            }
                            if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("S")) {
                                WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                                WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                                WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", "");
                                WebServicesParams.contactDetailsObject.put("currentPfmChangeCnt", ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("currentSchPerChangeCnt", ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("confirmFlag", ConstantsNew.CONFIRM_FLAG);
                            }
                            if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {
                                WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                                WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                                WebServicesParams.contactDetailsObject.put("pfmId", "");
                                WebServicesParams.contactDetailsObject.put("pfmName", "");
                                WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", "");
                                WebServicesParams.contactDetailsObject.put("currentPfmChangeCnt", ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("currentSchPerChangeCnt", ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("confirmFlag", ConstantsNew.CONFIRM_FLAG);
                                // Each summary row becomes one object in row order. A key whose
                                // value is null is left out, because JSONObject.put with a null
                                // value removes that mapping.
                                JSONArray jsonObject = new JSONArray();
                                for (int i = 0; i < schemes.size(); i++) {

                                    JSONObject data = new JSONObject();
                                    HashMap<String, String> schemes_data = schemes.get(i);

                                    data.put("pfmName", schemes_data.get("pfmName"));
                                    data.put("pfmId", schemes_data.get("pfmId"));
                                    data.put("schemeName", schemes_data.get("schemeName"));
                                    data.put("schemeId", schemes_data.get("schemeId"));
                                    data.put("resFlag", schemes_data.get("resFlag"));
                                    data.put("defFlag", schemes_data.get("defFlag"));
                                    data.put("schType", schemes_data.get("schType"));
                                    data.put("schPercentage", schemes_data.get("schPercentage"));

                                    jsonObject.put(i, data);
                                }

                                WebServicesParams.contactDetailsObject.put("schemeList", jsonObject);
                            }
                            // The request holds the OTP, so it is not written to the log
                            Log.e("SPC", "Submit OTP Object");
                        } catch (JSONException e) {
                            // A JSONException is only printed. The request below is still executed
                            // with the fields added before the failure.
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The method name and body are static fields set above, so they must be in
                        // place before execute() is called.
                        new JsonDataCallBackPost(getActivity()) {

                            @Override
                            public void receiveData(String object) {
                                Log.e("SPC", "Submit OTP " + object.toString());

                                viewUtils.dissmissProgressDialog();
                                try {

                                    // A reply reading "Socket time out" is treated as a timeout.
                                    // Any other reply is parsed, and the outcome is then read from
                                    // NSDLApplication.NPS_STATUS_CODE.
                                    if (object.equalsIgnoreCase("Socket time out")) {
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {

                                        parseJsonResponse.parseUpdateSchemeResponse(object);
                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                            // On status 0, the OTP panel is replaced by the
                                            // confirmation panel showing ConstantsNew.ACK_NO.
                                            getBinding().llOtp.setVisibility(View.GONE);
                                            getBinding().llRequestSubmitted.setVisibility(View.VISIBLE);
                                            getBinding().txtAckValue.setText(ConstantsNew.ACK_NO);
                                        } else {
                                            // On any other status, only the first error that the
                                            // key iteration yields is shown. The counter keeps
                                            // later entries from opening more dialogs.
                                            int index = 0;
                                            for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                if (index == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                }
                                                index++;
                                            }
                                        }

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Any exception while handling the reply ends in the timeout
                                    // dialog.
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }

                            }
                        }.execute();
                        break;
                    default:
                        viewUtils.dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        // The request is built and sent only after this check calls back.
        viewUtils.isNetworkAvailable(handler, 3000);
    }


    /**
     * Selects Auto: it highlights the Auto button, shows the Auto section and the submit bar, sets
     * type A with confirm flag Y, and clears both Auto fields. cancelScheme calls this first and
     * then hides the sections again. After a reset the type is therefore A, while nothing is on
     * screen to submit until allowToChangeScheme runs.
     */
    private void setAutoData() {
        getBinding().btnAuto.setBackgroundResource(R.drawable.clicknew);
        getBinding().btnActive.setBackgroundResource(R.drawable.click);
        getBinding().btnStandard.setBackgroundResource(R.drawable.click);
        getBinding().btnAuto.setTextColor(Color.WHITE);
        getBinding().btnActive.setTextColor(Color.BLACK);
        getBinding().btnStandard.setTextColor(Color.BLACK);
        getBinding().llAuto.setVisibility(View.VISIBLE);
        getBinding().llActive.setVisibility(View.GONE);
        getBinding().rlSubmitScheme.setVisibility(View.VISIBLE);
        ConstantsNew.SELECTED_SCHEME_PERF_TYPE = "A";
        ConstantsNew.CONFIRM_FLAG = "Y";
        getBinding().edtAutoScheme.setText("");
        getBinding().edtAutoPfm.setText("");

    }

    /**
     * Shows the details of the earlier request on the current tier, all read from tier-specific
     * NSDLApplication fields. The close button only dismisses, so the change form stays closed.
     */
    private void showAcknowlegementDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pending_request_popup);

        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txt_pre_ack_no = (TextView) dialog.findViewById(R.id.txt_pre_ack_no);
        TextView txt_pre_ack_value = (TextView) dialog.findViewById(R.id.txt_pre_ack_value);
        TextView txt_capture_date = (TextView) dialog.findViewById(R.id.txt_capture_date);
        TextView txt_capture_date_value = (TextView) dialog.findViewById(R.id.txt_capture_date_value);
        TextView txt_schDtlStsDesc = (TextView) dialog.findViewById(R.id.txt_schDtlStsDesc);
        TextView txt_schDtlStsDesc_value = (TextView) dialog.findViewById(R.id.txt_schDtlStsDesc_value);

        // Any tier other than T1 uses the Tier II values.
        if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
            txt_pre_ack_value.setText(NSDLApplication.prevAck_tier1);
            txt_title.setText(NSDLApplication.message_tier1);
            txt_capture_date_value.setText(NSDLApplication.captureDate_tier1);
            txt_schDtlStsDesc_value.setText(NSDLApplication.status_desc_tier1);
        } else {
            txt_pre_ack_value.setText(NSDLApplication.prevAck_tier2);
            txt_title.setText(NSDLApplication.message_tier2);
            txt_capture_date_value.setText(NSDLApplication.captureDate_tier2);
            txt_schDtlStsDesc_value.setText(NSDLApplication.status_desc_tier2);
        }


        // The dialog variable is effectively final, which lets the anonymous listener capture it.
        Button btn_close_popup = (Button) dialog.findViewById(R.id.btn_close_popup);
        btn_close_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Only the labels get the font here; their text comes from the layout.
        viewUtils.setTypeFaceDroidSans(txt_title);
        viewUtils.setTypeFaceDroidSans(txt_pre_ack_no);
        viewUtils.setTypeFaceDroidSans(txt_pre_ack_value);
        viewUtils.setTypeFaceDroidSans(txt_capture_date);
        viewUtils.setTypeFaceDroidSans(txt_capture_date_value);
        viewUtils.setTypeFaceDroidSans(txt_schDtlStsDesc);
        viewUtils.setTypeFaceDroidSans(txt_schDtlStsDesc_value);
        viewUtils.setTypeFaceDroidSans(btn_close_popup);
        dialog.show();
    }

    /**
     * Opens the change form with Auto preselected. The type buttons and the Auto section appear,
     * the change button hides, and type A with confirm flag Y are set, so submitting without
     * touching the type buttons validates as Auto.
     */
    private void allowToChangeScheme() {
        getBinding().llbtnAAS.setVisibility(View.VISIBLE);
        getBinding().llAuto.setVisibility(View.VISIBLE);
        getBinding().llActive.setVisibility(View.GONE);
        getBinding().btnChangeInvestment.setVisibility(View.GONE);
        // The prompt text is replaced while the form is open. cancelScheme restores it from the
        // string resource.
        getBinding().txtDoYouWantChange.setText("Select Investment Preference Type");
        getBinding().rlSubmitScheme.setVisibility(View.VISIBLE);
        ConstantsNew.SELECTED_SCHEME_PERF_TYPE = "A";
        ConstantsNew.CONFIRM_FLAG = "Y";
    }

    /**
     * Switches to Tier II. TIER_TYPE becomes T2 and its button is disabled so it cannot be chosen
     * twice. llMain stays hidden until the getCurrentSPC reply started by cancelScheme shows it
     * again.
     */
    private void setTier2() {
        getBinding().llMain.setVisibility(View.GONE);
        // TIER_TYPE is static and is read by every later request and by the row limit in
        // btnAddSchem.
        ConstantsNew.TIER_TYPE = "T2";
        getBinding().btnTier1.setBackgroundResource(R.drawable.click);
        getBinding().btnTier2.setBackgroundResource(R.drawable.clicknew);
        getBinding().btnTier1.setTextColor(Color.BLACK);
        getBinding().btnTier2.setTextColor(Color.WHITE);
        getBinding().btnTier1.setEnabled(true);
        getBinding().btnTier2.setEnabled(false);

        cancelScheme();
    }

    private void setTier1() {
        getBinding().llMain.setVisibility(View.GONE);
        ConstantsNew.TIER_TYPE = "T1";
        getBinding().btnTier1.setBackgroundResource(R.drawable.clicknew);
        getBinding().btnTier2.setBackgroundResource(R.drawable.click);
        getBinding().btnTier1.setTextColor(Color.WHITE);
        getBinding().btnTier2.setTextColor(Color.BLACK);
        getBinding().btnTier1.setEnabled(false);
        getBinding().btnTier2.setEnabled(true);

        cancelScheme();
    }

    /**
     * Applies the DroidSans typeface through viewUtils to the fixed labels and buttons. Dialogs
     * set their own fonts as they are built.
     */
    private void setFont() {
        viewUtils.setTypeFaceDroidSans(getBinding().btnTier1);
        viewUtils.setTypeFaceDroidSans(getBinding().btnTier2);
        viewUtils.setTypeFaceDroidSans(getBinding().txtCurrentSpc);
        viewUtils.setTypeFaceDroidSans(getBinding().txtSpcPreferenceType);
        viewUtils.setTypeFaceDroidSans(getBinding().txtSpcPreferenceTypeValue);
        viewUtils.setTypeFaceDroidSans(getBinding().txtSubSpcPreferenceType);
        viewUtils.setTypeFaceDroidSans(getBinding().txtSubSpcPreferenceTypeValue);
        viewUtils.setTypeFaceDroidSans(getBinding().pfmNameLabel);
        viewUtils.setTypeFaceDroidSans(getBinding().percentageInPfm);
        viewUtils.setTypeFaceDroidSans(getBinding().schemeNameLabel);
        viewUtils.setTypeFaceDroidSans(getBinding().percentageInScheme);
        viewUtils.setTypeFaceDroidSans(getBinding().percentageLabel);
        viewUtils.setTypeFaceDroidSans(getBinding().txtError99998);
        viewUtils.setTypeFaceDroidSans(getBinding().txtSchPrfCntr);
        viewUtils.setTypeFaceDroidSans(getBinding().txtSchChangeCounter);
        viewUtils.setTypeFaceDroidSans(getBinding().txtPfmChangeCounter);
        viewUtils.setTypeFaceDroidSans(getBinding().txtSpcNote);
        viewUtils.setTypeFaceDroidSans(getBinding().txtDoYouWantChange);
        viewUtils.setTypeFaceDroidSans(getBinding().txtLimitExceeded);
        viewUtils.setTypeFaceDroidSans(getBinding().txtAckLable);
        viewUtils.setTypeFaceDroidSans(getBinding().txtAckValue);
        viewUtils.setTypeFaceDroidSans(getBinding().statusRequest);


    }

    /**
     * Fetches the current preference for ConstantsNew.TIER_TYPE from scheme/schemePref and lays
     * out the screen from the result: the existing schemes, the counters, and whether a change may
     * be started. On status 0 and 99998 it then calls getMasterPfmSch, which loads the pickers'
     * lists. The change form therefore depends on this call completing first.
     */
    private void getCurrentSPC() {
        viewUtils.showProgressDialog(getActivity());
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        JsonDataCallback.MethodName = "scheme/schemePref";
                        new JsonDataCallback(getActivity()) {
                            @Override
                            public void receiveData(String object) {
                                viewUtils.dissmissProgressDialog();
                                try {

                                    if (object.equalsIgnoreCase("Socket time out")) {
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {

                                        // The raw reply is logged before parsing. The second log
                                        // line shows the status code as it stood before this
                                        // parse.
                                        Log.e("SPC Response", object);
                                        Log.e("SPC Response", NSDLApplication.NPS_STATUS_CODE);
                                        // The branches below read the status code and ConstantsNew
                                        // values after this call, so the parse must come first.
                                        parseJsonResponse.parseCurrentSchemeResponse(object, ConstantsNew.TIER_TYPE);
                                        // These sections are shown whatever the status; the 99998
                                        // branch hides llChangeSpc again.
                                        getBinding().llChangeSpc.setVisibility(View.VISIBLE);
                                        getBinding().txtCurrentSpc.setVisibility(View.VISIBLE);
                                        getBinding().recyclerViewExistingSchemes.setVisibility(View.VISIBLE);
                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                            getBinding().txtError99998.setVisibility(View.GONE);
                                            getBinding().llMain.setVisibility(View.VISIBLE);
                                            if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {

                                                // The existing schemes of the selected tier are
                                                // listed with the Active label.
                                                SohNewAdaptor sohNewAdaptor = new SohNewAdaptor(NSDLApplication.tier_1_old_schemes, getActivity(), choices.get(1));
                                                getBinding().recyclerViewExistingSchemes.setAdapter(sohNewAdaptor);
                                            } else {
                                                SohNewAdaptor sohNewAdaptor = new SohNewAdaptor(NSDLApplication.tier_2_old_schemes, getActivity(), choices.get(1));
                                                getBinding().recyclerViewExistingSchemes.setAdapter(sohNewAdaptor);
                                            }
                                            // The counters show the current change counts that the
                                            // OTP requests also send.
                                            getBinding().txtCurrentSpc.setText(getString(R.string.lbl_sc_current_scheme_preference) + ConstantsNew.CURRENT_SCHEME_PERF_TYPE);
                                            getBinding().txtSchChangeCounter.setText(getString(R.string.schemechange_counter) + " : " + ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
                                            getBinding().txtPfmChangeCounter.setText(getString(R.string.pfmchange_counter) + " : " + ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);

                                            // When both the scheme and PFM allow flags are "N", no
                                            // change can start: the note, the prompt and the
                                            // change button hide, and the limit text shows.
                                            // Otherwise they show, and the PFM flag alone later
                                            // decides which PFM list the pickers offer.
                                            if (ConstantsNew.CURRENT_SPC_ALLOW_FLAG.equalsIgnoreCase("N") && ConstantsNew.CURRENT_PFM_ALLOW_FLAG.equalsIgnoreCase("N")) {

                                                getBinding().txtSpcNote.setVisibility(View.GONE);
                                                getBinding().txtError99998.setVisibility(View.GONE);
                                                getBinding().txtDoYouWantChange.setVisibility(View.GONE);
                                                getBinding().btnChangeInvestment.setVisibility(View.GONE);
                                                getBinding().txtLimitExceeded.setVisibility(View.VISIBLE);
                                            } else {
                                                getBinding().txtSpcNote.setVisibility(View.VISIBLE);
                                                getBinding().txtDoYouWantChange.setVisibility(View.VISIBLE);
                                                getBinding().btnChangeInvestment.setVisibility(View.VISIBLE);
                                            }

                                            // A non-empty pop-up message from the reply is shown
                                            // once per load.
                                            if (!ConstantsNew.CURRENT_SCHEME_POP_UP_MESSAGE.equalsIgnoreCase("")) {
                                                viewUtils.SchemePopUpDialog("", ConstantsNew.CURRENT_SCHEME_POP_UP_MESSAGE);

                                            }
                                            // The note is built from the limits stored by the
                                            // parse. For example, limits of 2 and 1 read "Schemes
                                            // can be changed 2 times and PFM can be changed 1 time
                                            // in financial year".
                                            getBinding().txtSpcNote.setText("Schemes can be changed " + ConstantsNew.MAX_SCHEM_CHANGE_LIMIT + " times" + " and PFM can be changed " + ConstantsNew.MAX_PFM_CHANGE_LIMIT + " time in financial year ");

                                            try {
                                                // Master data is requested only after the current
                                                // preference is shown. A failure while starting that
                                                // request is printed, and the screen remains usable
                                                // with the lists it already holds.
                                                getMasterPfmSch();

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                            // Status 99994 shows the reply's description and
                                            // leaves the main section hidden.
                                            viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99998")) {
                                            // Status 99998 still lists the current schemes and
                                            // loads the master data, but it hides the change
                                            // section. In its place it shows the first message of
                                            // ERR_MAP_tier1.
                                            getBinding().llMain.setVisibility(View.VISIBLE);
                                            if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {

                                                SohNewAdaptor sohNewAdaptor = new SohNewAdaptor(NSDLApplication.tier_1_old_schemes, getActivity(), choices.get(1));
                                                getBinding().recyclerViewExistingSchemes.setAdapter(sohNewAdaptor);
                                            } else {
                                                SohNewAdaptor sohNewAdaptor = new SohNewAdaptor(NSDLApplication.tier_2_old_schemes, getActivity(), choices.get(1));
                                                getBinding().recyclerViewExistingSchemes.setAdapter(sohNewAdaptor);
                                            }
                                            getBinding().txtCurrentSpc.setText(getString(R.string.lbl_sc_current_scheme_preference) + ConstantsNew.CURRENT_SCHEME_PERF_TYPE);
                                            getBinding().llChangeSpc.setVisibility(View.GONE);
                                            getBinding().txtError99998.setVisibility(View.VISIBLE);

                                            int errIndex = 0;
                                            for (String key : NSDLApplication.ERR_MAP_tier1.keySet()) {

                                                if (errIndex == 0) {
                                                    getBinding().txtError99998.setText(NSDLApplication.ERR_MAP_tier1.get(key));
                                                }
                                                errIndex++;
                                            }

                                            getMasterPfmSch();

                                            viewUtils.dissmissProgressDialog();
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {

                                            // Status 99997 parses the reply again for fieldErrors
                                            // and opens one dialog per entry, in array order.
                                            // ERR_LIST is cleared first so that earlier errors are
                                            // not repeated. A reply without fieldErrors throws,
                                            // and the catch below turns that into the timeout
                                            // dialog.
                                            NSDLApplication.ERR_LIST.clear();
                                            JSONObject jsonObj = new JSONObject(object);
                                            JSONArray fieldErrors = jsonObj.getJSONArray("fieldErrors");

                                            if (fieldErrors != null) {
                                                for (int i = 0; i < fieldErrors.length(); i++) {
                                                    JSONObject temp = fieldErrors.getJSONObject(i);
                                                    HashMap<String, String> error = new HashMap<String, String>();
                                                    error.put("field", temp.getString("field"));
                                                    error.put("errorMsg", temp.getString("errorMsg"));
                                                    NSDLApplication.ERR_LIST.add(error);
                                                }

                                            }
                                            //Display errors one by one
                                            for (int i = 0; i < NSDLApplication.ERR_LIST.size(); i++) {

                                                HashMap<String, String> err = NSDLApplication.ERR_LIST.get(i);
                                                viewUtils.showdialog("", err.get("errorMsg"));
                                            }

                                        } else {
                                            // Any other status is reported with the timeout
                                            // message.
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }

                                    }

                                } catch (Exception e) {
                                    // A parse or view failure in any branch ends in the timeout
                                    // dialog, and the error message is logged.
                                    e.printStackTrace();
                                    Log.e("SPC Response", e.getMessage());
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }

                            }
                        }.execute();
                        break;
                    default:
                        viewUtils.dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        // The current preference is requested only after this connectivity check calls back.
        viewUtils.isNetworkAvailable(handler, 3000);
    }

    //Get SubScheme
    private void getSubSchemes(final String activePFM) {
        // Fetches the asset classes of one Active row's PFM from scheme/schemeList. The activePFM
        // tag passed from SubPfmDialog selects both the pfmIdN that is sent and the
        // responseMultiSchemeN that receives the reply. A tag it does not recognise sends no pfmId
        // and stores nothing.
        NSDLLogs.logE("PFMID", ConstantsNew.NEW_PFM_ID);
        viewUtils.showProgressDialog(getActivity());
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:

                        try {

                            JsonDataCallBackPost.PostMethodName = "scheme/schemeList";

                            // A new body replaces the shared one. Tier, preference type and
                            // sub-preference are read from the static selection as it stands when
                            // this fetch runs.
                            WebServicesParams.contactDetailsObject = new JSONObject();
                            WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                            WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                            WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", ConstantsNew.TIER_AUTO_SCHEME_PREF);
                            if (activePFM.equalsIgnoreCase("ActivePFM1")) {
                                WebServicesParams.contactDetailsObject.put("pfmId", pfmId1);
                            } else if (activePFM.equalsIgnoreCase("ActivePFM2")) {
                                WebServicesParams.contactDetailsObject.put("pfmId", pfmId2);
                            } else if (activePFM.equalsIgnoreCase("ActivePFM3")) {
                                WebServicesParams.contactDetailsObject.put("pfmId", pfmId3);
                            } else if (activePFM.equalsIgnoreCase("ActivePFM4")) {
                                WebServicesParams.contactDetailsObject.put("pfmId", pfmId4);
                            }
                            Log.e("Response", WebServicesParams.contactDetailsObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Replies are handled later. The final activePFM parameter keeps each
                        // reply tied to the row that asked, even when several rows' PFMs are
                        // picked in quick succession.
                        new JsonDataCallBackPost(getActivity()) {

                            @Override
                            public void receiveData(String object) {
                                Log.e("Response", object.toString());
                                viewUtils.dissmissProgressDialog();
                                try {

                                    // A timeout leaves the row's previous list, or null, in place.
                                    if (object.equalsIgnoreCase("Socket time out")) {
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        Gson gson = new Gson();
                                        // Gson reads through a lenient JsonReader, which accepts
                                        // JSON that strict parsing would reject.
                                        JsonReader reader = new JsonReader(new StringReader(object));
                                        reader.setLenient(true);

                                        // The reply overwrites only the list of the row named by
                                        // the tag. A parse failure skips the assignment, keeps the
                                        // old list and shows the timeout dialog.
                                        if (activePFM.equalsIgnoreCase("ActivePFM1")) {
                                            responseMultiScheme1 = gson.fromJson(reader, ResponseMultiScheme.class);
                                        } else if (activePFM.equalsIgnoreCase("ActivePFM2")) {
                                            responseMultiScheme2 = gson.fromJson(reader, ResponseMultiScheme.class);
                                        } else if (activePFM.equalsIgnoreCase("ActivePFM3")) {
                                            responseMultiScheme3 = gson.fromJson(reader, ResponseMultiScheme.class);
                                        } else if (activePFM.equalsIgnoreCase("ActivePFM4")) {
                                            responseMultiScheme4 = gson.fromJson(reader, ResponseMultiScheme.class);
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e("Response", e.getMessage());
                                    e.printStackTrace();

                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }
                        }.execute();
                        break;
                    default:
                        viewUtils.dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        // The asset-class request starts only after this connectivity check calls back.
        viewUtils.isNetworkAvailable(handler, 3000);
    }

    /**
     * Sizes a ListView so that all its rows show without scrolling. Each row is built by the
     * adapter and measured unconstrained (measure(0, 0) means MeasureSpec.UNSPECIFIED), and the
     * heights are summed with one divider between each pair of rows. For example, three rows of 40
     * px with a 2 px divider give 120 + 2 × 2 = 124 px. A list without an adapter is left
     * unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // A new view is created for each row, with no convertView, so measuring costs one
            // inflation per row.
            View view = listAdapter.getView(i, null, listView);
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        // Setting the layout params already requests a layout; the explicit call repeats that
        // request.
        listView.requestLayout();
    }

    //Get Master data
    private void getMasterPfmSch() {
        try {
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            try {

                                JsonDataCallback.MethodName = "master/pfmSch";
                                new JsonDataCallback(getActivity()) {

                                    @Override
                                    public void receiveData(String object) {
                                        Log.e("Response", object.toString());
                                        viewUtils.dissmissProgressDialog();
                                        try {

                                            if (object.equalsIgnoreCase("Socket time out")) {
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                            } else {
                                                // The status checked here is the shared
                                                // NSDLApplication.NPS_STATUS_CODE. This method does
                                                // not read a status from the reply.
                                                if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {

                                                    JSONObject jsonObject = new JSONObject(object);
                                                    JSONObject pfmSch = jsonObject.getJSONObject("pfmList");
                                                    // Each key and value of pfmList becomes one PFM(key,
                                                    // value), in the order JSONObject.keys() yields
                                                    // them.
                                                    Iterator<String> keysItr = pfmSch.keys();
                                                    pfmItemList.clear();
                                                    while (keysItr.hasNext()) {
                                                        String key = keysItr.next();
                                                        String value = pfmSch.getString(key);
                                                        PFM map = new PFM(key, value);
                                                        pfmItemList.add(map);
                                                    }

                                                    if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
                                                        String sector = jsonObject.getString("sector");
                                                        ConstantsNew.SECTOR = sector;
                                                    }

                                                    JSONObject schemePrefLab = jsonObject.getJSONObject("schemePrefMap");
                                                    Iterator<String> schemePrefItr = schemePrefLab.keys();
                                                    schemePrefList.clear();
                                                    while (schemePrefItr.hasNext()) {
                                                        String key = schemePrefItr.next();
                                                        String value = schemePrefLab.getString(key);
                                                        SchemePref map = new SchemePref(key, value);
                                                        schemePrefList.add(map);
                                                    }

                                                    if (schemePrefList.size() > 0) {

                                                        // A code containing A shows Auto, otherwise a code
                                                        // containing V shows Active, otherwise a code
                                                        // containing S shows Standard. For example, codes A
                                                        // and V show Auto and Active. This loop only ever
                                                        // makes buttons visible.
                                                        for (SchemePref data : schemePrefList) {
                                                            if (data.getSchemePrefCode().contains("A")) {
                                                                getBinding().btnAuto.setVisibility(View.VISIBLE);
                                                            } else if (data.getSchemePrefCode().contains("V")) {
                                                                getBinding().btnActive.setVisibility(View.VISIBLE);
                                                            } else if (data.getSchemePrefCode().contains("S")) {
                                                                getBinding().btnStandard.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    }

                                                    // Auto sub-preference options are read from
                                                    // t1AutoSchemePrefMap whichever tier is selected.
                                                    JSONObject autoSchemeLab = jsonObject.getJSONObject("t1AutoSchemePrefMap");
                                                    Iterator<String> autoSchemeItr = autoSchemeLab.keys();
                                                    t1AutoSchList.clear();
                                                    while (autoSchemeItr.hasNext()) {
                                                        String key = autoSchemeItr.next();
                                                        String value = autoSchemeLab.getString(key);
                                                        T1AutoScheme map = new T1AutoScheme(key, value);
                                                        t1AutoSchList.add(map);
                                                    }

                                                } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                                    // Status 99994 shows the reply's description and
                                                    // leaves the lists as they were after clearing, or
                                                    // unchanged if clearing was not reached.
                                                    viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);

                                                } else {
                                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                }
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }
                                    }
                                }.execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                            }
                            break;
                        default:
                            viewUtils.dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();
                            break;
                    }
                }
            };
            // The master data request starts only after this connectivity check calls back. Any
            // exception while setting it up is only printed.
            viewUtils.isNetworkAvailable(handler, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void SubSchemDialog(final List<ResponseMultiScheme.SchemeList> schemeList, final EditText txtSubPfm1, final String activePFM) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.row_sub_scheme_selector);
        RecyclerView recyclerSelectItem = (RecyclerView) dialog.findViewById(R.id.recyclerSelectItem);
        TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
        EditText edtSearch = (EditText) dialog.findViewById(R.id.edtSearch);

        // The search box in the shared picker layout is hidden because this list is not filtered.
        edtSearch.setVisibility(View.GONE);
        txtHeader.setText("Select Asset Class");

        viewUtils.setTypeFaceDroidSans(txtHeader);

        recyclerSelectItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        subSchemeAdapter = new SubSchemeAdapter(getActivity(), schemeList, new SubSchemeAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (activePFM.equalsIgnoreCase("ActiveSubPFM1")) {
                    if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
                        getBinding().edtSubPfm1.setText("SCHEME " + schemeList.get(position).schType + " - TIER I");
                    } else {
                        getBinding().edtSubPfm1.setText("SCHEME " + schemeList.get(position).schType + " - TIER II");
                    }
                    assetClassId1 = schemeList.get(position).schemeId;
                    pfmSubId1 = schemeList.get(position).pfmId;
                    schemeType1 = schemeList.get(position).schType;
                } else if (activePFM.equalsIgnoreCase("ActiveSubPFM2")) {
                    if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
                        getBinding().edtSubPfm2.setText("SCHEME " + schemeList.get(position).schType + " - TIER I");
                    } else {
                        getBinding().edtSubPfm2.setText("SCHEME " + schemeList.get(position).schType + " - TIER II");
                    }
                    assetClassId2 = schemeList.get(position).schemeId;
                    pfmSubId2 = schemeList.get(position).pfmId;
                    schemeType2 = schemeList.get(position).schType;
                } else if (activePFM.equalsIgnoreCase("ActiveSubPFM3")) {
                    if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
                        getBinding().edtSubPfm3.setText("SCHEME " + schemeList.get(position).schType + " - TIER I");
                    } else {
                        getBinding().edtSubPfm3.setText("SCHEME " + schemeList.get(position).schType + " - TIER II");
                    }
                    assetClassId3 = schemeList.get(position).schemeId;
                    pfmSubId3 = schemeList.get(position).pfmId;
                    schemeType3 = schemeList.get(position).schType;
                } else if (activePFM.equalsIgnoreCase("ActiveSubPFM4")) {
                    if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1")) {
                        getBinding().edtSubPfm4.setText("SCHEME " + schemeList.get(position).schType + " - TIER I");
                    } else {
                        getBinding().edtSubPfm4.setText("SCHEME " + schemeList.get(position).schType + " - TIER II");
                    }
                    assetClassId4 = schemeList.get(position).schemeId;
                    pfmSubId4 = schemeList.get(position).pfmId;
                    schemeType4 = schemeList.get(position).schType;
                }
                Log.e("Response", getBinding().edtSubPfm1.getText().toString());
                // The dialog closes on the first tap, so each picker call records exactly one
                // selection.
                dialog.dismiss();
            }
        });
        recyclerSelectItem.setAdapter(subSchemeAdapter);

        dialog.show();
    }

    /**
     * Lists PFMs and applies the tapped one according to the tag. AutoPFM writes the passed field
     * and sets NEW_PFM_ID and NEW_PFM_NAME. ActivePFM1 to 4 fill that row's name and pfmIdN, after
     * which getSubSchemes loads the row's asset classes. The row's earlier asset class stays
     * selected, and the PFM match check in validation catches it if it belongs to another PFM.
     */
    private void SubPfmDialog(final List<PFM> schemeList, final EditText txtSubPfm1, final String activePFM) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.row_sub_scheme_selector);
        RecyclerView recyclerSelectItem = (RecyclerView) dialog.findViewById(R.id.recyclerSelectItem);
        TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
        EditText edtSearch = (EditText) dialog.findViewById(R.id.edtSearch);

        edtSearch.setVisibility(View.GONE);
        txtHeader.setText("Select PFM");

        viewUtils.setTypeFaceDroidSans(txtHeader);

        recyclerSelectItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        pfmSchemeAdapter = new PfmSchemeAdapter(getActivity(), schemeList, new PfmSchemeAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (activePFM.equalsIgnoreCase("AutoPFM")) {
                    txtSubPfm1.setText(schemeList.get(position).getPFMName());
                    // The Auto choice is stored statically, because the submit checks and both OTP
                    // requests read NEW_PFM_ID and NEW_PFM_NAME rather than the field's text.
                    ConstantsNew.NEW_PFM_ID = schemeList.get(position).getPFMId();
                    ConstantsNew.NEW_PFM_NAME = schemeList.get(position).getPFMName();
                } else {
                    if (activePFM.equalsIgnoreCase("ActivePFM1")) {
                        getBinding().edtPfm1.setText(schemeList.get(position).getPFMName());
                        pfmId1 = schemeList.get(position).getPFMId();
                    } else if (activePFM.equalsIgnoreCase("ActivePFM2")) {
                        getBinding().edtPfm2.setText(schemeList.get(position).getPFMName());
                        pfmId2 = schemeList.get(position).getPFMId();
                    } else if (activePFM.equalsIgnoreCase("ActivePFM3")) {
                        getBinding().edtPfm3.setText(schemeList.get(position).getPFMName());
                        pfmId3 = schemeList.get(position).getPFMId();
                    } else if (activePFM.equalsIgnoreCase("ActivePFM4")) {
                        getBinding().edtPfm4.setText(schemeList.get(position).getPFMName());
                        pfmId4 = schemeList.get(position).getPFMId();
                    }
                    // Every Active pick refetches that row's asset-class list, even when the same
                    // PFM is picked again.
                    getSubSchemes(activePFM);
                }
                dialog.dismiss();
            }
        });
        recyclerSelectItem.setAdapter(pfmSchemeAdapter);

        dialog.show();
    }

    /**
     * Lists the auto sub-preferences and only writes the tapped name into the field. The code sent
     * later is derived from this text at submit by looking for MODERATE, AGGRESSIVE or
     * CONSERVATIVE. Failures while building the dialog are logged and no dialog appears.
     */
    private void AutoSchemeDialog(final List<T1AutoScheme> schemeList, final EditText txtSubPfm1) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.row_sub_scheme_selector);
            RecyclerView recyclerSelectItem = (RecyclerView) dialog.findViewById(R.id.recyclerSelectItem);
            TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
            EditText edtSearch = (EditText) dialog.findViewById(R.id.edtSearch);

            edtSearch.setVisibility(View.GONE);
            txtHeader.setText("Select your sub Scheme-Preference Type");

            viewUtils.setTypeFaceDroidSans(txtHeader);

            recyclerSelectItem.setLayoutManager(new LinearLayoutManager(getActivity()));
            autoSchemeAdapter = new AutoSchemeAdapter(getActivity(), schemeList, new AutoSchemeAdapter.MyClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    txtSubPfm1.setText(schemeList.get(position).getAutoSchName());
                    dialog.dismiss();
                }
            });
            recyclerSelectItem.setAdapter(autoSchemeAdapter);

            dialog.show();
        } catch (Exception e) {
            Log.e("Response", e.getMessage());
        }
    }

    /**
     * Posting defers fullScroll until after the current layout pass, so rows that were just made
     * visible are included in the scroll range.
     */
    public void scrollTIllBottom() {
        getBinding().scrollView.post(new Runnable() {
            @Override
            public void run() {
                getBinding().scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Requests an OTP from scheme/schemePrefOtp for the confirmed selection. The per-type body is
     * the same as in submitOtp, without otp, month and year. On status 0, a non-zero warning count
     * opens showWarningPopup, whose Continue calls this method again with confirm flag Y.
     * Otherwise the reply message is shown and the OTP panel replaces the submit bar.
     */
    public void generateOtp() {
        viewUtils.showProgressDialog(getActivity());
        final Handler handler = new Handler() {
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        try {

                            JsonDataCallBackPost.PostMethodName = "scheme/schemePrefOtp";
                            // A new body replaces the shared one, so keys from any earlier request
                            // are dropped.
                            WebServicesParams.contactDetailsObject = new JSONObject();
                            // These are the same three type branches as in submitOtp, with the
                            // same keys for A, S and V.
                            if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("A")) {
                                WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                                WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                                WebServicesParams.contactDetailsObject.put("pfmId", ConstantsNew.NEW_PFM_ID);
                                WebServicesParams.contactDetailsObject.put("pfmName", ConstantsNew.NEW_PFM_NAME);
                                WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", ConstantsNew.TIER_AUTO_SCHEME_PREF);
                                WebServicesParams.contactDetailsObject.put("currentPfmChangeCnt", ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("currentSchPerChangeCnt", ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("confirmFlag", ConstantsNew.CONFIRM_FLAG);
                            }
                            if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("S")) {
                                WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                                WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                                WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", "");
                                WebServicesParams.contactDetailsObject.put("currentPfmChangeCnt", ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("currentSchPerChangeCnt", ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("confirmFlag", ConstantsNew.CONFIRM_FLAG);
                            }
                            if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {
                                WebServicesParams.contactDetailsObject.put("tierType", ConstantsNew.TIER_TYPE);
                                WebServicesParams.contactDetailsObject.put("schPrefChoice", ConstantsNew.SELECTED_SCHEME_PERF_TYPE);
                                WebServicesParams.contactDetailsObject.put("pfmId", "");
                                WebServicesParams.contactDetailsObject.put("pfmName", "");
                                WebServicesParams.contactDetailsObject.put("tierAutoSchemePref", "");
                                WebServicesParams.contactDetailsObject.put("currentPfmChangeCnt", ConstantsNew.CURRENT_PFM_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("currentSchPerChangeCnt", ConstantsNew.CURRENT_SCHEME_PREFERENCE_CHANGE_COUNTER);
                                WebServicesParams.contactDetailsObject.put("confirmFlag", ConstantsNew.CONFIRM_FLAG);
                                // One array entry is added per summary row, in row order. Auto and
                                // Standard send no schemeList, even though an Auto confirmation
                                // leaves one row in schemes.
                                JSONArray jsonObject = new JSONArray();
                                for (int i = 0; i < schemes.size(); i++) {

                                    JSONObject data = new JSONObject();
                                    HashMap<String, String> schemes_data = schemes.get(i);

                                    data.put("pfmName", schemes_data.get("pfmName"));
                                    data.put("pfmId", schemes_data.get("pfmId"));
                                    data.put("schemeName", schemes_data.get("schemeName"));
                                    data.put("schemeId", schemes_data.get("schemeId"));
                                    data.put("resFlag", schemes_data.get("resFlag"));
                                    data.put("defFlag", schemes_data.get("defFlag"));
                                    data.put("schType", schemes_data.get("schType"));
                                    data.put("schPercentage", schemes_data.get("schPercentage"));

                                    jsonObject.put(i, data);
                                }

                                WebServicesParams.contactDetailsObject.put("schemeList", jsonObject);
                            }
                            // Unlike the submit request, this body contains no OTP, so it is
                            // logged in full.
                            Log.e("SPC", "Generate OTP Object" + WebServicesParams.contactDetailsObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new JsonDataCallBackPost(getActivity()) {

                            @Override
                            public void receiveData(String object) {
                                Log.e("SPC", "Generate OTP " + object.toString());

                                viewUtils.dissmissProgressDialog();
                                try {

                                    if (object.equalsIgnoreCase("Socket time out")) {
                                        viewUtils.dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        // The parsed message is shown either in the warning popup
                                        // or in the plain dialog.
                                        String resMessage = parseJsonResponse.parseGenerateOTPResponse(object);

                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                            // WARN_COUNT is a string. The values "null", "" and
                                            // "0" (case ignored) count as no warning. Anything
                                            // else, such as "2", opens the warning popup and keeps
                                            // the OTP panel hidden until the user continues.
                                            if (!ConstantsNew.WARN_COUNT.equalsIgnoreCase("null") && !ConstantsNew.WARN_COUNT.equalsIgnoreCase("") && !ConstantsNew.WARN_COUNT.equalsIgnoreCase(null) && !ConstantsNew.WARN_COUNT.equalsIgnoreCase("0")) {
                                                //WARN_COUNT greater than zero

                                                showWarningPopup(resMessage);

                                            } else {
                                                //WARN_COUNT zero
                                                viewUtils.showdialog("", resMessage);

                                                // The OTP panel appears only on a response without
                                                // warnings, so the OTP is entered after the last
                                                // confirmation step.
                                                getBinding().llOtp.setVisibility(View.VISIBLE);
                                                getBinding().rlSubmitScheme.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Only the first error from ERR_MAP is shown.
                                            int errIndex = 0;
                                            for (String key : NSDLApplication.ERR_MAP.keySet()) {

                                                if (errIndex == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                }
                                                errIndex++;
                                            }
                                        }

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }

                            }
                        }.execute();
                        break;
                    default:
                        viewUtils.dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                }
            }
        };
        // The OTP request starts only after this connectivity check calls back.
        viewUtils.isNetworkAvailable(handler, 3000);
    }

    /**
     * Shows the server's warning with the age matrix link. Edit just closes the popup so the form
     * can be changed and submitted again. Continue sets CONFIRM_FLAG to Y and repeats generateOtp,
     * so the second request carries the confirmation. A failure while building the popup is only
     * printed, and no popup appears.
     */
    private void showWarningPopup(String resMessage) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            //setting custom layout to dialog
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.exit_popup);
            TextView call_popup_textview = (TextView) dialog.findViewById(R.id.call_popup_textview);
            viewUtils.setTypeFaceDroidSans(call_popup_textview);
            call_popup_textview.setText(resMessage);

            TextView matrix_link = (TextView) dialog.findViewById(R.id.txtMatrix);
            matrix_link.setVisibility(View.VISIBLE);
            matrix_link.setText(R.string.lbl_age_matrix);
            // LinkMovementMethod makes the links in the string resource respond to taps.
            matrix_link.setMovementMethod(LinkMovementMethod.getInstance());
            matrix_link.setClickable(true);

            viewUtils.setTypeFaceDroidSans(matrix_link);

            // The exit popup layout is reused, so its logout button serves as Edit and its dismiss
            // button as Continue.
            Button logout_button = (Button) dialog.findViewById(R.id.logout_button);
            logout_button.setText("Edit");
            viewUtils.setTypeFaceDroidSans(logout_button);
            logout_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            Button dismiss_button = (Button) dialog.findViewById(R.id.dismiss_button);
            dismiss_button.setText("Continue");
            viewUtils.setTypeFaceDroidSans(dismiss_button);
            dismiss_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The flag is set before generateOtp runs, because that method builds the body
                    // from it.
                    ConstantsNew.CONFIRM_FLAG = "Y";

                    generateOtp();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates the visible Active rows and stops at the first failure, showing one dialog and
     * returning false. Each row is checked in turn for a picked PFM, a picked asset class, a
     * non-empty percentage, a value other than exactly "0", and a match with regexp. Across rows
     * it then checks the caps, the PFM and asset-class match, distinct asset-class types and an
     * exact total of 100, in an order that varies slightly with the row count.
     */
    public boolean authenticateActiveData() {

        Log.e("Response", "" + add_count);
        // With one row, besides the field checks, the value must be exactly 100. So "100" and
        // "100.0" pass and "99.5" fails.
        if (add_count == 1) {
            if (getBinding().edtPfm1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                return false;
            } else if (getBinding().edtSubPfm1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            } else if (getBinding().editSubPfmPer1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (getBinding().editSubPfmPer1.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (!getBinding().editSubPfmPer1.getText().toString().matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            } else if (!isWithinCap(getBinding().edtSubPfm1, getBinding().editSubPfmPer1)) {
                return false;
            } else if (!pfmId1.equalsIgnoreCase(pfmSubId1)) {
                viewUtils.showdialog("", "Selected PFM and Asset Class PFM does not match");
                return false;
            } else {
                // parseDouble cannot fail here, because this row's regex check has already passed.
                double total = Double.parseDouble(getBinding().editSubPfmPer1.getText().toString());
                // An exact comparison works here because every accepted percentage is a whole or
                // half number, and such values and their sums are exact in double.
                if (total != 100 || total != 100) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }
            }
        }
        // With two rows, 60 and 40, or 62.5 and 37.5, pass, while 60 and 30 reach the sum check
        // and fail. Row 2's cap is checked before row 1's, so a breach in row 2 is reported first.
        if (add_count == 2) {
            if (getBinding().edtPfm1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                return false;
            } else if (getBinding().edtSubPfm1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            } else if (getBinding().editSubPfmPer1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (getBinding().editSubPfmPer1.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (!getBinding().editSubPfmPer1.getText().toString().matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            } else if (getBinding().edtPfm2.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                return false;
            } else if (getBinding().edtSubPfm2.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            } else if (getBinding().editSubPfmPer2.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (getBinding().editSubPfmPer2.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (!getBinding().editSubPfmPer2.getText().toString().matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            } else if (!isWithinCap(getBinding().edtSubPfm2, getBinding().editSubPfmPer2)) {
                return false;
            } else if (!isWithinCap(getBinding().edtSubPfm1, getBinding().editSubPfmPer1)) {
                return false;
            } else if (!pfmId1.equalsIgnoreCase(pfmSubId1) || !pfmId2.equalsIgnoreCase(pfmSubId2)) {
                viewUtils.showdialog("", "Selected PFM and Asset Class PFM does not match");
                return false;
            } else if (schemeType1.equalsIgnoreCase(schemeType2) || schemeType2.equalsIgnoreCase(schemeType1)) {
                viewUtils.showdialog("", "Please select different Asset Class");
                return false;
            } else {
                // Both values already passed the regex, so the sum is exact. For example, 62.5 +
                // 37.5 gives exactly 100.
                double total = Double.parseDouble(getBinding().editSubPfmPer1.getText().toString()) + Double.parseDouble(getBinding().editSubPfmPer2.getText().toString());
                if (total != 100 || total != 100) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }
            }
        }
        // With three rows, the field checks run row by row, followed by row 3's cap, distinct
        // types, the caps of rows 1 and 2, the PFM match and the sum. For example, 50, 30.5 and
        // 19.5 pass.
        if (add_count == 3) {
            if (getBinding().edtPfm1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                return false;
            } else if (getBinding().edtSubPfm1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            } else if (getBinding().editSubPfmPer1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (getBinding().editSubPfmPer1.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (!getBinding().editSubPfmPer1.getText().toString().matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            } else if (getBinding().edtPfm2.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                return false;
            } else if (getBinding().edtSubPfm2.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            } else if (getBinding().editSubPfmPer2.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (getBinding().editSubPfmPer2.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (!getBinding().editSubPfmPer2.getText().toString().matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            } else if (getBinding().edtPfm3.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                return false;
            } else if (getBinding().edtSubPfm3.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            } else if (getBinding().editSubPfmPer3.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (getBinding().editSubPfmPer3.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (!getBinding().editSubPfmPer3.getText().toString().matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            } else if (!isWithinCap(getBinding().edtSubPfm3, getBinding().editSubPfmPer3)) {
                return false;
            } else if (schemeType1.equalsIgnoreCase(schemeType2) || schemeType1.equalsIgnoreCase(schemeType3) ||
                    schemeType2.equalsIgnoreCase(schemeType1) || schemeType2.equalsIgnoreCase(schemeType3) ||
                    schemeType3.equalsIgnoreCase(schemeType1) || schemeType3.equalsIgnoreCase(schemeType2)) {
                viewUtils.showdialog("", "Please select different Asset Class");
                return false;
            } else if (!isWithinCap(getBinding().edtSubPfm1, getBinding().editSubPfmPer1) ||
                    !isWithinCap(getBinding().edtSubPfm2, getBinding().editSubPfmPer2)) {
                return false;
            } else if (!pfmId1.equalsIgnoreCase(pfmSubId1) || !pfmId2.equalsIgnoreCase(pfmSubId2) || !pfmId3.equalsIgnoreCase(pfmSubId3)) {
                viewUtils.showdialog("", "Selected PFM and Asset Class PFM does not match");
                return false;
            } else {
                double total = Double.parseDouble(getBinding().editSubPfmPer1.getText().toString()) + Double.parseDouble(getBinding().editSubPfmPer2.getText().toString()) +
                        Double.parseDouble(getBinding().editSubPfmPer3.getText().toString());
                if (total != 100 || total != 100) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }
            }
        }
        // Four rows occur only on Tier I, since add_count reaches 4 only there. The order matches
        // three rows: row 4's cap comes before the distinct-type check and rows 1 to 3 come after
        // it. For example, 25 in each row passes, and 25.5, 25, 25 and 25 give 100.5 and fail.
        if (add_count == 4) {
            if (getBinding().edtPfm1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                return false;
            } else if (getBinding().edtSubPfm1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            } else if (getBinding().editSubPfmPer1.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (getBinding().editSubPfmPer1.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (!getBinding().editSubPfmPer1.getText().toString().matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            } else if (getBinding().edtPfm2.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                return false;
            } else if (getBinding().edtSubPfm2.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            } else if (getBinding().editSubPfmPer2.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (getBinding().editSubPfmPer2.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (!getBinding().editSubPfmPer2.getText().toString().matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            } else if (getBinding().edtPfm3.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                return false;
            } else if (getBinding().edtSubPfm3.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            } else if (getBinding().editSubPfmPer3.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (getBinding().editSubPfmPer3.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (!getBinding().editSubPfmPer3.getText().toString().matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            } else if (getBinding().edtPfm4.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                return false;
            } else if (getBinding().edtSubPfm4.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
                return false;
            } else if (getBinding().editSubPfmPer4.getText().toString().equalsIgnoreCase("")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (getBinding().editSubPfmPer4.getText().toString().equalsIgnoreCase("0")) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
                return false;
            } else if (!getBinding().editSubPfmPer4.getText().toString().matches(regexp)) {
                viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
                return false;
            } else if (!isWithinCap(getBinding().edtSubPfm4, getBinding().editSubPfmPer4)) {
                return false;
            } else if (schemeType1.equalsIgnoreCase(schemeType2) || schemeType1.equalsIgnoreCase(schemeType3) || schemeType1.equalsIgnoreCase(schemeType4) ||
                    schemeType2.equalsIgnoreCase(schemeType1) || schemeType2.equalsIgnoreCase(schemeType3) || schemeType2.equalsIgnoreCase(schemeType4) ||
                    schemeType3.equalsIgnoreCase(schemeType1) || schemeType3.equalsIgnoreCase(schemeType2) || schemeType3.equalsIgnoreCase(schemeType4) ||
                    schemeType4.equalsIgnoreCase(schemeType1) || schemeType4.equalsIgnoreCase(schemeType2) || schemeType4.equalsIgnoreCase(schemeType3)) {
                viewUtils.showdialog("", "Please select different Asset Class");
                return false;
            } else if (!isWithinCap(getBinding().edtSubPfm1, getBinding().editSubPfmPer1) ||
                    !isWithinCap(getBinding().edtSubPfm2, getBinding().editSubPfmPer2) ||
                    !isWithinCap(getBinding().edtSubPfm3, getBinding().editSubPfmPer3)) {
                return false;
            } else if (!pfmId1.equalsIgnoreCase(pfmSubId1) || !pfmId2.equalsIgnoreCase(pfmSubId2) || !pfmId3.equalsIgnoreCase(pfmSubId3) || !pfmId4.equalsIgnoreCase(pfmSubId4)) {
                viewUtils.showdialog("", "Selected PFM and Asset Class PFM does not match");
                return false;
            } else {
                // All four values passed the regex above, so each is a whole or half number and
                // the sum is exact.
                double total = Double.parseDouble(getBinding().editSubPfmPer1.getText().toString()) + Double.parseDouble(getBinding().editSubPfmPer2.getText().toString()) +
                        Double.parseDouble(getBinding().editSubPfmPer3.getText().toString()) + Double.parseDouble(getBinding().editSubPfmPer4.getText().toString());
                if (total != 100 || total != 100) {
                    viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                    return false;
                }
            }
        }
        return true;
    }


    /** The caps of one row: SCHEME E at most 75 on Tier I, SCHEME A at most 5; a breach shows its message. */
    private boolean isWithinCap(TextView sub, TextView per) {
        // The percentage is parsed without a guard, so every caller runs the regex check for the
        // row first. Both tests read the asset-class text set by SubSchemDialog. On Tier I,
        // "SCHEME E - TIER I" with 80 fails. "SCHEME A" with 6 fails on either tier, and with 5 it
        // passes.
        double value = Double.parseDouble(per.getText().toString());
        if (ConstantsNew.TIER_TYPE.equalsIgnoreCase("T1") && sub.getText().toString().contains("SCHEME E") && value > 75) {
            viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_50);
            return false;
        } else if (sub.getText().toString().contains("SCHEME A") && value > 5) {
            viewUtils.showdialog("", R.string.lbl_sc_percentage_cannot_greater_than_5);
            return false;
        }
        return true;
    }

    public boolean authenticateGovernmentActiveData() {

        if (getBinding().edtPfm1.getText().toString().equalsIgnoreCase("")) {
            viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
            return false;
        } else if (getBinding().edtSubPfm1.getText().toString().equalsIgnoreCase("")) {
            viewUtils.showdialog("", R.string.lbl_sc_please_select_scheme);
            return false;
        } else if (getBinding().editSubPfmPer1.getText().toString().equalsIgnoreCase("")) {
            viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
            return false;
        } else if (getBinding().editSubPfmPer1.getText().toString().equalsIgnoreCase("0")) {
            viewUtils.showdialog("", R.string.lbl_sc_please_enter_percentage);
            return false;
        } else if (!getBinding().editSubPfmPer1.getText().toString().matches(regexp)) {
            viewUtils.showdialog("", R.string.lbl_sc_please_enter_valid_percentage);
            return false;
        } else {
            // The regex passed, so parsing succeeds. "100", "100.0" and "100.50" give 100, 100 and
            // 100.5, and only the first two pass.
            double total = Double.parseDouble(getBinding().editSubPfmPer1.getText().toString());
            if (total != 100 || total != 100) {
                viewUtils.showdialog("", R.string.lbl_sc_sum_of_percentage_100);
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for confirmation. Confirm sets isDeclaration, hides the change controls and fills the
     * new-preference summary from the current selection, so the next btnSubmitSpc press requests
     * the OTP. Cancel only closes the dialog and leaves isDeclaration false, so the form can be
     * edited and submitted again.
     */
    public void showAcceptDialog() {
        final Dialog dialog = new Dialog(getActivity());
        //setting custom layout to dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_popup);

        TextView call_popup_textview = (TextView) dialog.findViewById(R.id.call_popup_textview);
        call_popup_textview.setText(R.string.lbl_sc_do_you_want_to_submit);
        Button logout_button = (Button) dialog.findViewById(R.id.logout_button);
        logout_button.setText(R.string.lbl_sc_confirm);
        Button dismiss_button = (Button) dialog.findViewById(R.id.dismiss_button);

        viewUtils.setTypeFaceDroidSans(call_popup_textview);
        viewUtils.setTypeFaceDroidSans(logout_button);
        viewUtils.setTypeFaceDroidSans(dismiss_button);

        logout_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is set first. After this click, btnSubmitSpc skips validation and goes
                // to generateOtp.
                isDeclaration = true;
                getBinding().txtCurrentSpc.setText(R.string.lbl_sc_new_scheme_preference);
                getBinding().llNewSpc.setVisibility(View.VISIBLE);
                getBinding().llbtnAAS.setVisibility(View.GONE);
                getBinding().llActive.setVisibility(View.GONE);
                getBinding().llAuto.setVisibility(View.GONE);
                getBinding().llChangeSpc.setVisibility(View.GONE);
                // Auto summary: the scheme columns hide, the sub-preference text is shown for
                // codes A, L and H, and schemes becomes a single row holding the new PFM name and
                // 100.
                if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("A")) {

                    getBinding().labelLayout.setVisibility(View.VISIBLE);
                    getBinding().schemeNameLabel.setVisibility(View.GONE);
                    getBinding().dividerInScheme.setVisibility(View.GONE);
                    getBinding().percentageInScheme.setVisibility(View.GONE);
                    getBinding().dividerBtnPfmScheme.setVisibility(View.GONE);
                    getBinding().llSubSpcPreferenceType.setVisibility(View.VISIBLE);
                    getBinding().txtSpcPreferenceTypeValue.setText("AUTO");

                    // An empty code, where no keyword matched, leaves the previous sub-preference
                    // text in place.
                    if (ConstantsNew.TIER_AUTO_SCHEME_PREF.equalsIgnoreCase("A")) {
                        getBinding().txtSubSpcPreferenceTypeValue.setText("MODERATE AUTO CHOICE (LC 50)");
                    } else if (ConstantsNew.TIER_AUTO_SCHEME_PREF.equalsIgnoreCase("L")) {
                        getBinding().txtSubSpcPreferenceTypeValue.setText("CONSERVATIVE AUTO CHOICE (LC 25)");
                    } else if (ConstantsNew.TIER_AUTO_SCHEME_PREF.equalsIgnoreCase("H")) {
                        getBinding().txtSubSpcPreferenceTypeValue.setText("AGGRESSIVE AUTO CHOICE (LC 75)");
                    }
                    // Only pfmName and schPercentage are set for Auto. The request builders send
                    // no schemeList for Auto, so this row only feeds the summary adapter.
                    LinkedHashMap<String, String> data = new LinkedHashMap<>();
                    data.put("pfmName", ConstantsNew.NEW_PFM_NAME);
                    data.put("schPercentage", "100");

                    schemes.clear();
                    schemes.add(data);

                    // The Auto row is listed with label index 0, unlike the Active lists, which
                    // use index 1.
                    SohNewAdaptor sohNewAdaptor = new SohNewAdaptor(schemes, getActivity(), choices.get(0));
                    getBinding().recyclerViewExistingSchemes.setAdapter(sohNewAdaptor);

                } else if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("V")) {

                    getBinding().txtSpcPreferenceTypeValue.setText("ACTIVE");
                    getBinding().llSubSpcPreferenceType.setVisibility(View.GONE);

                    // Active summary: for each visible row, the chosen asset class is looked up by
                    // schemeId, ignoring case, in that row's fetched list. It is copied together
                    // with the typed percentage and appended in row order. A row whose list is
                    // null, or has no matching id, adds nothing.
                    schemes.clear();
                    //ID, Name , Percentage
                    if (add_count == 1) {
                        if (responseMultiScheme1 != null) {
                            for (int i = 0; i < responseMultiScheme1.schemeList.size(); i++) {
                                if (assetClassId1.equalsIgnoreCase(responseMultiScheme1.schemeList.get(i).schemeId)) {
                                    LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                                    data.put("pfmName", responseMultiScheme1.schemeList.get(i).pfmName);
                                    data.put("pfmId", responseMultiScheme1.schemeList.get(i).pfmId);
                                    data.put("schemeId", responseMultiScheme1.schemeList.get(i).schemeId);
                                    data.put("schemeName", responseMultiScheme1.schemeList.get(i).schemeName);
                                    data.put("schPercentage", getBinding().editSubPfmPer1.getText().toString());
                                    data.put("defFlag", responseMultiScheme1.schemeList.get(i).defFlag);
                                    data.put("resFlag", responseMultiScheme1.schemeList.get(i).resFlag);
                                    data.put("schType", responseMultiScheme1.schemeList.get(i).schType);
                                    schemes.add(data);
                                }
                            }
                        }
                    }
                    // With two rows, rows 1 and 2 are copied in turn. The blocks for three and
                    // four rows below extend the same pattern.
                    if (add_count == 2) {
                        if (responseMultiScheme1 != null) {
                            for (int i = 0; i < responseMultiScheme1.schemeList.size(); i++) {
                                if (assetClassId1.equalsIgnoreCase(responseMultiScheme1.schemeList.get(i).schemeId)) {
                                    LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                                    data.put("pfmName", responseMultiScheme1.schemeList.get(i).pfmName);
                                    data.put("pfmId", responseMultiScheme1.schemeList.get(i).pfmId);
                                    data.put("schemeId", responseMultiScheme1.schemeList.get(i).schemeId);
                                    data.put("schemeName", responseMultiScheme1.schemeList.get(i).schemeName);
                                    data.put("schPercentage", getBinding().editSubPfmPer1.getText().toString());
                                    data.put("defFlag", responseMultiScheme1.schemeList.get(i).defFlag);
                                    data.put("resFlag", responseMultiScheme1.schemeList.get(i).resFlag);
                                    data.put("schType", responseMultiScheme1.schemeList.get(i).schType);
                                    schemes.add(data);
                                }
                            }
                        }
                        if (responseMultiScheme2 != null) {
                            for (int i = 0; i < responseMultiScheme2.schemeList.size(); i++) {
                                if (assetClassId2.equalsIgnoreCase(responseMultiScheme2.schemeList.get(i).schemeId)) {
                                    LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                                    data.put("pfmName", responseMultiScheme2.schemeList.get(i).pfmName);
                                    data.put("pfmId", responseMultiScheme2.schemeList.get(i).pfmId);
                                    data.put("schemeId", responseMultiScheme2.schemeList.get(i).schemeId);
                                    data.put("schemeName", responseMultiScheme2.schemeList.get(i).schemeName);
                                    // The percentage comes from the field as typed, e.g. "37.5",
                                    // so the request sends the same text that validation accepted.
                                    data.put("schPercentage", getBinding().editSubPfmPer2.getText().toString());
                                    data.put("defFlag", responseMultiScheme2.schemeList.get(i).defFlag);
                                    data.put("resFlag", responseMultiScheme2.schemeList.get(i).resFlag);
                                    data.put("schType", responseMultiScheme2.schemeList.get(i).schType);
                                    schemes.add(data);
                                }
                            }
                        }
                    }
                    if (add_count == 3) {
                        if (responseMultiScheme1 != null) {
                            for (int i = 0; i < responseMultiScheme1.schemeList.size(); i++) {
                                if (assetClassId1.equalsIgnoreCase(responseMultiScheme1.schemeList.get(i).schemeId)) {
                                    LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                                    data.put("pfmName", responseMultiScheme1.schemeList.get(i).pfmName);
                                    data.put("pfmId", responseMultiScheme1.schemeList.get(i).pfmId);
                                    data.put("schemeId", responseMultiScheme1.schemeList.get(i).schemeId);
                                    data.put("schemeName", responseMultiScheme1.schemeList.get(i).schemeName);
                                    data.put("schPercentage", getBinding().editSubPfmPer1.getText().toString());
                                    data.put("defFlag", responseMultiScheme1.schemeList.get(i).defFlag);
                                    data.put("resFlag", responseMultiScheme1.schemeList.get(i).resFlag);
                                    data.put("schType", responseMultiScheme1.schemeList.get(i).schType);
                                    schemes.add(data);
                                }
                            }
                        }
                        if (responseMultiScheme2 != null) {
                            for (int i = 0; i < responseMultiScheme2.schemeList.size(); i++) {
                                if (assetClassId2.equalsIgnoreCase(responseMultiScheme2.schemeList.get(i).schemeId)) {
                                    LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                                    data.put("pfmName", responseMultiScheme2.schemeList.get(i).pfmName);
                                    data.put("pfmId", responseMultiScheme2.schemeList.get(i).pfmId);
                                    data.put("schemeId", responseMultiScheme2.schemeList.get(i).schemeId);
                                    data.put("schemeName", responseMultiScheme2.schemeList.get(i).schemeName);
                                    data.put("schPercentage", getBinding().editSubPfmPer2.getText().toString());
                                    data.put("defFlag", responseMultiScheme2.schemeList.get(i).defFlag);
                                    data.put("resFlag", responseMultiScheme2.schemeList.get(i).resFlag);
                                    data.put("schType", responseMultiScheme2.schemeList.get(i).schType);
                                    schemes.add(data);
                                }
                            }
                        }
                        if (responseMultiScheme3 != null) {
                            for (int i = 0; i < responseMultiScheme3.schemeList.size(); i++) {
                                if (assetClassId3.equalsIgnoreCase(responseMultiScheme3.schemeList.get(i).schemeId)) {
                                    LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                                    data.put("pfmName", responseMultiScheme3.schemeList.get(i).pfmName);
                                    data.put("pfmId", responseMultiScheme3.schemeList.get(i).pfmId);
                                    data.put("schemeId", responseMultiScheme3.schemeList.get(i).schemeId);
                                    data.put("schemeName", responseMultiScheme3.schemeList.get(i).schemeName);
                                    data.put("schPercentage", getBinding().editSubPfmPer3.getText().toString());
                                    data.put("defFlag", responseMultiScheme3.schemeList.get(i).defFlag);
                                    data.put("resFlag", responseMultiScheme3.schemeList.get(i).resFlag);
                                    data.put("schType", responseMultiScheme3.schemeList.get(i).schType);
                                    schemes.add(data);
                                }
                            }
                        }
                    }
                    if (add_count == 4) {
                        if (responseMultiScheme1 != null) {
                            for (int i = 0; i < responseMultiScheme1.schemeList.size(); i++) {
                                if (assetClassId1.equalsIgnoreCase(responseMultiScheme1.schemeList.get(i).schemeId)) {
                                    LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                                    data.put("pfmName", responseMultiScheme1.schemeList.get(i).pfmName);
                                    data.put("pfmId", responseMultiScheme1.schemeList.get(i).pfmId);
                                    data.put("schemeId", responseMultiScheme1.schemeList.get(i).schemeId);
                                    data.put("schemeName", responseMultiScheme1.schemeList.get(i).schemeName);
                                    data.put("schPercentage", getBinding().editSubPfmPer1.getText().toString());
                                    data.put("defFlag", responseMultiScheme1.schemeList.get(i).defFlag);
                                    data.put("resFlag", responseMultiScheme1.schemeList.get(i).resFlag);
                                    data.put("schType", responseMultiScheme1.schemeList.get(i).schType);
                                    schemes.add(data);
                                }
                            }
                        }
                        if (responseMultiScheme2 != null) {
                            for (int i = 0; i < responseMultiScheme2.schemeList.size(); i++) {
                                if (assetClassId2.equalsIgnoreCase(responseMultiScheme2.schemeList.get(i).schemeId)) {
                                    LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                                    data.put("pfmName", responseMultiScheme2.schemeList.get(i).pfmName);
                                    data.put("pfmId", responseMultiScheme2.schemeList.get(i).pfmId);
                                    data.put("schemeId", responseMultiScheme2.schemeList.get(i).schemeId);
                                    data.put("schemeName", responseMultiScheme2.schemeList.get(i).schemeName);
                                    data.put("schPercentage", getBinding().editSubPfmPer2.getText().toString());
                                    data.put("defFlag", responseMultiScheme2.schemeList.get(i).defFlag);
                                    data.put("resFlag", responseMultiScheme2.schemeList.get(i).resFlag);
                                    data.put("schType", responseMultiScheme2.schemeList.get(i).schType);
                                    schemes.add(data);
                                }
                            }
                        }
                        if (responseMultiScheme3 != null) {
                            for (int i = 0; i < responseMultiScheme3.schemeList.size(); i++) {
                                if (assetClassId3.equalsIgnoreCase(responseMultiScheme3.schemeList.get(i).schemeId)) {
                                    LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                                    data.put("pfmName", responseMultiScheme3.schemeList.get(i).pfmName);
                                    data.put("pfmId", responseMultiScheme3.schemeList.get(i).pfmId);
                                    data.put("schemeId", responseMultiScheme3.schemeList.get(i).schemeId);
                                    data.put("schemeName", responseMultiScheme3.schemeList.get(i).schemeName);
                                    data.put("schPercentage", getBinding().editSubPfmPer3.getText().toString());
                                    data.put("defFlag", responseMultiScheme3.schemeList.get(i).defFlag);
                                    data.put("resFlag", responseMultiScheme3.schemeList.get(i).resFlag);
                                    data.put("schType", responseMultiScheme3.schemeList.get(i).schType);
                                    schemes.add(data);
                                }
                            }
                        }
                        if (responseMultiScheme4 != null) {
                            for (int i = 0; i < responseMultiScheme4.schemeList.size(); i++) {
                                if (assetClassId4.equalsIgnoreCase(responseMultiScheme4.schemeList.get(i).schemeId)) {
                                    LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
                                    data.put("pfmName", responseMultiScheme4.schemeList.get(i).pfmName);
                                    data.put("pfmId", responseMultiScheme4.schemeList.get(i).pfmId);
                                    data.put("schemeId", responseMultiScheme4.schemeList.get(i).schemeId);
                                    data.put("schemeName", responseMultiScheme4.schemeList.get(i).schemeName);
                                    data.put("schPercentage", getBinding().editSubPfmPer4.getText().toString());
                                    data.put("defFlag", responseMultiScheme4.schemeList.get(i).defFlag);
                                    data.put("resFlag", responseMultiScheme4.schemeList.get(i).resFlag);
                                    data.put("schType", responseMultiScheme4.schemeList.get(i).schType);
                                    schemes.add(data);
                                }
                            }
                        }
                    }
                    // The Active summary uses label index 1, the same as the existing-scheme list.
                    SohNewAdaptor sohNewAdaptor = new SohNewAdaptor(schemes, getActivity(), choices.get(1));
                    getBinding().recyclerViewExistingSchemes.setAdapter(sohNewAdaptor);

                } else if (ConstantsNew.SELECTED_SCHEME_PERF_TYPE.equalsIgnoreCase("S")) {

                    // The Standard summary hides the scheme list and its labels entirely.
                    getBinding().txtSpcPreferenceTypeValue.setText("Standard");
                    getBinding().recyclerViewExistingSchemes.setVisibility(View.GONE);
                    getBinding().labelLayout.setVisibility(View.GONE);
                    getBinding().llSubSpcPreferenceType.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }
        });
        dismiss_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Resets the change form to its starting state and reloads the current preference. Tier
     * switches and both cancel buttons run it. Typed fields are cleared, but the per-row id fields
     * and fetched asset-class lists are kept until rows are picked again.
     */
    public void cancelScheme() {
        // setAutoData leaves type A and confirm flag Y set. The sections it shows are hidden again
        // below.
        setAutoData();
        add_count = 1;
        getBinding().edtAutoScheme.setText("");
        getBinding().edtAutoPfm.setText("");

        getBinding().edtPfm1.setText("");
        getBinding().edtSubPfm1.setText("");
        getBinding().editSubPfmPer1.setText("");

        getBinding().edtPfm2.setText("");
        getBinding().edtSubPfm2.setText("");
        getBinding().editSubPfmPer2.setText("");

        getBinding().edtPfm3.setText("");
        getBinding().edtSubPfm3.setText("");
        getBinding().editSubPfmPer3.setText("");

        getBinding().edtPfm4.setText("");
        getBinding().edtSubPfm4.setText("");
        getBinding().editSubPfmPer4.setText("");

        // The OTP panel and any typed OTP are cleared, so a cancelled request starts again from
        // confirmation.
        getBinding().llOtp.setVisibility(View.GONE);
        getBinding().llbtnAAS.setVisibility(View.GONE);
        getBinding().llActive.setVisibility(View.GONE);
        getBinding().llAuto.setVisibility(View.GONE);
        getBinding().rlSubmitScheme.setVisibility(View.GONE);
        getBinding().edtOtp.setText("");
        // The scheme columns hidden by an Auto summary are restored.
        getBinding().labelLayout.setVisibility(View.VISIBLE);
        getBinding().schemeNameLabel.setVisibility(View.VISIBLE);
        getBinding().dividerInScheme.setVisibility(View.VISIBLE);
        getBinding().percentageInScheme.setVisibility(View.VISIBLE);
        getBinding().dividerBtnPfmScheme.setVisibility(View.VISIBLE);
        getBinding().llRequestSubmitted.setVisibility(View.GONE);

        // The change section returns. getCurrentSPC may hide its parts again, depending on the
        // allow flags and the status.
        getBinding().llChangeSpc.setVisibility(View.VISIBLE);
        getBinding().txtCurrentSpc.setVisibility(View.VISIBLE);
        getBinding().btnChangeInvestment.setVisibility(View.VISIBLE);
        getBinding().txtDoYouWantChange.setText(getString(R.string.change_currentschem));
        // The flag is read here, before it is reset at the end. If a summary was confirmed, the
        // summary is hidden and the counters return.
        if (isDeclaration) {
            getBinding().llNewSpc.setVisibility(View.GONE);
            getBinding().llCounter.setVisibility(View.VISIBLE);
        }
        // getCurrentSPC only starts the fetch, so the reset of isDeclaration on the next line
        // takes effect before the reply is handled.
        getCurrentSPC();
        isDeclaration = false;
    }

    /**
     * Confirms a tier switch with a message naming the target tier. Yes switches through setTier2
     * for "T2" and through setTier1 for any other tag, and each of these resets the form and
     * refetches. No leaves the tier and the form as they are.
     */
    public void showTierSwitchDialog(final String selected) {
        final Dialog dialog = new Dialog(getActivity());
        //setting custom layout to dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_popup);
        TextView call_popup_textview = (TextView) dialog.findViewById(R.id.call_popup_textview);
        // A tag other than T1 or T2 leaves the tier name empty in the message.
        String message = "Do you want to Proceed to " + (selected.equalsIgnoreCase("T1") ? "Tier-I" : selected.equalsIgnoreCase("T2") ? "Tier-II" : "") + ". By Clicking yes all changes will be lost in Current scheme Preference. ";
        call_popup_textview.setText(message);

        Button logout_button = (Button) dialog.findViewById(R.id.logout_button);
        logout_button.setText(R.string.lbl_sc_yes_popup);
        Button dismiss_button = (Button) dialog.findViewById(R.id.dismiss_button);
        viewUtils.setTypeFaceDroidSans(call_popup_textview);
        viewUtils.setTypeFaceDroidSans(logout_button);
        viewUtils.setTypeFaceDroidSans(dismiss_button);
        logout_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the switch, because setTier1 and setTier2 start a fetch
                // with a progress dialog.
                dialog.dismiss();
                if (selected.equalsIgnoreCase("T2")) {
                    setTier2();
                } else {
                    setTier1();
                }
            }
        });
        dismiss_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
