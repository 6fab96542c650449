/*
 * Binds the toolbar_gusto layout by inflating it directly into a required parent and treating that
 * parent as the root. bind then finds nine views beneath the root: the content and filter
 * containers, the back and close buttons, the icon, the progress bar, the filter badge, the filter
 * count and the title. Any absent view stops the sequence and raises an exception carrying that
 * view's resource name, so a partly built binding is never returned.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.RoundedColorView;

public final class ToolbarGustoBinding implements ViewBinding {
  /**
   * Typed as View with no cast, so the parent passed to inflate may be any ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ConstraintLayout clFilterOption;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RoundedColorView rcvFilterBadge;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvTitle;

  private ToolbarGustoBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContentContainer, @NonNull ConstraintLayout clFilterOption,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibClose, @NonNull ImageView ivIcon,
      @NonNull ProgressBar pbProgress, @NonNull RoundedColorView rcvFilterBadge,
      @NonNull TextView tvFilterCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContentContainer = clContentContainer;
    this.clFilterOption = clFilterOption;
    this.ibBack = ibBack;
    this.ibClose = ibClose;
    this.ivIcon = ivIcon;
    this.pbProgress = pbProgress;
    this.rcvFilterBadge = rcvFilterBadge;
    this.tvFilterCount = tvFilterCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGustoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations alone do not reject null at runtime; this check throws with the message parent
    // before inflating touches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload adds the layout's views to parent and returns parent, so
    // bind works on parent.
    inflater.inflate(R.layout.toolbar_gusto, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarGustoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow a fixed order from the content container to the title; id is updated before
      // each one, so an error reports the first view missing in this order.
      id = R.id.cl_content_container;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.cl_filter_option;
      ConstraintLayout clFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (clFilterOption == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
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

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rcv_filter_badge;
      // The found view is cast to RoundedColorView on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      RoundedColorView rcvFilterBadge = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilterBadge == null) {
        break missingId;
      }

      id = R.id.tv_filter_count;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarGustoBinding(rootView, clContentContainer, clFilterOption, ibBack, ibClose,
          ivIcon, pbProgress, rcvFilterBadge, tvFilterCount, tvTitle);
    }
    // Reached only through break; id then still names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
