/*
 * Keeps two ready-made composable lambdas, each drawing AutoAddedBreakTag with its default
 * arguments.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$AutoAddedBreakTagKt` {
  internal val `lambda$-191169877`: @Composable () -> Unit = { AutoAddedBreakTag() }

  internal val `lambda$697245525`: @Composable () -> Unit = { AutoAddedBreakTag() }
}
