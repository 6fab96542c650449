/*
 * Holds two fixed composable lambdas that render CurrentMonthRoundUpDetailItem in sample states.
 * Kotlin builds both once, on first access to the object. Each is cast to the (Composer, Int) ->
 * Unit shape, which takes the composer and a changed-flags value.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CurrentMonthRoundUpDetailItemKt` {
    /**
     * Preview lambda for an enabled item with a zero amount.
     */
    internal val `lambda$565179618`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 565179618,
        tracked = false,
        block = @Composable {
            // The enabled item gets a zero amount, so this sample shows how an empty month looks.
            CurrentMonthRoundUpDetailItem(
                enabled = true,
                currentMonthAmount = "$0.00",
            )
        },
    ) as (Composer, Int) -> Unit

    /**
     * Preview lambda for a disabled item with an amount.
     */
    internal val `lambda$_2023483539`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -2023483539,
        tracked = false,
        block = @Composable {
            // The disabled flag is paired with a nonzero amount, so the two samples between them
            // cover both flag values and both a zero and a nonzero amount.
            CurrentMonthRoundUpDetailItem(
                enabled = false,
                currentMonthAmount = "$12.34",
            )
        },
    ) as (Composer, Int) -> Unit
}
