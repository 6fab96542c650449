/*
 * Binds the fragment_personal_info_review layout: a ConstraintLayout root with a save button, an
 * icon, a RecyclerView and three further views. inflate produces the tree and passes it to bind.
 * bind checks each required child in turn and constructs the binding only when all six exist;
 * otherwise it throws with the name of the first missing ID.
 */
package com.telmedor.money.neo.databinding;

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

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

/**
 * A returned instance never holds a null field, because construction is reachable only from the
 * success path of bind.
 */
public final class FragmentPersonalInfoReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnSave;

  @NonNull
  public final ImageView ivIcon;

  /**
   * bind sets no adapter or layout manager on this RecyclerView. It comes back exactly as the
   * layout inflated it.
   */
  @NonNull
  public final RecyclerView rvReviewContainer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  /**
   * Called only from bind, after the null checks. It performs no further validation of its own.
   */
  private FragmentPersonalInfoReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnSave, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvReviewContainer, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivIcon = ivIcon;
    this.rvReviewContainer = rvReviewContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means root is the layout root, not the parent, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_personal_info_review, parent, false);
    // This path needs a non-null parent; the nullable annotation only holds when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The ID is assigned before the lookup so that, if this view is missing, the error path
      // reports btn_save.
      id = R.id.btn_save;
      GustoButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // If btn_save and iv_icon are present but this view and tv_title are both absent, the error
      // names rv_review_container, because checking stops at the first miss.
      id = R.id.rv_review_container;
      RecyclerView rvReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewContainer == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // All six lookups have passed. The only remaining failure is a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPersonalInfoReviewBinding((ConstraintLayout) rootView, btnSave, ivIcon,
          rvReviewContainer, tvSubtitle, tvTitle, vBottomDivider);
    }
    // Looks up the human-readable name of whichever ID was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
