/*
 * Asks the Tap and Pay client for its token list without blocking and, once the task completes,
 * logs whether the query succeeded and sets the shared flag to whether any token is active.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.MutableState
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.telmedor.foundation.observability.logging.Log

/**
 * queries whether a card has been added to Google Pay.
 */
internal fun listGooglePayTokens(
    tapAndPayClient: TapAndPayClient?,
    tag: String,
    didAddToGooglePay: MutableState<Boolean>,
) {
    tapAndPayClient?.listTokens()?.addOnCompleteListener { listTask ->
        Log.ddInfoLog(
            tag,
            "SpendingOnboardingSuccessVirtualCard",
            mapOf(
                "Did add to Google Pay" to listTask.isSuccessful,
            )
        )

        // A failed query leaves the flag at its previous value, and a null client means no query
        // runs at all.
        if (listTask.isSuccessful) {
            didAddToGooglePay.value = listTask.result!!.any { it.tokenState == TapAndPay.TOKEN_STATE_ACTIVE }
        }
    }
}
