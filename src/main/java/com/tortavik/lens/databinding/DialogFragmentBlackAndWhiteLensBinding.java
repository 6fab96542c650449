/*
 * Binds the views of the dialog_fragment_black_and_white_lens layout to public fields: a
 * CoordinatorLayout root with two AppCompatButtons and two text views. inflate creates the tree
 * and passes its root to bind. bind casts the root, finds the four children by id and builds the
 * binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class DialogFragmentBlackAndWhiteLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final AppCompatButton txtCancel;

  @NonNull
  public final AppCompatButton txtOk;

  @NonNull
  public final TextView txtTipBody;

  @NonNull
  public final TextView txtTipTitle;

  private DialogFragmentBlackAndWhiteLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull AppCompatButton txtCancel,
      @NonNull AppCompatButton txtOk, @NonNull TextView txtTipBody,
      @NonNull TextView txtTipTitle) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTipBody = txtTipBody;
    this.txtTipTitle = txtTipTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBlackAndWhiteLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBlackAndWhiteLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_black_and_white_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBlackAndWhiteLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before a missing child could be reported.
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      // txt_cancel and txt_ok must resolve to AppCompatButton or a subclass; another view class
      // under either id throws ClassCastException at the assignment.
      id = R.id.txt_cancel;
      AppCompatButton txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      AppCompatButton txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_tip_body;
      TextView txtTipBody = ViewBindings.findChildViewById(rootView, id);
      if (txtTipBody == null) {
        break missingId;
      }

      id = R.id.txt_tip_title;
      TextView txtTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTipTitle == null) {
        break missingId;
      }

      return new DialogFragmentBlackAndWhiteLensBinding((CoordinatorLayout) rootView,
          dialogViewLayout, txtCancel, txtOk, txtTipBody, txtTipTitle);
    }
    // id holds the last id tried, so with txt_ok and txt_tip_title both absent the message names
    // txt_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
