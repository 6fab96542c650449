package com.telmedor.compose.theme

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme as AndroidXMaterialTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * Create a light material3 color scheme from Gusto colors
 *
 * This is how the Android ColorScheme needs to hook into the Gusto ColorScheme
 */
public fun Colors.asColorScheme(): ColorScheme =
  lightColorScheme(
    primary = primary,
    onPrimary = onPrimary,
    primaryContainer = primaryVariant,
    onPrimaryContainer = onPrimary,
    secondary = secondary,
    onSecondary = onSecondary,
    secondaryContainer = secondaryVariant,
    onSecondaryContainer = onSecondary,
    background = background,
    onBackground = onBackground,
    surface = surface,
    onSurface = onSurface,
    error = error,
    onError = onError,
  )

/**
 * A wrapper for [MaterialTheme] that provides overrides for Gusto's custom [palette] and
 * [typography] definitions.
 *
 * @param palette supply {@link Palette} instances to apply different brand-color palettes
 * @param typography provide the {@param typography} with the target font-weight in a specific font-family
 * @param applySystemTheme whether the system bar appearance is updated from the [palette]
 * @param content the Composable wrapper. will likely include {@link com.telmedor.compose.foundation.Surface}s
 * and other content Composable containers whose style will inherit from this one
 */
@Composable
@Deprecated("Use WorkbenchTheme instead.")
public fun GustoTheme(
  palette: Palette = Palette.KALE,
  typography: GustoTypography = workmateTypography,
  applySystemTheme: Boolean = true,
  content: @Composable () -> Unit,
) {
  if (applySystemTheme) {
    // This is skipped when no activity is available from the composition.
    LocalActivity.current?.updateSystemColors(palette)
  }

  // The result is always a light scheme. Container colors reuse the variant colors and take the
  // matching on-color.
  val androidX3Colors = palette.colors.asColorScheme()

  MaterialTheme(
    colorScheme = androidX3Colors,
    typography = typography.androidTypography.asTypography3(),
    shapes = shapes.asShapes3(),
  ) {
    // Material and material3 themes are nested so components from either library read the same
    // palette colors, typography and shapes.
    AndroidXMaterialTheme(palette.colors, typography.androidTypography, shapes, content)
  }
}

public fun Activity.updateSystemColors(topBarColor: Int, bottomBarColor: Int) {
  // A luminance above 0.5 counts as a light bar, which switches the status bar to dark icons.
  // White (1.0) gives dark icons and black (0.0) gives light icons.
  val isTopLight = Color(topBarColor).luminance() > 0.5f
  WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
    isTopLight

  val isBottomLight = Color(bottomBarColor).luminance() > 0.5f
  WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars =
    isBottomLight
}

public fun Activity.updateSystemColors(palette: Palette) =
  updateSystemColors(palette.topSystemBar.toIntColor(), palette.bottomSystemBar.toIntColor())

public fun Fragment.updateSystemColors(topBarColor: Int, bottomBarColor: Int) {
  // When the fragment is not attached to an activity, this does nothing.
  activity?.updateSystemColors(topBarColor, bottomBarColor)
}

public fun Fragment.updateSystemColors(palette: Palette): Unit =
  updateSystemColors(palette.topSystemBar.toIntColor(), palette.bottomSystemBar.toIntColor())
