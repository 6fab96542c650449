/*
 * Models the merchant picker's states: idle, searching, error, or a merchant list held as either
 * search results or recents.
 */
package com.telmedor.expenses.vm

import com.telmedor.expenses.model.Merchant

sealed interface MerchantPickerUiState {
    data object Idle : MerchantPickerUiState

    data object Searching : MerchantPickerUiState

    data class Results(val merchants: List<Merchant>) : MerchantPickerUiState

    data class Recents(val merchants: List<Merchant>) : MerchantPickerUiState

    data object Error : MerchantPickerUiState
}
