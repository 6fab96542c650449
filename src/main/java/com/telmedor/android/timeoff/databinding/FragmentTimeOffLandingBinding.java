/*
 * Binds the time-off landing layout, finding ten child views by id and keeping them in final
 * fields next to the root. Both inflate overloads end in bind, which looks the ids up one after
 * another, stops at the first that is not found and throws with its resource name. When all are
 * present, bind casts the root to ConstraintLayout and builds the binding. Callers then read views
 * through the fields and the root through getRoot.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.timeoff.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentTimeOffLandingBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it with the ConstraintLayout type that the cast in bind
   * guarantees.
   */
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and non-null after construction, since the only path to the
   * constructor checks every lookup first.
   */
  public final ImageView allRequestsButton;

  public final GustoButton btnRequestTimeOff;

  public final FrameLayout btnRequestTimeOffContainer;

  public final ConstraintLayout clUpcomingRequestContainer;

  /**
   * Bound like any other child: bind only checks that a ComposeView with this id exists and sets
   * no content on it.
   */
  public final ComposeView profileWidget;

  public final RecyclerView rvUpcomingRequests;

  public final NestedScrollView scrollView;

  public final SwipeRefreshLayout srlTimeOffContainer;

  public final ConstraintLayout timeOffTopBar;

  public final TextView toolbarTitle;

  /**
   * Private so instances come only from bind. Arguments are positional and must follow the same
   * order as the call in bind.
   */
  private FragmentTimeOffLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allRequestsButton, @NonNull GustoButton btnRequestTimeOff,
      @NonNull FrameLayout btnRequestTimeOffContainer,
      @NonNull ConstraintLayout clUpcomingRequestContainer, @NonNull ComposeView profileWidget,
      @NonNull RecyclerView rvUpcomingRequests, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout srlTimeOffContainer,
      @NonNull ConstraintLayout timeOffTopBar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.allRequestsButton = allRequestsButton;
    this.btnRequestTimeOff = btnRequestTimeOff;
    this.btnRequestTimeOffContainer = btnRequestTimeOffContainer;
    this.clUpcomingRequestContainer = clUpcomingRequestContainer;
    this.profileWidget = profileWidget;
    this.rvUpcomingRequests = rvUpcomingRequests;
    this.scrollView = scrollView;
    this.srlTimeOffContainer = srlTimeOffContainer;
    this.timeOffTopBar = timeOffTopBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeOffLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeOffLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new root. Attaching separately
    // below keeps bind working on that root instead of on the parent.
    View root = inflater.inflate(R.layout.fragment_time_off_landing, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeOffLandingBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out so its id can be reported.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case, so each must match the layout's id exactly as
      // written here. id is assigned before each lookup, so after a break it names the first view
      // not found. For example, with profileWidget missing, the four views checked before it are
      // found, the rest are never searched, and the message names profileWidget.
      id = R.id.allRequestsButton;
      ImageView allRequestsButton = ViewBindings.findChildViewById(rootView, id);
      if (allRequestsButton == null) {
        break missingId;
      }

      id = R.id.btn_request_time_off;
      GustoButton btnRequestTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestTimeOff == null) {
        break missingId;
      }

      id = R.id.btn_request_time_off_container;
      FrameLayout btnRequestTimeOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestTimeOffContainer == null) {
        break missingId;
      }

      id = R.id.cl_upcoming_request_container;
      ConstraintLayout clUpcomingRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUpcomingRequestContainer == null) {
        break missingId;
      }

      id = R.id.profileWidget;
      ComposeView profileWidget = ViewBindings.findChildViewById(rootView, id);
      if (profileWidget == null) {
        break missingId;
      }

      id = R.id.rv_upcoming_requests;
      RecyclerView rvUpcomingRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingRequests == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srl_time_off_container;
      SwipeRefreshLayout srlTimeOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlTimeOffContainer == null) {
        break missingId;
      }

      id = R.id.timeOffTopBar;
      ConstraintLayout timeOffTopBar = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTopBar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only with all ten views found; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentTimeOffLandingBinding((ConstraintLayout) rootView, allRequestsButton,
          btnRequestTimeOff, btnRequestTimeOffContainer, clUpcomingRequestContainer,
          profileWidget, rvUpcomingRequests, scrollView, srlTimeOffContainer, timeOffTopBar,
          toolbarTitle);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
