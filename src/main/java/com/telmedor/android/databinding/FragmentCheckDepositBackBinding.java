/*
 * Binds the fragment_check_deposit_back layout, a FrameLayout root holding one required capture
 * view, gcvCapture. The inflate overloads produce that tree, and bind resolves the capture view,
 * throwing when it is absent.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.android.upload.camera.GustoCameraCaptureView;

public final class FragmentCheckDepositBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GustoCameraCaptureView gcvCapture;

  private FragmentCheckDepositBackBinding(@NonNull FrameLayout rootView,
      @NonNull GustoCameraCaptureView gcvCapture) {
    this.rootView = rootView;
    this.gcvCapture = gcvCapture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckDepositBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckDepositBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the add happens through
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_check_deposit_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckDepositBackBinding bind(@NonNull View rootView) {
    int id;
    // Only gcv_capture is looked up, so any failure message names that id.
    missingId: {
      id = R.id.gcv_capture;
      GustoCameraCaptureView gcvCapture = ViewBindings.findChildViewById(rootView, id);
      if (gcvCapture == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type throws ClassCastException.
      return new FragmentCheckDepositBackBinding((FrameLayout) rootView, gcvCapture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
