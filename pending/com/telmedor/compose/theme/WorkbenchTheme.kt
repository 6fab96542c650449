package com.telmedor.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.telmedor.compose.components.button.LocalWorkbenchButtonColorsOrNull
import com.telmedor.compose.components.button.WorkbenchButtonColors
import com.telmedor.compose.components.button.WorkbenchButtonDefaults
import com.telmedor.compose.components.navigation.LocalWorkbenchNavigationSuiteScaffoldColorsOrNull
import com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldColors
import com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldDefaults

/** Provides access to the current Workbench's theme values. */
object WorkbenchTheme {
  val colors: WorkbenchColorScheme
    /**
     * These getters are read-only composables, so each fallback they call must also be usable from
     * a read-only composable.
     */
    @Composable
    @ReadOnlyComposable
    get() =
      LocalColorsOrNull.current
        ?: run {
          // With no scheme provided, the error is reported and rendering continues with the light
          // or dark scheme that matches the system setting.
          debugThemeError("No WorkbenchColorScheme provided. Wrap your content in WorkbenchTheme.")
          if (isSystemInDarkTheme()) DarkWorkbenchColorScheme else LightWorkbenchColorScheme
        }

  /**
   * Returns null instead of reporting an error, so callers can check whether a WorkbenchTheme is
   * present.
   */
  val colorsOrNull: WorkbenchColorScheme?
    @Composable
    @ReadOnlyComposable
    get() = LocalColorsOrNull.current

  val fixedAccentColors: WorkbenchFixedAccentColors
    @Composable
    @ReadOnlyComposable
    get() =
      LocalFixedAccentColorsOrNull.current
        ?: run {
          debugThemeError(
            "No WorkbenchFixedAccentColors provided. Wrap your content in WorkbenchTheme."
          )
          // The fixed accent fallback is a single default that does not depend on dark mode.
          defaultFixedAccentColors
        }

  val fixedAccentColorsOrNull: WorkbenchFixedAccentColors?
    @Composable
    @ReadOnlyComposable
    get() = LocalFixedAccentColorsOrNull.current

  val navigationColors: WorkbenchNavigationSuiteScaffoldColors
    @Composable
    @ReadOnlyComposable
    get() =
      LocalWorkbenchNavigationSuiteScaffoldColorsOrNull.current
        ?: run {
          debugThemeError(
            "No WorkbenchNavigationSuiteScaffoldColors provided. Wrap your content in WorkbenchTheme."
          )
          WorkbenchNavigationSuiteScaffoldDefaults.colors()
        }

  val buttonColors: WorkbenchButtonColors
    @Composable
    @ReadOnlyComposable
    get() =
      LocalWorkbenchButtonColorsOrNull.current
        ?: run {
          debugThemeError("No WorkbenchButtonColors provided. Wrap your content in WorkbenchTheme.")
          WorkbenchButtonDefaults.colors()
        }

  /**
   * Gets the current [WorkbenchTypography] at the call site's position in the hierarchy. This maps
   * to M3's [Typography] ramp.
   */
  val typography: WorkbenchTypography
    @Composable
    @ReadOnlyComposable
    get() =
      LocalTypographyOrNull.current
        ?: run {
          debugThemeError("No WorkbenchTypography provided. Wrap your content in WorkbenchTheme.")
          defaultWorkbenchTypography
        }

  /**
   * Gets the current dark mode state. This value is resolved from [LocalIsDarkModeOrNull]; when no
   * value is provided, this falls back to [isSystemInDarkTheme] and reports a theme error.
   */
  val isDarkMode: Boolean
    @Composable
    @ReadOnlyComposable
    get() =
      LocalIsDarkModeOrNull.current
        ?: run {
          debugThemeError("No WorkbenchTheme provided. Wrap your content in WorkbenchTheme.")
          isSystemInDarkTheme()
        }
}
