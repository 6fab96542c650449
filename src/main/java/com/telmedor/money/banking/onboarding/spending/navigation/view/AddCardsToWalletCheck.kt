/*
 * Asks the Tap and Pay client for the device's tokens and sets the given state to whether any of
 * them is active. The answer arrives later in a completion listener, after this function has
 * returned.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.runtime.MutableState
import com.google.android.gms.tapandpay.TapAndPayClient
import com.telmedor.foundation.observability.logging.Log

suspend fun checkCardsAddedToGooglePay(
    tapAndPayClient: TapAndPayClient?,
    tag: String,
    setDidAddToGooglePay: MutableState<Boolean>
) {
    if (tapAndPayClient == null) return

    tapAndPayClient.listTokens().addOnCompleteListener { task ->
        Log.ddInfoLog(
            tag,
            "SpendingOnboardingSuccessVirtualCard",
            mapOf("Did add to Google Pay" to task.isSuccessful)
        )

        // A failed task is only logged and leaves the state unchanged.
        if (task.isSuccessful) {
            // 5 is the active token state
            val tappedOrPushed = task.result!!.any {
                it.tokenState == 5
            }
            setDidAddToGooglePay.value = tappedOrPushed
        }
    }
}
