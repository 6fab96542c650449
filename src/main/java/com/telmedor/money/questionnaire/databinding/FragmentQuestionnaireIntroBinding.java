/*
 * Binds the fragment_questionnaire_intro layout. inflate creates the tree and hands it to bind,
 * which looks up the start button, footer wrapper, icon, description and title by id and keeps
 * them with the root ConstraintLayout. A missing child makes bind throw NullPointerException
 * carrying that child's resource name.
 */
package com.telmedor.money.questionnaire.databinding;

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
import com.telmedor.money.questionnaire.R;
import com.telmedor.ui.buttons.GustoButton;

/**
 * A view binding class for the layout named {@code fragment_questionnaire_intro}.
 */
public final class FragmentQuestionnaireIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnGetStarted;

  @NonNull
  public final ConstraintLayout clFooterWrapper;

  @NonNull
  public final ImageView ivIntroIcon;

  @NonNull
  public final TextView tvIntroDescription;

  @NonNull
  public final TextView tvIntroTitle;

  private FragmentQuestionnaireIntroBinding(@NonNull ConstraintLayout rootView, @NonNull GustoButton btnGetStarted, @NonNull ConstraintLayout clFooterWrapper, @NonNull ImageView ivIntroIcon, @NonNull TextView tvIntroDescription, @NonNull TextView tvIntroTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.clFooterWrapper = clFooterWrapper;
    this.ivIntroIcon = ivIntroIcon;
    this.tvIntroDescription = tvIntroDescription;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below, so the view
    // is never added twice.
    View root = inflater.inflate(R.layout.fragment_questionnaire_intro, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireIntroBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing, for the exception below.
    int id;
    // Lookups run in a fixed order, and the first miss breaks out with id set to it. For example,
    // if both btn_get_started and tv_intro_title are absent, only btn_get_started is reported.
    missingId: {
      id = R.id.btn_get_started;
      GustoButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.cl_footer_wrapper;
      ConstraintLayout clFooterWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clFooterWrapper == null) {
        break missingId;
      }

      id = R.id.iv_intro_icon;
      ImageView ivIntroIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroIcon == null) {
        break missingId;
      }

      id = R.id.tv_intro_description;
      TextView tvIntroDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDescription == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentQuestionnaireIntroBinding((ConstraintLayout) rootView, btnGetStarted, clFooterWrapper, ivIntroIcon, tvIntroDescription, tvIntroTitle);
    }
    // Runs only after a break; id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
