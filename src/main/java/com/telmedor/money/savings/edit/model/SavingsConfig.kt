/*
 * Values passed to create or edit a savings account; nickname and reason are required.
 */
package com.telmedor.money.savings.edit.model

data class SavingsConfig(
    val accountId: String? = null,
    val autoSavingsAmount: Double? = null,
    val nickname: String,
    val reason: String,
    val targetAmount: Double? = null
)
