/*
 * Holds shared composable lambdas, each built once when the object is first used and cast to a
 * plain function of a Composer and an Int. One draws the avatar placeholder; the other two draw
 * the entry placeholder, with true and with false.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ComposedEntryPlaceholderKt` {
    internal val `lambda$-2058916284`: (Composer, Int) -> Unit =
        composableLambdaInstance(-2058916284, false, @Composable {
            AvatarPlaceholder()
        }) as (Composer, Int) -> Unit

    internal val `lambda$-362906671`: (Composer, Int) -> Unit =
        composableLambdaInstance(-362906671, false, @Composable {
            // Passes true, while the next field passes false, so each variant is ready as its own
            // lambda.
            ComposedEntryPlaceholder(true)
        }) as (Composer, Int) -> Unit

    internal val `lambda$-484987384`: (Composer, Int) -> Unit =
        composableLambdaInstance(-484987384, false, @Composable {
            ComposedEntryPlaceholder(false)
        }) as (Composer, Int) -> Unit
}
