/*
 * Holds a theme's set of named UI colors and turns it into a Material 3 ColorScheme. Each of the
 * 25 constructor parameters defaults to the matching value in the light palette, so callers can
 * override only the tokens they need. The companion builds complete token sets three ways: from
 * Android color resources inside a composition, or from fixed light or dark palettes.
 * toColorScheme then reads one finished instance and copies its tokens into Material slots,
 * sometimes reusing one token for many slots.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R

/**
 * This object provide necessary color tokens for the UI components.
 * Light and dark defaults are available in the companion object.
 */
data class SMIColorTokens(
    val primary: Color = defaultTokens.primary,
    val primaryVariant: Color = defaultTokens.primaryVariant,
    val onPrimary: Color = defaultTokens.onPrimary,
    val secondary: Color = defaultTokens.secondary,
    val onSecondaryVariant: Color = defaultTokens.onSecondaryVariant,
    val onSecondary: Color = defaultTokens.onSecondary,
    val secondaryActive: Color = defaultTokens.secondaryActive,
    val secondaryHighlight: Color = defaultTokens.secondaryHighlight,
    val onSecondaryTransparent: Color = defaultTokens.onSecondaryTransparent,
    val onSecondarySemiTransparent: Color = defaultTokens.onSecondarySemiTransparent,
    val surface: Color = defaultTokens.surface,
    val surfaceVariant: Color = defaultTokens.surfaceVariant,
    val surfaceSecondary: Color = defaultTokens.surfaceSecondary,
    val surfaceSecondaryVariant: Color = defaultTokens.surfaceSecondaryVariant,
    val surfaceHighlight: Color = defaultTokens.surfaceHighlight,
    val onSurface: Color = defaultTokens.onSurface,
    val onSurfaceVariant: Color = defaultTokens.onSurfaceVariant,
    val background: Color = defaultTokens.background,
    val onBackground: Color = defaultTokens.onBackground,
    val onBackgroundSemiTransparent: Color = defaultTokens.onBackgroundSemiTransparent,
    val error: Color = defaultTokens.error,
    val warning: Color = defaultTokens.warning,
    val success: Color = defaultTokens.success,
    val tertiary: Color = defaultTokens.tertiary,
    val highlight: Color = defaultTokens.highlight
) {

    // Builds a fresh ColorScheme on each call, and the roles are crossed: Material primary takes
    // the secondary token and Material secondary takes the primary token. With light defaults,
    // Material primary becomes blue20 on white0, while Material secondary becomes white10 on
    // grey80. Several slots share one token: primary also fills surfaceTint, inverseSurface,
    // onError, errorContainer and onErrorContainer. Every surface container level except the
    // highest reuses surface; surfaceContainerHighest alone takes surfaceHighlight. Tokens such as
    // primaryVariant, warning, success, tertiary and highlight have no slot in this mapping, so
    // changing them leaves the scheme unchanged.
    fun toColorScheme() = ColorScheme(
        primary = secondary,
        onPrimary = onSecondary,
        primaryContainer = secondaryActive,
        onPrimaryContainer = onSecondaryVariant,
        inversePrimary = onPrimary,
        secondary = primary,
        onSecondary = onPrimary,
        secondaryContainer = background,
        onSecondaryContainer = onBackground,
        tertiary = secondaryHighlight,
        onTertiary = onSecondary,
        tertiaryContainer = secondaryActive,
        onTertiaryContainer = onSecondaryVariant,
        background = background,
        onBackground = onBackground,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = background,
        onSurfaceVariant = onSurfaceVariant,
        surfaceTint = primary,
        inverseSurface = primary,
        inverseOnSurface = onPrimary,
        error = error,
        onError = primary,
        errorContainer = primary,
        onErrorContainer = primary,
        outline = surfaceVariant,
        outlineVariant = onBackgroundSemiTransparent,
        scrim = onBackground,
        surfaceBright = surface,
        surfaceDim = surface,
        surfaceContainer = surface,
        surfaceContainerHigh = surface,
        surfaceContainerHighest = surfaceHighlight,
        surfaceContainerLow = surface,
        surfaceContainerLowest = surface
    )

    // Every factory here passes all 25 colors by name, so none of them relies on the constructor
    // defaults.
    companion object {
        // This value backs every constructor default. While the companion is being set up,
        // defaultLightColorTokens runs before this field holds a value. It works only because that
        // factory supplies every argument itself. If a new parameter is left out of that call, its
        // default would read this field before it is set.
        private val defaultTokens = defaultLightColorTokens()

        // Must run inside a composition, because colorResource resolves each id through the
        // current composition's resources. The result therefore follows whatever values the app's
        // color resources give, not the fixed palette objects. A new token needs both a matching
        // color resource and an entry here.
        @Composable
        fun defaultColorTokens() = SMIColorTokens(
            primary = colorResource(id = R.color.smi_color_primary),
            primaryVariant = colorResource(id = R.color.smi_color_primary_variant),
            onPrimary = colorResource(id = R.color.smi_color_on_primary),
            secondary = colorResource(id = R.color.smi_color_secondary),
            onSecondaryVariant = colorResource(id = R.color.smi_color_on_secondary_variant),
            onSecondary = colorResource(id = R.color.smi_color_on_secondary),
            secondaryActive = colorResource(id = R.color.smi_color_secondary_active),
            secondaryHighlight = colorResource(id = R.color.smi_color_secondary_highlight),
            onSecondaryTransparent = colorResource(id = R.color.smi_color_on_secondary_transparent),
            onSecondarySemiTransparent = colorResource(id = R.color.smi_color_on_secondary_semi_transparent),
            surface = colorResource(id = R.color.smi_color_surface),
            surfaceVariant = colorResource(id = R.color.smi_color_surface_variant),
            surfaceSecondary = colorResource(id = R.color.smi_color_surface_secondary),
            surfaceSecondaryVariant = colorResource(id = R.color.smi_color_surface_secondary_variant),
            surfaceHighlight = colorResource(id = R.color.smi_color_surface_highlight),
            onSurface = colorResource(id = R.color.smi_color_on_surface),
            onSurfaceVariant = colorResource(id = R.color.smi_color_on_surface_variant),
            background = colorResource(id = R.color.smi_color_background),
            onBackground = colorResource(id = R.color.smi_color_on_background),
            onBackgroundSemiTransparent = colorResource(id = R.color.smi_color_on_background_semi_transparent),
            error = colorResource(id = R.color.smi_color_error),
            warning = colorResource(id = R.color.smi_color_warning),
            success = colorResource(id = R.color.smi_color_success),
            tertiary = colorResource(id = R.color.smi_color_tertiary),
            highlight = colorResource(id = R.color.smi_color_highlight)
        )

        // Plain function with no composition needed; its result is also what every constructor
        // default takes. Some tokens share one palette entry: white0 serves onSecondary,
        // onSecondaryTransparent and onSecondarySemiTransparent. grey80 serves onPrimary and
        // onSurface, and grey30 serves primaryVariant and onSecondaryVariant.
        fun defaultLightColorTokens() = SMIColorTokens(
            primary = DefaultLightTokenPalette.white10,
            primaryVariant = DefaultLightTokenPalette.grey30,
            onPrimary = DefaultLightTokenPalette.grey80,
            secondary = DefaultLightTokenPalette.blue20,
            onSecondaryVariant = DefaultLightTokenPalette.grey30,
            onSecondary = DefaultLightTokenPalette.white0,
            secondaryActive = DefaultLightTokenPalette.blue50,
            secondaryHighlight = DefaultLightTokenPalette.blue80,
            onSecondaryTransparent = DefaultLightTokenPalette.white0,
            onSecondarySemiTransparent = DefaultLightTokenPalette.white0,
            surface = DefaultLightTokenPalette.white10,
            surfaceVariant = DefaultLightTokenPalette.white30,
            surfaceSecondary = DefaultLightTokenPalette.white40,
            surfaceSecondaryVariant = DefaultLightTokenPalette.blue10,
            surfaceHighlight = DefaultLightTokenPalette.grey20,
            onSurface = DefaultLightTokenPalette.grey80,
            onSurfaceVariant = DefaultLightTokenPalette.blue20,
            background = DefaultLightTokenPalette.white20,
            onBackground = DefaultLightTokenPalette.grey30,
            onBackgroundSemiTransparent = DefaultLightTokenPalette.grey50,
            error = DefaultLightTokenPalette.red50,
            warning = DefaultLightTokenPalette.yellow50,
            success = DefaultLightTokenPalette.green50,
            tertiary = DefaultLightTokenPalette.black100,
            highlight = DefaultLightTokenPalette.yellow30
        )

        // Uses the same token names as the light set but reads them from DefaultDarkTokenPalette,
        // so equal entry names, such as red50 for error, take their values from that palette.
        // primary and primaryVariant both use grey80. surfaceVariant and surfaceSecondary both use
        // grey70. Nothing in this file picks between the light and dark sets.
        fun defaultDarkColorTokens() = SMIColorTokens(
            primary = DefaultDarkTokenPalette.grey80,
            primaryVariant = DefaultDarkTokenPalette.grey80,
            onPrimary = DefaultDarkTokenPalette.white10,
            secondary = DefaultDarkTokenPalette.blue30,
            onSecondaryVariant = DefaultDarkTokenPalette.black85,
            onSecondary = DefaultDarkTokenPalette.white0,
            secondaryActive = DefaultDarkTokenPalette.blue80,
            secondaryHighlight = DefaultDarkTokenPalette.blue10,
            onSecondaryTransparent = DefaultDarkTokenPalette.grey40,
            onSecondarySemiTransparent = DefaultDarkTokenPalette.grey30,
            surface = DefaultDarkTokenPalette.black85,
            surfaceVariant = DefaultDarkTokenPalette.grey70,
            surfaceSecondary = DefaultDarkTokenPalette.grey70,
            surfaceSecondaryVariant = DefaultDarkTokenPalette.grey60,
            surfaceHighlight = DefaultDarkTokenPalette.grey55,
            onSurface = DefaultDarkTokenPalette.grey10,
            onSurfaceVariant = DefaultDarkTokenPalette.white0,
            background = DefaultDarkTokenPalette.black95,
            onBackground = DefaultDarkTokenPalette.grey20,
            onBackgroundSemiTransparent = DefaultDarkTokenPalette.grey50,
            error = DefaultDarkTokenPalette.red50,
            warning = DefaultDarkTokenPalette.yellow50,
            success = DefaultDarkTokenPalette.green50,
            tertiary = DefaultDarkTokenPalette.black100,
            highlight = DefaultDarkTokenPalette.yellow30
        )
    }
}
