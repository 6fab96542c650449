/*
 * Wraps the add-hours layout, a FrameLayout root holding one RecyclerView, so callers get the list
 * without a lookup. The inflate overloads lead to bind, which returns the binding or throws,
 * naming the missing id.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;

public final class FragmentAddHoursBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  private FragmentAddHoursBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView sectionRecyclerView) {
    this.rootView = rootView;
    this.sectionRecyclerView = sectionRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root pointing at the inflated
    // FrameLayout. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_add_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddHoursBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.sectionRecyclerView;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      // Succeeds only when the RecyclerView was found and the root is a FrameLayout; a root of any
      // other type throws ClassCastException at this cast.
      return new FragmentAddHoursBinding((FrameLayout) rootView, sectionRecyclerView);
    }
    // This method checks a single id, so when the break is taken id is the sectionRecyclerView
    // identifier and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
