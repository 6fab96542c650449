/*
 * Holds typed references to the views of the fragment_admin_setup_blocker layout: a sign-out
 * GustoButton, an ImageView and three TextViews under a ConstraintLayout root. Callers get an
 * instance in one of two ways: by inflating the layout through either inflate overload, or by
 * calling bind on a view that is already inflated. Both paths end in bind, which looks up each
 * child by ID and builds the instance through the private constructor. Every field is final and
 * non-null once built, so the references stay fixed for the life of the binding.
 */
package com.telmedor.money.neo.databinding;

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

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentAdminSetupBlockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnSignOut;

  @NonNull
  public final ImageView ivLaptopScene;

  @NonNull
  public final TextView tvBlockerMessage;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvWelcome;

  private FragmentAdminSetupBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnSignOut, @NonNull ImageView ivLaptopScene,
      @NonNull TextView tvBlockerMessage, @NonNull TextView tvCompanyName,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.ivLaptopScene = ivLaptopScene;
    this.tvBlockerMessage = tvBlockerMessage;
    this.tvCompanyName = tvCompanyName;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminSetupBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent from which to derive layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminSetupBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so a non-null parent only supplies layout parameters
    // and the add happens below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_admin_setup_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminSetupBlockerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so on a break id names the first absent view in
    // this order, and the views already found are dropped.
    missingId: {
      id = R.id.btn_sign_out;
      GustoButton btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.iv_laptop_scene;
      ImageView ivLaptopScene = ViewBindings.findChildViewById(rootView, id);
      if (ivLaptopScene == null) {
        break missingId;
      }

      id = R.id.tv_blocker_message;
      TextView tvBlockerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockerMessage == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new FragmentAdminSetupBlockerBinding((ConstraintLayout) rootView, btnSignOut,
          ivLaptopScene, tvBlockerMessage, tvCompanyName, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
