/*
 * Carries savings summary fields. Every field is nullable, so callers must handle absent values.
 */
package com.telmedor.money.savings.overview.domain.entities

data class SavingsSummary(
    val employeeName: String?,
    val accountBalance: Double?,
    val availableBalance: Double?,
    val reason: String?,
    val nickname: String?,
    val targetAmount: Double?
)
