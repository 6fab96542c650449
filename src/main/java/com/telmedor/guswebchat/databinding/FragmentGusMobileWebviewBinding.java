/*
 * Binds the fragment_gus_mobile_webview layout to typed fields. inflate builds the view tree and
 * hands it to bind, which finds the one required child, the loading ProgressBar, and wraps it
 * together with the root FrameLayout. If that child is absent, bind throws instead of returning a
 * partial binding.
 */
package com.telmedor.guswebchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.guswebchat.R;

public final class FragmentGusMobileWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  private FragmentGusMobileWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGusMobileWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGusMobileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while attachment waits for the next
    // step so that bind always sees the same view. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_gus_mobile_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGusMobileWebviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the failure path can name the missing one.
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGusMobileWebviewBinding((FrameLayout) rootView, loadingIndicator);
    }
    // getResourceName turns the saved id into its full package:type/name string, so the message
    // names the absent view, for example a name ending in id/loadingIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
