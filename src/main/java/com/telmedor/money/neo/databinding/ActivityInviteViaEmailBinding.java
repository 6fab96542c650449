/*
 * Binds the activity_invite_via_email layout and hands out its banner ComposeView, fragment
 * container and toolbar as typed fields. The constructor is private, so callers go through
 * inflate, which builds the tree and passes its root to bind, or call bind on an existing tree.
 * bind looks up each child in turn and builds the binding only when all three are found. Holders
 * can therefore use the fields without null checks.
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

public final class ActivityInviteViaEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvNeoInviteBanner;

  @NonNull
  public final FragmentContainerView fcvInviteContainer;

  @NonNull
  public final GustoToolbar gtbInviteToolbar;

  private ActivityInviteViaEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvNeoInviteBanner, @NonNull FragmentContainerView fcvInviteContainer,
      @NonNull GustoToolbar gtbInviteToolbar) {
    this.rootView = rootView;
    this.cvNeoInviteBanner = cvNeoInviteBanner;
    this.fcvInviteContainer = fcvInviteContainer;
    this.gtbInviteToolbar = gtbInviteToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view to show or attach; the three fields are views found under it.
    return rootView;
  }

  @NonNull
  public static ActivityInviteViaEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteViaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout params, and the addView below is what attaches. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite_via_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteViaEmailBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.cv_neo_invite_banner;
      ComposeView cvNeoInviteBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvNeoInviteBanner == null) {
        break missingId;
      }

      id = R.id.fcv_invite_container;
      // Reached only after the banner was found; a failure here reports fcv_invite_container as
      // the missing id.
      FragmentContainerView fcvInviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvInviteContainer == null) {
        break missingId;
      }

      id = R.id.gtb_invite_toolbar;
      GustoToolbar gtbInviteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbInviteToolbar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new ActivityInviteViaEmailBinding((ConstraintLayout) rootView, cvNeoInviteBanner,
          fcvInviteContainer, gtbInviteToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
