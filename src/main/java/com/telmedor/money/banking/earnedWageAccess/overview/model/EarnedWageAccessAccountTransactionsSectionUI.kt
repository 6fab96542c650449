/*
 * Pairs the transaction rows with a flag for whether view-all is offered.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.model

data class EarnedWageAccessAccountTransactionsSectionUI(
    val isViewAllAvailable: Boolean,
    val transactions: List<EarnedWageAccessAccountTransaction>
)
