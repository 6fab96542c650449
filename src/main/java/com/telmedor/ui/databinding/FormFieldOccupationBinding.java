/*
 * Binds an occupation form field laid out under a ConstraintLayout root that this class inflates
 * itself. The one-argument inflate delegates with no parent and no attaching, while the fuller
 * overload can add the new root to a parent before calling bind. bind finds the image button,
 * dropdown, footer and heading text views in that order and throws naming the first missing ID.
 * Only when all four are present does it cast the root and build the binding.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.inputs.InputDropdown;

public final class FormFieldOccupationBinding implements ViewBinding {
  /**
   * The inflated root, kept with its ConstraintLayout type so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibOccupation;

  @NonNull
  public final InputDropdown idOccupation;

  @NonNull
  public final TextView tvFooterOccupation;

  @NonNull
  public final TextView tvHeadingOccupation;

  private FormFieldOccupationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibOccupation, @NonNull InputDropdown idOccupation,
      @NonNull TextView tvFooterOccupation, @NonNull TextView tvHeadingOccupation) {
    this.rootView = rootView;
    this.ibOccupation = ibOccupation;
    this.idOccupation = idOccupation;
    this.tvFooterOccupation = tvFooterOccupation;
    this.tvHeadingOccupation = tvHeadingOccupation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view; the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.form_field_occupation, parent, false);
    if (attachToParent) {
      // Runs only when requested; attachToParent true with a null parent would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldOccupationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_occupation;
      ImageButton ibOccupation = ViewBindings.findChildViewById(rootView, id);
      if (ibOccupation == null) {
        break missingId;
      }

      // The dropdown's ID is id_occupation, and the field keeps that name.
      id = R.id.id_occupation;
      InputDropdown idOccupation = ViewBindings.findChildViewById(rootView, id);
      if (idOccupation == null) {
        break missingId;
      }

      id = R.id.tv_footer_occupation;
      TextView tvFooterOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterOccupation == null) {
        break missingId;
      }

      id = R.id.tv_heading_occupation;
      TextView tvHeadingOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingOccupation == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a ConstraintLayout.
      return new FormFieldOccupationBinding((ConstraintLayout) rootView, ibOccupation, idOccupation,
          tvFooterOccupation, tvHeadingOccupation);
    }
    // Example: with ib_occupation present but id_occupation absent, id holds R.id.id_occupation
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
