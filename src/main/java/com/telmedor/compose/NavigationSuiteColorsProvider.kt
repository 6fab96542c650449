/*
 * Declares a deprecated composable hook that supplies NavigationSuiteColors; the deprecation sends
 * callers to WorkbenchNavigationSuiteScaffoldColors, used with WorkbenchNavigationSuiteScaffold.
 */
package com.telmedor.compose

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors
import androidx.compose.runtime.Composable

@Deprecated(
    "Use WorkbenchNavigationSuiteScaffold with WorkbenchNavigationSuiteScaffoldColors instead.",
    ReplaceWith(
        "WorkbenchNavigationSuiteScaffoldColors",
        imports = ["com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldColors"]
    )
)
interface NavigationSuiteColorsProvider {
    @Composable
    fun navigationSuiteColors(): NavigationSuiteColors
}
