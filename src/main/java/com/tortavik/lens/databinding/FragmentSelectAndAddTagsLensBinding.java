/*
 * Connects the views of the layout fragment_select_and_add_tags_lens to typed fields: inflate
 * creates the layout and hands its root to bind, which finds the list, tag filter, toolbar and
 * toolbar layout by id and either builds the binding or throws. The constructor is private, so
 * every instance comes from bind, and each field is set once to a view found under the root.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.tortavik.lens.R;
import com.tortavik.lens.customviews.filterview.FilterView;

/**
 * Holds the views of fragment_select_and_add_tags_lens.
 */
public final class FragmentSelectAndAddTagsLensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FilterView tagFilter;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  private FragmentSelectAndAddTagsLensBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull FilterView tagFilter, @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.list = list;
    this.tagFilter = tagFilter;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAndAddTagsLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAndAddTagsLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind searches the right view; when attachToParent is true the root is then added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_and_add_tags_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAndAddTagsLensBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so when a view is missing the break leaves id holding
    // that view's id for the message below.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tagFilter;
      FilterView tagFilter = ViewBindings.findChildViewById(rootView, id);
      if (tagFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other view type fails here with a
      // ClassCastException.
      return new FragmentSelectAndAddTagsLensBinding((LinearLayout) rootView, list, tagFilter, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
