/*
 * Describes a funding method with a required id and account type and nullable bank details.
 */
package com.telmedor.money.dashboard.domain

data class MoneyFundingMethod(
    val id: String,
    val accountType: String,
    val bankName: String?,
    val hiddenAccountNumber: String?,
)
