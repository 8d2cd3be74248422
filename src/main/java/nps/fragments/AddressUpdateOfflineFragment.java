/*
 * Validates a subscriber for an address change, then collects a mobile number, the last digit of
 * the Aadhaar number, a zip of the paperless offline e-KYC and its share code, and posts them for
 * validation. As soon as the view is created, validateUserForMod runs behind a network check, and
 * its status comes from the application-wide NPS_STATUS_CODE and NPS_STATUS_DESCRIPTION rather
 * than from the response string. Tapping the upload text first secures storage and camera
 * permissions, then opens a chooser whose result is kept in the field data only when its MIME type
 * is a zip. Continue checks the inputs in a fixed order and opens a consent dialog, and only that
 * dialog's OK button calls submitAddressXML. submitAddressXML Base64-encodes the file into
 * WebServicesParams.addressUpdateXML and, on status 0, hands the raw response to
 * AddressUpdateFragment.
 */
package nps.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import nps.nps.R;
import nps.nps.databinding.FragmentAddressUpdateOfflineBinding;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.RealPathUtil;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static nps.nps.NSDLApplication.ADDRESS_SUB_NRIFLAG;
import static nps.nps.NSDLApplication.ERR_LIST;
import static nps.nps.NSDLApplication.NPS_STATUS_CODE;
import static nps.nps.NSDLApplication.NPS_STATUS_DESCRIPTION;

/**
 * Serves as its own click listener for the upload text, the continue button and the cancel button,
 * and dispatches on view id in onClick.
 */
public class AddressUpdateOfflineFragment extends Fragment implements OnClickListener {
    private static final int file_req_code = 1;
    /**
     * Registered in onCreateView and launched from askPermissions with a chooser intent. The
     * picked file comes back to the callback set up in onCreateView.
     */
    ActivityResultLauncher<Intent> selectFileActivityResultLauncher;
    FragmentAddressUpdateOfflineBinding _binding;
    /**
     * _binding is assigned only in onCreateView, so any caller that runs before it gets null.
     */
    private final FragmentAddressUpdateOfflineBinding getBinding() {
        return _binding;
    }
    /**
     * Holds the string form of the picked Uri and is set only when the zip check passes.
     */
    private String filePath = "";
    private ViewUtils viewUtils;
    /**
     * Created by showProgressDialog; dissmissProgressDialog reads it, so a dismiss must follow at
     * least one show.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Becomes "file:" plus the absolute path of the temporary camera image, or null when that file
     * could not be created.
     */
    private String cam_file_data = null;
    /**
     * Every entry must be granted before the chooser opens. The same array is both checked by
     * hasPermissions and requested through multiplePermissionLauncher.
     */
    final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private ActivityResultLauncher<String[]> multiplePermissionLauncher;
    /**
     * Despite its name, holds the provider's display name for the picked zip, and is sent as
     * originalFileName.
     */
    String fileExt = "";
    String fileName = "";
    private ActivityResultContracts.RequestMultiplePermissions multiplePermissionsContract;
    /**
     * Null means no accepted zip. The continue check relies on this, and submitAddressXML reads
     * the file Uri from it.
     */
    Intent data = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation has to come first because fetchDetails and the listener setup below both go
        // through getBinding.
        _binding = FragmentAddressUpdateOfflineBinding.inflate(inflater, container, false);
        viewUtils = new ViewUtils(getActivity());
        // Starts the user validation call and its progress dialog as soon as the view exists,
        // before the user can enter anything.
        fetchDetails();
        getBinding().txtActualUploadDoc.setOnClickListener(this);
        getBinding().btnContinue.setOnClickListener(this);
        getBinding().btnCancelRequest.setOnClickListener(this);
        setClickableLink();
        // Both launchers are registered here, before the fragment reaches the started state, which
        // the Activity Result API requires for registration.
        selectFileActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        // A cancelled chooser or a result without a Uri falls through untouched,
                        // so an earlier accepted file stays selected.
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {

                            // The result Intent is kept in the field data. The continue check uses
                            // it to decide that a file was chosen, and submitAddressXML reads the
                            // file from it. It is cleared again when the MIME check below rejects
                            // the file.
                            data = result.getData();
                            Uri selectedImage = data.getData();
                            // The resolver's MIME type may be null for an unknown type, and that
                            // case goes to the rejection branch below.
                            String mimeType = getActivity().getContentResolver().getType(selectedImage);
                            // Queries the picked Uri for its display name and size columns;
                            // moveToFirst places the cursor on the single row the values are read
                            // from.
                            Cursor returnCursor =
                                    getActivity().getContentResolver().query(selectedImage, null, null, null, null);
                            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                            returnCursor.moveToFirst();
                            // only zip archives of the offline e-KYC are accepted
                            if (mimeType != null && mimeType.contains("application/zip")) {
                                // filePath and fileName both get the Uri string, while fileExt
                                // gets the display name; for example, a file shown as kyc.zip
                                // gives fileExt "kyc.zip".
                                filePath = String.valueOf(selectedImage);
                                fileName = String.valueOf(selectedImage);
                                fileExt = returnCursor.getString(nameIndex);

                                Log.e("Response", "" + selectedImage);
                                Log.e("Response", "" + mimeType);
                                Log.e("Response", "" + returnCursor.getString(nameIndex));
                                Log.e("Response", "" + sizeIndex);
                                Log.e("Response", "" + Long.toString(returnCursor.getLong(sizeIndex)));

                                // Only the label text changes here; the zip's contents are not
                                // inspected until submitAddressXML reads the file.
                                getBinding().txtActualUploadDoc.setText("File Uploaded successfully");
                            } else {
                                data = null;
                                getBinding().txtActualUploadDoc.setText("Failed to upload file");
                                viewUtils.showdialog("", "File format does not supported kindly upload zip file");
                            }
                        }
                    }
                });

        // The contract object is kept in multiplePermissionsContract by the inline assignment in
        // the registration call.
        multiplePermissionLauncher = registerForActivityResult(multiplePermissionsContract = new ActivityResultContracts.RequestMultiplePermissions(),
                isGranted -> {
                    Log.d("PERMISSIONS", "Launcher result: " + isGranted.toString());
                    // If any permission is denied, the user is told that the permissions are
                    // needed. The request runs again only on the next tap.
                    if (isGranted.containsValue(false)) {
                        Log.d("PERMISSIONS", "At least one of the permissions was not granted");
                        viewUtils.genericToast("Please allow the required permissions");
                    }

                });

        return getBinding().getRoot();
    }

    /**
     * Makes the 10 characters starting at "Click here" in txt_vid_link tappable, so the string
     * resource must contain that phrase. For example, if "Click here" starts at index 20, the span
     * covers 20 up to 30.
     */
    private void setClickableLink() {
        String strVidPage = getResources().getString(R.string.txt_vid_link);
        int indexLink = strVidPage.indexOf("Click here");

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        getBinding().txtOfflineKYC.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE makes getText return a Spannable, which the cast below depends on.
        getBinding().txtOfflineKYC.setText(strVidPage, TextView.BufferType.SPANNABLE);

        Spannable mySpannable = (Spannable) getBinding().txtOfflineKYC.getText();

        ClickableSpan myActivityLauncher = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                showVidaiRedirectDialog();
            }
        };

        mySpannable.setSpan(myActivityLauncher, indexLink, indexLink + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Reuses the exit_popup layout as a confirmation box. Proceed dismisses the box and opens the
     * offline e-KYC web page through ACTION_VIEW, and the other button only dismisses it.
     */
    private void showVidaiRedirectDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_popup);
        TextView txt_message = (TextView) dialog.findViewById(R.id.call_popup_textview);
        txt_message.setText(getString(R.string.txt_redirect_uidai));
        Button btn_proceed = (Button) dialog.findViewById(R.id.logout_button);
        btn_proceed.setText((int) R.string.lbl_c_proceed);
        btn_proceed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://resident.uidai.gov.in/offline-kyc"));
                startActivity(i);
            }
        });
        Button btnCancel = (Button) dialog.findViewById(R.id.dismiss_button);
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        viewUtils.setTypeFaceDroidSans(txt_message);
        viewUtils.setTypeFaceDroidSans(btn_proceed);
        viewUtils.setTypeFaceDroidSans(btnCancel);
        dialog.show();
    }

    /**
     * Display Progress Dialog and Set Typeface Cambria
     */
    public void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(getActivity(), getResources().getString(R.string.lbl_loading), getResources().getString(R.string.lbl_please_wait), true);
        TextView txtMsg = (TextView) mProgressDialog.findViewById(android.R.id.message);
        txtMsg.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));
        // The title view has no public id constant, so its id is looked up by the name alertTitle
        // in the android package.
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView titleText = mProgressDialog.findViewById(titleId);
        Typeface typefaceTitle = Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf");
        titleText.setTypeface(typefaceTitle);
        mProgressDialog.show();

    }

    /**
     * Exit Progress Dialog
     */
    public void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    /**
     * Shows the progress dialog, then hands a Handler to viewUtils.isNetworkAvailable with a 2000
     * ms timeout. A message with what equal to 1 sends the validateUserForMod request, and any
     * other value closes the dialog and shows the internet error.
     */
    private void fetchDetails() {
        showProgressDialog();
        int TIMEOUT_MILLISEC = 2000;
        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so handleMessage can touch views.
        @SuppressLint("HandlerLeak") Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // The endpoint is taken from a static field, so it has to be assigned
                        // right before the task is created and executed.
                        JsonDataCallback.MethodName = "submod/address/validateUserForMod";
                        new JsonDataCallback(getActivity()) {
                            public void receiveData(String result) {
                                try {
                                    Log.e("Response", "submod/address/validateUserForMod------" + result.toString());
                                    Log.e("Response", "submod/address/validateUserForMod------" + NPS_STATUS_CODE);

                                    // The literal "Socket time out" is the timeout marker,
                                    // compared case-insensitively.
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                    } else {
                                        dissmissProgressDialog();
                                        // On status 0, nriFlag is copied into the application-wide
                                        // ADDRESS_SUB_NRIFLAG and the server's message is shown. A
                                        // missing key throws JSONException, which lands in the
                                        // catch below.
                                        if (NPS_STATUS_CODE.equalsIgnoreCase("0")) {

                                            JSONObject jObject = new JSONObject(result);
                                            ADDRESS_SUB_NRIFLAG = jObject.getString("nriFlag");
                                            viewUtils.showdialog("", jObject.getString("message"));

                                        } else if (NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", NPS_STATUS_DESCRIPTION);
                                        } else if (NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                                            dissmissProgressDialog();
                                            // Clearing first stops errors from an earlier response
                                            // from being repeated in this message.
                                            ERR_LIST.clear();
                                            dissmissProgressDialog();

                                            JSONObject jobj = new JSONObject(result);
                                            JSONArray errarr = jobj.getJSONArray("fieldErrors");
                                            if (errarr != null && true) {
                                                for (int i = 0; i < errarr.length(); i++) {
                                                    JSONObject c = errarr.getJSONObject(i);
                                                    HashMap<String, String> bdyhap = new HashMap<String, String>();
                                                    bdyhap.put("field", c.getString("field"));
                                                    bdyhap.put("errorMsg", c.getString("errorMsg"));
                                                    ERR_LIST.add(bdyhap);
                                                }
                                            }
                                            String errMsg = "";
                                            for (int i = 0; i < ERR_LIST.size(); i++) {
                                                HashMap<String, String> temp = ERR_LIST.get(i);
                                                // The first message is taken without a separator, so
                                                // the result has no leading newline.
                                                if (errMsg.equalsIgnoreCase("")) {
                                                    errMsg = temp.get("errorMsg");
                                                } else {
                                                    errMsg = errMsg + "\n" + temp.get("errorMsg");
                                                }
                                            }
                                            Log.e("Response", "submodlite/verify " + errMsg);
                                            // This dialog cannot be cancelled, and closing it
                                            // navigates away to SohFragment.
                                            showAlertDialogMod(errMsg);
                                        } else {
                                            // Any other status code gets the generic timeout text.
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Any exception, including a parse failure, closes the dialog
                                    // and falls back to the timeout message.
                                    dissmissProgressDialog();
                                    Log.e("Response", ex.toString());
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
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
        viewUtils.isNetworkAvailable(handler, TIMEOUT_MILLISEC);

    }

    /**
     * Shows displayErr in a dialog that cannot be cancelled, so its close button is the only exit.
     * Closing empties the whole back stack and puts SohFragment into main_content. Any exception
     * while building the dialog is only printed.
     */
    private void showAlertDialogMod(String displayErr) {
        try {
            final Dialog svcConfirmDialog = new Dialog(getActivity());
            svcConfirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            svcConfirmDialog.setContentView(R.layout.popup_beneficiary);
            svcConfirmDialog.setCancelable(false);
            Button dismiss = (Button) svcConfirmDialog.findViewById(R.id.button_close_popup);
            TextView disclamor_text = (TextView) svcConfirmDialog.findViewById(R.id.disclamor_text);
            disclamor_text.setText(displayErr);
            dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    svcConfirmDialog.dismiss();
                    FragmentManager fm = getFragmentManager();
                    Fragment fragment = new SohFragment();
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, so
                    // the replacement becomes the only entry.
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.main_content, fragment);
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });
            svcConfirmDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel clears the back stack the same way and shows ProfileSetting in main_content.
            case R.id.btnCancelRequest:
                Fragment fragment = new ProfileSetting();
                FragmentManager fm = getParentFragmentManager();
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.main_content, fragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                ft.addToBackStack(null);
                ft.commit();
                break;
            // Checks run in this order and stop at the first failure: mobile empty, mobile under
            // 10 characters, last digit empty, no accepted file, code empty, code under 4
            // characters. For example, a mobile of "12345" has length 5 and gets the 10-digit
            // message.
            case R.id.btn_continue:

                if (getBinding().edtMobile.getText().toString().equals("")) {
                    viewUtils.genericToast("Please Enter Mobile Number");
                } else if (getBinding().edtMobile.getText().length() < 10) {
                    viewUtils.genericToast("Please Enter 10 Digit Mobile Number");
                } else if (getBinding().edtLastDigit.getText().toString().equals("")) {
                    viewUtils.genericToast("Please Enter Last Digit of Aadhaar Number");
                } else if (data==null) {
                    viewUtils.genericToast("Please Upload Aadhaar Offline e-KYC XML File");
                } else if (getBinding().edtKycCode.getText().toString().equals("")) {
                    viewUtils.genericToast("Please Enter Code for your Paperless Offline eKYC");
                } else if (getBinding().edtKycCode.getText().length() < 4) {
                    viewUtils.genericToast("Please Enter 4 Digit Paperless Offline eKYCr");
                } else {
                    // Passing every check only opens the consent dialog; the request is sent from
                    // that dialog's OK button.
                    showdialogDeclare();
                }

                break;

            case R.id.txtActualUploadDoc:

                // When a permission is missing, the tap only requests permissions, and the chooser
                // opens on a later tap once all three are granted.
                askPermissions(multiplePermissionLauncher);

                break;

            default:
                break;
        }
    }

    /**
     * Creates an empty .jpg in the app-specific external Pictures directory. The prefix is "img_",
     * the 8-digit date, "_", the 6-digit time and "_", and createTempFile adds a unique part
     * before the suffix.
     */
    private File create_image() throws IOException {
        SimpleDateFormat dc = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String date_c = dc.format(new Date());
        String image_name = "img_" + date_c + "_";
        File Dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(image_name, ".jpg", Dir);
        return image;
    }

    /**
     * With any permission missing it launches the permission request; otherwise it builds a
     * chooser for any openable file, offering a camera capture as an extra option.
     */
    private void askPermissions(ActivityResultLauncher<String[]> multiplePermissionLauncher) {
        if (!hasPermissions(PERMISSIONS)) {
            Log.d("PERMISSIONS", "Launching multiple contract permission launcher for ALL required permissions");
            multiplePermissionLauncher.launch(PERMISSIONS);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // resolveActivity returns null when no app can handle image capture, and the temporary
            // file is then not created.
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                File image_file = null;
                try {
                    image_file = create_image();
                    takePictureIntent.putExtra("PhotoPath", cam_file_data);
                } catch (IOException ignored) {

                }

                if (image_file != null) {
                    // The capture's output Uri points at the temporary file, and cam_file_data
                    // records the same path with a "file:" prefix.
                    cam_file_data = "file:" + image_file.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(image_file));
                } else {
                    cam_file_data = null;
                    // If the temporary file could not be made, the camera option is dropped and
                    // the chooser offers content selection only.
                    takePictureIntent = null;
                }
            }
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("*/*");

            Intent intentArray;

            if (takePictureIntent != null) {
                intentArray = takePictureIntent;
            } else {
                intentArray = null;
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
            // The camera intent, or null, is passed as the chooser's initial intent alongside the
            // content picker.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            // Whichever option the user takes, its result comes back to the callback registered on
            // selectFileActivityResultLauncher.
            selectFileActivityResultLauncher.launch(chooserIntent);
            Log.d("PERMISSIONS", "All permissions are already granted");
        }
    }

    /**
     * Returns false at the first permission that is not granted and true only when all are
     * granted. A null array counts as not granted.
     */
    private boolean hasPermissions(String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    Log.d("PERMISSIONS", "Permission is not granted: " + permission);
                    return false;
                }
                Log.d("PERMISSIONS", "Permission already granted: " + permission);
            }
            return true;
        }
        return false;
    }

    /**
     * Mirrors fetchDetails: a progress dialog and a 2000 ms network check, after which what equal
     * to 1 builds the payload and posts it to validateDataForAddr. Any other message value shows
     * the internet error.
     */
    private void submitAddressXML() {
        showProgressDialog();
        int TIMEOUT_MILLISEC = 2000;
        @SuppressLint("HandlerLeak") Handler handler = new Handler() {
            public void handleMessage(final Message msg) {
                HashMap<String, String> MapData = new HashMap<>();
                MapData.clear();
                switch (msg.what) {
                    case 1:
                        // A fresh JSONObject replaces any earlier payload in the static
                        // WebServicesParams.addressUpdateXML before the fields are added.
                        WebServicesParams.addressUpdateXML = new JSONObject();
                        try {
                            WebServicesParams.addressUpdateXML.put("mobileNo", getBinding().edtMobile.getText().toString());
                            WebServicesParams.addressUpdateXML.put("adrLstDgt", getBinding().edtLastDigit.getText().toString());
                            WebServicesParams.addressUpdateXML.put("uidXMLPwd", getBinding().edtKycCode.getText().toString());
                            WebServicesParams.addressUpdateXML.put("originalFileName", fileExt);
                            // RealPathUtil turns the content Uri kept in data into a file path,
                            // and the whole file is read into memory.
                            File myFile = new File(RealPathUtil.getRealPath(getActivity(), data.getData()));
                            FileInputStream stream = new FileInputStream(myFile);

                            // NO_WRAP keeps the Base64 text on one line. Every 3 input bytes
                            // become 4 characters, so a 30,000-byte zip becomes a 40,000-character
                            // uidXML value.
                            String encodedData= Base64.encodeToString(readBytes(stream,myFile.length()), Base64.NO_WRAP);
                            WebServicesParams.addressUpdateXML.put("uidXML",encodedData);
                            Log.e("Response", "" + myFile.getAbsolutePath());
                            Log.e("Response", "" + myFile.getPath());
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                        JsonDataCallBackPost.PostMethodName = "submod/address/validateDataForAddr";
                        new JsonDataCallBackPost(getActivity()) {

                            // The progress dialog is closed first, so every branch below reaches
                            // the user without it.
                            public void receiveData(String values) {
                                dissmissProgressDialog();
                                Log.e("Response", values.toString());
                                try {
                                    if (values.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                    } else {
                                        dissmissProgressDialog();
                                        // On status 0 the raw response string goes to
                                        // AddressUpdateFragment under the key Address. The
                                        // transaction is added to the back stack without clearing
                                        // it, so Back returns to this form.
                                        if (NPS_STATUS_CODE.equalsIgnoreCase("0")) {

                                            Fragment fragment1 = new AddressUpdateFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("Address", values);
                                            fragment1.setArguments(bundle);
                                            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                                            ft.replace(R.id.main_content, fragment1);
                                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                            ft.addToBackStack(null);
                                            ft.commit();

                                        } else if (NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", NPS_STATUS_DESCRIPTION);
                                        } else if (NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                                            dissmissProgressDialog();
                                            ERR_LIST.clear();
                                            dissmissProgressDialog();

                                            JSONObject jobj = new JSONObject(values);
                                            JSONArray errarr = jobj.getJSONArray("fieldErrors");
                                            if (errarr != null && true) {
                                                for (int i = 0; i < errarr.length(); i++) {
                                                    JSONObject c = errarr.getJSONObject(i);
                                                    HashMap<String, String> bdyhap = new HashMap<String, String>();
                                                    bdyhap.put("field", c.getString("field"));
                                                    bdyhap.put("errorMsg", c.getString("errorMsg"));
                                                    ERR_LIST.add(bdyhap);
                                                }
                                            }
                                            String errMsg = "";
                                            for (int i = 0; i < ERR_LIST.size(); i++) {
                                                HashMap<String, String> temp = ERR_LIST.get(i);
                                                if (errMsg.equalsIgnoreCase("")) {
                                                    errMsg = temp.get("errorMsg");
                                                } else {
                                                    errMsg = errMsg + "\n" + temp.get("errorMsg");
                                                }
                                            }
                                            viewUtils.showdialog("", errMsg);
                                        } else {
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Any exception while handling the response is printed and
                                    // reported with the timeout message.
                                    ex.printStackTrace();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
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
        viewUtils.isNetworkAvailable(handler, TIMEOUT_MILLISEC);


    }

    /**
     * Builds the consent dialog, which cannot be cancelled or closed by an outside touch. Ticking
     * the checkbox shows OK and hides txtDec7, and unticking does the reverse. OK starts the
     * submission and Cancel only closes the dialog.
     */
    public void showdialogDeclare() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_aadhaar_seed_concent);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final Button btnSeedDeclOk = (Button) dialog.findViewById(R.id.btnSeedDeclOk);
        Button btnSeedDeclCancel = (Button) dialog.findViewById(R.id.btnSeedDeclCancel);
        final CheckBox chkDeclarationSeed = (CheckBox) dialog.findViewById(R.id.chkDeclarationSeed);
        chkDeclarationSeed.setText(getResources().getText(R.string.lbl_add_declaration));
        TextView txtAadhaarConcent = (TextView) dialog.findViewById(R.id.txtAadhaarConcent);
        txtAadhaarConcent.setText("Aaadhaar Offline KYC Consent");
        TextView txtSeedDec1 = (TextView) dialog.findViewById(R.id.txtSeedDec1);
        txtSeedDec1.setText(getResources().getText(R.string.lbl_add_dec1));
        TextView txtSeedDec2 = (TextView) dialog.findViewById(R.id.txtSeedDec2);
        txtSeedDec2.setText(getResources().getText(R.string.lbl_add_dec2));
        TextView txtSeedDec3 = (TextView) dialog.findViewById(R.id.txtSeedDec3);
        txtSeedDec3.setText(getResources().getText(R.string.lbl_add_dec3));
        TextView txtSeedDec4 = (TextView) dialog.findViewById(R.id.txtSeedDec4);
        txtSeedDec4.setText(getResources().getText(R.string.lbl_add_dec4));
        TextView txtSeedDec5 = (TextView) dialog.findViewById(R.id.txtSeedDec5);
        txtSeedDec5.setText(getResources().getText(R.string.lbl_add_dec5));
        TextView txtSeedDec6 = (TextView) dialog.findViewById(R.id.txtSeedDec6);
        // Lines six to eight are made visible explicitly before their text is set.
        txtSeedDec6.setVisibility(View.VISIBLE);
        txtSeedDec6.setText(getResources().getText(R.string.lbl_add_dec6));
        TextView txtSeedDec7 = (TextView) dialog.findViewById(R.id.txtSeedDec7);
        txtSeedDec7.setVisibility(View.VISIBLE);
        txtSeedDec7.setText(getResources().getText(R.string.lbl_add_dec7));
        TextView txtSeedDec8 = (TextView) dialog.findViewById(R.id.txtSeedDec8);
        txtSeedDec8.setVisibility(View.VISIBLE);
        txtSeedDec8.setText(getResources().getText(R.string.lbl_add_dec8));
        final TextView txtDec7 = (TextView) dialog.findViewById(R.id.txtDec7);

        chkDeclarationSeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check state is read on every click, so the visibility of OK always follows
                // the current tick.
                if (((CheckBox) v).isChecked()) {
                    txtDec7.setVisibility(View.GONE);
                    btnSeedDeclOk.setVisibility(View.VISIBLE);
                } else {
                    txtDec7.setVisibility(View.VISIBLE);
                    btnSeedDeclOk.setVisibility(View.GONE);
                }
            }
        });
        btnSeedDeclOk.setOnClickListener(new OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // The submission starts, with its progress dialog, before this dialog is
                // dismissed.
                submitAddressXML();
                dialog.dismiss();

            }
        });
        btnSeedDeclCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Reads the stream to its end and returns all the bytes. The buffer is sized to filesize when
     * that is positive, otherwise 1024, and since read may return fewer bytes, the loop keeps
     * going until -1.
     */
    public byte[] readBytes(InputStream inputStream,long filesize) throws IOException {
        // this dynamically extends to take the bytes you read
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        // this is storage overwritten on each iteration with bytes
        int bufferSize = filesize > 0 ? (int) filesize : 1024;
        // For example, a 5,000-byte file gets a 5,000-byte buffer and usually one read, while a
        // filesize of 0 reads in 1,024-byte chunks.
        byte[] buffer = new byte[bufferSize];

        // we need to know how may bytes were read to write them to the byteBuffer
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        // and then we can return your byte array.
        return byteBuffer.toByteArray();
    }
}
