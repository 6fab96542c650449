/*
 * Binds the view_home_alert_drawer layout, a ConstraintLayout with a continue button, an
 * illustration image view and title and subtitle text views. inflate hands the root to bind, which
 * finds the four children in declaration order. Only then does bind cast the root and call the
 * private constructor. An absent child stops binding with a NullPointerException that names its
 * id.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;

public final class ViewHomeAlertDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so any Button subclass carrying this id in the layout is accepted.
   */
  @NonNull
  public final Button alertContinueButton;

  @NonNull
  public final ImageView alertIllo;

  @NonNull
  public final TextView alertSubtitle;

  @NonNull
  public final TextView alertTitle;

  private ViewHomeAlertDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alertContinueButton, @NonNull ImageView alertIllo,
      @NonNull TextView alertSubtitle, @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertContinueButton = alertContinueButton;
    this.alertIllo = alertIllo;
    this.alertSubtitle = alertSubtitle;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeAlertDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeAlertDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_alert_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeAlertDrawerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.alertContinueButton;
      Button alertContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (alertContinueButton == null) {
        break missingId;
      }

      // This lookup is reached only once alertContinueButton has been found; each check depends on
      // the ones before it, so the reported id is the earliest absent one in this sequence.
      id = R.id.alertIllo;
      ImageView alertIllo = ViewBindings.findChildViewById(rootView, id);
      if (alertIllo == null) {
        break missingId;
      }

      id = R.id.alertSubtitle;
      TextView alertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (alertSubtitle == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, matching the @NonNull fields.
      return new ViewHomeAlertDrawerBinding((ConstraintLayout) rootView, alertContinueButton,
          alertIllo, alertSubtitle, alertTitle);
    }
    // The name is resolved only on failure, so the normal path does no name lookup; an absent
    // alertTitle yields a message ending in <package>:id/alertTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
