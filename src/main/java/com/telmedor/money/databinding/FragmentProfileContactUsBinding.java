/*
 * Binds the fragment_profile_contact_us layout, rooted at a ConstraintLayout, to an image, a
 * RecyclerView and two TextViews. The inflate overloads delegate to bind, which returns a binding
 * only when all four children are found by id. Otherwise it throws a NullPointerException naming
 * the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;

public final class FragmentProfileContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWave;

  /**
   * A RecyclerView shows nothing until the caller sets both an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvVisitFaq;

  private FragmentProfileContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWave, @NonNull RecyclerView rvContent, @NonNull TextView tvHelp,
      @NonNull TextView tvVisitFaq) {
    this.rootView = rootView;
    this.ivWave = ivWave;
    this.rvContent = rvContent;
    this.tvHelp = tvHelp;
    this.tvVisitFaq = tvVisitFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_contact_us, parent, false);
    // A true flag requires a non-null parent, which receives the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContactUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The break leaves id on the failed lookup, for example R.id.tv_help when that view is absent,
    // for the message below.
    missingId: {
      id = R.id.iv_wave;
      ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_visit_faq;
      TextView tvVisitFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitFaq == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentProfileContactUsBinding((ConstraintLayout) rootView, ivWave, rvContent,
          tvHelp, tvVisitFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
