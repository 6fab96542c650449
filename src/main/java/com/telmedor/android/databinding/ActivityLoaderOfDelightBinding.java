/*
 * Wraps the activity_loader_of_delight layout so callers reach its FrameLayout root and its
 * ComposeView through typed fields. Both inflate overloads load the layout and pass the result to
 * bind. bind looks up the one child by id and either builds the binding or throws naming the
 * missing id.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class ActivityLoaderOfDelightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeViewOfDelight;

  private ActivityLoaderOfDelightBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeViewOfDelight) {
    this.rootView = rootView;
    this.composeViewOfDelight = composeViewOfDelight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoaderOfDelightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoaderOfDelightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent, which is what bind must cast; attaching happens afterwards when asked.
    View root = inflater.inflate(R.layout.activity_loader_of_delight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaderOfDelightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.composeViewOfDelight;
      ComposeView composeViewOfDelight = ViewBindings.findChildViewById(rootView, id);
      if (composeViewOfDelight == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityLoaderOfDelightBinding((FrameLayout) rootView, composeViewOfDelight);
    }
    // Reached only via break missingId, with id still holding the lookup that failed; its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
