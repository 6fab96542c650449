/*
 * Binds the currency symbol label and the editable value field of view_constrained_currency_input.
 * inflate creates the LinearLayout root detached, adds it to parent only on request and passes it
 * to bind. bind requires both children and throws, naming whichever is missing first.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewConstrainedCurrencyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final EditText valueText;

  private ViewConstrainedCurrencyInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencySymbol, @NonNull EditText valueText) {
    this.rootView = rootView;
    this.currencySymbol = currencySymbol;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConstrainedCurrencyInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConstrainedCurrencyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row's LinearLayout because attachToRoot is false; parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.view_constrained_currency_input, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConstrainedCurrencyInputBinding bind(@NonNull View rootView) {
    int id;
    // currencySymbol is checked before valueText, so with both absent the exception names
    // currencySymbol.
    missingId: {
      id = R.id.currencySymbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.valueText;
      EditText valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; another root type gives
      // ClassCastException.
      return new ViewConstrainedCurrencyInputBinding((LinearLayout) rootView, currencySymbol,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
