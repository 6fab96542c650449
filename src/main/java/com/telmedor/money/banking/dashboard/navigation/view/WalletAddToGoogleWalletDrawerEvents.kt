/*
 * Reports the Add to Google Wallet drawer's appearance and its add button tap to the wallet tab
 * analytics, with one analytics call per event.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import com.telmedor.money.banking.analytics.dashboard.WalletTabAnalytics
import com.telmedor.money.banking.cardVirtualization.view.drawer.AddToGoogleWalletDrawerEvents

internal class WalletAddToGoogleWalletDrawerEvents(
    private val analytics: WalletTabAnalytics
) : AddToGoogleWalletDrawerEvents {
    override fun onAppear() {
        analytics.viewAddToWalletBottomSheet()
    }

    override fun onTapAddToWallet() {
        analytics.tapAddToGoogleWalletBottomSheet()
    }
}
