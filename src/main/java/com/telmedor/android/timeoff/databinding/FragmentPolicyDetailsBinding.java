/*
 * Collects typed references to the ten views of the policy details screen, rooted at a
 * ConstraintLayout: three lists, three card views, a row item, a label, a scroll container and a
 * button. Both inflate overloads create the layout and pass its root to bind, and bind also works
 * on a root inflated elsewhere. bind resolves each id in a fixed order under the root and builds
 * the object only once all ten are found, so every public field of a built instance is non-null.
 * Otherwise it throws a NullPointerException naming only the first missing id.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telmedor.android.timeoff.R;
import com.telmedor.android.timeoff.views.AuditLogRowItem;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentPolicyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuditLogRowItem alriHeader;

  @NonNull
  public final GustoButton btnRequestTimeOff;

  /**
   * The three MaterialCardView fields share one class and differ only by id, so a mix-up of ids in
   * the layout would not be caught by bind.
   */
  @NonNull
  public final MaterialCardView cardWrapperAuditLog;

  @NonNull
  public final MaterialCardView cardWrapperAvailableHours;

  @NonNull
  public final MaterialCardView cardWrapperPolicyDetails;

  @NonNull
  public final NestedScrollView nsvPolicyContainer;

  /**
   * rvAuditLog, rvAvailableHours and rvPolicyDetails share a class as well. Which list lands in
   * which field depends solely on the id in the layout.
   */
  @NonNull
  public final RecyclerView rvAuditLog;

  @NonNull
  public final RecyclerView rvAvailableHours;

  @NonNull
  public final RecyclerView rvPolicyDetails;

  @NonNull
  public final TextView tvPolicyDetailsLabel;

  private FragmentPolicyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuditLogRowItem alriHeader, @NonNull GustoButton btnRequestTimeOff,
      @NonNull MaterialCardView cardWrapperAuditLog,
      @NonNull MaterialCardView cardWrapperAvailableHours,
      @NonNull MaterialCardView cardWrapperPolicyDetails,
      @NonNull NestedScrollView nsvPolicyContainer, @NonNull RecyclerView rvAuditLog,
      @NonNull RecyclerView rvAvailableHours, @NonNull RecyclerView rvPolicyDetails,
      @NonNull TextView tvPolicyDetailsLabel) {
    this.rootView = rootView;
    this.alriHeader = alriHeader;
    this.btnRequestTimeOff = btnRequestTimeOff;
    this.cardWrapperAuditLog = cardWrapperAuditLog;
    this.cardWrapperAvailableHours = cardWrapperAvailableHours;
    this.cardWrapperPolicyDetails = cardWrapperPolicyDetails;
    this.nsvPolicyContainer = nsvPolicyContainer;
    this.rvAuditLog = rvAuditLog;
    this.rvAvailableHours = rvAvailableHours;
    this.rvPolicyDetails = rvPolicyDetails;
    this.tvPolicyDetailsLabel = tvPolicyDetailsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so parent only lends layout parameters, and the root is added by hand
   * when attachToParent is true. parent must then be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_policy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's type comes from the variable it is assigned to, so a view with the right id but
   * a different class throws ClassCastException at that assignment instead of yielding null. For
   * example, a plain view under card_wrapper_audit_log that is not a MaterialCardView fails at the
   * third step.
   */
  @NonNull
  public static FragmentPolicyDetailsBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.alri_header;
      AuditLogRowItem alriHeader = ViewBindings.findChildViewById(rootView, id);
      if (alriHeader == null) {
        break missingId;
      }

      id = R.id.btn_request_time_off;
      GustoButton btnRequestTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestTimeOff == null) {
        break missingId;
      }

      id = R.id.card_wrapper_audit_log;
      MaterialCardView cardWrapperAuditLog = ViewBindings.findChildViewById(rootView, id);
      if (cardWrapperAuditLog == null) {
        break missingId;
      }

      id = R.id.card_wrapper_available_hours;
      MaterialCardView cardWrapperAvailableHours = ViewBindings.findChildViewById(rootView, id);
      if (cardWrapperAvailableHours == null) {
        break missingId;
      }

      id = R.id.card_wrapper_policy_details;
      MaterialCardView cardWrapperPolicyDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardWrapperPolicyDetails == null) {
        break missingId;
      }

      id = R.id.nsv_policy_container;
      NestedScrollView nsvPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvPolicyContainer == null) {
        break missingId;
      }

      id = R.id.rv_audit_log;
      RecyclerView rvAuditLog = ViewBindings.findChildViewById(rootView, id);
      if (rvAuditLog == null) {
        break missingId;
      }

      id = R.id.rv_available_hours;
      RecyclerView rvAvailableHours = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableHours == null) {
        break missingId;
      }

      id = R.id.rv_policy_details;
      RecyclerView rvPolicyDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicyDetails == null) {
        break missingId;
      }

      id = R.id.tv_policy_details_label;
      TextView tvPolicyDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDetailsLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all ten lookups succeed. A root of another
      // type therefore throws ClassCastException here, not earlier.
      return new FragmentPolicyDetailsBinding((ConstraintLayout) rootView, alriHeader,
          btnRequestTimeOff, cardWrapperAuditLog, cardWrapperAvailableHours,
          cardWrapperPolicyDetails, nsvPolicyContainer, rvAuditLog, rvAvailableHours,
          rvPolicyDetails, tvPolicyDetailsLabel);
    }
    // If rv_available_hours is missing, the seven lookups before it succeeded, rv_policy_details
    // and tv_policy_details_label are never searched, and the message names rv_available_hours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
