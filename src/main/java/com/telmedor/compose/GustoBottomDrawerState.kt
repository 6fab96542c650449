/*
 * Immutable settings for a bottom drawer: visibility, flags for outside touches and drawing over
 * the scaffold, colours and optional column content. Callers swap in copies: copyWithContent opens
 * it with new content, and copyDismissed hides it.
 */
package com.telmedor.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0

data class GustoBottomDrawerState(
  val visible: Boolean = false,
  val touchableOutside: Boolean = true,
  val drawOverScaffold: Boolean = true,
  val sheetColor: Color? = null,
  val buttonColors: ToolbarButtonColors =
    ToolbarButtonColors(
      background = brand800,
      tint = neutral0
    ),
  val drawerContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
  fun copyWithContent(
    touchableOutside: Boolean = this.touchableOutside,
    content: @Composable ColumnScope.() -> Unit
  ) = copy(
    visible = true,
    touchableOutside = touchableOutside,
    drawerContent = content
  )
  /**
   * Only visible changes here; drawerContent stays set.
   */
  fun copyDismissed() =
    copy(
      visible = false
    )
}
