/*
 * Defines the Workbench Compose theme. The WorkbenchTheme composable picks a light or dark color
 * scheme, matching navigation and button colors, and the default typography. It publishes them
 * through static composition locals and wraps content in MaterialTheme, passing the same values
 * converted to Material 3 types. The WorkbenchTheme object reads those locals back; when one is
 * missing, debugThemeError throws in a debuggable app, and otherwise the getter returns a fallback
 * value. Values are visible only to composables called inside the theme's content lambda. The
 * private previews render each group of color roles as labelled swatches.
 */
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
import android.content.pm.ApplicationInfo
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.telmedor.compose.annotations.UIModePreviewsNarrow

/** Provides access to the current Workbench's theme values. */
object WorkbenchTheme {
  /**
   * Reads the scheme provided by WorkbenchTheme. Outside a theme it calls debugThemeError, which
   * throws in a debuggable app; otherwise it falls back to the light or dark scheme picked by the
   * system setting, not by any darkTheme argument, so the result can differ from what a themed
   * caller with a forced mode would get.
   */
  val colors: WorkbenchColorScheme
    @Composable
    @ReadOnlyComposable
    get() =
      LocalColorsOrNull.current
        ?: run {
          debugThemeError("No WorkbenchColorScheme provided. Wrap your content in WorkbenchTheme.")
          // Example: in a non-debuggable app with the system in dark mode and no theme, this
          // returns DarkWorkbenchColorScheme.
          if (isSystemInDarkTheme()) DarkWorkbenchColorScheme else LightWorkbenchColorScheme
        }

  /**
   * Returns null instead of reporting an error, so a composable can test whether it sits inside a
   * WorkbenchTheme without risking the debug-build throw.
   */
  val colorsOrNull: WorkbenchColorScheme?
    @Composable
    @ReadOnlyComposable
    get() = LocalColorsOrNull.current

  /**
   * Follows the same pattern as colors: it returns the provided value, or runs the debug-build
   * check and then uses defaultFixedAccentColors. WorkbenchTheme provides DefaultFixedAccentColors
   * for both light and dark, so inside a theme this value does not depend on dark mode.
   */
  val fixedAccentColors: WorkbenchFixedAccentColors
    @Composable
    @ReadOnlyComposable
    get() =
      LocalFixedAccentColorsOrNull.current
        ?: run {
          debugThemeError(
            "No WorkbenchFixedAccentColors provided. Wrap your content in WorkbenchTheme."
          )
          defaultFixedAccentColors
        }

  /**
   * Null when read outside a WorkbenchTheme, and it never reports an error.
   */
  val fixedAccentColorsOrNull: WorkbenchFixedAccentColors?
    @Composable
    @ReadOnlyComposable
    get() = LocalFixedAccentColorsOrNull.current

  /**
   * Inside a theme this holds the light or dark navigation colors picked by darkTheme; outside,
   * after the debug-build check, it is WorkbenchNavigationSuiteScaffoldDefaults.colors().
   */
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

  /**
   * Inside a theme this holds the light or dark button colors picked by darkTheme; outside, after
   * the debug-build check, it is WorkbenchButtonDefaults.colors().
   */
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
    /**
     * Falls back to defaultWorkbenchTypography, the same value WorkbenchTheme provides, so a
     * missing theme in a non-debuggable app does not change the text styles returned here.
     */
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
    /**
     * The local holds the darkTheme argument given to WorkbenchTheme, which can differ from the
     * system setting when a caller forces a mode.
     */
    @Composable
    @ReadOnlyComposable
    get() =
      LocalIsDarkModeOrNull.current
        ?: run {
          debugThemeError("No WorkbenchTheme provided. Wrap your content in WorkbenchTheme.")
          isSystemInDarkTheme()
        }
}

/**
 * Both locals are static with a null default, and that null is how the getters above detect a
 * missing theme. Because they are static, a changed value recomposes the whole provided subtree
 * instead of tracking individual reads.
 */
private val LocalColorsOrNull = staticCompositionLocalOf<WorkbenchColorScheme?> { null }
/**
 * Private like LocalColorsOrNull, so code outside this file reaches these values only through the
 * WorkbenchTheme object.
 */
private val LocalFixedAccentColorsOrNull = staticCompositionLocalOf<WorkbenchFixedAccentColors?> { null }

/**
 * Internal rather than private, so other code in the module can read or provide typography and
 * dark mode directly.
 */
internal val LocalTypographyOrNull = staticCompositionLocalOf<WorkbenchTypography?> { null }
internal val LocalIsDarkModeOrNull = staticCompositionLocalOf<Boolean?> { null }

// Fixed accent colors, provided for both the light and the dark scheme.
val DefaultFixedAccentColors = WorkbenchFixedAccentColors(
    neutral0,
    brand200,
    brand800,
    brand1000,
    brand200,
    brand300,
    neutral1900,
    neutral1400,
    brand200,
    brand300,
    neutral1900,
    neutral1400,
    brand1100,
    neutral0,
)

/**
 * The 48 arguments are positional, in rows of four, and each value binds to the
 * WorkbenchColorScheme constructor parameter at its place. Row order must therefore match that
 * constructor, and moving a value between two slots of the same type still compiles.
 */
private val LightWorkbenchColorScheme = WorkbenchColorScheme(
    brand800, neutral0, brand150, brand1000,
    neutral1400, neutral0, brand200, brand1000,
    neutral0, neutral1900, brand200, neutral1900,
    error900, neutral0, error150, error900,
    success900, neutral0, success150, success900,
    warning400, neutral1900, warning150, warning900,
    info900, neutral0, info150, info900,
    intelligence900, neutral0, intelligence150, intelligence900,
    neutral0, neutral1900, neutral1300, neutral200,
    neutral0, neutral200, neutral1800, neutral0,
    brand400, neutral0, neutral0, neutral100,
    neutral200, neutral300, neutral900, neutral400,
    brand500, neutral1900, neutral0, neutral1900,
)

/**
 * Dark counterpart with the same 48 positional slots in the same order as the light scheme. A
 * value at a given place here plays the same role as the value at that place in the light list, so
 * editing a role means editing both lists.
 */
private val DarkWorkbenchColorScheme = WorkbenchColorScheme(
    brand400, neutral1900, brand1000, neutral200,
    neutral200, neutral1900, neutral1600, brand400,
    neutral1900, neutral200, brand1100, neutral200,
    error600, neutral1900, error1000, error300,
    success400, neutral1900, success1100, success400,
    warning900, neutral0, warning1100, warning400,
    info400, neutral1900, info1100, info400,
    intelligence400, neutral1900, intelligence1100, intelligence400,
    neutral1900, neutral200, neutral400, neutral1700,
    neutral1600, neutral1900, neutral200, neutral1900,
    brand900, neutral1900, neutral1900, neutral1000,
    neutral1700, neutral1600, neutral1000, neutral1500,
    brand500, neutral1900, neutral1900, neutral200,
)

/**
 * Returns a [ColorScheme] mapping foundation colors to M3 color roles.
 * Note: Use colors directly where possible, this is only used for ColorScheme backed composables (e.g Material3).
 */
fun WorkbenchColorScheme.toColorScheme(): ColorScheme = ColorScheme(
    primary = primary,
    onPrimary = onPrimary,
    primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer,
    inversePrimary = inversePrimary,
    secondary = secondary,
    onSecondary = onSecondary,
    secondaryContainer = secondaryContainer,
    onSecondaryContainer = onSecondaryContainer,
    tertiary = tertiary,
    onTertiary = onTertiary,
    tertiaryContainer = tertiaryContainer,
    onTertiaryContainer = onTertiaryContainer,
    background = background,
    onBackground = onBackground,
    surface = surface,
    onSurface = onSurface,
    surfaceVariant = surfaceVariant,
    onSurfaceVariant = onSurfaceVariant,
    surfaceTint = surfaceTint,
    inverseSurface = inverseSurface,
    inverseOnSurface = inverseOnSurface,
    error = error,
    onError = onError,
    errorContainer = errorContainer,
    onErrorContainer = onErrorContainer,
    outline = outline,
    outlineVariant = outlineVariant,
    scrim = scrim,
    surfaceBright = surfaceBright,
    surfaceDim = surfaceDim,
    surfaceContainer = surfaceContainer,
    surfaceContainerHigh = surfaceContainerHigh,
    surfaceContainerHighest = surfaceContainerHighest,
    surfaceContainerLow = surfaceContainerLow,
    surfaceContainerLowest = surfaceContainerLowest,
)

/**
 * The Workbench Compose theme entrypoint.
 *
 * Applies Workbench colors and typography. Wraps [MaterialTheme] from androidx so the theme can be
 * applied consistently across all androidx Compose UI elements.
 *
 * @param isBrandRefreshActive Whether brand refresh is active. Currently unused.
 * @param darkTheme Whether to apply the dark color scheme. Defaults to the system setting.
 * @param applySystemBarAppearance Whether to set the hosting activity's status and navigation bar
 * colors to the theme's surface color. Defaults to `false`.
 * @param content The composable content nested within the theme.
 */
@Composable
fun WorkbenchTheme(
    isBrandRefreshActive: Boolean,
    darkTheme: Boolean = isSystemInDarkTheme(),
    applySystemBarAppearance: Boolean = false,
    content: @Composable (() -> Unit),
) {
    // Only these two fixed schemes are used, and the choice follows darkTheme alone.
    val colorScheme = if (darkTheme) DarkWorkbenchColorScheme else LightWorkbenchColorScheme
    // Chosen by darkTheme so navigation colors match the color scheme, including when darkTheme
    // overrides the system setting.
    val navigationSuiteScaffoldColors: WorkbenchNavigationSuiteScaffoldColors = if (darkTheme) {
        WorkbenchNavigationSuiteScaffoldDefaults.darkColors()
    } else {
        WorkbenchNavigationSuiteScaffoldDefaults.lightColors()
    }
    // Button colors follow the same darkTheme choice as the scheme and the navigation colors.
    val buttonColors: WorkbenchButtonColors = if (darkTheme) {
        WorkbenchButtonDefaults.darkColors()
    } else {
        WorkbenchButtonDefaults.lightColors()
    }

    // Typography does not vary with darkTheme; every theme instance provides the same default.
    val typography = defaultWorkbenchTypography

    // Runs during composition, so the bar update repeats whenever this theme recomposes with the
    // flag true. When the flag is false, the activity's bars are left as they are.
    if (applySystemBarAppearance) {
        // LocalActivity.current is null when the composition is not hosted in an Activity, and in
        // that case the bars are skipped without any error.
        val activity = LocalActivity.current
        if (activity != null) {
            // The same surface-derived int color is passed for both arguments, so both the status
            // bar and the navigation bar get the scheme's surface color.
            val surfaceColor = colorScheme.surface.toIntColor()
            activity.updateSystemColors(surfaceColor, surfaceColor)
        }
    }

    // Provides all six values in one call so every getter on the WorkbenchTheme object resolves
    // inside content. The locals wrap MaterialTheme, so content sees both the Workbench values and
    // the Material 3 ones.
    CompositionLocalProvider(
        LocalColorsOrNull provides colorScheme,
        LocalFixedAccentColorsOrNull provides DefaultFixedAccentColors,
        LocalWorkbenchNavigationSuiteScaffoldColorsOrNull provides navigationSuiteScaffoldColors,
        LocalWorkbenchButtonColorsOrNull provides buttonColors,
        LocalTypographyOrNull provides typography,
        LocalIsDarkModeOrNull provides darkTheme,
    ) {
        // Converts the same scheme and typography to Material 3 types, so androidx Material
        // components inside content use matching colors and styles. For example,
        // MaterialTheme.typography.titleMedium resolves to the Workbench heading style.
        MaterialTheme(
            colorScheme = colorScheme.toColorScheme(),
            typography = typography.toMaterial3Typography(),
            content = content,
        )
    }
}

/**
 * Throws in debug builds, checking if the app is debuggable during composition.
 */
@Composable
@ReadOnlyComposable
internal fun debugThemeError(message: String) {
    // Tests the FLAG_DEBUGGABLE bit of the application's flags, and any non-zero result means a
    // debuggable app. Reading LocalContext keeps this function usable from the read-only getters.
    if ((LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
        // error throws IllegalStateException with the message and stops composition. In a
        // non-debuggable app the function returns, and the caller uses its fallback.
        error(message)
    }
}

/* Preview only. */

@Composable
private fun ColorRow(backgroundColor: Color, textColor: Color, label: String, modifier: Modifier = Modifier) {
    // Full-width swatch: padding is applied after background, so the color fills the whole box and
    // the label sits 16dp inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .padding(16.dp),
    ) {
        // Inside WorkbenchTheme, titleMedium is the Workbench heading style, because
        // toMaterial3Typography maps heading to that slot.
        Text(text = label, color = textColor, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * Renders swatches top to bottom in list order: each Item becomes one full-width row, and each
 * TwoItemRow becomes a row of two swatches.
 */
@Composable
private fun ColorGroupPreview(details: List<ColorPreview>, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        details.forEach { item ->
            when (item) {
                is ColorPreview.Item -> {
                    ColorRow(item.backgroundColor, item.textColor, item.label)
                }
                is ColorPreview.TwoItemRow -> {
                    // The modifier passed to this function is applied to each two-swatch row.
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) on both swatches splits the row width equally between them.
                        ColorRow(
                            item.first.backgroundColor,
                            item.first.textColor,
                            item.first.label,
                            Modifier.weight(1f),
                        )
                        ColorRow(
                            item.second.backgroundColor,
                            item.second.textColor,
                            item.second.label,
                            Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Every preview below follows this pattern: WorkbenchTheme with darkTheme left at its
 * isSystemInDarkTheme default, so the preview's UI mode decides between the light and dark scheme.
 */
@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemePrimaryPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        // The !! holds because the enclosing WorkbenchTheme has just provided LocalColorsOrNull,
        // and with brings the scheme's color properties into scope by name.
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                details = listOf(
                    ColorPreview("Primary", primary, onPrimary),
                    ColorPreview(
                        TwoItemRowPreview(
                            "Primary Container",
                            primaryContainer,
                            onPrimaryContainer,
                        ),
                        TwoItemRowPreview(
                            "Inverse Primary",
                            inversePrimary,
                            onPrimaryContainer,
                        ),
                    ),
                ),
            )
        }
    }
}

/**
 * Secondary roles appear as two full-width swatches: the base pair, then the container pair.
 */
@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemeSecondaryPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                listOf(
                    ColorPreview("Secondary", secondary, onSecondary),
                    ColorPreview(
                        "Secondary Container",
                        secondaryContainer,
                        onSecondaryContainer,
                    ),
                ),
            )
        }
    }
}

@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemeTertiaryPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                listOf(
                    ColorPreview("Tertiary", tertiary, onTertiary),
                    ColorPreview(
                        "Tertiary Container",
                        tertiaryContainer,
                        onTertiaryContainer,
                    ),
                ),
            )
        }
    }
}

/**
 * Error roles appear as two full-width swatches, with no two-item rows.
 */
@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemeErrorPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                listOf(
                    ColorPreview("Error", error, onError),
                    ColorPreview("Error Container", errorContainer, onErrorContainer),
                ),
            )
        }
    }
}

@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemeSuccessPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                listOf(
                    ColorPreview("Success", success, onSuccess),
                    ColorPreview(
                        "Success Container",
                        successContainer,
                        onSuccessContainer,
                    ),
                ),
            )
        }
    }
}

@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemeWarningPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                listOf(
                    ColorPreview("Warning", warning, onWarning),
                    ColorPreview(
                        "Warning Container",
                        warningContainer,
                        onWarningContainer,
                    ),
                ),
            )
        }
    }
}

@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemeInfoPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                listOf(
                    ColorPreview("Information", information, onInformation),
                    ColorPreview(
                        "Information Container",
                        informationContainer,
                        onInformationContainer,
                    ),
                ),
            )
        }
    }
}

@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemeIntelligencePreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                listOf(
                    ColorPreview("Intelligence", intelligence, onIntelligence),
                    ColorPreview(
                        "Intelligence Container",
                        intelligenceContainer,
                        onIntelligenceContainer,
                    ),
                ),
            )
        }
    }
}

/**
 * Five two-swatch rows. Every surface level is labelled in onSurface, except Surface Variant,
 * which uses onSurfaceVariant, and Surface Tint, which uses onPrimary.
 */
@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemeSurfacePreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                listOf(
                    ColorPreview(
                        TwoItemRowPreview(
                            "Surface",
                            surface,
                            onSurface,
                        ),
                        TwoItemRowPreview(
                            "Surface Dim",
                            surfaceDim,
                            onSurface,
                        ),
                    ),
                    ColorPreview(
                        TwoItemRowPreview(
                            "Surface Bright",
                            surfaceBright,
                            onSurface,
                        ),
                        TwoItemRowPreview(
                            "Surface Container Low",
                            surfaceContainerLow,
                            onSurface,
                        ),
                    ),
                    ColorPreview(
                        TwoItemRowPreview(
                            "Surface Container",
                            surfaceContainer,
                            onSurface,
                        ),
                        TwoItemRowPreview(
                            "Surface Container High",
                            surfaceContainerHigh,
                            onSurface,
                        ),
                    ),
                    ColorPreview(
                        TwoItemRowPreview(
                            "Surface Container Highest",
                            surfaceContainerHighest,
                            onSurface,
                        ),
                        TwoItemRowPreview(
                            "Surface Container Lowest",
                            surfaceContainerLowest,
                            onSurface,
                        ),
                    ),
                    ColorPreview(
                        TwoItemRowPreview(
                            "Surface Variant",
                            surfaceVariant,
                            onSurfaceVariant,
                        ),
                        TwoItemRowPreview("Surface Tint", surfaceTint, onPrimary),
                    ),
                ),
            )
        }
    }
}

/**
 * Outline colors are shown as backgrounds, with surface as the label color.
 */
@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemeOutlinePreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                listOf(
                    ColorPreview(
                        TwoItemRowPreview(
                            "Outline",
                            outline,
                            surface,
                        ),
                        TwoItemRowPreview(
                            "Outline Variant",
                            outlineVariant,
                            surface,
                        ),
                    ),
                ),
            )
        }
    }
}

/**
 * Inverse Primary is labelled in inverseSurface, and Inverse Surface in inverseOnSurface.
 */
@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemeInversePreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                listOf(
                    ColorPreview(
                        TwoItemRowPreview(
                            "Inverse Surface",
                            inverseSurface,
                            inverseOnSurface,
                        ),
                        TwoItemRowPreview(
                            "Inverse Primary",
                            inversePrimary,
                            inverseSurface,
                        ),
                    ),
                ),
            )
        }
    }
}

/**
 * Background is labelled in onBackground, and Scrim in surface.
 */
@UIModePreviewsNarrow
@Composable
private fun WorkbenchThemeOtherPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        with(LocalColorsOrNull.current!!) {
            ColorGroupPreview(
                listOf(
                    ColorPreview(
                        TwoItemRowPreview("Background", background, onBackground),
                        TwoItemRowPreview("Scrim", scrim, surface),
                    ),
                ),
            )
        }
    }
}
