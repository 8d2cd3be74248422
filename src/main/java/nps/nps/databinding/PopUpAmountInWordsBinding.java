/*
 * Gives typed access to the views of the pop_up_amount_in_words layout, so callers need no lookups
 * of their own. Either inflate overload turns the layout into a view tree without letting the
 * inflater attach it, optionally adds it to a parent, and passes the tree to bind. bind can also
 * be called on a tree inflated elsewhere. It looks up fourteen required children by ID in a fixed
 * order, stops at the first one missing and throws with that view's resource name. Only when every
 * child is found does it build an instance around the root, which it casts to RelativeLayout.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * One instance wraps one inflated copy of the layout. The public fields are final, so they keep
 * pointing at the views found when bind ran, even if the tree is changed later.
 */
public final class PopUpAmountInWordsBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout so that getRoot can return the concrete type; bind
   * supplies it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtConfirmPaymentDetails;

  @NonNull
  public final TextView txtNotePaymentDetails;

  @NonNull
  public final TextView txtSubName;

  @NonNull
  public final TextView txtSubNameValue;

  @NonNull
  public final TextView txtSubPran;

  @NonNull
  public final TextView txtSubPranValue;

  @NonNull
  public final TextView txtTierType;

  @NonNull
  public final TextView txtTierTypeValue;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalAmountValue;

  @NonNull
  public final TextView txtVoluntaryAmount;

  @NonNull
  public final TextView txtVoluntaryAmountValue;

  private PopUpAmountInWordsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOkay,
      @NonNull CardView cardView, @NonNull TextView txtConfirmPaymentDetails,
      @NonNull TextView txtNotePaymentDetails, @NonNull TextView txtSubName,
      @NonNull TextView txtSubNameValue, @NonNull TextView txtSubPran,
      @NonNull TextView txtSubPranValue, @NonNull TextView txtTierType,
      @NonNull TextView txtTierTypeValue, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalAmountValue, @NonNull TextView txtVoluntaryAmount,
      @NonNull TextView txtVoluntaryAmountValue) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.cardView = cardView;
    this.txtConfirmPaymentDetails = txtConfirmPaymentDetails;
    this.txtNotePaymentDetails = txtNotePaymentDetails;
    this.txtSubName = txtSubName;
    this.txtSubNameValue = txtSubNameValue;
    this.txtSubPran = txtSubPran;
    this.txtSubPranValue = txtSubPranValue;
    this.txtTierType = txtTierType;
    this.txtTierTypeValue = txtTierTypeValue;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmountValue = txtTotalAmountValue;
    this.txtVoluntaryAmount = txtVoluntaryAmount;
    this.txtVoluntaryAmountValue = txtVoluntaryAmountValue;
  }

  /**
   * Returns the narrower RelativeLayout type, which Java allows when overriding ViewBinding's
   * getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. With a null parent the inflater has no parent to build
   * layout parameters from, so the root's layout_ attributes are not applied until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static PopUpAmountInWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpAmountInWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. The parent, when given, still supplies the root's layout parameters, and
    // the next lines add the root by hand.
    View root = inflater.inflate(R.layout.pop_up_amount_in_words, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree already holds this layout, such as one a caller inflated, and
   * inflates nothing itself.
   */
  @NonNull
  public static PopUpAmountInWordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set to each ID just before that ID is sought, so a null result breaks out of the block
    // with id still naming the view that was missing. Lookups after the first missing view are not
    // made. For example, if btnOkay and card_view are found but txtConfirmPaymentDetails is not,
    // id holds R.id.txtConfirmPaymentDetails when control reaches the throw.
    missingId: {
      id = R.id.btnOkay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      // The XML ID card_view is bound to the field cardView.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txtConfirmPaymentDetails;
      TextView txtConfirmPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPaymentDetails == null) {
        break missingId;
      }

      id = R.id.txtNotePaymentDetails;
      TextView txtNotePaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtNotePaymentDetails == null) {
        break missingId;
      }

      id = R.id.txtSubName;
      TextView txtSubName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubName == null) {
        break missingId;
      }

      id = R.id.txtSubNameValue;
      TextView txtSubNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSubNameValue == null) {
        break missingId;
      }

      id = R.id.txtSubPran;
      TextView txtSubPran = ViewBindings.findChildViewById(rootView, id);
      if (txtSubPran == null) {
        break missingId;
      }

      id = R.id.txtSubPranValue;
      TextView txtSubPranValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSubPranValue == null) {
        break missingId;
      }

      id = R.id.txtTierType;
      TextView txtTierType = ViewBindings.findChildViewById(rootView, id);
      if (txtTierType == null) {
        break missingId;
      }

      id = R.id.txtTierTypeValue;
      TextView txtTierTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTierTypeValue == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountValue;
      TextView txtTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.txtVoluntaryAmount;
      TextView txtVoluntaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtVoluntaryAmount == null) {
        break missingId;
      }

      id = R.id.txtVoluntaryAmountValue;
      TextView txtVoluntaryAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVoluntaryAmountValue == null) {
        break missingId;
      }

      // The cast runs only after all fourteen children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with a missing-ID message.
      return new PopUpAmountInWordsBinding((RelativeLayout) rootView, btnOkay, cardView,
          txtConfirmPaymentDetails, txtNotePaymentDetails, txtSubName, txtSubNameValue, txtSubPran,
          txtSubPranValue, txtTierType, txtTierTypeValue, txtTotalAmount, txtTotalAmountValue,
          txtVoluntaryAmount, txtVoluntaryAmountValue);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message. The
    // NullPointerException is thrown on purpose here, not by dereferencing a null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
