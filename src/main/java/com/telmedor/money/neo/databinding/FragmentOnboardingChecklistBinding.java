/*
 * Gives typed access to the views of the fragment_onboarding_checklist layout: a call-to-action
 * button, a Compose banner host, a progress circle, two dividers, a swipe-to-refresh container, a
 * recycler list, a nested scroll view and three text views. The inflate overloads create the tree
 * and pass it to bind. bind checks eleven child IDs in a fixed order and throws naming the first
 * missing one. It also stores the root itself a second time, under
 * onboardingChecklistFragmentParent. Once built, the object only holds these references.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.ProgressCircle;
import com.telmedor.ui.views.RoundedColorView;

public final class FragmentOnboardingChecklistBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot. It is the very object that
   * onboardingChecklistFragmentParent also refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnCta;

  @NonNull
  public final ComposeView cvChecklistAlertBanner;

  /**
   * Refers to the same view as rootView, not to a child. bind takes it from the root directly, so
   * the two fields are always the same object.
   */
  @NonNull
  public final ConstraintLayout onboardingChecklistFragmentParent;

  @NonNull
  public final ProgressCircle pcProgress;

  @NonNull
  public final RoundedColorView rcvCtaDivider;

  @NonNull
  public final RoundedColorView rcvToolbarDivider;

  /**
   * Holds the swipe-to-refresh container. The binding attaches no listener; refresh handling is
   * left to whoever uses this field.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The recycler view comes with no adapter or layout manager from this class. Callers must set
   * them before it shows rows.
   */
  @NonNull
  public final RecyclerView rvOnboardingChapters;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPercentLabel;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnboardingChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnCta, @NonNull ComposeView cvChecklistAlertBanner,
      @NonNull ConstraintLayout onboardingChecklistFragmentParent,
      @NonNull ProgressCircle pcProgress, @NonNull RoundedColorView rcvCtaDivider,
      @NonNull RoundedColorView rcvToolbarDivider, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvOnboardingChapters, @NonNull NestedScrollView svContainer,
      @NonNull TextView tvDetails, @NonNull TextView tvPercentLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.cvChecklistAlertBanner = cvChecklistAlertBanner;
    this.onboardingChecklistFragmentParent = onboardingChecklistFragmentParent;
    this.pcProgress = pcProgress;
    this.rcvCtaDivider = rcvCtaDivider;
    this.rcvToolbarDivider = rcvToolbarDivider;
    this.refresh = refresh;
    this.rvOnboardingChapters = rvOnboardingChapters;
    this.svContainer = svContainer;
    this.tvDetails = tvDetails;
    this.tvPercentLabel = tvPercentLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters; attaching is done afterwards by
   * addView when attachToParent is true. Passing true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentOnboardingChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingChecklistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id first, so a break reports the first absent view in this
    // order. If rcv_cta_divider and tv_title were both missing, the message would name
    // rcv_cta_divider.
    missingId: {
      id = R.id.btn_cta;
      // The result is cast to the declared type. A view with this ID but another class raises
      // ClassCastException rather than taking the break path.
      GustoButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.cv_checklist_alert_banner;
      ComposeView cvChecklistAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvChecklistAlertBanner == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup and no change to id. A root that is not a
      // ConstraintLayout throws ClassCastException here, before pc_progress is searched.
      ConstraintLayout onboardingChecklistFragmentParent = (ConstraintLayout) rootView;

      id = R.id.pc_progress;
      ProgressCircle pcProgress = ViewBindings.findChildViewById(rootView, id);
      if (pcProgress == null) {
        break missingId;
      }

      id = R.id.rcv_cta_divider;
      RoundedColorView rcvCtaDivider = ViewBindings.findChildViewById(rootView, id);
      if (rcvCtaDivider == null) {
        break missingId;
      }

      id = R.id.rcv_toolbar_divider;
      RoundedColorView rcvToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (rcvToolbarDivider == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The SwipeRefreshLayout is found among rootView's descendants like any other child, not as
      // the root. It is checked after the dividers and before the recycler list.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_onboarding_chapters;
      RecyclerView rvOnboardingChapters = ViewBindings.findChildViewById(rootView, id);
      if (rvOnboardingChapters == null) {
        break missingId;
      }

      id = R.id.sv_container;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_percent_label;
      TextView tvPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice: once as the root and once as
      // onboardingChecklistFragmentParent.
      return new FragmentOnboardingChecklistBinding((ConstraintLayout) rootView, btnCta,
          cvChecklistAlertBanner, onboardingChecklistFragmentParent, pcProgress, rcvCtaDivider,
          rcvToolbarDivider, refresh, rvOnboardingChapters, svContainer, tvDetails, tvPercentLabel,
          tvTitle);
    }
    // getResourceName turns the stored ID into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
