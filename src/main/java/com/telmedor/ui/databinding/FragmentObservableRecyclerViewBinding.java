/*
 * Wraps an inflated layout whose root is a SwipeRefreshLayout holding a RecyclerView with the id
 * list, and gives typed access to both. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up list and throws a NullPointerException naming that id when the view
 * is absent.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class FragmentObservableRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentObservableRecyclerViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObservableRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no parent-derived layout params and stays
    // unattached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservableRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets the method return the layout root rather
    // than the parent. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_observable_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObservableRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root view itself is the swipe refresh layout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Throws ClassCastException if rootView is not a SwipeRefreshLayout, so bind only accepts a
      // root inflated from this layout.
      return new FragmentObservableRecyclerViewBinding((SwipeRefreshLayout) rootView, list,
          swipeRefresh);
    }
    // Reached only through the break, with id still holding R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
