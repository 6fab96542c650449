/*
 * Binds the fragment_debit_activation_success layout to six typed, final fields. inflate creates
 * the root, attaches it only on request and then hands it to bind. bind looks up each child id in
 * a fixed order, and the first one that is absent aborts with a NullPointerException naming it.
 * Nothing else is stored or computed.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telmedor.money.debit.R;

public final class FragmentDebitActivationSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, so a root that is not a
   * ConstraintLayout fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final LinearLayout llSuccessIcon;

  /**
   * Bound from the id smooth as an ImageView, like ivSuccessIcon; bind treats it no differently.
   */
  @NonNull
  public final ImageView smooth;

  @NonNull
  public final TextView tvActivationSuccessDesc;

  @NonNull
  public final TextView tvActivationSuccessTitle;

  private FragmentDebitActivationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull ImageView ivSuccessIcon,
      @NonNull LinearLayout llSuccessIcon, @NonNull ImageView smooth,
      @NonNull TextView tvActivationSuccessDesc, @NonNull TextView tvActivationSuccessTitle) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.ivSuccessIcon = ivSuccessIcon;
    this.llSuccessIcon = llSuccessIcon;
    this.smooth = smooth;
    this.tvActivationSuccessDesc = tvActivationSuccessDesc;
    this.tvActivationSuccessTitle = tvActivationSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_debit_activation_success, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitActivationSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters for the error: if both doneButton and smooth are missing, the message names
      // doneButton, since the break happens before smooth is searched.
      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.ll_success_icon;
      LinearLayout llSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessIcon == null) {
        break missingId;
      }

      // The id is reassigned before each lookup, so after a break it always names the view that
      // was just not found.
      id = R.id.smooth;
      ImageView smooth = ViewBindings.findChildViewById(rootView, id);
      if (smooth == null) {
        break missingId;
      }

      id = R.id.tv_activation_success_desc;
      TextView tvActivationSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_activation_success_title;
      TextView tvActivationSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationSuccessTitle == null) {
        break missingId;
      }

      // Only reached once all six children are non-null; the ConstraintLayout cast is the last
      // check.
      return new FragmentDebitActivationSuccessBinding((ConstraintLayout) rootView, doneButton,
          ivSuccessIcon, llSuccessIcon, smooth, tvActivationSuccessDesc, tvActivationSuccessTitle);
    }
    // getResourceName gives the package:type/entry form of the id, which the message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
