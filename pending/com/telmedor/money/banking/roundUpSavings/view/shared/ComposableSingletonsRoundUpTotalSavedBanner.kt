/*
 * Holds two fixed composable lambdas that render RoundUpTotalSavedBanner in sample states. Each
 * pairs a flag with a preformatted amount and wraps its block under a constant group key.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$RoundUpTotalSavedBannerKt` {
    /**
     * Preview lambda for zero amount.
     */
    internal val `lambda$_2127639682`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -2127639682,
        tracked = false,
        block = @Composable {
            // The enabled banner gets a zero total to show the starting state.
            RoundUpTotalSavedBanner(
                enabled = true,
                dollarAmount = "$0.00",
            )
        },
    ) as (Composer, Int) -> Unit

    /**
     * Preview lambda for amount.
     */
    internal val `lambda$652924141`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 652924141,
        tracked = false,
        block = @Composable {
            // dollarAmount is passed as ready-made text with the currency sign included, so the
            // banner receives a string and no number.
            RoundUpTotalSavedBanner(
                enabled = false,
                dollarAmount = "$123.45",
            )
        },
    ) as (Composer, Int) -> Unit
}
