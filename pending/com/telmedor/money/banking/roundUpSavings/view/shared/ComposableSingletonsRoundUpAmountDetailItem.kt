/*
 * Holds two fixed composable lambdas that render RoundUpAmountDetailItem with enabled set to false
 * and to true. Both are created once, when the object is first accessed.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * In the backtick names, negative keys use an underscore instead of the minus sign: the key
 * -827724824 gives lambda$_827724824.
 */
internal object `ComposableSingletons$RoundUpAmountDetailItemKt` {
    /**
     * Preview lambda for the disabled state.
     */
    internal val `lambda$_827724824`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -827724824,
        tracked = false,
        block = @Composable { RoundUpAmountDetailItem(enabled = false) },
    ) as (Composer, Int) -> Unit

    /**
     * Preview lambda for the enabled state.
     */
    internal val `lambda$_1314254548`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1314254548,
        tracked = false,
        block = @Composable { RoundUpAmountDetailItem(enabled = true) },
    ) as (Composer, Int) -> Unit
}
