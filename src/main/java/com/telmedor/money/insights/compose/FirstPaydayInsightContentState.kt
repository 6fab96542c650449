/*
 * Carries one flag for a first-payday card, and its Content draws nothing.
 */
package com.telmedor.money.insights.compose

import androidx.compose.runtime.Composable

data class FirstPaydayInsightContentState(
  val isPaidByCheck: Boolean
) : ComposableState {

  @Composable
  override fun Content() {
  }
}
