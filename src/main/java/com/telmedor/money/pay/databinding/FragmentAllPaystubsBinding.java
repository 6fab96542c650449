/*
 * Binds the fragment_all_paystubs layout to typed fields for its ten child views: a filter row
 * with its icon and label, two RecyclerViews, header texts, a loading image, another text and a
 * scrolling header container. inflate builds the tree and hands the root to bind. bind checks each
 * child in a fixed order and only then creates the instance through the private constructor, so a
 * returned binding has every field set.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.pay.R;

public final class FragmentAllPaystubsBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterButtonIcon;

  @NonNull
  public final TextView filterButtonLabel;

  /**
   * The row is looked up by its own id, like the icon and label; bind does not require those two
   * to sit inside this row, only somewhere under rootView.
   */
  @NonNull
  public final ConstraintLayout filterButtonRow;

  /**
   * graphRecyclerView and rvPaychecks share the RecyclerView type and are told apart only by their
   * ids, so swapping the ids in the layout would silently swap the fields.
   */
  @NonNull
  public final RecyclerView graphRecyclerView;

  @NonNull
  public final TextView headerAmount;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView noPayHistoryGraphText;

  @NonNull
  public final RecyclerView rvPaychecks;

  @NonNull
  public final ConstraintLayout scrollingHeader;

  private FragmentAllPaystubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterButtonIcon, @NonNull TextView filterButtonLabel,
      @NonNull ConstraintLayout filterButtonRow, @NonNull RecyclerView graphRecyclerView,
      @NonNull TextView headerAmount, @NonNull TextView headerLabel, @NonNull ImageView ivLoading,
      @NonNull TextView noPayHistoryGraphText, @NonNull RecyclerView rvPaychecks,
      @NonNull ConstraintLayout scrollingHeader) {
    this.rootView = rootView;
    this.filterButtonIcon = filterButtonIcon;
    this.filterButtonLabel = filterButtonLabel;
    this.filterButtonRow = filterButtonRow;
    this.graphRecyclerView = graphRecyclerView;
    this.headerAmount = headerAmount;
    this.headerLabel = headerLabel;
    this.ivLoading = ivLoading;
    this.noPayHistoryGraphText = noPayHistoryGraphText;
    this.rvPaychecks = rvPaychecks;
    this.scrollingHeader = scrollingHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPaystubsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPaystubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflation only borrows parent's layout params;
    // attaching is done below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_paystubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPaystubsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are ten lookups in field order; id always holds the one being tried, so a break
    // carries the first missing view's id out of the block.
    missingId: {
      id = R.id.filterButtonIcon;
      ImageView filterButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonIcon == null) {
        break missingId;
      }

      id = R.id.filterButtonLabel;
      TextView filterButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonLabel == null) {
        break missingId;
      }

      id = R.id.filterButtonRow;
      ConstraintLayout filterButtonRow = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonRow == null) {
        break missingId;
      }

      id = R.id.graphRecyclerView;
      RecyclerView graphRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (graphRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerAmount;
      TextView headerAmount = ViewBindings.findChildViewById(rootView, id);
      if (headerAmount == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      // If the loading image is absent, the block breaks here with id equal to R.id.iv_loading,
      // and the six views already found are discarded.
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.noPayHistoryGraphText;
      TextView noPayHistoryGraphText = ViewBindings.findChildViewById(rootView, id);
      if (noPayHistoryGraphText == null) {
        break missingId;
      }

      id = R.id.rv_paychecks;
      RecyclerView rvPaychecks = ViewBindings.findChildViewById(rootView, id);
      if (rvPaychecks == null) {
        break missingId;
      }

      id = R.id.scrollingHeader;
      ConstraintLayout scrollingHeader = ViewBindings.findChildViewById(rootView, id);
      if (scrollingHeader == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned non-null; the ConstraintLayout cast can
      // still throw ClassCastException if the root is of another type.
      return new FragmentAllPaystubsBinding((ConstraintLayout) rootView, filterButtonIcon,
          filterButtonLabel, filterButtonRow, graphRecyclerView, headerAmount, headerLabel,
          ivLoading, noPayHistoryGraphText, rvPaychecks, scrollingHeader);
    }
    // The id is resolved to its resource name so the exception message is readable; for example, a
    // missing rv_paychecks is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
