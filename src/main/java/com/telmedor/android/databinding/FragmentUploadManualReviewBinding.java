/*
 * Binds the manual review upload layout, which holds a done Button, a clipboard ImageView, a card
 * message and a title. inflate creates the views from the layout resource, and bind checks all
 * four children by ID. bind constructs the object only if each child exists, and otherwise throws
 * with the missing ID's name. The fields are final and set once by the private constructor.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class FragmentUploadManualReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView imClipboardIcon;

  @NonNull
  public final TextView tvCardMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentUploadManualReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull ImageView imClipboardIcon,
      @NonNull TextView tvCardMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imClipboardIcon = imClipboardIcon;
    this.tvCardMessage = tvCardMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The outer ConstraintLayout of the inflated tree, the view to attach or display; the four
    // fields are its descendants.
    return rootView;
  }

  @NonNull
  public static FragmentUploadManualReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach; the root is returned unattached, with its layout_
    // attributes not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadManualReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_upload_manual_review, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadManualReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.im_clipboard_icon;
      ImageView imClipboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imClipboardIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_message;
      TextView tvCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentUploadManualReviewBinding((ConstraintLayout) rootView, btnDone,
          imClipboardIcon, tvCardMessage, tvTitle);
    }
    // If btn_done is found but im_clipboard_icon is not, id stays at R.id.im_clipboard_icon, the
    // last two lookups are skipped, and the message reports only that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
