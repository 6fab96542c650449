/*
 * Shows the screen after a debit card is activated and offers to add the card to a wallet or
 * finish. onViewCreated reads the card id from the host activity, which must implement
 * DebitActivationDataProvider, and passes two callbacks to a Compose screen. One logs a tap and
 * launches CardVirtualizationActivity; the other logs and finishes. A successful virtualization
 * result shows a snackbar and finishes. The done, close and back paths all finish the activity
 * with RESULT_OK, and onResume sets up the toolbar and logs the page view.
 */
package com.telmedor.money.debit.view.activation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.NavigationFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDebitCardActivationSuccessBinding
import com.telmedor.money.debitCard.analytics.CardVirtualizationAnalytics
import com.telmedor.money.debitCard.view.screen.AddToWalletScreenV2
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.money.virtualcard.view.CardVirtualizationActivity
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.extensions.show
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.snackbar.StatusSnackbarState
import java.security.InvalidParameterException

class DebitCardActivationSuccessFragment : Fragment(R.layout.fragment_debit_card_activation_success),
    GustoToolbarDelegate, NavigationFragment {

    private lateinit var viewBinding: FragmentDebitCardActivationSuccessBinding

    //---------------------------------------------------------------------------------------
    // Card virtualization

    private val cardVirtualizationLauncher = registerForActivityCallbacks(
        CardVirtualizationActivity::class.java
    ) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            cardVirtualizationAnalytics.viewPageDebitOverviewCardVirtualizationSuccessToastDebitOverviewDebitOverview()
            showStatusSnackbar(StatusSnackbarState.SUCCESS, R.string.card_virtualization_success, null, -2)
            finishSuccess()
        }
    }
    //---------------------------------------------------------------------------------------
    private val viewModel by lazy { DebitCardViewModel.instance(requireActivity()) }

    /**
     * GustoAnalytics.require() runs while the fragment is constructed, so analytics must already
     * be available when the fragment is instantiated.
     */
    private val cardVirtualizationAnalytics = CardVirtualizationAnalytics(GustoAnalytics.require())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dataProvider = requireActivity() as? DebitActivationDataProvider
        // A host that is not a DebitActivationDataProvider, or one with a null cardId, throws here
        // and stops view creation.
        val cardId = dataProvider?.cardId ?: throw InvalidParameterException("No DebitActivationActivity config account Id was provided")
        val addToWalletClicked = {
            cardVirtualizationAnalytics.tapButtonDebitCardActivationSuccessAddToWalletDebitCardActivationSuccessDebitCardActivation()
            cardVirtualizationLauncher.launch(
                requireActivity(),
                CardVirtualizationActivity.createParameterProvider(cardId)
            )
        }
        val doneClicked = {
            cardVirtualizationAnalytics.tapButtonDebitCardActivationSuccessDoneDebitCardActivationSuccessDebitCardActivation()
            finishSuccess()
        }

        viewBinding = FragmentDebitCardActivationSuccessBinding.bind(view)
        // Both callbacks capture cardId from this call, so the Compose screen does not read the
        // activity again.
        viewBinding.cvScreenContent.setContent {
            AddToWalletScreenV2(
                onContinuePressed = addToWalletClicked,
                onLaterPressed = doneClicked
            )
        }
    }

    private fun finishSuccess() {
        requireActivity().finishWithTransitionAndResult(Activity.RESULT_OK)
    }

    override fun onResume() {
        super.onResume()
        // If gustoToolbar() returns null, toolbar setup is skipped but the page view is still
        // logged below.
        gustoToolbar()
            ?.run {
                setTitle(null)
                applyStyle(ToolbarStyle.WHITE)
                showBack(false)
                showClose(true)
                show()
            }

        // Runs on every resume, including a return from CardVirtualizationActivity with a non-OK
        // result, so the page event can fire more than once.
        viewModel.analytics.pageLandActivateCardSuccess()
    }

    /**
     * Returning true marks the close as handled, and the Done analytics event is logged just as
     * for the Later button.
     */
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        cardVirtualizationAnalytics.tapButtonDebitCardActivationSuccessDoneDebitCardActivationSuccessDebitCardActivation()
        finishSuccess()
        return true
    }

    /**
     * Back also reports RESULT_OK, but unlike close it logs no analytics event.
     */
    override fun onNavigateBack(): Boolean {
        finishSuccess()
        return true
    }

    companion object {
        const val TAG = "DebitCardActivationSuccessFragment"
    }
}
