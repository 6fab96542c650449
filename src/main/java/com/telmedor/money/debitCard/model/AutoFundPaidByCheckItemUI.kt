package com.telmedor.money.debitCard.model

import androidx.compose.runtime.Stable

/**
 * Models if the auto save form has been filled correctly
 */
@Stable
data class AutoFundPaidByCheckItemUI(
    val hasAgreed: Boolean,
    val title: String
)
