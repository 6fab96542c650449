/*
 * Holds typed references to a fragment container and a toolbar inside a ConstraintLayout root,
 * plus rootContainer, which is the root itself. inflate produces the root and passes it to bind.
 * bind finds the two children, throwing if either is absent, and builds the instance.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class ActivityDebitAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentAccountDetails;

  @NonNull
  public final GustoToolbar gtbToolbar;

  /**
   * Refers to the same object as rootView, since bind casts the root into both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private ActivityDebitAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentAccountDetails, @NonNull GustoToolbar gtbToolbar,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.fragmentAccountDetails = fragmentAccountDetails;
    this.gtbToolbar = gtbToolbar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned view is the layout root, which addView
    // attaches when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_debit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitAccountBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // The first child not found in this order decides which id the exception names.
      id = R.id.fragmentAccountDetails;
      FragmentContainerView fragmentAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountDetails == null) {
        break missingId;
      }

      id = R.id.gtb_toolbar;
      GustoToolbar gtbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbToolbar == null) {
        break missingId;
      }

      // No lookup here: the root view itself fills this field, so it cannot be missing, though a
      // root of another type fails this cast.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ActivityDebitAccountBinding((ConstraintLayout) rootView, fragmentAccountDetails,
          gtbToolbar, rootContainer);
    }
    // Only reached after a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
