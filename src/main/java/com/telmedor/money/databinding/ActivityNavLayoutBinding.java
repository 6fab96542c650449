/*
 * Binds the navigation shell layout. Its FrameLayout root holds a constraint container, a bottom
 * navigation view with a barrier, two Compose hosts, a toolbar and the top-level fragment
 * container. inflate builds the view tree unattached, optionally adds it to the parent, and calls
 * bind. bind resolves the seven children by id in a fixed order and returns a binding only if
 * every lookup succeeds; otherwise it throws NullPointerException naming the first missing id.
 * Every public field is final and non-null once construction succeeds.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telmedor.money.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class ActivityNavLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and read through getRoot, which returns it typed as FrameLayout
   * rather than View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrierBottomNav;

  @NonNull
  public final BottomNavigationView bnvProducts;

  @NonNull
  public final ConstraintLayout clNavContainer;

  @NonNull
  public final ComposeView cvComposeNavigation;

  @NonNull
  public final ComposeView cvScheduledModal;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final FragmentContainerView topLevelNavHostFragment;

  private ActivityNavLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierBottomNav, @NonNull BottomNavigationView bnvProducts,
      @NonNull ConstraintLayout clNavContainer, @NonNull ComposeView cvComposeNavigation,
      @NonNull ComposeView cvScheduledModal, @NonNull GustoToolbar gtbToolbar,
      @NonNull FragmentContainerView topLevelNavHostFragment) {
    this.rootView = rootView;
    this.barrierBottomNav = barrierBottomNav;
    this.bnvProducts = bnvProducts;
    this.clNavContainer = clNavContainer;
    this.cvComposeNavigation = cvComposeNavigation;
    this.cvScheduledModal = cvScheduledModal;
    this.gtbToolbar = gtbToolbar;
    this.topLevelNavHostFragment = topLevelNavHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false and calling addView separately
    // keeps inflate returning the new root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.barrier_bottom_nav;
      Barrier barrierBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomNav == null) {
        break missingId;
      }

      id = R.id.bnv_products;
      BottomNavigationView bnvProducts = ViewBindings.findChildViewById(rootView, id);
      if (bnvProducts == null) {
        break missingId;
      }

      id = R.id.cl_nav_container;
      ConstraintLayout clNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNavContainer == null) {
        break missingId;
      }

      id = R.id.cv_compose_navigation;
      ComposeView cvComposeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (cvComposeNavigation == null) {
        break missingId;
      }

      id = R.id.cv_scheduled_modal;
      ComposeView cvScheduledModal = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduledModal == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      id = R.id.top_level_nav_host_fragment;
      // ViewBindings.findChildViewById searches below the root's children but not the root itself,
      // so this container may sit at any depth inside the layout.
      FragmentContainerView topLevelNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (topLevelNavHostFragment == null) {
        break missingId;
      }

      // Lookup order decides only which id is reported first. The cast requires a FrameLayout
      // root; any other root type throws ClassCastException.
      return new ActivityNavLayoutBinding((FrameLayout) rootView, barrierBottomNav, bnvProducts,
          clNavContainer, cvComposeNavigation, cvScheduledModal, gtbToolbar,
          topLevelNavHostFragment);
    }
    // Example: if gtb_toolbar is absent, the five earlier ids resolved, id holds R.id.gtb_toolbar,
    // and the message ends with that resource's name; top_level_nav_host_fragment is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
