/*
 * Ties the fragment_debit_card_direct_deposit_authorization layout to typed fields: an authorize
 * button, two checkboxes, a signature input with its layout and label, title and description
 * texts, a scroll view, a loading image and an included PDF preview. inflate builds the tree
 * unattached and passes its root to bind. bind finds each child in a fixed order and throws naming
 * the first id it cannot find. The included preview gets its own binding, which bind builds before
 * checking the remaining views.
 */
package com.telmedor.money.debitCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.android.databinding.PdfPreviewLayoutBinding;
import com.telmedor.money.debitCard.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.GustoCheckBox;

public final class FragmentDebitCardDirectDepositAuthorizationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GustoButton btnAuthorize;

  public final GustoCheckBox chkAgreeToSign;

  public final GustoCheckBox chkAllPaycheck;

  public final TextInputEditText etSignature;

  public final ImageView ivLoadingImage;

  /**
   * A nested binding for the included preview layout, not a view. Its child views are reached
   * through this object.
   */
  public final PdfPreviewLayoutBinding lPdfPreview;

  /**
   * A child of the ConstraintLayout root, unlike the ScrollView roots of other layouts in this
   * package.
   */
  public final ScrollView scrollView;

  /**
   * The container of etSignature. Both are bound separately and refer to distinct views.
   */
  public final TextInputLayout tilSignature;

  public final TextView tvDescription;

  public final TextView tvSignature;

  public final TextView tvTitle;

  private FragmentDebitCardDirectDepositAuthorizationBinding(ConstraintLayout rootView,
      GustoButton btnAuthorize, GustoCheckBox chkAgreeToSign,
      GustoCheckBox chkAllPaycheck, TextInputEditText etSignature,
      ImageView ivLoadingImage, PdfPreviewLayoutBinding lPdfPreview,
      ScrollView scrollView, TextInputLayout tilSignature,
      TextView tvDescription, TextView tvSignature, TextView tvTitle) {
    this.rootView = rootView;
    this.btnAuthorize = btnAuthorize;
    this.chkAgreeToSign = chkAgreeToSign;
    this.chkAllPaycheck = chkAllPaycheck;
    this.etSignature = etSignature;
    this.ivLoadingImage = ivLoadingImage;
    this.lPdfPreview = lPdfPreview;
    this.scrollView = scrollView;
    this.tilSignature = tilSignature;
    this.tvDescription = tvDescription;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDebitCardDirectDepositAuthorizationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDebitCardDirectDepositAuthorizationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root and bind searches
    // beneath it.
    View root = inflater.inflate(R.layout.fragment_debit_card_direct_deposit_authorization, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebitCardDirectDepositAuthorizationBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_authorize;
      GustoButton btnAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorize == null) {
        break missingId;
      }

      id = R.id.chk_agree_to_sign;
      GustoCheckBox chkAgreeToSign = ViewBindings.findChildViewById(rootView, id);
      if (chkAgreeToSign == null) {
        break missingId;
      }

      id = R.id.chk_all_paycheck;
      GustoCheckBox chkAllPaycheck = ViewBindings.findChildViewById(rootView, id);
      if (chkAllPaycheck == null) {
        break missingId;
      }

      id = R.id.et_signature;
      TextInputEditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.l_pdf_preview;
      // Looked up as a plain View because the id marks the root of an included layout rather than
      // a specific widget type.
      View lPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (lPdfPreview == null) {
        break missingId;
      }
      // Binding the included layout checks that layout's own children by its own rules. This
      // happens before the scroll view and text views are looked up, so its failure surfaces
      // first.
      PdfPreviewLayoutBinding binding_lPdfPreview = PdfPreviewLayoutBinding.bind(lPdfPreview);

      // The id keeps its camel-case name, so the resource is R.id.scrollView, not an underscored
      // form.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.til_signature;
      TextInputLayout tilSignature = ViewBindings.findChildViewById(rootView, id);
      if (tilSignature == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven children have been found by this point. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentDebitCardDirectDepositAuthorizationBinding((ConstraintLayout) rootView,
          btnAuthorize, chkAgreeToSign, chkAllPaycheck, etSignature, ivLoadingImage,
          binding_lPdfPreview, scrollView, tilSignature, tvDescription, tvSignature, tvTitle);
    }
    // Only a break leads here, so id identifies the first view missing in the lookup order. If the
    // button and both checkboxes exist but the signature field does not, the message names
    // R.id.et_signature even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
