/*
 * Turns four flat colors into the item color sets for an adaptive navigation suite, so destination
 * items look the same whether shown in a bar, a rail or a drawer. The single method builds a bar
 * set, a rail set and a drawer set from the same four values and bundles them into one
 * NavigationSuiteItemColors. In the bar and rail sets, icon and text share one color for each of
 * the selected, unselected and disabled states.
 */
package com.telmedor.compose

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The suppression keeps the class's own uses of deprecated API from raising warnings.
 */
@Suppress("DEPRECATION")
@Deprecated(
    message = "Use WorkbenchNavigationSuiteScaffold with WorkbenchNavigationSuiteScaffoldColors instead.",
    replaceWith = ReplaceWith(
        expression = "WorkbenchNavigationSuiteScaffoldColors",
        imports = ["com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldColors"]
    )
)
data class DestinationItemColors(
    val selectedColor: Color,
    val unselectedColor: Color,
    val disabledColor: Color,
    val selectedIndicatorColor: Color,
) : NavigationSuiteItemColorsProvider {
    /**
     * This must be composable because the drawer colors come from a composable defaults function.
     */
    @Composable
    override fun navigationSuiteItemColors(): NavigationSuiteItemColors {
        val navigationBar = NavigationBarItemColors(
            selectedIconColor = selectedColor,
            selectedTextColor = selectedColor,
            selectedIndicatorColor = selectedIndicatorColor,
            unselectedIconColor = unselectedColor,
            unselectedTextColor = unselectedColor,
            disabledIconColor = disabledColor,
            disabledTextColor = disabledColor,
        )

        val navigationRail = NavigationRailItemColors(
            selectedIconColor = selectedColor,
            unselectedIconColor = unselectedColor,
            selectedTextColor = selectedColor,
            unselectedTextColor = unselectedColor,
            selectedIndicatorColor = selectedIndicatorColor,
            disabledIconColor = disabledColor,
            disabledTextColor = disabledColor,
        )

        // The drawer set is given no disabled colors, and its selected container takes the
        // indicator color; any slot not passed keeps the library default.
        val navigationDrawer = NavigationDrawerItemDefaults.colors(
            selectedContainerColor = selectedIndicatorColor,
            selectedIconColor = selectedColor,
            unselectedIconColor = unselectedColor,
            selectedTextColor = selectedColor,
            unselectedTextColor = unselectedColor,
        )

        return NavigationSuiteItemColors(
            navigationBarItemColors = navigationBar,
            navigationRailItemColors = navigationRail,
            navigationDrawerItemColors = navigationDrawer,
        )
    }
}
