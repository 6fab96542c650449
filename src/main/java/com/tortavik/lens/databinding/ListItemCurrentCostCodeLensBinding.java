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
 * Holds the views of list_item_current_cost_code_lens.
 */
public final class ListItemCurrentCostCodeLensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final ImageView selectedCostCodeImage;

  @NonNull
  public final TextView txtName;

  private ListItemCurrentCostCodeLensBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnItem, @NonNull ImageView selectedCostCodeImage, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.selectedCostCodeImage = selectedCostCodeImage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurrentCostCodeLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurrentCostCodeLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_current_cost_code_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCurrentCostCodeLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_item;
      LinearLayout btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.selected_cost_code_image;
      ImageView selectedCostCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedCostCodeImage == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ListItemCurrentCostCodeLensBinding((FrameLayout) rootView, btnItem, selectedCostCodeImage, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
