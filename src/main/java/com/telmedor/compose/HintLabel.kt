/*
 * Renders an optional hint as caption-styled text, reading the shared focus flag during
 * composition so a focus change recolours it.
 */
package com.telmedor.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.Neutral1200
import com.telmedor.compose.theme.Neutral900
import com.telmedor.compose.theme.withColor

internal class HintLabel(
  private val hint: String?,
  private val enabled: Boolean,
  private val focused: MutableState<Boolean>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // A null hint emits nothing, so no empty Text is left in the layout.
    hint?.let {
      val typography = MaterialTypography()
      // Hint colour reflects the enabled and focus state of the field
      val caption = typography.caption.withColor(
        color = when {
          // The disabled check comes first, so enabled false with focused true still picks
          // Neutral900 rather than Brand800.
          !enabled -> Neutral900
          focused.value -> Brand800
          else -> Neutral1200
        }
      )
      Text(text = it, style = caption)
    }
  }
}
