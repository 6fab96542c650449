/*
 * Holds two fixed composable lambdas that render SavingDestinationDetailItem in sample states.
 * Each passes a text value and an empty onClick, so clicking in the sample has no effect.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$SavingDestinationDetailItemKt` {
    /**
     * Preview lambda for name.
     */
    internal val `lambda$1564067582`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1564067582,
        tracked = false,
        block = @Composable {
            // isLoadingDestination is given a String here, "My Savings", together with enabled =
            // true.
            SavingDestinationDetailItem(
                enabled = true,
                isLoadingDestination = "My Savings",
                onClick = { },
            )
        },
    ) as (Composer, Int) -> Unit

    /**
     * Preview lambda for account name.
     */
    internal val `lambda$_735053715`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -735053715,
        tracked = false,
        block = @Composable {
            // The longer text is paired with enabled = false, so the two samples vary both the
            // text length and the flag.
            SavingDestinationDetailItem(
                enabled = false,
                isLoadingDestination = "My Savings Account",
                onClick = { },
            )
        },
    ) as (Composer, Int) -> Unit
}
