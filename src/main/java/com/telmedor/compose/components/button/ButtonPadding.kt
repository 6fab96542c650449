/*
 * Computes button content padding, shaving a 2sp-derived amount off the side that holds the
 * accessory icon.
 */
package com.telmedor.compose.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
public fun buttonPaddingValues(horizontalPadding: Dp, verticalPadding: Dp, accessoryIcon: ButtonAccessoryIcon?): PaddingValues {
  // With a font scale of 1, 2sp converts to 2dp, so 16dp padding with a Leading icon gives start
  // 14dp and end 16dp.
  val iconPixelsAsSpToDp = if (accessoryIcon != null) {
    with(LocalDensity.current) { 2.sp.toDp() }
  } else 0.dp

  // Trimmed sides clamp at 0dp, so padding smaller than the offset never goes negative.
  return when (accessoryIcon) {
    is ButtonAccessoryIcon.Leading -> PaddingValues(start = (horizontalPadding - iconPixelsAsSpToDp).coerceAtLeast(0.dp), top = verticalPadding, end = horizontalPadding, bottom = verticalPadding)
    is ButtonAccessoryIcon.Trailing -> PaddingValues(start = horizontalPadding, top = verticalPadding, end = (horizontalPadding - iconPixelsAsSpToDp).coerceAtLeast(0.dp), bottom = verticalPadding)
    null -> PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)
  }
}
