/*
 * Binds a tip list item whose FrameLayout root wraps one UpsellCardView. inflate creates the tree,
 * and bind resolves the card by id, failing with its resource name if it is absent.
 */
package com.telmedor.taxdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.taxdocuments.R;
import com.telmedor.ui.views.cards.UpsellCardView;

public final class ItemTaxTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UpsellCardView upsellCard;

  private ItemTaxTipBinding(@NonNull FrameLayout rootView, @NonNull UpsellCardView upsellCard) {
    this.rootView = rootView;
    this.upsellCard = upsellCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually, so the returned binding's root is the new item, not
    // the parent.
    View root = inflater.inflate(R.layout.item_tax_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxTipBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.upsellCard;
      UpsellCardView upsellCard = ViewBindings.findChildViewById(rootView, id);
      if (upsellCard == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout; the card
      // lookup above runs first.
      return new ItemTaxTipBinding((FrameLayout) rootView, upsellCard);
    }
    // Resolves the missing id to its resource name so the exception names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
