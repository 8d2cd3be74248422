/*
 * Shows a screen where the user picks a financial year and a tier, then requests a
 * statement-of-transaction download that a WorkManager worker carries out and a local repository
 * tracks with one row per tier id. onCreateView builds the current financial-year label, clears
 * stored rows unless one exists for today's date and the current PRAN, and marks the matching tier
 * row failed when the shared ConstantsNew failure flag is "True". Submit checks both selections,
 * asks for storage permission below Android 11, and then showAlertDialog reads the tier row's
 * status to show a message or to insert an "A" row and queue the download. The dialogs write the
 * chosen values into button text, and downloadFile and showAlertDialog read that text back, so the
 * buttons hold the selection state.
 */
package nps.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;

import nps.db.DataHelper;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.nps.databinding.FragmentSOTBinding;
import nps.sotWorker.DownloadSotFragment;
import nps.sotWorker.SotDownloadWoker;
import nps.sotWorker.SotModel;
import nps.sotWorker.SotRepository;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;

/**
 * Handles clicks for the year, tier, submit and back buttons itself; other listeners are anonymous
 * classes created in onCreateView.
 */
public class SOTFragment extends Fragment implements View.OnClickListener {
    /**
     * years holds nine financial-year labels, newest first, and tierList holds "T1" plus "T2" only
     * when tier-2 data exists; both are built in onCreateView before any dialog can open.
     * quarterList is filled by getQuarter.
     */
    String[] years, tierList, quarterList;
    /**
     * Written by getFinYearList as a 1-based month (1 to 12); onCreateView uses a local variable
     * of the same name instead.
     */
    int month = 0;
    String selected = "";
    ParseJsonResponse parseJsonResponse;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 30000;


    private ProgressDialog mProgressDialog;
    private ViewUtils viewUtils;
    private DataHelper dh;
    /**
     * Set by the note link's click handler from the accountdetailstier1 table.
     */
    private Cursor cursor;
    /**
     * Registered in onCreateView; its callback reads the result intent only when the code is
     * RESULT_OK.
     */
    ActivityResultLauncher<Intent> cameraFileActivityResultLauncher;
    private FragmentSOTBinding _binding;
    /**
     * Used by showAlertDialog and failDownload; onCreateView builds a second, local repository for
     * its startup check.
     */
    private SotRepository repository;
    public static UUID workerId;


    /**
     * Builds the view, prepares stored rows for today, sets the default year and tier, wires the
     * note link and buttons, and returns the binding's root.
     */
    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentSOTBinding.inflate(inflater, container, false);
        viewUtils = new ViewUtils(getActivity());
        parseJsonResponse = new ParseJsonResponse();
        repository = new SotRepository(getActivity().getApplication());
        // Shared flag on MainActivity1 set on every view creation of this screen.
        MainActivity1.backEnabeld = "yes";
        dh = new DataHelper(getActivity());

        // Calendar.MONTH is 0-based, so the +1 gives 1 to 12; months 1 to 3 belong to the
        // financial year that began the previous April. Example: February 2024 gives year 2023 and
        // "2023-2024", while July 2024 gives "2024-2025".
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        month = month + 1;
        String finYear = "";
        if (month < 4) {
            year -= 1;
            finYear = year + "-" + (year + 1);
        } else {
            finYear = year + "-" + (year + 1);
        }
        viewUtils.setTypeFaceDroidSans(_binding.txtNote1);
        viewUtils.setTypeFaceDroidSans(_binding.txtNote2);
        viewUtils.setTypeFaceDroidSans(_binding.txtNote);

        // Shadows the field; both repositories are built from the same Application.
        SotRepository repository = new SotRepository(getActivity().getApplication());
        // Same yyyyMMdd key that showAlertDialog stores in new rows, e.g. 20240215, so rows from
        // earlier days fail this check.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        // Rows survive only when a row for today exists and it belongs to the current PRAN;
        // otherwise every row is deleted, so each day and each PRAN starts with no tier status.
        if (repository.isTodayRecordExist(currentDateandTime)) {
            Log.e("DB", "Record Exist");
            if (repository.isTodayPranExist(ConstantsNew.PRAN)) {
                Log.e("DB", "PRAN Exist");
                // Set elsewhere; compared without regard to case, so "true" also matches.
                if (ConstantsNew.DOWNLOADFAIL.equalsIgnoreCase("True")) {
                    Log.e("DB", "Download for PRAN Failed");

                    SimpleDateFormat sdfDownloadDate = new SimpleDateFormat("yyyyMMdd");
                    String strDownloadDate = sdfDownloadDate.format(Calendar.getInstance().getTime());
                    if (ConstantsNew.DOWNLOADFAILTIER.equalsIgnoreCase("T1")) {
                        // Name is date + PRAN + YEAR_SOT + tier + "ALL", e.g. 20240215 followed by
                        // the PRAN, "2023-2024", "T1" and "ALL". The three branches build the same
                        // name, and a tier outside T1 to T3 leaves the rows untouched.
                        String fileName = currentDateandTime + ConstantsNew.PRAN + ConstantsNew.YEAR_SOT + ConstantsNew.DOWNLOADFAILTIER + "ALL";
                        failDownload("", ConstantsNew.DOWNLOADFAILTIER, fileName, strDownloadDate);
                    } else if (ConstantsNew.DOWNLOADFAILTIER.equalsIgnoreCase("T2")) {
                        String fileName = currentDateandTime + ConstantsNew.PRAN + ConstantsNew.YEAR_SOT + ConstantsNew.DOWNLOADFAILTIER + "ALL";
                        failDownload("", ConstantsNew.DOWNLOADFAILTIER, fileName, strDownloadDate);
                    } else if (ConstantsNew.DOWNLOADFAILTIER.equalsIgnoreCase("T3")) {
                        String fileName = currentDateandTime + ConstantsNew.PRAN + ConstantsNew.YEAR_SOT + ConstantsNew.DOWNLOADFAILTIER + "ALL";
                        failDownload("", ConstantsNew.DOWNLOADFAILTIER, fileName, strDownloadDate);
                    }
                }
            } else {
                repository.deleteAll();
                Log.e("DB", "PRAN does not Exist");
            }
        } else {
            repository.deleteAll();
            Log.e("DB", "Record does not Exist");
        }

        // Opens the download history screen in main_content and adds it to the back stack, so Back
        // returns here.
        _binding.btnDownloadHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadSotFragment downloastlandingFragment = new DownloadSotFragment();
                FragmentTransaction transaction = getParentFragmentManager()
                        .beginTransaction();
                // Replace whatever is in the fragment_container view with this
                // fragment, and add the transaction to the back stack if needed
                transaction.replace(R.id.main_content, downloastlandingFragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                // Commit the transaction
                transaction.commit();
            }
        });

        // Defaults mean the submit checks for empty text pass without the user opening either
        // dialog.
        _binding.btnFinancialYear.setText("" + finYear);
        _binding.btnTier.setText("T1");

        // The span covers only the phrase inside the note text, located by indexOf. Example: if
        // the phrase starts at index 10, its 27 characters give a span from 10 to 37.
        String note = getResources().getString(R.string.lbl_sot_note);
        String clickText = "Email Transaction Statement";
        int start = note.indexOf(clickText);
        int end = start + clickText.length();


        // Without LinkMovementMethod, taps on the ClickableSpan never reach its onClick.
        _binding.txtNote1.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE makes getText return a Spannable, which the cast below depends on.
        _binding.txtNote1.setText(note, TextView.BufferType.SPANNABLE);
        Spannable mySpannable = (Spannable) _binding.txtNote1.getText();
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {

                    // Reads the first account row and decrypts its email. Only an address
                    // containing "@" opens the transaction statement screen; otherwise the user is
                    // asked to update the email. An empty table does nothing, and any exception is
                    // printed and ignored.
                    cursor = dh.selectAll("accountdetailstier1");
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToFirst();

                        String decryptEmail = viewUtils.decrypt(cursor.getString(cursor
                                .getColumnIndex("emailId")));
                        if (decryptEmail.contains("@")) {


                            Statement_of_Transaction tab = new Statement_of_Transaction();
                            FragmentTransaction transaction = getParentFragmentManager()
                                    .beginTransaction();
                            // Replace whatever is in the fragment_container view with this
                            // fragment, and add the transaction to the back stack if needed
                            transaction.replace(R.id.main_content, tab);
                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            transaction.addToBackStack(null);
                            // Commit the transaction
                            transaction.commit();
                        } else {
                            viewUtils.showdialog("", R.string.lbl_soh_please_update_email);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text in blue after the default link styling.
                ds.setColor(Color.BLUE);
            }
        };
        mySpannable.setSpan(myClickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both lists must exist before the year or tier dialogs can be opened from the buttons
        // wired below.
        getTierList();
        getFinYearList();
        _binding.btnFinancialYear.setOnClickListener(this);
        _binding.btnSubmit.setOnClickListener(this);
        _binding.btnTier.setOnClickListener(this);
        _binding.btnBack.setOnClickListener(this);

        cameraFileActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                        }
                    }
                });

        return getBinding().getRoot();
    }


    ///financial year list
    @SuppressLint("ResourceType")
    public void getFinYearList() {
        // Puts a placeholder in slot 0, fills slots 1 to 9 with years counting down, then drops
        // the placeholder. In February 2024 the list runs "2023-2024", "2022-2023" and so on to
        // "2015-2016". In July 2024 it runs "2024-2025", "2023-2024" and so on to "2016-2017".
        // Both cases give nine entries.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        month = month + 1;
        years = new String[10];
        years[0] = getResources().getString(R.string.lbl_st_select_year);
        int k = 0;
        // k tracks the start year of the next older label; from April on, slot 2 sets it again to
        // year - 1, then each step lowers it by one.
        for (int i = 0; i < 9; i++) {
            if (i == 0) {
                if (month >= 4) {
                    years[i + 1] = year + "-" + (year + 1);
                    k = year - 1;
                } else {
                    years[i + 1] = (year - 1) + "-" + year;
                    k = year - 1;
                }
            } else if (month >= 4) {
                if (i == 1) {
                    years[i + 1] = (year - 1) + "-" + year;
                    k = year - 1;
                } else {
                    years[i + 1] = (k - 1) + "-" + k;
                    k = k - 1;
                }

            } else {
                if (i == 1) {
                    years[i + 1] = (k - 1) + "-" + k;
                    k = k - 1;
                } else {
                    years[i + 1] = (k - 1) + "-" + k;
                    k = k - 1;
                }
            }
        }
        // The result has nine entries, so the placeholder string is never offered in the dialog.
        years = Arrays.copyOfRange(years, 1, years.length);
    }

    /**
     * Five fixed options with "ALL" first; the array is read by QuarterDialog.
     */
    public void getQuarter() {
        quarterList = new String[5];
        quarterList[0] = "ALL";
        quarterList[1] = "Q1";
        quarterList[2] = "Q2";
        quarterList[3] = "Q3";
        quarterList[4] = "Q4";

    }

    /**
     * Offers "T2" only when NSDLApplication.tier_2_list is non-empty. "T3" is never offered here,
     * though showAlertDialog and downloadFile handle it.
     */
    public void getTierList() {


        if (NSDLApplication.tier_2_list.size() == 0) {
            tierList = new String[1];
            tierList[0] = "T1";
        } else {
            tierList = new String[2];
            tierList[0] = "T1";
            tierList[1] = "T2";
        }

    }

    /**
     * Hides submit for the rest of this view's life; no code in this class shows it again. Copies
     * the chosen tier and year into ConstantsNew, where onCreateView later reads YEAR_SOT to build
     * the failed-download file name.
     */
    private void downloadFile(String tier, String Date) {
        _binding.btnSubmit.setVisibility(View.GONE);
        ConstantsNew.TIER_SOT = _binding.btnTier.getText().toString();
        ConstantsNew.YEAR_SOT = _binding.btnFinancialYear.getText().toString();

        // TASK_ID mirrors the tier ("1" for T1 and so on), and DATE is the yyyyMMdd key stored in
        // the repository row. Callers pass only T1 to T3, so data is always set.
        Data data = null;
        if (tier.equalsIgnoreCase("T1")) {
            data = new Data.Builder()
                    .putString("TASK_ID", "1")
                    .putString("TIER", tier)
                    .putString("DATE", Date)
                    .build();
        } else if (tier.equalsIgnoreCase("T2")) {
            data = new Data.Builder()
                    .putString("TASK_ID", "2")
                    .putString("TIER", tier)
                    .putString("DATE", Date)
                    .build();
        } else if (tier.equalsIgnoreCase("T3")) {
            data = new Data.Builder()
                    .putString("TASK_ID", "3")
                    .putString("DATE", Date)
                    .putString("TIER", tier).build();
        }

        // The one-time request carries this input data to SotDownloadWoker.
        WorkManager instance = WorkManager.getInstance(getActivity());
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SotDownloadWoker.class).setInputData(data).build();
        instance.beginWith(workRequest).enqueue();
        instance.enqueue(workRequest);
    }

    /**
     * Shows an indeterminate dialog, then sets the Cambria asset font on its message view and on
     * its title view, which is found by the platform id "alertTitle".
     */
    public void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(getActivity(),
                getResources().getString(
                        R.string.lbl_loading),
                getResources().getString(
                        R.string.lbl_please_wait), true);


        TextView textView = (TextView) mProgressDialog
                .findViewById(android.R.id.message);
        textView.setTypeface(Typeface.createFromAsset((getContext().getAssets()), "Cambria.ttf"));
        TextView txtview = (TextView) mProgressDialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
        txtview.setTypeface(Typeface.createFromAsset((getContext().getAssets()), "Cambria.ttf"));
        mProgressDialog.show();
    }

    /**
     * Needs showProgressDialog to have run first, since mProgressDialog is only assigned there.
     */
    public void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {

            mProgressDialog.dismiss();
        }
    }

    private FragmentSOTBinding getBinding() {
        return _binding;
    }

    /**
     * Chooses the action by view id. Submit names the first empty field in a toast, checking year
     * before tier, and only then moves on to the permission step.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (getBinding().btnFinancialYear.getText().toString().equalsIgnoreCase("")) {
                    viewUtils.genericToast("Please select Financial year");
                } else if (getBinding().btnTier.getText().toString().equalsIgnoreCase("")) {
                    viewUtils.genericToast("Please select Tier Type");
                } else
                    getStoragePermissionToDownloadPDF();
                break;
            case R.id.btn_tier:
                tierDialog();
                break;

            case R.id.btn_financial_year:
                YearDialog();
                break;
            // Uses getFragmentManager, not getParentFragmentManager as the other transactions do,
            // to put SohFragment in main_content on the back stack.
            case R.id.btn_back: {
                SohFragment sotFragment = new SohFragment();
                FragmentTransaction transaction = getFragmentManager()
                        .beginTransaction();
                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack if needed
                transaction.replace(R.id.main_content, sotFragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                // Commit the transaction
                transaction.commit();
            }
            break;
        }
    }

    /**
     * Uses the same popup pattern as the year and tier dialogs: popup_list layout, pop_items rows,
     * and the regular font applied to each row's txtPopup. The tapped quarter is kept in a local
     * variable and the dialog closes.
     */
    private void QuarterDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list);
        ListView listView = (ListView) dialog.findViewById(R.id.ListPopup);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(),
                R.layout.pop_items, quarterList) {
            @Override
            public View getView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(tv);

                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                // ListView calls getView; getDropDownView matters only for spinner-style hosts and
                // returns the row's TextView.
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(tv);

                return tv;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String selected = quarterList[position];
                dialog.dismiss();

            }
        });
        dialog.show();

    }

    /**
     * The tapped label goes into the year button's text, which submit checks and downloadFile
     * copies into ConstantsNew.YEAR_SOT.
     */
    private void YearDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list);
        ListView listView = (ListView) dialog.findViewById(R.id.ListPopup);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(),
                R.layout.pop_items, years) {
            @Override
            public View getView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(tv);

                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(tv);

                return tv;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String selected = years[position];
                getBinding().btnFinancialYear.setText(selected);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * The tapped tier goes into the tier button's text, which decides which branch of
     * showAlertDialog runs.
     */
    private void tierDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list);
        ListView listView = (ListView) dialog.findViewById(R.id.ListPopup);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(),
                R.layout.pop_items, tierList) {
            @Override
            public View getView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(tv);

                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.txtPopup);
                viewUtils.setTypeFaceDroidSansRegular(tv);

                return tv;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String selected = tierList[position];
                getBinding().btnTier.setText(selected);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * From API 30 (Build.VERSION_CODES.R) no storage permission is checked and the request goes
     * ahead at once. Below that, if write access is missing, write and read are requested together
     * and the answer arrives in onRequestPermissionsResult.
     */
    public void getStoragePermissionToDownloadPDF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            submitSOT();

        } else {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);


            } else {
                submitSOT();
            }
        }
    }

    /**
     * Only the first result, the write permission, decides the outcome; granting it submits the
     * request right away.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Check if the only required permission has been granted
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                submitSOT();

            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // If the user can still be asked, only the write permission is requested again;
                // otherwise the denial message is shown and nothing is queued.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_STORAGE);
                } else {
                    // Without write access no row is stored and no download is queued.
                    viewUtils.showdialog("", getString(R.string.storage_deny));
                }
            } else {
                Toast.makeText(getActivity(), "Nothing", Toast.LENGTH_LONG).show();
            }
        }
    }

    /*
     *
     * Records the statement request for the selected tier and starts its download
     **/
    private void submitSOT() {
        // The work happens in showAlertDialog; msg is the confirmation shown only after a new
        // download has been queued.
        showAlertDialog(getString(R.string.lbl_sot_noti_msg));


    }

    /**
     * Tier ids 1, 2 and 3 map to T1, T2 and T3. Status "C" or "A" only shows a message. Any other
     * status, such as "F" from failDownload, replaces the row. No row inserts one directly. Each
     * new row has today's date, status "A" and an empty file name, and the download is queued
     * right after. Tier text outside T1 to T3 does nothing.
     */
    private void showAlertDialog(String msg) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        if (_binding.btnTier.getText().toString().equalsIgnoreCase("T1")) {
            if (repository.isExist(1)) {
                Log.e("DB", "T1 Entry Exist");
                Log.e("DB", repository.isDownloadStatus(1));
                if (repository.isDownloadStatus(1).toString().equalsIgnoreCase("C")) {
                    viewUtils.showdialog("", "Statement for T1 has been downloaded kindly check in downloads");
                } else if (repository.isDownloadStatus(1).toString().equalsIgnoreCase("A")) {
                    viewUtils.showdialog("", "Your Request for T1 statement download is in process");
                } else {
                    // Deletes the old row so that the new "A" row for id 1 replaces it.
                    repository.deleteById(1);
                    SotModel sotModel = new SotModel(1, ConstantsNew.PRAN, currentDateandTime, _binding.btnTier.getText().toString(), "A", "");
                    repository.insert(sotModel);
                    downloadFile(_binding.btnTier.getText().toString(), currentDateandTime);
                    viewUtils.showdialog("", msg);
                    Log.e("DB", "T1 Entry Saved");
                }
            } else {
                SotModel sotModel = new SotModel(1, ConstantsNew.PRAN, currentDateandTime, _binding.btnTier.getText().toString(), "A", "");
                repository.insert(sotModel);
                downloadFile(_binding.btnTier.getText().toString(), currentDateandTime);
                viewUtils.showdialog("", msg);
                Log.e("DB", "T1 Entry Saved");
            }
        } else if (_binding.btnTier.getText().toString().equalsIgnoreCase("T2")) {
            if (repository.isExist(2)) {
                Log.e("DB", "T2 Entry Exist");
                if (repository.isDownloadStatus(2).equalsIgnoreCase("C")) {
                    viewUtils.showdialog("", "Statement for T2 has been downloaded kindly check in downloads");
                } else if (repository.isDownloadStatus(2).equalsIgnoreCase("A")) {
                    viewUtils.showdialog("", "Your Request for T2 statement download is in process");
                } else {
                    // Same replacement as for T1, using id 2.
                    repository.deleteById(2);
                    SotModel sotModel = new SotModel(2, ConstantsNew.PRAN, currentDateandTime, _binding.btnTier.getText().toString(), "A", "");
                    repository.insert(sotModel);
                    downloadFile(_binding.btnTier.getText().toString(), currentDateandTime);
                    viewUtils.showdialog("", msg);
                    Log.e("DB", "T2 Entry Saved");
                }
            } else {
                SotModel sotModel = new SotModel(2, ConstantsNew.PRAN, currentDateandTime, _binding.btnTier.getText().toString(), "A", "");
                repository.insert(sotModel);
                downloadFile(_binding.btnTier.getText().toString(), currentDateandTime);
                viewUtils.showdialog("", msg);
                Log.e("DB", "T2 Entry Saved");
            }
        } else if (_binding.btnTier.getText().toString().equalsIgnoreCase("T3")) {
            if (repository.isExist(3)) {
                Log.e("DB", "T3 Entry Exist");
                if (repository.isDownloadStatus(3).equalsIgnoreCase("C")) {
                    viewUtils.showdialog("", "Statement for T3 has been downloaded kindly check in downloads");
                } else if (repository.isDownloadStatus(3).equalsIgnoreCase("A")) {
                    viewUtils.showdialog("", "Your Request for T3 statement download is in process");
                } else {

                    // Same replacement as for T1, using id 3.
                    repository.deleteById(3);
                    SotModel sotModel = new SotModel(3, ConstantsNew.PRAN, currentDateandTime, _binding.btnTier.getText().toString(), "A", "");
                    repository.insert(sotModel);
                    downloadFile(_binding.btnTier.getText().toString(), currentDateandTime);
                    viewUtils.showdialog("", msg);
                    Log.e("DB", "T3 Entry Saved");
                }
            } else {
                SotModel sotModel = new SotModel(3, ConstantsNew.PRAN, currentDateandTime, _binding.btnTier.getText().toString(), "A", "");
                repository.insert(sotModel);
                downloadFile(_binding.btnTier.getText().toString(), currentDateandTime);
                viewUtils.showdialog("", msg);
                Log.e("DB", "T3 Entry Saved");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the shared header on every resume, including a return from the back stack.
        MainActivity1.title_header_textview.setText("Financial SOT");
    }

    /**
     * Each tier id that has a row is checked, in order 1, 2, 3, and the row whose tier matches the
     * file name is updated. folioNumber is not read.
     */
    private void failDownload(String folioNumber, String tier, String Filename, String Date) {

        // Marks a row "F" and stores the file name; that status later lets showAlertDialog queue
        // the tier again. Example: tier "T2" with a name ending "T2ALL" updates row 2 if it
        // exists. A tier whose row is missing updates nothing.
        if (repository.isExist(1)) {
            if (Filename.contains("T1")) {
                SotModel sotModel = new SotModel(1, ConstantsNew.PRAN, Date, tier, "F", Filename);
                repository.update(sotModel);
                Log.e("DB", "T1 Entry Updated");
            }
        }
        if (repository.isExist(2)) {
            if (Filename.contains("T2")) {
                SotModel sotModel = new SotModel(2, ConstantsNew.PRAN, Date, tier, "F", Filename);
                repository.update(sotModel);
                Log.e("DB", "T2 Entry Updated");
            }
        }
        if (repository.isExist(3)) {
            if (Filename.contains("T3")) {
                SotModel sotModel = new SotModel(3, ConstantsNew.PRAN, Date, tier, "F", Filename);
                repository.update(sotModel);
                Log.e("DB", "T3 Entry Updated");
            }
        }
    }
}
