/*
 * Pairs a setup option with an optional amount that is null unless given.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import androidx.compose.runtime.Stable

@Stable
internal data class DirectDepositSelection(
    val option: DirectDepositSetupOption,
    val amount: Double? = null,
)
