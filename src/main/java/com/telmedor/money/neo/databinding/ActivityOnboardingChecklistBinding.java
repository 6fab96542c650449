/*
 * Wraps the activity_onboarding_checklist layout, whose two required children, a fragment
 * container and a toolbar, become typed fields. inflate builds the layout without attaching it,
 * attaches it by hand when asked, and passes the root to bind. bind then looks up both children in
 * order. A binding exists only when both were found; otherwise bind throws and names the first
 * missing id.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.neo.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class ActivityOnboardingChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvOnboardChecklist;

  @NonNull
  public final GustoToolbar gtbToolbar;

  private ActivityOnboardingChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvOnboardChecklist, @NonNull GustoToolbar gtbToolbar) {
    this.rootView = rootView;
    this.fcvOnboardChecklist = fcvOnboardChecklist;
    this.gtbToolbar = gtbToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_onboarding_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingChecklistBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.fcv_onboard_checklist;
      FragmentContainerView fcvOnboardChecklist = ViewBindings.findChildViewById(rootView, id);
      if (fcvOnboardChecklist == null) {
        break missingId;
      }

      // Only reached once the container was found, so a missing toolbar is reported as
      // gtb_toolbar.
      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      return new ActivityOnboardingChecklistBinding((ConstraintLayout) rootView,
          fcvOnboardChecklist, gtbToolbar);
    }
    // The message uses the resource name, not the raw int, so the failing layout entry is easy to
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
