/*
 * Holds typed references to the views of the check deposit front layout: its FrameLayout root and
 * one required child, gcvCapture. Both inflate overloads inflate that layout and hand the root to
 * bind, which looks up the child and either returns a filled instance or throws.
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

public final class FragmentCheckDepositFrontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GustoCameraCaptureView gcvCapture;

  private FragmentCheckDepositFrontBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCheckDepositFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckDepositFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, because the parent only supplies layout
    // params and attaching happens below; that step needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_check_deposit_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckDepositFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gcv_capture;
      GustoCameraCaptureView gcvCapture = ViewBindings.findChildViewById(rootView, id);
      if (gcvCapture == null) {
        break missingId;
      }

      return new FragmentCheckDepositFrontBinding((FrameLayout) rootView, gcvCapture);
    }
    // Maps the id left by the break to its resource name so the error message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
