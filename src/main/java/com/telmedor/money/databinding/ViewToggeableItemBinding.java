/*
 * Holds typed references to a switch and four text views inside a layout whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which finds all five children by id and
 * constructs the instance only when none is missing. A missing child ends in a
 * NullPointerException naming its id. The references are final and fixed for the life of the
 * binding.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telmedor.money.R;

public final class ViewToggeableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial swToggle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvFooterCta;

  @NonNull
  public final TextView tvTitle;

  private ViewToggeableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial swToggle, @NonNull TextView tvDescription, @NonNull TextView tvFooter,
      @NonNull TextView tvFooterCta, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.swToggle = swToggle;
    this.tvDescription = tvDescription;
    this.tvFooter = tvFooter;
    this.tvFooterCta = tvFooterCta;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToggeableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToggeableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attachment, if asked, happens by
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_toggeable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToggeableItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is updated before each, so if both tv_footer and
      // tv_title were missing, the message would name tv_footer.
      id = R.id.sw_toggle;
      SwitchMaterial swToggle = ViewBindings.findChildViewById(rootView, id);
      if (swToggle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer_cta;
      TextView tvFooterCta = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCta == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs the inflated root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ViewToggeableItemBinding((ConstraintLayout) rootView, swToggle, tvDescription,
          tvFooter, tvFooterCta, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
