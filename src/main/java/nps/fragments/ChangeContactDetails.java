/*
 * Shows a form for changing a mobile number, email and telephone number, and sends the three
 * values to a web-service helper when they pass validation. onAttach builds the helpers from the
 * host Activity, and onCreateView inflates the layout, binds the views, applies the font and wires
 * the Reset and Submit buttons. Submit copies the input text into the shared mobileno, emailid and
 * telephoneno fields and calls veifyInpurt. Only when that returns true does it pass the values to
 * updateContactDetails, storing the result in ConstantsNew.jsonResponse.
 */
package nps.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import nps.nps.R;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

public class ChangeContactDetails extends Fragment {
    private Activity mActivity;
    private TextView txt_mobile_no;
    private TextView txt_email_id;
    private TextView txt_telephone_no;
    private TextView txt_head,footer_text;
    private EditText edt_mobile_no,edt_emailId,edt_telephone_no;
    private Button btn_submit,btn_reset;
    private ViewUtils viewUtils;
    private WebServicesParams webServicesParams;
    private String mobileno;
    private String emailid,telephoneno;
    private String id;
    private boolean cursor;
    ParseJsonResponse parseJsonResponse;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null when the host context is not an Activity, and the helpers below are
        // built with that null.
        mActivity = context instanceof Activity ? (Activity) context : null;
        viewUtils = new ViewUtils(mActivity);
        webServicesParams = new WebServicesParams(mActivity);
        parseJsonResponse = new ParseJsonResponse();
    }
    public ChangeContactDetails() {


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.change_contact_details, container, false);
        // Views must be bound before setFont and the listeners below run, because both read these
        // fields.
        inItResourceReferences(rootView);
        setFont();

        ParseJsonResponse parseJsonResponse = new ParseJsonResponse();
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the three inputs; the stored string fields keep their last
                // values until the next submit or validation.
                edt_mobile_no.setText("");
                edt_emailId.setText("");
                edt_telephone_no.setText("");
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mobileno = edt_mobile_no.getText().toString();
                emailid = edt_emailId.getText().toString();
                telephoneno = edt_telephone_no.getText().toString();
                // Any exception thrown by validation or the service call is printed, and
                // ConstantsNew.jsonResponse is then left unchanged.
                try {
                    if (veifyInpurt()) {
                        ConstantsNew.jsonResponse = webServicesParams.updateContactDetails(mobileno,emailid,telephoneno);


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }});

        return rootView;
    }

    public void autheticate() {

    }


    /**
     * Looks up each label, input and button by id in the inflated layout; an id missing from the
     * layout leaves its field null, and setFont or the listeners would then throw.
     */
    private void inItResourceReferences(View rootView) {
         txt_mobile_no = (TextView) rootView.findViewById(R.id.txt_mobile_no);
         txt_email_id = (TextView) rootView.findViewById(R.id.txt_email_id);
         txt_telephone_no = (TextView) rootView.findViewById(R.id.txt_telephone_no);
         txt_head = (TextView) rootView.findViewById(R.id.txt_head);
         edt_mobile_no = (EditText) rootView.findViewById(R.id.edt_mobile_no);
         edt_emailId = (EditText) rootView.findViewById(R.id.edt_emailId);
         edt_telephone_no= (EditText) rootView.findViewById(R.id.edt_telephone_no);
         btn_submit = (Button) rootView.findViewById(R.id.btn_submit);
         btn_reset = (Button) rootView.findViewById(R.id.btn_reset);
        footer_text = (TextView) rootView.findViewById(R.id.footer_text);

    }

    private void setFont() {
        viewUtils.setTypeFaceDroidSans(txt_mobile_no);
        viewUtils.setTypeFaceDroidSans(txt_email_id);
        viewUtils.setTypeFaceDroidSans(txt_telephone_no);
        viewUtils.setTypeFaceDroidSans(txt_head);
        viewUtils.setTypeFaceDroidSans(edt_mobile_no);
        viewUtils.setTypeFaceDroidSans(edt_emailId);
        viewUtils.setTypeFaceDroidSans(edt_telephone_no);
        viewUtils.setTypeFaceDroidSans(btn_submit);
        viewUtils.setTypeFaceDroidSans(btn_reset);
        viewUtils.setTypeFaceDroidSans(footer_text);
    }


    /**
     * Returns true only when every check passes, and each failure shows one toast and stops. The
     * checks run in this order: mobile length, email presence, email format, then telephone
     * length.
     */
    public boolean veifyInpurt()
    {
        boolean retval = false;
        mobileno = edt_mobile_no.getText().toString();
        emailid = edt_emailId.getText().toString();
        String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
        telephoneno= edt_telephone_no.getText().toString();
        // The mobile number must be exactly 10 characters of any kind: "9876543210" passes, while
        // "98765" shows the 10-digit toast.
        if (mobileno.length() >= 10 && mobileno.length() <=10) {
            if (mobileno.equalsIgnoreCase("")) {
                viewUtils.genericLongToast("Mobile Number cab not be blank");
            } else if (emailid.equalsIgnoreCase("")) {
                viewUtils.genericLongToast("Email Id cab not be blank");
            } else if (emailid.matches(emailPattern)) {

                // The telephone number must be exactly 12 characters, and retval becomes true only
                // inside this branch.
                if (telephoneno.length() >= 12 && telephoneno.length() <=12) {
                    if (mobileno.equalsIgnoreCase("")) {
                        viewUtils.genericLongToast("Telephone Number cab not be blank");
                    } else retval = true;
                } else {
                    viewUtils.genericLongToast("Telephone Number cab be only 12 digits");
                }
            } else viewUtils.genericToast("Invalid email");

        } else {
            viewUtils.genericLongToast("Mobile Number cab be only 10 digits");
        }
        return retval;
    }

}
