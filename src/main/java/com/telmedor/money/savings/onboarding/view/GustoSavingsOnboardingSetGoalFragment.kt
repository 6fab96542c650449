/*
 * Shows the goal-setting step of savings onboarding as a Compose autofund screen. It watches two
 * values on the view model. Each new savings-details value rebuilds that screen, and the
 * pending-request flag shows or hides a loading image over the amount content. When an option is
 * picked, its amount is written to the host activity through SavingsOnboardingDataProvider and the
 * fragment navigates to the confirm-personal-info destination. Each resume logs a page view and
 * sets the toolbar progress, back and close buttons.
 */
package com.telmedor.money.savings.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.savings.model.SavingsAutofundItemUI
import com.telmedor.android.savings.model.SavingsAutofundType
import com.telmedor.android.savings.view.screens.SavingsAutofundScreen
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.money.enrollment.model.SavingsDetailsUI
import com.telmedor.money.gustosavings.R
import com.telmedor.money.gustosavings.databinding.FragmentNativeSavingsOnboardingSetGoalBinding
import com.telmedor.money.savings.onboarding.vm.GustoSavingsOnboardingViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle

internal class GustoSavingsOnboardingSetGoalFragment : Fragment(R.layout.fragment_native_savings_onboarding_set_goal) {

    companion object {
        private const val PROGRESS = 40
        private const val TAG = "GustoSavingsOnboardingSetGoalFragment"
    }

    private lateinit var viewBinding: FragmentNativeSavingsOnboardingSetGoalBinding

    /**
     * Resolved lazily from the hosting activity, so it is first fetched inside an observer setup
     * or a callback, not at construction.
     */
    private val viewModel: GustoSavingsOnboardingViewModel by lazy {
        GustoSavingsOnboardingViewModel.instance(requireActivity())
    }
    private val dataProvider: SavingsOnboardingDataProvider by lazy {
        // The cast throws ClassCastException on first access if the host activity does not
        // implement SavingsOnboardingDataProvider.
        requireActivity() as SavingsOnboardingDataProvider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setObservers, because both observers dereference the binding as
        // soon as they deliver a value.
        viewBinding = FragmentNativeSavingsOnboardingSetGoalBinding.bind(view)
        setObservers()
    }

    private fun setObservers() {
        // Using viewLifecycleOwner stops delivery once the view is destroyed, so no callback
        // reaches a stale binding.
        viewModel.savingsDetails.observe(viewLifecycleOwner) { updateUI(it) }
        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            // A null flag counts as not loading, because only an exact true shows the spinner.
            viewBinding.ivLoadingImage.setLoading(it == true, viewBinding.savingsAmountContentView)
        }
    }

    private fun updateUI(savingsDetails: SavingsDetailsUI) {
        // Calling setContent again replaces the previous composition, so each new details value
        // redraws the whole screen.
        viewBinding.cvScreenContent.setContent {
            GustoTheme(Palette.WHITE) {
                SavingsAutofundScreen(
                    suggestedAmounts = getAutofundItems(savingsDetails.suggestedSavingsAmounts),
                    maxAmount = savingsDetails.maxSavingsPerPaycheck,
                    onAutofundSelected = {
                        dataProvider.savingsElectedAmount = it.amount
                        findNavController().navigateSafely(
                            resId = R.id.action_fragmentSavingsGoal_to_fragmentConfirmPersonalInfo,
                            fromDest = TAG
                        )
                    }
                )
            }
        }
    }

    /**
     * Builds one item for each suggested amount plus a trailing custom item. For example, [50.0,
     * 100.0] gives items at indices 0 and 1, and "Other" at index 2 with a null amount. Titles
     * truncate, so 49.99 is shown as 49.
     */
    private fun getAutofundItems(suggestedAmounts: List<Double>): List<SavingsAutofundItemUI> = mutableListOf(
        *suggestedAmounts.mapIndexed { index, amount ->
            SavingsAutofundItemUI(
                type = SavingsAutofundType.SUGGESTED_AMOUNT,
                title = getString(R.string.savings_autofund_per_paycheck, amount.toInt().toString()),
                amount = amount,
                index = index
            )
        }.toTypedArray(),
        SavingsAutofundItemUI(
            type = SavingsAutofundType.CUSTOM_AMOUNT,
            title = getString(R.string.common_other),
            amount = null,
            index = suggestedAmounts.size
        )
    )

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageViewSetGoal()
        gustoToolbar()?.apply {
            setProgressStyle(GustoToolbarProgressStyle.BOTTOM_RED)
            setProgress(PROGRESS)
            showBack(true)
            showClose(true)
        }
    }
}
