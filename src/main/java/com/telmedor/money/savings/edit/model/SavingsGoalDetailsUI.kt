/*
 * Goal values of an existing account; only saveSwitch is non-null.
 */
package com.telmedor.money.savings.edit.model

data class SavingsGoalDetailsUI(
    val reason: String?,
    val nickname: String?,
    val targetAmount: Double?,
    val saveSwitch: Boolean,
)
