/*
 * Accounts summary with counts, an optional total balance and a list of preview accounts.
 */
package com.telmedor.money.dashboard.domain

data class MoneyAccountsSummary(
    val plaidTotalAvailableBalance: Double?,
    val totalCount: Int,
    val totalDisconnectedCount: Int,
    val preview: List<MoneyConnectedAccount>
)
