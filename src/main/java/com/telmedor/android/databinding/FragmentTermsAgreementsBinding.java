/*
 * Gives typed access to the terms and agreements layout, which holds a loading image, a message
 * view and the RecyclerView that lists the legal sections. inflate creates the tree, and bind
 * checks for all three children before it builds the instance. If any child is absent, bind throws
 * with that view's resource name. Callers read the fields directly and use getRoot for the outer
 * ConstraintLayout.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.views.InformationView;

public final class FragmentTermsAgreementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final InformationView mvAgreementsMessage;

  /**
   * Only the view reference is held here; nothing in this class sets up what the list shows.
   */
  @NonNull
  public final RecyclerView rvLegalSections;

  private FragmentTermsAgreementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoadingImage, @NonNull InformationView mvAgreementsMessage,
      @NonNull RecyclerView rvLegalSections) {
    this.rootView = rootView;
    this.ivLoadingImage = ivLoadingImage;
    this.mvAgreementsMessage = mvAgreementsMessage;
    this.rvLegalSections = rvLegalSections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout attributes become
    // LayoutParams of the parent's type, while the return value stays the root that bind expects.
    View root = inflater.inflate(R.layout.fragment_terms_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAgreementsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // The same ID name appears in another layout's binding; the lookup only searches under this
      // root, so it resolves to this layout's view.
      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.mv_agreements_message;
      InformationView mvAgreementsMessage = ViewBindings.findChildViewById(rootView, id);
      if (mvAgreementsMessage == null) {
        break missingId;
      }

      id = R.id.rv_legal_sections;
      RecyclerView rvLegalSections = ViewBindings.findChildViewById(rootView, id);
      if (rvLegalSections == null) {
        break missingId;
      }

      return new FragmentTermsAgreementsBinding((ConstraintLayout) rootView, ivLoadingImage,
          mvAgreementsMessage, rvLegalSections);
    }
    // If iv_loading_image and mv_agreements_message are found but rv_legal_sections is not, id is
    // left at R.id.rv_legal_sections and that name is the one the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
