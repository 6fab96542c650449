/*
 * Carries a new nickname, reason and optional target amount for one account.
 */
package com.telmedor.money.banking.domain.entities.savings

data class EditCashReserveAccountMetadata(
    val accountId: String,
    val nickname: String,
    val reason: String,
    val targetAmount: Double?
)
