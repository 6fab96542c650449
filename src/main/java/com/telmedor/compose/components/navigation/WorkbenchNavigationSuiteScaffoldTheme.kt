/*
 * Provides navigation suite scaffold colors to a subtree through a composition local that defaults
 * to null, so that "nothing provided" can be told apart from a given palette.
 */
package com.telmedor.compose.components.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

val LocalWorkbenchNavigationSuiteScaffoldColorsOrNull =
    staticCompositionLocalOf<WorkbenchNavigationSuiteScaffoldColors?> { null }

@Composable
fun WorkbenchNavigationSuiteScaffoldTheme(
    colors: WorkbenchNavigationSuiteScaffoldColors,
    content: @Composable () -> Unit,
) {
    // The local is static, so providing a different colors value recomposes all of content.
    CompositionLocalProvider(
        LocalWorkbenchNavigationSuiteScaffoldColorsOrNull provides colors,
        content = content,
    )
}
