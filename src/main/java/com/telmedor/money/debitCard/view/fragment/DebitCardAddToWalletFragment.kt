/*
 * Shows the add-to-wallet offer during debit card activation, then moves the user on to auto-fund
 * or success. Card id, account id and the digital-activation flag come from the host activity,
 * which must implement DebitCardDataProvider. The auto-fund choice and the loading state come from
 * DebitCardViewModel through LiveData observed in onViewCreated. Accepting the offer launches
 * CardVirtualizationActivity, and only a RESULT_OK return marks the card as added and continues,
 * through PIN setup first for digitally active cards.
 */
package com.telmedor.money.debitCard.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.telmedor.android.NavigationFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.debitCard.R
import com.telmedor.money.debitCard.analytics.CardVirtualizationAnalytics
import com.telmedor.money.debitCard.databinding.FragmentDebitCardAddToWalletBinding
import com.telmedor.money.debitCard.model.AutoFundExperience
import com.telmedor.money.debitCard.view.DebitCardDataProvider
import com.telmedor.money.debitCard.view.DebitCardSetPinActivity
import com.telmedor.money.debitCard.view.screen.AddToWalletScreen
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.money.virtualcard.view.CardVirtualizationActivity
import com.telmedor.ui.TransitionType
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.snackbar.StatusSnackbarState

class DebitCardAddToWalletFragment :
    Fragment(R.layout.fragment_debit_card_add_to_wallet),
    GustoToolbarDelegate,
    NavigationFragment {

    /**
     * Set in onViewCreated; both launchers read it, so neither may be triggered before the view
     * exists.
     */
    private lateinit var cardId: String

    private var accountId: String? = null

    private var isDigitallyActive: Boolean = false

    /**
     * Starts as NONE, so navigateToNext goes to success until the view model emits a value.
     */
    private var autoFundExperience: AutoFundExperience = AutoFundExperience.NONE

    private lateinit var viewBinding: FragmentDebitCardAddToWalletBinding

    /**
     * The PIN activity's result code and data are ignored, so any return from it continues the
     * flow.
     */
    private val debitSetPinActivityLauncher = registerForActivityCallbacks(DebitCardSetPinActivity::class.java, transition = TransitionType.PRESENT) { _, _ -> navigateToNext() }

    /**
     * Only RESULT_OK is handled; any other result leaves the user on this screen with nothing
     * changed.
     */
    private val cardVirtualizationLauncher = registerForActivityCallbacks(CardVirtualizationActivity::class.java) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            viewModel.cardAddedToWallet.value = true

            cardVirtualizationAnalytics.viewPageDebitOverviewCardVirtualizationSuccessToastDebitOverviewDebitOverview()
            // LENGTH_INDEFINITE keeps the success message up until it is dismissed, including
            // while the next step opens.
            showStatusSnackbar(StatusSnackbarState.SUCCESS, R.string.card_virtualization_success, null, Snackbar.LENGTH_INDEFINITE)

            // A card that is already digitally active still needs a PIN before moving on
            if (isDigitallyActive) {
                debitSetPinActivityLauncher.launch(requireActivity(), DebitCardSetPinActivity.createParameterProvider(cardId))
            } else {
                navigateToNext()
            }
        }
    }

    private val cardVirtualizationAnalytics = CardVirtualizationAnalytics(GustoAnalytics.require())

    /**
     * Lazy because requireActivity throws before the fragment is attached; first use happens in
     * onViewCreated or a launcher callback.
     */
    private val viewModel: DebitCardViewModel by lazy { DebitCardViewModel.instance(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as DebitCardDataProvider).also {
            cardId = it.cardId
            accountId = it.debitAccountId
            isDigitallyActive = it.isDigitallyActive
        }

        viewBinding = FragmentDebitCardAddToWalletBinding.bind(view)
        // The inset mask includes the IME as well as system bars and the display cutout, so the
        // content also responds to the keyboard.
        viewBinding.root.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime()
        )

        viewBinding.cvScreenContent.setContent {
            AddToWalletScreen(
                title = R.string.debit_card_success_card_virtualization_title,
                description = R.string.debit_card_success_card_virtualization_desc,
                onContinuePressed = {
                    cardVirtualizationAnalytics.tapButtonDebitCardActivationSuccessAddToWalletDebitCardActivationSuccessDebitCardActivation()
                    cardVirtualizationLauncher.launch(requireActivity(), CardVirtualizationActivity.createParameterProvider(cardId))
                },
                onLaterPressed = {
                    cardVirtualizationAnalytics.tapButtonDebitCardActivationSuccessDoneDebitCardActivationSuccessDebitCardActivation()
                    navigateToNext()
                }
            )
        }

        // Caching the latest value lets navigateToNext decide synchronously inside the launcher
        // callbacks.
        viewModel.autoFundExperience.observe(viewLifecycleOwner, { autoFundExperience = it })

        // A null value is treated as not pending, so the loading indicator stays hidden.
        viewModel.isRequestPending.observe(viewLifecycleOwner) { enableLoading(it == true) }
    }

    private fun navigateToNext() {
        // For example, AMOUNT leads to the auto-fund screen, while NONE or any other value leads
        // straight to success.
        if (autoFundExperience == AutoFundExperience.AMOUNT) {
            // TAG is passed as fromDest on both navigation actions.
            findNavController().navigateSafely(R.id.action_fragmentAddToWallet_to_fragmentAutofund, fromDest = TAG)
        } else {
            navigateToSuccess()
        }
    }

    private fun navigateToSuccess() {
        findNavController().navigateSafely(R.id.action_fragmentAddToWallet_to_fragmentSuccess, fromDest = TAG)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the toolbar style is applied again when the user returns from
        // the virtualization or PIN activity.
        gustoToolbar()?.apply {
            title = null
            applyStyle(ToolbarStyle.WHITE)
            showBack(false)
            showClose(true)
            setProgress(50)
            show()
        }

        // Logged on every resume, so returning from a launched activity records this page view
        // again.
        cardVirtualizationAnalytics.viewPageDebitOverviewCardVirtualizationInterstitialDebitOverviewCardVirtualizationInterstitialDebitOverview()
    }

    /**
     * Closing skips both the wallet offer and the auto-fund check and goes straight to success.
     */
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        cardVirtualizationAnalytics.tapButtonDebitOverviewCardVirtualizationInterstitialDismissDebitOverviewCardVirtualizationInterstitialDebitOverview()
        navigateToSuccess()

        // Returns true to report the close press as handled.
        return true
    }

    private fun enableLoading(isLoading: Boolean) {
        // The Compose content view is passed alongside the loading image, so setLoading can act on
        // both together.
        viewBinding.ivLoadingImage.setLoading(isLoading, viewBinding.cvScreenContent)
    }

    override fun onNavigateBack(): Boolean = true

    companion object {

        const val TAG = "DebitCardAddToWalletFragment"
    }
}
