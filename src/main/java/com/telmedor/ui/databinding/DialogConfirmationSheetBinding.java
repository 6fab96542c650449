/*
 * Binds a confirmation dialog sheet whose root is a ConstraintLayout created by inflating its own
 * layout. One inflate overload forwards to the other with no parent and no attaching. The fuller
 * overload inflates without attaching, optionally adds the root to the parent, and then calls
 * bind. bind finds seven child views in order, throws with the resource name of the first one
 * missing, and casts the root to ConstraintLayout before building the binding.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telmedor.ui.R;
import com.telmedor.ui.buttons.GustoButton;

public final class DialogConfirmationSheetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it without a cast; bind performs the one cast
   * when it constructs the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopContentWrapper;

  @NonNull
  public final GustoButton gbConfirm;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llConfirmationOptions;

  @NonNull
  public final MaterialCardView mcvConfirmationCard;

  @NonNull
  public final TextView tvConfirmationDescription;

  @NonNull
  public final TextView tvConfirmationTitle;

  private DialogConfirmationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopContentWrapper, @NonNull GustoButton gbConfirm,
      @NonNull ImageButton ibClose, @NonNull LinearLayout llConfirmationOptions,
      @NonNull MaterialCardView mcvConfirmationCard,
      @NonNull TextView tvConfirmationDescription, @NonNull TextView tvConfirmationTitle) {
    this.rootView = rootView;
    this.clTopContentWrapper = clTopContentWrapper;
    this.gbConfirm = gbConfirm;
    this.ibClose = ibClose;
    this.llConfirmationOptions = llConfirmationOptions;
    this.mcvConfirmationCard = mcvConfirmationCard;
    this.tvConfirmationDescription = tvConfirmationDescription;
    this.tvConfirmationTitle = tvConfirmationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and is not attached
    // anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while inflate still
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_confirmation_sheet, parent, false);
    // attachToParent true needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, not the parent, so lookups are confined to this
    // sheet's own views.
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these seven lookups decides which ID is reported when more than one is
      // missing: cl_top_content_wrapper is checked first and tv_confirmation_title last.
      id = R.id.cl_top_content_wrapper;
      ConstraintLayout clTopContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clTopContentWrapper == null) {
        break missingId;
      }

      id = R.id.gb_confirm;
      // The confirm button is looked up by its declared custom type; the field is typed to match.
      GustoButton gbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (gbConfirm == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_confirmation_options;
      LinearLayout llConfirmationOptions = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmationOptions == null) {
        break missingId;
      }

      id = R.id.mcv_confirmation_card;
      MaterialCardView mcvConfirmationCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvConfirmationCard == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_description;
      TextView tvConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_title;
      TextView tvConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // would throw a ClassCastException here.
      return new DialogConfirmationSheetBinding((ConstraintLayout) rootView, clTopContentWrapper,
          gbConfirm, ibClose, llConfirmationOptions, mcvConfirmationCard, tvConfirmationDescription,
          tvConfirmationTitle);
    }
    // Example: a layout lacking ib_close but having the two IDs before it breaks on the third
    // lookup, and the message names ib_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
