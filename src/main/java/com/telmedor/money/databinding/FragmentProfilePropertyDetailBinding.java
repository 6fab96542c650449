/*
 * Binds the fragment_profile_property_detail layout and exposes its root ConstraintLayout together
 * with an edit text, a text input layout and a footer text view. inflate creates the views, and
 * bind checks the three ids in turn. bind constructs the holder only when all three are found;
 * otherwise it throws with the name of the first absent id.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.R;

public final class FragmentProfilePropertyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etProperty;

  @NonNull
  public final TextInputLayout tilProperty;

  @NonNull
  public final TextView tvFooter;

  private FragmentProfilePropertyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etProperty, @NonNull TextInputLayout tilProperty,
      @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.etProperty = etProperty;
    this.tilProperty = tilProperty;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated layout root itself rather than
    // the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_profile_property_detail, parent, false);
    // A null parent combined with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePropertyDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names that view.
    int id;
    missingId: {
      // The lookup order is et_property, til_property, tv_footer. If the last two are both absent,
      // only til_property appears in the exception.
      id = R.id.et_property;
      TextInputEditText etProperty = ViewBindings.findChildViewById(rootView, id);
      if (etProperty == null) {
        break missingId;
      }

      id = R.id.til_property;
      TextInputLayout tilProperty = ViewBindings.findChildViewById(rootView, id);
      if (tilProperty == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. Any other root type throws
      // ClassCastException.
      return new FragmentProfilePropertyDetailBinding((ConstraintLayout) rootView, etProperty,
          tilProperty, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
