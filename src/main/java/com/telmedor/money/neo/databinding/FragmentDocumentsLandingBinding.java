/*
 * Holds typed references to the continue GustoButton, title TextView and divider View of the
 * fragment_documents_landing layout, under a ConstraintLayout root. The inflate overloads build
 * the hierarchy and pass it to bind, which resolves the three children by ID. bind returns a
 * binding only when all three are found and throws otherwise.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentDocumentsLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named gbtnContinue, unlike the btnContinue field in the other bindings here, because it
   * follows the gbtn_continue ID looked up in bind.
   */
  @NonNull
  public final GustoButton gbtnContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  private FragmentDocumentsLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton gbtnContinue, @NonNull TextView tvTitle,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.gbtnContinue = gbtnContinue;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_documents_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only v_bottom_divider is absent, the first two lookups succeed, id is left at
    // R.id.v_bottom_divider, and the exception names that resource.
    missingId: {
      id = R.id.gbtn_continue;
      GustoButton gbtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (gbtnContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      return new FragmentDocumentsLandingBinding((ConstraintLayout) rootView, gbtnContinue, tvTitle,
          vBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
