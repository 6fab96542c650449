/*
 * Per-account row state built by toRowUi; amount is preformatted currency and lastChecked is a
 * relative age.
 */
package com.telmedor.money.dashboard.view.model

data class MoneyAccountRowUi(
    val id: String,
    val bankName: String,
    val maskedNumber: String,
    val lastChecked: BalanceAge,
    val isDefault: Boolean,
    val amount: String,
)
