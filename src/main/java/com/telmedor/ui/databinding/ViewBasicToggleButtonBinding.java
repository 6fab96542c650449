/*
 * Wraps view_basic_toggle_button, whose root is a BasicToggleButton, and exposes its one child
 * TextView. inflate builds the tree, and bind checks the child and casts the root, throwing if
 * either does not match.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.BasicToggleButton;

public final class ViewBasicToggleButtonBinding implements ViewBinding {
  @NonNull
  private final BasicToggleButton rootView;

  @NonNull
  public final TextView basicTitle;

  private ViewBasicToggleButtonBinding(@NonNull BasicToggleButton rootView,
      @NonNull TextView basicTitle) {
    this.rootView = rootView;
    this.basicTitle = basicTitle;
  }

  @Override
  @NonNull
  public BasicToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasicToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasicToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's root, never the parent, since attachment is not left
    // to the inflater.
    View root = inflater.inflate(R.layout.view_basic_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasicToggleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basicTitle;
      TextView basicTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicTitle == null) {
        break missingId;
      }

      // The cast is reached only after basicTitle is found, so a missing child is reported before
      // a wrong root type.
      return new ViewBasicToggleButtonBinding((BasicToggleButton) rootView, basicTitle);
    }
    // getResourceName gives the package-qualified name of the id, which is what the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
