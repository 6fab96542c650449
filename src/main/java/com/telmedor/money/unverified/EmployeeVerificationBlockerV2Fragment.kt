/*
 * Shows a blocker screen with a profile widget and two upsell cards, for savings and spending
 * accounts, whose visibility follows the view model's cash-account onboarding status. Tapping a
 * card logs an analytics event and starts that card's onboarding flow through a launcher. The
 * status is refetched when a flow returns RESULT_OK and on every onResume, and the status observer
 * then shows or hides the cards. The binding is valid only from onViewCreated to onDestroyView,
 * and observers use viewLifecycleOwner so they stop with the view.
 */
package com.telmedor.money.unverified

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.GustoActivity
import com.telmedor.android.ProfileWidget
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.lifecycle.DebitOnboardingArgs
import com.telmedor.android.lifecycle.DebitOnboardingEntryPoint
import com.telmedor.android.lifecycle.SavingsOnboardingArgs
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentEmployeeVerificationBlockerV2Binding
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.cards.ClickableUpsellCardView

class EmployeeVerificationBlockerV2Fragment :
  Fragment(R.layout.fragment_employee_verification_blocker_v2) {

  /**
   * Cleared in onDestroyView so the fragment does not hold the destroyed view hierarchy.
   */
  private var _binding: FragmentEmployeeVerificationBlockerV2Binding? = null

  /**
   * Throws when read while _binding is null, so any code that reads binding must run between
   * onViewCreated and onDestroyView.
   */
  private val binding get() = _binding ?: throw IllegalAccessException("binding only valid between onCreateView and onDestroyView")

  private val neoAnalytics = NEOAnalytics(GustoAnalytics.require())
  /**
   * Lazy because requireActivity throws before the fragment is attached; the first access is in
   * setObservers, during onViewCreated.
   */
  private val viewModel: GustoHomeViewModel by lazy { GustoHomeViewModel.instance(requireActivity()) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    _binding = FragmentEmployeeVerificationBlockerV2Binding.bind(view)

    setUpsellCards()
    setObservers()

    binding.profileWidget.setContent {
      activity?.let {
        ProfileWidget(it)
      }
    }

    // Hidden until the onboarding status tells which accounts are eligible
    binding.groupRecommendedTasks.visible(false)
  }

  /**
   * Cards start in state false, and the status observer resets them to false on each update.
   */
  private fun setUpsellCards() = with(binding) {
    cucvSavings.setIcon(R.drawable.ic_umbrella)
    cucvSavings.setTitle(R.string.nemo_v2_savings_upsell_title)
    cucvSavings.setMessage(R.string.nemo_v2_savings_upsell_message)
    cucvSavings.setState(false)
    cucvSavings.setOnClickListener {
      neoAnalytics.tapButtonSetUpSavingsGoalPendingApprovalDashboardEmployeeOnboarding()
      savingsOnboardingLauncher.launch(requireContext(), SavingsOnboardingArgs())
    }
    cucvSpending.setIcon(R.drawable.ic_debit_upsell)
    cucvSpending.setTitle(R.string.common_get_spending_account)
    cucvSpending.setMessage(R.string.common_get_paid_2_day_early)
    cucvSpending.setState(false)
    cucvSpending.setOnClickListener {
      neoAnalytics.tapButtonGetSpendingAccountPendingApprovalDashboardEmployeeOnboarding()
      spendingOnboardingLauncher.launch(requireContext(), DebitOnboardingArgs(DebitOnboardingEntryPoint.UPSELL))
    }
    cucvSpending
  }

  /**
   * Created as a property initializer, so it exists from fragment construction; result codes other
   * than RESULT_OK are ignored.
   */
  private val savingsOnboardingLauncher = WalletLaunchableFeature.SAVINGS.createLauncher(this) { code, _ ->
    if (code == RESULT_OK) {
      viewModel.fetchCashAccountsOnboardingStatus()
    }
  }

  /**
   * Same as the savings launcher: only RESULT_OK triggers a status refetch.
   */
  private val spendingOnboardingLauncher = WalletLaunchableFeature.SPENDING_ONBOARDING.createLauncher(this) { code, _ ->
    if (code == RESULT_OK) {
      viewModel.fetchCashAccountsOnboardingStatus()
    }
  }

  private fun setObservers() {
    // A null value counts as not pending, so the loader is hidden.
    viewModel.isRequestPending.observe(viewLifecycleOwner) { isRequestPending ->
      (activity as? GustoActivity)?.showPennyLoader(isRequestPending == true)
    }
    // The group shows when at least one account is eligible. For example, savings eligible and
    // spending not shows the group and the savings card, and hides the spending card.
    viewModel.cashAccountsOnboardingStatus.observe(viewLifecycleOwner) { onboardingStatus ->
      binding.groupRecommendedTasks.visible(
        onboardingStatus.isSavingsEligible || onboardingStatus.isSpendingEligible
      )
      binding.cucvSavings.visible(onboardingStatus.isSavingsEligible)
      binding.cucvSpending.visible(onboardingStatus.isSpendingEligible)

      // Each status update resets both cards to false.
      binding.cucvSavings.setState(false)
      binding.cucvSpending.setState(false)
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including returns from other screens, so the cards follow the latest
    // eligibility.
    viewModel.fetchCashAccountsOnboardingStatus()
    viewModel.homeAnalytics.pageLandEmployeeVerificationBlocker()
    neoAnalytics.viewPagePendingApprovalDashboardEmployeeOnboarding()
    gustoToolbar()?.let {
      it.show()
      it.applyStyle(ToolbarStyle.DINO_KALE)
      it.gone()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Matches the binding property's guard, so later reads throw instead of using a stale view.
    _binding = null
  }
}
