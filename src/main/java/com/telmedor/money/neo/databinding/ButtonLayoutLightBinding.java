/*
 * Binds the button_layout_light layout and exposes btnPrimary, btnSetupLater and dropShadow as
 * typed fields. It looks up the same ids in the same order as the button_layout binding; only the
 * layout resource differs. Callers use inflate, which creates the tree and passes the root to
 * bind, or call bind directly on an existing tree. Each child is found before the object is built,
 * so a returned binding never holds a null view. Otherwise bind throws and names the first missing
 * id.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class ButtonLayoutLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnPrimary;

  @NonNull
  public final GustoButton btnSetupLater;

  @NonNull
  public final View dropShadow;

  private ButtonLayoutLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnPrimary, @NonNull GustoButton btnSetupLater,
      @NonNull View dropShadow) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSetupLater = btnSetupLater;
    this.dropShadow = dropShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLayoutLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonLayoutLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because attaching is a direct addView
    // call on it.
    View root = inflater.inflate(R.layout.button_layout_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonLayoutLightBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.btn_primary;
      // The order of checks decides which id the error names: btn_primary wins whenever it is
      // absent.
      GustoButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_setup_later;
      GustoButton btnSetupLater = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupLater == null) {
        break missingId;
      }

      id = R.id.drop_shadow;
      View dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of button_layout_light isn't a
      // ConstraintLayout.
      return new ButtonLayoutLightBinding((ConstraintLayout) rootView, btnPrimary, btnSetupLater,
          dropShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
