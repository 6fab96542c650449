/*
 * Gives typed access to a details info row's children: an info button, a separator and title and
 * description texts. Inflating into a parent and binding an existing view both end in bind, which
 * builds the binding only when all four children are found under the root view.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.timeoff.R;

import java.util.Objects;

/**
 * A view binding for {@code view_details_info_row.xml}.
 */
public final class ViewDetailsInfoRowBinding implements ViewBinding {
  /**
   * The view the four children were found under. When the binding comes from inflate, this is the
   * parent that was passed in, not a separate row view.
   */
  private final View rootView;

  public final ImageButton ibInfo;

  public final View rowSeparator;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private ViewDetailsInfoRowBinding(View rootView, ImageButton ibInfo,
      View rowSeparator, TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.ibInfo = ibInfo;
    this.rowSeparator = rowSeparator;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewDetailsInfoRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout is inflated into the parent, and the parent then becomes the binding root. A null
    // parent therefore fails at once with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_details_info_row, parent);
    return bind(parent);
  }

  public static ViewDetailsInfoRowBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves this block with id still holding the ID just searched, so the code
    // below can name that exact child.
    missingId: {
      id = R.id.ib_info;
      ImageButton ibInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibInfo == null) {
        break missingId;
      }

      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDetailsInfoRowBinding(rootView, ibInfo, rowSeparator, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
