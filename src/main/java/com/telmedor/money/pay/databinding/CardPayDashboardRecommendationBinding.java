/*
 * Binds the card_pay_dashboard_recommendation layout, whose views are inflated straight into a
 * parent the caller supplies rather than under a root of their own. inflate attaches the content
 * to that parent and then calls bind on the parent itself. The binding's root is therefore the
 * caller's view group, and the five child views (two images, a button and two texts) are found
 * beneath it.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.pay.R;
import com.telmedor.ui.buttons.GustoButton;

public final class CardPayDashboardRecommendationBinding implements ViewBinding {
  /**
   * This is typed as plain View because it is whatever parent was passed in; bind applies no cast
   * to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final GustoButton getStartedButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subtitle;

  private CardPayDashboardRecommendationBinding(@NonNull View rootView,
      @NonNull ImageView closeButton, @NonNull GustoButton getStartedButton,
      @NonNull ImageView image, @NonNull TextView message, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.getStartedButton = getStartedButton;
    this.image = image;
    this.message = message;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPayDashboardRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflation attaches into it and it becomes the root, so a null
    // parent is rejected with a NullPointerException carrying the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so its views become
    // parent's descendants and the returned view is not needed.
    inflater.inflate(R.layout.card_pay_dashboard_recommendation, parent);
    // Binding parent means getRoot returns the caller's own view group, which may also hold
    // children that were there before this card was inflated.
    return bind(parent);
  }

  @NonNull
  public static CardPayDashboardRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the thrown message names the first absent view, and
    // later views are not checked.
    missingId: {
      id = R.id.closeButton;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException here.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.getStartedButton;
      GustoButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new CardPayDashboardRecommendationBinding(rootView, closeButton, getStartedButton,
          image, message, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
