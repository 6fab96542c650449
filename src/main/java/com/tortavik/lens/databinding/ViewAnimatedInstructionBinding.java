/*
 * Binds view_animated_instruction, a FrameLayout holding two TextViews for the current and next
 * instruction text. bind looks up animated_instruction_text_current and then
 * animated_instruction_text_next beneath the root and constructs the binding. The inflate
 * overloads only create the tree and route it to bind.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

public final class ViewAnimatedInstructionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView animatedInstructionTextCurrent;

  @NonNull
  public final TextView animatedInstructionTextNext;

  private ViewAnimatedInstructionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView animatedInstructionTextCurrent,
      @NonNull TextView animatedInstructionTextNext) {
    this.rootView = rootView;
    this.animatedInstructionTextCurrent = animatedInstructionTextCurrent;
    this.animatedInstructionTextNext = animatedInstructionTextNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimatedInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimatedInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without attaching; addView below then uses those params.
    View root = inflater.inflate(R.layout.view_animated_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimatedInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for reporting: when both texts are absent, the error names
      // animated_instruction_text_current because the first break stops the search.
      id = R.id.animated_instruction_text_current;
      TextView animatedInstructionTextCurrent = ViewBindings.findChildViewById(rootView, id);
      if (animatedInstructionTextCurrent == null) {
        break missingId;
      }

      id = R.id.animated_instruction_text_next;
      TextView animatedInstructionTextNext = ViewBindings.findChildViewById(rootView, id);
      if (animatedInstructionTextNext == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups succeed. A root that is not a ViewGroup never
      // gets here, since its lookups return null.
      return new ViewAnimatedInstructionBinding((FrameLayout) rootView,
          animatedInstructionTextCurrent, animatedInstructionTextNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
