/*
 * Wraps the view_location_preview layout: a ConstraintLayout root holding a FrameLayout, a Google
 * Maps MapView and two text views. inflate creates the tree and passes the root to bind, which
 * resolves each child by id and throws on the first missing one. The binding only hands out
 * references and calls no MapView methods, so any map setup is left to whoever holds these fields.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.telmedor.ui.R;

public final class ViewLocationPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  /**
   * Held as a plain reference; nothing here forwards activity or fragment lifecycle events to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationCityState;

  private ViewLocationPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMap, @NonNull MapView mapView,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvLocationCityState) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.mapView = mapView;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationCityState = tvLocationCityState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_location_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go fl_map, map_view, then the two text ids. If map_view is absent, id is left at
    // R.id.map_view and the text views are never searched.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_city_state;
      TextView tvLocationCityState = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCityState == null) {
        break missingId;
      }

      return new ViewLocationPreviewBinding((ConstraintLayout) rootView, flMap, mapView,
          tvLocationAddress, tvLocationCityState);
    }
    // Reached only through a break, so id names the first required view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
