/*
 * Holds typed references to the views of the fragment_authorized_alien_date layout: a continue
 * GustoButton, a DateInput, a title TextView and a divider View inside a ConstraintLayout root.
 * The inflate overloads create the view hierarchy and hand it to bind. bind resolves every child
 * by ID and stops at the first one it cannot find, so a constructed binding never carries a null
 * field.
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
import com.telmedor.ui.forms.inputs.DateInput;

public final class FragmentAuthorizedAlienDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final DateInput diWorkDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View vBottomDivider;

  private FragmentAuthorizedAlienDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull DateInput diWorkDate, @NonNull TextView tvTitle,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.diWorkDate = diWorkDate;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizedAlienDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizedAlienDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater build matching layout parameters. Attaching is left
    // to the explicit addView call, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_authorized_alien_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizedAlienDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if di_work_date is absent, id holds R.id.di_work_date at the break and the
    // exception message carries that resource's name. The button found before it is discarded.
    missingId: {
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.di_work_date;
      DateInput diWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (diWorkDate == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAuthorizedAlienDateBinding((ConstraintLayout) rootView, btnContinue,
          diWorkDate, tvTitle, vBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
