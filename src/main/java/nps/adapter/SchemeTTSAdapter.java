/*
 * Lists the getSchName value of each TTS_SELECTED_PFM item as one text row, in list order; each
 * holder styles its text once when it is created, and each bind only sets the name.
 */
package nps.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nps.model.TTS_SELECTED_PFM;
import nps.nps.R;
import nps.utils.ViewUtils;

public class SchemeTTSAdapter extends
        RecyclerView.Adapter<SchemeTTSAdapter.DataObjectHolder> {

    /**
     * Held as given; getItemCount and binding read it directly, so changes to it show only after
     * the adapter is notified.
     */
    private List<TTS_SELECTED_PFM> pfmViewList;
    private Activity mActivity;
    private ViewUtils viewUtils;

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        private TextView txtPFMName;

        public DataObjectHolder(View itemView) {
            super(itemView);
            txtPFMName = (TextView) itemView.findViewById(R.id.txtPFMName);
            // viewUtils is the adapter's field, set in the constructor before any holder exists.
            viewUtils.setTypeFaceDroidSansRegular(txtPFMName);

        }
    }

    public SchemeTTSAdapter(Activity mActivity, List<TTS_SELECTED_PFM> pfmViewList) {
        this.mActivity = mActivity;
        this.pfmViewList = pfmViewList;
        viewUtils = new ViewUtils(mActivity);

    }

    @Override
    public SchemeTTSAdapter.DataObjectHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_scheme_tts, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder viewHolder, final int position) {

        viewHolder.txtPFMName.setText(pfmViewList.get(position).getSchName());
    }

    @Override
    public int getItemCount() {
        return pfmViewList.size();
    }

}
