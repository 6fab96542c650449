/*
 * Binds the views of the activity_whatsapp layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up each required child by id and hands them
 * to the private constructor. bind also works on a tree inflated elsewhere. The root must be a
 * CoordinatorLayout and is exposed both through getRoot and as main. A missing child ends binding
 * with a NullPointerException naming its id.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;
import com.tortavik.lens.customviews.lottie.LottieAnimationView;

public final class ActivityWhatsappBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button backToWhatsAppButton;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView title;

  private ActivityWhatsappBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull Button backToWhatsAppButton,
      @NonNull CoordinatorLayout main, @NonNull TextView message, @NonNull Button retryButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.backToWhatsAppButton = backToWhatsAppButton;
    this.main = main;
    this.message = message;
    this.retryButton = retryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while attachment
    // stays under this method's control. The parent must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsappBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its null check, so a break leaves id on the missing view. If
    // message and title are both absent, only message is reported.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.backToWhatsAppButton;
      Button backToWhatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (backToWhatsAppButton == null) {
        break missingId;
      }

      // main is the root itself, obtained by cast rather than by lookup, so it and rootView are
      // one object.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityWhatsappBinding((CoordinatorLayout) rootView, animation,
          backToWhatsAppButton, main, message, retryButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
