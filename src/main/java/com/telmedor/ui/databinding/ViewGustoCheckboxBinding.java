/*
 * Binds the checkbox layout by inflating its content straight into a caller-supplied parent and
 * using that parent as the root. bind requires the cb_box checkbox and tv_title text and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

public final class ViewGustoCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final TextView tvTitle;

  private ViewGustoCheckboxBinding(@NonNull View rootView, @NonNull CheckBox cbBox,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGustoCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check reports a null parent as a NullPointerException with the message parent,
    // since @NonNull alone does not stop null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_gusto_checkbox, parent);
    // parent now contains the inflated views, so it is the tree bind searches and the root getRoot
    // returns.
    return bind(parent);
  }

  @NonNull
  public static ViewGustoCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewGustoCheckboxBinding(rootView, cbBox, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
