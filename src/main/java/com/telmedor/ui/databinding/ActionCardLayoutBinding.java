/*
 * Binds the single required TextView, tv_title, of action_card_layout. inflate() adds the layout's
 * views into the given parent and then binds the parent itself, so getRoot() returns that parent
 * rather than a separate root view.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;

/** View binding for {@code action_card_layout.xml}. */
public final class ActionCardLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  private ActionCardLayoutBinding(@NonNull View rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the views to parent, and the binding uses parent as its
    // root, so a missing parent would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.action_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ActionCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      // findChildViewById searches the root's children and their descendants in child order. If
      // parent already held another view with this id, the first match wins.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActionCardLayoutBinding(rootView, tvTitle);
    }
    // Reached only through the break. id still holds R.id.tv_title, which getResourceName turns
    // into a name such as package:id/tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
