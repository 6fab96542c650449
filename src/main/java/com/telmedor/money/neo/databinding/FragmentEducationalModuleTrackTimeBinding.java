/*
 * Gives typed access to the five child views of the fragment_educational_module_track_time layout,
 * one of which is the included button layout, wrapped as a ButtonLayoutBinding. The inflate
 * overloads inflate that layout and pass its root to bind, which checks the ids in a fixed order
 * and builds the binding only when each one is found; otherwise it throws with the name of the
 * first absent id.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telmedor.money.neo.R;

public final class FragmentEducationalModuleTrackTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding that bind builds from the view with id continue_button_layout.
   */
  @NonNull
  public final ButtonLayoutBinding continueButtonLayout;

  @NonNull
  public final LottieAnimationView lavTimeTracking;

  @NonNull
  public final ScrollView timeTrackScrollView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWelcomeTitle;

  private FragmentEducationalModuleTrackTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonLayoutBinding continueButtonLayout,
      @NonNull LottieAnimationView lavTimeTracking, @NonNull ScrollView timeTrackScrollView,
      @NonNull TextView tvDesc, @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.continueButtonLayout = continueButtonLayout;
    this.lavTimeTracking = lavTimeTracking;
    this.timeTrackScrollView = timeTrackScrollView;
    this.tvDesc = tvDesc;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationalModuleTrackTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the layout root unattached and without LayoutParams taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationalModuleTrackTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root, which is what bind needs;
    // addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.fragment_educational_module_track_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationalModuleTrackTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.continue_button_layout;
      View continueButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonLayout == null) {
        break missingId;
      }
      // Created as soon as the first lookup succeeds, so it exists before the four remaining ids
      // are checked.
      ButtonLayoutBinding binding_continueButtonLayout = ButtonLayoutBinding.bind(continueButtonLayout);

      // Worked case: if continue_button_layout is present but lav_time_tracking is not, id holds
      // lav_time_tracking at the break and the exception names it.
      id = R.id.lav_time_tracking;
      LottieAnimationView lavTimeTracking = ViewBindings.findChildViewById(rootView, id);
      if (lavTimeTracking == null) {
        break missingId;
      }

      id = R.id.time_track_scroll_view;
      ScrollView timeTrackScrollView = ViewBindings.findChildViewById(rootView, id);
      if (timeTrackScrollView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other View type makes this cast throw
      // ClassCastException.
      return new FragmentEducationalModuleTrackTimeBinding((ConstraintLayout) rootView,
          binding_continueButtonLayout, lavTimeTracking, timeTrackScrollView, tvDesc, tvWelcomeTitle);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
