/*
 * Binds the activity_authenticated_webview layout, a ConstraintLayout root holding an
 * AuthenticatedWebView and a GustoToolbar, to typed fields. inflate builds the view tree and
 * delegates to bind. bind finds both children by id and returns a binding only when both are
 * found; otherwise a NullPointerException names the missing id.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.AuthenticatedWebView;
import com.telmedor.android.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class ActivityAuthenticatedWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuthenticatedWebView awvWebview;

  @NonNull
  public final GustoToolbar gtbWebviewToolbar;

  private ActivityAuthenticatedWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthenticatedWebView awvWebview, @NonNull GustoToolbar gtbWebviewToolbar) {
    this.rootView = rootView;
    this.awvWebview = awvWebview;
    this.gtbWebviewToolbar = gtbWebviewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null here; because attachToRoot is false, it is used only for layout params.
    View root = inflater.inflate(R.layout.activity_authenticated_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticatedWebviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The web view is checked before the toolbar, so if both are missing the message names
    // awv_webview.
    missingId: {
      id = R.id.awv_webview;
      AuthenticatedWebView awvWebview = ViewBindings.findChildViewById(rootView, id);
      if (awvWebview == null) {
        break missingId;
      }

      id = R.id.gtb_webview_toolbar;
      GustoToolbar gtbWebviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbWebviewToolbar == null) {
        break missingId;
      }

      // Casting rootView makes a root that is not a ConstraintLayout fail with ClassCastException,
      // even after both lookups succeed.
      return new ActivityAuthenticatedWebviewBinding((ConstraintLayout) rootView, awvWebview,
          gtbWebviewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
