/*
 * Lists SotModel records with their date, tier and status, and lets the user open the file of a
 * completed record. Each bind formats the date, maps the status code to a label and a colour, and
 * for code "F" also deletes the record by id through SotRepository during that bind. The Open
 * button passes the record's file path and raw date to the AdapterInterface given to the
 * constructor.
 */
package nps.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nps.nps.R;
import nps.sotWorker.SotModel;
import nps.sotWorker.SotRepository;
import nps.utils.ViewUtils;

public class SotAdapter extends RecyclerView.Adapter<SotAdapter.DataObjectHolder> {
    private List<SotModel> sotList;
    LayoutInflater layoutInflater;
    private Activity mActivity;
    private ViewUtils viewUtils;
    private SotRepository repository;
    private Context context;
    /**
     * Receives every openFile call made by the rows' Open buttons.
     */
    AdapterInterface buttonListener;


    public SotAdapter(Activity mActivity, Context context, List<SotModel> sotList, AdapterInterface buttonListener, SotRepository repository) {
        this.sotList = sotList;
        viewUtils = new ViewUtils(context);
        this.context = context;
        this.buttonListener = buttonListener;
        this.repository = repository;
        // The inflater comes from the activity argument, while ViewUtils is built from the
        // separate context argument.
        layoutInflater = mActivity.getLayoutInflater();
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView txtDateValue, txtTierValue, txtStatusValue, txtDate, txtTier, txtStatus;
        Button btnOpen;

        public DataObjectHolder(View itemView) {
            super(itemView);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtTier = (TextView) itemView.findViewById(R.id.txtTier);
            txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            txtDateValue = (TextView) itemView.findViewById(R.id.txtDateValue);
            txtTierValue = (TextView) itemView.findViewById(R.id.txtTierValue);
            txtStatusValue = (TextView) itemView.findViewById(R.id.txtStatusValue);
            btnOpen = (Button) itemView.findViewById(R.id.btnOpen);

            viewUtils.setTypeFaceDroidSans(txtDateValue);
            viewUtils.setTypeFaceDroidSans(txtTierValue);
            viewUtils.setTypeFaceDroidSans(txtStatusValue);

            viewUtils.setTypeFaceDroidSansRegular(txtDate);
            viewUtils.setTypeFaceDroidSansRegular(txtTier);
            viewUtils.setTypeFaceDroidSansRegular(txtStatus);
            viewUtils.setTypeFaceDroidSansRegular(btnOpen);


        }
    }


    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_sot, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder viewHolder, int position) {
        // The stored date needs at least eight characters: the first four, the next two and the
        // next two are joined with hyphens, and a shorter value throws
        // StringIndexOutOfBoundsException.
        String date = sotList.get(position).getDate().substring(0, 4) + "-" + sotList.get(position).getDate().substring(4, 6) + "-" + sotList.get(position).getDate().substring(6, 8);
        viewHolder.txtDateValue.setText(date);
        Log.e("DB", sotList.get(position).getStatus());
        viewHolder.txtTierValue.setText(sotList.get(position).getTier());
        // Captured for the click listener below; each bind sets a new listener, so a click passes
        // the path and the unformatted date of the row last bound to this holder.
        final String fileName = sotList.get(position).getFilePath();
        final String getDate = sotList.get(position).getDate();
        // Only "C" makes the button visible; it is hidden first, so a recycled holder does not
        // keep a visible button on a row with another status.
        viewHolder.btnOpen.setVisibility(View.GONE);
        if (sotList.get(position).getStatus().equalsIgnoreCase("C")) {
            viewHolder.btnOpen.setVisibility(View.VISIBLE);
            viewHolder.txtStatusValue.setText("Completed");
            viewHolder.txtStatusValue.setTextColor(Color.parseColor("#4CAF50"));

        } else if (sotList.get(position).getStatus().equalsIgnoreCase("A")) {
            viewHolder.txtStatusValue.setText("Initiated");
            viewHolder.txtStatusValue.setTextColor(Color.parseColor("#F44336"));

        } else if (sotList.get(position).getStatus().equalsIgnoreCase("F")) {
            viewHolder.txtStatusValue.setText("Fail to download");
            // The delete runs on each bind of an "F" row and only in the repository; sotList still
            // holds the item, so the row stays until the list is replaced.
            repository.deleteById(sotList.get(position).getId());
            viewHolder.txtStatusValue.setTextColor(Color.parseColor("#F44336"));

        }

        viewHolder.btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonListener.openFile(fileName, getDate);
            }
        });


    }

    @Override
    public int getItemCount() {
        return sotList.size();
    }


    public interface AdapterInterface {
        /**
         * path and date are passed exactly as they are held in SotModel, with the date not
         * reformatted.
         */
        void openFile(String path, String date);
    }


}
