/*
 * Keeps two composable lambdas as singletons, each rendering BlockerContent with a fixed
 * BlockerType and a no-op callback. The lambdas are created once, so they need not be built again
 * on each composition.
 */
package com.telmedor.foundation.login.view.blocker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsBlockerScreenKt {
    /**
     * The integer is the key Compose uses for this lambda's group, and false marks the lambda as
     * not tracked.
     */
    internal val `lambda$_670355869`: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(
            -670355869,
            false,
            @Composable { BlockerContent(BlockerType.UnsupportedRole, {}) },
        ) as Function2<Composer?, Int, Unit>

    internal val `lambda$_1962076728`: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(
            -1962076728,
            false,
            @Composable { BlockerContent(BlockerType.NotVerified, {}) },
        ) as Function2<Composer?, Int, Unit>
}
