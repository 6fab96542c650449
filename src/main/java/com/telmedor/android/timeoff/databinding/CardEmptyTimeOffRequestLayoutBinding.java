/*
 * Binds the card_empty_time_off_request_layout, whose contents are inflated directly into a
 * caller's parent, to its single action text view. inflate requires a non-null parent, attaches
 * the layout to it and then binds parent, so the binding's root is that parent. bind throws with
 * tv_action_text's resource name when that view is absent.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.timeoff.R;

public final class CardEmptyTimeOffRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvActionText;

  private CardEmptyTimeOffRequestLayoutBinding(@NonNull View rootView,
      @NonNull TextView tvActionText) {
    this.rootView = rootView;
    this.tvActionText = tvActionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEmptyTimeOffRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is discarded: with a non-null parent the inflater attaches the content, and
    // the binding is built from parent instead.
    inflater.inflate(R.layout.card_empty_time_off_request_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CardEmptyTimeOffRequestLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_action_text;
      TextView tvActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionText == null) {
        break missingId;
      }

      return new CardEmptyTimeOffRequestLayoutBinding(rootView, tvActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
