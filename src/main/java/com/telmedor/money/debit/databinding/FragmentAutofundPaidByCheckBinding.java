/*
 * Binds the fragment_autofund_paid_by_check layout to typed, final fields so callers reach its
 * nine child views without repeated lookups. Callers either inflate the layout, which passes the
 * new root on to bind, or call bind directly on a root they already have. bind builds the object
 * only after every child is found; otherwise it throws a NullPointerException that names the
 * missing id. The instance holds nothing but these references.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentAutofundPaidByCheckBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it is given, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvSwitchSpending;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAccountInfo1;

  @NonNull
  public final TextView tvAccountInfo2;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSwitchSpending;

  @NonNull
  public final TextView tvTitle;

  private FragmentAutofundPaidByCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvSwitchSpending, @NonNull ScrollView scrollView,
      @NonNull TextView tvAccountInfo1, @NonNull TextView tvAccountInfo2,
      @NonNull TextView tvDescription, @NonNull TextView tvSwitchSpending,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivIcon = ivIcon;
    this.rvSwitchSpending = rvSwitchSpending;
    this.scrollView = scrollView;
    this.tvAccountInfo1 = tvAccountInfo1;
    this.tvAccountInfo2 = tvAccountInfo2;
    this.tvDescription = tvDescription;
    this.tvSwitchSpending = tvSwitchSpending;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutofundPaidByCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutofundPaidByCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_autofund_paid_by_check, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutofundPaidByCheckBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first
      // one. For example, if iv_icon and tv_title are both absent, id still holds iv_icon when the
      // break fires and tv_title is never searched.
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_switch_spending;
      RecyclerView rvSwitchSpending = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchSpending == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_account_info_1;
      TextView tvAccountInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_account_info_2;
      TextView tvAccountInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_switch_spending;
      TextView tvSwitchSpending = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSpending == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast comes last, so a root of the wrong
      // type shows up as a ClassCastException only after every child was found.
      return new FragmentAutofundPaidByCheckBinding((ConstraintLayout) rootView, btnContinue,
          ivIcon, rvSwitchSpending, scrollView, tvAccountInfo1, tvAccountInfo2, tvDescription,
          tvSwitchSpending, tvTitle);
    }
    // Turns the id saved before the break into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
