/*
 * Holds one fixed composable lambda that renders RoundUpExampleDrawer with its default arguments,
 * wrapped under a constant key and cast to the (Composer, Int) -> Unit shape.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsRoundUpExampleDrawerKt {
    /**
     * Preview lambda.
     */
    internal val `lambda$192576984`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 192576984,
        tracked = false,
        block = @Composable { RoundUpExampleDrawer() },
    ) as (Composer, Int) -> Unit
}
