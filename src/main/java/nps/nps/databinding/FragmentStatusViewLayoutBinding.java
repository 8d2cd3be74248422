/*
 * Binds the views of the fragment_status_view_layout layout to typed fields, so callers reach
 * eight image buttons and eight labels without looking them up again. Both inflate methods inflate
 * the layout and pass its root to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Because the constructor is
 * private, bind is the only path to an instance, and each field of an instance holds a non-null
 * view.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class FragmentStatusViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind supplies it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnContribution;

  @NonNull
  public final ImageButton btnGrievance;

  @NonNull
  public final ImageButton btnRequestStatusView;

  @NonNull
  public final ImageButton btnRequestStatusViewAddressUpdate;

  @NonNull
  public final ImageButton btnRequestStatusViewNomineeUpdate;

  @NonNull
  public final ImageButton btnRequestStatusViewPanUpdate;

  @NonNull
  public final ImageButton btnRequestStatusViewVirtualId;

  @NonNull
  public final ImageButton btnWithdrawal;

  @NonNull
  public final TextView lblAddressUpdate;

  @NonNull
  public final TextView lblContri;

  @NonNull
  public final TextView lblGriev;

  @NonNull
  public final TextView lblNomineeUpdate;

  @NonNull
  public final TextView lblPanUpdate;

  @NonNull
  public final TextView lblScheme;

  @NonNull
  public final TextView lblVirtualId;

  @NonNull
  public final TextView lblWithdrawal;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private FragmentStatusViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnContribution, @NonNull ImageButton btnGrievance,
      @NonNull ImageButton btnRequestStatusView,
      @NonNull ImageButton btnRequestStatusViewAddressUpdate,
      @NonNull ImageButton btnRequestStatusViewNomineeUpdate,
      @NonNull ImageButton btnRequestStatusViewPanUpdate,
      @NonNull ImageButton btnRequestStatusViewVirtualId, @NonNull ImageButton btnWithdrawal,
      @NonNull TextView lblAddressUpdate, @NonNull TextView lblContri, @NonNull TextView lblGriev,
      @NonNull TextView lblNomineeUpdate, @NonNull TextView lblPanUpdate,
      @NonNull TextView lblScheme, @NonNull TextView lblVirtualId, @NonNull TextView lblWithdrawal) {
    this.rootView = rootView;
    this.btnContribution = btnContribution;
    this.btnGrievance = btnGrievance;
    this.btnRequestStatusView = btnRequestStatusView;
    this.btnRequestStatusViewAddressUpdate = btnRequestStatusViewAddressUpdate;
    this.btnRequestStatusViewNomineeUpdate = btnRequestStatusViewNomineeUpdate;
    this.btnRequestStatusViewPanUpdate = btnRequestStatusViewPanUpdate;
    this.btnRequestStatusViewVirtualId = btnRequestStatusViewVirtualId;
    this.btnWithdrawal = btnWithdrawal;
    this.lblAddressUpdate = lblAddressUpdate;
    this.lblContri = lblContri;
    this.lblGriev = lblGriev;
    this.lblNomineeUpdate = lblNomineeUpdate;
    this.lblPanUpdate = lblPanUpdate;
    this.lblScheme = lblScheme;
    this.lblVirtualId = lblVirtualId;
    this.lblWithdrawal = lblWithdrawal;
  }

  /**
   * Returns the same view that bind received, which is the root a fragment would return as its
   * content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, because LayoutInflater returns the parent
    // instead of the layout root when it attaches. Adding the view by hand afterwards keeps the
    // real root for bind. The parent is still passed so that it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_status_view_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched for under rootView with ViewBindings.findChildViewById, and every one of
   * the sixteen views is required; none of them is optional.
   */
  @NonNull
  public static FragmentStatusViewLayoutBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, if lblGriev is absent, the first ten lookups succeed, the eleventh breaks out
    // with id equal to R.id.lblGriev, and the message names that resource.
    missingId: {
      id = R.id.btnContribution;
      ImageButton btnContribution = ViewBindings.findChildViewById(rootView, id);
      if (btnContribution == null) {
        break missingId;
      }

      id = R.id.btnGrievance;
      ImageButton btnGrievance = ViewBindings.findChildViewById(rootView, id);
      if (btnGrievance == null) {
        break missingId;
      }

      id = R.id.btnRequestStatusView;
      ImageButton btnRequestStatusView = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestStatusView == null) {
        break missingId;
      }

      id = R.id.btnRequestStatusViewAddressUpdate;
      ImageButton btnRequestStatusViewAddressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestStatusViewAddressUpdate == null) {
        break missingId;
      }

      id = R.id.btnRequestStatusViewNomineeUpdate;
      ImageButton btnRequestStatusViewNomineeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestStatusViewNomineeUpdate == null) {
        break missingId;
      }

      id = R.id.btnRequestStatusViewPanUpdate;
      ImageButton btnRequestStatusViewPanUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestStatusViewPanUpdate == null) {
        break missingId;
      }

      id = R.id.btnRequestStatusViewVirtualId;
      ImageButton btnRequestStatusViewVirtualId = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestStatusViewVirtualId == null) {
        break missingId;
      }

      id = R.id.btnWithdrawal;
      ImageButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.lblAddressUpdate;
      TextView lblAddressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressUpdate == null) {
        break missingId;
      }

      id = R.id.lblContri;
      TextView lblContri = ViewBindings.findChildViewById(rootView, id);
      if (lblContri == null) {
        break missingId;
      }

      id = R.id.lblGriev;
      TextView lblGriev = ViewBindings.findChildViewById(rootView, id);
      if (lblGriev == null) {
        break missingId;
      }

      id = R.id.lblNomineeUpdate;
      TextView lblNomineeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lblNomineeUpdate == null) {
        break missingId;
      }

      id = R.id.lblPanUpdate;
      TextView lblPanUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lblPanUpdate == null) {
        break missingId;
      }

      id = R.id.lblScheme;
      TextView lblScheme = ViewBindings.findChildViewById(rootView, id);
      if (lblScheme == null) {
        break missingId;
      }

      id = R.id.lblVirtualId;
      TextView lblVirtualId = ViewBindings.findChildViewById(rootView, id);
      if (lblVirtualId == null) {
        break missingId;
      }

      id = R.id.lblWithdrawal;
      TextView lblWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (lblWithdrawal == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned a view. The cast requires the root
      // to be a LinearLayout; any other root type throws ClassCastException here, after the
      // lookups.
      return new FragmentStatusViewLayoutBinding((LinearLayout) rootView, btnContribution,
          btnGrievance, btnRequestStatusView, btnRequestStatusViewAddressUpdate,
          btnRequestStatusViewNomineeUpdate, btnRequestStatusViewPanUpdate,
          btnRequestStatusViewVirtualId, btnWithdrawal, lblAddressUpdate, lblContri, lblGriev,
          lblNomineeUpdate, lblPanUpdate, lblScheme, lblVirtualId, lblWithdrawal);
    }
    // Converts the numeric id into its package:type/entry resource name, so the error message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
