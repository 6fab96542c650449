/*
 * Binds the view_checklist_item layout, whose views are inflated directly into a caller's
 * container instead of under a separate root. inflate adds the layout's views to parent and then
 * binds parent itself, so getRoot returns that container. bind looks for five required views by id
 * in order and throws on the first one that is missing, naming it. Otherwise it keeps all five in
 * final fields. Unlike the other bindings, the root is held as a plain View and is never cast.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.views.DashedLine;

public final class ViewChecklistItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DashedLine dlNextItemIndicator;

  @NonNull
  public final ImageView ivCaret;

  @NonNull
  public final ImageView ivChapterImage;

  @NonNull
  public final TextView tvChapterEstimate;

  @NonNull
  public final TextView tvChapterTitle;

  private ViewChecklistItemBinding(@NonNull View rootView,
      @NonNull DashedLine dlNextItemIndicator, @NonNull ImageView ivCaret,
      @NonNull ImageView ivChapterImage, @NonNull TextView tvChapterEstimate,
      @NonNull TextView tvChapterTitle) {
    this.rootView = rootView;
    this.dlNextItemIndicator = dlNextItemIndicator;
    this.ivCaret = ivCaret;
    this.ivChapterImage = ivChapterImage;
    this.tvChapterEstimate = tvChapterEstimate;
    this.tvChapterTitle = tvChapterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException naming the argument, because
    // both the inflate call and bind below depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // needed, because the views are then found by searching under parent.
    inflater.inflate(R.layout.view_checklist_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChecklistItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing id. For example, if iv_caret is absent, the chapter image
    // and both text views are not searched, and iv_caret is reported.
    missingId: {
      id = R.id.dl_next_item_indicator;
      DashedLine dlNextItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dlNextItemIndicator == null) {
        break missingId;
      }

      id = R.id.iv_caret;
      ImageView ivCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivCaret == null) {
        break missingId;
      }

      id = R.id.iv_chapter_image;
      ImageView ivChapterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterImage == null) {
        break missingId;
      }

      id = R.id.tv_chapter_estimate;
      TextView tvChapterEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterEstimate == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      return new ViewChecklistItemBinding(rootView, dlNextItemIndicator, ivCaret, ivChapterImage,
          tvChapterEstimate, tvChapterTitle);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
