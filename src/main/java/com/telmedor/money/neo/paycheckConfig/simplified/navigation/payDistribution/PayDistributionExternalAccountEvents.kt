/*
 * Lets the external-account percentage selection screen report its appearance and confirmed amount
 * to pay distribution analytics.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.directDeposit.view.screens.DepositToExternalAccountSelectionScreenEvents
import com.telmedor.money.neo.analytics.PayDistributionAnalytics

/**
 * Adapter for DepositToExternalAccountSelectionScreen events.
 *
 * Forwards user actions to analytics tracking system.
 */
internal class PayDistributionExternalAccountEvents(
  private val analytics: PayDistributionAnalytics,
) : DepositToExternalAccountSelectionScreenEvents {
  override fun onAppear() {
    analytics.viewPagePercentTowardsExternalAccountSelection()
  }

  override fun tapContinue(amountSelected: Int) {
    // The selected amount is passed through unchanged as the event's value.
    analytics.tapButtonPercentSelectionConfirm(amountSelected)
  }
}
