/*
 * Gives typed access to the views of the view_information_radio_button layout, whose root is an
 * InformationRadioButton. inflate builds the tree, and bind checks eleven child ids in a fixed
 * order, failing on the first missing one. irbContainer is filled from the root itself rather than
 * by lookup. The holder's fields are final, so it stays tied to that one tree.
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
import com.telmedor.ui.views.InformationRadioButton;
import com.telmedor.ui.views.PillView;

public final class ViewInformationRadioButtonBinding implements ViewBinding {
  @NonNull
  private final InformationRadioButton rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clRadioButtonFooter;

  @NonNull
  public final ConstraintLayout clRightContainer;

  /**
   * Same object as getRoot(): bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final InformationRadioButton irbContainer;

  @NonNull
  public final ImageView ivRadioButtonFooterIcon;

  @NonNull
  public final PillView pvPillText;

  @NonNull
  public final TextView tvRadioButtonFooter;

  @NonNull
  public final TextView tvRadioButtonFooterSubtitle;

  @NonNull
  public final TextView tvRadioButtonFooterTitle;

  @NonNull
  public final TextView tvRadioButtonSubtitle;

  @NonNull
  public final TextView tvRadioButtonTitle;

  @NonNull
  public final View vBottom;

  /**
   * Arguments follow the field order, so adding a view means keeping bind's constructor call in
   * step; rootView and irbContainer receive the same reference.
   */
  private ViewInformationRadioButtonBinding(@NonNull InformationRadioButton rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clRadioButtonFooter,
      @NonNull ConstraintLayout clRightContainer, @NonNull InformationRadioButton irbContainer,
      @NonNull ImageView ivRadioButtonFooterIcon, @NonNull PillView pvPillText,
      @NonNull TextView tvRadioButtonFooter, @NonNull TextView tvRadioButtonFooterSubtitle,
      @NonNull TextView tvRadioButtonFooterTitle, @NonNull TextView tvRadioButtonSubtitle,
      @NonNull TextView tvRadioButtonTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clRadioButtonFooter = clRadioButtonFooter;
    this.clRightContainer = clRightContainer;
    this.irbContainer = irbContainer;
    this.ivRadioButtonFooterIcon = ivRadioButtonFooterIcon;
    this.pvPillText = pvPillText;
    this.tvRadioButtonFooter = tvRadioButtonFooter;
    this.tvRadioButtonFooterSubtitle = tvRadioButtonFooterSubtitle;
    this.tvRadioButtonFooterTitle = tvRadioButtonFooterTitle;
    this.tvRadioButtonSubtitle = tvRadioButtonSubtitle;
    this.tvRadioButtonTitle = tvRadioButtonTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public InformationRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root whose XML layout params are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the InformationRadioButton root itself; with
    // true it would return parent, and the casts in bind would receive parent instead.
    View root = inflater.inflate(R.layout.view_information_radio_button, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so when a break leaves this block, id names the
    // missing view; e.g. with header, footer and right container present but no
    // iv_radio_button_footer_icon, the exception reports that icon's resource name.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_radio_button_footer;
      ConstraintLayout clRadioButtonFooter = ViewBindings.findChildViewById(rootView, id);
      if (clRadioButtonFooter == null) {
        break missingId;
      }

      id = R.id.cl_right_container;
      ConstraintLayout clRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRightContainer == null) {
        break missingId;
      }

      // This cast runs only after the first three ids are found, so a root that is not an
      // InformationRadioButton throws ClassCastException rather than the missing-id error; it does
      // not change id.
      InformationRadioButton irbContainer = (InformationRadioButton) rootView;

      id = R.id.iv_radio_button_footer_icon;
      ImageView ivRadioButtonFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioButtonFooterIcon == null) {
        break missingId;
      }

      id = R.id.pv_pill_text;
      PillView pvPillText = ViewBindings.findChildViewById(rootView, id);
      if (pvPillText == null) {
        break missingId;
      }

      id = R.id.tv_radio_button_footer;
      TextView tvRadioButtonFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioButtonFooter == null) {
        break missingId;
      }

      id = R.id.tv_radio_button_footer_subtitle;
      TextView tvRadioButtonFooterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioButtonFooterSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_radio_button_footer_title;
      TextView tvRadioButtonFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioButtonFooterTitle == null) {
        break missingId;
      }

      id = R.id.tv_radio_button_subtitle;
      TextView tvRadioButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_radio_button_title;
      TextView tvRadioButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioButtonTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this cannot fail, because the same cast
      // for irbContainer already succeeded.
      return new ViewInformationRadioButtonBinding((InformationRadioButton) rootView, clHeader,
          clRadioButtonFooter, clRightContainer, irbContainer, ivRadioButtonFooterIcon, pvPillText,
          tvRadioButtonFooter, tvRadioButtonFooterSubtitle, tvRadioButtonFooterTitle,
          tvRadioButtonSubtitle, tvRadioButtonTitle, vBottom);
    }
    // getResourceName gives the full package:type/entry form of the last id tried, which makes the
    // failing view plain in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
