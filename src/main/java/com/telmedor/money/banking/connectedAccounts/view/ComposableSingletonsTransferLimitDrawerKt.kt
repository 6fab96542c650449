/*
 * Keeps one Compose lambda that draws TransferLimitDrawer with no receiver and returns that same
 * instance from its getter.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.runtime.Composable

@Suppress("KotlinClassName", "FunctionName")
object ComposableSingletonsTransferLimitDrawerKt {

  private var `lambda$1379392892`: @Composable () -> Unit = {
    TransferLimitDrawer()
  }

  @JvmName(name = "getLambda\$1379392892\$banking")
  fun `getLambda$1379392892$banking`(): @Composable () -> Unit = `lambda$1379392892`
}
