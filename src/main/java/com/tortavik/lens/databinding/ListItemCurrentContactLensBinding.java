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
 * Holds the views of list_item_current_contact_lens.
 */
public final class ListItemCurrentContactLensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout selectTagsContainer;

  @NonNull
  public final ImageView selectedCustomerImage;

  @NonNull
  public final TextView txtName;

  private ListItemCurrentContactLensBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout selectTagsContainer, @NonNull ImageView selectedCustomerImage, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.selectTagsContainer = selectTagsContainer;
    this.selectedCustomerImage = selectedCustomerImage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurrentContactLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurrentContactLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_current_contact_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCurrentContactLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_tags_container;
      LinearLayout selectTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectTagsContainer == null) {
        break missingId;
      }

      id = R.id.selected_customer_image;
      ImageView selectedCustomerImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedCustomerImage == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ListItemCurrentContactLensBinding((FrameLayout) rootView, selectTagsContainer, selectedCustomerImage, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
