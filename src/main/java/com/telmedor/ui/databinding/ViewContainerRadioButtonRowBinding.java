/*
 * Holds typed references into the radio-button row layout: its root, which must be a
 * ViewContainerRadioButton, and the required flContainer and title children. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves each child by id and either
 * builds the holder or throws.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.ViewContainerRadioButton;

public final class ViewContainerRadioButtonRowBinding implements ViewBinding {
  @NonNull
  private final ViewContainerRadioButton rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView title;

  private ViewContainerRadioButtonRowBinding(@NonNull ViewContainerRadioButton rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ViewContainerRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContainerRadioButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerRadioButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but false lets it derive layout params from parent while still
    // returning the row itself. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_container_radio_button_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerRadioButtonRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; a row lacking
    // title reports R.id.title's resource name.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewContainerRadioButtonRowBinding((ViewContainerRadioButton) rootView, flContainer,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
