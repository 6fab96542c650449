/*
 * Binds the drawer_transaction_info layout: a ConstraintLayout root with an exit image view, title
 * and message text views, and a horizontal rule view. inflate produces the tree and hands it to
 * bind, which resolves the four children and only then builds the holder. The fields are final and
 * set once in the private constructor, so the binding stays tied to the views present at bind
 * time.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;

public final class DrawerTransactionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHorizontalRule;

  private DrawerTransactionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExit, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull View vHorizontalRule) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vHorizontalRule = vHorizontalRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root rather than parent, which is what bind expects
    // to cast.
    View root = inflater.inflate(R.layout.drawer_transaction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerTransactionInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Lookups run iv_exit, tv_message, tv_title, v_horizontal_rule. If tv_title is absent, the
    // first two are found, id stays at tv_title, and the exception names it.
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_horizontal_rule;
      View vHorizontalRule = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalRule == null) {
        break missingId;
      }

      return new DrawerTransactionInfoBinding((ConstraintLayout) rootView, ivExit, tvMessage,
          tvTitle, vHorizontalRule);
    }
    // getResourceName yields the full package:type/entry name of the last id tried, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
