/*
 * Binds tortavik_lens_crop_layout_check_back, exposing the endorsement TextView and a plain View
 * separator. inflate creates the tree, and bind resolves both views by id beneath the root in that
 * order. The root is cast to ConstraintLayout only when the instance is constructed.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

/**
 * Holds the views of tortavik_lens_crop_layout_check_back. The ConstraintLayout root has no field of
 * its own and is reached only through getRoot().
 */
public final class TortavikLensCropLayoutCheckBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endorsement;

  /**
   * Declared as plain View, so any view type under the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private TortavikLensCropLayoutCheckBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endorsement, @NonNull View separator) {
    this.rootView = rootView;
    this.endorsement = endorsement;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TortavikLensCropLayoutCheckBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TortavikLensCropLayoutCheckBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tortavik_lens_crop_layout_check_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TortavikLensCropLayoutCheckBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No cast precedes the lookups. A root that is not a ViewGroup yields null for endorsement
      // and so gives the missing-view error. A ViewGroup of another type fails only at the cast in
      // the constructor call.
      id = R.id.endorsement;
      TextView endorsement = ViewBindings.findChildViewById(rootView, id);
      if (endorsement == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new TortavikLensCropLayoutCheckBackBinding((ConstraintLayout) rootView, endorsement,
          separator);
    }
    // Only reached through a break; id then holds endorsement or separator, whichever was assigned
    // last. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
