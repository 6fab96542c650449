/*
 * Holds typed references to the description, icon and title views of the view_icon_radio_button
 * layout, whose root is a ViewIconRadioButton. Both inflate overloads build the view tree and hand
 * its root to bind, which looks up each child by id and either constructs the holder or throws,
 * naming the first id it could not find.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.ViewIconRadioButton;

public final class ViewIconRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ViewIconRadioButton rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ViewIconRadioButtonBinding(@NonNull ViewIconRadioButton rootView,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ViewIconRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, and
    // attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_icon_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up, so a break leaves it at the first missing view; e.g.
    // with description and icon found but no title, the message ends in the resource name of
    // R.id.title.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ViewIconRadioButton; any other root type throws
      // ClassCastException here.
      return new ViewIconRadioButtonBinding((ViewIconRadioButton) rootView, description, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
