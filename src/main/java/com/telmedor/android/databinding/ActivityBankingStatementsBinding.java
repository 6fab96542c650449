/*
 * Binds the activity_banking_statements layout to typed fields: the ConstraintLayout root itself,
 * exposed as bankingStatementsRoot, plus a FrameLayout content area and a GustoToolbar. inflate
 * creates the tree and calls bind. bind casts the root and looks up the two children, returning a
 * binding only when both exist and otherwise throwing with the missing id's resource name.
 */
package com.telmedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.R;
import com.telmedor.ui.toolbar.GustoToolbar;

public final class ActivityBankingStatementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind stores the root under both fields.
   */
  @NonNull
  public final ConstraintLayout bankingStatementsRoot;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final GustoToolbar toolbar;

  private ActivityBankingStatementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankingStatementsRoot, @NonNull FrameLayout fragmentContent,
      @NonNull GustoToolbar toolbar) {
    this.rootView = rootView;
    this.bankingStatementsRoot = bankingStatementsRoot;
    this.fragmentContent = fragmentContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankingStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankingStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_banking_statements, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankingStatementsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing child is checked.
    ConstraintLayout bankingStatementsRoot = (ConstraintLayout) rootView;

    // On a missing view, id holds the one that was not found.
    int id;
    // fragment_content is looked up before toolbar; the first absent one is the one reported.
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GustoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBankingStatementsBinding((ConstraintLayout) rootView,
          bankingStatementsRoot, fragmentContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
