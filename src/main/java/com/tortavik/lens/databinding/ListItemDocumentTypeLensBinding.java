/*
 * Wraps list_item_document_type_lens, a RelativeLayout root that is also exposed as
 * rlDocumentType, together with the single TextView txt_document_type found beneath it. inflate
 * builds the view tree and passes its root to bind, which performs the cast and the one lookup
 * before constructing the instance.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class ListItemDocumentTypeLensBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rlDocumentType;

  @NonNull
  public final TextView txtDocumentType;

  private ListItemDocumentTypeLensBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDocumentType, @NonNull TextView txtDocumentType) {
    this.rootView = rootView;
    this.rlDocumentType = rlDocumentType;
    this.txtDocumentType = txtDocumentType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDocumentTypeLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDocumentTypeLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets bind run on the layout root
    // in both cases. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_document_type_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDocumentTypeLensBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RelativeLayout rlDocumentType = (RelativeLayout) rootView;

      id = R.id.txt_document_type;
      // findChildViewById searches only the root's descendants, so an id placed on the root itself
      // would not be found here.
      TextView txtDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentType == null) {
        break missingId;
      }

      return new ListItemDocumentTypeLensBinding((RelativeLayout) rootView, rlDocumentType,
          txtDocumentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
