/*
 * Shows the schemeName of each ResponseMultiScheme.SchemeList as a tappable row and reports taps
 * to a MyClickListener. The header text and the whole row both report a click with the position
 * read at click time from getAdapterPosition, so the position follows items that have moved; while
 * a layout change is pending it can be RecyclerView.NO_POSITION.
 */
package nps.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nps.model.ResponseMultiScheme;
import nps.nps.R;
import nps.utils.ViewUtils;

public class SubSchemeAdapter extends
        RecyclerView.Adapter<SubSchemeAdapter.DataObjectHolder> {

    /**
     * Held as given; each bind reads schemeName from it by position.
     */
    private List<ResponseMultiScheme.SchemeList> schemeLists;
    private Activity mActivity;
    LayoutInflater layoutInflater;
    private ViewUtils viewUtils;
    private MyClickListener listener;

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView txtHeader;

        public DataObjectHolder(View itemView) {
            super(itemView);
            txtHeader = (TextView) itemView.findViewById(R.id.txtHeader);
            // viewUtils is the adapter's field, set in the constructor before any holder can be
            // created.
            viewUtils.setTypeFaceDroidSansRegular(txtHeader);

        }

    }

    public SubSchemeAdapter(Activity mActivity,
                            List<ResponseMultiScheme.SchemeList> schemeLists,
                            MyClickListener listener) {
        this.mActivity = mActivity;
        this.schemeLists = schemeLists;
        this.listener = listener;
        viewUtils = new ViewUtils(mActivity);
        layoutInflater = mActivity.getLayoutInflater();
    }

    @Override
    public DataObjectHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_selector, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder viewHolder, int position) {

        viewHolder.txtHeader.setText(schemeLists.get(position).schemeName);
        viewHolder.txtHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(viewHolder.getAdapterPosition(), view);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(viewHolder.getAdapterPosition(), view);
            }
        });

    }

    @Override
    public int getItemCount() {
        return schemeLists.size();
    }

    public void updateList(List<ResponseMultiScheme.SchemeList> schemeList) {

        // Asks the RecyclerView to rebind every row from schemeLists.
        notifyDataSetChanged();
    }

    public interface MyClickListener {
        /**
         * adapterPosition indexes schemeLists; v is the tapped view, either the header text or the
         * row itself.
         */
        void onItemClick(int adapterPosition, View v);
    }

}
