/*
 * Binds the fragment_notification_slide layout, rooted at a ConstraintLayout, to four typed
 * fields: a button, an image view, and description and title texts. Both inflate overloads finish
 * in bind, which resolves each child by id and builds the binding only once all four are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.LoadingIndicatorImageView;

public final class FragmentNotificationSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton button;

  @NonNull
  public final LoadingIndicatorImageView imageView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentNotificationSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton button, @NonNull LoadingIndicatorImageView imageView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_slide, parent, false);
    // Requires a non-null parent when true; the inflater was told not to attach, so this addView
    // is the only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSlideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // A failed lookup breaks past the return with id still set to that view; for example, a
    // missing tv_description leaves id equal to R.id.tv_description for the message below.
    missingId: {
      id = R.id.button;
      GustoButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      LoadingIndicatorImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The cast fails with a ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new FragmentNotificationSlideBinding((ConstraintLayout) rootView, button, imageView,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
