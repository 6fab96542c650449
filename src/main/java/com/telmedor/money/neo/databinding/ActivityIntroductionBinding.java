/*
 * Exposes the activity_introduction layout's Compose error banner, fragment container and toolbar
 * as typed fields. inflate builds a detached tree, adds it to a parent if asked, then hands it to
 * bind; bind alone can wrap a tree inflated elsewhere. Every field is found before the constructor
 * runs, so a binding either has all three views or is never created. The first absent id becomes a
 * NullPointerException that carries its resource name.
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

public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvIntroductionErrorBanner;

  @NonNull
  public final FragmentContainerView fcvIntroduction;

  @NonNull
  public final GustoToolbar gtbIntroductionToolbar;

  private ActivityIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvIntroductionErrorBanner,
      @NonNull FragmentContainerView fcvIntroduction,
      @NonNull GustoToolbar gtbIntroductionToolbar) {
    this.rootView = rootView;
    this.cvIntroductionErrorBanner = cvIntroductionErrorBanner;
    this.fcvIntroduction = fcvIntroduction;
    this.gtbIntroductionToolbar = gtbIntroductionToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with no parent, the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand, not by the inflater. If it is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.cv_introduction_error_banner;
      // The banner is checked first, so its id is the one reported whenever it is missing,
      // whichever others are also gone.
      ComposeView cvIntroductionErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvIntroductionErrorBanner == null) {
        break missingId;
      }

      id = R.id.fcv_introduction;
      FragmentContainerView fcvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (fcvIntroduction == null) {
        break missingId;
      }

      id = R.id.gtb_introduction_toolbar;
      GustoToolbar gtbIntroductionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbIntroductionToolbar == null) {
        break missingId;
      }

      return new ActivityIntroductionBinding((ConstraintLayout) rootView,
          cvIntroductionErrorBanner, fcvIntroduction, gtbIntroductionToolbar);
    }
    // Turns the numeric id into its resource name, so the message reads as a layout id rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
