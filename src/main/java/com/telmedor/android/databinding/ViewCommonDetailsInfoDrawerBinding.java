/*
 * Binds an information layout with an action button, a close button, an info text, a title and a
 * divider. Both inflate overloads funnel into bind, which looks up these five children beneath the
 * root in a fixed order and builds the holder only if all are present. The constructor is private,
 * so a holder never carries a null field. When a child is missing, the id reached at that point is
 * named in a NullPointerException.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;

public final class ViewCommonDetailsInfoDrawerBinding implements ViewBinding {
  /**
   * Private root, returned as a ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnAction;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private ViewCommonDetailsInfoDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnAction, @NonNull ImageButton ibClose, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ibClose = ibClose;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonDetailsInfoDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root's layout_ attributes unapplied until a container takes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonDetailsInfoDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind; the parent still sets the layout params.
    View root = inflater.inflate(R.layout.view_common_details_info_drawer, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonDetailsInfoDrawerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Since btn_action is looked up first, a layout missing every child reports btn_action, and
    // later absences go unnamed.
    missingId: {
      id = R.id.btn_action;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // of the wrong class throws ClassCastException.
      GustoButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast of the root happens only after all five lookups pass.
      return new ViewCommonDetailsInfoDrawerBinding((ConstraintLayout) rootView, btnAction, ibClose,
          tvInfo, tvTitle, vDivider);
    }
    // getResourceName maps the int id to package:id/entry, for example a name ending in
    // id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
