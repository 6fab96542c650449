/*
 * Binds the currency input layout to typed fields: the text field and its TextInputLayout, a
 * symbol label, and an error area made of a ConstraintLayout, an icon and a reason text. Unlike
 * the row bindings, inflate always attaches the layout's content into the supplied parent and then
 * binds against parent, so parent becomes the root. All six children are required, and bind stops
 * at the first absent one.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.ui.R;

public final class ViewCurrencyInputBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller supplies, not a view
   * declared by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clErrorView;

  @NonNull
  public final TextInputEditText inputCurrency;

  @NonNull
  public final TextInputLayout inputCurrencyLabel;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tvErrorReason;

  private ViewCurrencyInputBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clErrorView, @NonNull TextInputEditText inputCurrency,
      @NonNull TextInputLayout inputCurrencyLabel, @NonNull ImageView ivErrorIcon,
      @NonNull TextView symbol, @NonNull TextView tvErrorReason) {
    this.rootView = rootView;
    this.clErrorView = clErrorView;
    this.inputCurrency = inputCurrency;
    this.inputCurrencyLabel = inputCurrencyLabel;
    this.ivErrorIcon = ivErrorIcon;
    this.symbol = symbol;
    this.tvErrorReason = tvErrorReason;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrencyInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null parent into a
    // NullPointerException with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // views end up inside parent and the returned value is not needed.
    inflater.inflate(R.layout.view_currency_input, parent);
    // Binding parent means every child is searched for within the caller's container, and getRoot
    // later returns that same container.
    return bind(parent);
  }

  @NonNull
  public static ViewCurrencyInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_error_view;
      ConstraintLayout clErrorView = ViewBindings.findChildViewById(rootView, id);
      if (clErrorView == null) {
        break missingId;
      }

      id = R.id.inputCurrency;
      TextInputEditText inputCurrency = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrency == null) {
        break missingId;
      }

      id = R.id.inputCurrencyLabel;
      TextInputLayout inputCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrencyLabel == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_error_reason;
      TextView tvErrorReason = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorReason == null) {
        break missingId;
      }

      return new ViewCurrencyInputBinding(rootView, clErrorView, inputCurrency, inputCurrencyLabel,
          ivErrorIcon, symbol, tvErrorReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
