/*
 * Draws an adaptive navigation suite, shown as a bar, rail or drawer depending on layoutType, with
 * one entry per element of items in list order. The caller owns selection: this function stores
 * none, compares each item with selectedItem, and passes clicks back through onItemSelected, so
 * nothing looks selected until the caller recomposes with a new selectedItem. One
 * WorkbenchNavigationSuiteScaffoldColors value is spread over the container colors and the item
 * colors of all three suite forms, so the palette stays the same when the layout changes. Each
 * item takes its interaction source from the state object.
 */
package com.telmedor.compose.components.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Selection is plain equality (==), so T's equals decides the match. A null selectedItem, or one
 * not found in items, leaves every entry unselected, while two equal items would both show as
 * selected; layoutType is worked out from the current window adaptive info whenever the caller
 * leaves it out.
 */
@Composable
fun <T : DestinationItem> WorkbenchNavigationSuiteScaffold(
    modifier: Modifier = Modifier,
    layoutType: NavigationSuiteType =
        NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo()),
    items: List<T>,
    selectedItem: T?,
    onItemSelected: (T) -> Unit,
    state: WorkbenchNavigationState = rememberWorkbenchNavigationState(items),
    colors: WorkbenchNavigationSuiteScaffoldColors = WorkbenchTheme.navigationColors,
    content: @Composable () -> Unit = {},
) {
    // Bar, rail and drawer get the same container and content colors, so the suite looks the same
    // whichever form layoutType picks.
    val suiteColors =
        NavigationSuiteDefaults.colors(
            navigationBarContainerColor = colors.navigationContainerColor,
            navigationBarContentColor = colors.navigationContentColor,
            navigationRailContainerColor = colors.navigationContainerColor,
            navigationRailContentColor = colors.navigationContentColor,
            navigationDrawerContainerColor = colors.navigationContainerColor,
            navigationDrawerContentColor = colors.navigationContentColor,
        )
    // Bar and rail items take identical mappings, and only they get the disabled colors. The
    // drawer has no indicator slot, so selectedIndicatorColor becomes its selected container, the
    // unselected container is transparent, and only the drawer gets the badge colors.
    val suiteItemColors =
        NavigationSuiteItemColors(
            navigationBarItemColors =
                NavigationBarItemColors(
                    selectedIconColor = colors.selectedIconColor,
                    selectedTextColor = colors.selectedTextColor,
                    selectedIndicatorColor = colors.selectedIndicatorColor,
                    unselectedIconColor = colors.unselectedIconColor,
                    unselectedTextColor = colors.unselectedTextColor,
                    disabledIconColor = colors.disabledIconColor,
                    disabledTextColor = colors.disabledTextColor,
                ),
            navigationRailItemColors =
                NavigationRailItemColors(
                    selectedIconColor = colors.selectedIconColor,
                    selectedTextColor = colors.selectedTextColor,
                    selectedIndicatorColor = colors.selectedIndicatorColor,
                    unselectedIconColor = colors.unselectedIconColor,
                    unselectedTextColor = colors.unselectedTextColor,
                    disabledIconColor = colors.disabledIconColor,
                    disabledTextColor = colors.disabledTextColor,
                ),
            navigationDrawerItemColors =
                NavigationDrawerItemDefaults.colors(
                    selectedContainerColor = colors.selectedIndicatorColor,
                    unselectedContainerColor = Color.Transparent,
                    selectedIconColor = colors.selectedIconColor,
                    unselectedIconColor = colors.unselectedIconColor,
                    selectedTextColor = colors.selectedTextColor,
                    unselectedTextColor = colors.unselectedTextColor,
                    selectedBadgeColor = colors.selectedBadgeColor,
                    unselectedBadgeColor = colors.unselectedBadgeColor,
                ),
        )
    // navigationSuiteItems replays items in list order. Each click only reports the item, and the
    // label and badge layouts get the same selected flag that drives the icon choice.
    NavigationSuiteScaffold(
        navigationSuiteItems = {
            items.forEach { item ->
                val selected = item == selectedItem
                // The badge slot stays empty when item.badge is null, and the shared
                // suiteItemColors object is passed to every entry.
                item(
                    selected = selected,
                    onClick = { onItemSelected(item) },
                    icon = {
                        Icon(
                            // The selected icon is only used when the item is selected and defines one
                            imageVector = ImageVector.vectorResource(item.selectedIcon?.takeIf { selected } ?: item.icon),
                            contentDescription = item.contentDescription,
                        )
                    },
                    label = {
                        DestinationItemLabelLayout(
                            label = item.label,
                            isItemSelected = selected,
                        )
                    },
                    badge = {
                        item.badge?.let { badge ->
                            DestinationItemBadgeLayout(
                                badge = badge,
                                isItemSelected = selected,
                                colors = colors,
                            )
                        }
                    },
                    colors = suiteItemColors,
                    interactionSource = state.interactionSourceFor(item),
                )
            }
        },
        modifier = modifier,
        layoutType = layoutType,
        navigationSuiteColors = suiteColors,
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
        content = content,
    )
}
