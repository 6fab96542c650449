/*
 * Wraps the shared workbench navigation suite scaffold in its theme with the default colors. It
 * passes the destination list, the current selection and a selection callback straight through,
 * and renders the caller's content inside the scaffold.
 */
package com.telmedor.manifest.nav.ui

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffold
import com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldDefaults
import com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldTheme
import com.telmedor.manifest.nav.model.ManifestDestinationItem

/**
 * layoutType defaults to the suite type computed from the current window's adaptive info, so
 * callers pass it only to force a particular layout; selectedDestination may be null and is handed
 * to the scaffold as is.
 */
@Composable
fun ManifestScaffold(
    destinations: List<ManifestDestinationItem>,
    selectedDestination: ManifestDestinationItem?,
    onDestinationSelected: (ManifestDestinationItem) -> Unit,
    modifier: Modifier = Modifier,
    layoutType: NavigationSuiteType = NavigationSuiteScaffoldDefaults
        .calculateFromAdaptiveInfo(currentWindowAdaptiveInfo()),
    content: @Composable () -> Unit,
) {
    WorkbenchNavigationSuiteScaffoldTheme(
        colors = WorkbenchNavigationSuiteScaffoldDefaults.colors(),
    ) {
        // onItemSelected is remembered with onDestinationSelected as its key, so the scaffold gets
        // the same lambda across recompositions until the caller supplies a new callback.
        WorkbenchNavigationSuiteScaffold(
            modifier = modifier,
            layoutType = layoutType,
            items = destinations,
            selectedItem = selectedDestination,
            onItemSelected = remember(onDestinationSelected) {
                { item: ManifestDestinationItem ->
                    onDestinationSelected(item)
                }
            },
        ) {
            content()
        }
    }
}
