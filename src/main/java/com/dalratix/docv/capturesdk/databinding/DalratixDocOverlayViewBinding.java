// Generated view binding of layout dalratix_doc_overlay_view.
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratix.docv.capturesdk.R;
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.GuideBoxView;

public final class DalratixDocOverlayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GuideBoxView guide;

  private DalratixDocOverlayViewBinding(@NonNull FrameLayout rootView, @NonNull GuideBoxView guide) {
    this.rootView = rootView;
    this.guide = guide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalratixDocOverlayViewBinding bind(@NonNull View rootView) {
    int id = R.id.vwGuideBox;
    // Looks for the guide box below rootView by ID; a null result means the inflated layout lacks
    // that view.
    GuideBoxView guide = ViewBindings.findChildViewById(rootView, id);
    if (guide == null) {
      // The resource name lets the exception message name the missing view's ID instead of a bare
      // integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
    // ClassCastException.
    return new DalratixDocOverlayViewBinding((FrameLayout) rootView, guide);
  }
}
