/*
 * Serializable pair of account and transaction ids that the transaction detail loader consumes.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data class EarnedWageAccessTransactionDetails(
    val accountId: String,
    val transactionId: String
)
