/*
 * States of the last-four-digits check; only Error carries data, an optional message defaulting to
 * null.
 */
package com.telmedor.money.debit.view.activation.card

sealed interface DebitCardVerifyLast4UiState {
    data object Idle : DebitCardVerifyLast4UiState
    data object Loading : DebitCardVerifyLast4UiState
    data object Verified : DebitCardVerifyLast4UiState
    data class Error(val message: String? = null) : DebitCardVerifyLast4UiState
}
