/*
 * Wraps the analytics call that records the premium confirmation view as a suspend function.
 */
package com.telmedor.money.banking.premium.navigation.view

import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalytics

internal suspend fun reportPremiumConfirmationViewed(premiumAnalytics: WalletPremiumAnalytics) =
    premiumAnalytics.viewPremiumConfirmation()
