/*
 * Binds the debit overview layout, whose root is a SwipeRefreshLayout, into one object of typed
 * view references that callers read as public final fields. inflate creates the view tree from the
 * layout resource and forwards its root to bind. bind finds each required child by id, in
 * alphabetical order of the id names, and passes them to the private constructor. Four of the
 * children are containers of included layouts, and bind stores their bindings in place of the raw
 * views. Any child that is not found stops the lookups and raises a NullPointerException naming
 * its id.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.banking.transaction.view.GustoTransactionsView;
import com.telmedor.money.debit.R;
import com.telmedor.ui.databinding.CardCtaLayoutBinding;
import com.telmedor.ui.views.SectionHeader;
import com.telmedor.ui.views.cards.UpsellCardView;

public final class FragmentDebitOverviewBinding implements ViewBinding {
  /**
   * The same object that is also exposed as swipeRefresh; bind assigns both from the one view it
   * was given.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This field and the two others of the same binding type are distinct instances, each wrapping
   * the views under its own included container.
   */
  @NonNull
  public final CardCtaLayoutBinding clDebitCard;

  @NonNull
  public final ConstraintLayout clDebitCardOverlay;

  @NonNull
  public final ConstraintLayout clDebitContainer;

  @NonNull
  public final ConstraintLayout clNeedHelpSection;

  @NonNull
  public final ConstraintLayout clRecommendedSection;

  @NonNull
  public final CardCtaLayoutBinding clSetPin;

  @NonNull
  public final ConstraintLayout clTodoSection;

  @NonNull
  public final CardCtaLayoutBinding clVerifyAccount;

  @NonNull
  public final CardView cvAccountDetails;

  @NonNull
  public final CardView cvNeedHelp;

  @NonNull
  public final ComposeView cvTransferButtons;

  @NonNull
  public final FrameLayout flDebitInsight;

  @NonNull
  public final GustoTransactionsView gtvCardTransactions;

  /**
   * Typed as plain View, so any view class found under this id is accepted.
   */
  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final ImageView ivCardLockedIcon;

  @NonNull
  public final ImageView ivDebtCard;

  @NonNull
  public final ComposeView lifeAfterGustoTodoComposeView;

  @NonNull
  public final RecyclerView rvAccountDetails;

  @NonNull
  public final RecyclerView rvNeedHelp;

  /**
   * Binding of an included section. bind only checks that some view exists under the id before
   * handing it to the section's own bind.
   */
  @NonNull
  public final SectionSpendingInsightsBinding sectionSpendingInsights;

  @NonNull
  public final SectionHeader shAccountInfo;

  @NonNull
  public final SectionHeader shNeedHelp;

  @NonNull
  public final SectionHeader shRecommended;

  @NonNull
  public final SectionHeader shTodo;

  @NonNull
  public final SectionHeader shTransactions;

  /**
   * Not a child lookup: bind fills it by casting the root, so it refers to the same view as
   * getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardBalanceValue;

  @NonNull
  public final UpsellCardView ucvLinkBankAccount;

  /**
   * Called only from bind after every lookup has succeeded, so no field is null. The argument
   * order must match this parameter list exactly, since several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private FragmentDebitOverviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardCtaLayoutBinding clDebitCard, @NonNull ConstraintLayout clDebitCardOverlay,
      @NonNull ConstraintLayout clDebitContainer, @NonNull ConstraintLayout clNeedHelpSection,
      @NonNull ConstraintLayout clRecommendedSection, @NonNull CardCtaLayoutBinding clSetPin,
      @NonNull ConstraintLayout clTodoSection, @NonNull CardCtaLayoutBinding clVerifyAccount,
      @NonNull CardView cvAccountDetails, @NonNull CardView cvNeedHelp,
      @NonNull ComposeView cvTransferButtons, @NonNull FrameLayout flDebitInsight,
      @NonNull GustoTransactionsView gtvCardTransactions, @NonNull View horizontalSeparator,
      @NonNull ImageView ivCardLockedIcon, @NonNull ImageView ivDebtCard,
      @NonNull ComposeView lifeAfterGustoTodoComposeView, @NonNull RecyclerView rvAccountDetails,
      @NonNull RecyclerView rvNeedHelp, @NonNull SectionSpendingInsightsBinding sectionSpendingInsights,
      @NonNull SectionHeader shAccountInfo, @NonNull SectionHeader shNeedHelp,
      @NonNull SectionHeader shRecommended, @NonNull SectionHeader shTodo,
      @NonNull SectionHeader shTransactions, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardBalanceValue,
      @NonNull UpsellCardView ucvLinkBankAccount) {
    this.rootView = rootView;
    this.clDebitCard = clDebitCard;
    this.clDebitCardOverlay = clDebitCardOverlay;
    this.clDebitContainer = clDebitContainer;
    this.clNeedHelpSection = clNeedHelpSection;
    this.clRecommendedSection = clRecommendedSection;
    this.clSetPin = clSetPin;
    this.clTodoSection = clTodoSection;
    this.clVerifyAccount = clVerifyAccount;
    this.cvAccountDetails = cvAccountDetails;
    this.cvNeedHelp = cvNeedHelp;
    this.cvTransferButtons = cvTransferButtons;
    this.flDebitInsight = flDebitInsight;
    this.gtvCardTransactions = gtvCardTransactions;
    this.horizontalSeparator = horizontalSeparator;
    this.ivCardLockedIcon = ivCardLockedIcon;
    this.ivDebtCard = ivDebtCard;
    this.lifeAfterGustoTodoComposeView = lifeAfterGustoTodoComposeView;
    this.rvAccountDetails = rvAccountDetails;
    this.rvNeedHelp = rvNeedHelp;
    this.sectionSpendingInsights = sectionSpendingInsights;
    this.shAccountInfo = shAccountInfo;
    this.shNeedHelp = shNeedHelp;
    this.shRecommended = shRecommended;
    this.shTodo = shTodo;
    this.shTransactions = shTransactions;
    this.swipeRefresh = swipeRefresh;
    this.tvCardBalance = tvCardBalance;
    this.tvCardBalanceValue = tvCardBalanceValue;
    this.ucvLinkBankAccount = ucvLinkBankAccount;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the root passed to bind, identical to swipeRefresh, so callers needing the refresh
    // layout can use either.
    return rootView;
  }

  @NonNull
  public static FragmentDebitOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the resource are not applied and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; the parent, if any, only supplies layout parameters.
    // addView below does the attaching, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_debit_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups are ordered by id name, and that order decides what is reported: if both sh_todo and
    // tv_card_balance are absent, sh_todo is checked first, so the error names it.
    missingId: {
      id = R.id.cl_debit_card;
      // Included layouts are first found as plain views and only then wrapped by their binding's
      // bind, which takes the container as its root.
      View clDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (clDebitCard == null) {
        break missingId;
      }
      CardCtaLayoutBinding binding_clDebitCard = CardCtaLayoutBinding.bind(clDebitCard);

      id = R.id.cl_debit_card_overlay;
      ConstraintLayout clDebitCardOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clDebitCardOverlay == null) {
        break missingId;
      }

      id = R.id.cl_debit_container;
      ConstraintLayout clDebitContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDebitContainer == null) {
        break missingId;
      }

      id = R.id.cl_need_help_section;
      ConstraintLayout clNeedHelpSection = ViewBindings.findChildViewById(rootView, id);
      if (clNeedHelpSection == null) {
        break missingId;
      }

      id = R.id.cl_recommended_section;
      ConstraintLayout clRecommendedSection = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendedSection == null) {
        break missingId;
      }

      id = R.id.cl_set_pin;
      View clSetPin = ViewBindings.findChildViewById(rootView, id);
      if (clSetPin == null) {
        break missingId;
      }
      // Same binding class as the debit card container, applied to a different container view, so
      // the two binding objects wrap different views.
      CardCtaLayoutBinding binding_clSetPin = CardCtaLayoutBinding.bind(clSetPin);

      id = R.id.cl_todo_section;
      ConstraintLayout clTodoSection = ViewBindings.findChildViewById(rootView, id);
      if (clTodoSection == null) {
        break missingId;
      }

      id = R.id.cl_verify_account;
      View clVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyAccount == null) {
        break missingId;
      }
      CardCtaLayoutBinding binding_clVerifyAccount = CardCtaLayoutBinding.bind(clVerifyAccount);

      id = R.id.cv_account_details;
      CardView cvAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountDetails == null) {
        break missingId;
      }

      id = R.id.cv_need_help;
      CardView cvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvNeedHelp == null) {
        break missingId;
      }

      id = R.id.cv_transfer_buttons;
      ComposeView cvTransferButtons = ViewBindings.findChildViewById(rootView, id);
      if (cvTransferButtons == null) {
        break missingId;
      }

      id = R.id.fl_debit_insight;
      FrameLayout flDebitInsight = ViewBindings.findChildViewById(rootView, id);
      if (flDebitInsight == null) {
        break missingId;
      }

      id = R.id.gtv_card_transactions;
      // The declared type is applied as a cast on assignment, so a view of a different class under
      // this id gives ClassCastException rather than the missing-view message.
      GustoTransactionsView gtvCardTransactions = ViewBindings.findChildViewById(rootView, id);
      if (gtvCardTransactions == null) {
        break missingId;
      }

      id = R.id.horizontal_separator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.iv_card_locked_icon;
      ImageView ivCardLockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLockedIcon == null) {
        break missingId;
      }

      id = R.id.iv_debt_card;
      ImageView ivDebtCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDebtCard == null) {
        break missingId;
      }

      id = R.id.life_after_gusto_todo_compose_view;
      ComposeView lifeAfterGustoTodoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (lifeAfterGustoTodoComposeView == null) {
        break missingId;
      }

      id = R.id.rv_account_details;
      RecyclerView rvAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountDetails == null) {
        break missingId;
      }

      id = R.id.rv_need_help;
      RecyclerView rvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvNeedHelp == null) {
        break missingId;
      }

      id = R.id.section_spending_insights;
      View sectionSpendingInsights = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpendingInsights == null) {
        break missingId;
      }
      SectionSpendingInsightsBinding binding_sectionSpendingInsights = SectionSpendingInsightsBinding.bind(sectionSpendingInsights);

      id = R.id.sh_account_info;
      SectionHeader shAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (shAccountInfo == null) {
        break missingId;
      }

      id = R.id.sh_need_help;
      SectionHeader shNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (shNeedHelp == null) {
        break missingId;
      }

      id = R.id.sh_recommended;
      SectionHeader shRecommended = ViewBindings.findChildViewById(rootView, id);
      if (shRecommended == null) {
        break missingId;
      }

      id = R.id.sh_todo;
      SectionHeader shTodo = ViewBindings.findChildViewById(rootView, id);
      if (shTodo == null) {
        break missingId;
      }

      id = R.id.sh_transactions;
      SectionHeader shTransactions = ViewBindings.findChildViewById(rootView, id);
      if (shTransactions == null) {
        break missingId;
      }

      // The root itself is not searched for; its reference is cast here, between lookups. A root
      // that is not a SwipeRefreshLayout therefore throws before the remaining ids are checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_balance_value;
      TextView tvCardBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalanceValue == null) {
        break missingId;
      }

      id = R.id.ucv_link_bank_account;
      UpsellCardView ucvLinkBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (ucvLinkBankAccount == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The included-layout arguments are the
      // binding objects, not the container views found earlier.
      return new FragmentDebitOverviewBinding((SwipeRefreshLayout) rootView, binding_clDebitCard,
          clDebitCardOverlay, clDebitContainer, clNeedHelpSection, clRecommendedSection,
          binding_clSetPin, clTodoSection, binding_clVerifyAccount, cvAccountDetails, cvNeedHelp,
          cvTransferButtons, flDebitInsight, gtvCardTransactions, horizontalSeparator,
          ivCardLockedIcon, ivDebtCard, lifeAfterGustoTodoComposeView, rvAccountDetails, rvNeedHelp,
          binding_sectionSpendingInsights, shAccountInfo, shNeedHelp, shRecommended, shTodo,
          shTransactions, swipeRefresh, tvCardBalance, tvCardBalanceValue, ucvLinkBankAccount);
    }
    // Reached only by a break, with id holding the first lookup that returned null. Its resource
    // name makes the exception message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
