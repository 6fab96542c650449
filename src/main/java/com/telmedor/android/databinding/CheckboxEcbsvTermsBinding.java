/*
 * Wraps the checkbox_ecbsv_terms layout, exposing its LinearLayout root, a CheckBox, two TextViews
 * and a plain View as typed fields. inflate loads the layout without attaching, adds it to the
 * parent when asked, and passes the root to bind. bind checks the four ids in declaration order
 * and throws at the first one not found, so a binding only exists when every child is present.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class CheckboxEcbsvTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkSsaAgreement;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSsaAgreementFooter;

  /**
   * Typed only as View, so any widget with id v_header_div satisfies the lookup.
   */
  @NonNull
  public final View vHeaderDiv;

  private CheckboxEcbsvTermsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkSsaAgreement, @NonNull TextView tvHeader,
      @NonNull TextView tvSsaAgreementFooter, @NonNull View vHeaderDiv) {
    this.rootView = rootView;
    this.chkSsaAgreement = chkSsaAgreement;
    this.tvHeader = tvHeader;
    this.tvSsaAgreementFooter = tvSsaAgreementFooter;
    this.vHeaderDiv = vHeaderDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxEcbsvTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxEcbsvTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.checkbox_ecbsv_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxEcbsvTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checked first: if chk_ssa_agreement and tv_header are both absent, only chk_ssa_agreement
      // is named in the exception.
      id = R.id.chk_ssa_agreement;
      CheckBox chkSsaAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chkSsaAgreement == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_ssa_agreement_footer;
      TextView tvSsaAgreementFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvSsaAgreementFooter == null) {
        break missingId;
      }

      id = R.id.v_header_div;
      View vHeaderDiv = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderDiv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new CheckboxEcbsvTermsBinding((LinearLayout) rootView, chkSsaAgreement, tvHeader,
          tvSsaAgreementFooter, vHeaderDiv);
    }
    // Only reachable after a break, when id is the resource of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
