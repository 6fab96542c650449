/*
 * Binds a card layout whose views are merged straight into a caller-supplied parent, so the parent
 * becomes the binding's root. inflate adds the layout's children to the parent and passes the
 * parent to bind, which looks up the icon, caret and title views by ID. bind throws if any of them
 * is absent, so a returned binding always has all three view fields set.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ClickableCardViewLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind; when reached through inflate, this is the parent ViewGroup
   * rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRowCaret;

  @NonNull
  public final TextView tvTitle;

  private ClickableCardViewLayoutBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRowCaret, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRowCaret = ivRowCaret;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so bind
    // searches parent itself.
    inflater.inflate(R.layout.clickable_card_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ClickableCardViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_row_caret;
      ImageView ivRowCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivRowCaret == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ClickableCardViewLayoutBinding(rootView, ivIcon, ivRowCaret, tvTitle);
    }
    // Example: if iv_icon is found but iv_row_caret is not, id holds R.id.iv_row_caret and the
    // message ends with its resource name, such as "<package>:id/iv_row_caret".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
