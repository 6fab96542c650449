/*
 * Bundles account info, the transactions section, two optional URLs and the move-money button flag
 * for the overview.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.model

data class EarnedWageAccessOverviewUI(
    val accountInfoUI: EarnedWageAccessAccountInfoUI,
    val transactionsUI: EarnedWageAccessAccountTransactionsSectionUI,
    val onDemandPayFAQUrl: String?,
    val clairWidgetUrl: String?,
    val showMoveMoneyButton: Boolean,
)
