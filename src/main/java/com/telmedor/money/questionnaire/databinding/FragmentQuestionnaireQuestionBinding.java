/*
 * Binds the fragment_questionnaire_question layout. inflate creates the tree and passes it to
 * bind, which finds the continue button and the questions RecyclerView by id and wraps them with
 * the root ConstraintLayout. If either is absent, bind throws NullPointerException with that
 * view's resource name.
 */
package com.telmedor.money.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmedor.money.questionnaire.R;
import com.telmedor.ui.buttons.GustoButton;

/**
 * A view binding class for the layout named {@code fragment_questionnaire_question}.
 */
public final class FragmentQuestionnaireQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final RecyclerView rvQuestions;

  private FragmentQuestionnaireQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull GustoButton btnContinue, @NonNull RecyclerView rvQuestions) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rvQuestions = rvQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; adding the root to it is done below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_questionnaire_question, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing, for the exception below.
    int id;
    // A failed lookup breaks out with id naming the view it was seeking. If both views are
    // missing, btn_continue is reported because it is checked first.
    missingId: {
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentQuestionnaireQuestionBinding((ConstraintLayout) rootView, btnContinue, rvQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
