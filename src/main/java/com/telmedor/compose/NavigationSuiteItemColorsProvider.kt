/*
 * Declares a deprecated composable hook that supplies NavigationSuiteItemColors; the deprecation
 * sends callers to WorkbenchNavigationSuiteScaffoldColors, used with
 * WorkbenchNavigationSuiteScaffold.
 */
package com.telmedor.compose

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.runtime.Composable

@Deprecated(
    "Use WorkbenchNavigationSuiteScaffold with WorkbenchNavigationSuiteScaffoldColors instead.",
    ReplaceWith(
        "WorkbenchNavigationSuiteScaffoldColors",
        imports = ["com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldColors"]
    )
)
interface NavigationSuiteItemColorsProvider {
    @Composable
    fun navigationSuiteItemColors(): NavigationSuiteItemColors
}
