/*
 * Binds the card layout that edits one percentage, exposing its ten looked-up child views plus the
 * MaterialCardView root, which also appears as the card field. Both inflate overloads inflate the
 * layout without attaching it and then pass the result to bind; bind can also be called on a view
 * that already exists. bind casts the root first, then finds each required id in a fixed order and
 * throws on the first id that is missing, so any binding it returns has every field set.
 */
package com.telmedor.paychecksplitter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.telmedor.paychecksplitter.R;

public final class PaycheckSplitterEditPercentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both, so card and getRoot() always
   * return one instance.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout clPercentContainer;

  @NonNull
  public final ComposeView cvAccountNumber;

  @NonNull
  public final EditText etPercent;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final LinearLayout llSubtitle2;

  @NonNull
  public final MaterialSwitch swToggle;

  @NonNull
  public final TextView tvPercentSymbol;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; it is reached only from bind, after every child lookup has succeeded.
   */
  private PaycheckSplitterEditPercentItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout clPercentContainer,
      @NonNull ComposeView cvAccountNumber, @NonNull EditText etPercent,
      @NonNull ImageView ivAccountIcon, @NonNull LinearLayout llSubtitle2,
      @NonNull MaterialSwitch swToggle, @NonNull TextView tvPercentSymbol,
      @NonNull TextView tvPercentage, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.clPercentContainer = clPercentContainer;
    this.cvAccountNumber = cvAccountNumber;
    this.etPercent = etPercent;
    this.ivAccountIcon = ivAccountIcon;
    this.llSubtitle2 = llSubtitle2;
    this.swToggle = swToggle;
    this.tvPercentSymbol = tvPercentSymbol;
    this.tvPercentage = tvPercentage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the caller must attach getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static PaycheckSplitterEditPercentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycheckSplitterEditPercentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attachment is done below by addView, so the
    // value passed to bind is the root and not the parent.
    View root = inflater.inflate(R.layout.paycheck_splitter_edit_percent_item_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView; the cast at the top of the block runs before any lookup,
   * so a wrong root type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static PaycheckSplitterEditPercentItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is not looked up by id, because it is the root itself.
      MaterialCardView card = (MaterialCardView) rootView;

      // id is set before each lookup so that a break leaves it holding the id that was not found;
      // the checks run in this order, so the first absent view is the one reported.
      id = R.id.cl_percent_container;
      ConstraintLayout clPercentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPercentContainer == null) {
        break missingId;
      }

      id = R.id.cv_account_number;
      ComposeView cvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_percent;
      EditText etPercent = ViewBindings.findChildViewById(rootView, id);
      if (etPercent == null) {
        break missingId;
      }

      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.ll_subtitle_2;
      LinearLayout llSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle2 == null) {
        break missingId;
      }

      id = R.id.sw_toggle;
      MaterialSwitch swToggle = ViewBindings.findChildViewById(rootView, id);
      if (swToggle == null) {
        break missingId;
      }

      id = R.id.tv_percent_symbol;
      TextView tvPercentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSymbol == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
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

      return new PaycheckSplitterEditPercentItemLayoutBinding((MaterialCardView) rootView, card,
          clPercentContainer, cvAccountNumber, etPercent, ivAccountIcon, llSubtitle2, swToggle,
          tvPercentSymbol, tvPercentage, tvSubtitle, tvTitle);
    }
    // Converts the int id to its resource name for the exception message; the method throws a
    // NullPointerException instead of returning null, so callers never get a partly bound layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
