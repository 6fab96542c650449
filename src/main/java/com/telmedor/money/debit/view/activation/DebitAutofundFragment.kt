/*
 * Lets the user pick how a new debit card is auto-funded during activation, and saves that choice
 * only after step-up authentication succeeds. Suggested amounts from DebitCardViewModel are
 * wrapped into a list that starts with an entire-paycheck option and ends with an "other" option,
 * then shown in a Compose AutofundScreen. Choosing the entire paycheck first opens a confirmation
 * drawer, while any other choice goes straight to step-up. Saving progress, success and errors
 * come back through the view model's LiveData, and success or "later" leads to one of two success
 * screens. The host activity must implement DebitActivationDataProvider and be a
 * DebitActivationActivity.
 */
package com.telmedor.money.debit.view.activation

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDebitAutofundBinding
import com.telmedor.money.debit.model.SelectedAutofundAmount
import com.telmedor.money.debitCard.model.AutoFundItemUI
import com.telmedor.money.debitCard.model.AutoFundType
import com.telmedor.money.debitCard.view.screen.AutofundScreen
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.InformationViewProvider
import java.security.InvalidParameterException

class DebitAutofundFragment : Fragment(R.layout.fragment_debit_autofund) {

    private val viewModel: DebitCardViewModel by lazy {
        DebitCardViewModel.instance(requireActivity())
    }

    private val activationDataProvider: DebitActivationDataProvider by lazy {
        // This is an unchecked cast, so a host that doesn't implement the interface throws
        // ClassCastException at first use, in navigateToSuccess.
        requireActivity() as DebitActivationDataProvider
    }

    private lateinit var viewBinding: FragmentDebitAutofundBinding

    private lateinit var accountId: String

    /**
     * Remembers the last tapped option so the step-up callback knows what to save. It stays null
     * until a tap, and then a successful step-up saves nothing.
     */
    private var selectedAutoFundItem: AutoFundItemUI? = null

    // Saves the selected amount only once step-up authentication succeeds
    private val stepUpLauncher = StepUpAuthActivity.createLauncher(this) { result, _ ->
        if (result == Activity.RESULT_OK) {
            selectedAutoFundItem?.let {
                viewModel.saveSelectedAmount(accountId, it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment can't work without an account id, so a host without the provider or with a
        // null id fails here instead of later.
        accountId = (requireActivity() as? DebitActivationDataProvider)?.accountId
            ?: throw InvalidParameterException("No DebitActivationActivity config account Id was provided")
        // The fetch runs on every view creation, so coming back to this screen asks for the
        // amounts again.
        viewModel.fetchAutofundAmounts()

        viewBinding = FragmentDebitAutofundBinding.bind(view)

        // Each emission replaces the whole Compose content with a list rebuilt from the new
        // amounts.
        viewModel.suggestedAutofundAmounts.observe(viewLifecycleOwner) { result ->
            viewBinding.cvScreenContent.setContent {
                AutofundScreen(
                    suggestedAmounts = getAutoFundItems(result),
                    onLaterPressed = {
                        viewModel.analytics.tapAutofundSetupLater()
                        navigateToSuccess()
                    },
                    onAutofundSelected = {
                        selectedAutoFundItem = it
                        (requireActivity() as? DebitActivationDataProvider)?.selectedAutofundAmount =
                            SelectedAutofundAmount(
                                type = it.type,
                                amount = it.amount,
                            )
                        if (it.type == AutoFundType.ENTIRE_PAYCHECK) {
                            // The entire-paycheck choice waits for the drawer's confirm button,
                            // which then calls saveSelected.
                            showDrawer()
                        } else {
                            saveSelected()
                        }
                    },
                )
            }
        }

        // Both this observer and isRequestPending call the same setLoading, so the most recent
        // emission of either one decides whether loading shows.
        viewModel.isSavingAutofundAmount.observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as DebitActivationActivity).setLoading(isLoading == true)
        }

        // A null or false value is ignored, so only a confirmed save moves on.
        viewModel.isAutofundSaveSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) {
                navigateToSuccess()
            }
        }

        viewModel.isRequestPending.observe(viewLifecycleOwner) { pending ->
            (requireActivity() as DebitActivationActivity).setLoading(pending == true)
        }

        // The banner shows when the error has a message and hides when the error is null or has no
        // message. Nothing happens if the activity has no information view.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            (activity as? InformationViewProvider)?.informationView?.apply {
                if (error != null) {
                    error.message?.let {
                        show(message = it)
                    } ?: hide()
                } else {
                    hide()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also fires when returning from the step-up activity, since that resumes the
        // fragment.
        viewModel.analytics.pageLandAutoFund()
        gustoToolbar()?.apply {
            setTitle(null)
            applyStyle(ToolbarStyle.WHITE)
            enableBack(true)
            visible(true)
        }
    }

    /**
     * With amounts [50.0, 100.0], the list is entire paycheck (index -1), 50 (index 0), 100 (index
     * 1) and other (index 3), since items.size is 3 when "other" is added. With an empty list,
     * "other" gets index 1.
     */
    private fun getAutoFundItems(suggestedAmounts: List<Double>): List<AutoFundItemUI> {
        val items = mutableListOf<AutoFundItemUI>()
        items += AutoFundItemUI(
            type = AutoFundType.ENTIRE_PAYCHECK,
            title = getString(R.string.debit_autofund_all_paycheck),
            amount = null,
            index = ENTIRE_PAYCHECK_INDEX,
        )
        items += suggestedAmounts.mapIndexed { index, amount ->
            AutoFundItemUI(
                type = AutoFundType.SUGGESTED_AMOUNT,
                title = getString(R.string.debit_autofund_per_paycheck, amount.asCurrency()),
                amount = amount,
                index = index,
            )
        }
        items += AutoFundItemUI(
            type = AutoFundType.OTHER,
            title = getString(R.string.common_other),
            amount = null,
            index = items.size,
        )
        return items
    }

    // Asks the user to confirm before routing the entire paycheck to the card
    private fun showDrawer() {
        // The buttons are wired only when the drawer reports DRAWER_SHOWING. Each lookup uses a
        // safe call, so a missing view is skipped without a crash.
        with(GustoDrawer) { requireActivity().showDrawer(
            contentLayout = R.layout.view_auto_fund_entire_paycheck_confirmation_drawer,
            eventCallback = { drawer: GustoDrawer, event: GustoDrawerEvent ->
                if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                    viewModel.analytics.pageLandAutofundEntirePaycheckModal()
                    drawer.contentView.findViewById<ImageButton>(R.id.ib_close)?.setOnClickListener {
                        viewModel.analytics.tapAutofundEntirePaycheckModalCancel()
                        drawer.dismiss()
                    }
                    drawer.contentView.findViewById<GustoButton>(R.id.btn_confirm)?.setOnClickListener {
                        viewModel.analytics.tapAutofundEntirePaycheckModalConfirm()
                        drawer.dismiss()
                        saveSelected()
                    }
                }
            },
        ) }
    }

    /**
     * Every save, confirmed or direct, goes through BANK_ACCOUNT_UPDATE step-up, and the result
     * arrives in stepUpLauncher's callback.
     */
    private fun saveSelected() {
        val authInput = StepUpAuthActivity.createBundle(
            stepUpAuthenticationState = StepUpAuthenticationState.BANK_ACCOUNT_UPDATE,
        )
        stepUpLauncher.launch(authInput)
    }

    private fun navigateToSuccess() {
        // The host's showAddToWallet flag picks which success screen follows this one.
        val destinationId = if (activationDataProvider.showAddToWallet) {
            R.id.action_debitActivationAutofundFragment_to_newDebitCardActivationSuccessFragment
        } else {
            R.id.action_debitActivationAutofundFragment_to_debitActivationSuccessFragment
        }
        findNavController().navigateSafely(destinationId, fromDest = TAG)
    }

    companion object {
        private const val TAG = "DebitAutofundFragment"
        /**
         * Using -1 keeps the entire-paycheck option outside the 0-based indices given to suggested
         * amounts.
         */
        private const val ENTIRE_PAYCHECK_INDEX = -1
    }
}
