/*
 * Keeps two ready-made composable lambdas, each drawing EditHoursAutoBreaksAlert with its default
 * arguments as stored object properties.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$EditHoursAutoBreaksAlertKt` {
  internal val `lambda$-1323307885`: @Composable () -> Unit = { EditHoursAutoBreaksAlert() }

  /**
   * Lint suppressions cover this backtick-quoted property name.
   */
  @Suppress("ktlint:standard:property-naming", "ktlint:compose:compositionlocal-allowlist")
  internal val `lambda$1793031337`: @Composable () -> Unit = { EditHoursAutoBreaksAlert() }
}
