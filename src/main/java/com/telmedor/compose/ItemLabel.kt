/*
 * Displays an item of any type as one h6 text label coloured Neutral1900.
 */
package com.telmedor.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.withColor

internal class ItemLabel(
  private val item: Any
) : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(row: RowScope) {
    // The string template uses the item's toString, so an Int item 42 is shown as "42".
    GustoText(text = "$item", style = MaterialTypography().h6.withColor(Neutral1900))
  }
}
