/*
 * Holds typed references to the views of the request details layout, so callers use fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by id in a fixed order and builds the holder through the private
 * constructor. All fields are final and set once, so a binding never changes which views it points
 * to. If the layout lacks any of the eleven views, bind throws a NullPointerException instead of
 * returning a partly filled binding.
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

import com.telmedor.android.timeoff.R;
import com.telmedor.android.timeoff.views.InfoRow;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentRequestDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts the view it receives
   * to ConstraintLayout, so a root of any other type fails with ClassCastException, but only after
   * all children were found.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once construction finishes, because bind throws before
   * calling the constructor if any lookup returned null.
   */
  public final GustoButton btnRequestTimeOffCancel;

  public final InfoRow irApprovedBy;

  public final InfoRow irDates;

  public final InfoRow irDuration;

  public final InfoRow irEmployerNote;

  public final InfoRow irLeaveType;

  public final InfoRow irStatus;

  public final InfoRow irTimeRequested;

  public final NestedScrollView nsvContainer;

  public final RecyclerView rvBreakdown;

  public final TextView tvBreakdownTitle;

  /**
   * Private so that bind is the only way in, which keeps the guarantee that every view was found.
   * The argument order must match the call at the end of bind.
   */
  private FragmentRequestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnRequestTimeOffCancel, @NonNull InfoRow irApprovedBy,
      @NonNull InfoRow irDates, @NonNull InfoRow irDuration, @NonNull InfoRow irEmployerNote,
      @NonNull InfoRow irLeaveType, @NonNull InfoRow irStatus, @NonNull InfoRow irTimeRequested,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView rvBreakdown,
      @NonNull TextView tvBreakdownTitle) {
    this.rootView = rootView;
    this.btnRequestTimeOffCancel = btnRequestTimeOffCancel;
    this.irApprovedBy = irApprovedBy;
    this.irDates = irDates;
    this.irDuration = irDuration;
    this.irEmployerNote = irEmployerNote;
    this.irLeaveType = irLeaveType;
    this.irStatus = irStatus;
    this.irTimeRequested = irTimeRequested;
    this.nsvContainer = nsvContainer;
    this.rvBreakdown = rvBreakdown;
    this.tvBreakdownTitle = tvBreakdownTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent is still used to
    // build layout parameters, but the inflater returns the new root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.fragment_request_details, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException,
    // since nothing checks parent first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestDetailsBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out so its id can be reported.
    int id;
    missingId: {
      // Setting id before each lookup means id always names the view being searched for, so after
      // a break it holds the first missing one. For example, if ir_approved_by is absent, the
      // search stops there, later views are never looked up, and the message ends with
      // id/ir_approved_by.
      id = R.id.btn_request_time_off_cancel;
      GustoButton btnRequestTimeOffCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestTimeOffCancel == null) {
        break missingId;
      }

      id = R.id.ir_approved_by;
      InfoRow irApprovedBy = ViewBindings.findChildViewById(rootView, id);
      if (irApprovedBy == null) {
        break missingId;
      }

      id = R.id.ir_dates;
      InfoRow irDates = ViewBindings.findChildViewById(rootView, id);
      if (irDates == null) {
        break missingId;
      }

      id = R.id.ir_duration;
      InfoRow irDuration = ViewBindings.findChildViewById(rootView, id);
      if (irDuration == null) {
        break missingId;
      }

      id = R.id.ir_employer_note;
      InfoRow irEmployerNote = ViewBindings.findChildViewById(rootView, id);
      if (irEmployerNote == null) {
        break missingId;
      }

      id = R.id.ir_leave_type;
      InfoRow irLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (irLeaveType == null) {
        break missingId;
      }

      id = R.id.ir_status;
      InfoRow irStatus = ViewBindings.findChildViewById(rootView, id);
      if (irStatus == null) {
        break missingId;
      }

      id = R.id.ir_time_requested;
      InfoRow irTimeRequested = ViewBindings.findChildViewById(rootView, id);
      if (irTimeRequested == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rv_breakdown;
      RecyclerView rvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (rvBreakdown == null) {
        break missingId;
      }

      id = R.id.tv_breakdown_title;
      TextView tvBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdownTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentRequestDetailsBinding((ConstraintLayout) rootView,
          btnRequestTimeOffCancel, irApprovedBy, irDates, irDuration, irEmployerNote, irLeaveType,
          irStatus, irTimeRequested, nsvContainer, rvBreakdown, tvBreakdownTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is what
    // the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
