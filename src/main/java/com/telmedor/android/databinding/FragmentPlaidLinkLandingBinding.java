/*
 * Binds the fragment_plaid_link_landing layout: a ConstraintLayout root with five required
 * children, namely two GustoButtons, two TextViews and an ImageView. The inflate overloads inflate
 * the layout and defer to bind, which looks up each child by id in a fixed order. It returns an
 * instance only when all five are present and otherwise throws with the first missing id's name.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentPlaidLinkLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final GustoButton btnTrouble;

  @NonNull
  public final TextView linkDescription;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final TextView linkTitle;

  private FragmentPlaidLinkLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull GustoButton btnTrouble,
      @NonNull TextView linkDescription, @NonNull ImageView linkIcon,
      @NonNull TextView linkTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnTrouble = btnTrouble;
    this.linkDescription = linkDescription;
    this.linkIcon = linkIcon;
    this.linkTitle = linkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaidLinkLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaidLinkLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root for bind; with
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_plaid_link_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaidLinkLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_trouble;
      GustoButton btnTrouble = ViewBindings.findChildViewById(rootView, id);
      if (btnTrouble == null) {
        break missingId;
      }

      // If linkDescription is absent, both buttons have already been found, id stays at
      // R.id.linkDescription, and linkIcon and linkTitle are never searched.
      id = R.id.linkDescription;
      TextView linkDescription = ViewBindings.findChildViewById(rootView, id);
      if (linkDescription == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentPlaidLinkLandingBinding((ConstraintLayout) rootView, btnContinue,
          btnTrouble, linkDescription, linkIcon, linkTitle);
    }
    // The id kept by the break becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
