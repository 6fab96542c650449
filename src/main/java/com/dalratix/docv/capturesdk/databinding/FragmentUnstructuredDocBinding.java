// Generated view binding of layout fragment_unstructured_doc_dalratix.
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratix.docv.capturesdk.R;
import com.dalratix.docv.capturesdk.common.view.BrandLayout;

/**
 * Typed view references for the unstructured-document screen, rooted at a LinearLayout; only bind
 * creates instances, since the constructor is private.
 */
public final class FragmentUnstructuredDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnScanDocument;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvDocumentsCollected;

  @NonNull
  public final TextView tvPhotoUpload;

  /**
   * Held as BrandLayout, so the view under the ID tvPoweredBy must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final BrandLayout tvPoweredBy;

  @NonNull
  public final TextView tvSelectMethod;

  /**
   * Only stores what bind found; all nine arguments are already non-null when bind calls it.
   */
  private FragmentUnstructuredDocBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnScanDocument,
      @NonNull AppCompatButton btnUpload, @NonNull ConstraintLayout buttonsContainer, @NonNull TextView tvDocument,
      @NonNull TextView tvDocumentsCollected, @NonNull TextView tvPhotoUpload,
      @NonNull BrandLayout tvPoweredBy, @NonNull TextView tvSelectMethod) {
    this.rootView = rootView;
    this.btnScanDocument = btnScanDocument;
    this.btnUpload = btnUpload;
    this.buttonsContainer = buttonsContainer;
    this.tvDocument = tvDocument;
    this.tvDocumentsCollected = tvDocumentsCollected;
    this.tvPhotoUpload = tvPhotoUpload;
    this.tvPoweredBy = tvPoweredBy;
    this.tvSelectMethod = tvSelectMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up eight views below rootView by ID and either returns a complete binding or throws; no
   * partly filled binding is ever returned.
   */
  @NonNull
  public static FragmentUnstructuredDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump straight to the throw after the block, with id still
    // holding the ID of the view that was not found.
    missingId: {
      id = R.id.btnScanDocument;
      AppCompatButton btnScanDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnScanDocument == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // View binding derives each field name from its ID, so buttons_container becomes
      // buttonsContainer, and renaming an ID in the layout renames the field.
      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvDocumentsCollected;
      TextView tvDocumentsCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentsCollected == null) {
        break missingId;
      }

      id = R.id.tvPhotoUpload;
      TextView tvPhotoUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoUpload == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      BrandLayout tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.tvSelectMethod;
      TextView tvSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMethod == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot; a layout whose root
      // is another type fails here.
      return new FragmentUnstructuredDocBinding((LinearLayout) rootView, btnScanDocument, btnUpload,
          buttonsContainer, tvDocument, tvDocumentsCollected, tvPhotoUpload, tvPoweredBy, tvSelectMethod);
    }
    // Resolves the failing id to its resource name, so the NullPointerException names the missing
    // view's ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
