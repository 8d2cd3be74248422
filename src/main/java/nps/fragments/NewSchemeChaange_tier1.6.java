package nps.fragments;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import nps.model.PFM;
import nps.model.T1AutoScheme;
import nps.nps.R;
import nps.utils.ConstantsNew;
import nps.utils.HelperInterface;
import nps.utils.NSDLLogs;
import nps.utils.ViewUtils;

public class NewSchemeChaange_tier1  extends Fragment implements View.OnClickListener, HelperInterface {
    private Activity  mActivity;
    private ViewUtils viewUtils;
    LinearLayout scheme_child_1, scheme_child_2, scheme_child_3, scheme_child_4, scheme_data_layout;
    ArrayList<LinkedHashMap<String, String>> schemes = new ArrayList<LinkedHashMap<String, String>>();
    Spinner spinner_choices;
    Spinner pfm_name_layout_1;
    TextView pfm_name_layout_2, pfm_name_layout_3;
    Spinner scheme_name_layout_1, scheme_name_layout_2, scheme_name_layout_3, scheme_name_layout_4;
    EditText percentage_layout_1, percentage_layout_2, percentage_layout_3, percentage_layout_4;
    ArrayList<String> choices=new ArrayList<>();
    private boolean selectSchPrfChng = false;
    private boolean selectChngPFM = false;
    private boolean selectChngSchPercentage = false;
    /**
     * Puts a new instance of this fragment into R.id.frame_scheme and adds the transaction to the
     * back stack, so Back returns to the screen that was shown before. It needs an attached
     * fragment manager.
     */
    public void cancelScheme() {
        NewSchemeChaange_tier1 openFregmrnt = new NewSchemeChaange_tier1();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_scheme, openFregmrnt);
        fragmentTransaction.setTransition(fragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    /**
     * Spinner adapter for plain strings that applies the Droid Sans regular typeface to both the
     * closed view and the dropdown rows. mActivity and viewUtils must be set before it is called.
     */
    public ArrayAdapter getArrayAdapter(ArrayList<String> arr) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.spinner_item, arr) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                viewUtils.setTypeFaceDroidSansRegular(tv);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // The dropdown row is built with the closed item view, and the cast assumes
                // R.layout.spinner_item has a TextView as its root.
                TextView v = (TextView) super.getView(position, convertView, parent);
                viewUtils.setTypeFaceDroidSansRegular(v);
                return v;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return arrayAdapter;
    }

    /**
     * Each PFM is shown by its toString(). authenticate_autochoic compares that same text with the
     * current PFM name, so that text must be the PFM name.
     */
    public ArrayAdapter getPFMArrayAdapter(List<PFM> arr) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.spinner_item, arr) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                viewUtils.setTypeFaceDroidSansRegular(tv);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                viewUtils.setTypeFaceDroidSansRegular(v);
                return v;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return arrayAdapter;
    }
    /**
     * T1AutoScheme items use their toString() and the default typeface, since the view methods are
     * not overridden here.
     */
    public ArrayAdapter getT1AutoSchArrayAdapter(List<T1AutoScheme> arr) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.spinner_item, arr);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return arrayAdapter;
    }
    /**
     * A single-item adapter that shows only the "Select Scheme" prompt, used as the placeholder
     * before real schemes are loaded.
     */
    public ArrayAdapter getDefaultArrayAdapter() {
        String[] defaultItem = new String[]{"Select Scheme"};
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.spinner_item, defaultItem) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                viewUtils.setTypeFaceDroidSansRegular(tv);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                viewUtils.setTypeFaceDroidSansRegular(v);
                return v;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return arrayAdapter;
    }

    /**
     * Binds the four scheme rows and the PFM, scheme and percentage widgets from the inflated
     * view. This must run before authenticate_autochoic, which reads pfm_name_layout_1.
     */
    public void initilizeAddSchemeLayout(View view) {
        scheme_data_layout = (LinearLayout) view.findViewById(R.id.scheme_data_layout);
        scheme_child_1 = (LinearLayout) view.findViewById(R.id.scheme_child_1);
        scheme_child_2 = (LinearLayout) view.findViewById(R.id.scheme_child_2);
        scheme_child_3 = (LinearLayout) view.findViewById(R.id.scheme_child_3);
        scheme_child_4 = (LinearLayout) view.findViewById(R.id.scheme_child_4);

        pfm_name_layout_1 = (Spinner) view.findViewById(R.id.pfm_name_layout_1);
        pfm_name_layout_2 = (TextView) view.findViewById(R.id.pfm_name_layout_2);
        pfm_name_layout_3 = (TextView) view.findViewById(R.id.pfm_name_layout_3);
        // Only the first PFM widget, the spinner, stays visible. The second and third PFM fields
        // are hidden, which matches the single 100 percent PFM entry that is built later.
        pfm_name_layout_2.setVisibility(View.GONE);
        pfm_name_layout_3.setVisibility(View.GONE);
        scheme_name_layout_1 = (Spinner) view.findViewById(R.id.scheme_name_layout_1);
        scheme_name_layout_2 = (Spinner) view.findViewById(R.id.scheme_name_layout_2);
        scheme_name_layout_3 = (Spinner) view.findViewById(R.id.scheme_name_layout_3);
        scheme_name_layout_4 = (Spinner) view.findViewById(R.id.scheme_name_layout_4);
        percentage_layout_1 = (EditText) view.findViewById(R.id.percentage_layout_1);
        percentage_layout_2 = (EditText) view.findViewById(R.id.percentage_layout_2);
        percentage_layout_3 = (EditText) view.findViewById(R.id.percentage_layout_3);
        percentage_layout_4 = (EditText) view.findViewById(R.id.percentage_layout_4);
    }

    /**
     * Builds the single-entry scheme list for a tier 1 change and opens the confirmation dialog,
     * or shows a prompt naming the missing selection. Every accepted path clears schemes first and
     * adds one map with schPercentage "100", so the dialog never sees entries left from an earlier
     * attempt. All label checks ignore case, and getSelectedItem() must not be null on any spinner
     * read here, so each spinner needs at least one item before this runs.
     */
    public void authenticate_autochoic() {
        spinner_choices.getSelectedItem().toString();
        // "Active" is checked before the auto family. If the preference type matches neither
        // group, nothing happens and no dialog is shown.
        if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Active")) {
            if (!spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type")) {

                // When the PFM is being changed, the chosen PFM must differ from both the
                // placeholder and the current PFM. Otherwise the current PFM is kept at 100
                // percent.
                if(selectChngPFM) {
                    // The placeholder is taken as choices.get(0), so choices must hold at least
                    // one entry here or this throws IndexOutOfBoundsException.
                    if (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(choices.get(0))) {
                        if (!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                            LinkedHashMap<String, String> pfm_percentage = new LinkedHashMap<>();
                            pfm_percentage.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                            pfm_percentage.put("schPercentage", "100");

                            schemes.clear();
                            schemes.add(pfm_percentage);
                            NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());

                            showAccepectDialog();
                        } else {
                            viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                            // The chosen PFM is the same as the current one, so the spinner is
                            // marked unselected after the prompt.
                            pfm_name_layout_1.setSelected(false);
                        }
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_pfm);
                    }
                }
                else {
                    LinkedHashMap<String, String> pfm_percentage = new LinkedHashMap<>();
                    pfm_percentage.put("pfmName", ConstantsNew.CURRENT_PFM_NAME);

                    pfm_percentage.put("schPercentage", "100");

                    schemes.clear();
                    schemes.add(pfm_percentage);
                    NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());

                    showAccepectDialog();
                }

            } else {
                viewUtils.showdialog("", R.string.lbl_sc_please_select_sub_scheme_preference_type);
            }
        }
        else if(ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Auto")||
                ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Aggressive")||
                ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Conservative")||
                ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Corporate")||
                ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Standard"))
        {

            // Only four flag combinations are handled: PFM only, preference only, preference plus
            // PFM, and all three. Any other mix, such as no flag set or a percentage change
            // without a PFM change, falls through with no prompt and leaves schemes unchanged.
            if (!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {

                // In this branch the placeholder is the literal "Select PFM", not choices.get(0)
                // as in the Active branch.
                if(!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) {
                    if(!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {

                        LinkedHashMap<String, String> pfm_percentage_auto = new LinkedHashMap<>();

                        pfm_percentage_auto.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                        pfm_percentage_auto.put("schPercentage", "100");
                        schemes.clear();
                        schemes.add(pfm_percentage_auto);
                        NSDLLogs.logD("Size of hasmap is for tier1 ",""+schemes.size());
                        showAccepectDialog();
                    } else {
                        viewUtils.showdialog("", R.string.lbl_sc_please_select_different_pfm);
                        pfm_name_layout_1.setSelected(false);
                    }
                }
                else {
                    viewUtils.showdialog("",R.string.lbl_sc_please_select_pfm);
                }
            }

            else if (selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage) {

                if(spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type"))
                {
                    viewUtils.showdialog("",R.string.lbl_sc_please_select_sub_scheme_preference_type);
                }
                else {
                    LinkedHashMap<String, String> pfm_percentage = new LinkedHashMap<>();
                    // Only the preference type changes, so the current PFM is carried over at 100
                    // percent.
                    pfm_percentage.put("pfmName", ConstantsNew.CURRENT_PFM_NAME);

                    pfm_percentage.put("schPercentage", "100");
                    schemes.clear();
                    schemes.add(pfm_percentage);
                    NSDLLogs.logD("Size of hasmap is for tier1 ", "" + schemes.size());
                    showAccepectDialog();
                }
            }

            else if (selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
                // The sub preference is validated before the PFM, so when both are missing only
                // the sub preference prompt appears.
                if(!spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type"))
                {
                    if(!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) {
                        if(!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase(ConstantsNew.CURRENT_PFM_NAME)) {
                            LinkedHashMap<String, String> pfm_percentage_auto = new LinkedHashMap<>();
                            pfm_percentage_auto.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                            pfm_percentage_auto.put("schPercentage", "100");
                            schemes.clear();
                            schemes.add(pfm_percentage_auto);
                            NSDLLogs.logD("Size of hasmap is for tier1 ",""+schemes.size());
                            showAccepectDialog();
                        }
                        else
                        {
                            viewUtils.showdialog("",R.string.lbl_sc_please_select_different_pfm);
                        }
                    }
                    else
                    {
                        viewUtils.showdialog("",R.string.lbl_sc_please_select_pfm);
                    }
                }
                else
                {
                    viewUtils.showdialog("",R.string.lbl_sc_please_select_sub_scheme_preference_type);
                }
            }

            else if (selectSchPrfChng && selectChngPFM && selectChngSchPercentage) {
                if(!spinner_choices.getSelectedItem().toString().equalsIgnoreCase("Select your sub Scheme-Preference Type"))
                {
                    // Unlike the two branches above, this one does not reject the current PFM, so
                    // picking the same PFM is accepted here.
                    if(!pfm_name_layout_1.getSelectedItem().toString().equalsIgnoreCase("Select PFM")) {
                        LinkedHashMap<String, String> pfm_percentage_auto = new LinkedHashMap<>();
                        pfm_percentage_auto.put("pfmName", pfm_name_layout_1.getSelectedItem().toString());
                        pfm_percentage_auto.put("schPercentage", "100");
                        schemes.clear();
                        schemes.add(pfm_percentage_auto);
                        NSDLLogs.logD("Size of hasmap is for tier1 ",""+schemes.size());
                        showAccepectDialog();
                    }

                    else
                    {
                        viewUtils.showdialog("",R.string.lbl_sc_please_select_pfm);
                    }
                }

                else
                {
                    viewUtils.showdialog("",R.string.lbl_sc_please_select_sub_scheme_preference_type);
                }
            }

        }
    }

}
