/*
 * Gives typed access to the views of the view_clickable_action_row layout, so callers can set its
 * texts, buttons and icon without repeated lookups. Both inflate overloads inflate that layout and
 * pass the resulting root to bind. bind can also be used directly on a view that was inflated
 * elsewhere. It resolves every required child by id in a fixed order and builds the instance only
 * when all of them were found; otherwise it throws, naming the first absent id. The root doubles
 * as clContainer, so the layout's root must be a ConstraintLayout.
 */
package com.telmedor.ui.databinding;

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

import com.telmedor.ui.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.RoundedColorView;

public final class ViewClickableActionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPleaseNote;

  @NonNull
  public final GustoButton gbAddBtn;

  @NonNull
  public final GustoButton gbEditBtn;

  @NonNull
  public final ImageButton ibIcon;

  @NonNull
  public final RoundedColorView rcvBar;

  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ViewClickableActionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPleaseNote,
      @NonNull GustoButton gbAddBtn, @NonNull GustoButton gbEditBtn, @NonNull ImageButton ibIcon,
      @NonNull RoundedColorView rcvBar, @NonNull View rowSeparator, @NonNull TextView tvDescription,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clPleaseNote = clPleaseNote;
    this.gbAddBtn = gbAddBtn;
    this.gbEditBtn = gbEditBtn;
    this.ibIcon = ibIcon;
    this.rcvBar = rcvBar;
    this.rowSeparator = rowSeparator;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClickableActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-built layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClickableActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated row rather than parent;
    // parent, when given, only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.view_clickable_action_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClickableActionRowBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-id exception.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;
    int id;
    // Each step stores its id before searching, so breaking out leaves id set to the view that was
    // absent; with both gb_add_btn and tv_title missing, the message names gb_add_btn because it
    // is checked first.
    missingId: {
      id = R.id.cl_please_note;
      ConstraintLayout clPleaseNote = ViewBindings.findChildViewById(rootView, id);
      if (clPleaseNote == null) {
        break missingId;
      }

      id = R.id.gb_add_btn;
      GustoButton gbAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (gbAddBtn == null) {
        break missingId;
      }

      id = R.id.gb_edit_btn;
      GustoButton gbEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (gbEditBtn == null) {
        break missingId;
      }

      id = R.id.ib_icon;
      ImageButton ibIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibIcon == null) {
        break missingId;
      }

      id = R.id.rcv_bar;
      RoundedColorView rcvBar = ViewBindings.findChildViewById(rootView, id);
      if (rcvBar == null) {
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

      return new ViewClickableActionRowBinding((ConstraintLayout) rootView, clContainer,
          clPleaseNote, gbAddBtn, gbEditBtn, ibIcon, rcvBar, rowSeparator, tvDescription, tvInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message appends the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
