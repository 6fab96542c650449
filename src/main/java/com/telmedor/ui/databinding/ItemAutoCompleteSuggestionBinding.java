/*
 * Wraps the item_auto_complete_suggestion layout so callers reach its root ConstraintLayout and
 * its suggestion TextView through typed fields instead of repeated lookups. Both inflate overloads
 * build the view tree and end in bind, which finds the child and throws at once if it is absent.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ItemAutoCompleteSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSuggestionText;

  private ItemAutoCompleteSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSuggestionText) {
    this.rootView = rootView;
    this.itemSuggestionText = itemSuggestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout params for the root; attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auto_complete_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_suggestion_text;
      TextView itemSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemAutoCompleteSuggestionBinding((ConstraintLayout) rootView, itemSuggestionText);
    }
    // id still holds the lookup that failed, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
