/*
 * Presents a security settings menu with two tappable rows that open the password-change and
 * security-question screens, plus a back button that opens the profile settings screen. onAttach
 * builds the helpers from the host Activity. onCreateView inflates the layout and calls
 * inItResourceReferences, which binds the views, underlines the two row labels and wires the back
 * button; setFont and the row listeners run after it. Each navigation replaces the content of
 * main_content with a new fragment and records the step on the back stack.
 */
package nps.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import nps.networkutility.NetworkUtil;
import nps.nps.R;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

public class Security_setting extends Fragment {
    private Activity mActivity;
    private TextView text_update_password, text_txt1, text_txt2, text_change_security_ques, footer_text;
    private ViewUtils viewUtils;
    private WebServicesParams webServicesParams;
    private LinearLayout password_layout, security_layout;
    private NetworkUtil networkUtil;
    private Button btn_back;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is null when the context is not an Activity, and ViewUtils and
        // WebServicesParams are built with that value.
        mActivity = context instanceof Activity ? (Activity) context : null;
        viewUtils = new ViewUtils(mActivity);
        webServicesParams = new WebServicesParams(mActivity);
        networkUtil = new NetworkUtil();
    }

    public Security_setting() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.security_setting, container, false);
        // Must run before setFont and the listener setup, since both read the fields it assigns.
        inItResourceReferences(rootView);
        setFont();

        ParseJsonResponse parseJsonResponse = new ParseJsonResponse();
        // Clicks are taken on the row layout rather than on the label text view.
        password_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ChangePassword instance is created on each tap, so each visit starts from
                // a fresh fragment.
                ChangePassword change_password = new ChangePassword();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.main_content, change_password);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // With a null back-stack name, the system back key pops this step and returns to
                // this screen.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }

        });
        security_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same replace-and-stack steps as the password row, with
                // ChangeSecurityquestion as the target.
                ChangeSecurityquestion change_security_question = new ChangeSecurityquestion();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.main_content, change_security_question);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        return rootView;
    }

    private void inItResourceReferences(View rootView) {
        text_update_password = (TextView) rootView.findViewById(R.id.text_update_password);
        text_txt1 = (TextView) rootView.findViewById(R.id.text_txt1);
        text_txt2 = (TextView) rootView.findViewById(R.id.text_txt2);
        text_change_security_ques = (TextView) rootView.findViewById(R.id.text_change_security_ques);
        footer_text = (TextView) rootView.findViewById(R.id.footer_text);
        // The two clickable rows are the layouts with ids top_linear_layout2 and
        // top_linear_layout3, not the text views themselves.
        password_layout = (LinearLayout) rootView.findViewById(R.id.top_linear_layout2);
        security_layout = (LinearLayout) rootView.findViewById(R.id.top_linear_layout3);
        btn_back = (Button) rootView.findViewById(R.id.btn_back);
        // Html.fromHtml with u tags renders both row labels underlined.
        text_update_password.setText(Html.fromHtml("<u>Change Password</u>"));
        text_change_security_ques.setText(Html.fromHtml("<u>Change Security Question</u>"));

        // Back opens a new ProfileSetting and also pushes the step onto the back stack, so
        // pressing the system back key afterwards returns here rather than leaving.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSetting accountSetting = new ProfileSetting();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.main_content, accountSetting);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
    }

    /**
     * Applies the shared typeface helper to the five labels only; the back button is not included.
     */
    private void setFont() {
        viewUtils.setTypeFaceDroidSans(text_update_password);
        viewUtils.setTypeFaceDroidSans(text_txt1);
        viewUtils.setTypeFaceDroidSans(text_txt2);
        viewUtils.setTypeFaceDroidSans(text_change_security_ques);
        viewUtils.setTypeFaceDroidSans(footer_text);
    }

}
