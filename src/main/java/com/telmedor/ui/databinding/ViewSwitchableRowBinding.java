/*
 * Binds a row made of a toggle Switch, title and subtitle TextViews and a separator view. inflate
 * creates the layout and delegates to bind, which can also be called directly on an existing root.
 * bind resolves each child by ID in order. It either returns a binding with every field non-null
 * or throws NullPointerException with the resource name of the first missing child. The container
 * field and getRoot return the same ConstraintLayout instance.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewSwitchableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Switch swToggle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private ViewSwitchableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Switch swToggle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.container = container;
    this.swToggle = swToggle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. If it were true there, inflate would return
    // the parent rather than the row root, and bind would then run on the parent.
    View root = inflater.inflate(R.layout.view_switchable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchableRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // container aliases the root, and the cast fails with ClassCastException for any other root
      // type before the child lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sw_toggle;
      Switch swToggle = ViewBindings.findChildViewById(rootView, id);
      if (swToggle == null) {
        // A null from findChildViewById exits the labeled block with id naming the sw_toggle
        // resource, skipping the remaining lookups.
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ViewSwitchableRowBinding((ConstraintLayout) rootView, container, swToggle,
          tvSubtitle, tvTitle, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing resource. For example, a root that has sw_toggle and
    // tv_subtitle but lacks tv_title reports the tv_title entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
