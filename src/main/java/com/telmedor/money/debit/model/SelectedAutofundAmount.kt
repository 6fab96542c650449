/*
 * Pairs an auto-fund type with an amount; either may be null.
 */
package com.telmedor.money.debit.model

import com.telmedor.money.debitCard.model.AutoFundType

data class SelectedAutofundAmount(
    val type: AutoFundType?,
    val amount: Double?
)
