package com.telmedor.compose.components.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Keyed on items, so an unequal list creates a fresh state instance.
 */
@Composable
public fun rememberWorkbenchNavigationState(
    items: List<DestinationItem>,
): WorkbenchNavigationState = remember(items) {
    WorkbenchNavigationState(items)
}
