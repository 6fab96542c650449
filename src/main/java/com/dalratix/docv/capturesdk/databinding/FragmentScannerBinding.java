// Generated view binding of layout fragment_scanner_dalratix.
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratix.docv.capturesdk.R;

/**
 * Holds typed references to the scanner screen's views, found once by bind so callers skip
 * repeated lookups; the constructor is private, so bind is the only way to get one.
 */
public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView preview;

  /**
   * Unlike the other fields, overlay is a nested binding rather than a View: it wraps the included
   * overlay layout and gives access to its guide box.
   */
  @NonNull
  public final DalratixDocOverlayViewBinding overlay;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvPointer;

  @NonNull
  public final ImageButton btnManual;

  @NonNull
  public final LinearLayout clConfirmation;

  @NonNull
  public final TextView tvConfirmationTitle;

  @NonNull
  public final TextView tvConfirmationMsg;

  @NonNull
  public final Button btnProgress;

  @NonNull
  public final Button btnRetake;

  @NonNull
  public final LinearLayout helpView;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final TextView tvScanHelpTitle;

  @NonNull
  public final TextView tvScanHelpMsg;

  /**
   * Only stores the views that bind has already found and checked; it does no lookups or checks of
   * its own.
   */
  private FragmentScannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView preview, @NonNull DalratixDocOverlayViewBinding overlay, @NonNull ImageButton btnClose, @NonNull TextView titleTextView, @NonNull ImageButton btnHelp, @NonNull TextView tvInstruction, @NonNull TextView tvPointer, @NonNull ImageButton btnManual, @NonNull LinearLayout clConfirmation, @NonNull TextView tvConfirmationTitle, @NonNull TextView tvConfirmationMsg, @NonNull Button btnProgress, @NonNull Button btnRetake, @NonNull LinearLayout helpView, @NonNull ImageView helpImageView, @NonNull TextView tvScanHelpTitle, @NonNull TextView tvScanHelpMsg) {
    this.rootView = rootView;
    this.preview = preview;
    this.overlay = overlay;
    this.btnClose = btnClose;
    this.titleTextView = titleTextView;
    this.btnHelp = btnHelp;
    this.tvInstruction = tvInstruction;
    this.tvPointer = tvPointer;
    this.btnManual = btnManual;
    this.clConfirmation = clConfirmation;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.tvConfirmationMsg = tvConfirmationMsg;
    this.btnProgress = btnProgress;
    this.btnRetake = btnRetake;
    this.helpView = helpView;
    this.helpImageView = helpImageView;
    this.tvScanHelpTitle = tvScanHelpTitle;
    this.tvScanHelpMsg = tvScanHelpMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view inflated from the scanner layout and returns a complete binding, or throws a
   * NullPointerException naming the first view it could not find.
   */
  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // id holds the ID of the view being looked up, so after a failed lookup it still names that
    // view for the error message after the block.
    int id;
    // Breaking out of this labeled block on the first null lookup skips the return and falls
    // through to the throw, so one error path serves every view.
    missingId: {
      id = R.id.preview;
      // The lookups run in a fixed order and the first missing view stops binding, so only that
      // one is reported even when several are missing.
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.docOverView;
      // The included overlay is found as a plain View under the include ID docOverView, then bound
      // in its own right.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      // If the overlay is present but lacks its guide box, this nested bind throws its own
      // NullPointerException, naming the guide's ID rather than an ID from this layout.
      DalratixDocOverlayViewBinding overlay = DalratixDocOverlayViewBinding.bind(overlayView);

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.btn_help;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_pointer;
      TextView tvPointer = ViewBindings.findChildViewById(rootView, id);
      if (tvPointer == null) {
        break missingId;
      }

      id = R.id.btn_manual;
      ImageButton btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.cl_confirmation;
      LinearLayout clConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_title;
      TextView tvConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_msg;
      TextView tvConfirmationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMsg == null) {
        break missingId;
      }

      id = R.id.btn_progress;
      Button btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      Button btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.help_view;
      LinearLayout helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.help_image_view;
      ImageView helpImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.tv_scan_help_title;
      TextView tvScanHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_help_msg;
      TextView tvScanHelpMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHelpMsg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast to FrameLayout, so a
      // layout with another root type fails here.
      return new FragmentScannerBinding((FrameLayout) rootView, preview, overlay, btnClose, titleTextView, btnHelp, tvInstruction, tvPointer, btnManual, clConfirmation, tvConfirmationTitle, tvConfirmationMsg, btnProgress, btnRetake, helpView, helpImageView, tvScanHelpTitle, tvScanHelpMsg);
    }
    // getResourceName turns the failing numeric ID into its full resource name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
