/*
 * Holds typed references to the nine child views of the view_upload_file layout, whose root is a
 * ConstraintLayout, so callers avoid repeated id lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding stays tied to the tree it was bound to.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class ViewUploadFileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gFilePresent;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivFilePreview;

  @NonNull
  public final ImageView ivPromptIcon;

  @NonNull
  public final TextView tvFileLabel;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvRemoveLink;

  @NonNull
  public final TextView tvSelectFile;

  @NonNull
  public final View vDivider;

  private ViewUploadFileBinding(@NonNull ConstraintLayout rootView, @NonNull Group gFilePresent,
      @NonNull ImageView ivFileIcon, @NonNull ImageView ivFilePreview,
      @NonNull ImageView ivPromptIcon, @NonNull TextView tvFileLabel, @NonNull TextView tvFileSize,
      @NonNull TextView tvRemoveLink, @NonNull TextView tvSelectFile, @NonNull View vDivider) {
    this.rootView = rootView;
    this.gFilePresent = gFilePresent;
    this.ivFileIcon = ivFileIcon;
    this.ivFilePreview = ivFilePreview;
    this.ivPromptIcon = ivPromptIcon;
    this.tvFileLabel = tvFileLabel;
    this.tvFileSize = tvFileSize;
    this.tvRemoveLink = tvRemoveLink;
    this.tvSelectFile = tvSelectFile;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout params are not generated for any container, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the layout's own view rather than
    // parent; passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.view_upload_file, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.g_file_present;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and the
      // checks run in this order so the error reports the earliest missing view.
      Group gFilePresent = ViewBindings.findChildViewById(rootView, id);
      if (gFilePresent == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_file_preview;
      ImageView ivFilePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFilePreview == null) {
        break missingId;
      }

      id = R.id.iv_prompt_icon;
      ImageView ivPromptIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromptIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_label;
      TextView tvFileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLabel == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_remove_link;
      TextView tvRemoveLink = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveLink == null) {
        break missingId;
      }

      id = R.id.tv_select_file;
      TextView tvSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFile == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all nine lookups have passed.
      return new ViewUploadFileBinding((ConstraintLayout) rootView, gFilePresent, ivFileIcon,
          ivFilePreview, ivPromptIcon, tvFileLabel, tvFileSize, tvRemoveLink, tvSelectFile,
          vDivider);
    }
    // Reached only via a break, so id holds the id whose lookup returned null. For example, if
    // tv_file_size is absent, the five earlier lookups pass and the message carries tv_file_size's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
