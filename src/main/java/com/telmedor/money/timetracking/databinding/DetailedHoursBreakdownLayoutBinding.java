/*
 * Gives typed access to the views of R.layout.detailed_hours_breakdown_layout: twenty-eight child
 * views are held as public final fields, and the ConstraintLayout root is reached through getRoot.
 * Both inflate methods funnel into bind, which can also be called directly on a root that was
 * inflated elsewhere. bind looks up every required id in one fixed order and constructs the object
 * only when all are found; the first absent id ends the search and is reported by resource name in
 * a NullPointerException. Nothing here sets text, adapters or animations, so every field holds
 * exactly the view found in the layout.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telmedor.money.timetracking.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot
 * without knowing this layout's fields.
 */
public final class DetailedHoursBreakdownLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; it stays private so the root is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lottie view found under R.id.animation_view; this class only stores the reference and never
   * starts, stops or loads an animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This and the next four ConstraintLayout fields are children found by id, separate from
   * rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout clEarningTypeSection;

  @NonNull
  public final ConstraintLayout clHoursBreakdownContainer;

  @NonNull
  public final ConstraintLayout clJobTypeSection;

  @NonNull
  public final ConstraintLayout clProjectsSection;

  @NonNull
  public final ConstraintLayout clTermDefinitions;

  /**
   * Both ImageView fields are only looked up; no image or click listener is set on them here.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoadingImage;

  /**
   * First of three RecyclerView fields; the binding assigns no adapter or layout manager to any of
   * them.
   */
  @NonNull
  public final RecyclerView rvEarningType;

  @NonNull
  public final RecyclerView rvJobType;

  @NonNull
  public final RecyclerView rvProjects;

  /**
   * Start of fifteen TextView fields; each is required by bind, so dropping any of their ids from
   * the layout makes bind throw instead of leaving a field null.
   */
  @NonNull
  public final TextView tvBreakPremiumDescription;

  @NonNull
  public final TextView tvBreakPremiumDescriptionTitle;

  @NonNull
  public final TextView tvDoubleOvertimeDescription;

  @NonNull
  public final TextView tvDoubleOvertimeDescriptionTitle;

  @NonNull
  public final TextView tvEarningTypeSectionTitle;

  @NonNull
  public final TextView tvHourBreakdownPayPeriod;

  @NonNull
  public final TextView tvHoursBreakdownTitle;

  @NonNull
  public final TextView tvJobTypeSectionTitle;

  @NonNull
  public final TextView tvNoHoursForPayPeriod;

  @NonNull
  public final TextView tvOvertimeDescription;

  @NonNull
  public final TextView tvOvertimeDescriptionTitle;

  @NonNull
  public final TextView tvProjectsSectionTitle;

  @NonNull
  public final TextView tvRegularHoursDescription;

  @NonNull
  public final TextView tvRegularHoursDescriptionTitle;

  @NonNull
  public final TextView tvTermDefinitionsTitle;

  /**
   * Both divider fields are typed as plain View, so bind accepts any view class placed at these
   * ids.
   */
  @NonNull
  public final View vDefinitionsDivider;

  @NonNull
  public final View vDivider;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * many parameters share a type, so their order must match the single call in bind exactly, as a
   * swap would still compile and silently wire the wrong view to a field.
   */
  private DetailedHoursBreakdownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clEarningTypeSection,
      @NonNull ConstraintLayout clHoursBreakdownContainer,
      @NonNull ConstraintLayout clJobTypeSection, @NonNull ConstraintLayout clProjectsSection,
      @NonNull ConstraintLayout clTermDefinitions, @NonNull ImageView ivClose,
      @NonNull ImageView ivLoadingImage, @NonNull RecyclerView rvEarningType,
      @NonNull RecyclerView rvJobType, @NonNull RecyclerView rvProjects,
      @NonNull TextView tvBreakPremiumDescription,
      @NonNull TextView tvBreakPremiumDescriptionTitle,
      @NonNull TextView tvDoubleOvertimeDescription,
      @NonNull TextView tvDoubleOvertimeDescriptionTitle,
      @NonNull TextView tvEarningTypeSectionTitle, @NonNull TextView tvHourBreakdownPayPeriod,
      @NonNull TextView tvHoursBreakdownTitle, @NonNull TextView tvJobTypeSectionTitle,
      @NonNull TextView tvNoHoursForPayPeriod, @NonNull TextView tvOvertimeDescription,
      @NonNull TextView tvOvertimeDescriptionTitle, @NonNull TextView tvProjectsSectionTitle,
      @NonNull TextView tvRegularHoursDescription,
      @NonNull TextView tvRegularHoursDescriptionTitle,
      @NonNull TextView tvTermDefinitionsTitle, @NonNull View vDefinitionsDivider,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clEarningTypeSection = clEarningTypeSection;
    this.clHoursBreakdownContainer = clHoursBreakdownContainer;
    this.clJobTypeSection = clJobTypeSection;
    this.clProjectsSection = clProjectsSection;
    this.clTermDefinitions = clTermDefinitions;
    this.ivClose = ivClose;
    this.ivLoadingImage = ivLoadingImage;
    this.rvEarningType = rvEarningType;
    this.rvJobType = rvJobType;
    this.rvProjects = rvProjects;
    this.tvBreakPremiumDescription = tvBreakPremiumDescription;
    this.tvBreakPremiumDescriptionTitle = tvBreakPremiumDescriptionTitle;
    this.tvDoubleOvertimeDescription = tvDoubleOvertimeDescription;
    this.tvDoubleOvertimeDescriptionTitle = tvDoubleOvertimeDescriptionTitle;
    this.tvEarningTypeSectionTitle = tvEarningTypeSectionTitle;
    this.tvHourBreakdownPayPeriod = tvHourBreakdownPayPeriod;
    this.tvHoursBreakdownTitle = tvHoursBreakdownTitle;
    this.tvJobTypeSectionTitle = tvJobTypeSectionTitle;
    this.tvNoHoursForPayPeriod = tvNoHoursForPayPeriod;
    this.tvOvertimeDescription = tvOvertimeDescription;
    this.tvOvertimeDescriptionTitle = tvOvertimeDescriptionTitle;
    this.tvProjectsSectionTitle = tvProjectsSectionTitle;
    this.tvRegularHoursDescription = tvRegularHoursDescription;
    this.tvRegularHoursDescriptionTitle = tvRegularHoursDescriptionTitle;
    this.tvTermDefinitionsTitle = tvTermDefinitionsTitle;
    this.vDefinitionsDivider = vDefinitionsDivider;
    this.vDivider = vDivider;
  }

  /**
   * Returns the same root on every call; when inflate was used without attaching, this is the view
   * the caller must add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static DetailedHoursBreakdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced by addView.
   */
  @NonNull
  public static DetailedHoursBreakdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater build layout params from parent,
    // and it returns the layout's own root; attaching during inflation would return parent
    // instead, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.detailed_hours_breakdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds the expected ids; the root must be a ConstraintLayout,
   * or the cast at construction throws ClassCastException, and that happens only after all
   * twenty-eight lookups have succeeded.
   */
  @NonNull
  public static DetailedHoursBreakdownLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value last assigned survives a break and can name
    // the missing view.
    int id;
    // Each step assigns id before its lookup and breaks on null, so checks run in the order
    // written and stop at the first gap; if both rv_job_type and v_divider were absent, id would
    // hold R.id.rv_job_type at the break and only that one would be reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cl_earning_type_section;
      ConstraintLayout clEarningTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (clEarningTypeSection == null) {
        break missingId;
      }

      id = R.id.cl_hours_breakdown_container;
      ConstraintLayout clHoursBreakdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHoursBreakdownContainer == null) {
        break missingId;
      }

      id = R.id.cl_job_type_section;
      ConstraintLayout clJobTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (clJobTypeSection == null) {
        break missingId;
      }

      id = R.id.cl_projects_section;
      ConstraintLayout clProjectsSection = ViewBindings.findChildViewById(rootView, id);
      if (clProjectsSection == null) {
        break missingId;
      }

      id = R.id.cl_term_definitions;
      ConstraintLayout clTermDefinitions = ViewBindings.findChildViewById(rootView, id);
      if (clTermDefinitions == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.rv_earning_type;
      RecyclerView rvEarningType = ViewBindings.findChildViewById(rootView, id);
      if (rvEarningType == null) {
        break missingId;
      }

      id = R.id.rv_job_type;
      RecyclerView rvJobType = ViewBindings.findChildViewById(rootView, id);
      if (rvJobType == null) {
        break missingId;
      }

      id = R.id.rv_projects;
      RecyclerView rvProjects = ViewBindings.findChildViewById(rootView, id);
      if (rvProjects == null) {
        break missingId;
      }

      id = R.id.tv_break_premium_description;
      TextView tvBreakPremiumDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakPremiumDescription == null) {
        break missingId;
      }

      id = R.id.tv_break_premium_description_title;
      TextView tvBreakPremiumDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakPremiumDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_double_overtime_description;
      TextView tvDoubleOvertimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleOvertimeDescription == null) {
        break missingId;
      }

      id = R.id.tv_double_overtime_description_title;
      TextView tvDoubleOvertimeDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleOvertimeDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_earning_type_section_title;
      TextView tvEarningTypeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningTypeSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour_breakdown_pay_period;
      TextView tvHourBreakdownPayPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvHourBreakdownPayPeriod == null) {
        break missingId;
      }

      id = R.id.tv_hours_breakdown_title;
      TextView tvHoursBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_type_section_title;
      TextView tvJobTypeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTypeSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_hours_for_pay_period;
      TextView tvNoHoursForPayPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHoursForPayPeriod == null) {
        break missingId;
      }

      id = R.id.tv_overtime_description;
      TextView tvOvertimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeDescription == null) {
        break missingId;
      }

      id = R.id.tv_overtime_description_title;
      TextView tvOvertimeDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_projects_section_title;
      TextView tvProjectsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectsSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_regular_hours_description;
      TextView tvRegularHoursDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularHoursDescription == null) {
        break missingId;
      }

      id = R.id.tv_regular_hours_description_title;
      TextView tvRegularHoursDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularHoursDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_term_definitions_title;
      TextView tvTermDefinitionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermDefinitionsTitle == null) {
        break missingId;
      }

      id = R.id.v_definitions_divider;
      View vDefinitionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDefinitionsDivider == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what backs the @NonNull on each
      // field.
      return new DetailedHoursBreakdownLayoutBinding((ConstraintLayout) rootView, animationView,
          clEarningTypeSection, clHoursBreakdownContainer, clJobTypeSection, clProjectsSection,
          clTermDefinitions, ivClose, ivLoadingImage, rvEarningType, rvJobType, rvProjects,
          tvBreakPremiumDescription, tvBreakPremiumDescriptionTitle, tvDoubleOvertimeDescription,
          tvDoubleOvertimeDescriptionTitle, tvEarningTypeSectionTitle, tvHourBreakdownPayPeriod,
          tvHoursBreakdownTitle, tvJobTypeSectionTitle, tvNoHoursForPayPeriod, tvOvertimeDescription,
          tvOvertimeDescriptionTitle, tvProjectsSectionTitle, tvRegularHoursDescription,
          tvRegularHoursDescriptionTitle, tvTermDefinitionsTitle, vDefinitionsDivider, vDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message points at the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
