/*
 * Holds the payment history screen as loading, an error message, or loaded month groups with a
 * load state and a more-available flag.
 */
package com.telmedor.money.pay.memberized.model

sealed interface MemberPaymentHistoryUiState {

    data object Loading : MemberPaymentHistoryUiState

    data class Success(
        val groupedPayments: List<PaymentMonthGroup>,
        val loadState: ContentLoadState = ContentLoadState.Idle,
        val hasMore: Boolean
    ) : MemberPaymentHistoryUiState

    data class Error(val message: String) : MemberPaymentHistoryUiState

}
