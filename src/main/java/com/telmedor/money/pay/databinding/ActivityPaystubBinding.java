/*
 * Wraps the activity_paystub layout in typed fields for its toolbar, error message view and
 * fragment container. inflate builds the view tree and hands its root to bind. bind finds each
 * child under that root and then builds the instance through the private constructor. Each path
 * either returns a binding with all three fields set or throws a NullPointerException naming the
 * missing view's resource.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.pay.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

public final class ActivityPaystubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoToolbar gtbToolbar;

  @NonNull
  public final InformationView mvErrorMessage;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityPaystubBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoToolbar gtbToolbar, @NonNull InformationView mvErrorMessage,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.gtbToolbar = gtbToolbar;
    this.mvErrorMessage = mvErrorMessage;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaystubBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaystubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is forced to false so the parent only supplies layout params; attaching happens
    // below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_paystub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaystubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so on a break id names the first child not
    // found; later children are not checked.
    missingId: {
      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      id = R.id.mv_error_message;
      InformationView mvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (mvErrorMessage == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a root of another
      // class throws ClassCastException rather than the missing-view error.
      return new ActivityPaystubBinding((ConstraintLayout) rootView, gtbToolbar, mvErrorMessage,
          navHostFragment);
    }
    // getResourceName turns the numeric id into its readable resource name, so a missing
    // gtb_toolbar is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
