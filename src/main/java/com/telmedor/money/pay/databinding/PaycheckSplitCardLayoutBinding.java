/*
 * Binds four required child views of paycheck_split_card_layout: two TextViews, a divider View and
 * a RecyclerView. inflate demands a parent, places the layout's views into it and binds the
 * parent, which becomes the root the binding returns. bind checks the ids in order and constructs
 * the instance only once all four are present; otherwise it throws naming the first absent id.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.pay.R;

public final class PaycheckSplitCardLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. For inflate-made bindings this is the caller's parent, hence the plain
   * View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardCtaButton;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final RecyclerView paycheckSplitList;

  private PaycheckSplitCardLayoutBinding(@NonNull View rootView, @NonNull TextView cardCtaButton,
      @NonNull View cardDivider, @NonNull TextView cardTitle,
      @NonNull RecyclerView paycheckSplitList) {
    this.rootView = rootView;
    this.cardCtaButton = cardCtaButton;
    this.cardDivider = cardDivider;
    this.cardTitle = cardTitle;
    this.paycheckSplitList = paycheckSplitList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycheckSplitCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check gives a named error, because the annotation does not stop a null at
    // runtime and there is no parent-free overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflated views are attached to parent, and the returned view is
    // discarded.
    inflater.inflate(R.layout.paycheck_split_card_layout, parent);
    // Binding parent makes every lookup span its whole subtree, including children that parent
    // held before.
    return bind(parent);
  }

  @NonNull
  public static PaycheckSplitCardLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so the error path names the exact missing view. If cardTitle
      // and paycheckSplitList are both absent, only cardTitle is reported.
      id = R.id.cardCtaButton;
      TextView cardCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCtaButton == null) {
        break missingId;
      }

      id = R.id.cardDivider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.paycheckSplitList;
      RecyclerView paycheckSplitList = ViewBindings.findChildViewById(rootView, id);
      if (paycheckSplitList == null) {
        break missingId;
      }

      return new PaycheckSplitCardLayoutBinding(rootView, cardCtaButton, cardDivider, cardTitle,
          paycheckSplitList);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
