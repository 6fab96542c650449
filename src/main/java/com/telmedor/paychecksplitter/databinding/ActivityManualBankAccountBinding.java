package com.telmedor.paychecksplitter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.paychecksplitter.R;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;

/**
 * A view binding class for the layout named {@code activity_manual_bank_account}. The
 * {@link #manualBankAccountRoot} field holds the root view; the other views of this layout can be
 * accessed directly by using instance variables of this class.
 */
public final class ActivityManualBankAccountBinding implements ViewBinding {
  /**
   * rootView and manualBankAccountRoot always refer to the same object. The root is also exposed
   * under its own public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeViewManualBankAccount;

  @NonNull
  public final InformationView givInformation;

  @NonNull
  public final GustoToolbar gtbManualBankToolbar;

  @NonNull
  public final ConstraintLayout manualBankAccountRoot;

  private ActivityManualBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeViewManualBankAccount,
      @NonNull InformationView givInformation,
      @NonNull GustoToolbar gtbManualBankToolbar,
      @NonNull ConstraintLayout manualBankAccountRoot) {
    this.rootView = rootView;
    this.composeViewManualBankAccount = composeViewManualBankAccount;
    this.givInformation = givInformation;
    this.gtbManualBankToolbar = gtbManualBankToolbar;
    this.manualBankAccountRoot = manualBankAccountRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   */
  @NonNull
  public static ActivityManualBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if {@code attachToParent} is true, adds it to {@code parent}.
   */
  @NonNull
  public static ActivityManualBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. With attach false the call returns the inflated root
    // rather than parent, so bind() always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_manual_bank_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in {@code rootView} to their fields; throws a NullPointerException naming the
   * first required view that is missing.
   */
  @NonNull
  public static ActivityManualBankAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in field order. The first one missing stops the search, so only its id
    // is reported even if later views are also absent.
    missingId: {
      id = R.id.compose_view_manual_bank_account;
      ComposeView composeViewManualBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (composeViewManualBankAccount == null) {
        break missingId;
      }

      id = R.id.giv_information;
      InformationView givInformation = ViewBindings.findChildViewById(rootView, id);
      if (givInformation == null) {
        break missingId;
      }

      id = R.id.gtb_manual_bank_toolbar;
      GustoToolbar gtbManualBankToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbManualBankToolbar == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. Only the cast can fail, with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout manualBankAccountRoot = (ConstraintLayout) rootView;

      return new ActivityManualBankAccountBinding((ConstraintLayout) rootView,
          composeViewManualBankAccount, givInformation, gtbManualBankToolbar, manualBankAccountRoot);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName turns it
    // into a name such as package:id/giv_information for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
