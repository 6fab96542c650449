/*
 * Renders a Material 3 navigation bar with one item per entry in items, marking as selected the
 * item equal to selectedItem and reporting taps through onItemSelected. The colour set is turned
 * once into NavigationBarItemColors, and every item shares that object. Each item takes its
 * interaction source from the WorkbenchNavigationState, keyed by the item itself, and falls back
 * to a source of its own. An item shows its selected icon while selected, if it has one, and wraps
 * the icon in a badge when the item carries a badge.
 */
package com.telmedor.compose.components.navigation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Workbench navigation bar showing one item per destination in [items].
 */
@Composable
fun <T : DestinationItem> WorkbenchNavigationBar(
    modifier: Modifier = Modifier,
    items: List<T>,
    selectedItem: T?,
    onItemSelected: (T) -> Unit,
    state: WorkbenchNavigationState = rememberWorkbenchNavigationState(items),
    tonalElevation: Dp = NavigationBarDefaults.Elevation,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    colors: WorkbenchNavigationSuiteScaffoldColors = WorkbenchTheme.navigationColors,
) {
    // This is built on each recomposition of the bar and passed to every item, so all items use
    // the same colours.
    val itemColors = NavigationBarItemColors(
        selectedIconColor = colors.selectedIconColor,
        selectedTextColor = colors.selectedTextColor,
        selectedIndicatorColor = colors.selectedIndicatorColor,
        unselectedIconColor = colors.unselectedIconColor,
        unselectedTextColor = colors.unselectedTextColor,
        disabledIconColor = colors.disabledIconColor,
        disabledTextColor = colors.disabledTextColor,
    )

    NavigationBar(
        modifier = modifier,
        containerColor = colors.navigationContainerColor,
        contentColor = colors.navigationContentColor,
        tonalElevation = tonalElevation,
        windowInsets = windowInsets,
    ) {
        items.forEach { item ->
            val selected = item == selectedItem
            // Because the lambda is keyed on the callback and the item, each recomposition hands
            // the item the same onClick instance until one of those changes.
            val onClick = remember(onItemSelected, item) { { onItemSelected(item) } }
            WorkbenchNavigationBarItem(
                item = item,
                selected = selected,
                onClick = onClick,
                colors = colors,
                itemColors = itemColors,
                interactionSource = state.interactionSourceFor(item),
            )
        }
    }
}

@Composable
private fun <T : DestinationItem> RowScope.WorkbenchNavigationBarItem(
    item: T,
    selected: Boolean,
    onClick: () -> Unit,
    colors: WorkbenchNavigationSuiteScaffoldColors,
    itemColors: NavigationBarItemColors,
    interactionSource: MutableInteractionSource?,
) {
    // Only the label gets the selected flag, so its layout can change with the selection.
    val label = @Composable {
        DestinationItemLabelLayout(
            label = item.label,
            isItemSelected = selected,
        )
    }
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = {
            val icon = @Composable {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        if (selected) item.selectedIcon ?: item.icon else item.icon
                    ),
                    contentDescription = item.contentDescription,
                )
            }
            val badge = item.badge
            if (badge != null) {
                // The badge is read into a local value first, which lets the null check smart-cast
                // it for the badge layout.
                BadgedBox(badge = { DestinationItemBadgeLayout(badge, selected, colors) }) { icon() }
            } else {
                icon()
            }
        },
        label = label,
        colors = itemColors,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
    )
}
