package com.telmedor.money.banking.premium.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.modals.model.ScheduledModalLocation
import com.telmedor.modals.model.ScheduledModalType
import com.telmedor.modals.view.ScheduledModalPresenter
import com.telmedor.modals.vm.ScheduledModalsViewModel
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalytics
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalyticsImpl
import kotlinx.coroutines.flow.StateFlow

/**
 * Presenter for the Welcome To Wallet Premium modal.
 *
 * Displays [PremiumWelcomeTakeoverScreen] as a full-screen overlay.
 * Analytics and dismiss tracking are handled here.
 *
 * @param onInit Side effect called when the modal is initialized on the employee dashboard.
 * @param helpCenterUrlFlow Flow providing the help center URL string.
 * @param onHelpCenterClick Callback invoked with the resolved URL when the help center link is tapped;
 *   falls back to the network base URL when no help center URL is available.
 * @param onCloseClick Optional callback invoked after the modal is dismissed via the close action.
 * @param onCtaClick Callback invoked when the user taps the call-to-action.
 */
class PremiumWelcomeModalPresenter(
    private val premiumAnalytics: WalletPremiumAnalytics = WalletPremiumAnalyticsImpl(),
    private val onInit: () -> Unit,
    private val helpCenterUrlFlow: StateFlow<String?>,
    private val onHelpCenterClick: (String) -> Unit,
    private val onCloseClick: (() -> Unit)? = null,
    private val onCtaClick: () -> Unit,
) : ScheduledModalPresenter {

    override fun onInit(modalsViewModal: ScheduledModalsViewModel, location: ScheduledModalLocation) {
        // Initialization at any other location does nothing.
        if (location == ScheduledModalLocation.EMPLOYEE_DASHBOARD) {
            onInit()
        }
    }

    @Composable
    override fun Content(modalsViewModal: ScheduledModalsViewModel, type: ScheduledModalType) {
        // Any other modal type renders nothing here.
        if (type == ScheduledModalType.WELCOME_TO_WALLET_PREMIUM) {
            // Marking the modal viewed and logging the takeover view run once, not on every
            // recomposition.
            LaunchedOnce {
                modalsViewModal.viewScheduledModal(ScheduledModalType.WELCOME_TO_WALLET_PREMIUM)
                premiumAnalytics.viewPremiumFullscreenTakeover()
            }

            // The URL is read when the link is tapped, so a value the flow emits after the first
            // frame is what gets opened; while it is null, the network base URL is passed instead.
            val helpCenterUrl by helpCenterUrlFlow.collectAsState()

            // Close and call-to-action both log their own event, then dismiss this same modal
            // type, then run the caller's callback.
            PremiumWelcomeTakeoverScreen(
                premiumHelpCenterUrl = helpCenterUrl,
                onHelpCenterCaptionClicked = {
                    val webviewUrl = AuthenticatedWebviewActivity.createParameterProvider(unauthenticatedURL = helpCenterUrl)
                    premiumAnalytics.viewPremiumHelpCenter()
                    onHelpCenterClick(
                        helpCenterUrl ?: GustoNetwork.require().baseUrl,
                    )
                },
                onCloseClicked = {
                    premiumAnalytics.tapPremiumFullscreenTakeoverDismiss()
                    modalsViewModal.dismissScheduledModal(ScheduledModalType.WELCOME_TO_WALLET_PREMIUM)
                    onCloseClick?.invoke()
                },
                onClickCta = {
                    premiumAnalytics.tapPremiumFullscreenTakeoverLetsGo()
                    modalsViewModal.dismissScheduledModal(ScheduledModalType.WELCOME_TO_WALLET_PREMIUM)
                    onCtaClick()
                },
            )
        }
    }
}
