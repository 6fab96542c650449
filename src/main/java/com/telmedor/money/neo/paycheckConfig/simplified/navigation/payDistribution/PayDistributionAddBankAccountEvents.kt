/*
 * Reports add-bank-account option selection screen events to pay distribution analytics and gives
 * that screen a fixed flow name.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.neo.analytics.PayDistributionAnalytics
import com.telmedor.plaid.domain.model.BankAccountSelectionOption
import com.telmedor.plaid.view.addbankaccount.AddBankAccountOptionSelectionScreenEvents

internal class PayDistributionAddBankAccountEvents(
  private val analytics: PayDistributionAnalytics,
) : AddBankAccountOptionSelectionScreenEvents {
  override fun onAppear() {
    analytics.viewAddBankAccountOptionSelection()
  }

  override fun tapContinue(selectedOption: BankAccountSelectionOption) {
    // One continue tap logs two events, a tap and a start, both tagged with the chosen option's
    // verify type value.
    analytics.tapAddBankAccountContinue(selectedOption.verifyType.analyticsValue)
    analytics.startAddBankAccount(selectedOption.verifyType.analyticsValue)
  }

  override fun flowName(): String = "nemo"
}
