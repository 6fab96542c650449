/*
 * Gives typed access to the views of the fragment_permanent_resident layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up six required children by
 * ID and either builds the binding or throws, naming the first child it could not find. The root
 * itself stays private and is reached through getRoot. Every other view is a public final field,
 * fixed at bind time.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

/**
 * Instances are created only through bind, so every public field is non-null once a binding has
 * been returned.
 */
public final class FragmentPermanentResidentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final ComposeView cvHelperBanner;

  @NonNull
  public final TextInputEditText etRegistrationNumber;

  @NonNull
  public final TextInputLayout tilRegistrationNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  /**
   * Stores the references without checking them, because bind has already rejected any null lookup
   * before calling this.
   */
  private FragmentPermanentResidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull ComposeView cvHelperBanner,
      @NonNull TextInputEditText etRegistrationNumber,
      @NonNull TextInputLayout tilRegistrationNumber, @NonNull TextView tvTitle,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvHelperBanner = cvHelperBanner;
    this.etRegistrationNumber = etRegistrationNumber;
    this.tilRegistrationNumber = tilRegistrationNumber;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermanentResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container-specific layout params and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermanentResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the call returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_permanent_resident, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermanentResidentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a break leaves id naming the view that was not
      // found. Because lookups run in this order, with both cv_helper_banner and tv_title absent,
      // the error names cv_helper_banner.
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cv_helper_banner;
      ComposeView cvHelperBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvHelperBanner == null) {
        break missingId;
      }

      id = R.id.et_registration_number;
      TextInputEditText etRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.til_registration_number;
      TextInputLayout tilRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentPermanentResidentBinding((ConstraintLayout) rootView, btnContinue,
          cvHelperBanner, etRegistrationNumber, tilRegistrationNumber, tvTitle, vBottomDivider);
    }
    // Converts the numeric ID into its resource name, in the form package:id/entry, so the message
    // identifies the view by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
