package com.telmedor.money.debit.view.activation.card

/**
 * UI state of submitting a debit card PIN via `DebitCardRepository.resetPin`.
 */
sealed interface SetPinUiState {
    data object Idle : SetPinUiState
    data object Loading : SetPinUiState
    data object Success : SetPinUiState
    /**
     * message defaults to null, so an Error can be built without any text.
     */
    data class Error(val message: String? = null) : SetPinUiState
}
