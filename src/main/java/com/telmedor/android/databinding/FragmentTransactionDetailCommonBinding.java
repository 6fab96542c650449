/*
 * Binds the transaction detail layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, to eight fields. They cover a header, two dividers, a container, a detail
 * list, a report row, a cancel button and a loading image. inflate turns the layout resource into
 * views, and bind then fetches each child by ID in alphabetical order of the ID names. The object
 * is built only when every child exists. getRoot is typed to NestedScrollView to match the cast
 * done in bind.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.android.banking.transaction.view.TransactionHeader;
import com.telmedor.ui.views.StatefulButton;
import com.telmedor.ui.views.rows.CTARow;

public final class FragmentTransactionDetailCommonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as plain View, so a view of any class carrying this ID satisfies the lookup; the same
   * holds for topDivider.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout clTransactionContainer;

  @NonNull
  public final CTARow ctaRowReport;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final RecyclerView rvTransactionDetail;

  @NonNull
  public final StatefulButton stbCancelTransaction;

  @NonNull
  public final TransactionHeader thHeaderView;

  @NonNull
  public final View topDivider;

  private FragmentTransactionDetailCommonBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout clTransactionContainer,
      @NonNull CTARow ctaRowReport, @NonNull ImageView ivLoadingImage,
      @NonNull RecyclerView rvTransactionDetail, @NonNull StatefulButton stbCancelTransaction,
      @NonNull TransactionHeader thHeaderView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clTransactionContainer = clTransactionContainer;
    this.ctaRowReport = ctaRowReport;
    this.ivLoadingImage = ivLoadingImage;
    this.rvTransactionDetail = rvTransactionDetail;
    this.stbCancelTransaction = stbCancelTransaction;
    this.thHeaderView = thHeaderView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll container itself, so adding this root to a parent adds a scrolling view
    // that wraps all the other fields.
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the scroll root that bind casts; attaching, if
    // requested, is done by the next step instead.
    View root = inflater.inflate(R.layout.fragment_transaction_detail_common, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailCommonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cl_transaction_container;
      ConstraintLayout clTransactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionContainer == null) {
        break missingId;
      }

      // This resource name mixes camel case with an underscore, and a failure report shows it
      // exactly as written, ctaRow_report.
      id = R.id.ctaRow_report;
      CTARow ctaRowReport = ViewBindings.findChildViewById(rootView, id);
      if (ctaRowReport == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.rv_transaction_detail;
      RecyclerView rvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionDetail == null) {
        break missingId;
      }

      id = R.id.stb_cancel_transaction;
      StatefulButton stbCancelTransaction = ViewBindings.findChildViewById(rootView, id);
      if (stbCancelTransaction == null) {
        break missingId;
      }

      id = R.id.th_header_view;
      TransactionHeader thHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (thHeaderView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the layout's root becomes another
      // type, even when all eight children were found.
      return new FragmentTransactionDetailCommonBinding((NestedScrollView) rootView, bottomDivider,
          clTransactionContainer, ctaRowReport, ivLoadingImage, rvTransactionDetail,
          stbCancelTransaction, thHeaderView, topDivider);
    }
    // If every lookup through rv_transaction_detail succeeds but stb_cancel_transaction is absent,
    // id holds R.id.stb_cancel_transaction and the message names that entry. th_header_view and
    // top_divider are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
