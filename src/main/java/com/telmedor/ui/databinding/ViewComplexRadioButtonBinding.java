/*
 * Gives typed access to the views of view_complex_radio_button, whose root is itself a
 * ComplexRadioButton. inflate creates the layout unattached, optionally adds it to parent and
 * binds it. bind fetches the footer, the title container, the icon and the text views by id, and
 * throws on the first one missing, naming its id. irbContainer is the root rather than a separate
 * child, so either field reaches the same view.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.ComplexRadioButton;

public final class ViewComplexRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ComplexRadioButton rootView;

  @NonNull
  public final ConstraintLayout clRadioButtonFooter;

  @NonNull
  public final ConstraintLayout clTitleContent;

  /**
   * Identical to rootView; exposed as a public field while rootView is reached through getRoot.
   */
  @NonNull
  public final ComplexRadioButton irbContainer;

  @NonNull
  public final ImageView ivRadioButtonFooterIcon;

  @NonNull
  public final TextView tvRadioButtonFooterTitle;

  @NonNull
  public final TextView tvRadioButtonTitle;

  @NonNull
  public final TextView tvRadioButtonTitleMain;

  private ViewComplexRadioButtonBinding(@NonNull ComplexRadioButton rootView,
      @NonNull ConstraintLayout clRadioButtonFooter, @NonNull ConstraintLayout clTitleContent,
      @NonNull ComplexRadioButton irbContainer, @NonNull ImageView ivRadioButtonFooterIcon,
      @NonNull TextView tvRadioButtonFooterTitle, @NonNull TextView tvRadioButtonTitle,
      @NonNull TextView tvRadioButtonTitleMain) {
    this.rootView = rootView;
    this.clRadioButtonFooter = clRadioButtonFooter;
    this.clTitleContent = clTitleContent;
    this.irbContainer = irbContainer;
    this.ivRadioButtonFooterIcon = ivRadioButtonFooterIcon;
    this.tvRadioButtonFooterTitle = tvRadioButtonFooterTitle;
    this.tvRadioButtonTitle = tvRadioButtonTitle;
    this.tvRadioButtonTitleMain = tvRadioButtonTitleMain;
  }

  @Override
  @NonNull
  public ComplexRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComplexRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComplexRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the call returns the ComplexRadioButton root, not
    // parent.
    View root = inflater.inflate(R.layout.view_complex_radio_button, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComplexRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for errors: each id is assigned before its lookup, so the exception
    // reports the first missing view in this sequence.
    missingId: {
      id = R.id.cl_radio_button_footer;
      ConstraintLayout clRadioButtonFooter = ViewBindings.findChildViewById(rootView, id);
      if (clRadioButtonFooter == null) {
        break missingId;
      }

      id = R.id.cl_title_content;
      ConstraintLayout clTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContent == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type raises ClassCastException only
      // when both ConstraintLayouts were found; if cl_radio_button_footer is absent, the
      // missing-id exception comes first instead.
      ComplexRadioButton irbContainer = (ComplexRadioButton) rootView;

      id = R.id.iv_radio_button_footer_icon;
      ImageView ivRadioButtonFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioButtonFooterIcon == null) {
        break missingId;
      }

      id = R.id.tv_radio_button_footer_title;
      TextView tvRadioButtonFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioButtonFooterTitle == null) {
        break missingId;
      }

      id = R.id.tv_radio_button_title;
      TextView tvRadioButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioButtonTitle == null) {
        break missingId;
      }

      id = R.id.tv_radio_button_title_main;
      TextView tvRadioButtonTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioButtonTitleMain == null) {
        break missingId;
      }

      // Casts the root again for the rootView field; both it and irbContainer end up as the same
      // object.
      return new ViewComplexRadioButtonBinding((ComplexRadioButton) rootView, clRadioButtonFooter,
          clTitleContent, irbContainer, ivRadioButtonFooterIcon, tvRadioButtonFooterTitle,
          tvRadioButtonTitle, tvRadioButtonTitleMain);
    }
    // Reached only via break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
