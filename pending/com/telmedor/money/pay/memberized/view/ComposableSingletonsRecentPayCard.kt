/*
 * Holds two fixed composable lambdas that render RecentPayCard: one with previewPayment() and
 * true, one with null and false. Both pass no-op callbacks and S400 padding, so only the payment
 * and the flag differ.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding

internal object `ComposableSingletons$RecentPayCardKt` {

    // Preview content: card showing a recent payment.
    internal val `lambda$-229084582`: @Composable () -> Unit = {
        val payment = previewPayment()
        RecentPayCard(payment, true, {}, {}, Modifier.padding(SpacingToken.Base.S400))
    }

    // Preview content: card without a payment.
    internal val `lambda$16428335`: @Composable () -> Unit = {
        RecentPayCard(null, false, {}, {}, Modifier.padding(SpacingToken.Base.S400))
    }
}
