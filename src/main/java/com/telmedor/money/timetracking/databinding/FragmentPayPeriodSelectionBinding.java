/*
 * Binds the pay period selection layout, whose root is a SwipeRefreshLayout, to typed references
 * for its content container, list and message text. inflate creates the tree from
 * R.layout.fragment_pay_period_selection and passes the root to bind. bind resolves the three
 * child ids in order and throws NullPointerException naming the first one missing.
 */
package com.telmedor.money.timetracking.databinding;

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

import com.telmedor.money.timetracking.R;

public final class FragmentPayPeriodSelectionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final RecyclerView rvPayPeriods;

  /**
   * Refers to the same object as the root, so getRoot() and srlRefresh are interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCompleteListMessage;

  private FragmentPayPeriodSelectionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clContentContainer, @NonNull RecyclerView rvPayPeriods,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvCompleteListMessage) {
    this.rootView = rootView;
    this.clContentContainer = clContentContainer;
    this.rvPayPeriods = rvPayPeriods;
    this.srlRefresh = srlRefresh;
    this.tvCompleteListMessage = tvCompleteListMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayPeriodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPeriodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get layout params but never auto-attached, so the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_pay_period_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPeriodSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cl_content_container;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.rv_pay_periods;
      RecyclerView rvPayPeriods = ViewBindings.findChildViewById(rootView, id);
      if (rvPayPeriods == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it is cast instead of searched for by id
      // and can never take the missing-view path; a root of another type throws ClassCastException
      // here.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_complete_list_message;
      TextView tvCompleteListMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteListMessage == null) {
        break missingId;
      }

      return new FragmentPayPeriodSelectionBinding((SwipeRefreshLayout) rootView,
          clContentContainer, rvPayPeriods, srlRefresh, tvCompleteListMessage);
    }
    // id names the failed lookup; only cl_content_container, rv_pay_periods and
    // tv_complete_list_message can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
