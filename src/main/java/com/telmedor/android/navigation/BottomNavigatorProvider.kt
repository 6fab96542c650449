/*
 * Contract for a host that switches between top-level destinations, opens web views and wallet
 * features, and shows or hides the bottom navigation bar.
 */
package com.telmedor.android.navigation

import com.telmedor.android.authwebview.GustoWebViewParams
import com.telmedor.android.navigation.model.WalletFeature

internal interface BottomNavigatorProvider {
    fun navigateToHome()
    fun navigateToTime()
    fun navigateToPay(launchAllPayStubs: Boolean = false)
    fun navigateToWallet()
    fun navigateToProfile()
    fun navigateToMoreOverflow()
    fun navigateToWebView(params: GustoWebViewParams)
    fun showBottomNav()
    fun hideBottomNav()
    fun showWalletFeature(feature: WalletFeature)
}
