/*
 * Turns the soh layout into one object that holds its LinearLayout root and 24 public view
 * references, one of which is that same root. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by ID in a fixed order and creates the object only when
 * every child is found; otherwise it throws and names the first ID that is missing. The instance
 * holds nothing but these final references, and the private constructor sets each of them once.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import nps.nps.R;

public final class SohBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final LinearLayout chartis;

  @NonNull
  public final TableLayout childLayout;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final TextView holdingValue;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView labelHolding;

  @NonNull
  public final TextView labelTransit;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llXIRR;

  @NonNull
  public final TextView pran;

  @NonNull
  public final RelativeLayout rlChatbot;

  @NonNull
  public final LinearLayout sohRooLinearSwipeLayout;

  @NonNull
  public final TextView textViewAssetLabel;

  @NonNull
  public final TextView totalHoldingDate;

  @NonNull
  public final TextView totalHoldingsMain;

  @NonNull
  public final TextView transitValue;

  @NonNull
  public final Button txtFyXIRRT1;

  @NonNull
  public final Button txtFyXIRRT2;

  @NonNull
  public final TextView userName;

  private SohBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull Button button3, @NonNull PieChart chart,
      @NonNull LinearLayout chartis, @NonNull TableLayout childLayout,
      @NonNull LinearLayout hideLayout, @NonNull TextView holdingValue, @NonNull TextView label,
      @NonNull TextView label1, @NonNull TextView labelHolding, @NonNull TextView labelTransit,
      @NonNull ListView listView, @NonNull LinearLayout llXIRR, @NonNull TextView pran,
      @NonNull RelativeLayout rlChatbot, @NonNull LinearLayout sohRooLinearSwipeLayout,
      @NonNull TextView textViewAssetLabel, @NonNull TextView totalHoldingDate,
      @NonNull TextView totalHoldingsMain, @NonNull TextView transitValue,
      @NonNull Button txtFyXIRRT1, @NonNull Button txtFyXIRRT2, @NonNull TextView userName) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.chart = chart;
    this.chartis = chartis;
    this.childLayout = childLayout;
    this.hideLayout = hideLayout;
    this.holdingValue = holdingValue;
    this.label = label;
    this.label1 = label1;
    this.labelHolding = labelHolding;
    this.labelTransit = labelTransit;
    this.listView = listView;
    this.llXIRR = llXIRR;
    this.pran = pran;
    this.rlChatbot = rlChatbot;
    this.sohRooLinearSwipeLayout = sohRooLinearSwipeLayout;
    this.textViewAssetLabel = textViewAssetLabel;
    this.totalHoldingDate = totalHoldingDate;
    this.totalHoldingsMain = totalHoldingsMain;
    this.transitValue = transitValue;
    this.txtFyXIRRT1 = txtFyXIRRT1;
    this.txtFyXIRRT2 = txtFyXIRRT2;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SohBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SohBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params.
    // Attaching happens separately below, so the method still binds the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.soh, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the parent is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SohBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID of the
    // first view not found. For example, if button and button2 are found but button3 is not, the
    // message names button3 and the later views are never searched.
    missingId: {
      id = R.id.button;
      // findChildViewById searches only below the root's children, so it never matches rootView
      // itself. If rootView is not a ViewGroup it returns null, and that failure is reported here
      // as button.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartis;
      LinearLayout chartis = ViewBindings.findChildViewById(rootView, id);
      if (chartis == null) {
        break missingId;
      }

      id = R.id.child_layout;
      TableLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.holding_value;
      TextView holdingValue = ViewBindings.findChildViewById(rootView, id);
      if (holdingValue == null) {
        break missingId;
      }

      // The field label is bound to R.id.label_, and label1 is bound to R.id.label just below, so
      // the field names do not line up one to one with the IDs.
      id = R.id.label_;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_holding;
      TextView labelHolding = ViewBindings.findChildViewById(rootView, id);
      if (labelHolding == null) {
        break missingId;
      }

      id = R.id.label_transit;
      TextView labelTransit = ViewBindings.findChildViewById(rootView, id);
      if (labelTransit == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llXIRR;
      LinearLayout llXIRR = ViewBindings.findChildViewById(rootView, id);
      if (llXIRR == null) {
        break missingId;
      }

      id = R.id.pran;
      TextView pran = ViewBindings.findChildViewById(rootView, id);
      if (pran == null) {
        break missingId;
      }

      id = R.id.rlChatbot;
      RelativeLayout rlChatbot = ViewBindings.findChildViewById(rootView, id);
      if (rlChatbot == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, because the child search cannot return the
      // root. If the root is not a LinearLayout, this throws ClassCastException before the
      // remaining lookups run.
      LinearLayout sohRooLinearSwipeLayout = (LinearLayout) rootView;

      id = R.id.textViewAssetLabel;
      TextView textViewAssetLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetLabel == null) {
        break missingId;
      }

      id = R.id.total_holding_date;
      TextView totalHoldingDate = ViewBindings.findChildViewById(rootView, id);
      if (totalHoldingDate == null) {
        break missingId;
      }

      id = R.id.total_holdings_main;
      TextView totalHoldingsMain = ViewBindings.findChildViewById(rootView, id);
      if (totalHoldingsMain == null) {
        break missingId;
      }

      id = R.id.transit_value;
      TextView transitValue = ViewBindings.findChildViewById(rootView, id);
      if (transitValue == null) {
        break missingId;
      }

      id = R.id.txtFyXIRRT1;
      Button txtFyXIRRT1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFyXIRRT1 == null) {
        break missingId;
      }

      id = R.id.txtFyXIRRT2;
      Button txtFyXIRRT2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFyXIRRT2 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. The root is cast again so it can
      // fill the private rootView field.
      return new SohBinding((LinearLayout) rootView, button, button2, button3, chart, chartis,
          childLayout, hideLayout, holdingValue, label, label1, labelHolding, labelTransit, listView,
          llXIRR, pran, rlChatbot, sohRooLinearSwipeLayout, textViewAssetLabel, totalHoldingDate,
          totalHoldingsMain, transitValue, txtFyXIRRT1, txtFyXIRRT2, userName);
    }
    // Reached only through a break. getResourceName turns the saved ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
