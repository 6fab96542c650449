/*
 * Queries Google Pay tokens asynchronously, logs whether the query succeeded, and writes into the
 * given state whether any token is active.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

import androidx.compose.runtime.MutableState
import com.google.android.gms.tapandpay.TapAndPayClient
import com.telmedor.foundation.observability.logging.Log

private fun checkGooglePayTokens(
    tapAndPayClient: TapAndPayClient?,
    didAddToGooglePay: MutableState<Boolean>,
) {
    // When the client or its task is null, nothing is queried, logged or changed.
    tapAndPayClient?.listTokens()?.addOnCompleteListener {
        Log.ddInfoLog(
            ConsumerBankingAccountsDataViewImpl.TAG,
            "WalletTabSpendingVirtualCard",
            mapOf("Did add to Google Pay" to it.isSuccessful),
        )
        // A failed query leaves the state unchanged, while an empty token list sets it to false.
        if (it.isSuccessful) {
            // Token state 5 marks an active token
            val didAdd: Boolean = it.result.any { token -> token.tokenState == 5 }
            didAddToGooglePay.value = didAdd
        }
    }
}
