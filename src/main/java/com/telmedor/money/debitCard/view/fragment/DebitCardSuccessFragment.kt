/*
 * Shows the last screen of debit card onboarding as Compose content inside a view-bound layout.
 * Each time the view model emits mailing details, the fragment reads eligibility, wallet and
 * auto-fund state, builds the success items and sets a new SuccessScreen. The primary button
 * either navigates to earned wage access or finishes the host activity with RESULT_OK. Both
 * analytics events send the same standalone source map, and the toolbar is hidden again on every
 * resume.
 */
package com.telmedor.money.debitCard.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.NavigationFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.analytics.generated.DebitOnboardingCatalog
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventSource
import com.telmedor.money.banking.success.view.components.SuccessItemRes
import com.telmedor.money.banking.success.view.screens.SuccessScreen
import com.telmedor.money.banking.success.view.screens.SuccessScreenEvents
import com.telmedor.money.debitCard.R
import com.telmedor.money.debitCard.databinding.FragmentDebitCardSuccessBinding
import com.telmedor.money.debitCard.model.AutoFundType
import com.telmedor.money.debitCard.model.DebitCardMailingDetails
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.ToolbarStyle

class DebitCardSuccessFragment : Fragment(R.layout.fragment_debit_card_success), GustoToolbarDelegate,
    NavigationFragment {
    /**
     * Lazy, so requireActivity is only called after the fragment is attached; calling it earlier
     * would throw.
     */
    private val viewModel: DebitCardViewModel by lazy { DebitCardViewModel.instance(requireActivity()) }
    private val analytics = DebitOnboardingCatalog.require()
    /**
     * Sent unchanged with both the appear and the continue events, so every event from this screen
     * is tagged as standalone.
     */
    private val sourceMap = mapOf(
        "source" to SpendingOnboardingEventSource.STANDALONE.id,
    )

    companion object {
        // Passed as fromDest to navigateSafely when moving to earned wage access.
        private const val TAG = "DebitCardSuccessFragment"
    }

    private lateinit var viewBinding: FragmentDebitCardSuccessBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentDebitCardSuccessBinding.bind(view)

        viewBinding.root.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
        )

        // Content is replaced on every mailing details emission. Eligibility is read only at that
        // moment, so a later change to isEarnedWageAccessEligible alone does not refresh the
        // screen. A null eligibility counts as not eligible.
        viewModel.mailingDetails.observe(viewLifecycleOwner) { mailingDetails ->
            val showEwa = viewModel.isEarnedWageAccessEligible.value == true
            viewBinding.cvScreenContent.setContent {
                SuccessScreen(
                    successItems = getSuccessItems(mailingDetails),
                    canContinue = showEwa,
                    eventTracking = object : SuccessScreenEvents {
                        override fun onAppear() {
                            analytics.viewDebitOnboardingSuccess(sourceMap)
                        }

                        override fun tapContinue() {
                            analytics.tapSuccessScreenContinue(sourceMap)
                        }
                    },
                    // Eligible users continue to earned wage access, everyone else leaves the flow
                    onPrimaryCtaTapped = remember(showEwa, this) {
                        {
                            // The handler is remembered with showEwa and the fragment as keys. An
                            // emission whose eligibility differs therefore gets a new handler
                            // rather than keeping the old branch.
                            when (showEwa) {
                                true -> findNavController().navigateSafely(
                                    R.id.action_fragmentSuccess_to_fragmentEarnedWageAccess,
                                    fromDest = TAG
                                )

                                false -> {
                                    endFlow()
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Always returns false for every back navigation request.
     */
    override fun onNavigateBack(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Runs on each resume so the toolbar stays hidden, without title, back or close, even
        // after returning from another screen. If gustoToolbar returns null, nothing is changed.
        gustoToolbar()?.apply {
            visible(false)
            setTitle(null)
            applyStyle(ToolbarStyle.DINO_KALE)
            showBack(false)
            showClose(false)
        }
    }

    /**
     * Finishes the whole host activity with RESULT_OK rather than popping back within the
     * navigation graph.
     */
    private fun endFlow() {
        requireActivity().finishWithTransitionAndResult(Activity.RESULT_OK)
    }

    /**
     * Builds the items in a fixed order: shipment first, then wallet, then auto-fund. For example,
     * with no wallet card and no auto-fund selection the list holds only the shipment item.
     */
    private fun getSuccessItems(mailingDetails: DebitCardMailingDetails) = mutableListOf<SuccessItemRes>().apply {
        add(
            SuccessItemRes(
                icon = R.drawable.ic_airplane,
                title = getString(R.string.debit_card_success_card_sent),
                description = mailingDetails.addressInfo?.formattedAddress(),
                footer = getString(
                    R.string.debit_card_success_card_estimated_delivery,
                    mailingDetails.lowerEstimatedDeliveryDate,
                    mailingDetails.upperEstimatedDeliveryDate
                )
            )
        )
        // Read once while the items are built; a later change does not add or remove this item
        // until mailing details emit again.
        if (viewModel.cardAddedToWallet.value) {
            add(
                SuccessItemRes(
                    icon = R.drawable.ic_dashboard_icon_debit,
                    title = getString(R.string.debit_card_success_google_pay)
                )
            )
        }
        // Added only when an auto-fund choice exists; a null selection skips the item.
        viewModel.autoFundSelected.value?.let {
            add(
                SuccessItemRes(
                    icon = R.drawable.ic_money_envelope,
                    title = when (it.type) {
                        // Only the entire paycheck type uses fixed text. Every other type formats
                        // its amount as US dollars, and a null amount is passed to the string as
                        // null.
                        AutoFundType.ENTIRE_PAYCHECK -> getString(R.string.debit_card_success_autofund_entire_paycheck)
                        else -> getString(
                            R.string.debit_card_success_autofund,
                            it.amount?.currencyUSDString()
                        )
                    }
                )
            )
        }
    }
}
