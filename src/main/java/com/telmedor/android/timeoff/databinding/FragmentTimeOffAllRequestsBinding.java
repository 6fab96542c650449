/*
 * Binds the all-requests layout, resolving eleven child views once and exposing them as final
 * fields. inflate creates the view tree and delegates to bind, which searches for each id in the
 * order the fields are declared and stops at the first one not found. Only when every search
 * succeeds does bind cast the root to ConstraintLayout and call the private constructor. Otherwise
 * it reports the missing id's resource name in a NullPointerException.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telmedor.android.timeoff.R;
import com.telmedor.android.timeoff.views.cards.EmptyTimeOffRequestCardView;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentTimeOffAllRequestsBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, whose return type matches the
   * cast done in bind.
   */
  private final ConstraintLayout rootView;

  /**
   * None of these fields can hold null, because bind throws before construction if any lookup
   * fails, so callers need no null checks. Two fields share the type RecyclerView and four share
   * TextView, so only the ids used in bind tell them apart.
   */
  public final GustoButton btnRequestTimeOff;

  public final ConstraintLayout clUpcomingRequestContainer;

  public final MaterialCardView cvEmptyAllRequestsCard;

  public final EmptyTimeOffRequestCardView cvEmptyTimeOffRequestCard;

  public final RecyclerView rvPastRequests;

  public final RecyclerView rvUpcomingRequests;

  public final SwipeRefreshLayout srlTimeOffContainer;

  public final TextView tvEmptyRequestsDescription;

  public final TextView tvEmptyRequestsTitle;

  public final TextView tvPastRequestsLabel;

  public final TextView tvUpcomingRequestsLabel;

  /**
   * Stores the views exactly as bind passes them. The argument list is positional and has several
   * parameters of the same type, so swapping two TextViews or the two RecyclerViews at the call
   * site would still compile but bind the wrong views.
   */
  private FragmentTimeOffAllRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnRequestTimeOff,
      @NonNull ConstraintLayout clUpcomingRequestContainer,
      @NonNull MaterialCardView cvEmptyAllRequestsCard,
      @NonNull EmptyTimeOffRequestCardView cvEmptyTimeOffRequestCard,
      @NonNull RecyclerView rvPastRequests, @NonNull RecyclerView rvUpcomingRequests,
      @NonNull SwipeRefreshLayout srlTimeOffContainer,
      @NonNull TextView tvEmptyRequestsDescription, @NonNull TextView tvEmptyRequestsTitle,
      @NonNull TextView tvPastRequestsLabel, @NonNull TextView tvUpcomingRequestsLabel) {
    this.rootView = rootView;
    this.btnRequestTimeOff = btnRequestTimeOff;
    this.clUpcomingRequestContainer = clUpcomingRequestContainer;
    this.cvEmptyAllRequestsCard = cvEmptyAllRequestsCard;
    this.cvEmptyTimeOffRequestCard = cvEmptyTimeOffRequestCard;
    this.rvPastRequests = rvPastRequests;
    this.rvUpcomingRequests = rvUpcomingRequests;
    this.srlTimeOffContainer = srlTimeOffContainer;
    this.tvEmptyRequestsDescription = tvEmptyRequestsDescription;
    this.tvEmptyRequestsTitle = tvEmptyRequestsTitle;
    this.tvPastRequestsLabel = tvPastRequestsLabel;
    this.tvUpcomingRequestsLabel = tvUpcomingRequestsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeOffAllRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeOffAllRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while the
    // return value stays the new root, which bind requires; the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_time_off_all_requests, parent, false);
    if (attachToParent) {
      // No null check precedes this call, so attachToParent true needs a non-null parent or the
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeOffAllRequestsBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and id still holds the current id when the block is left. For
      // example, if both rv_past_requests and tv_past_requests_label are absent, the search stops
      // at rv_past_requests and only that id is reported.
      id = R.id.btn_request_time_off;
      GustoButton btnRequestTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestTimeOff == null) {
        break missingId;
      }

      id = R.id.cl_upcoming_request_container;
      ConstraintLayout clUpcomingRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUpcomingRequestContainer == null) {
        break missingId;
      }

      id = R.id.cv_empty_all_requests_card;
      MaterialCardView cvEmptyAllRequestsCard = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyAllRequestsCard == null) {
        break missingId;
      }

      id = R.id.cv_empty_time_off_request_card;
      EmptyTimeOffRequestCardView cvEmptyTimeOffRequestCard = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyTimeOffRequestCard == null) {
        break missingId;
      }

      id = R.id.rv_past_requests;
      RecyclerView rvPastRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvPastRequests == null) {
        break missingId;
      }

      id = R.id.rv_upcoming_requests;
      RecyclerView rvUpcomingRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingRequests == null) {
        break missingId;
      }

      id = R.id.srl_time_off_container;
      SwipeRefreshLayout srlTimeOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlTimeOffContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty_requests_description;
      TextView tvEmptyRequestsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRequestsDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty_requests_title;
      TextView tvEmptyRequestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRequestsTitle == null) {
        break missingId;
      }

      id = R.id.tv_past_requests_label;
      TextView tvPastRequestsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPastRequestsLabel == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_requests_label;
      TextView tvUpcomingRequestsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingRequestsLabel == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTimeOffAllRequestsBinding((ConstraintLayout) rootView,
          btnRequestTimeOff, clUpcomingRequestContainer, cvEmptyAllRequestsCard,
          cvEmptyTimeOffRequestCard, rvPastRequests, rvUpcomingRequests, srlTimeOffContainer,
          tvEmptyRequestsDescription, tvEmptyRequestsTitle, tvPastRequestsLabel,
          tvUpcomingRequestsLabel);
    }
    // Converts the numeric id into its package:type/entry name, so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
