/*
 * Shows each scheme allocation as a row with its fund manager name, its scheme name and its
 * percentage. The adapter reads a list of SchemeDetails and inflates rows with the activity's
 * layout inflater. Each holder sets the Droid Sans font on its three text views once, when it is
 * created.
 */
package nps.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nps.model.SchemeDetails;
import nps.nps.R;
import nps.utils.ViewUtils;

public class SchDetailsAdapter extends RecyclerView.Adapter<SchDetailsAdapter.DataObjectHolder> {

    private Activity mActivity;
    private List<SchemeDetails> schemeDetailsList;
    private ViewUtils viewUtils;
    LayoutInflater layoutInflater;

    public SchDetailsAdapter(Activity mActivity, List<SchemeDetails> schemeDetailsList) {
        this.mActivity = mActivity;
        this.schemeDetailsList = schemeDetailsList;
        viewUtils = new ViewUtils(mActivity);
        // The inflater is taken once from the activity and reused by onCreateViewHolder for every
        // row.
        layoutInflater = mActivity.getLayoutInflater();
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.inflate_sch_details_layout, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        holder.txtPfm.setText(schemeDetailsList.get(position).getPfmName());
        holder.txtScheme.setText(schemeDetailsList.get(position).getSchemeName());
        // A percent sign is appended to the raw value, so a value of 25 shows as "25%".
        holder.txtPercentage.setText(schemeDetailsList.get(position).getSchPercentage() + "%");
    }

    @Override
    public int getItemCount() {
        return schemeDetailsList.size();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {

        TextView txtPfm, txtScheme, txtPercentage;

        /**
         * Views and fonts are set here once per inflated row, so onBindViewHolder only has to
         * change the text.
         */
        public DataObjectHolder(View itemView) {
            super(itemView);
            txtPfm = (TextView) itemView.findViewById(R.id.txtPfm);
            txtScheme = (TextView) itemView.findViewById(R.id.txtScheme);
            txtPercentage = (TextView) itemView.findViewById(R.id.txtPercentage);
            viewUtils.setTypeFaceDroidSans(txtPfm);
            viewUtils.setTypeFaceDroidSans(txtScheme);
            viewUtils.setTypeFaceDroidSans(txtPercentage);
        }



    }

}
