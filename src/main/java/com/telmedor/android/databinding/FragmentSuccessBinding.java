/*
 * Wraps the success screen layout in an object whose six public fields point at its views, among
 * them an image wrapper, an icon, an animated check view and a done button. Building goes through
 * inflate and then bind, which resolves each child ID in a fixed order. bind constructs the
 * binding only after every lookup returns a view, and otherwise throws naming the first ID it
 * could not find. getRoot returns the top ConstraintLayout.
 */
package com.telmedor.android.databinding;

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

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.SuccessSpringView;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout nested somewhere under the root; it is a different view from the one
   * getRoot returns, even though both share a type.
   */
  @NonNull
  public final ConstraintLayout clSuccessImageWrapper;

  @NonNull
  public final GustoButton gbDone;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final SuccessSpringView ssvAnimatedCheck;

  @NonNull
  public final TextView tvSuccessDescription;

  @NonNull
  public final TextView tvSuccessTitle;

  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSuccessImageWrapper, @NonNull GustoButton gbDone,
      @NonNull ImageView ivSuccessIcon, @NonNull SuccessSpringView ssvAnimatedCheck,
      @NonNull TextView tvSuccessDescription, @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.clSuccessImageWrapper = clSuccessImageWrapper;
    this.gbDone = gbDone;
    this.ivSuccessIcon = ivSuccessIcon;
    this.ssvAnimatedCheck = ssvAnimatedCheck;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when the caller asks to attach, because inflate would
    // otherwise return the parent rather than the root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.cl_success_image_wrapper;
      // findChildViewById searches the root's descendants rather than the root itself. Its result
      // is cast to the variable's type, so a view with this ID but a different class fails with
      // ClassCastException instead of returning null.
      ConstraintLayout clSuccessImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clSuccessImageWrapper == null) {
        break missingId;
      }

      id = R.id.gb_done;
      GustoButton gbDone = ViewBindings.findChildViewById(rootView, id);
      if (gbDone == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.ssv_animated_check;
      SuccessSpringView ssvAnimatedCheck = ViewBindings.findChildViewById(rootView, id);
      if (ssvAnimatedCheck == null) {
        break missingId;
      }

      id = R.id.tv_success_description;
      TextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      return new FragmentSuccessBinding((ConstraintLayout) rootView, clSuccessImageWrapper, gbDone,
          ivSuccessIcon, ssvAnimatedCheck, tvSuccessDescription, tvSuccessTitle);
    }
    // With six lookups, a layout lacking both iv_success_icon and tv_success_title reports only
    // iv_success_icon, because the break happens at the first null and the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
