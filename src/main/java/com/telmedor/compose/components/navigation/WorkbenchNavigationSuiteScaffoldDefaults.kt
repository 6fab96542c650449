/*
 * Builds the light and dark palettes for the navigation suite scaffold and picks one from the
 * system theme. colors() is the entry point for composable code: it resolves the dark-theme flag
 * and delegates to darkColors() or lightColors() with every default in place. Callers who need a
 * tweaked palette call a factory directly and override only the named arguments they need, and
 * every other color keeps its theme default.
 */
package com.telmedor.compose.components.navigation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.neutral800

/**
 * Stateless holder of the palette factories; each call builds a new colors instance, so nothing is
 * cached or shared between callers.
 */
public object WorkbenchNavigationSuiteScaffoldDefaults {
    /**
     * Must run inside composition because the darkTheme default reads the system setting, and
     * ReadOnlyComposable fits since it only reads and emits no UI. Passing darkTheme explicitly,
     * for example true in a preview, forces the dark palette whatever the device setting.
     */
    @Composable
    @ReadOnlyComposable
    public fun colors(darkTheme: Boolean = isSystemInDarkTheme()): WorkbenchNavigationSuiteScaffoldColors {
        // No overrides are forwarded, so a caller wanting custom colors has to use the factories
        // below instead.
        return if (darkTheme) darkColors() else lightColors()
    }

    /**
     * Plain function, callable outside composition. The selected indicator is transparent, so a
     * selected item stands out only by its brand800 icon and text against the unselected
     * neutral1900. Badges use error900 with neutral0 content whether or not the item is selected.
     */
    public fun lightColors(
        containerColor: Color = neutral0,
        contentColor: Color = neutral1900,
        navigationContainerColor: Color = neutral0,
        navigationContentColor: Color = neutral1900,
        selectedIconColor: Color = brand800,
        selectedTextColor: Color = brand800,
        selectedIndicatorColor: Color = Color.Transparent,
        unselectedIconColor: Color = neutral1900,
        unselectedTextColor: Color = neutral1900,
        disabledIconColor: Color = neutral400,
        disabledTextColor: Color = neutral400,
        selectedBadgeColor: Color = error900,
        unselectedBadgeColor: Color = error900,
        selectedBadgeContentColor: Color = neutral0,
        unselectedBadgeContentColor: Color = neutral0
    ): WorkbenchNavigationSuiteScaffoldColors =
        WorkbenchNavigationSuiteScaffoldColors(
            containerColor = containerColor,
            contentColor = contentColor,
            navigationContainerColor = navigationContainerColor,
            navigationContentColor = navigationContentColor,
            selectedIconColor = selectedIconColor,
            selectedTextColor = selectedTextColor,
            selectedIndicatorColor = selectedIndicatorColor,
            unselectedIconColor = unselectedIconColor,
            unselectedTextColor = unselectedTextColor,
            disabledIconColor = disabledIconColor,
            disabledTextColor = disabledTextColor,
            selectedBadgeColor = selectedBadgeColor,
            unselectedBadgeColor = unselectedBadgeColor,
            selectedBadgeContentColor = selectedBadgeContentColor,
            unselectedBadgeContentColor = unselectedBadgeContentColor,
        )

    /**
     * Swaps the light container pairing: containers use neutral1900 with brand200 content. Items
     * are brand200 when selected, neutral800 when unselected and neutral1200 when disabled. The
     * indicator stays transparent and the badge colors equal the light palette's, so switching
     * themes never changes badges.
     */
    public fun darkColors(
        containerColor: Color = neutral1900,
        contentColor: Color = brand200,
        navigationContainerColor: Color = neutral1900,
        navigationContentColor: Color = brand200,
        selectedIconColor: Color = brand200,
        selectedTextColor: Color = brand200,
        selectedIndicatorColor: Color = Color.Transparent,
        unselectedIconColor: Color = neutral800,
        unselectedTextColor: Color = neutral800,
        disabledIconColor: Color = neutral1200,
        disabledTextColor: Color = neutral1200,
        selectedBadgeColor: Color = error900,
        unselectedBadgeColor: Color = error900,
        selectedBadgeContentColor: Color = neutral0,
        unselectedBadgeContentColor: Color = neutral0
    ): WorkbenchNavigationSuiteScaffoldColors =
        WorkbenchNavigationSuiteScaffoldColors(
            containerColor = containerColor,
            contentColor = contentColor,
            navigationContainerColor = navigationContainerColor,
            navigationContentColor = navigationContentColor,
            selectedIconColor = selectedIconColor,
            selectedTextColor = selectedTextColor,
            selectedIndicatorColor = selectedIndicatorColor,
            unselectedIconColor = unselectedIconColor,
            unselectedTextColor = unselectedTextColor,
            disabledIconColor = disabledIconColor,
            disabledTextColor = disabledTextColor,
            selectedBadgeColor = selectedBadgeColor,
            unselectedBadgeColor = unselectedBadgeColor,
            selectedBadgeContentColor = selectedBadgeContentColor,
            unselectedBadgeContentColor = unselectedBadgeContentColor,
        )
}
