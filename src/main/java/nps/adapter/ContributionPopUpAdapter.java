/*
 * Feeds a list of message strings to a BaseAdapter, giving one inflate_contribution_popup_layout
 * row per message. A recycled convertView is rebound rather than inflated again, and each call
 * sets both the text and its font.
 */
package nps.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import nps.nps.databinding.InflateContributionPopupLayoutBinding;
import nps.utils.ViewUtils;

/**
 * The lines of the confirm-mobile popup (popup_list_contripop_up): the messages that verifyMob
 * returns, one row each.
 */
public class ContributionPopUpAdapter extends BaseAdapter {

    private final ArrayList<String> messages;
    private final Activity mActivity;
    private final ViewUtils viewUtils;

    public ContributionPopUpAdapter(ArrayList<String> messages, Activity mActivity) {
        this.messages = messages;
        this.mActivity = mActivity;
        viewUtils = new ViewUtils(mActivity);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The index serves as the id, so an id matches the same message only while the list keeps
        // its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // bind looks up txtContriStr in the recycled view, so convertView must come from this
        // adapter's own row layout.
        InflateContributionPopupLayoutBinding row = convertView == null
                ? InflateContributionPopupLayoutBinding.inflate(mActivity.getLayoutInflater(), parent, false)
                : InflateContributionPopupLayoutBinding.bind(convertView);
        row.txtContriStr.setText(messages.get(position));
        viewUtils.setTypeFaceDroidSans(row.txtContriStr);
        return row.getRoot();
    }
}
