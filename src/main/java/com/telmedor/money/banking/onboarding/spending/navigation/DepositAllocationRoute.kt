/*
 * Serializable destinations of a deposit allocation flow: three screens without arguments, and an
 * overview carrying the accounts with their pay percentages plus a save flag.
 */
package com.telmedor.money.banking.onboarding.spending.navigation

import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import kotlinx.serialization.Serializable

@Serializable
sealed class DepositAllocationRoute {

    @Serializable
    data object DetermineNavigationForUser : DepositAllocationRoute()

    @Serializable
    data object SelectPercentageTowardsSpendingAccount : DepositAllocationRoute()

    @Serializable
    data object SelectPercentageTowardsManualEntryAccount : DepositAllocationRoute()

    /**
     * The only route with arguments, so its account type must also be serializable for the route
     * to encode.
     */
    @Serializable
    data class AllocationOverview(
        val requiresSave: Boolean,
        val accounts: List<AccountReceivingPayPercentage>
    ) : DepositAllocationRoute()
}
