package com.telmedor.money.savings.overview.model

/**
 * Only targetAmount and paycheckSplit may be null; every other field is required.
 */
data class GoalDetailsUI(
    val accountId: String,
    val accountNumberLast4: String,
    val nickname: String,
    val reason: GoalReason,
    val availableBalance: Double,
    val accountBalance: Double,
    val targetAmount: Double?,
    val paycheckSplit: String?,
    val routingNumber: String,
    val accountNumber: String,
)
