/*
 * Holds the account id and category name for a top-spending card, and its Content draws nothing.
 */
package com.telmedor.money.insights.compose

import androidx.compose.runtime.Composable

data class LastMonthTopSpending(
  val accountId: String,
  val categoryName: String
) : ComposableState {

  @Composable
  override fun Content() {
  }
}
