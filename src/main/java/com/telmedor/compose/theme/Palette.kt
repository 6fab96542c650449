/*
 * Bundles a Material Colors set with the two system bar colors and offers fixed presets in the
 * companion object. The constructor is private, so new palettes come only from those presets or
 * from copy, which derives a variant from an existing one. Every preset builds its Colors with
 * lightColors and sets all twelve roles, so isLight is true even where background and surface use
 * a brand color.
 */
package com.telmedor.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * Gusto/Brand/Palette class that includes
 * Material.Colors + TopSystemBar/BottomSystemBar colors
 *
 * TopSystemBar is used NOT for a TopAppBar, but rather the collapsable part above your TopAppBar.
 *
 * Don't use this colour for anything other than system bar.
 */
open class Palette private constructor(
    val colors: Colors,
    val topSystemBar: Color,
    val bottomSystemBar: Color
) {
    /**
     * Arguments left out keep the receiver's values, so KALE.copy(bottomSystemBar =
     * Color.Transparent) keeps KALE's colors and top bar. The Colors object is passed on by
     * reference, not duplicated.
     */
    fun copy(
        colors: Colors = this.colors,
        topSystemBar: Color = this.topSystemBar,
        bottomSystemBar: Color = this.bottomSystemBar
    ): Palette = Palette(colors, topSystemBar, bottomSystemBar)

    /**
     * The presets are created once, on first access to the companion, and every caller shares
     * them.
     */
    companion object {
        // Same roles as KALE with brand1000 and brand1100 swapped. Primary, onSurface,
        // onBackground and the top bar take brand1100, and primaryVariant takes brand1000.
        val DINO_KALE = Palette(
            colors = lightColors(
                primary = brand1100,
                primaryVariant = brand1000,
                secondary = brand800,
                secondaryVariant = neutral400,
                surface = neutral0,
                background = neutral0,
                error = error800,
                onPrimary = neutral0,
                onSecondary = neutral0,
                onSurface = brand1100,
                onBackground = brand1100,
                onError = neutral0
            ),
            topSystemBar = brand1100,
            bottomSystemBar = brand800
        )

        // Default palette of MigratableTheme. Surface and background are neutral0 with brand1000
        // content, and the top bar matches primary.
        val KALE = Palette(
            colors = lightColors(
                primary = brand1000,
                primaryVariant = brand1100,
                secondary = brand800,
                secondaryVariant = neutral400,
                surface = neutral0,
                background = neutral0,
                error = error800,
                onPrimary = neutral0,
                onSecondary = neutral0,
                onSurface = brand1000,
                onBackground = brand1000,
                onError = neutral0
            ),
            topSystemBar = brand1000,
            bottomSystemBar = brand800
        )

        // Surface and background are brand1100 with salmon content on them, while content on
        // primary and secondary is brand1100. The bottom bar matches secondary at neutral100.
        val SALMON = Palette(
            colors = lightColors(
                primary = salmon,
                primaryVariant = neutral300,
                secondary = neutral100,
                secondaryVariant = brand400,
                background = brand1100,
                surface = brand1100,
                error = error800,
                onPrimary = brand1100,
                onSecondary = brand1100,
                onSurface = salmon,
                onBackground = salmon,
                onError = neutral0
            ),
            topSystemBar = salmon,
            bottomSystemBar = neutral100
        )

        // Places a neutral0 primary over a brand1000 surface and background. The top bar matches
        // primary, and the bottom bar matches secondary at neutral200.
        val WHITE = Palette(
            colors = lightColors(
                primary = neutral0,
                primaryVariant = neutral100,
                secondary = neutral200,
                secondaryVariant = brand400,
                surface = brand1000,
                background = brand1000,
                error = error800,
                onPrimary = brand1000,
                onSecondary = brand1000,
                onSurface = neutral0,
                onBackground = neutral0,
                onError = neutral0
            ),
            topSystemBar = neutral0,
            bottomSystemBar = neutral200
        )

        // Built like WHITE, except that primary, onSurface, onBackground, onError and the top bar
        // use neutral200. Secondary and the bottom bar use neutral0, and primaryVariant is
        // neutral300.
        val SALT = Palette(
            colors = lightColors(
                primary = neutral200,
                primaryVariant = neutral300,
                secondary = neutral0,
                secondaryVariant = brand400,
                surface = brand1000,
                background = brand1000,
                error = error800,
                onPrimary = brand1000,
                onSecondary = brand1000,
                onSurface = neutral200,
                onBackground = neutral200,
                onError = neutral200
            ),
            topSystemBar = neutral200,
            bottomSystemBar = neutral0
        )

        // Only background uses parsnip200, while surface stays neutral0. The top bar matches
        // background, and the bottom bar is Color.Transparent.
        val PARSNIP = Palette(
            colors = lightColors(
                primary = brand800,
                primaryVariant = brand900,
                secondary = brand400,
                secondaryVariant = neutral400,
                surface = neutral0,
                background = parsnip200,
                error = error800,
                onPrimary = brand800,
                onSecondary = parsnip200,
                onSurface = neutral1900,
                onBackground = neutral1900,
                onError = neutral200
            ),
            topSystemBar = parsnip200,
            bottomSystemBar = Color.Transparent
        )

        // Same as PARSNIP, with reserved200 in place of parsnip200 for background, onSecondary and
        // the top bar.
        val GUAVA = Palette(
            colors = lightColors(
                primary = brand800,
                primaryVariant = brand900,
                secondary = brand400,
                secondaryVariant = neutral400,
                surface = neutral0,
                background = reserved200,
                error = error800,
                onPrimary = brand800,
                onSecondary = reserved200,
                onSurface = neutral1900,
                onBackground = neutral1900,
                onError = neutral200
            ),
            topSystemBar = reserved200,
            bottomSystemBar = Color.Transparent
        )
    }
}
