/*
 * Shows a member's existing and requested new address side by side, then confirms the change with
 * a one-time password. onCreateView parses the "Address" argument twice: into raw JSONObjects that
 * are later sent back unchanged, and into an AddressResponse used for display and for transNum.
 * The generate and regenerate buttons call GenerateOTP, which runs a network check and then posts
 * to the OTP endpoint; once the status is "0" the OTP row and submit button appear. Submit checks
 * the OTP is six characters and calls submitOtp, which posts the addresses, transNum and OTP. A
 * success shows an acknowledgement popup, and closing it, like Cancel, resets the back stack to
 * SohFragment.
 */
package nps.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.HashMap;

import nps.model.AddressResponse;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.nps.databinding.FragmentAddressUpdateBinding;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener, so onClick tells the four buttons apart by view id. Both
 * network flows share mProgressDialog and read the shared static status fields on NSDLApplication
 * after a response arrives.
 */
public class AddressUpdateFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the view binding set in onCreateView. Every view access in this class goes through it,
     * so it must not be touched before onCreateView runs.
     */
    FragmentAddressUpdateBinding _binding;
    /**
     * Built from the host activity in onCreateView. Used for fonts, the network check, dialogs and
     * status decryption.
     */
    ViewUtils viewUtils;

    String existingAddress = "";
    String newAddress = "";
    private ProgressDialog mProgressDialog;

    /**
     * The Gson view of the argument JSON. setPermanentAddress reads it for display, and submitOtp
     * reads transNum from it.
     */
    AddressResponse addressResponse;
    /**
     * Raw JSON objects taken from the argument. submitOtp sends them back under the same keys, so
     * the server gets exactly what it sent. If parsing fails they stay null.
     */
    JSONObject existingAddressDtlsObject, newAddressDtlsObject;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must be inflated before setFont or any listener setup, because both read its
        // views.
        _binding = FragmentAddressUpdateBinding.inflate(inflater, container, false);
        this.viewUtils = new ViewUtils(getActivity());
        setFont();

        // The caller must put the server's address response JSON in the arguments under the key
        // "Address".
        String resStr = getArguments().getString("Address");
        try {
            // A JSONException here is only printed. The JSON objects then stay null and the two
            // strings stay empty, while the Gson parse below still runs.
            JSONObject jObject = new JSONObject(resStr);
            existingAddressDtlsObject = jObject.getJSONObject("existingAddressDtls");
            existingAddress = existingAddressDtlsObject.toString();
            newAddressDtlsObject = jObject.getJSONObject("newAddressDtls");
            newAddress = jObject.getString("newAddressDtls");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The heading depends only on the global NRI flag: "o" or "O" gives "Correspondence
        // Addresses", and any other value gives "Permanent Addresses". Either way,
        // setPermanentAddress below fills the value fields.
        if (NSDLApplication.ADDRESS_SUB_NRIFLAG.equalsIgnoreCase("o")) {
            _binding.txtCorrespondance.setText("Correspondence Addresses");
        } else {
            _binding.txtCorrespondance.setText("Permanent Addresses");
        }
        // A lenient JsonReader lets Gson accept slightly malformed JSON that the strict JSONObject
        // parse above would reject.
        JsonReader reader = new JsonReader(new StringReader(resStr));
        reader.setLenient(true);
        addressResponse = new Gson().fromJson(reader, AddressResponse.class);
        // Regenerate and generate share one onClick branch, so both clear the OTP box and request
        // a fresh OTP.
        _binding.btnGenerateOtp.setOnClickListener(this);
        _binding.btnCancel.setOnClickListener(this);
        _binding.btnRegenerateOtp.setOnClickListener(this);
        _binding.btnSubmitOtp.setOnClickListener(this);

        // Must run after the Gson parse, because it dereferences addressResponse without a null
        // check.
        setPermanentAddress();
        return getBinding().getRoot();
    }

    /**
     * Copies the per* and permAddrRoad fields of both address blocks into matching text views,
     * using "-" as the placeholder. Either block may be absent; its views then keep their layout
     * text.
     */
    private void setPermanentAddress() {
        // For the existing address, a null or empty field shows "-". For example, a perAddress2 of
        // "" shows "-" rather than a blank line.
        if (addressResponse.existingAddressDtls != null) {
            if (addressResponse.existingAddressDtls.perAddress1 == null || addressResponse.existingAddressDtls.perAddress1.equalsIgnoreCase("")){
                _binding.txtAdd0Value.setText("-");
            }else {
                _binding.txtAdd0Value.setText(addressResponse.existingAddressDtls.perAddress1);
            }
            if (addressResponse.existingAddressDtls.perAddress2 == null || addressResponse.existingAddressDtls.perAddress2.equalsIgnoreCase("")){
                _binding.txtAdd1Value.setText("-");
            }else {
                _binding.txtAdd1Value.setText(addressResponse.existingAddressDtls.perAddress2);
            }
            if (addressResponse.existingAddressDtls.perAddress3 == null || addressResponse.existingAddressDtls.perAddress3.equalsIgnoreCase("")){
                _binding.txtAdd2Value.setText("-");
            }else {
                _binding.txtAdd2Value.setText(addressResponse.existingAddressDtls.perAddress3);
            }
            if (addressResponse.existingAddressDtls.perAddress4 == null || addressResponse.existingAddressDtls.perAddress4.equalsIgnoreCase("")){
                _binding.txtLocalityValue.setText("-");
            }else {
                _binding.txtLocalityValue.setText(addressResponse.existingAddressDtls.perAddress4);
            }
            if (addressResponse.existingAddressDtls.perAddressPin == null || addressResponse.existingAddressDtls.perAddressPin.equalsIgnoreCase("")){
                _binding.txtAdd3Value.setText("-");
            }else {
                _binding.txtAdd3Value.setText(addressResponse.existingAddressDtls.perAddressPin);
            }
            if (addressResponse.existingAddressDtls.perAddressCity == null || addressResponse.existingAddressDtls.perAddressCity.equalsIgnoreCase("")){
                _binding.txtAdd4Value.setText("-");
            }else {
                _binding.txtAdd4Value.setText(addressResponse.existingAddressDtls.perAddressCity);
            }
            if (addressResponse.existingAddressDtls.perAddressState == null || addressResponse.existingAddressDtls.perAddressState.equalsIgnoreCase("")){
                _binding.txtAdd5Value.setText("-");
            }else {
                _binding.txtAdd5Value.setText(addressResponse.existingAddressDtls.perAddressState);
            }
            if (addressResponse.existingAddressDtls.perAddressCountry == null || addressResponse.existingAddressDtls.perAddressCountry.equalsIgnoreCase("")){
                _binding.txtAdd6Value.setText("-");
            }else {
                _binding.txtAdd6Value.setText(addressResponse.existingAddressDtls.perAddressCountry);
            }
            if (addressResponse.existingAddressDtls.permAddrRoad == null || addressResponse.existingAddressDtls.permAddrRoad.equalsIgnoreCase("")){
                _binding.txtRoadStreetValue.setText("-");
            }else {
                _binding.txtRoadStreetValue.setText(addressResponse.existingAddressDtls.permAddrRoad);
            }
        }
        // For the new address, only null becomes "-". An empty string is set as is, so a
        // perAddress2 of "" shows a blank value, unlike the existing address column.
        if (addressResponse.newAddressDtls != null) {
            if (addressResponse.newAddressDtls.perAddress1 != null) {
                _binding.txtNewAdd0Value.setText(addressResponse.newAddressDtls.perAddress1);
            }else {
                _binding.txtNewAdd0Value.setText("-");
            }
            if (addressResponse.newAddressDtls.perAddress2 != null) {
                _binding.txtNewAdd1Value.setText(addressResponse.newAddressDtls.perAddress2);
            }else {
                _binding.txtNewAdd1Value.setText("-");
            }
            if (addressResponse.newAddressDtls.perAddress3 != null) {
                _binding.txtNewAdd2Value.setText(addressResponse.newAddressDtls.perAddress3);
            }else {
                _binding.txtNewAdd2Value.setText("-");
            }
            if (addressResponse.newAddressDtls.perAddress4 != null) {
                _binding.txtNewLocalityValue.setText(addressResponse.newAddressDtls.perAddress4);
            }else {
                _binding.txtNewLocalityValue.setText("-");
            }
            if (addressResponse.newAddressDtls.perAddressPin != null) {
                _binding.txtNewAdd3Value.setText(addressResponse.newAddressDtls.perAddressPin);
            }else {
                _binding.txtNewAdd3Value.setText("-");
            }
            if (addressResponse.newAddressDtls.perAddressCity != null) {
                _binding.txtNewAdd4Value.setText(addressResponse.newAddressDtls.perAddressCity);
            }else {
                _binding.txtNewAdd4Value.setText("-");
            }
            if (addressResponse.newAddressDtls.perAddressState != null) {
                _binding.txtNewAdd5Value.setText(addressResponse.newAddressDtls.perAddressState);
            }else {
                _binding.txtNewAdd5Value.setText("-");
            }
            if (addressResponse.newAddressDtls.perAddressCountry != null) {
                _binding.txtNewAdd6Value.setText(addressResponse.newAddressDtls.perAddressCountry);
            }else {
                _binding.txtNewAdd6Value.setText("-");
            }
            if (addressResponse.newAddressDtls.permAddrRoad != null) {
                _binding.txtNewAddRoadStreetValue.setText(addressResponse.newAddressDtls.permAddrRoad);
            }else {
                _binding.txtNewAddRoadStreetValue.setText("-");
            }
        }
    }

    private void setCurrespondenceAddress() {
        if (addressResponse.existingAddressDtls != null) {
            if (addressResponse.existingAddressDtls.curAddress1 == null && addressResponse.existingAddressDtls.curAddress1.equalsIgnoreCase("")){
                _binding.txtAdd0Value.setText("-");
            }else {
                _binding.txtAdd0Value.setText(addressResponse.existingAddressDtls.curAddress1);
            }
            if (addressResponse.existingAddressDtls.curAddress2 == null && addressResponse.existingAddressDtls.curAddress2.equalsIgnoreCase("")){
                _binding.txtAdd1Value.setText("-");
            }else {
                _binding.txtAdd1Value.setText(addressResponse.existingAddressDtls.curAddress2);
            }
            if (addressResponse.existingAddressDtls.curAddress3 == null && addressResponse.existingAddressDtls.curAddress3.equalsIgnoreCase("")){
                _binding.txtAdd2Value.setText("-");
            }else {
                _binding.txtAdd2Value.setText(addressResponse.existingAddressDtls.curAddress3);
            }
            if (addressResponse.existingAddressDtls.curAddress4 == null && addressResponse.existingAddressDtls.curAddress4.equalsIgnoreCase("")){
                _binding.txtLocalityValue.setText("-");
            }else {
                _binding.txtLocalityValue.setText(addressResponse.existingAddressDtls.curAddress4);
            }
            if (addressResponse.existingAddressDtls.curAddressPin == null && addressResponse.existingAddressDtls.curAddressPin.equalsIgnoreCase("")){
                _binding.txtAdd3Value.setText("-");
            }else {
                _binding.txtAdd3Value.setText(addressResponse.existingAddressDtls.curAddressPin);
            }
            if (addressResponse.existingAddressDtls.curAddressCity == null && addressResponse.existingAddressDtls.curAddressCity.equalsIgnoreCase("")){
                _binding.txtAdd4Value.setText("-");
            }else {
                _binding.txtAdd4Value.setText(addressResponse.existingAddressDtls.curAddressPin);
            }
            if (addressResponse.existingAddressDtls.curAddressState == null && addressResponse.existingAddressDtls.curAddressState.equalsIgnoreCase("")){
                _binding.txtAdd5Value.setText("-");
            }else {
                _binding.txtAdd5Value.setText(addressResponse.existingAddressDtls.curAddressState);
            }
            if (addressResponse.existingAddressDtls.curAddressCountry == null && addressResponse.existingAddressDtls.curAddressCountry.equalsIgnoreCase("")){
                _binding.txtAdd6Value.setText("-");
            }else {
                _binding.txtAdd6Value.setText(addressResponse.existingAddressDtls.curAddressCountry);
            }
        }
        if (addressResponse.newAddressDtls != null) {
            if (addressResponse.newAddressDtls.curAddress1 == null && addressResponse.newAddressDtls.curAddress1.equalsIgnoreCase("")){
                _binding.txtNewAdd0Value.setText("-");
            }else {
                _binding.txtNewAdd0Value.setText(addressResponse.newAddressDtls.curAddress1);
            }
            if (addressResponse.newAddressDtls.curAddress2 == null && addressResponse.newAddressDtls.curAddress2.equalsIgnoreCase("")){
                _binding.txtNewAdd1Value.setText("-");
            }else {
                _binding.txtNewAdd1Value.setText(addressResponse.newAddressDtls.curAddress2);
            }
            if (addressResponse.newAddressDtls.curAddress3 == null && addressResponse.newAddressDtls.curAddress3.equalsIgnoreCase("")){
                _binding.txtNewAdd2Value.setText("-");
            }else {
                _binding.txtNewAdd2Value.setText(addressResponse.newAddressDtls.curAddress3);
            }
            if (addressResponse.newAddressDtls.curAddress4 == null && addressResponse.newAddressDtls.curAddress4.equalsIgnoreCase("")){
                _binding.txtNewLocalityValue.setText("-");
            }else {
                _binding.txtNewLocalityValue.setText(addressResponse.newAddressDtls.curAddress4);
            }
            if (addressResponse.newAddressDtls.curAddressPin == null && addressResponse.newAddressDtls.curAddressPin.equalsIgnoreCase("")){
                _binding.txtNewAdd3Value.setText("-");
            }else {
                _binding.txtNewAdd3Value.setText(addressResponse.newAddressDtls.curAddressPin);
            }
            if (addressResponse.newAddressDtls.curAddressCity == null && addressResponse.newAddressDtls.curAddressCity.equalsIgnoreCase("")){
                _binding.txtNewAdd4Value.setText("-");
            }else {
                _binding.txtNewAdd4Value.setText(addressResponse.newAddressDtls.curAddressPin);
            }
            if (addressResponse.newAddressDtls.curAddressState == null && addressResponse.newAddressDtls.curAddressState.equalsIgnoreCase("")){
                _binding.txtNewAdd5Value.setText("-");
            }else {
                _binding.txtNewAdd5Value.setText(addressResponse.newAddressDtls.curAddressState);
            }
            if (addressResponse.newAddressDtls.curAddressCountry == null && addressResponse.newAddressDtls.curAddressCountry.equalsIgnoreCase("")){
                _binding.txtNewAdd6Value.setText("-");
            }else {
                _binding.txtNewAdd6Value.setText(addressResponse.newAddressDtls.curAddressCountry);
            }

        }

    }

    private FragmentAddressUpdateBinding getBinding() {
        return _binding;
    }

    /**
     * Applies the DroidSans typeface through ViewUtils to the headings, every label and value view
     * of both columns, and the four buttons. It needs viewUtils and _binding to be set first.
     */
    public void setFont() {
        viewUtils.setTypeFaceDroidSans(_binding.txtExistingAddress);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd0);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd0Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd1);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd1Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd2);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd2Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtLocality);
        viewUtils.setTypeFaceDroidSans(_binding.txtLocalityValue);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd3);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd3Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd4);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd4Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd5);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd5Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd6);
        viewUtils.setTypeFaceDroidSans(_binding.txtAdd6Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtRoadStreet);
        viewUtils.setTypeFaceDroidSans(_binding.txtRoadStreetValue);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAddRoadStreet);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAddRoadStreetValue);
        viewUtils.setTypeFaceDroidSans(_binding.NewAddress);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd0);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd0Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd1);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd1Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd2);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd2Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewLocality);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewLocalityValue);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd3);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd3Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd4);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd4Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd5);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd5Value);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd6);
        viewUtils.setTypeFaceDroidSans(_binding.txtNewAdd6Value);
        viewUtils.setTypeFaceDroidSans(_binding.btnCancel);
        viewUtils.setTypeFaceDroidSans(_binding.btnRegenerateOtp);
        viewUtils.setTypeFaceDroidSans(_binding.btnGenerateOtp);
        viewUtils.setTypeFaceDroidSans(_binding.btnSubmitOtp);
    }

    /**
     * Requests an OTP in three steps: show the progress dialog, run the asynchronous network
     * check, then post from inside the check's Handler. Each exit path dismisses the dialog.
     */
    private void GenerateOTP() {

        showProgressDialog();
        // The no-argument Handler binds to the current thread's looper. Since this runs from a
        // button click, handleMessage runs on the UI thread and can touch views.
        Handler handlerCheck = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // The network check reports its result in msg.what, where 1 means connected. Any
                // other value dismisses the progress dialog and shows the connectivity error
                // dialog.
                if (msg.what != 1) {
                    dissmissProgressDialog();
                    viewUtils.internertErrorMsgDialog();
                } else {

                    // MethodName is a static field that picks the endpoint. It has to be set
                    // before this callback is built and executed.
                    JsonDataCallback.MethodName = "submod/address/generateOTPForAddr";
                    JsonDataCallback jsonDataCallback = new JsonDataCallback(getActivity()) {

                        @Override
                        public void receiveData(String object) {

                            try {
                                Log.e("Response", object.toString());
                                // The callback delivers the literal text "Socket time out" in
                                // place of a body on timeout, so this check comes before any JSON
                                // parsing.
                                if (object.equalsIgnoreCase("Socket time out")) {
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("",
                                            R.string.lbl_the_request_timed_out);
                                } else {


                                    dissmissProgressDialog();
                                    // The outcome comes from the global NPS_STATUS_CODE rather
                                    // than from the body. "0" is success, "99994" shows the global
                                    // status description, "99997" shows field errors, and any
                                    // other code shows the timeout message.
                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                        JSONObject jsonObject = new JSONObject(object);

                                        // On success the flow moves to its second step: generate
                                        // is hidden, and the OTP entry row and submit button
                                        // appear. The server's "message" is then shown.
                                        _binding.btnGenerateOtp.setVisibility(View.GONE);
                                        _binding.btnSubmitOtp.setVisibility(View.VISIBLE);
                                        _binding.llOtp.setVisibility(View.VISIBLE);
                                        viewUtils.showdialog("", jsonObject.getString("message").toString());

                                    } else if (NSDLApplication.NPS_STATUS_CODE
                                            .equalsIgnoreCase("99994")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("",
                                                NSDLApplication.NPS_STATUS_DESCRIPTION);
                                    } else if (NSDLApplication.NPS_STATUS_CODE
                                            .equalsIgnoreCase("99997")) {
                                        dissmissProgressDialog();
                                        // ERR_LIST is a shared static list. Clearing it first
                                        // keeps errors from an earlier request out of this dialog.
                                        NSDLApplication.ERR_LIST.clear();

                                        dissmissProgressDialog();
                                        String incomingData = object.toString();
                                        JSONObject json = new JSONObject(
                                                incomingData);
                                        JSONArray arr = json
                                                .getJSONArray("fieldErrors");
                                        // Each fieldErrors entry is copied into a map holding
                                        // "field" and "errorMsg". An entry missing either key
                                        // throws, which the catch below handles.
                                        if (arr != null) {
                                            for (int i = 0; i < arr.length(); i++) {
                                                JSONObject jsonObject = arr
                                                        .getJSONObject(i);

                                                HashMap<String, String> map = new HashMap<String, String>();
                                                map.put("field",
                                                        jsonObject.getString("field"));

                                                map.put("errorMsg",
                                                        jsonObject.getString("errorMsg"));

                                                NSDLApplication.ERR_LIST
                                                        .add(map);
                                            }

                                        }

                                        // Joins the error messages with newlines. The first
                                        // message starts the string and later ones are appended.
                                        // For example, two entries "Invalid A" and "Invalid B"
                                        // give "Invalid A\nInvalid B". An empty list leaves errMsg
                                        // as "".
                                        String errMsg = "";
                                        for (int i = 0; i < NSDLApplication.ERR_LIST
                                                .size(); i++) {
                                            HashMap<String, String> map = NSDLApplication.ERR_LIST
                                                    .get(i);

                                            if (errMsg
                                                    .equalsIgnoreCase("")) {
                                                errMsg = map.get("errorMsg");
                                            } else {
                                                errMsg = errMsg
                                                        + "\n"
                                                        + map.get("errorMsg");
                                            }
                                        }
                                        Log.e("Response", "submodlite/verify " + errMsg);
                                        viewUtils.showdialog("", errMsg);

                                    } else {
                                        // Any status code other than the three handled above is
                                        // reported to the user with the request-timed-out message.
                                        viewUtils.showdialog("",
                                                R.string.lbl_the_request_timed_out);
                                    }
                                }
                            } catch (Exception e) {
                                // A JSON parse failure or a missing key anywhere above ends here.
                                // The dialog is dismissed and the timeout message is shown.
                                dissmissProgressDialog();
                                e.printStackTrace();
                                viewUtils.showdialog("",
                                        R.string.lbl_the_request_timed_out);
                            }
                        }
                    };

                    jsonDataCallback.execute();
                }
            }
        };

        // Starts the asynchronous check. The request itself is sent only from handlerCheck once
        // the result arrives.
        viewUtils.isNetworkAvailable(handlerCheck, 2000);
    }

    /**
     * Creates a new progress dialog each time and stores it in mProgressDialog, replacing any
     * earlier reference. It must run before dissmissProgressDialog, because the field starts null.
     */
    public void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(getActivity(),
                getResources().getString(R.string.lbl_loading),
                getResources().getString(R.string.lbl_please_wait), true);
        // Finds the platform dialog's message view and sets the Cambria font from the app's assets
        // on it.
        TextView textView = (TextView) mProgressDialog.findViewById(
                android.R.id.message);
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));

        // The title view has no public id, so its id is looked up by name ("alertTitle" in the
        // "android" package) at runtime.
        int textViewId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView tvTitle = (TextView) mProgressDialog.findViewById(textViewId);
        tvTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));

        // ProgressDialog.show has already displayed the dialog, so this call acts on a dialog that
        // is already showing.
        mProgressDialog.show();
    }

    /**
     * Dismisses only when showing, so repeat calls on one path are harmless. It dereferences
     * mProgressDialog, which needs an earlier showProgressDialog call.
     */
    public void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    /**
     * Routes clicks by view id. The cases fall through from regenerate to generate, so both use
     * the same code.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRegenerateOtp:
            case R.id.btnGenerateOtp:
                // Clears any OTP typed earlier, so a value from a previous request cannot be
                // submitted after a new one is generated.
                _binding.edtAaOtp.setText("");
                GenerateOTP();
                break;

            case R.id.btnSubmitOtp:
                // Checks the OTP box before calling submitOtp. Empty text shows "please enter
                // OTP", any length other than 6 shows the six-digit message, and only a
                // 6-character value is submitted. For example, "12345" is rejected and "123456"
                // goes through. Only the length is checked, not the characters.
                if (_binding.edtAaOtp.getText().toString().equalsIgnoreCase("")) {
                    viewUtils.showdialog("",
                            R.string.lbl_vpf_please_enter_otp);
                } else if (_binding.edtAaOtp.getText().toString().length() != 6) {
                    viewUtils.showdialog("",
                            R.string.lbl_vpf_otp_must_6digit);
                } else {
                    submitOtp();
                }
                break;

            case R.id.btnCancel:

                // Cancel leaves the flow by returning to a fresh SohFragment.
                SohFragment fragment = new SohFragment();
                FragmentManager fragmentManager = getFragmentManager();

                // Passing null with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
                // SohFragment then becomes the only screen left on the stack.
                fragmentManager.popBackStack(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);

                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Replaces the content of main_content and records the transaction, so Back from
                // SohFragment undoes only this replacement.
                ft.replace(R.id.main_content, fragment);

                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.commit();

                break;
        }
    }

    /**
     * Sends the entered OTP with both address blocks and the transaction number, following the
     * same progress dialog, network check and callback steps as GenerateOTP.
     */
    private void submitOtp() {

        showProgressDialog();
        Handler handlerCheck = new Handler() {
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(Message msg) {

                // Ordered after the network check. If the check fails, the request is never built.
                HashMap<String, String> params = new HashMap<String, String>();
                params.clear();
                // When the network check fails, the progress dialog is dismissed on this path.
                if (msg.what != 1) {
                    dissmissProgressDialog();
                    viewUtils.internertErrorMsgDialog();
                } else {

                    // The request body is a static field on WebServicesParams. It is replaced with
                    // a new object on each submit, so no keys carry over from an earlier attempt.
                    WebServicesParams.addressUpdateXMLOtpSubmit = new JSONObject();

                    try {
                        WebServicesParams.addressUpdateXMLOtpSubmit.put(
                                "existingAddressDtls", existingAddressDtlsObject);
                        WebServicesParams.addressUpdateXMLOtpSubmit.put(
                                "newAddressDtls", newAddressDtlsObject);
                        // transNum is appended to "" so it is always put in as a string.
                        WebServicesParams.addressUpdateXMLOtpSubmit.put(
                                "transNum", addressResponse.transNum + "");
                        // The OTP is read from the edit box when the network check finishes, not
                        // when the button was pressed.
                        WebServicesParams.addressUpdateXMLOtpSubmit.put(
                                "otp", _binding.edtAaOtp.getText().toString());
                    } catch (JSONException e1) {
                        // A JSONException is only logged. The request below is still sent with
                        // whatever keys were added.
                        Log.e("Response File", "" + e1.getMessage());
                        e1.printStackTrace();
                    }
                    // PostMethodName is static and chooses the POST endpoint. It must be set
                    // before the callback is constructed and executed.
                    JsonDataCallBackPost.PostMethodName = "submod/address/generateAckSaveDtls";
                    JsonDataCallBackPost jsonDataCallback = new JsonDataCallBackPost(getActivity()) {

                        @Override
                        public void receiveData(String object) {
                            // Dismissing on arrival means the dialog closes whatever the response
                            // is, including on the exception path below, which does not dismiss it
                            // itself.
                            dissmissProgressDialog();
                            Log.e("Response", object.toString());
                            try {
                                if (object.equalsIgnoreCase("Socket time out")) {
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("",
                                            R.string.lbl_the_request_timed_out);
                                } else {

                                    dissmissProgressDialog();
                                    // In this flow the global status code and description go
                                    // through decryptResetPassword with NPS_SALT_ADDRESS_UPDATE,
                                    // and the branches below compare only the decoded values.
                                    String code = viewUtils
                                            .decryptResetPassword(NSDLApplication.NPS_STATUS_CODE
                                                            .toString(),
                                                    NSDLApplication.NPS_SALT_ADDRESS_UPDATE.toString());
                                    String description = viewUtils
                                            .decryptResetPassword(
                                                    NSDLApplication.NPS_STATUS_DESCRIPTION
                                                            .toString(),
                                                    NSDLApplication.NPS_SALT_ADDRESS_UPDATE.toString());

                                    // The decoded code chooses the outcome the same way as in
                                    // GenerateOTP: "0", "99994", "99997" or anything else.
                                    if (code.equalsIgnoreCase("0")) {

                                        JSONObject jsonObject = new JSONObject(object);
                                        // The success text combines the global PRAN with
                                        // ackGenDate and ackId from the response body. If either
                                        // key is missing, the exception path shows the timeout
                                        // message instead.
                                        showAlertDialogMod("Correspondence and Permanent address update request is successful in CRA for PRAN "+ ConstantsNew.PRAN +" on "+ jsonObject.getString("ackGenDate")
                                                +"\n Acknowledgment ID for request is "+jsonObject.getString("ackId"));

                                    } else if (code.equalsIgnoreCase("99994")) {
                                        dissmissProgressDialog();
                                        viewUtils
                                                .showdialog("", description);
                                    } else if (code.equalsIgnoreCase("99997")) {
                                        dissmissProgressDialog();
                                        // The static ERR_LIST is cleared before it is refilled, so
                                        // only this response's field errors are shown.
                                        NSDLApplication.ERR_LIST.clear();

                                        dissmissProgressDialog();
                                        String incomingData = object.toString();
                                        JSONObject json = new JSONObject(
                                                incomingData);
                                        // Each fieldErrors entry becomes a map holding "field" and
                                        // "errorMsg".
                                        JSONArray arr = json.getJSONArray("fieldErrors");
                                        if (arr != null) {
                                            for (int i = 0; i < arr.length(); i++) {
                                                JSONObject jsonObject = arr
                                                        .getJSONObject(i);

                                                HashMap<String, String> map = new HashMap<String, String>();

                                                map.put("field",
                                                        jsonObject.getString("field"));
                                                map.put("errorMsg",
                                                        jsonObject.getString("errorMsg"));

                                                NSDLApplication.ERR_LIST
                                                        .add(map);
                                            }

                                        }

                                        // Joins the messages with newlines, the same way as in
                                        // GenerateOTP. For example, one entry "Invalid OTP" gives
                                        // just "Invalid OTP".
                                        String errMsg = "";
                                        for (int i = 0; i < NSDLApplication.ERR_LIST
                                                .size(); i++) {
                                            HashMap<String, String> map = NSDLApplication.ERR_LIST
                                                    .get(i);

                                            if (errMsg
                                                    .equalsIgnoreCase("")) {
                                                errMsg = map.get("errorMsg");
                                            } else {
                                                errMsg = errMsg
                                                        + "\n"
                                                        + map.get("errorMsg");
                                            }
                                        }

                                        viewUtils.showdialog("", errMsg);

                                    } else {

                                        // Unknown decoded codes fall back to the timeout message.
                                        viewUtils.showdialog("",
                                                R.string.lbl_the_request_timed_out);
                                    }

                                }
                            } catch (Exception e) {

                                // A parse failure or a missing key lands here. The dialog was
                                // already dismissed at the top of receiveData.
                                e.printStackTrace();
                                viewUtils.showdialog("",
                                        R.string.lbl_the_request_timed_out);
                            }
                        }
                    };

                    jsonDataCallback.execute();
                }
            }
        };
        // The submit request is sent only after this check reports back to handlerCheck.
        viewUtils.isNetworkAvailable(handlerCheck, 2000);

    }

    /**
     * Shows the success message in a custom popup with no title that cannot be cancelled, and
     * returns to SohFragment when it is closed. The parameter holds the full message text. Any
     * exception while building the dialog is printed, and then no popup appears.
     */
    private void showAlertDialogMod(String accountStatus) {
        try {

            final Dialog dialog1 = new Dialog(getActivity());
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog1.setContentView(R.layout.popup_beneficiary);
            // With cancelling disabled, the back key and outside taps do nothing, so the close
            // button is the only way out.
            dialog1.setCancelable(false);
            Button button = (Button) dialog1
                    .findViewById(R.id.button_close_popup);
            TextView tv = (TextView) dialog1.findViewById(R.id.disclamor_text);

            tv.setText(accountStatus);
            // Closing the popup runs the same navigation as Cancel. The whole back stack is
            // popped, then SohFragment replaces main_content and is added to the stack.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog1.dismiss();
                    SohFragment fragment = new SohFragment();
                    FragmentManager fragmentManager = getFragmentManager();

                    // null with POP_BACK_STACK_INCLUSIVE removes every entry. The address screen
                    // therefore cannot be reached again with Back after a successful update.
                    fragmentManager.popBackStack(null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.main_content, fragment);

                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    ft.addToBackStack(null);
                    ft.commit();

                }
            });
            dialog1.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
