/*
 * Wraps list_item_customer_in_document_list_lens, whose LinearLayout root is also published as
 * btnItem, and exposes three TextViews found beneath it. Either inflate overload inflates the
 * layout and hands the root to bind. bind checks txt_count, txt_customer_amount and txt_name in
 * that order and fails on the first one absent.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class ListItemCustomerInDocumentListLensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child; bind casts rootView once and passes it for both
   * rootView and btnItem.
   */
  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCustomerAmount;

  @NonNull
  public final TextView txtName;

  private ListItemCustomerInDocumentListLensBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnItem, @NonNull TextView txtCount, @NonNull TextView txtCustomerAmount,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.txtCount = txtCount;
    this.txtCustomerAmount = txtCustomerAmount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerInDocumentListLensBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerInDocumentListLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false here; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.list_item_customer_in_document_list_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerInDocumentListLensBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      LinearLayout btnItem = (LinearLayout) rootView;

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_customer_amount;
      TextView txtCustomerAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerAmount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ListItemCustomerInDocumentListLensBinding((LinearLayout) rootView, btnItem,
          txtCount, txtCustomerAmount, txtName);
    }
    // id still holds the last id assigned before the break. If txt_customer_amount is absent,
    // txt_name is skipped and the message ends with txt_customer_amount's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
