/*
 * Binds the expandable info layout, whose ConstraintLayout root contains a control area, an
 * expand-control image, a horizontal line image, and title and info labels. inflate builds the
 * view tree and leaves it unattached unless told otherwise. bind then resolves the five child ids
 * in sequence and throws a NullPointerException naming the first one it cannot find. clRoot is
 * exposed as a field alongside getRoot, and both refer to the same root object.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewExpandableInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clControlContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivExpandControl;

  @NonNull
  public final ImageView ivHorizontalLine;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvTitleLabel;

  private ViewExpandableInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clControlContent, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivExpandControl, @NonNull ImageView ivHorizontalLine,
      @NonNull TextView tvInfoLabel, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.clControlContent = clControlContent;
    this.clRoot = clRoot;
    this.ivExpandControl = ivExpandControl;
    this.ivHorizontalLine = ivHorizontalLine;
    this.tvInfoLabel = tvInfoLabel;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload produces a detached tree with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the return value as this layout's own
    // root. Passing attachToParent as true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_expandable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_control_content;
      ConstraintLayout clControlContent = ViewBindings.findChildViewById(rootView, id);
      if (clControlContent == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step cannot fail the missing-view
      // check; the cast does require the root to be a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_expand_control;
      ImageView ivExpandControl = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandControl == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_line;
      ImageView ivHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontalLine == null) {
        break missingId;
      }

      id = R.id.tv_info_label;
      TextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all five child ids were
      // found.
      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      return new ViewExpandableInfoBinding((ConstraintLayout) rootView, clControlContent, clRoot,
          ivExpandControl, ivHorizontalLine, tvInfoLabel, tvTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
