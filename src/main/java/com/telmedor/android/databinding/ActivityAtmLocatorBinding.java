/*
 * Binds the activity_atm_locator layout to typed fields for its InformationView, GustoToolbar and
 * WebView, with the ConstraintLayout root kept private. Both inflate overloads inflate the layout
 * and pass it to bind. bind looks up each child by id and builds the binding only when all three
 * are present; otherwise it throws with the resource name of the first missing id.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityAtmLocatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InformationView givInformation;

  @NonNull
  public final GustoToolbar tbAtmLocator;

  @NonNull
  public final WebView wvBrowser;

  private ActivityAtmLocatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull InformationView givInformation, @NonNull GustoToolbar tbAtmLocator,
      @NonNull WebView wvBrowser) {
    this.rootView = rootView;
    this.givInformation = givInformation;
    this.tbAtmLocator = tbAtmLocator;
    this.wvBrowser = wvBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtmLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtmLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; adding the view to the parent happens below.
    View root = inflater.inflate(R.layout.activity_atm_locator, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtmLocatorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing view
    // is reported.
    missingId: {
      id = R.id.giv_information;
      InformationView givInformation = ViewBindings.findChildViewById(rootView, id);
      if (givInformation == null) {
        break missingId;
      }

      id = R.id.tb_atm_locator;
      GustoToolbar tbAtmLocator = ViewBindings.findChildViewById(rootView, id);
      if (tbAtmLocator == null) {
        break missingId;
      }

      id = R.id.wv_browser;
      WebView wvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (wvBrowser == null) {
        break missingId;
      }

      return new ActivityAtmLocatorBinding((ConstraintLayout) rootView, givInformation,
          tbAtmLocator, wvBrowser);
    }
    // Example: with the toolbar absent, id is R.id.tb_atm_locator, and the message ends with its
    // name, in the form package:id/tb_atm_locator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
