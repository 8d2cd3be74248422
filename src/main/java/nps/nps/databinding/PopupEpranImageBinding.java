/*
 * Binds the popup_epran_image layout to typed fields for its save button, close and content
 * images, header, note rows and note texts. Both inflate overloads funnel into bind. bind looks up
 * ten required children in a fixed order and reuses the root as an eleventh field. The object is
 * built only after every lookup succeeds; otherwise the first missing view's resource name is
 * thrown.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class PopupEpranImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEpran;

  @NonNull
  public final ImageView imgdot2;

  @NonNull
  public final LinearLayout llNote;

  /**
   * Holds the same object as rootView, because bind takes the root itself here rather than looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout popupBeneficiary;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlNote2;

  @NonNull
  public final TextView txtDialogHeader;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtNote2;

  private PopupEpranImageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView imgClose, @NonNull ImageView imgEpran, @NonNull ImageView imgdot2,
      @NonNull LinearLayout llNote, @NonNull RelativeLayout popupBeneficiary,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlNote2,
      @NonNull TextView txtDialogHeader, @NonNull TextView txtNote, @NonNull TextView txtNote2) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgClose = imgClose;
    this.imgEpran = imgEpran;
    this.imgdot2 = imgdot2;
    this.llNote = llNote;
    this.popupBeneficiary = popupBeneficiary;
    this.rlHeader = rlHeader;
    this.rlNote2 = rlNote2;
    this.txtDialogHeader = txtDialogHeader;
    this.txtNote = txtNote;
    this.txtNote2 = txtNote2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEpranImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEpranImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and attachment
    // happens in the addView below.
    View root = inflater.inflate(R.layout.popup_epran_image, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair true with a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEpranImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the shared error path after the block. id is overwritten
    // before each lookup, so at the break it names the view that was missing.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgEpran;
      ImageView imgEpran = ViewBindings.findChildViewById(rootView, id);
      if (imgEpran == null) {
        break missingId;
      }

      id = R.id.imgdot2;
      ImageView imgdot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgdot2 == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, after ll_note has been found but before rlHeader is checked,
      // instead of the missing-view exception.
      RelativeLayout popupBeneficiary = (RelativeLayout) rootView;

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlNote2;
      RelativeLayout rlNote2 = ViewBindings.findChildViewById(rootView, id);
      if (rlNote2 == null) {
        break missingId;
      }

      id = R.id.txtDialogHeader;
      TextView txtDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogHeader == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtNote2;
      TextView txtNote2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote2 == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast already succeeded above.
      return new PopupEpranImageBinding((RelativeLayout) rootView, btnSave, imgClose, imgEpran,
          imgdot2, llNote, popupBeneficiary, rlHeader, rlNote2, txtDialogHeader, txtNote,
          txtNote2);
    }
    // Suppose all lookups up to rlNote2 succeed and txtDialogHeader is absent. Then id equals
    // R.id.txtDialogHeader, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
