/*
 * Holds typed references to the views of the debit-card paid-by-check layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each required child by id
 * and returns a binding holding all of them, or throws naming the first id it could not find.
 * Callers keep the returned object and read its public fields in place of their own findViewById
 * calls, and getRoot gives the top container to use as a fragment's view.
 */
package com.telmedor.money.debitCard.databinding;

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

import com.telmedor.money.debitCard.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentDebitCardPaidByCheckBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree; bind casts the root view to this type, so the layout's
   * root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The list view is bound here with no adapter or layout manager set.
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

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * found.
   */
  private FragmentDebitCardPaidByCheckBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDebitCardPaidByCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitCardPaidByCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching is always false here;
    // attaching is done by addView below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_debit_card_paid_by_check, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitCardPaidByCheckBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Children are looked up in field order, so with several missing the error names the first:
    // with both iv_icon and tv_title absent, id holds R.id.iv_icon at the break.
    missingId: {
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

      // This is reached only when all nine children were found; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentDebitCardPaidByCheckBinding((ConstraintLayout) rootView, btnContinue,
          ivIcon, rvSwitchSpending, scrollView, tvAccountInfo1, tvAccountInfo2, tvDescription,
          tvSwitchSpending, tvTitle);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name, so the
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
