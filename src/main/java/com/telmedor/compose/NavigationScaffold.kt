package com.telmedor.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.components.navigation.DestinationItem
import com.telmedor.compose.components.navigation.DestinationItemBadge
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.snackbar.StatusSnackbarHost
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.reserved300
import com.telmedor.compose.theme.withColor

/**
 * **DEPRECATED** - Use the [WorkbenchNavigationSuiteScaffold] instead.
 *
 * A scaffold that automatically provides the navigation surface for the bottom of your app,
 * depending on such factors as the form factor and screen size.
 *
 * > Note: **Do not nest multiple scaffolds!** Multiple scaffolds may introduce behavioral
 * > inconsistencies and special handling logic for edge cases that are difficult to verify.
 *
 * > Note: The less destinations, the better. Don't use navigationScaffold for larger apps with too
 * > many destinations. It's better to use a rail and drawer for this case.
 *
 * @param destinationItems A list of the main navigation destinations
 * @param modifier Modifier to be applied to the layout.
 * @param currentDestination The current destination
 * @param onNewDestination A callback for when a new destination is chosen
 * @param snackBarQueue A list of snackbars to display on screen. A [StatusSnackbarHost] is
 * automatically added to the content layout.
 * @param layoutType The type of the navigation suite to apply.  It is defaulted to the
 * recommended suite type based on the [WindowAdaptiveInfo].
 * @param navigationColors The color of the navigation scaffold
 * @param destinationItemColors The color of the navigation scaffold destinations
 * @param containerColor the color used for the background of this component.  Use [Color.Transparent]
 * to have no color.  Defaults to [NavigationSuiteScaffoldDefaults.containerColor] when null.
 * @param contentColor the preferred color for content inside this component.  Defaults to
 * [NavigationSuiteScaffoldDefaults.contentColor] when null.
 * @param content The main content to be displayed in the app
 */
@Deprecated(
    message = "Use WorkbenchNavigationSuiteScaffold instead. Note that Toolbars, Snackbars, " +
        "and Dialogs should be handled inside the content parameter of " +
        "WorkbenchNavigationSuiteScaffold.",
    replaceWith = ReplaceWith(
        expression = "WorkbenchNavigationSuiteScaffold(modifier, layoutType, items, " +
            "selectedItem, onItemSelected, state, colors, content)",
        imports = ["com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffold"],
    ),
    level = DeprecationLevel.WARNING,
)
@Composable
fun NavigationScaffold(
    modifier: Modifier = Modifier,
    destinationItems: List<DestinationItem> = emptyList(),
    currentDestination: DestinationItem? = null,
    onNewDestination: ((item: DestinationItem) -> Unit)? = null,
    snackBarQueue: MutableList<StatusSnackbarUI>? = null,
    iconContent: (@Composable (item: DestinationItem) -> Unit)? = null,
    labelContent: (@Composable (item: DestinationItem) -> Unit)? = null,
    badgeContent: (@Composable (item: DestinationItem) -> Unit)? = { destinationItem ->
        if (destinationItem.badge != null) {
            // The outer null check skips badge-less items; kinds other than the two handled here
            // render nothing.
            when (val badge = destinationItem.badge) {
                is DestinationItemBadge.TextResource -> {
                    // The string resource is not passed on: a string badge draws only the default
                    // BadgeIcon.
                    BadgeIcon()
                }

                is DestinationItemBadge.IconResource -> {
                    BadgeIcon(
                        iconResId = badge.resId,
                        contentDescription = badge.contentDescription,
                    )
                }

                else -> {}
            }
        }
    },
    layoutType: NavigationSuiteType? = null,
    navigationColors: NavigationSuiteColorsProvider? = null,
    destinationItemColors: NavigationSuiteItemColorsProvider? = null,
    containerColor: Color? = null,
    contentColor: Color? = null,
    content: @Composable (innerPadding: PaddingValues) -> Unit = {},
) {
    // Providers are resolved once per composition. A null nswColors also makes the default icon
    // and label tint fall back to LocalContentColor.
    val nswColors = navigationColors?.navigationSuiteColors()
    val nswItemColors = destinationItemColors?.navigationSuiteItemColors()

    // A null layoutType is recalculated from the current window info, so the surface can switch
    // between bar, rail and drawer as the window size changes.
    NavigationSuiteScaffold(
        modifier = modifier,
        layoutType = layoutType
            ?: NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo()),
        navigationSuiteColors = nswColors ?: NavigationSuiteDefaults.colors(),
        containerColor = containerColor ?: NavigationSuiteScaffoldDefaults.containerColor,
        contentColor = contentColor ?: NavigationSuiteScaffoldDefaults.contentColor,
        navigationSuiteItems = {
            destinationItems.forEach { item ->
                val selected = item == currentDestination

                // Selection is decided with equals, so a null or unlisted currentDestination
                // leaves nothing selected, and equal duplicates are all shown selected.
                item(
                    selected = selected,
                    onClick = { onNewDestination?.invoke(item) },
                    icon = {
                        if (iconContent != null) {
                            // A custom icon replaces the default one entirely, including its tint
                            // and the selected/unselected icon choice.
                            iconContent.invoke(item)
                        } else {
                            // The selected icon is used only while selected and only when set;
                            // otherwise the plain icon is used. E.g. selectedIcon = null and
                            // selected = true still shows item.icon.
                            val resourceId = item.selectedIcon.takeIf { selected } ?: item.icon
                            Icon(
                                imageVector = ImageVector.vectorResource(id = resourceId),
                                contentDescription = item.contentDescription,
                                tint = nswColors?.navigationBarContentColor
                                    ?: LocalContentColor.current,
                            )
                        }
                    },
                    label = if (labelContent != null) {
                        { labelContent(item) }
                    } else {
                        {
                            // One line only, so long labels can't push the bar or rail items out
                            // of alignment.
                            GustoText(
                                text = item.label.asString(),
                                style = MaterialTheme.typography.labelSmall
                                    .withColor(nswColors?.navigationBarContentColor ?: LocalContentColor.current),
                                maxLines = 1,
                            )
                        }
                    },
                    badge = if (badgeContent != null) {
                        { badgeContent(item) }
                    } else {
                        // Passing null drops the badge slot itself. The default badgeContent keeps
                        // the slot and draws nothing for items without a badge.
                        null
                    },
                    colors = nswItemColors,
                )
            }
        },
    ) {
        // This inner Scaffold exists to host snackbars over the content; content receives its
        // padding and should apply it.
        Scaffold(
            snackbarHost = {
                if (snackBarQueue != null) {
                    // With no queue there is no host, so no snackbar can be shown.
                    StatusSnackbarHost(queue = snackBarQueue)
                }
            },
        ) { innerPadding ->
            content(innerPadding)
        }
    }
}



// region previews

@Preview
@Composable
private fun AdaptiveScaffoldBarPreview() {
    NavigationScaffold(
        destinationItems = destinations,
        currentDestination = destinations.firstOrNull(),
        navigationColors = navigationColors(),
        destinationItemColors = destinationItemColors(),
        containerColor = brand200,
    )
}

/**
 * 800dp wide with the rail forced, independent of the calculated layout type.
 */
@Preview(widthDp = 800, heightDp = 600)
@Composable
private fun AdaptiveScaffoldRailPreview() {
    NavigationScaffold(
        destinationItems = destinations,
        currentDestination = destinations.firstOrNull(),
        layoutType = NavigationSuiteType.NavigationRail,
        navigationColors = navigationColors(),
        destinationItemColors = destinationItemColors(),
        containerColor = brand200,
    )
}

/**
 * Tablet size with the drawer forced.
 */
@Preview(widthDp = 1300, heightDp = 800, device = Devices.PIXEL_TABLET)
@Composable
private fun AdaptiveScaffoldDrawerPreview() {
    NavigationScaffold(
        destinationItems = destinations,
        currentDestination = destinations.firstOrNull(),
        layoutType = NavigationSuiteType.NavigationDrawer,
        navigationColors = navigationColors(),
        destinationItemColors = destinationItemColors(),
        containerColor = brand200,
    )
}

/**
 * None hides the navigation surface; only the container and content remain.
 */
@Preview(widthDp = 1300, heightDp = 800, device = Devices.PIXEL_TABLET)
@Composable
private fun AdaptiveScaffoldPreview() {
    NavigationScaffold(
        destinationItems = destinations,
        currentDestination = destinations.firstOrNull(),
        layoutType = NavigationSuiteType.None,
        navigationColors = navigationColors(),
        destinationItemColors = destinationItemColors(),
        containerColor = brand200,
    )
}

/**
 * Composable, unlike destinationItemColors below.
 */
@Composable
private fun navigationColors() = NavigationColors(
    navigationContainerColor = neutral100,
    navigationContentColor = neutral1200,
)

private fun destinationItemColors() = DestinationItemColors(
    selectedColor = brand800,
    unselectedColor = neutral1200,
    disabledColor = neutral400,
    selectedIndicatorColor = reserved300,
)

/**
 * All entries share one label so only the icons differ. Only the fourth has a badge, which
 * exercises the IconResource path.
 */
private val destinations = listOf(
    object : DestinationItem {
        override val label = StringData.Resource(R.string.app_name)
        override val icon = R.drawable.ic_apps
        // With no selected icon, the first item keeps its plain icon even though the previews
        // select it.
        override val selectedIcon = null
        override val contentDescription = null
        override val badge = null
    },
    object : DestinationItem {
        override val label = StringData.Resource(R.string.app_name)
        override val icon = R.drawable.ic_chat
        override val selectedIcon = null
        override val contentDescription = null
        override val badge = null
    },
    object : DestinationItem {
        override val label = StringData.Resource(R.string.app_name)
        override val icon = R.drawable.ic_flag
        override val selectedIcon = null
        override val contentDescription = null
        override val badge = null
    },
    object : DestinationItem {
        override val label = StringData.Resource(R.string.app_name)
        override val icon = R.drawable.ic_gear
        override val selectedIcon = null
        override val contentDescription = null
        override val badge = DestinationItemBadge.IconResource(
            resId = R.drawable.ic_exclamation_circle,
            contentDescription = StringData.RawValue("Alert"),
        )
    },
    object : DestinationItem {
        override val label = StringData.Resource(R.string.app_name)
        override val icon = R.drawable.ic_hide
        override val selectedIcon = null
        override val contentDescription = null
        override val badge = null
    },
)

// endregion
