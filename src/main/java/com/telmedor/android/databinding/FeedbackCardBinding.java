/*
 * Binds the feedback_card layout, whose views are inflated directly into a caller-supplied parent
 * rather than into a root of their own. The parent is therefore both the binding root and the
 * scope in which bind looks up the feedbackPrompt text view and the icon image view.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;

public final class FeedbackCardBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView feedbackPrompt;

  @NonNull
  public final ImageView icon;

  private FeedbackCardBinding(@NonNull View rootView, @NonNull TextView feedbackPrompt,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.feedbackPrompt = feedbackPrompt;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails right here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView step follows
    // and bind is given parent itself.
    inflater.inflate(R.layout.feedback_card, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedbackCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feedbackPrompt;
      TextView feedbackPrompt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPrompt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new FeedbackCardBinding(rootView, feedbackPrompt, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
