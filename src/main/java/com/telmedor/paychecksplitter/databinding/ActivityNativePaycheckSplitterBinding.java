package com.telmedor.paychecksplitter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.paychecksplitter.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

/**
 * A view binding class for the layout named {@code activity_native_paycheck_splitter}. The
 * {@link #paycheckSplitterRoot} field holds the root view; the other views of this layout can be
 * accessed directly by using instance variables of this class.
 */
public final class ActivityNativePaycheckSplitterBinding implements ViewBinding {
  /**
   * rootView and paycheckSplitterRoot always refer to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InformationView givInformation;

  @NonNull
  public final GustoToolbar gtbPaycheckSplitterToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout paycheckSplitterRoot;

  private ActivityNativePaycheckSplitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull InformationView givInformation,
      @NonNull GustoToolbar gtbPaycheckSplitterToolbar,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout paycheckSplitterRoot) {
    this.rootView = rootView;
    this.givInformation = givInformation;
    this.gtbPaycheckSplitterToolbar = gtbPaycheckSplitterToolbar;
    this.navHostFragment = navHostFragment;
    this.paycheckSplitterRoot = paycheckSplitterRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   */
  @NonNull
  public static ActivityNativePaycheckSplitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if {@code attachToParent} is true, adds it to {@code parent}.
   */
  @NonNull
  public static ActivityNativePaycheckSplitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params while returning the
    // inflated root, not parent. Attaching happens below.
    View root = inflater.inflate(R.layout.activity_native_paycheck_splitter, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in {@code rootView} to their fields; throws a NullPointerException naming the
   * first required view that is missing.
   */
  @NonNull
  public static ActivityNativePaycheckSplitterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in this order: giv_information, then the toolbar, then nav_host_fragment. The
    // first one absent ends the block and is the only one named in the error.
    missingId: {
      id = R.id.giv_information;
      InformationView givInformation = ViewBindings.findChildViewById(rootView, id);
      if (givInformation == null) {
        break missingId;
      }

      id = R.id.gtb_paycheck_splitter_toolbar;
      GustoToolbar gtbPaycheckSplitterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbPaycheckSplitterToolbar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is reused as paycheckSplitterRoot. A root that is not a ConstraintLayout throws
      // ClassCastException here, not a missing-view error.
      ConstraintLayout paycheckSplitterRoot = (ConstraintLayout) rootView;

      return new ActivityNativePaycheckSplitterBinding((ConstraintLayout) rootView, givInformation,
          gtbPaycheckSplitterToolbar, navHostFragment, paycheckSplitterRoot);
    }
    // Reached only after a break, so id holds the missing view's id. Its resource name, for
    // example package:id/nav_host_fragment, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
