/*
 * Holds typed references for a layout with a ConstraintLayout root: a fragment container, a
 * loading frame with an image, a toolbar and an information view, plus activationLayout, which is
 * the root itself. inflate creates the root and delegates to bind, which resolves each child by id
 * and builds the instance only if all five lookups succeed. If one is absent, bind throws a
 * NullPointerException whose message carries the resource name of that id. All fields are set once
 * by the private constructor.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityDebitActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout activationLayout;

  @NonNull
  public final FragmentContainerView debitActivationNavHostFragment;

  @NonNull
  public final FrameLayout flLoadingContainer;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final InformationView informationView;

  @NonNull
  public final ImageView ivLoadingImage;

  private ActivityDebitActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activationLayout,
      @NonNull FragmentContainerView debitActivationNavHostFragment,
      @NonNull FrameLayout flLoadingContainer, @NonNull GustoToolbar gtbToolbar,
      @NonNull InformationView informationView, @NonNull ImageView ivLoadingImage) {
    this.rootView = rootView;
    this.activationLayout = activationLayout;
    this.debitActivationNavHostFragment = debitActivationNavHostFragment;
    this.flLoadingContainer = flLoadingContainer;
    this.gtbToolbar = gtbToolbar;
    this.informationView = informationView;
    this.ivLoadingImage = ivLoadingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent over with attach false lets the inflater apply that parent's layout params
    // but return the layout root; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debit_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitActivationBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before missing children are checked.
      ConstraintLayout activationLayout = (ConstraintLayout) rootView;

      // id is set before every lookup, so the break below leaves it pointing at the missing child.
      id = R.id.debit_activation_nav_host_fragment;
      FragmentContainerView debitActivationNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (debitActivationNavHostFragment == null) {
        break missingId;
      }

      id = R.id.fl_loading_container;
      FrameLayout flLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingContainer == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      id = R.id.informationView;
      InformationView informationView = ViewBindings.findChildViewById(rootView, id);
      if (informationView == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      return new ActivityDebitActivationBinding((ConstraintLayout) rootView, activationLayout,
          debitActivationNavHostFragment, flLoadingContainer, gtbToolbar, informationView,
          ivLoadingImage);
    }
    // The numeric id is turned into its resource name, for example the entry for
    // fl_loading_container when that frame was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
