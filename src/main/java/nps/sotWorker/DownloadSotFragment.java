/*
 * Lists every row of sot_table through SotAdapter. The rows are read synchronously from
 * SotRepository when the view is created, and an empty message appears when there are none. The
 * adapter calls back into openFile with a row's saved name. openFile builds the path in the
 * app-specific Downloads/NPS directory and hands a FileProvider content Uri to a PDF viewer.
 */
package nps.sotWorker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.List;

import nps.adapter.SotAdapter;
import nps.nps.MainActivity1;
import nps.nps.R;
import nps.nps.databinding.FragmentDownloadSotBinding;
import nps.utils.ViewUtils;

/**
 * The statement download history that SOTFragment's history button opens: the rows of sot_table,
 * each completed one opening its saved PDF.
 */
public class DownloadSotFragment extends Fragment implements SotAdapter.AdapterInterface {

    private FragmentDownloadSotBinding _binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentDownloadSotBinding.inflate(inflater, container, false);
        MainActivity1.backEnabeld = "yes";
        ViewUtils viewUtils = new ViewUtils(getActivity());
        viewUtils.setTypeFaceDroidSans(_binding.txtHeader);
        viewUtils.setTypeFaceDroidSans(_binding.txtError);

        // This read runs on the main thread, which SotDatabase allows. The list is read once, so
        // later changes show only when the view is created again.
        SotRepository repository = new SotRepository(getActivity().getApplication());
        List<SotModel> downloads = repository.getAllCourses();
        _binding.recyclerSotRequest.setLayoutManager(new LinearLayoutManager(getActivity()));
        _binding.recyclerSotRequest.setAdapter(new SotAdapter(getActivity(), getActivity(), downloads, this, repository));
        // The empty message shows exactly when there are no rows to list.
        _binding.txtError.setVisibility(downloads.isEmpty() ? View.VISIBLE : View.GONE);
        return _binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set in onResume, so it is restored whenever this fragment comes back into
        // view.
        MainActivity1.title_header_textview.setText(R.string.lbl_sot_download_history);
    }

    /** Opens the statement that SotDownloadWoker saved under this name in Downloads/NPS. */
    @Override
    public void openFile(String path, String date) {
        // A name of "abc" opens NPS/abc.pdf inside the app's external Downloads directory. The
        // authority packageName plus ".provider" has to match the FileProvider the app declares.
        File file = new File(new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS"), path + ".pdf");
        Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // The read grant lets the viewing app open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            new ViewUtils(getActivity()).showdialog("", R.string.lbl_no_pdf_viewer);
        }
    }
}
