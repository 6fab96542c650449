/*
 * Screen state for editing the split: the raw percent text for each share, an interaction flag,
 * and the focused field, which defaults to null.
 */
package com.telmedor.money.banking.directDeposit.view.v2.screens

import com.telmedor.money.banking.directDeposit.model.PercentageInputField

data class CustomizeAmountsUIState(
    val gustoLast4: String?,
    val externalAccount: ExternalAccountInfo,
    val gustoPercentInput: String,
    val externalPercentInput: String,
    val userInteracted: Boolean,
    val focusedField: PercentageInputField? = null,
)
