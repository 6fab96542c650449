/*
 * Binds the activity_questionnaire layout. inflate builds the view tree and passes it to bind,
 * which finds the fragment container and toolbar by id and wraps them with the root
 * ConstraintLayout. If a required child is absent, bind throws NullPointerException naming the
 * first id it could not find.
 */
package com.telmedor.money.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmedor.money.questionnaire.R;
import com.telmedor.ui.toolbar.GustoToolbar;

/**
 * A view binding class for the layout named {@code activity_questionnaire}.
 */
public final class ActivityQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvQuestionnaireFlowHost;

  @NonNull
  public final GustoToolbar gtbToolbar;

  private ActivityQuestionnaireBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fcvQuestionnaireFlowHost, @NonNull GustoToolbar gtbToolbar) {
    this.rootView = rootView;
    this.fcvQuestionnaireFlowHost = fcvQuestionnaireFlowHost;
    this.gtbToolbar = gtbToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout params, so the root is
    // added at most once, below.
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing, for the exception below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched. A
    // full match returns from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.fcv_questionnaire_flow_host;
      FragmentContainerView fcvQuestionnaireFlowHost = ViewBindings.findChildViewById(rootView, id);
      if (fcvQuestionnaireFlowHost == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityQuestionnaireBinding((ConstraintLayout) rootView, fcvQuestionnaireFlowHost, gtbToolbar);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
