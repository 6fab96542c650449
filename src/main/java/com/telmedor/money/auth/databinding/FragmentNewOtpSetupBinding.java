/*
 * Gives typed access to the views of the fragment_new_otp_setup layout: two buttons, an icon, a
 * scroll container, a footer view, and text views for title, header, message, footer and
 * tvTotpCode. A caller either calls inflate, which builds the layout and passes its root to bind,
 * or calls bind on a root view it already holds. bind finds every child by id before the private
 * constructor runs, so no instance exists with a missing view. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.telmedor.money.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.auth.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentNewOtpSetupBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so that getRoot can return the narrower type that the
   * ViewBinding contract allows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final Button btnStartSetup;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotpCode;

  /**
   * Only stores references; bind is the only caller and has already checked every argument for
   * null.
   */
  private FragmentNewOtpSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull Button btnStartSetup, @NonNull View footer,
      @NonNull ImageView ivIcon, @NonNull NestedScrollView nsvContainer,
      @NonNull TextView tvFooter, @NonNull TextView tvHeader, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvTotpCode) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnStartSetup = btnStartSetup;
    this.footer = footer;
    this.ivIcon = ivIcon;
    this.nsvContainer = nsvContainer;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTotpCode = tvTotpCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentNewOtpSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOtpSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching is done by addView below, and attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_new_otp_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOtpSetupBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id of the view that
    // was not found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw; lookups run in this order, so when several views are missing, the
    // first one listed is reported.
    missingId: {
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_start_setup;
      Button btnStartSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSetup == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totp_code;
      TextView tvTotpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTotpCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new FragmentNewOtpSetupBinding((ConstraintLayout) rootView, btnContinue, btnStartSetup,
          footer, ivIcon, nsvContainer, tvFooter, tvHeader, tvMessage, tvTitle, tvTotpCode);
    }
    // Example: if btn_continue is found but btn_start_setup is not, id is R.id.btn_start_setup
    // here, and getResourceName gives a name ending in id/btn_start_setup, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
