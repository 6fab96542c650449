/*
 * Binds a layout with an icon, a title, a description, an action button and a close button to
 * typed fields. inflate builds the tree from the layout resource and delegates to bind. bind
 * resolves the five children below the root in a fixed order and calls the private constructor
 * only after all are found. If any child is absent, binding stops with an exception that names the
 * first unresolved id.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;

public final class ViewPlaidReauthDrawerBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnAction;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewPlaidReauthDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnAction, @NonNull ImageButton ibClose, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ibClose = ibClose;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaidReauthDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout_ attributes are not applied at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaidReauthDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the inflated root, which bind expects;
    // the parent only contributes layout params.
    View root = inflater.inflate(R.layout.view_plaid_reauth_drawer, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaidReauthDrawerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups go btn_action, ib_close, iv_icon, tv_desc, tv_title. If iv_icon and tv_title are
    // both absent, only iv_icon is named.
    missingId: {
      id = R.id.btn_action;
      GustoButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all five lookups, so a root of the wrong type
      // fails with ClassCastException only then.
      return new ViewPlaidReauthDrawerBinding((ConstraintLayout) rootView, btnAction, ibClose,
          ivIcon, tvDesc, tvTitle);
    }
    // getResourceName converts the int id to package:id/entry, giving a message ending in, for
    // example, id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
