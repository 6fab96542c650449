/*
 * Exposes the views of view_information_cta: a ConstraintLayout root holding six child views of
 * four kinds, namely text labels, a separator View, a LinearLayout and a PillView. inflate
 * produces the tree and passes its root to bind, which confirms that all six children exist before
 * constructing the holder. Callers then reach each view through its public final field.
 */
package com.telmedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.ui.R;
import com.telmedor.ui.views.PillView;

public final class ViewInformationCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ctaLabel;

  @NonNull
  public final View ctaSeparator;

  @NonNull
  public final LinearLayout ctaView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final PillView pillView;

  @NonNull
  public final TextView titleLabel;

  private ViewInformationCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ctaLabel, @NonNull View ctaSeparator, @NonNull LinearLayout ctaView,
      @NonNull TextView descriptionLabel, @NonNull PillView pillView,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.ctaLabel = ctaLabel;
    this.ctaSeparator = ctaSeparator;
    this.ctaView = ctaView;
    this.descriptionLabel = descriptionLabel;
    this.pillView = pillView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is returned detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. When attachToParent is true, the root is added afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.view_information_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationCtaBinding bind(@NonNull View rootView) {
    int id;
    // The block exits either by return on success or by break on the first null lookup; only the
    // break path reaches the exception below, with id holding that lookup's id.
    missingId: {
      id = R.id.ctaLabel;
      TextView ctaLabel = ViewBindings.findChildViewById(rootView, id);
      if (ctaLabel == null) {
        break missingId;
      }

      id = R.id.ctaSeparator;
      View ctaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ctaSeparator == null) {
        break missingId;
      }

      id = R.id.ctaView;
      LinearLayout ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.pillView;
      // The lookup is typed by the variable, so a view with this id but of another class would
      // fail with ClassCastException rather than the missing-id error.
      PillView pillView = ViewBindings.findChildViewById(rootView, id);
      if (pillView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ViewInformationCtaBinding((ConstraintLayout) rootView, ctaLabel, ctaSeparator,
          ctaView, descriptionLabel, pillView, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
