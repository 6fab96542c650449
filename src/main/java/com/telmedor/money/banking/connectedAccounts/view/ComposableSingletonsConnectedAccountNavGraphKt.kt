/*
 * Keeps one Compose lambda that draws TransferLimitDrawer inside a ColumnScope and hands it out
 * through two getters.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("KotlinClassName", "FunctionName")
object ComposableSingletonsConnectedAccountNavGraphKt {

  private var `lambda$117056885`: @Composable ColumnScope.() -> Unit = {
    TransferLimitDrawer()
  }

  @JvmName(name = "getLambda\$117056885\$banking")
  fun `getLambda$117056885$banking`(): @Composable ColumnScope.() -> Unit = `lambda$117056885`

  /**
   * Returns the same lambda as the getter above, so callers of either name share one instance.
   */
  @JvmName(name = "getLambda_1\$banking")
  fun `getLambda_1$banking`(): @Composable ColumnScope.() -> Unit = `lambda$117056885`
}
