/*
 * Runs the PAN update as two posts. generateOtp validates either the typed PAN or the picked Form
 * 60 file and then asks for an OTP. submit sends that OTP together with the PAN or the base64
 * document. Both steps put their JSON bodies in static fields of WebServicesParams, set
 * JsonDataCallBackPost's static method name, and read the outcome from NSDLApplication's status
 * fields. The radio group switches between the PAN and Form 60 sections and hides the OTP section
 * on every switch.
 */
package nps.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;

import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.nps.databinding.FragmentPanBinding;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.RealPathUtil;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

/**
 * PAN update: the subscriber gives a PAN, or a Form 60 document instead, confirms with an OTP, and
 * the request is submitted.
 */
public class PanFragment extends Fragment {

	private FragmentPanBinding binding;
	private ViewUtils viewUtils;
	/**
	 * Filled by readDocument and kept until another file is picked. An empty docContent is what
	 * generateOtp treats as no Form 60 chosen.
	 */
	private String docName = "", docContent = "";

	/**
	 * Registered as a field initializer because the Activity Result API needs the launcher in
	 * place before the fragment starts. Its result goes to readDocument, which receives null when
	 * the picker is cancelled.
	 */
	private final ActivityResultLauncher<String> pickDocument =
			registerForActivityResult(new ActivityResultContracts.GetContent(), this::readDocument);

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentPanBinding.inflate(inflater, container, false);
		viewUtils = new ViewUtils(getActivity());
		MainActivity1.backEnabeld = "yes";
		MainActivity1.title_header_textview.setText(R.string.lbl_pan_title);
		binding.radioPan.setChecked(true);
		binding.llForm60.setVisibility(View.GONE);
		binding.llOTP.setVisibility(View.GONE);
		binding.rgPan.setOnCheckedChangeListener((group, checkedId) -> {
			binding.llPAN.setVisibility(checkedId == R.id.radioPan ? View.VISIBLE : View.GONE);
			binding.llForm60.setVisibility(checkedId == R.id.radioForm60 ? View.VISIBLE : View.GONE);
			binding.llOTP.setVisibility(View.GONE);
		});
		// Any MIME type is accepted, and readDocument reads the whole chosen file into memory.
		binding.txtUploadDoc.setOnClickListener(v -> pickDocument.launch("*/*"));
		binding.btngenerateOtp.setOnClickListener(v -> generateOtp());
		binding.btnRegenerateOtp.setOnClickListener(v -> generateOtp());
		binding.btnSubmit.setOnClickListener(v -> submit());
		binding.btnCancel.setOnClickListener(v -> getParentFragmentManager().popBackStack());
		binding.btnCancelRequest.setOnClickListener(v -> getParentFragmentManager().popBackStack());
		return binding.getRoot();
	}

	private boolean forPan() {
		return binding.radioPan.isChecked();
	}

	private void readDocument(Uri uri) {
		if (uri == null) {
			return;
		}
		try {
			// If the path cannot be resolved or opened, docName and docContent stay unchanged. If
			// only the read fails, docName has already changed while docContent keeps its old
			// value. Either way a generic error is shown.
			File file = new File(RealPathUtil.getRealPath(getActivity(), uri));
			docName = file.getName();
			// NO_WRAP keeps the base64 text on one line so it fits in a single JSON string value.
			docContent = Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
			binding.txtActualUploadDoc.setText(docName);
		} catch (Exception e) {
			e.printStackTrace();
			viewUtils.showdialog("", R.string.lbl_something_went_wrong);
		}
	}

	private void generateOtp() {
		// The PAN is trimmed and upper-cased, then must be five letters, four digits and one
		// letter, so "abcde1234f" passes as "ABCDE1234F".
		String pan = binding.edtPan.getText().toString().trim().toUpperCase();
		if (forPan() && !pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
			viewUtils.showdialog("", R.string.lbl_pan_invalid);
			return;
		}
		if (!forPan() && docContent.isEmpty()) {
			viewUtils.showdialog("", R.string.lbl_pan_upload_form60);
			return;
		}
		try {
			// In Form 60 mode the pan field is sent empty, and both consent flags are always "Y".
			WebServicesParams.generateOtpPAN = new JSONObject().put("pan", forPan() ? pan : "")
					.put("consent", "Y").put("mobConsent", "Y");
		} catch (Exception e) {
			// A JSON failure returns without showing any dialog.
			return;
		}
		post("submod/generateOTPforPAN", false);
	}

	private void submit() {
		String otp = binding.edtOtp.getText().toString().trim();
		// Only the length is checked here, six characters of any kind.
		if (otp.length() != 6) {
			viewUtils.showdialog("", R.string.lbl_ri_otp_must_have);
			return;
		}
		// The OTP is passed through ConstantsNew.PAN_OTP, not through the JSON body built below.
		ConstantsNew.PAN_OTP = otp;
		try {
			if (forPan()) {
				WebServicesParams.submitPan = new JSONObject()
						.put("pan", binding.edtPan.getText().toString().trim().toUpperCase());
				post("submod/postSubscriberPanDetails", true);
			} else {
				WebServicesParams.submitForm60 = new JSONObject().put("panFunc", "F")
						.put("docName", docName).put("docContent", docContent);
				post("submod/postForm60Details", true);
			}
		} catch (Exception e) {
			viewUtils.showdialog("", R.string.lbl_something_went_wrong);
		}
	}

	/** Posts the prepared body; a submission's status comes back encrypted with the salt header. */
	private void post(String method, final boolean submission) {
		// The method name is a static shared by every JsonDataCallBackPost, so it is set right
		// before execute; another post set in between would replace it.
		JsonDataCallBackPost.PostMethodName = method;
		new JsonDataCallBackPost(getActivity()) {
			@Override
			public void receiveData(String jsonData) {
				if (jsonData.equalsIgnoreCase("Socket time out")) {
					viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
					return;
				}
				String code = NSDLApplication.NPS_STATUS_CODE;
				String status = NSDLApplication.NPS_STATUS_DESCRIPTION;
				// An empty salt means the status values came plain.
				if (submission && NSDLApplication.NPS_SALT_PAN_UPDATE != null && !NSDLApplication.NPS_SALT_PAN_UPDATE.isEmpty()) {
					// Code and description are both decrypted with the same salt before the
					// comparison, so the "0" test runs on the plain value.
					code = viewUtils.decryptResetPassword(code, NSDLApplication.NPS_SALT_PAN_UPDATE);
					status = viewUtils.decryptResetPassword(status, NSDLApplication.NPS_SALT_PAN_UPDATE);
				}
				// "0" means success. After an OTP request it shows the OTP section; after a
				// submission it hides it again. The server's description is shown in both cases.
				if ("0".equals(code)) {
					if (submission) {
						binding.llOTP.setVisibility(View.GONE);
					} else {
						binding.llOTP.setVisibility(View.VISIBLE);
					}
					viewUtils.showdialog("", status);
				} else {
					try {
						// On failure the first field error in the response is shown. If the body
						// is not JSON, the error map is cleared and the status description is
						// shown instead.
						ParseJsonResponse.parseFieldErrors(new JSONObject(jsonData));
					} catch (Exception e) {
						NSDLApplication.ERR_MAP.clear();
					}
					viewUtils.showdialog("", NSDLApplication.ERR_MAP.isEmpty() ? status
							: NSDLApplication.ERR_MAP.values().iterator().next());
				}
			}
		}.execute();
	}
}
