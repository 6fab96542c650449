/*
 * Holds direct references to the views of the fragment_verify_email layout, so callers can reach
 * them without repeated lookups. inflate builds the layout and hands its root to bind, and bind
 * can also be called on a view tree that already exists. bind looks up eleven required child views
 * by id in a fixed order and stops at the first one that is absent, throwing an exception that
 * names it. When every lookup succeeds, the private constructor stores the root and the eleven
 * views in final fields, so a binding never holds a null view.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnOpenMyInbox;

  @NonNull
  public final GustoButton btnResendEmail;

  @NonNull
  public final GustoButton btnTryDifferentEmail;

  @NonNull
  public final ComposeView cvEmailVerifyAlertBanner;

  @NonNull
  public final ImageView ivEnvelopeClosed;

  @NonNull
  public final TextView tvCheckYourInbox;

  @NonNull
  public final TextView tvLinkSent;

  @NonNull
  public final TextView tvNotSeeingAnEmail;

  @NonNull
  public final TextView tvResendDisabledLabel;

  @NonNull
  public final TextView tvVerifyEmail;

  @NonNull
  public final View vBottomDivider;

  /**
   * Only bind calls this constructor, and only after every view has been found, so each field is
   * set once and never holds null.
   */
  private FragmentVerifyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnOpenMyInbox, @NonNull GustoButton btnResendEmail,
      @NonNull GustoButton btnTryDifferentEmail, @NonNull ComposeView cvEmailVerifyAlertBanner,
      @NonNull ImageView ivEnvelopeClosed, @NonNull TextView tvCheckYourInbox,
      @NonNull TextView tvLinkSent, @NonNull TextView tvNotSeeingAnEmail,
      @NonNull TextView tvResendDisabledLabel, @NonNull TextView tvVerifyEmail,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnOpenMyInbox = btnOpenMyInbox;
    this.btnResendEmail = btnResendEmail;
    this.btnTryDifferentEmail = btnTryDifferentEmail;
    this.cvEmailVerifyAlertBanner = cvEmailVerifyAlertBanner;
    this.ivEnvelopeClosed = ivEnvelopeClosed;
    this.tvCheckYourInbox = tvCheckYourInbox;
    this.tvLinkSent = tvLinkSent;
    this.tvNotSeeingAnEmail = tvNotSeeingAnEmail;
    this.tvResendDisabledLabel = tvResendDisabledLabel;
    this.tvVerifyEmail = tvVerifyEmail;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, and false
    // keeps the inflater from attaching. Attaching is done in the next step only when asked, and
    // then parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which skips the return. For example, if btn_open_my_inbox is found but btn_resend_email is
    // not, the later ids are never searched and btn_resend_email is the one reported.
    missingId: {
      id = R.id.btn_open_my_inbox;
      GustoButton btnOpenMyInbox = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMyInbox == null) {
        break missingId;
      }

      id = R.id.btn_resend_email;
      GustoButton btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.btn_try_different_email;
      GustoButton btnTryDifferentEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnTryDifferentEmail == null) {
        break missingId;
      }

      id = R.id.cv_email_verify_alert_banner;
      ComposeView cvEmailVerifyAlertBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvEmailVerifyAlertBanner == null) {
        break missingId;
      }

      id = R.id.iv_envelope_closed;
      ImageView ivEnvelopeClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivEnvelopeClosed == null) {
        break missingId;
      }

      id = R.id.tv_check_your_inbox;
      TextView tvCheckYourInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckYourInbox == null) {
        break missingId;
      }

      id = R.id.tv_link_sent;
      TextView tvLinkSent = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSent == null) {
        break missingId;
      }

      id = R.id.tv_not_seeing_an_email;
      TextView tvNotSeeingAnEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSeeingAnEmail == null) {
        break missingId;
      }

      id = R.id.tv_resend_disabled_label;
      TextView tvResendDisabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResendDisabledLabel == null) {
        break missingId;
      }

      id = R.id.tv_verify_email;
      TextView tvVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even after all eleven lookups have succeeded.
      return new FragmentVerifyEmailBinding((ConstraintLayout) rootView, btnOpenMyInbox,
          btnResendEmail, btnTryDifferentEmail, cvEmailVerifyAlertBanner, ivEnvelopeClosed,
          tvCheckYourInbox, tvLinkSent, tvNotSeeingAnEmail, tvResendDisabledLabel, tvVerifyEmail,
          vBottomDivider);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into its full
    // resource name so the message points to the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
