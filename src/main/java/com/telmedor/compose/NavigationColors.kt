package com.telmedor.compose

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Color configuration for navigation components.
 *
 * The container color is used as the background and the content color for icons and text
 * of the navigation bar, rail and drawer.
 *
 * @property navigationContainerColor Background color for the navigation container
 * @property navigationContentColor Content color (icons, text) for navigation items
 */
@Deprecated(
    message = "Use WorkbenchNavigationSuiteScaffold with WorkbenchNavigationSuiteScaffoldColors instead.",
    replaceWith = ReplaceWith(
        "WorkbenchNavigationSuiteScaffoldColors",
        "com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldColors"
    )
)
/**
 * Applies one container and one content color to the bar, rail and drawer alike, so switching
 * layouts keeps the same colors.
 */
data class NavigationColors(
    val navigationContainerColor: Color,
    val navigationContentColor: Color
) : NavigationSuiteColorsProvider {
    /**
     * Marked composable because NavigationSuiteDefaults.colors can only be called from
     * composition.
     */
    @Composable
    override fun navigationSuiteColors(): NavigationSuiteColors =
        NavigationSuiteDefaults.colors(
            navigationBarContainerColor = navigationContainerColor,
            navigationBarContentColor = navigationContentColor,
            navigationRailContainerColor = navigationContainerColor,
            navigationRailContentColor = navigationContentColor,
            navigationDrawerContainerColor = navigationContainerColor,
            navigationDrawerContentColor = navigationContentColor
        )
}
