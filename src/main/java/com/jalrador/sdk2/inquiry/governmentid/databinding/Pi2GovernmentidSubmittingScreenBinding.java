/*
 * Finds the six child views of the submitting-screen layout by id and holds them as typed fields
 * next to the root ConstraintLayout. inflate builds the layout, optionally attaches it to a
 * parent, and hands the root to bind. bind looks each id up in turn and either builds the binding
 * or throws, naming the first id it could not find. Instances come only from these static methods,
 * because the constructor is private.
 */
package com.jalrador.sdk2.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrador.sdk2.inquiry.governmentid.R;
import com.jalrador.sdk2.inquiry.shared.navigation.Pi2NavigationBar;

/**
 * Holds typed references to pi2_governmentid_submitting_screen. All six children must exist, or
 * bind throws.
 */
public final class Pi2GovernmentidSubmittingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationContainer;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Pi2NavigationBar navigationBar;

  @NonNull
  public final LottieAnimationView pendingAnimation;

  @NonNull
  public final TextView title;

  private Pi2GovernmentidSubmittingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationContainer, @NonNull TextView body,
      @NonNull ConstraintLayout contentContainer, @NonNull Pi2NavigationBar navigationBar,
      @NonNull LottieAnimationView pendingAnimation, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.body = body;
    this.contentContainer = contentContainer;
    this.navigationBar = navigationBar;
    this.pendingAnimation = pendingAnimation;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2GovernmentidSubmittingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2GovernmentidSubmittingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so root is the layout's own root rather
    // than the parent; attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pi2_governmentid_submitting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2GovernmentidSubmittingScreenBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labelled block to the throw below; reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.animation_container;
      FrameLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      Pi2NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pending_animation;
      LottieAnimationView pendingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pendingAnimation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; a root of any other type
      // throws ClassCastException.
      return new Pi2GovernmentidSubmittingScreenBinding((ConstraintLayout) rootView,
          animationContainer, body, contentContainer, navigationBar, pendingAnimation, title);
    }
    // getResourceName gives the full package:type/name form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
