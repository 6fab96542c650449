/*
 * Binds nine required child views of item_paystub_tool_tile: three ConstraintLayouts, a divider
 * View, an ImageView, a RecyclerView and three TextViews. inflate has no detached form. It writes
 * the layout's views straight into the given parent and then binds that parent, so the parent
 * becomes the root the binding reports. bind checks the ids in a fixed order and stops at the
 * first missing one. The private constructor is reached only when all nine were found.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.pay.R;

public final class ItemPaystubToolTileBinding implements ViewBinding {
  /**
   * Typed as plain View because, for bindings made by inflate, this is the caller's parent, whose
   * concrete type the class does not fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clNoPaychecksContainer;

  @NonNull
  public final ConstraintLayout clSeeAllStubs;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView ivMoneyCalendar;

  @NonNull
  public final RecyclerView rvPaystubList;

  @NonNull
  public final TextView tvNextPaycheck;

  @NonNull
  public final TextView tvPayHistory;

  @NonNull
  public final TextView tvShowAllStubs;

  private ItemPaystubToolTileBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clNoPaychecksContainer, @NonNull ConstraintLayout clSeeAllStubs,
      @NonNull ConstraintLayout contentWrapper, @NonNull View footerDivider,
      @NonNull ImageView ivMoneyCalendar, @NonNull RecyclerView rvPaystubList,
      @NonNull TextView tvNextPaycheck, @NonNull TextView tvPayHistory,
      @NonNull TextView tvShowAllStubs) {
    this.rootView = rootView;
    this.clNoPaychecksContainer = clNoPaychecksContainer;
    this.clSeeAllStubs = clSeeAllStubs;
    this.contentWrapper = contentWrapper;
    this.footerDivider = footerDivider;
    this.ivMoneyCalendar = ivMoneyCalendar;
    this.rvPaystubList = rvPaystubList;
    this.tvNextPaycheck = tvNextPaycheck;
    this.tvPayHistory = tvPayHistory;
    this.tvShowAllStubs = tvShowAllStubs;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For instances built by inflate this returns the parent passed in, not a view created from
    // this layout alone.
    return rootView;
  }

  @NonNull
  public static ItemPaystubToolTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so the check gives a named error before
    // inflation. A parent is required because the inflated views are placed directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. Its
    // return value is dropped because the lookups start from parent instead.
    inflater.inflate(R.layout.item_paystub_tool_tile, parent);
    // Binding the parent means every lookup covers everything under parent, including views that
    // were there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ItemPaystubToolTileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The check order decides which id the error names. For example, if both rv_paystub_list and
      // tv_show_all_stubs are absent, the walk breaks at rvPaystubList, so the message names that
      // id and the later one is never checked.
      id = R.id.cl_no_paychecks_container;
      ConstraintLayout clNoPaychecksContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNoPaychecksContainer == null) {
        break missingId;
      }

      id = R.id.cl_see_all_stubs;
      ConstraintLayout clSeeAllStubs = ViewBindings.findChildViewById(rootView, id);
      if (clSeeAllStubs == null) {
        break missingId;
      }

      id = R.id.contentWrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.iv_money_calendar;
      ImageView ivMoneyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyCalendar == null) {
        break missingId;
      }

      id = R.id.rvPaystubList;
      RecyclerView rvPaystubList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaystubList == null) {
        break missingId;
      }

      id = R.id.tv_next_paycheck;
      TextView tvNextPaycheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPaycheck == null) {
        break missingId;
      }

      id = R.id.tv_pay_history;
      TextView tvPayHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHistory == null) {
        break missingId;
      }

      id = R.id.tv_show_all_stubs;
      TextView tvShowAllStubs = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllStubs == null) {
        break missingId;
      }

      // No cast is applied here, so any View that contains all nine ids can be bound.
      return new ItemPaystubToolTileBinding(rootView, clNoPaychecksContainer, clSeeAllStubs,
          contentWrapper, footerDivider, ivMoneyCalendar, rvPaystubList, tvNextPaycheck,
          tvPayHistory, tvShowAllStubs);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
