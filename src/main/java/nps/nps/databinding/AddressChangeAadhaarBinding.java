/*
 * Holds typed references to the views of the address_change_aadhaar layout so screen code can
 * reach them without its own ID lookups. Either inflate method builds the view tree and passes its
 * root to bind. bind looks up each required view by ID under that root and passes all of them to
 * the private constructor. It throws before any object exists if one view is absent. A finished
 * instance only keeps the references it was given, and getRoot hands back the LinearLayout that
 * the whole tree hangs from.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nps.nps.R;
import nps.viewutils.ClearableEditText;
import nps.viewutils.NoMenuEditText;

/**
 * Every reference is final and set once in the constructor. An instance is tied to exactly one
 * inflated tree, and a new tree needs a new bind call. Its fields go stale if the views are later
 * removed from that tree.
 */
public final class AddressChangeAadhaarBinding implements ViewBinding {
  /**
   * The top LinearLayout of the tree, kept private and exposed through getRoot. bind casts the
   * passed root to LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aadhaarNoLayout;

  @NonNull
  public final LinearLayout addressLayout1;

  @NonNull
  public final Button btnAddUp;

  @NonNull
  public final Button btnAddressSubmit;

  @NonNull
  public final Button btnCancelSeed;

  /**
   * Declared as ImageButton, unlike the other btn fields, which are Button. The layout element
   * with id btn_collapsing must be an ImageButton or subclass, or the lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageButton btnCollapsing;

  @NonNull
  public final Button btnGenerateotpSeed;

  @NonNull
  public final Button btnRegenerateotpSeed;

  @NonNull
  public final Button btnSubmitAadhaarNo;

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final Button btnSubmitSeed;

  @NonNull
  public final Button btnUpAadAdd;

  @NonNull
  public final CheckBox chkCorrospondence;

  @NonNull
  public final CheckBox chkPermanent;

  /**
   * A RelativeLayout, so its lookup in bind casts to RelativeLayout rather than LinearLayout.
   * Changing the element type in the layout requires changing this declared type.
   */
  @NonNull
  public final RelativeLayout collapsingLayout;

  @NonNull
  public final TextView corAddressLine1;

  @NonNull
  public final TextView corAddressLine10;

  @NonNull
  public final TextView corAddressLine2;

  @NonNull
  public final TextView corAddressLine3;

  @NonNull
  public final TextView corAddressLine4;

  @NonNull
  public final TextView corAddressLine5;

  @NonNull
  public final TextView corAddressLine6;

  @NonNull
  public final TextView corAddressLine7;

  @NonNull
  public final TextView corAddressLine8;

  @NonNull
  public final TextView corAddressLine9;

  @NonNull
  public final TextView dytcText1;

  @NonNull
  public final TextView dytcText2;

  /**
   * A Material TextInputEditText. Both this and etPasswordLayout need the Material components
   * library on the classpath for this class to load.
   */
  @NonNull
  public final TextInputEditText edtAaOtp;

  /**
   * Typed as the project's NoMenuEditText. The layout must declare that exact class, or a
   * subclass, for the cast in bind to succeed. The same applies to edtAadharN and edtReAadharN.
   */
  @NonNull
  public final NoMenuEditText edtAadhaarNo;

  @NonNull
  public final NoMenuEditText edtAadharN;

  /**
   * Typed as the project's ClearableEditText, a different class from the three NoMenuEditText
   * fields. Swapping one layout element for the other type breaks bind at run time, not at compile
   * time.
   */
  @NonNull
  public final ClearableEditText edtOtp;

  @NonNull
  public final NoMenuEditText edtReAadharN;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final LinearLayout layoutAadharSelection;

  @NonNull
  public final LinearLayout layoutAuthorization;

  @NonNull
  public final LinearLayout layoutButtonSet1;

  @NonNull
  public final LinearLayout layoutButtonSet2;

  @NonNull
  public final LinearLayout layoutEdt;

  @NonNull
  public final LinearLayout layoutVidLinkMod;

  @NonNull
  public final LinearLayout layoutVidLinkSeed;

  @NonNull
  public final TextView perAddressLine1;

  @NonNull
  public final TextView perAddressLine10;

  @NonNull
  public final TextView perAddressLine2;

  @NonNull
  public final TextView perAddressLine3;

  @NonNull
  public final TextView perAddressLine4;

  @NonNull
  public final TextView perAddressLine5;

  @NonNull
  public final TextView perAddressLine6;

  @NonNull
  public final TextView perAddressLine7;

  @NonNull
  public final TextView perAddressLine8;

  @NonNull
  public final TextView perAddressLine9;

  /**
   * Found by ID under the root like every other field. It is only a reference, and holding it does
   * not make it the root or change where it sits in the tree.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView txtAadhaarNo;

  @NonNull
  public final TextView txtAcknowledgementID;

  @NonNull
  public final TextView txtAddUpdate;

  @NonNull
  public final TextView txtCorAddUpdate;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtOtpAck;

  @NonNull
  public final TextView txtPerAddUpdate;

  @NonNull
  public final TextView txtVidLinkMod;

  @NonNull
  public final TextView txtVidLinkSeed;

  /**
   * The last field, and also the last view checked in bind. If several views are absent, this one
   * is only reported when every earlier lookup succeeded.
   */
  @NonNull
  public final LinearLayout typeSelectorLayout;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been
   * null-checked there. Parameters are positional and many share the type TextView or
   * LinearLayout. Swapping two arguments in the call in bind still compiles but binds the wrong
   * views, so a new view must be added in the same position in the field list, parameter list,
   * assignments and call.
   */
  private AddressChangeAadhaarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aadhaarNoLayout, @NonNull LinearLayout addressLayout1,
      @NonNull Button btnAddUp, @NonNull Button btnAddressSubmit, @NonNull Button btnCancelSeed,
      @NonNull ImageButton btnCollapsing, @NonNull Button btnGenerateotpSeed,
      @NonNull Button btnRegenerateotpSeed, @NonNull Button btnSubmitAadhaarNo,
      @NonNull Button btnSubmitOtp, @NonNull Button btnSubmitSeed, @NonNull Button btnUpAadAdd,
      @NonNull CheckBox chkCorrospondence, @NonNull CheckBox chkPermanent,
      @NonNull RelativeLayout collapsingLayout, @NonNull TextView corAddressLine1,
      @NonNull TextView corAddressLine10, @NonNull TextView corAddressLine2,
      @NonNull TextView corAddressLine3, @NonNull TextView corAddressLine4,
      @NonNull TextView corAddressLine5, @NonNull TextView corAddressLine6,
      @NonNull TextView corAddressLine7, @NonNull TextView corAddressLine8,
      @NonNull TextView corAddressLine9, @NonNull TextView dytcText1, @NonNull TextView dytcText2,
      @NonNull TextInputEditText edtAaOtp, @NonNull NoMenuEditText edtAadhaarNo,
      @NonNull NoMenuEditText edtAadharN, @NonNull ClearableEditText edtOtp,
      @NonNull NoMenuEditText edtReAadharN, @NonNull TextInputLayout etPasswordLayout,
      @NonNull LinearLayout hideLayout, @NonNull LinearLayout layoutAadharSelection,
      @NonNull LinearLayout layoutAuthorization, @NonNull LinearLayout layoutButtonSet1,
      @NonNull LinearLayout layoutButtonSet2, @NonNull LinearLayout layoutEdt,
      @NonNull LinearLayout layoutVidLinkMod, @NonNull LinearLayout layoutVidLinkSeed,
      @NonNull TextView perAddressLine1, @NonNull TextView perAddressLine10,
      @NonNull TextView perAddressLine2, @NonNull TextView perAddressLine3,
      @NonNull TextView perAddressLine4, @NonNull TextView perAddressLine5,
      @NonNull TextView perAddressLine6, @NonNull TextView perAddressLine7,
      @NonNull TextView perAddressLine8, @NonNull TextView perAddressLine9,
      @NonNull ScrollView scrollView, @NonNull TextView textView18, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView222,
      @NonNull TextView txtAadhaarNo, @NonNull TextView txtAcknowledgementID,
      @NonNull TextView txtAddUpdate, @NonNull TextView txtCorAddUpdate,
      @NonNull TextView txtOtp, @NonNull TextView txtOtpAck,
      @NonNull TextView txtPerAddUpdate, @NonNull TextView txtVidLinkMod,
      @NonNull TextView txtVidLinkSeed, @NonNull LinearLayout typeSelectorLayout) {
    // Plain field stores with no copying or validation. Correctness depends entirely on bind
    // having passed each view in its matching position.
    this.rootView = rootView;
    this.aadhaarNoLayout = aadhaarNoLayout;
    this.addressLayout1 = addressLayout1;
    this.btnAddUp = btnAddUp;
    this.btnAddressSubmit = btnAddressSubmit;
    this.btnCancelSeed = btnCancelSeed;
    this.btnCollapsing = btnCollapsing;
    this.btnGenerateotpSeed = btnGenerateotpSeed;
    this.btnRegenerateotpSeed = btnRegenerateotpSeed;
    this.btnSubmitAadhaarNo = btnSubmitAadhaarNo;
    this.btnSubmitOtp = btnSubmitOtp;
    this.btnSubmitSeed = btnSubmitSeed;
    this.btnUpAadAdd = btnUpAadAdd;
    this.chkCorrospondence = chkCorrospondence;
    this.chkPermanent = chkPermanent;
    this.collapsingLayout = collapsingLayout;
    this.corAddressLine1 = corAddressLine1;
    this.corAddressLine10 = corAddressLine10;
    this.corAddressLine2 = corAddressLine2;
    this.corAddressLine3 = corAddressLine3;
    this.corAddressLine4 = corAddressLine4;
    this.corAddressLine5 = corAddressLine5;
    this.corAddressLine6 = corAddressLine6;
    this.corAddressLine7 = corAddressLine7;
    this.corAddressLine8 = corAddressLine8;
    this.corAddressLine9 = corAddressLine9;
    this.dytcText1 = dytcText1;
    this.dytcText2 = dytcText2;
    this.edtAaOtp = edtAaOtp;
    this.edtAadhaarNo = edtAadhaarNo;
    this.edtAadharN = edtAadharN;
    this.edtOtp = edtOtp;
    this.edtReAadharN = edtReAadharN;
    this.etPasswordLayout = etPasswordLayout;
    this.hideLayout = hideLayout;
    this.layoutAadharSelection = layoutAadharSelection;
    this.layoutAuthorization = layoutAuthorization;
    this.layoutButtonSet1 = layoutButtonSet1;
    this.layoutButtonSet2 = layoutButtonSet2;
    this.layoutEdt = layoutEdt;
    this.layoutVidLinkMod = layoutVidLinkMod;
    this.layoutVidLinkSeed = layoutVidLinkSeed;
    this.perAddressLine1 = perAddressLine1;
    this.perAddressLine10 = perAddressLine10;
    this.perAddressLine2 = perAddressLine2;
    this.perAddressLine3 = perAddressLine3;
    this.perAddressLine4 = perAddressLine4;
    this.perAddressLine5 = perAddressLine5;
    this.perAddressLine6 = perAddressLine6;
    this.perAddressLine7 = perAddressLine7;
    this.perAddressLine8 = perAddressLine8;
    this.perAddressLine9 = perAddressLine9;
    this.scrollView = scrollView;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView222 = textView222;
    this.txtAadhaarNo = txtAadhaarNo;
    this.txtAcknowledgementID = txtAcknowledgementID;
    this.txtAddUpdate = txtAddUpdate;
    this.txtCorAddUpdate = txtCorAddUpdate;
    this.txtOtp = txtOtp;
    this.txtOtpAck = txtOtpAck;
    this.txtPerAddUpdate = txtPerAddUpdate;
    this.txtVidLinkMod = txtVidLinkMod;
    this.txtVidLinkSeed = txtVidLinkSeed;
    this.typeSelectorLayout = typeSelectorLayout;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to LinearLayout. It is the view a
   * caller hands to setContentView or returns from a fragment's view creation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root therefore gets no layout params derived from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static AddressChangeAadhaarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. A null parent is only usable with attachToParent false.
   */
  @NonNull
  public static AddressChangeAadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true. With attach true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view. Passing parent still lets the inflater build layout params suited
    // to that parent.
    View root = inflater.inflate(R.layout.address_change_aadhaar, parent, false);
    // Attaching here, after inflation, gives the same end state as inflating with attach true,
    // while root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only after the tree has
    // already been added to parent. On failure the caller gets an exception and no binding, but
    // the views stay attached.
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws a NullPointerException naming the first
   * absent ID. The root must be a LinearLayout, or the final cast throws a ClassCastException.
   * That happens only after every lookup has succeeded.
   */
  @NonNull
  public static AddressChangeAadhaarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block gives a single exit for all failures. Any break jumps past the return to
    // the throw below, and falling out of the block normally is impossible because the block ends
    // in a return. The label shares its spelling with a local String declared later, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.aadhaar_no_layout;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // no descendant has the ID. Its generic return is cast to the declared local type on
      // assignment, so a view of the wrong class throws ClassCastException here rather than
      // returning null.
      LinearLayout aadhaarNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarNoLayout == null) {
        break missingId;
      }

      id = R.id.address_layout_1;
      LinearLayout addressLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout1 == null) {
        break missingId;
      }

      // Checks run strictly in this order and stop at the first failure. If a layout lacked both
      // btn_add_up and txt_otp, only btn_add_up would be named, because it is tested first and its
      // break skips every later lookup.
      id = R.id.btn_add_up;
      Button btnAddUp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUp == null) {
        break missingId;
      }

      id = R.id.btn_address_submit;
      Button btnAddressSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressSubmit == null) {
        break missingId;
      }

      id = R.id.btn_cancel_seed;
      Button btnCancelSeed = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSeed == null) {
        break missingId;
      }

      id = R.id.btn_collapsing;
      ImageButton btnCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapsing == null) {
        break missingId;
      }

      id = R.id.btn_generateotp_seed;
      Button btnGenerateotpSeed = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateotpSeed == null) {
        break missingId;
      }

      id = R.id.btn_regenerateotp_seed;
      Button btnRegenerateotpSeed = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerateotpSeed == null) {
        break missingId;
      }

      id = R.id.btn_submit_aadhaar_no;
      Button btnSubmitAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAadhaarNo == null) {
        break missingId;
      }

      id = R.id.btn_submit_otp;
      Button btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOtp == null) {
        break missingId;
      }

      id = R.id.btn_submit_seed;
      Button btnSubmitSeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSeed == null) {
        break missingId;
      }

      id = R.id.btn_up_aad_add;
      Button btnUpAadAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnUpAadAdd == null) {
        break missingId;
      }

      id = R.id.chk_corrospondence;
      CheckBox chkCorrospondence = ViewBindings.findChildViewById(rootView, id);
      if (chkCorrospondence == null) {
        break missingId;
      }

      id = R.id.chk_permanent;
      CheckBox chkPermanent = ViewBindings.findChildViewById(rootView, id);
      if (chkPermanent == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      RelativeLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.cor_address_line_1;
      TextView corAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (corAddressLine1 == null) {
        break missingId;
      }

      id = R.id.cor_address_line_10;
      TextView corAddressLine10 = ViewBindings.findChildViewById(rootView, id);
      if (corAddressLine10 == null) {
        break missingId;
      }

      id = R.id.cor_address_line_2;
      TextView corAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (corAddressLine2 == null) {
        break missingId;
      }

      id = R.id.cor_address_line_3;
      TextView corAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (corAddressLine3 == null) {
        break missingId;
      }

      id = R.id.cor_address_line_4;
      TextView corAddressLine4 = ViewBindings.findChildViewById(rootView, id);
      if (corAddressLine4 == null) {
        break missingId;
      }

      id = R.id.cor_address_line_5;
      TextView corAddressLine5 = ViewBindings.findChildViewById(rootView, id);
      if (corAddressLine5 == null) {
        break missingId;
      }

      id = R.id.cor_address_line_6;
      TextView corAddressLine6 = ViewBindings.findChildViewById(rootView, id);
      if (corAddressLine6 == null) {
        break missingId;
      }

      id = R.id.cor_address_line_7;
      TextView corAddressLine7 = ViewBindings.findChildViewById(rootView, id);
      if (corAddressLine7 == null) {
        break missingId;
      }

      id = R.id.cor_address_line_8;
      TextView corAddressLine8 = ViewBindings.findChildViewById(rootView, id);
      if (corAddressLine8 == null) {
        break missingId;
      }

      id = R.id.cor_address_line_9;
      TextView corAddressLine9 = ViewBindings.findChildViewById(rootView, id);
      if (corAddressLine9 == null) {
        break missingId;
      }

      id = R.id.dytc_text_1;
      TextView dytcText1 = ViewBindings.findChildViewById(rootView, id);
      if (dytcText1 == null) {
        break missingId;
      }

      id = R.id.dytc_text_2;
      TextView dytcText2 = ViewBindings.findChildViewById(rootView, id);
      if (dytcText2 == null) {
        break missingId;
      }

      id = R.id.edt_aa_otp;
      TextInputEditText edtAaOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtAaOtp == null) {
        break missingId;
      }

      id = R.id.edt_aadhaar_no;
      NoMenuEditText edtAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAadhaarNo == null) {
        break missingId;
      }

      // The resource ID keeps its capital N as written in the layout, while the field drops the
      // underscores. Renaming the ID in the layout means changing this R reference as well.
      id = R.id.edt_aadhar_N;
      NoMenuEditText edtAadharN = ViewBindings.findChildViewById(rootView, id);
      if (edtAadharN == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      ClearableEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.edt_re_aadhar_N;
      NoMenuEditText edtReAadharN = ViewBindings.findChildViewById(rootView, id);
      if (edtReAadharN == null) {
        break missingId;
      }

      // The ID here is already in camel case, so the field name equals the ID, unlike the
      // underscored IDs around it.
      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.layout_aadhar_selection;
      LinearLayout layoutAadharSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutAadharSelection == null) {
        break missingId;
      }

      id = R.id.layout_authorization;
      LinearLayout layoutAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorization == null) {
        break missingId;
      }

      id = R.id.layout_button_set1;
      LinearLayout layoutButtonSet1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSet1 == null) {
        break missingId;
      }

      id = R.id.layout_button_set2;
      LinearLayout layoutButtonSet2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSet2 == null) {
        break missingId;
      }

      id = R.id.layout_edt;
      LinearLayout layoutEdt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdt == null) {
        break missingId;
      }

      id = R.id.layoutVidLinkMod;
      LinearLayout layoutVidLinkMod = ViewBindings.findChildViewById(rootView, id);
      if (layoutVidLinkMod == null) {
        break missingId;
      }

      id = R.id.layoutVidLinkSeed;
      LinearLayout layoutVidLinkSeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutVidLinkSeed == null) {
        break missingId;
      }

      id = R.id.per_address_line_1;
      TextView perAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (perAddressLine1 == null) {
        break missingId;
      }

      id = R.id.per_address_line_10;
      TextView perAddressLine10 = ViewBindings.findChildViewById(rootView, id);
      if (perAddressLine10 == null) {
        break missingId;
      }

      id = R.id.per_address_line_2;
      TextView perAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (perAddressLine2 == null) {
        break missingId;
      }

      id = R.id.per_address_line_3;
      TextView perAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (perAddressLine3 == null) {
        break missingId;
      }

      id = R.id.per_address_line_4;
      TextView perAddressLine4 = ViewBindings.findChildViewById(rootView, id);
      if (perAddressLine4 == null) {
        break missingId;
      }

      id = R.id.per_address_line_5;
      TextView perAddressLine5 = ViewBindings.findChildViewById(rootView, id);
      if (perAddressLine5 == null) {
        break missingId;
      }

      id = R.id.per_address_line_6;
      TextView perAddressLine6 = ViewBindings.findChildViewById(rootView, id);
      if (perAddressLine6 == null) {
        break missingId;
      }

      id = R.id.per_address_line_7;
      TextView perAddressLine7 = ViewBindings.findChildViewById(rootView, id);
      if (perAddressLine7 == null) {
        break missingId;
      }

      id = R.id.per_address_line_8;
      TextView perAddressLine8 = ViewBindings.findChildViewById(rootView, id);
      if (perAddressLine8 == null) {
        break missingId;
      }

      id = R.id.per_address_line_9;
      TextView perAddressLine9 = ViewBindings.findChildViewById(rootView, id);
      if (perAddressLine9 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView222;
      TextView textView222 = ViewBindings.findChildViewById(rootView, id);
      if (textView222 == null) {
        break missingId;
      }

      id = R.id.txt_aadhaar_no;
      TextView txtAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarNo == null) {
        break missingId;
      }

      id = R.id.txtAcknowledgementID;
      TextView txtAcknowledgementID = ViewBindings.findChildViewById(rootView, id);
      if (txtAcknowledgementID == null) {
        break missingId;
      }

      id = R.id.txt_add_update;
      TextView txtAddUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtAddUpdate == null) {
        break missingId;
      }

      id = R.id.txt_cor_add_update;
      TextView txtCorAddUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtCorAddUpdate == null) {
        break missingId;
      }

      id = R.id.txt_otp;
      TextView txtOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp == null) {
        break missingId;
      }

      id = R.id.txt_otp_ack;
      TextView txtOtpAck = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpAck == null) {
        break missingId;
      }

      id = R.id.txt_per_add_update;
      TextView txtPerAddUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtPerAddUpdate == null) {
        break missingId;
      }

      id = R.id.txtVidLinkMod;
      TextView txtVidLinkMod = ViewBindings.findChildViewById(rootView, id);
      if (txtVidLinkMod == null) {
        break missingId;
      }

      id = R.id.txtVidLinkSeed;
      TextView txtVidLinkSeed = ViewBindings.findChildViewById(rootView, id);
      if (txtVidLinkSeed == null) {
        break missingId;
      }

      id = R.id.type_selector_layout;
      LinearLayout typeSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectorLayout == null) {
        break missingId;
      }

      // Reached only when all the null checks passed. The cast of rootView is the one check still
      // left, and it runs after all the lookups.
      return new AddressChangeAadhaarBinding((LinearLayout) rootView, aadhaarNoLayout,
          addressLayout1, btnAddUp, btnAddressSubmit, btnCancelSeed, btnCollapsing,
          btnGenerateotpSeed, btnRegenerateotpSeed, btnSubmitAadhaarNo, btnSubmitOtp,
          btnSubmitSeed, btnUpAadAdd, chkCorrospondence, chkPermanent, collapsingLayout,
          corAddressLine1, corAddressLine10, corAddressLine2, corAddressLine3, corAddressLine4,
          corAddressLine5, corAddressLine6, corAddressLine7, corAddressLine8, corAddressLine9,
          dytcText1, dytcText2, edtAaOtp, edtAadhaarNo, edtAadharN, edtOtp, edtReAadharN,
          etPasswordLayout, hideLayout, layoutAadharSelection, layoutAuthorization,
          layoutButtonSet1, layoutButtonSet2, layoutEdt, layoutVidLinkMod, layoutVidLinkSeed,
          perAddressLine1, perAddressLine10, perAddressLine2, perAddressLine3, perAddressLine4,
          perAddressLine5, perAddressLine6, perAddressLine7, perAddressLine8, perAddressLine9,
          scrollView, textView18, textView20, textView21, textView22, textView222, txtAadhaarNo,
          txtAcknowledgementID, txtAddUpdate, txtCorAddUpdate, txtOtp, txtOtpAck,
          txtPerAddUpdate, txtVidLinkMod, txtVidLinkSeed, typeSelectorLayout);
    }
    // Reached only through a break, with id holding the resource that was not found.
    // getResourceName turns it into the form package:type/entry, for example an ID entry ending in
    // id/btn_add_up, so the message names the view instead of a raw integer. Every id here comes
    // from R, so the lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal the absent required view. Callers catching binding
    // failures should expect this type, not a resource or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
