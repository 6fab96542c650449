/*
 * Wraps the recommended-section layout so callers get its child views as typed fields instead of
 * repeated lookups. Either inflate overload inflates the layout resource and passes the new root
 * to bind. bind can also take a view inflated elsewhere; it finds each required child by id and
 * builds the binding in one step. A missing child makes bind throw and name that child's id, so a
 * finished binding holds no null view.
 */
package com.telmedor.money.pay.databinding;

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

import com.telmedor.money.pay.R;
import com.telmedor.money.pay.paystubs.view.PayDashboardRecommendationCardView;

public final class PaystubRecommendedSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ComposeView insights;

  @NonNull
  public final ComposeView iterableEmbeddedCard;

  @NonNull
  public final PayDashboardRecommendationCardView turbotaxUpsell;

  @NonNull
  public final TextView tvTitle;

  private PaystubRecommendedSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ComposeView insights,
      @NonNull ComposeView iterableEmbeddedCard,
      @NonNull PayDashboardRecommendationCardView turbotaxUpsell, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.insights = insights;
    this.iterableEmbeddedCard = iterableEmbeddedCard;
    this.turbotaxUpsell = turbotaxUpsell;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaystubRecommendedSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaystubRecommendedSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root comes back rather than the
    // parent, and attaching is done by hand afterward. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.paystub_recommended_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaystubRecommendedSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself serves as clContainer, so both fields point to the same object. A root
      // that is not a ConstraintLayout fails here with a ClassCastException before any lookup
      // runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.insights;
      ComposeView insights = ViewBindings.findChildViewById(rootView, id);
      if (insights == null) {
        break missingId;
      }

      id = R.id.iterable_embedded_card;
      ComposeView iterableEmbeddedCard = ViewBindings.findChildViewById(rootView, id);
      if (iterableEmbeddedCard == null) {
        break missingId;
      }

      id = R.id.turbotaxUpsell;
      PayDashboardRecommendationCardView turbotaxUpsell = ViewBindings.findChildViewById(rootView, id);
      if (turbotaxUpsell == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PaystubRecommendedSectionLayoutBinding((ConstraintLayout) rootView, clContainer,
          insights, iterableEmbeddedCard, turbotaxUpsell, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. If the first two
    // children are found and the third is not, the message names the third id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
