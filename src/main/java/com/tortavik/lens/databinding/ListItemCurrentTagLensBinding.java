/*
 * Wraps an inflated list_item_current_tag_lens layout and exposes its views as final fields behind
 * the androidx ViewBinding interface. Both inflate overloads end in bind. bind casts the root to
 * LinearLayout, looks up the image and name views by id beneath it, and builds the instance. The
 * root object is also exposed as selectTagsContainer.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class ListItemCurrentTagLensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final LinearLayout selectTagsContainer;

  @NonNull
  public final ImageView selectedTagImage;

  @NonNull
  public final TextView txtName;

  private ListItemCurrentTagLensBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectTagsContainer, @NonNull ImageView selectedTagImage,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.selectTagsContainer = selectTagsContainer;
    this.selectedTagImage = selectedTagImage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurrentTagLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurrentTagLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and attaching
    // happens below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_current_tag_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCurrentTagLensBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that failed. With
    // selected_tag_image absent, txt_name is never searched and the message names
    // selected_tag_image.
    missingId: {
      LinearLayout selectTagsContainer = (LinearLayout) rootView;

      id = R.id.selected_tag_image;
      ImageView selectedTagImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedTagImage == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ListItemCurrentTagLensBinding((LinearLayout) rootView, selectTagsContainer,
          selectedTagImage, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
