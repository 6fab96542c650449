/*
 * Holds one fixed composable lambda that renders DirectDepositErrorSection with an error message,
 * a retry label and a retry handler that does nothing.
 */
package com.telmedor.money.banking.lifeaftergusto.view.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDirectDepositErrorSectionKt {
  @JvmField
  internal val errorPreviewContent: @Composable () -> Unit = {
    DirectDepositErrorSection(
      errorMessage = "We couldn't load your account details. Try again in a moment.",
      retryButtonLabel = "Try again",
      onRetryClick = {},
    )  }
}
