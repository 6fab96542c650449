/*
 * Holds the views of the dialog_fragment_crop_confirm_lens layout: a title and two buttons,
 * txt_keep and txt_try_again. Either inflate overload builds the tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and throws on the first one absent.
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

public final class DialogFragmentCropConfirmLensBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final CoordinatorLayout dialogViewLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton txtKeep;

  @NonNull
  public final AppCompatButton txtTryAgain;

  private DialogFragmentCropConfirmLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogViewLayout, @NonNull TextView titleText,
      @NonNull AppCompatButton txtKeep, @NonNull AppCompatButton txtTryAgain) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.titleText = titleText;
    this.txtKeep = txtKeep;
    this.txtTryAgain = txtTryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCropConfirmLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCropConfirmLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so bind always
    // receives the layout root; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_crop_confirm_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCropConfirmLensBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The cast to CoordinatorLayout runs first, so any other root type throws ClassCastException.
    // Lookup order is then title, keep, try again, so a layout lacking both buttons reports
    // txt_keep.
    missingId: {
      CoordinatorLayout dialogViewLayout = (CoordinatorLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_keep;
      AppCompatButton txtKeep = ViewBindings.findChildViewById(rootView, id);
      if (txtKeep == null) {
        break missingId;
      }

      id = R.id.txt_try_again;
      AppCompatButton txtTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtTryAgain == null) {
        break missingId;
      }

      return new DialogFragmentCropConfirmLensBinding((CoordinatorLayout) rootView, dialogViewLayout,
          titleText, txtKeep, txtTryAgain);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
