/*
 * Binds a list-item layout to typed fields: a ConstraintLayout root holding a divider, an import
 * text, a learn-more button and a logos image. inflate creates the item from its layout and hands
 * the root to bind. bind finds each child by id in declaration order and throws a
 * NullPointerException naming the first one missing, so only a fully resolved set of four views
 * yields a binding.
 */
package com.telmedor.taxdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.taxdocuments.R;

public final class ItemTaxDocTurbotaxUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView importTextView;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final ImageView logosImageView;

  private ItemTaxDocTurbotaxUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView importTextView, @NonNull Button learnMoreButton,
      @NonNull ImageView logosImageView) {
    this.rootView = rootView;
    this.divider = divider;
    this.importTextView = importTextView;
    this.learnMoreButton = learnMoreButton;
    this.logosImageView = logosImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxDocTurbotaxUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxDocTurbotaxUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the single-argument inflate, the root's layout params from the
    // XML are dropped; with a parent they are applied, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_tax_doc_turbotax_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxDocTurbotaxUpsellBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id first, so if importTextView is missing after divider was found, the
    // message names importTextView.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.importTextView;
      TextView importTextView = ViewBindings.findChildViewById(rootView, id);
      if (importTextView == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.logosImageView;
      ImageView logosImageView = ViewBindings.findChildViewById(rootView, id);
      if (logosImageView == null) {
        break missingId;
      }

      return new ItemTaxDocTurbotaxUpsellBinding((ConstraintLayout) rootView, divider,
          importTextView, learnMoreButton, logosImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
