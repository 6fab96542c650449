/*
 * Binds the paycheck_greeting_layout layout, a ConstraintLayout holding a logo image view and
 * title and subtitle text views, to public final fields. The root from either inflate overload
 * goes through bind. bind resolves the three ids in order and either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package com.telmedor.money.databinding;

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

import com.telmedor.money.R;

public final class PaycheckGreetingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGreetingLogo;

  @NonNull
  public final TextView tvGreetingSubtitle;

  @NonNull
  public final TextView tvGreetingTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every view
   * passed in has already been checked non-null; the fields are final and never reassigned.
   */
  private PaycheckGreetingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGreetingLogo, @NonNull TextView tvGreetingSubtitle,
      @NonNull TextView tvGreetingTitle) {
    this.rootView = rootView;
    this.ivGreetingLogo = ivGreetingLogo;
    this.tvGreetingSubtitle = tvGreetingSubtitle;
    this.tvGreetingTitle = tvGreetingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycheckGreetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycheckGreetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit that
    // parent, while attaching is left to the attachToParent flag below.
    View root = inflater.inflate(R.layout.paycheck_greeting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycheckGreetingLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_greeting_logo;
      ImageView ivGreetingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGreetingLogo == null) {
        break missingId;
      }

      id = R.id.tv_greeting_subtitle;
      TextView tvGreetingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_greeting_title;
      TextView tvGreetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingTitle == null) {
        break missingId;
      }

      return new PaycheckGreetingLayoutBinding((ConstraintLayout) rootView, ivGreetingLogo,
          tvGreetingSubtitle, tvGreetingTitle);
    }
    // This point is reached only through a break, when id still holds the id that failed; for
    // example it is tv_greeting_title when the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
