/*
 * Binds the upsell layout, exposing its ConstraintLayout root and a single upsell card view.
 * inflate builds the view tree and hands its root to bind. bind finds the card by ID and either
 * wraps both views or throws a NullPointerException naming the card's resource.
 */
package com.telmedor.money.gustosavings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.gustosavings.R;
import com.telmedor.ui.views.cards.UpsellCardView;

public final class ViewUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UpsellCardView ucvLinkBankAccount;

  private ViewUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpsellCardView ucvLinkBankAccount) {
    this.rootView = rootView;
    this.ucvLinkBankAccount = ucvLinkBankAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpsellBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With a single lookup, the reported name can only be the card's ID. id is still set before
    // the search so that the shared error path below has a value to resolve.
    missingId: {
      id = R.id.ucv_link_bank_account;
      UpsellCardView ucvLinkBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (ucvLinkBankAccount == null) {
        break missingId;
      }

      return new ViewUpsellBinding((ConstraintLayout) rootView, ucvLinkBankAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
