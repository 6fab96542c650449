/*
 * Holds two fixed composable lambdas that render SafeguardDetailItem in sample states. Each pairs
 * the enabled flag with a preformatted checkingBalance string and is built once on first access to
 * the object.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$SafeguardDetailItemKt` {
    /**
     * Preview lambda for zero amount.
     */
    internal val `lambda$328772854`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 328772854,
        tracked = false,
        block = @Composable {
            // The enabled item gets a zero balance.
            SafeguardDetailItem(
                enabled = true,
                checkingBalance = "$0.00",
            )
        },
    ) as (Composer, Int) -> Unit

    /**
     * Preview lambda for amount.
     */
    internal val `lambda$_777568275`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -777568275,
        tracked = false,
        block = @Composable {
            // The disabled item gets a nonzero balance, so the two samples cover both flag values
            // and both kinds of amount.
            SafeguardDetailItem(
                enabled = false,
                checkingBalance = "$50.00",
            )
        },
    ) as (Composer, Int) -> Unit
}
