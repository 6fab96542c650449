/*
 * Binds a caller-supplied row composable to a fixed row scope, index and item, so it can be passed
 * on as a parameterless composable function.
 */
package com.telmedor.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class CustomItemContent(
  private val customContent: (@Composable RowScope.(Int, Any) -> Unit),
  private val row: RowScope,
  private val index: Int,
  private val item: Any
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    customContent(row, index, item)
  }
}
