/*
 * Sends Google Wallet screen events to analytics. Appearing and tapping add each log two events,
 * one for the digital wallet and one for the spending confirmation, while tapping later logs only
 * the digital wallet event.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.banking.cardVirtualization.view.screen.AddToGoogleWalletEvents
import com.telmedor.money.neo.analytics.PaycheckSetupChapterAnalytics

class PaycheckSetupGoogleWalletEvents(
    private val analytics: PaycheckSetupChapterAnalytics,
) : AddToGoogleWalletEvents {
    override fun onAppear() {
        analytics.viewPageDigitalWallet()
        analytics.viewPageSpendingConfirmation()
    }

    override fun tapAdd() {
        analytics.tapDigitalWalletAdd()
        analytics.tapSpendingConfirmationAddToWallet()
    }

    override fun tapLater() {
        analytics.tapDigitalWalletLater()
    }
}
