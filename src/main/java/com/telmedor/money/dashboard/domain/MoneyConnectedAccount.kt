/*
 * Describes one connected bank account. Only id and accountType are required, so the balance, its
 * blocker, the time it was last checked and the bank details may all be null.
 */
package com.telmedor.money.dashboard.domain

import org.joda.time.DateTime

data class MoneyConnectedAccount(
    val id: String,
    val accountType: String,
    val availableBalance: Double?,
    val balanceBlocker: String?,
    val balanceLastCheckedAt: DateTime?,
    val bankName: String?,
    val hiddenAccountNumber: String?,
)
