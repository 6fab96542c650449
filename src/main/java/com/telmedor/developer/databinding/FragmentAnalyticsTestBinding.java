/*
 * Binds the fragment_analytics_test layout, a ScrollView root with three Buttons, a
 * TextInputLayout, a TextInputEditText and an explainer TextView, to typed fields. inflate
 * delegates to bind, which resolves the six views in a fixed order. bind throws a
 * NullPointerException naming the first view it cannot find. The returned binding holds all six
 * plus the root, so callers can reach them without further lookups.
 */
package com.telmedor.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.developer.R;

public final class FragmentAnalyticsTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonTapButton;

  @NonNull
  public final TextInputEditText customAttrEditText;

  @NonNull
  public final TextInputLayout customAttrTil;

  @NonNull
  public final Button customEventButton;

  @NonNull
  public final TextView explainerTextView;

  @NonNull
  public final Button pageViewButton;

  private FragmentAnalyticsTestBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonTapButton, @NonNull TextInputEditText customAttrEditText,
      @NonNull TextInputLayout customAttrTil, @NonNull Button customEventButton,
      @NonNull TextView explainerTextView, @NonNull Button pageViewButton) {
    this.rootView = rootView;
    this.buttonTapButton = buttonTapButton;
    this.customAttrEditText = customAttrEditText;
    this.customAttrTil = customAttrTil;
    this.customEventButton = customEventButton;
    this.explainerTextView = explainerTextView;
    this.pageViewButton = pageViewButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned, not the parent. The parent, if
    // any, still supplies layout params, and addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_analytics_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      id = R.id.buttonTapButton;
      Button buttonTapButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonTapButton == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, so this edit text is found even if
      // it sits inside custom_attr_til.
      id = R.id.custom_attr_edit_text;
      TextInputEditText customAttrEditText = ViewBindings.findChildViewById(rootView, id);
      if (customAttrEditText == null) {
        break missingId;
      }

      id = R.id.custom_attr_til;
      TextInputLayout customAttrTil = ViewBindings.findChildViewById(rootView, id);
      if (customAttrTil == null) {
        break missingId;
      }

      id = R.id.customEventButton;
      Button customEventButton = ViewBindings.findChildViewById(rootView, id);
      if (customEventButton == null) {
        break missingId;
      }

      // The order of these lookups decides which id the error reports: with both explainerTextView
      // and pageViewButton missing, id stops at R.id.explainerTextView.
      id = R.id.explainerTextView;
      TextView explainerTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainerTextView == null) {
        break missingId;
      }

      id = R.id.pageViewButton;
      Button pageViewButton = ViewBindings.findChildViewById(rootView, id);
      if (pageViewButton == null) {
        break missingId;
      }

      // The ScrollView cast holds only if the layout's root is a ScrollView; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentAnalyticsTestBinding((ScrollView) rootView, buttonTapButton,
          customAttrEditText, customAttrTil, customEventButton, explainerTextView, pageViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
