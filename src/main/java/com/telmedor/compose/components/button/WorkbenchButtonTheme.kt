package com.telmedor.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Internal composition local container for providing WorkbenchButtonColors instances to the composition.
 */
internal val LocalWorkbenchButtonColorsOrNull: ProvidableCompositionLocal<WorkbenchButtonColors?> =
  staticCompositionLocalOf {
    // Null default means no WorkbenchButtonTheme is above; readers must supply their own fallback.
    null
  }

/**
 * Sets the [colors] for WorkbenchButton composables.
 *
 * @param colors Set of color tokens to apply to the composition.
 * @param content Composable content to render within theme settings.
 */
@Composable
fun WorkbenchButtonTheme(
  colors: WorkbenchButtonColors,
  content: @Composable () -> Unit
) {
  // A nested theme overrides colors for its content only; changing colors recomposes the whole
  // subtree.
  CompositionLocalProvider(
    LocalWorkbenchButtonColorsOrNull provides colors,
    content = content,
  )
}
