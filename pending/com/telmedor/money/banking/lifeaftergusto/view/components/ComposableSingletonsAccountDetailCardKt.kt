/*
 * Holds two fixed composable lambdas that render AccountDetailCard, one with isRouting false and
 * one with isRouting true, each with its own label and copy texts and an onCopy that does nothing.
 */
package com.telmedor.money.banking.lifeaftergusto.view.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAccountDetailCardKt {
  @JvmField
  internal val accountNumberPreviewContent: @Composable () -> Unit = {
    AccountDetailCard(
      label = "Account number",
      value = "000000000",
      isRouting = false,
      copyAccessibilityLabel = "Copy account number",
      copiedAccessibilityLabel = "Copied to clipboard",
      onCopy = {},
    )  }

  /**
   * Differs from the account-number lambda only in its strings and in passing isRouting as true.
   */
  @JvmField
  internal val routingNumberPreviewContent: @Composable () -> Unit = {
    AccountDetailCard(
      label = "Routing number",
      value = "123456789",
      isRouting = true,
      copyAccessibilityLabel = "Copy routing number",
      copiedAccessibilityLabel = "Copied to clipboard",
      onCopy = {},
    )  }
}
