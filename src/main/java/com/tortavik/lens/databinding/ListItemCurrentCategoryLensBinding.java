package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

/**
 * Holds the views of list_item_current_category_lens.
 */
public final class ListItemCurrentCategoryLensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout selectTagsContainer;

  @NonNull
  public final ImageView selectedCategoryImage;

  @NonNull
  public final TextView txtCategoryType;

  @NonNull
  public final TextView txtName;

  private ListItemCurrentCategoryLensBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout selectTagsContainer, @NonNull ImageView selectedCategoryImage, @NonNull TextView txtCategoryType, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.selectTagsContainer = selectTagsContainer;
    this.selectedCategoryImage = selectedCategoryImage;
    this.txtCategoryType = txtCategoryType;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurrentCategoryLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurrentCategoryLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_current_category_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCurrentCategoryLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_tags_container;
      LinearLayout selectTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectTagsContainer == null) {
        break missingId;
      }

      id = R.id.selected_category_image;
      ImageView selectedCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryImage == null) {
        break missingId;
      }

      id = R.id.txt_category_type;
      TextView txtCategoryType = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryType == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ListItemCurrentCategoryLensBinding((FrameLayout) rootView, selectTagsContainer, selectedCategoryImage, txtCategoryType, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
