/*
 * Wraps the activity_role_switcher layout, exposing its ConstraintLayout root together with a
 * FragmentContainerView, an InformationView and a GustoToolbar. inflate loads the layout
 * unattached, adds it to the parent only when requested, and hands it to bind. bind checks the
 * three ids in turn, builds the binding once all are found, and otherwise throws for the first
 * missing one.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityRoleSwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvRoleSelection;

  @NonNull
  public final InformationView givInformation;

  @NonNull
  public final GustoToolbar tbRoleSwitcherToolbar;

  private ActivityRoleSwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvRoleSelection, @NonNull InformationView givInformation,
      @NonNull GustoToolbar tbRoleSwitcherToolbar) {
    this.rootView = rootView;
    this.fcvRoleSelection = fcvRoleSelection;
    this.givInformation = givInformation;
    this.tbRoleSwitcherToolbar = tbRoleSwitcherToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout root itself; if it returned the
    // parent, the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.activity_role_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleSwitcherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checked first, so a layout missing several children reports fcv_role_selection before
      // giv_information or tb_role_switcher_toolbar.
      id = R.id.fcv_role_selection;
      FragmentContainerView fcvRoleSelection = ViewBindings.findChildViewById(rootView, id);
      if (fcvRoleSelection == null) {
        break missingId;
      }

      id = R.id.giv_information;
      InformationView givInformation = ViewBindings.findChildViewById(rootView, id);
      if (givInformation == null) {
        break missingId;
      }

      id = R.id.tb_role_switcher_toolbar;
      GustoToolbar tbRoleSwitcherToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbRoleSwitcherToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRoleSwitcherBinding((ConstraintLayout) rootView, fcvRoleSelection,
          givInformation, tbRoleSwitcherToolbar);
    }
    // Each lookup updates id before testing, so after a break this names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
