/*
 * Holds one shared composable lambda that shows AnimatedEllipsis with its default arguments.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object `ComposableSingletons$AnimatedEllipsisKt` {
  internal val `lambda$_483836240`: @Composable () -> Unit = {
    AnimatedEllipsis()
  }
}
