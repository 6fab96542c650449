/*
 * Binds the fragment_documents_webview layout: a FrameLayout root holding a single
 * AuthenticatedWebView. An instance comes from inflate or from bind. bind looks up the web view by
 * ID and throws if it is absent, so a built binding always holds both references.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.AuthenticatedWebView;
import com.telmedor.money.neo.R;

public final class FragmentDocumentsWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AuthenticatedWebView awbContainer;

  private FragmentDocumentsWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull AuthenticatedWebView awbContainer) {
    this.rootView = rootView;
    this.awbContainer = awbContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_documents_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a break can only mean awb_container is absent, and the
      // message always names that resource.
      id = R.id.awb_container;
      AuthenticatedWebView awbContainer = ViewBindings.findChildViewById(rootView, id);
      if (awbContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, even when the web view
      // was found.
      return new FragmentDocumentsWebviewBinding((FrameLayout) rootView, awbContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
