package com.telmedor.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** A dropdown row that shows the item as text, as CustomItemContent shows a custom row. */
internal class ItemContent(
  private val item: Any,
) : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(row: RowScope) {
    Text(text = item.toString())
  }
}
