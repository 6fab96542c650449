/*
 * Groups the analytics handlers for the three direct deposit screens (spending selection, external
 * account selection and pay distribution) so callers can pass them around as one value.
 */
package com.telmedor.money.banking.analytics.spendingOnboarding

import com.telmedor.money.banking.directDeposit.view.screens.DepositToExternalAccountSelectionScreenEvents
import com.telmedor.money.banking.directDeposit.view.screens.DepositToSpendingSelectionScreenEvents
import com.telmedor.money.banking.directDeposit.view.screens.PayDistributionScreenEvents

data class DepositAllocationEventPackage(
    val depositToSpendingScreenEvents: DepositToSpendingSelectionScreenEvents,
    val depositToExternalAccountScreenEvents: DepositToExternalAccountSelectionScreenEvents,
    val distributionScreenEvents: PayDistributionScreenEvents,
)
