/*
 * Gives typed access to the views of the fragment_legal_sex layout: a continue button, a radio
 * group, two text views and a divider. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each required child and either builds the object or throws if a child is
 * missing. Callers that already hold an inflated tree can call bind directly, and after
 * construction no further lookups happen.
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
import com.telmedor.ui.views.radio.GustoRadioGroup;

public final class FragmentLegalSexBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. It is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final GustoRadioGroup grgLegalSex;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  private FragmentLegalSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull GustoRadioGroup grgLegalSex,
      @NonNull TextView tvPrompt, @NonNull TextView tvTitle, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.grgLegalSex = grgLegalSex;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can supply layout parameters; attaching is left to
   * addView afterwards. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentLegalSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_legal_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalSexBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order. If tv_prompt and tv_title were both absent, the message would name tv_prompt.
    missingId: {
      id = R.id.btn_continue;
      // The result is cast to the declared type. A view with this ID but another class therefore
      // throws ClassCastException instead of a missing-view error.
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.grg_legal_sex;
      GustoRadioGroup grgLegalSex = ViewBindings.findChildViewById(rootView, id);
      if (grgLegalSex == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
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

      return new FragmentLegalSexBinding((ConstraintLayout) rootView, btnContinue, grgLegalSex,
          tvPrompt, tvTitle, vBottomDivider);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
