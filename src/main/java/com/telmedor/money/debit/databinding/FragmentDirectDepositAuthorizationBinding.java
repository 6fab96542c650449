/*
 * Binds the direct deposit authorization layout, including a nested preview layout, to final typed
 * fields. Both inflate overloads inflate R.layout.fragment_direct_deposit_authorization and pass
 * the root to bind, which looks up ten views in a fixed order. The view found at l_pdf_preview is
 * wrapped by PdfPreviewLayoutBinding.bind, so the lPdfPreview field holds a binding object rather
 * than a view. Any missing id stops binding with a NullPointerException naming that resource, and
 * the object is built only after every lookup succeeds.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.android.databinding.PdfPreviewLayoutBinding;
import com.telmedor.money.debit.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.GustoCheckBox;

public final class FragmentDirectDepositAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnAuthorize;

  @NonNull
  public final GustoCheckBox chkAgreeToSign;

  @NonNull
  public final GustoCheckBox chkAllPaycheck;

  @NonNull
  public final TextInputEditText etSignature;

  /**
   * Holds the result of PdfPreviewLayoutBinding.bind on the view with id l_pdf_preview, not that
   * view itself.
   */
  @NonNull
  public final PdfPreviewLayoutBinding lPdfPreview;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilSignature;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, with every view already checked and the nested binding already built.
   */
  private FragmentDirectDepositAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnAuthorize, @NonNull GustoCheckBox chkAgreeToSign,
      @NonNull GustoCheckBox chkAllPaycheck, @NonNull TextInputEditText etSignature,
      @NonNull PdfPreviewLayoutBinding lPdfPreview, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout tilSignature, @NonNull TextView tvDescription,
      @NonNull TextView tvSignature, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAuthorize = btnAuthorize;
    this.chkAgreeToSign = chkAgreeToSign;
    this.chkAllPaycheck = chkAllPaycheck;
    this.etSignature = etSignature;
    this.lPdfPreview = lPdfPreview;
    this.scrollView = scrollView;
    this.tilSignature = tilSignature;
    this.tvDescription = tvDescription;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDepositAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDepositAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root even when a parent is passed,
    // which bind requires. The parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.fragment_direct_deposit_authorization, parent, false);
    // Attaching is a separate step and needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDepositAuthorizationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters for error reporting: the first missing id in this sequence is the one named,
      // e.g. btn_authorize ahead of tv_title.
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

      id = R.id.l_pdf_preview;
      // Kept as a plain View because the field stores a binding, not the view; only the presence
      // check happens here.
      View lPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (lPdfPreview == null) {
        break missingId;
      }
      // Binds the nested layout before scrollView and the later ids are checked, so any exception
      // thrown by PdfPreviewLayoutBinding.bind propagates out of this method ahead of those
      // lookups.
      PdfPreviewLayoutBinding binding_lPdfPreview = PdfPreviewLayoutBinding.bind(lPdfPreview);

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

      // The root is cast to ConstraintLayout only at this point, so a different root class fails
      // with ClassCastException after all lookups pass.
      return new FragmentDirectDepositAuthorizationBinding((ConstraintLayout) rootView,
          btnAuthorize, chkAgreeToSign, chkAllPaycheck, etSignature, binding_lPdfPreview,
          scrollView, tilSignature, tvDescription, tvSignature, tvTitle);
    }
    // id still holds the failed lookup's value, which getResourceName renders as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
