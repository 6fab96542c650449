/*
 * Gives typed access to the activity_personal_info layout's alert banner ComposeView, fragment
 * container and toolbar. A binding comes from inflate, which builds the tree and hands the root to
 * bind, or from bind on a tree built elsewhere. bind searches for the three children in a fixed
 * order and builds the binding only when all exist. The first one absent stops it with a
 * NullPointerException naming its id.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvPersonalInfoAlertBanner;

  @NonNull
  public final FragmentContainerView fcvInviteContainer;

  @NonNull
  public final GustoToolbar gtbInviteToolbar;

  private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvPersonalInfoAlertBanner,
      @NonNull FragmentContainerView fcvInviteContainer,
      @NonNull GustoToolbar gtbInviteToolbar) {
    this.rootView = rootView;
    this.cvPersonalInfoAlertBanner = cvPersonalInfoAlertBanner;
    this.fcvInviteContainer = fcvInviteContainer;
    this.gtbInviteToolbar = gtbInviteToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.cv_personal_info_alert_banner;
      // If the banner is missing, its id is reported even when the container and toolbar are
      // missing too.
      ComposeView cvPersonalInfoAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalInfoAlertBanner == null) {
        break missingId;
      }

      id = R.id.fcv_invite_container;
      FragmentContainerView fcvInviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvInviteContainer == null) {
        break missingId;
      }

      id = R.id.gtb_invite_toolbar;
      GustoToolbar gtbInviteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbInviteToolbar == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root isn't a ConstraintLayout.
      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, cvPersonalInfoAlertBanner,
          fcvInviteContainer, gtbInviteToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
