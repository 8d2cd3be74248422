/*
 * Builds the profile settings menu. Each row either opens another screen in the activity's
 * `main_content` container or opens a small two-option dialog. Attaching resets a few static flags
 * on `MainActivity1` and `NSDLApplication` and sets the shared header text. Creating the view
 * switches the resource locale, inflates the layout, binds the rows, applies fonts and wires the
 * click listeners, in that order. The address-mode dialog can start `fetchDetails`, which first
 * checks the network through a `Handler` and then posts a request through `JsonDataCallback`. The
 * progress dialog field is shared by `showProgressDialog` and `dissmissProgressDialog`, so it must
 * be shown before it is dismissed.
 */
package nps.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Locale;

import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The row and label view fields stay null until `onCreateView` runs `inItResourceReferences`, so
 * every listener and font call depends on that first step.
 */
public class ProfileSetting extends Fragment {
    /**
     * Holds the attached context only when it is an `Activity`, otherwise null; it is passed on to
     * `ViewUtils`.
     */
    private Activity mActivity;
    private ViewUtils viewUtils;
    private RelativeLayout contact_layout, password_layout, security_layout, ll_UpdateAddress, ll_add, ll_pan, ll_Nominee;
    private TextView txtAadhaarSeeding, txtPan, txUpdateAddress, txtNominee;
    private TextView txtContact, txtPassword, txtSecurity;
    private Locale mLocale;
    /**
     * Set by `showProgressDialog`; `dissmissProgressDialog` dereferences it without a null check.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Starts as "" and becomes "Offline" or "DGLocker" once a radio button in the address-mode
     * dialog is checked. Being a field, the value survives closing the dialog, so a later opening
     * starts from the last choice.
     */
    String selected = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With a non-Activity context the field is null, and `ViewUtils` is built with that null.
        mActivity = context instanceof Activity ? (Activity) context : null;
        viewUtils = new ViewUtils(mActivity);
        // Clears the contact-update flag every time this screen attaches, so a value left by an
        // earlier screen does not carry over.
        NSDLApplication.CONTACT_UPDATE_FLAG = "";
        MainActivity1.backEnabeld = "yes";
        MainActivity1 mainActivity = (MainActivity1) getActivity();
        // Writes through a static `TextView` on `MainActivity1`, so that view must already exist
        // when this fragment attaches.
        MainActivity1.title_header_textview.setText(R.string.lbl_ps_profile_setting);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the selected language to the shared `Resources` before inflating, so strings
        // resolved while inflating and afterwards come out in that language.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = mLocale;
        resources.updateConfiguration(configuration, displayMetrics);
        View view = inflater.inflate(R.layout.profile_setting, container, false);
        // Any exception while binding or wiring is only printed; the inflated view is still
        // returned, possibly with some rows left without listeners.
        try {
            inItResourceReferences(view);
            setFont();
            ParseJsonResponse parsejsonResponse = new ParseJsonResponse();
            // The update-address row is hidden, so its listener further down cannot be reached
            // while it stays gone.
            ll_UpdateAddress.setVisibility(View.GONE);
            // Every row uses the same steps: replace `main_content` through the parent fragment
            // manager with an open transition, and add an unnamed back stack entry so Back returns
            // to this menu.
            contact_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment newFragment = new CurrentContactDeatils();
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_content, newFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
            });
            // The security row opens `ChangePassword`, while the password row below opens
            // `ChangeSecurityquestion`.
            security_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment newFragment = new ChangePassword();
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_content, newFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);
                    transaction.commit();


                }
            });

            password_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment newFragment = new ChangeSecurityquestion();
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_content, newFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
            });
            // The PAN row and the address row below follow the same replace-and-push pattern.
            ll_pan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment newFragment = new PanFragment();
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_content, newFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
            ll_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment newFragment = new AddressChange();
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_content, newFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
            ll_UpdateAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment newFragment = new AddressUpdateOfflineFragment();
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_content, newFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
            });


            // The nominee row navigates nowhere; it only opens the tier dialog.
            ll_Nominee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tierSelectionDialog();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;
    }

    /**
     * Shows a title-less dialog with two radio options that records the chosen tier in the static
     * `ConstantsNew.TIER_NOMINEE_TYPE`. Errors while building the dialog are only printed.
     */
    private void tierSelectionDialog() {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_tier_selection);
            RadioGroup rgroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
            Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            final RadioButton radioTier1 = (RadioButton) dialog.findViewById(R.id.radioTier1);
            final RadioButton radioTier2 = (RadioButton) dialog.findViewById(R.id.radioTier2);
            TextView txtDialogHeader = (TextView) dialog.findViewById(R.id.txtDialogHeader);
            viewUtils.setTypeFaceDroidSans(txtDialogHeader);
            viewUtils.setTypeFaceDroidSans(btnSubmit);
            viewUtils.setTypeFaceDroidSans(btnCancel);
            // Each listener reads its own button's state rather than the callback flag, so it
            // writes only when its button becomes checked. Inside the radio group, checking one
            // button unchecks the other, and the other button's listener then overwrites the
            // value.
            radioTier1.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (radioTier1.isChecked()) {
                        ConstantsNew.TIER_NOMINEE_TYPE = "T1";
                    }
                }
            });
            radioTier2.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (radioTier2.isChecked()) {
                        ConstantsNew.TIER_NOMINEE_TYPE = "T2";
                    }
                }
            });
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tier value is static and never reset here, so a tier picked in an
                    // earlier opening already counts. Only an empty value produces the toast.
                    if (ConstantsNew.TIER_NOMINEE_TYPE.equalsIgnoreCase("")) {
                        Toast.makeText(getActivity(), R.string.lbl_sot_select_tier, Toast.LENGTH_LONG).show();
                    }
                }
            });
            // Cancel only closes the dialog; it does not clear any tier value already written.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks each view up by id and casts it to the expected type. A layout whose types differ
     * throws a `ClassCastException`, which `onCreateView` catches.
     */
    private void inItResourceReferences(View view) {
        contact_layout = (RelativeLayout) view.findViewById(R.id.contact_layout);
        ll_add = (RelativeLayout) view.findViewById(R.id.ll_add);
        ll_pan = (RelativeLayout) view.findViewById(R.id.ll_pan);
        ll_UpdateAddress = (RelativeLayout) view.findViewById(R.id.ll_UpdateAddress);
        ll_Nominee = (RelativeLayout) view.findViewById(R.id.ll_Nominee);
        password_layout = (RelativeLayout) view.findViewById(R.id.password_layout);
        security_layout = (RelativeLayout) view.findViewById(R.id.security_layout);
        txtContact = (TextView) view.findViewById(R.id.txtContact);
        txtPassword = (TextView) view.findViewById(R.id.txtPassword);
        txtSecurity = (TextView) view.findViewById(R.id.txtSecurity);
        txtAadhaarSeeding = (TextView) view.findViewById(R.id.txtAadhaarSeeding);
        txtPan = (TextView) view.findViewById(R.id.txtPan);
        txUpdateAddress = (TextView) view.findViewById(R.id.txUpdateAddress);
        txtNominee = (TextView) view.findViewById(R.id.txtNominee);
    }

    /**
     * Must run after `inItResourceReferences`, because every label passed to the font helper comes
     * from those lookups.
     */
    private void setFont() {
        viewUtils.setTypeFaceDroidSans(txtContact);
        viewUtils.setTypeFaceDroidSans(txtPassword);
        viewUtils.setTypeFaceDroidSans(txtSecurity);
        viewUtils.setTypeFaceDroidSans(txtAadhaarSeeding);
        viewUtils.setTypeFaceDroidSans(txtPan);
        viewUtils.setTypeFaceDroidSans(txUpdateAddress);
        viewUtils.setTypeFaceDroidSans(txtNominee);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Sets a literal English header only when the child fragment manager reports a
            // `ProfileSetting` in `main_content`; otherwise the header set in `onAttach` stays.
            // Exceptions are printed.
            if (getChildFragmentManager().findFragmentById(R.id.main_content) instanceof ProfileSetting) {
                MainActivity1.title_header_textview.setText("Profile Setting");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reuses the tier-selection layout for choosing how the address is updated, relabelling the
     * header and both radio buttons with literal text. Submit leads to one of three outcomes.
     */
    private void selectModeForAddressUpdateDialog() {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_tier_selection);
            RadioGroup rgroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
            Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            final RadioButton radioTier1 = (RadioButton) dialog.findViewById(R.id.radioTier1);
            final RadioButton radioTier2 = (RadioButton) dialog.findViewById(R.id.radioTier2);
            TextView txtDialogHeader = (TextView) dialog.findViewById(R.id.txtDialogHeader);
            viewUtils.setTypeFaceDroidSans(txtDialogHeader);
            viewUtils.setTypeFaceDroidSans(btnSubmit);
            viewUtils.setTypeFaceDroidSans(btnCancel);
            txtDialogHeader.setText("Select Type of Address Updtae");
            radioTier1.setText("Offline XML");
            radioTier2.setText("DGLocker");
            // Same checked-state pattern as the tier dialog, but the choice goes into the
            // `selected` field instead of a static constant.
            radioTier1.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (radioTier1.isChecked()) {
                        selected = "Offline";
                    }
                }
            });
            radioTier2.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (radioTier2.isChecked()) {
                        selected = "DGLocker";
                    }
                }
            });
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing chosen shows the tier prompt toast. "Offline" opens
                    // `AddressUpdateOfflineFragment` on the back stack. Any other value, which the
                    // listeners only ever set to "DGLocker", calls `fetchDetails`. This listener
                    // itself never dismisses the dialog.
                    if (selected.equalsIgnoreCase("")) {
                        Toast.makeText(getActivity(), R.string.lbl_sot_select_tier, Toast.LENGTH_LONG).show();
                    } else if (selected.equalsIgnoreCase("Offline")) {
                        Fragment newFragment = new AddressUpdateOfflineFragment();
                        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                        transaction.replace(R.id.main_content, newFragment);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        fetchDetails();
                    }
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog, then passes a `Handler` and 2000 to
     * `ViewUtils.isNetworkAvailable`. The reply message decides whether the validation request is
     * sent.
     */
    private void fetchDetails() {
        showProgressDialog();
        // This `Handler` has no explicit `Looper`, so it binds to the looper of the calling
        // thread, which here is the click handler's UI thread.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // what == 1 means the network is available
                switch (msg.what) {
                    case 1:
                        // The endpoint is a static field read by `JsonDataCallback`, so it must be
                        // set immediately before the instance is created and executed.
                        JsonDataCallback.MethodName = "submod/address/validateUserForMod";
                        new JsonDataCallback(getActivity()) {
                            @Override
                            public void receiveData(String result) {
                                try {
                                    // The literal result "Socket time out" is treated as a timeout
                                    // and never parsed as JSON.
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        dissmissProgressDialog();
                                        // The branches test the static
                                        // `NSDLApplication.NPS_STATUS_CODE`, not the body of
                                        // `result`. The body is parsed only inside the branches
                                        // that need it.
                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                            JSONObject jsonObject = new JSONObject(result);
                                            // A missing "nriFlag" or "message" key makes
                                            // `getString` throw. The outer catch then shows the
                                            // timed-out dialog instead of the message.
                                            NSDLApplication.ADDRESS_SUB_NRIFLAG = jsonObject.getString("nriFlag");
                                            viewUtils.showdialog("", jsonObject.getString("message"));
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                            // The progress dialog was already dismissed above; the
                                            // `isShowing` check makes this second call do nothing.
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                                            dissmissProgressDialog();
                                            // The shared error list is cleared first, so errors
                                            // from an earlier response are not repeated.
                                            NSDLApplication.ERR_LIST.clear();
                                            dissmissProgressDialog();
                                            JSONObject jobj = new JSONObject(result);
                                            // Each entry of "fieldErrors" becomes a map with
                                            // "field" and "errorMsg" keys, added to the shared
                                            // list in response order.
                                            JSONArray fieldErrors = jobj.getJSONArray("fieldErrors");
                                            if (fieldErrors != null) {
                                                for (int i = 0; i < fieldErrors.length(); i++) {
                                                    JSONObject row = fieldErrors.getJSONObject(i);
                                                    HashMap<String, String> error = new HashMap<>();
                                                    error.put("field", row.getString("field"));
                                                    error.put("errorMsg", row.getString("errorMsg"));
                                                    NSDLApplication.ERR_LIST.add(error);
                                                }
                                            }
                                            // Joins the error messages with newlines. For example,
                                            // messages "A" and "B" give "A\nB". An empty list
                                            // leaves the text as "", and that empty text is still
                                            // shown.
                                            String ERROR = "";
                                            for (int i = 0; i < NSDLApplication.ERR_LIST.size(); i++) {
                                                HashMap map = NSDLApplication.ERR_LIST.get(i);
                                                if (ERROR.equalsIgnoreCase("")) {
                                                    ERROR = (String) map.get("errorMsg");
                                                } else {
                                                    ERROR = ERROR + "\n" + (String) map.get("errorMsg");
                                                }
                                            }
                                            Log.e("Response", "submodlite/verify " + ERROR);
                                            // The text goes to the non-cancellable popup, whose
                                            // close button resets navigation.
                                            showAlertDialogMod(ERROR);
                                        } else {
                                            // Any status code not matched above is reported with
                                            // the timed-out message.
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }
                                    }
                                } catch (Exception e) {
                                    // JSON parse errors and missing keys end here: the progress
                                    // dialog is closed and the timed-out message is shown.
                                    dissmissProgressDialog();
                                    Log.e("Response", e.toString());
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }
                        }.execute();
                        break;
                    // Any message code other than 1 dismisses the progress dialog and shows the
                    // no-internet dialog; no request is sent.
                    default:
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                }
            }
        };
        viewUtils.isNetworkAvailable(mHandler, 2000);
    }

    /**
     * `ProgressDialog.show` already displays an indeterminate dialog. The fonts are then applied
     * to its message and title views, and the last line calls `show` again on the same dialog. The
     * "Cambria.ttf" asset must be present.
     */
    public void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(getActivity(), getResources().getString(R.string.lbl_loading),
                getResources().getString(R.string.lbl_please_wait), true);
        TextView tv1 = (TextView) mProgressDialog.findViewById(android.R.id.message);
        tv1.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));
        // The title view id is not public in `android.R.id`, so it is looked up by name in the
        // "android" package at runtime.
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView tv2 = (TextView) mProgressDialog.findViewById(titleId);
        tv2.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }

    /**
     * Dismiss Progress Dialog
     */
    public void dissmissProgressDialog() {
        // Needs `showProgressDialog` to have run first so the field is set. The `isShowing` check
        // lets callers dismiss more than once, as several branches of `fetchDetails` do.
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Shows a popup with the given message that cannot be cancelled by Back or by tapping outside.
     * Its close button is the only way out, and it also resets navigation to `SohFragment`.
     */
    private void showAlertDialogMod(String msg) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);
            dialog.setCancelable(false);
            Button btnClose = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView text = (TextView) dialog.findViewById(R.id.disclamor_text);
            text.setText(msg);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SohFragment sohFragment = new SohFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    // Pops every back stack entry, including the first, so the replace below
                    // leaves `SohFragment` on a stack that holds only its own entry.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.main_content, sohFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
