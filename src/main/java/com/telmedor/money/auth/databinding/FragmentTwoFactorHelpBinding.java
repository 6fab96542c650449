/*
 * Provides typed fields for the twelve required views of the fragment_two_factor_help layout: ten
 * text views and two divider views. inflate creates the layout and then calls bind; bind can also
 * take a root the caller already has. bind finds each view by id in a fixed order and throws
 * naming the first one absent, so an instance always has all twelve fields set. getRoot returns
 * the ConstraintLayout root that was bound.
 */
package com.telmedor.money.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.auth.R;

/**
 * Offers no listeners or text logic; callers set text, visibility and clicks on the public fields.
 */
public final class FragmentTwoFactorHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ten of the twelve public fields are TextView; only vDivider and vDividerIdentifyVerify are
   * typed as plain View.
   */
  @NonNull
  public final TextView tvAnotherIssue;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLinkPersonaVerify;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSupportCall;

  @NonNull
  public final TextView tvSupportCenter;

  @NonNull
  public final TextView tvSupportHours;

  @NonNull
  public final TextView tvVerifyIdentity;

  @NonNull
  public final TextView tvVerifyIdentityHelpText;

  @NonNull
  public final TextView tvVoiceCall;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerIdentifyVerify;

  /**
   * Stores the root and twelve views; every argument comes from a successful lookup in bind.
   */
  private FragmentTwoFactorHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnotherIssue, @NonNull TextView tvHeader,
      @NonNull TextView tvLinkPersonaVerify, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvSupportCall, @NonNull TextView tvSupportCenter,
      @NonNull TextView tvSupportHours, @NonNull TextView tvVerifyIdentity,
      @NonNull TextView tvVerifyIdentityHelpText, @NonNull TextView tvVoiceCall,
      @NonNull View vDivider, @NonNull View vDividerIdentifyVerify) {
    this.rootView = rootView;
    this.tvAnotherIssue = tvAnotherIssue;
    this.tvHeader = tvHeader;
    this.tvLinkPersonaVerify = tvLinkPersonaVerify;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSupportCall = tvSupportCall;
    this.tvSupportCenter = tvSupportCenter;
    this.tvSupportHours = tvSupportHours;
    this.tvVerifyIdentity = tvVerifyIdentity;
    this.tvVerifyIdentityHelpText = tvVerifyIdentityHelpText;
    this.tvVoiceCall = tvVoiceCall;
    this.vDivider = vDivider;
    this.vDividerIdentifyVerify = vDividerIdentifyVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static FragmentTwoFactorHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoFactorHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout params, and
    // addView attaches only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_two_factor_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTwoFactorHelpBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so a break leaves it holding the id of the view that was
    // not found.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor and reaching the
    // throw; because the twelve lookups run in this order, the first missing view listed is the
    // one reported.
    missingId: {
      id = R.id.tv_another_issue;
      TextView tvAnotherIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherIssue == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_link_persona_verify;
      TextView tvLinkPersonaVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPersonaVerify == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_support_call;
      TextView tvSupportCall = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportCall == null) {
        break missingId;
      }

      id = R.id.tv_support_center;
      TextView tvSupportCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportCenter == null) {
        break missingId;
      }

      id = R.id.tv_support_hours;
      TextView tvSupportHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHours == null) {
        break missingId;
      }

      id = R.id.tv_verify_identity;
      TextView tvVerifyIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIdentity == null) {
        break missingId;
      }

      id = R.id.tv_verify_identity_help_text;
      TextView tvVerifyIdentityHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIdentityHelpText == null) {
        break missingId;
      }

      id = R.id.tv_voice_call;
      TextView tvVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCall == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_identify_verify;
      View vDividerIdentifyVerify = ViewBindings.findChildViewById(rootView, id);
      if (vDividerIdentifyVerify == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; casting the root throws ClassCastException
      // if it is not a ConstraintLayout.
      return new FragmentTwoFactorHelpBinding((ConstraintLayout) rootView, tvAnotherIssue, tvHeader,
          tvLinkPersonaVerify, tvPhoneNumber, tvSupportCall, tvSupportCenter, tvSupportHours,
          tvVerifyIdentity, tvVerifyIdentityHelpText, tvVoiceCall, vDivider, vDividerIdentifyVerify);
    }
    // Example: if the first nine views are found but tv_voice_call is not, id is
    // R.id.tv_voice_call here, and the message ends with the id/tv_voice_call resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
