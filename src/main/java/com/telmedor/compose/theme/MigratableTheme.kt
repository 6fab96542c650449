package com.telmedor.compose.theme

import androidx.compose.runtime.Composable

/**
 * Allows migration between Gusto Compose themes (Gusto/Workbench).
 *
 * Defaults to Workmate/Kale.
 *
 * @param useWorkbenchTheme Flag whether to use Workbench Theme (true) or Gusto Theme (false)
 * @param palette Palette/Brand color to use with Gusto Theme
 * @param typography Text styling to use with Gusto Theme
 */
@Composable
fun MigratableTheme(
    useWorkbenchTheme: Boolean,
    palette: Palette = Palette.KALE,
    typography: GustoTypography = workmateTypography,
    applySystemTheme: Boolean = true,
    content: @Composable () -> Unit
) = when (useWorkbenchTheme) {
    // The palette and typography arguments are not used on this branch. They only take effect when
    // useWorkbenchTheme is false.
    true -> WorkbenchTheme(false, applySystemBarAppearance = applySystemTheme) { content() }
    else -> GustoTheme(palette, typography, applySystemTheme, content)
}
