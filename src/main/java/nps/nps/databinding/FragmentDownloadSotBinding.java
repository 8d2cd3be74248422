/*
 * Gives typed access to the views of the fragment_download_sot layout: a RecyclerView, header and
 * error text views, and note layouts with their images and texts. inflate builds the layout and
 * passes its root to bind. bind finds all eleven child views by id in order and throws on the
 * first one absent, so a returned instance has every field non-null. getRoot returns the
 * RelativeLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class FragmentDownloadSotBinding implements ViewBinding {
  /**
   * Layout root handed to bind; reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgdot1;

  @NonNull
  public final ImageView imgdot2;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final RecyclerView recyclerSotRequest;

  @NonNull
  public final RelativeLayout rlNote1;

  @NonNull
  public final RelativeLayout rlNote2;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtNote1;

  @NonNull
  public final TextView txtNote2;

  /**
   * Private; bind creates instances only after all eleven lookups succeed.
   */
  private FragmentDownloadSotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgdot1,
      @NonNull ImageView imgdot2, @NonNull LinearLayout llNote,
      @NonNull RecyclerView recyclerSotRequest, @NonNull RelativeLayout rlNote1,
      @NonNull RelativeLayout rlNote2, @NonNull TextView txtError, @NonNull TextView txtHeader,
      @NonNull TextView txtNote, @NonNull TextView txtNote1, @NonNull TextView txtNote2) {
    this.rootView = rootView;
    this.imgdot1 = imgdot1;
    this.imgdot2 = imgdot2;
    this.llNote = llNote;
    this.recyclerSotRequest = recyclerSotRequest;
    this.rlNote1 = rlNote1;
    this.rlNote2 = rlNote2;
    this.txtError = txtError;
    this.txtHeader = txtHeader;
    this.txtNote = txtNote;
    this.txtNote1 = txtNote1;
    this.txtNote2 = txtNote2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadSotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment, so the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadSotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root that bind needs.
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_download_sot, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view under rootView in order. If txtHeader is absent, the break leaves id
   * as R.id.txtHeader, and txtNote, txtNote1 and txtNote2 are never searched.
   */
  @NonNull
  public static FragmentDownloadSotBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgdot1;
      ImageView imgdot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgdot1 == null) {
        break missingId;
      }

      id = R.id.imgdot2;
      ImageView imgdot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgdot2 == null) {
        break missingId;
      }

      // The resource id ll_note differs in form from the field llNote, so a rename in the layout
      // must use the id and not the field name.
      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.recyclerSotRequest;
      RecyclerView recyclerSotRequest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSotRequest == null) {
        break missingId;
      }

      id = R.id.rlNote1;
      RelativeLayout rlNote1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNote1 == null) {
        break missingId;
      }

      id = R.id.rlNote2;
      RelativeLayout rlNote2 = ViewBindings.findChildViewById(rootView, id);
      if (rlNote2 == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtNote1;
      TextView txtNote1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote1 == null) {
        break missingId;
      }

      id = R.id.txtNote2;
      TextView txtNote2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote2 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView must be a RelativeLayout, or this
      // cast throws.
      return new FragmentDownloadSotBinding((RelativeLayout) rootView, imgdot1, imgdot2, llNote,
          recyclerSotRequest, rlNote1, rlNote2, txtError, txtHeader, txtNote, txtNote1, txtNote2);
    }
    // Turns the last id tried into its resource name so the exception names the absent view, for
    // example one ending in :id/txtError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
