/*
 * Wraps the pdf_preview_layout view tree, with a ConstraintLayout root, two ImageViews, a
 * GustoButton and a title TextView, in one object with typed final fields. Both inflate overloads
 * load the layout without attaching, optionally add it to the parent, and then call bind. bind
 * resolves each child by id and fails on the first one absent.
 */
package com.telmedor.android.databinding;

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

import com.telmedor.android.R;
import com.telmedor.ui.buttons.GustoButton;

public final class PdfPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awvPdfPreview;

  @NonNull
  public final GustoButton btnViewForm;

  @NonNull
  public final ImageView ivFullScreen;

  /**
   * lPdfPreview is not looked up by id; bind sets it to the root view, so it and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lPdfPreview;

  @NonNull
  public final TextView tvPdfFormTitle;

  private PdfPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awvPdfPreview, @NonNull GustoButton btnViewForm,
      @NonNull ImageView ivFullScreen, @NonNull ConstraintLayout lPdfPreview,
      @NonNull TextView tvPdfFormTitle) {
    this.rootView = rootView;
    this.awvPdfPreview = awvPdfPreview;
    this.btnViewForm = btnViewForm;
    this.ivFullScreen = ivFullScreen;
    this.lPdfPreview = lPdfPreview;
    this.tvPdfFormTitle = tvPdfFormTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_preview_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPreviewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.awv_pdf_preview;
      ImageView awvPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (awvPdfPreview == null) {
        break missingId;
      }

      id = R.id.btn_view_form;
      // findChildViewById is generic, so the cast to GustoButton happens on assignment. A view
      // with this id of another type throws ClassCastException here rather than reaching the
      // missing-view path.
      GustoButton btnViewForm = ViewBindings.findChildViewById(rootView, id);
      if (btnViewForm == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      ConstraintLayout lPdfPreview = (ConstraintLayout) rootView;

      id = R.id.tv_pdf_form_title;
      TextView tvPdfFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfFormTitle == null) {
        break missingId;
      }

      return new PdfPreviewLayoutBinding((ConstraintLayout) rootView, awvPdfPreview, btnViewForm,
          ivFullScreen, lPdfPreview, tvPdfFormTitle);
    }
    // Resolves the numeric id of the first missing child into its full resource name, so the
    // exception message is readable. For example, when only iv_full_screen is absent, the message
    // names iv_full_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
