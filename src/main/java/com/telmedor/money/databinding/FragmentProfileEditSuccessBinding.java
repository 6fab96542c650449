/*
 * Wraps the inflated fragment_profile_edit_success layout and exposes its root ConstraintLayout
 * plus a button, an icon and a message view as public final fields. Both inflate overloads end in
 * bind. bind looks up each child by id and only then calls the private constructor, so an instance
 * is only ever created with every field filled. Callers pass getRoot to the host and use the
 * public fields to reach the views.
 */
package com.telmedor.money.databinding;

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

import com.telmedor.money.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentProfileEditSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton gtbDone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  private FragmentProfileEditSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton gtbDone, @NonNull ImageView ivIcon, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.gtbDone = gtbDone;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false so that inflate returns the layout root itself, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_profile_edit_success, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.gtb_done;
      GustoButton gtbDone = ViewBindings.findChildViewById(rootView, id);
      if (gtbDone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentProfileEditSuccessBinding((ConstraintLayout) rootView, gtbDone, ivIcon,
          tvMessage);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view.
    // For example, if only the third lookup fails, the name ends in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
