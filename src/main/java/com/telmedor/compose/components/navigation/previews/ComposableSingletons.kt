/*
 * Supplies preview content for the workbench navigation components as ready-made composable lambda
 * values, grouped in two objects. The navigation bar entry is the only stateful one. It remembers
 * the selected destination, starting from the first entry of the shared destinations list (null
 * when that list is empty). It writes each selection back through onItemSelected, so the bar
 * recomposes with the new choice. The top bar entries are stateless fixed configurations that vary
 * the title content, title style, navigationRecessed flag, actions and badges, and every click
 * handler is an empty lambda.
 */
package com.telmedor.compose.components.navigation.previews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.telmedor.compose.R
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.navigation.TopBarBadge
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.navigation.TopBarTitleContent
import com.telmedor.compose.components.navigation.TopBarTitleStyle
import com.telmedor.compose.components.navigation.WorkbenchNavigationBar
import com.telmedor.compose.components.navigation.WorkbenchTopBar
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.ImageData
import com.telmedor.compose.foundations.StringData

/** Preview content for the workbench navigation bar. */
object ComposableSingletonsDestinationItemPreviews {
    // Starts on the first preview destination and tracks the user's selection.
    internal val lambdaNeg1822523480: @Composable () -> Unit =
        {
            var selectedDestination by remember { mutableStateOf(destinations.firstOrNull()) }
            WorkbenchNavigationBar(
                items = destinations,
                selectedItem = selectedDestination,
                onItemSelected = { selectedDestination = it },
            )
        }
}

/** Preview content for the workbench top bar. */
object ComposableSingletonsWorkbenchTopBarPreviews {
    /**
     * Shows a branded image title with navigationRecessed set and a close icon as the primary
     * action. It matches lambda1488361068 except for that flag and the drawable resource, so the
     * two differ only in recess and artwork. No titleStyle is passed, so the top bar's default
     * style applies.
     */
    internal val lambda622217533: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent =
                    TopBarTitleContent.BrandedImage(
                        image = ImageData.Resource(R.drawable.ic_logo_salt),
                        contentDescription = StringData.RawValue("Acme"),
                    ),
                navigationRecessed = true,
                navigationAction = TopBarNavigationAction(onClick = {}),
                primaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.CLOSE,
                        contentDescription = StringData.RawValue("Close"),
                        onClick = {},
                    ),
            )
        }

    /**
     * Shows a text title with two icon actions, with a dot badge on the secondary one. It passes
     * no navigationAction and no titleStyle, so both fall back to the WorkbenchTopBar defaults.
     * lambdaNeg2094587661 is the same bar with a navigation action added.
     */
    internal val lambda398189132: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.Text(StringData.RawValue("Screen title")),
                primaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.EMPLOYEE,
                        contentDescription = StringData.RawValue("Profile"),
                        onClick = {},
                    ),
                secondaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.NEWS,
                        contentDescription = StringData.RawValue("Notifications"),
                        badge = TopBarBadge.Dot,
                        onClick = {},
                    ),
            )
        }

    /**
     * Shows an inline-styled title with a navigation action and a text primary action carrying a
     * count badge of 3. This is the only entry where a count badge sits on a text action rather
     * than an icon.
     */
    internal val lambda1094936159: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.Text(StringData.RawValue("Screen title")),
                titleStyle = TopBarTitleStyle.Inline,
                navigationAction = TopBarNavigationAction(onClick = {}),
                primaryAction =
                    TopBarAction.Text(
                        text = StringData.RawValue("Review"),
                        badge = TopBarBadge.Count(3),
                        onClick = {},
                    ),
            )
        }

    /**
     * Shows a minimal inline bar with only a title and a navigation action. Both action slots are
     * left at their defaults, so this shows the layout with no primary or secondary action.
     */
    internal val lambda13452465: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.Text(StringData.RawValue("Screen title")),
                titleStyle = TopBarTitleStyle.Inline,
                navigationAction = TopBarNavigationAction(onClick = {}),
            )
        }

    /**
     * Shows a branded image title with a navigation action and a close icon, without the recessed
     * flag. It pairs with lambda622217533, which sets navigationRecessed and uses another
     * drawable.
     */
    internal val lambda1488361068: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent =
                    TopBarTitleContent.BrandedImage(
                        image = ImageData.Resource(R.drawable.ic_logo_kale),
                        contentDescription = StringData.RawValue("Acme"),
                    ),
                navigationAction = TopBarNavigationAction(onClick = {}),
                primaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.CLOSE,
                        contentDescription = StringData.RawValue("Close"),
                        onClick = {},
                    ),
            )
        }

    /**
     * Shows an inline title with navigation and two icon actions, where the secondary action has a
     * dot badge. lambdaNeg422757555 repeats this layout with a count badge of 2, so the two badge
     * kinds can be compared side by side.
     */
    internal val lambda1499196654: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.Text(StringData.RawValue("Screen title")),
                titleStyle = TopBarTitleStyle.Inline,
                navigationAction = TopBarNavigationAction(onClick = {}),
                primaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.EMPLOYEE,
                        contentDescription = StringData.RawValue("Profile"),
                        onClick = {},
                    ),
                secondaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.NEWS,
                        contentDescription = StringData.RawValue("Notifications"),
                        badge = TopBarBadge.Dot,
                        onClick = {},
                    ),
            )
        }

    /**
     * Shows an inline title, a navigation action and a plain text action without a badge.
     * lambdaNeg1715332099 is identical except that it also sets navigationRecessed.
     */
    internal val lambdaNeg14941315: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.Text(StringData.RawValue("Screen title")),
                titleStyle = TopBarTitleStyle.Inline,
                navigationAction = TopBarNavigationAction(onClick = {}),
                primaryAction =
                    TopBarAction.Text(
                        text = StringData.RawValue("Action"),
                        onClick = {},
                    ),
            )
        }

    /**
     * Uses TopBarTitleContent.None, the only entry with no title. It leaves just the navigation
     * action and one profile icon, with titleStyle at its default.
     */
    internal val lambdaNeg1579195159: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.None,
                navigationAction = TopBarNavigationAction(onClick = {}),
                primaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.EMPLOYEE,
                        contentDescription = StringData.RawValue("Profile"),
                        onClick = {},
                    ),
            )
        }

    /**
     * Recessed counterpart of lambdaNeg14941315: the same inline title, navigation action and
     * unbadged text action, with navigationRecessed set to true.
     */
    internal val lambdaNeg1715332099: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.Text(StringData.RawValue("Screen title")),
                titleStyle = TopBarTitleStyle.Inline,
                navigationRecessed = true,
                navigationAction = TopBarNavigationAction(onClick = {}),
                primaryAction =
                    TopBarAction.Text(
                        text = StringData.RawValue("Action"),
                        onClick = {},
                    ),
            )
        }

    /**
     * Shows the default title style with navigation, a profile icon and a dot-badged notifications
     * icon. lambdaNeg539032764 adds navigationRecessed to this same set, and lambda398189132 drops
     * the navigation action.
     */
    internal val lambdaNeg2094587661: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.Text(StringData.RawValue("Screen title")),
                navigationAction = TopBarNavigationAction(onClick = {}),
                primaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.EMPLOYEE,
                        contentDescription = StringData.RawValue("Profile"),
                        onClick = {},
                    ),
                secondaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.NEWS,
                        contentDescription = StringData.RawValue("Notifications"),
                        badge = TopBarBadge.Dot,
                        onClick = {},
                    ),
            )
        }

    /**
     * Same as lambda1499196654 except that the notifications badge is TopBarBadge.Count(2) instead
     * of Dot, which shows the numeric badge on an icon action.
     */
    internal val lambdaNeg422757555: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.Text(StringData.RawValue("Screen title")),
                titleStyle = TopBarTitleStyle.Inline,
                navigationAction = TopBarNavigationAction(onClick = {}),
                primaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.EMPLOYEE,
                        contentDescription = StringData.RawValue("Profile"),
                        onClick = {},
                    ),
                secondaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.NEWS,
                        contentDescription = StringData.RawValue("Notifications"),
                        badge = TopBarBadge.Count(2),
                        onClick = {},
                    ),
            )
        }

    /**
     * Recessed variant of lambdaNeg2094587661, with the default title style, navigation, a profile
     * icon and a dot-badged notifications icon. Like every top bar entry here, each onClick is an
     * empty lambda, so tapping does nothing.
     */
    internal val lambdaNeg539032764: @Composable () -> Unit =
        {
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.Text(StringData.RawValue("Screen title")),
                navigationRecessed = true,
                navigationAction = TopBarNavigationAction(onClick = {}),
                primaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.EMPLOYEE,
                        contentDescription = StringData.RawValue("Profile"),
                        onClick = {},
                    ),
                secondaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.NEWS,
                        contentDescription = StringData.RawValue("Notifications"),
                        badge = TopBarBadge.Dot,
                        onClick = {},
                    ),
            )
        }
}
