/*
 * Holds the views of the dialog_fragment_invalid_check_size_lens layout: a title, a body text and
 * one try_again button. Both inflate overloads build the tree and pass its root to bind. bind
 * finds each child by id and returns the holder, or throws naming the first missing child.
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

public final class DialogFragmentInvalidCheckSizeLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * Same object as rootView, taken from the cast root.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton tryAgain;

  private DialogFragmentInvalidCheckSizeLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bodyText, @NonNull CoordinatorLayout dialogViewLayout,
      @NonNull TextView titleText, @NonNull AppCompatButton tryAgain) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.dialogViewLayout = dialogViewLayout;
    this.titleText = titleText;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInvalidCheckSizeLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInvalidCheckSizeLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; a true attachToParent adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_invalid_check_size_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInvalidCheckSizeLensBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run body_text, then the root cast, then title_text and try_again. So a root of
    // another type with body_text present throws ClassCastException, while one lacking body_text
    // reports that id first.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.try_again;
      AppCompatButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new DialogFragmentInvalidCheckSizeLensBinding((CoordinatorLayout) rootView, bodyText,
          dialogViewLayout, titleText, tryAgain);
    }
    // id names the lookup that broke out of the block, given in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
