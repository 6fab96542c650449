/*
 * Holds typed references to the views of the fragment_employee_verification_blocker_v2 layout,
 * whose root is a ScrollView. Callers can inflate the layout through either inflate overload, both
 * of which end in bind, or they can pass an already inflated view straight to bind. bind looks up
 * each of the thirteen required children by id and builds the binding only once every one is
 * found, so each public field is set once and is never null afterwards. A missing child stops
 * construction with a NullPointerException that names the id it could not find.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;
import com.telmedor.ui.views.cards.ClickableUpsellCardView;

public final class FragmentEmployeeVerificationBlockerV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ClickableUpsellCardView cucvSavings;

  @NonNull
  public final ClickableUpsellCardView cucvSpending;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group, so a visibility set on it is applied to each view it references in
   * the layout.
   */
  @NonNull
  public final Group groupRecommendedTasks;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout llTasks;

  /**
   * Hosts Jetpack Compose content inside this view hierarchy and draws nothing until content is
   * set on it.
   */
  @NonNull
  public final ComposeView profileWidget;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRecommendedTasks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which makes sure every argument was found in
   * the layout first.
   */
  private FragmentEmployeeVerificationBlockerV2Binding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull ClickableUpsellCardView cucvSavings,
      @NonNull ClickableUpsellCardView cucvSpending, @NonNull View divider,
      @NonNull Group groupRecommendedTasks, @NonNull ImageView ivThumbsUp,
      @NonNull LinearLayout llTasks, @NonNull ComposeView profileWidget,
      @NonNull Space spaceBottom, @NonNull Space spaceTop, @NonNull TextView tvDetail,
      @NonNull TextView tvRecommendedTasks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cucvSavings = cucvSavings;
    this.cucvSpending = cucvSpending;
    this.divider = divider;
    this.groupRecommendedTasks = groupRecommendedTasks;
    this.ivThumbsUp = ivThumbsUp;
    this.llTasks = llTasks;
    this.profileWidget = profileWidget;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvDetail = tvDetail;
    this.tvRecommendedTasks = tvRecommendedTasks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeVerificationBlockerV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument overload when the root will be placed inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeVerificationBlockerV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attach is always false here;
    // attaching is done by hand below, so the same path serves both values of the flag.
    View root = inflater.inflate(R.layout.fragment_employee_verification_blocker_v2, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeVerificationBlockerV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the lookup that
    // failed.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cucv_savings;
      ClickableUpsellCardView cucvSavings = ViewBindings.findChildViewById(rootView, id);
      if (cucvSavings == null) {
        break missingId;
      }

      id = R.id.cucv_spending;
      ClickableUpsellCardView cucvSpending = ViewBindings.findChildViewById(rootView, id);
      if (cucvSpending == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_recommended_tasks;
      Group groupRecommendedTasks = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommendedTasks == null) {
        break missingId;
      }

      id = R.id.iv_thumbs_up;
      ImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      id = R.id.ll_tasks;
      LinearLayout llTasks = ViewBindings.findChildViewById(rootView, id);
      if (llTasks == null) {
        break missingId;
      }

      id = R.id.profileWidget;
      ComposeView profileWidget = ViewBindings.findChildViewById(rootView, id);
      if (profileWidget == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_recommended_tasks;
      TextView tvRecommendedTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedTasks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root fails here with a
      // ClassCastException, after all children were already found.
      return new FragmentEmployeeVerificationBlockerV2Binding((ScrollView) rootView, clContent,
          cucvSavings, cucvSpending, divider, groupRecommendedTasks, ivThumbsUp, llTasks,
          profileWidget, spaceBottom, spaceTop, tvDetail, tvRecommendedTasks, tvTitle);
    }
    // getResourceName turns the failed id into a full name of the form package:id/tv_detail, so
    // the message names the view; for example, if tv_detail is absent, the last id set was
    // R.id.tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
