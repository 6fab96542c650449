/*
 * Binds the fragment_check_deposit_capture_preview layout: a ConstraintLayout root with a preview
 * image, a LinearLayout llButtons and two buttons, btnRetake and btnUse. Both inflate overloads
 * pass the new tree to bind. bind requires all four children and checks them in the order
 * btn_retake, btn_use, iv_preview, ll_buttons.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentCheckDepositCapturePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnRetake;

  @NonNull
  public final GustoButton btnUse;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Called only from bind once every lookup has returned a view, so the public fields are never
   * null.
   */
  private FragmentCheckDepositCapturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnRetake, @NonNull GustoButton btnUse, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llButtons) {
    this.rootView = rootView;
    this.btnRetake = btnRetake;
    this.btnUse = btnUse;
    this.ivPreview = ivPreview;
    this.llButtons = llButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckDepositCapturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckDepositCapturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching is then done
    // separately and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_deposit_capture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckDepositCapturePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_retake;
      // The buttons are looked up anywhere below the root, not only among its direct children.
      GustoButton btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btn_use;
      GustoButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a ConstraintLayout.
      return new FragmentCheckDepositCapturePreviewBinding((ConstraintLayout) rootView, btnRetake,
          btnUse, ivPreview, llButtons);
    }
    // For example, a tree missing ll_buttons breaks out with id equal to R.id.ll_buttons, so the
    // message ends with its package:id/ll_buttons name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
