/*
 * Binds the transaction_detail_item_layout tree to typed final fields: a divider, a content
 * wrapper, an info ImageButton, an InputDropdown and two TextViews. The inflate overloads load the
 * layout, optionally attach it, and pass the root to bind. bind looks up all six children in a
 * fixed order and constructs the binding only when every one is present.
 */
package com.telmedor.android.databinding;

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

import com.telmedor.android.R;
import com.telmedor.ui.views.inputs.InputDropdown;

public final class TransactionDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with id bottom_divider is accepted.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * A child found by id, not the root itself, so it is a different object from the one getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clContentWrapper;

  @NonNull
  public final ImageButton ibInfo;

  @NonNull
  public final InputDropdown idDropdownOptions;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private TransactionDetailItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout clContentWrapper,
      @NonNull ImageButton ibInfo, @NonNull InputDropdown idDropdownOptions, @NonNull TextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clContentWrapper = clContentWrapper;
    this.ibInfo = ibInfo;
    this.idDropdownOptions = idDropdownOptions;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cl_content_wrapper;
      // Each lookup's result is cast to the declared local type on assignment. A view with id
      // cl_content_wrapper that is not a ConstraintLayout throws ClassCastException instead of
      // reaching the missing-id path.
      ConstraintLayout clContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clContentWrapper == null) {
        break missingId;
      }

      id = R.id.ib_info;
      ImageButton ibInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibInfo == null) {
        break missingId;
      }

      id = R.id.id_dropdown_options;
      // The view with this id must be an InputDropdown or a subclass of it for this assignment to
      // succeed.
      InputDropdown idDropdownOptions = ViewBindings.findChildViewById(rootView, id);
      if (idDropdownOptions == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new TransactionDetailItemLayoutBinding((ConstraintLayout) rootView, bottomDivider,
          clContentWrapper, ibInfo, idDropdownOptions, tvKey, tvValue);
    }
    // id still holds the last id tried. If bottom_divider through id_dropdown_options were all
    // found but tv_key was not, the message names tv_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
