/*
 * Binds a list of T1AutoScheme entries to row_selector rows in a RecyclerView. The constructor
 * keeps the caller's list and listener, and takes its inflater and ViewUtils from the activity.
 * Each holder sets its header font once, when it is created. Each bind then sets the scheme name
 * and routes clicks back through MyClickListener with the holder's current position.
 */
package nps.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nps.model.T1AutoScheme;
import nps.nps.R;
import nps.utils.ViewUtils;

/**
 * Lists the auto-choice sub-preferences (aggressive, moderate, conservative) by name; a tap on a
 * row or its text reports the row to the listener.
 */
public class AutoSchemeAdapter extends RecyclerView.Adapter<AutoSchemeAdapter.DataObjectHolder> {
    private MyClickListener listener;
    private ViewUtils viewUtils;
    private List<T1AutoScheme> schemeLists;
    LayoutInflater layoutInflater;

    /**
     * Called on a tap. position is the row's adapter position at tap time, and v is the view that
     * took the tap, either the header text or the whole row.
     */
    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

    public AutoSchemeAdapter(Activity mActivity, List<T1AutoScheme> schemeLists, MyClickListener listener) {
        this.schemeLists = schemeLists;
        this.listener = listener;
        viewUtils = new ViewUtils(mActivity);
        this.layoutInflater = mActivity.getLayoutInflater();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView txtHeader;

        public DataObjectHolder(View rooView) {
            super(rooView);
            txtHeader = (TextView) rooView.findViewById(R.id.txtHeader);
            viewUtils.setTypeFaceDroidSansRegular(txtHeader);
        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataObjectHolder(layoutInflater.inflate(R.layout.row_selector, parent, false));
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, int i) {
        holder.txtHeader.setText(schemeLists.get(i).getAutoSchName());
        View.OnClickListener report = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read when the click happens rather than taken from i at
                // bind time, so the index follows later moves. It can be RecyclerView.NO_POSITION
                // (-1) while the row is being removed.
                listener.onItemClick(holder.getAdapterPosition(), view);
            }
        };
        holder.txtHeader.setOnClickListener(report);
        // The same listener goes on the text and on the row, so a tap on either area reports the
        // same position.
        holder.itemView.setOnClickListener(report);
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so changes to that list show only after the caller
        // notifies the adapter.
        return schemeLists.size();
    }
}
