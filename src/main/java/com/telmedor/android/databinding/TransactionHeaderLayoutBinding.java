/*
 * Collects the views of transaction_header_layout, a ConstraintLayout root holding a ComposeView
 * and three TextViews, into one holder with final fields. All construction goes through bind,
 * reached directly or via inflate. bind verifies each child by id and throws NullPointerException
 * naming the first absent one.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class TransactionHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A View that hosts Jetpack Compose content, looked up like any other child.
   */
  @NonNull
  public final ComposeView cvCategoryIcon;

  @NonNull
  public final TextView tvHeaderAmount;

  @NonNull
  public final TextView tvHeaderDateString;

  @NonNull
  public final TextView tvHeaderDescription;

  /**
   * Private, so instances come only from bind after all four children have been found, which keeps
   * every field non-null.
   */
  private TransactionHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvCategoryIcon, @NonNull TextView tvHeaderAmount,
      @NonNull TextView tvHeaderDateString, @NonNull TextView tvHeaderDescription) {
    this.rootView = rootView;
    this.cvCategoryIcon = cvCategoryIcon;
    this.tvHeaderAmount = tvHeaderAmount;
    this.tvHeaderDateString = tvHeaderDateString;
    this.tvHeaderDescription = tvHeaderDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent. The parent, if given, only supplies layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.transaction_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHeaderLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv_category_icon;
      // This is the first lookup, so a missing cv_category_icon is reported even if later children
      // are also absent.
      ComposeView cvCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_header_amount;
      TextView tvHeaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAmount == null) {
        break missingId;
      }

      id = R.id.tv_header_date_string;
      TextView tvHeaderDateString = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDateString == null) {
        break missingId;
      }

      id = R.id.tv_header_description;
      TextView tvHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDescription == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs after all lookups succeed, so a root of another
      // type with all four children present throws ClassCastException here.
      return new TransactionHeaderLayoutBinding((ConstraintLayout) rootView, cvCategoryIcon,
          tvHeaderAmount, tvHeaderDateString, tvHeaderDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
