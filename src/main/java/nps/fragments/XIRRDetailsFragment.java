/*
 * Shows XIRR return figures for the tier held in NSDLApplication.SELECTED_TIER. It first loads the
 * current April–March financial year with all quarters, then any financial year and quarter the
 * user picks. onCreateView binds the views, builds the year and quarter choice arrays, starts the
 * default request and wires the buttons; the year and quarter buttons open list dialogs that write
 * the pick back as button text, and submit reads that text to call getXIRRDetails. getXIRRDetails
 * checks the network, fills shared static request state in WebServicesParams and
 * JsonDataCallBackPost, posts it, and on a reply fills the two result labels, locks the pickers
 * and swaps submit for reset. Reset and the in-text link unlock the pickers and restore the
 * placeholder texts, which submit treats as nothing chosen.
 */
package nps.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Set;

import nps.adapter.XIRRAdapter;
import nps.db.DataHelper;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONException;
import org.json.JSONObject;

public class XIRRDetailsFragment extends Fragment {
    private TextView txtFyXIRR,txt_Quarter,txt_spinner_tier;
    private Button spinner_from_year;
    private RecyclerView relativeXIRR;
    private XIRRAdapter xirrAdapter;
    private Typeface droidSans;
    private DataHelper dh;
    private ViewUtils viewUtils;
    private ProgressDialog mProgressDialog;
    LinearLayout llSelection,llSubmit;
    private LinearLayout ll_XIRR;
    private TextView txtTierType,txtReturnXIRR,txtReturnNote,txtKnowMore,txt_from_year,txt_tier;
    private Button  btn_back,btnKnowMore,btn_submit,btn_reset;
    /**
     * Financial-year labels such as "(Y-1)-Y", newest first, filled by getFinYearList and listed
     * by YearDialog; after trimming it holds no placeholder entry.
     */
    String [] years;
    String [] tierList;
    /**
     * Quarter choices for QuarterDialog, set by getQuarter; "ALL" is also the quarter sent with
     * the default request.
     */
    String [] quarterList;
    String current_year = "", current_quarter = "";
    /**
     * Values read by the submit handler and passed to getXIRRDetails; fin_year is first set in
     * onCreateView for the default request.
     */
    String fin_year,tier,quarter;
    private Button spinner_Quarter;

    /**
     * Current month from 1 to 12, stored by getFinYearList; onCreateView computes its own local
     * month instead of reading this field.
     */
    int month = 0;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xirrdetails, container, false);
        dh = new DataHelper(getActivity());
        // Sets the shared header through a static TextView on MainActivity1, so that field has to
        // be set up before this view is created.
        MainActivity1.title_header_textview.setText("Returns");

        relativeXIRR = view.findViewById(R.id.relativeXIRR);
        spinner_from_year = view.findViewById(R.id.spinner_from_year);
        txt_spinner_tier = view.findViewById(R.id.txt_spinner_tier);
        spinner_Quarter = view.findViewById(R.id.spinner_Quarter);
        llSelection = view.findViewById(R.id.llSelection);
        llSubmit = view.findViewById(R.id.llSubmit);
        btn_back = view.findViewById(R.id.btn_back);
        btn_submit = view.findViewById(R.id.btn_submit);
        btn_reset = view.findViewById(R.id.btn_reset);
        txtKnowMore = view.findViewById(R.id.txtKnowMore);
        txtTierType = view.findViewById(R.id.txtTierType);
        txtFyXIRR = view.findViewById(R.id.txtFyXIRR);
        txtReturnXIRR = view.findViewById(R.id.txtReturnXIRR);
        txtReturnNote = view.findViewById(R.id.txtReturnNote);
        txt_from_year = view.findViewById(R.id.txt_from_year);
        txt_tier= view.findViewById(R.id.txt_tier);
        txt_Quarter= view.findViewById(R.id.txt_Quarter);
        ll_XIRR = view.findViewById(R.id.ll_XIRR);

        droidSans = Typeface.createFromAsset(getActivity().getAssets(), "Cambria.ttf");
        viewUtils = new ViewUtils(getActivity());

        viewUtils.setTypeFaceDroidSans(txtFyXIRR);
        viewUtils.setTypeFaceDroidSans(txtReturnXIRR);
        viewUtils.setTypeFaceDroidSans(txtReturnNote);
        viewUtils.setTypeFaceDroidSans(spinner_from_year);
        viewUtils.setTypeFaceDroidSans(txt_spinner_tier);
        viewUtils.setTypeFaceDroidSans(spinner_Quarter);
        viewUtils.setTypeFaceDroidSans(btn_submit);
        viewUtils.setTypeFaceDroidSans(btn_reset);
        viewUtils.setTypeFaceDroidSans(txt_from_year);
        viewUtils.setTypeFaceDroidSans(txt_tier);
        viewUtils.setTypeFaceDroidSans(txt_Quarter);
        viewUtils.setTypeFaceDroidSans(txtKnowMore);
        viewUtils.setTypeFaceDroidSans(txtTierType);

        // The tier is not chosen on this screen: the label is filled from the app-wide
        // SELECTED_TIER, and the submit handler reads it back from this label.
        txt_spinner_tier.setText(NSDLApplication.SELECTED_TIER);
        txtTierType.setText("Returns for the Tier "+NSDLApplication.SELECTED_TIER);

        // getFinYearList writes years[0] into the year button, so the button shows the current
        // financial year before the default request. getQuarter has to run before QuarterDialog
        // can list quarterList.
        getFinYearList();
        getQuarter();

        // Matches the "ALL" quarter sent with the default request below.
        spinner_Quarter.setText("ALL");

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
        int month = calendar.get(Calendar.MONTH) + 1;

        // Financial year runs from April to March
        if (month < 4) {
            // Example: in month 3 of year Y this gives "(Y-1)-Y", and in month 4 or later it gives
            // "Y-(Y+1)". getFinYearList uses the same rule for its first entry, so the default
            // request and the year button show the same year.
            fin_year = (year - 1) + "-" + year;
        } else {
            fin_year = year + "-" + (year + 1);
        }
        // Passing true marks this as the default load, so the reply handler shows the know-more
        // link and labels the second figure as annual rather than selected-period.
        getXIRRDetails(fin_year,NSDLApplication.SELECTED_TIER,"ALL",true);

        // Tapping anywhere on the know-more text reveals the selection and submit area but leaves
        // the picker texts as they are, unlike the link span set after the default reply.
        txtKnowMore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                txtKnowMore.setVisibility(View.GONE);
                txtTierType.setVisibility(View.GONE);
                llSelection.setVisibility(View.VISIBLE);
                llSubmit.setVisibility(View.VISIBLE);
            }});

        // Both pickers start enabled; a successful reply disables them until reset or the link is
        // used.
        spinner_from_year.setEnabled(true);
        spinner_Quarter.setEnabled(true);
        spinner_from_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearDialog();
            }
        });

        spinner_Quarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuarterDialog();
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back replaces the content with a new SohFragment and pushes the transaction on
                // the back stack, so system back returns to this screen.
                Fragment someFragment = new SohFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.main_content, someFragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the exact placeholder strings the submit handler checks for, so submit
                // refuses to send until both are picked again; no request is made here.
                spinner_from_year.setText("Select Year");
                spinner_Quarter.setText("Select Quarter");
                btn_submit.setVisibility(View.VISIBLE);
                btn_reset.setVisibility(View.GONE);
                ll_XIRR.setVisibility(View.GONE);
                spinner_Quarter.setClickable(true);
                spinner_Quarter.setEnabled(true);
                spinner_from_year.setClickable(true);
                spinner_from_year.setEnabled(true);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values come straight from the button and label texts, which only the
                // dialogs, reset, the link and getFinYearList write.
                fin_year = spinner_from_year.getText().toString();
                tier = txt_spinner_tier.getText().toString();
                quarter = spinner_Quarter.getText().toString();

                // Both checks compare case-insensitively against the placeholder texts. The year
                // is checked first, so with both unset only the year toast shows.
                if (fin_year.equalsIgnoreCase("Select Year")) {
                    Toast.makeText(getActivity(),R.string.lbl_sot_select_financial_year,Toast.LENGTH_SHORT).show();
                } else if (quarter.equalsIgnoreCase("Select Quarter")) {
                    Toast.makeText(getActivity(),R.string.lbl_sot_select_Quarter,Toast.LENGTH_SHORT).show();
                } else {
                    // false marks a user-chosen query: the know-more link is hidden and the second
                    // figure gets the selected-period label.
                    getXIRRDetails(fin_year,tier,quarter,false);
                }
            }
        });

        // The clickable part of this note is found by searching the string resource for the site's
        // domain text rather than by fixed offsets.
        String postBack = getResources().getString(R.string.lbl_note_xirr_annual);
        int blue = postBack.indexOf("www.cra-nsdl.com");

        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
        // BufferType.SPANNABLE makes getText return a Spannable that can be cast and given spans
        // in place.
        txtReturnNote.setMovementMethod(LinkMovementMethod.getInstance());
        txtReturnNote.setText(postBack, TextView.BufferType.SPANNABLE);
        Spannable mySpannable = (Spannable) txtReturnNote.getText();

        ClickableSpan myClickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens ConstantsNew.RETURN_XIRR with ACTION_VIEW, so the system chooses an app
                // able to show that URI.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(ConstantsNew.RETURN_XIRR));
                startActivity(intent2);
            }
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link drawing from the superclass and only forces the colour to
                // blue.
                ds.setColor(Color.BLUE);
            }
        };
        // The span covers 16 characters from the match, which is the length of the searched domain
        // text. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its
        // ends.
        mySpannable.setSpan(myClickableSpan2, blue, blue + 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return view;
    }

    /**
     * Runs one XIRR query: viewBy true means the default load for the current year with all
     * quarters, and false means a user submission. A progress dialog is shown first and dismissed
     * on each reply path. Nothing is sent until the network check reports back to the handler
     * below.
     */
    private void getXIRRDetails(String fin_year, String tier, String quarter, boolean viewBy){
        showProgressDialog();
        // This handler is tied to the calling thread's looper and receives the outcome of
        // viewUtils.isNetworkAvailable; only a message with what == 1 goes on to the request.
        android.os.Handler networkHandler = new android.os.Handler() {
            public void handleMessage(final Message msg) {
                HashMap<String, String> webParams = new HashMap<String, String>();
                webParams.clear();

                // Any other value is treated as no connectivity: the progress dialog is closed,
                // the internet error dialog is shown, and nothing is sent.
                if (msg.what != 1) {
                    dissmissProgressDialog();
                    viewUtils.internertErrorMsgDialog();
                } else {
                    // The request body and the path go through static fields that
                    // JsonDataCallBackPost reads, so both are set before execute(). A fresh object
                    // is made on each call so keys from an earlier query do not carry over.
                    WebServicesParams.xirrDetailsObject = new JSONObject();
                    try {
                        WebServicesParams.xirrDetailsObject.put("tierType", tier);
                        WebServicesParams.xirrDetailsObject.put("quarter", quarter);
                        WebServicesParams.xirrDetailsObject.put("financialYear", fin_year);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    JsonDataCallBackPost.PostMethodName = "xirr/calXirr";

                    new JsonDataCallBackPost(getActivity()) {
                        // Counts the keys seen in the error loop below. As a field of this
                        // per-request callback it starts at 0 for each query, which limits the
                        // error dialog to the first key.
                        int k = 0;
                        public void receiveData(final String jsonResponse) {
                            dissmissProgressDialog();
                            try {
                                // The raw reply is also kept in the shared
                                // ConstantsNew.jsonResponse, and the JSON object below is parsed
                                // from that copy.
                                ConstantsNew.jsonResponse = "";
                                ConstantsNew.jsonResponse = jsonResponse;

                                // A timeout arrives as this literal string instead of JSON, so it
                                // is checked before any parsing.
                                if (jsonResponse.equalsIgnoreCase("Socket time out")) {
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("",R.string.lbl_the_request_timed_out);
                                } else {
                                    // Only the default load offers the link. Its text is a string
                                    // resource, and the span is placed over the first "Click here"
                                    // in it, which is 10 characters long.
                                    if (viewBy) {
                                        txtKnowMore.setVisibility(View.VISIBLE);
                                        String knowMoreLabel = "Click here";
                                        int lenght = knowMoreLabel.length();
                                        String knowMore = getResources().getString(R.string.lbl_xirr_know_more);
                                        int blue = knowMore.indexOf(knowMoreLabel);

                                        txtKnowMore.setMovementMethod(LinkMovementMethod.getInstance());
                                        txtKnowMore.setText(knowMore, TextView.BufferType.SPANNABLE);
                                        Spannable mySpannable = (Spannable) txtKnowMore.getText();

                                        ClickableSpan myClickableSpan = new ClickableSpan() {
                                            @Override
                                            public void onClick(View widget) {
                                                // Tapping the link opens the selection area and
                                                // resets both pickers to their placeholders, the
                                                // same state the reset button gives, so the user has
                                                // to choose a year and quarter before submit.
                                                txtKnowMore.setVisibility(View.GONE);
                                                llSelection.setVisibility(View.VISIBLE);
                                                llSubmit.setVisibility(View.VISIBLE);
                                                spinner_from_year.setText("Select Year");
                                                spinner_Quarter.setText("Select Quarter");
                                                btn_submit.setVisibility(View.VISIBLE);
                                                btn_reset.setVisibility(View.GONE);
                                                ll_XIRR.setVisibility(View.GONE);
                                                spinner_Quarter.setClickable(true);
                                                spinner_Quarter.setEnabled(true);
                                                spinner_from_year.setClickable(true);
                                                spinner_from_year.setEnabled(true);
                                            }
                                            public void updateDrawState(@NonNull TextPaint ds) {
                                                super.updateDrawState(ds);
                                                ds.setColor(Color.BLUE);
                                            }
                                        };
                                        mySpannable.setSpan(myClickableSpan, blue, blue + lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    } else {
                                        txtKnowMore.setVisibility(View.GONE);
                                    }

                                    // A body that is not JSON makes this throw JSONException,
                                    // which the outer catch turns into the timed-out dialog.
                                    JSONObject jsonObject = new JSONObject(ConstantsNew.jsonResponse);
                                    if (jsonResponse != null) {
                                        try {
                                            ll_XIRR.setVisibility(View.VISIBLE);

                                            // A missing figure comes back as the text "null"; in
                                            // that case only the label and "%" are shown. If the
                                            // key is absent, getString throws and the inner catch
                                            // skips the rest of this block.
                                            boolean xirrCheck = jsonObject.getString("xirr").equalsIgnoreCase("null");
                                            if (!xirrCheck) {
                                                txtFyXIRR.setText(getActivity().getString(R.string.lbl_xirr_fy) + " " +
                                                        jsonObject.getString("xirr") +
                                                        "%");
                                            } else {
                                                txtFyXIRR.setText(getActivity().getString(R.string.lbl_xirr_fy) + " " +
                                                        "%");
                                            }

                                            // The second figure is labelled annual on the default
                                            // load and selected-period after a submit; the value
                                            // is read from "FYxirr" in both cases.
                                            if (viewBy) {
                                                boolean FyXirrCheck = jsonObject.getString("FYxirr").equalsIgnoreCase("null");
                                                if (!FyXirrCheck) {
                                                    txtReturnXIRR.setText(getActivity().getString(R.string.lbl_xirr_annual) + " " + jsonObject.getString("FYxirr") + "%");
                                                } else {
                                                    txtReturnXIRR.setText(getActivity().getString(R.string.lbl_xirr_annual) + " " + "%");
                                                }
                                            } else  {
                                                boolean FyXirrCheck = jsonObject.getString("FYxirr").equalsIgnoreCase("null");
                                                if (!FyXirrCheck) {
                                                    txtReturnXIRR.setText(getActivity().getString(R.string.lbl_xirr_selected_p) + " " + jsonObject.getString("FYxirr") + "%");
                                                } else {
                                                    txtReturnXIRR.setText(getActivity().getString(R.string.lbl_xirr_selected_p) + " " + "%");
                                                }
                                            }

                                            // After a result is shown, the pickers are locked and
                                            // submit is swapped for reset, so a new query needs
                                            // reset or the link first. If a key was missing,
                                            // getString threw before this point and the pickers
                                            // keep their previous state.
                                            spinner_Quarter.setClickable(false);
                                            spinner_Quarter.setEnabled(false);
                                            spinner_from_year.setClickable(false);
                                            spinner_from_year.setEnabled(false);
                                            btn_submit.setVisibility(View.GONE);
                                            btn_reset.setVisibility(View.VISIBLE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Runs after the labels are filled; the shared
                                        // NSDLApplication.ERR_MAP is checked right after it.
                                        ParseJsonResponse.parseFieldErrors(jsonObject);
                                    }

                                    try {
                                        dissmissProgressDialog();
                                        if (NSDLApplication.ERR_MAP.size() == 0) {
                                            dissmissProgressDialog();
                                        } else {
                                            dissmissProgressDialog();
                                            // Only the first field error is shown
                                            Set<String> keys = NSDLApplication.ERR_MAP.keySet();
                                            // Iterates every key but shows only the message for
                                            // the first key the iteration yields, because k is 0
                                            // only on the first pass.
                                            for (String key : keys) {
                                                if (k == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                }
                                                k = k + 1;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("",R.string.lbl_the_request_timed_out);
                                        return;
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                dissmissProgressDialog();
                                viewUtils.showdialog("",R.string.lbl_the_request_timed_out);
                                return;
                            }
                            // This final dismissal also runs after the success path;
                            // dissmissProgressDialog checks isShowing, so the repeated calls do no
                            // harm.
                            try {
                                dissmissProgressDialog();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                dissmissProgressDialog();
                                viewUtils.showdialog("",R.string.lbl_the_request_timed_out);
                            }
                        }
                    }.execute();
                }
            }
        };

        // Starts the flow: the network check reports to networkHandler, with 2000 passed as its
        // second argument.
        viewUtils.isNetworkAvailable(networkHandler, 2000);
    }
    /**
     * Builds nine financial-year labels, newest first, starting with the current April–March year.
     * Trace in May of year Y: i=0 gives "Y-(Y+1)" and year drops to Y-1; i=1 gives "(Y-1)-Y"
     * without changing year; each later step writes "(year-1)-year" and then lowers year, ending
     * with "(Y-8)-(Y-7)". In February of Y the list runs from "(Y-1)-Y" down to "(Y-9)-(Y-8)".
     */
    public void getFinYearList(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;

        int size = 10;
        years = new String[size];
        // Slot 0 holds the placeholder label only for a moment; the loop fills slots 1 to 9, and
        // the copy below drops slot 0.
        years[0] = getResources().getString(R.string.lbl_st_select_year);

        for (int i = 0; i < size - 1; i++) {
            if(i==0) {
                if (month >= 4) {
                    years[i+1] = String.valueOf(year) + "-" + String.valueOf(year + 1);
                    year = year - 1;
                } else {
                    years[i+1] = String.valueOf(year-1) + "-" + String.valueOf(year);
                    year = year - 1;
                }
            } else {
                if (month >= 4) {
                    if(i==1){
                        years[i + 1] = String.valueOf(year) + "-" + String.valueOf(year + 1);
                    } else {
                        years[i + 1] = String.valueOf(year-1) + "-" + String.valueOf(year);
                        year = year - 1;
                    }
                } else {
                    if (i == 1) {
                        years[i + 1] = String.valueOf(year - 1) + "-" + String.valueOf(year);
                        year = year - 1;
                    } else {
                        years[i + 1] = String.valueOf(year - 1) + "-" + String.valueOf(year);
                        year = year - 1;
                    }
                }
            }
        }

        // Removes the placeholder so years holds exactly the nine labels; current_year and the
        // year button both get the newest one.
        String years2[] = Arrays.copyOfRange(years, 1, years.length);
        years = years2;
        current_year = years[0];
        spinner_from_year.setText(years[0]);
    }

    /**
     * Fixed list with "ALL" first, matching the default quarter.
     */
    public void getQuarter(){
        quarterList = new String[]{"ALL", "Q1", "Q2", "Q3", "Q4"};
    }

    /**
     * The title view is looked up through the platform's "alertTitle" id, and both texts get the
     * same asset font as the rest of the screen. mProgressDialog is replaced on each call.
     */
    private void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(getActivity(), getResources().getString(R.string.lbl_loading), getResources().getString(R.string.lbl_please_wait), true);
        TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);
        TextView titleTextView = (TextView) mProgressDialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
        textView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Cambria.ttf"));
        titleTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }

    /**
     * Needs showProgressDialog to have run first, since mProgressDialog starts null. The isShowing
     * check lets the reply paths call this several times.
     */
    private void dissmissProgressDialog() {
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Lists quarterList in a plain Dialog; a tap writes the quarter into spinner_Quarter's text,
     * and submit reads it from there.
     */
    private void QuarterDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list);
        ListView listView = (ListView) dialog.findViewById(R.id.ListPopup);
        // Rows use R.layout.pop_items with the text view R.id.txtPopup, and each row gets the
        // regular font when it is bound.
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.pop_items, quarterList) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView myText = (TextView) v.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(myText);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView myText = (TextView) v.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(myText);
                return myText;
            }

        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int pos, long id) {
                // pos indexes quarterList directly because the adapter shows the array in order,
                // unsorted and unfiltered.
                String selectedItem = quarterList[pos];
                spinner_Quarter.setText(selectedItem);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same popup as QuarterDialog but over years; getFinYearList has already removed the
     * placeholder, so every row is a real financial year.
     */
    private void YearDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list);
        ListView listView = (ListView) dialog.findViewById(R.id.ListPopup);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.pop_items, years) {
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView myText = (TextView) v.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(myText);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView myText = (TextView) v.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(myText);
                return myText;
            }

        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int pos, long id) {
                // The picked label, for example "(Y-1)-Y", is sent unchanged as financialYear on
                // submit.
                String selectedItem = years[pos];
                spinner_from_year.setText(selectedItem);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
