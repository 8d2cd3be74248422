/*
 * Binds the profile_setting layout, a LinearLayout root, to final public fields: seven
 * RelativeLayouts, seven ImageViews, seven TextViews and one LinearLayout. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind may also be given a view inflated
 * elsewhere. bind looks up twenty-one children one after another and builds the binding only when
 * every one is found, so callers can use any field without null checks. loginLinearLayout is not a
 * looked-up child but the root itself, so it and getRoot refer to the same object.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * Holds one set of views from a single inflated tree; nothing is looked up again after
 * construction.
 */
public final class ProfileSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final ImageView imgAadhaarSeeding;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgNominee;

  @NonNull
  public final ImageView imgPan;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imgSecurity;

  @NonNull
  public final ImageView imgUpdateAddress;

  @NonNull
  public final RelativeLayout llAdd;

  @NonNull
  public final RelativeLayout llNominee;

  @NonNull
  public final RelativeLayout llPan;

  @NonNull
  public final RelativeLayout llUpdateAddress;

  /**
   * Holds the root view itself, so it is the same instance as rootView; bind does no lookup for
   * it.
   */
  @NonNull
  public final LinearLayout loginLinearLayout;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout securityLayout;

  @NonNull
  public final TextView txUpdateAddress;

  @NonNull
  public final TextView txtAadhaarSeeding;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtNominee;

  @NonNull
  public final TextView txtPan;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtSecurity;

  /**
   * Only bind calls this, after every argument has been found, so each field is non-null as its
   * annotation states.
   */
  private ProfileSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contactLayout, @NonNull ImageView imgAadhaarSeeding,
      @NonNull ImageView imgContact, @NonNull ImageView imgNominee, @NonNull ImageView imgPan,
      @NonNull ImageView imgPassword, @NonNull ImageView imgSecurity,
      @NonNull ImageView imgUpdateAddress, @NonNull RelativeLayout llAdd,
      @NonNull RelativeLayout llNominee, @NonNull RelativeLayout llPan,
      @NonNull RelativeLayout llUpdateAddress, @NonNull LinearLayout loginLinearLayout,
      @NonNull RelativeLayout passwordLayout, @NonNull RelativeLayout securityLayout,
      @NonNull TextView txUpdateAddress, @NonNull TextView txtAadhaarSeeding,
      @NonNull TextView txtContact, @NonNull TextView txtNominee, @NonNull TextView txtPan,
      @NonNull TextView txtPassword, @NonNull TextView txtSecurity) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.imgAadhaarSeeding = imgAadhaarSeeding;
    this.imgContact = imgContact;
    this.imgNominee = imgNominee;
    this.imgPan = imgPan;
    this.imgPassword = imgPassword;
    this.imgSecurity = imgSecurity;
    this.imgUpdateAddress = imgUpdateAddress;
    this.llAdd = llAdd;
    this.llNominee = llNominee;
    this.llPan = llPan;
    this.llUpdateAddress = llUpdateAddress;
    this.loginLinearLayout = loginLinearLayout;
    this.passwordLayout = passwordLayout;
    this.securityLayout = securityLayout;
    this.txUpdateAddress = txUpdateAddress;
    this.txtAadhaarSeeding = txtAadhaarSeeding;
    this.txtContact = txtContact;
    this.txtNominee = txtNominee;
    this.txtPan = txtPan;
    this.txtPassword = txtPassword;
    this.txtSecurity = txtSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root is returned and bound rather than
    // the parent. attachToParent true then adds the root here and needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order of lookups only decides which id is reported when more than one is missing; the
      // first one not found ends the search.
      id = R.id.contact_layout;
      RelativeLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.imgAadhaarSeeding;
      ImageView imgAadhaarSeeding = ViewBindings.findChildViewById(rootView, id);
      if (imgAadhaarSeeding == null) {
        break missingId;
      }

      id = R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.imgNominee;
      ImageView imgNominee = ViewBindings.findChildViewById(rootView, id);
      if (imgNominee == null) {
        break missingId;
      }

      id = R.id.imgPan;
      ImageView imgPan = ViewBindings.findChildViewById(rootView, id);
      if (imgPan == null) {
        break missingId;
      }

      id = R.id.imgPassword;
      ImageView imgPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.imgSecurity;
      ImageView imgSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imgSecurity == null) {
        break missingId;
      }

      id = R.id.imgUpdateAddress;
      ImageView imgUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdateAddress == null) {
        break missingId;
      }

      // Ids are spelled as in the layout, mixed case included (ll_add, ll_Nominee,
      // ll_UpdateAddress), so renaming one there means changing the constant here.
      id = R.id.ll_add;
      RelativeLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_Nominee;
      RelativeLayout llNominee = ViewBindings.findChildViewById(rootView, id);
      if (llNominee == null) {
        break missingId;
      }

      id = R.id.ll_pan;
      RelativeLayout llPan = ViewBindings.findChildViewById(rootView, id);
      if (llPan == null) {
        break missingId;
      }

      id = R.id.ll_UpdateAddress;
      RelativeLayout llUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateAddress == null) {
        break missingId;
      }

      // The root itself is used here with no lookup. This cast throws ClassCastException for a
      // root that is not a LinearLayout, but only after the twelve earlier lookups succeeded.
      LinearLayout loginLinearLayout = (LinearLayout) rootView;

      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.security_layout;
      RelativeLayout securityLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityLayout == null) {
        break missingId;
      }

      id = R.id.txUpdateAddress;
      TextView txUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (txUpdateAddress == null) {
        break missingId;
      }

      id = R.id.txtAadhaarSeeding;
      TextView txtAadhaarSeeding = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarSeeding == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtNominee;
      TextView txtNominee = ViewBindings.findChildViewById(rootView, id);
      if (txtNominee == null) {
        break missingId;
      }

      id = R.id.txtPan;
      TextView txtPan = ViewBindings.findChildViewById(rootView, id);
      if (txtPan == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtSecurity;
      TextView txtSecurity = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurity == null) {
        break missingId;
      }

      // The first argument and loginLinearLayout are the same root view, cast again to
      // LinearLayout.
      return new ProfileSettingBinding((LinearLayout) rootView, contactLayout, imgAadhaarSeeding,
          imgContact, imgNominee, imgPan, imgPassword, imgSecurity, imgUpdateAddress, llAdd,
          llNominee, llPan, llUpdateAddress, loginLinearLayout, passwordLayout, securityLayout,
          txUpdateAddress, txtAadhaarSeeding, txtContact, txtNominee, txtPan, txtPassword,
          txtSecurity);
    }
    // Reached only via break. getResourceName turns the failing id into its package:type/name form
    // for the message, and a NullPointerException is thrown instead of returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
