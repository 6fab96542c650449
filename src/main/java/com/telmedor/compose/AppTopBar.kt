/*
 * Builds an app top bar on Material 3 from caller-supplied icon and menu-item lists, picking a
 * centered or start-aligned bar by how many trailing icons the caller passed. AppTopBar holds the
 * only state, whether the dropdown is open. It hands both bar variants the same click lambdas, so
 * tapping the menu icon opens the dropdown and choosing or dismissing an item closes it. Both
 * variants draw the title through AppBarTitle, icons through AppBarIcons and the menu through
 * TopBarDropDownMenu, all colored from one provider. The preview functions try out combinations of
 * colors, long titles, icon counts and menu items.
 */
package com.telmedor.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.withColor

/**
 * Both container slots get backgroundColor, so the bar's color does not depend on scroll state.
 * The leading icon is tinted with barIconColor, while trailing actions use onBarIconColor.
 */
private fun AppTopBarColorsProvider.asTopAppBarColors(): TopAppBarColors =
    TopAppBarColors(
        containerColor = backgroundColor,
        scrolledContainerColor = backgroundColor,
        navigationIconContentColor = barIconColor,
        titleContentColor = onBackgroundColor,
        actionIconContentColor = onBarIconColor
    )

/**
 * Compared against the caller's own trailing list, before any menu icon is appended. Three or more
 * passed icons switch to the start-aligned SmallTopBar.
 */
private const val MAX_TRAILING_ICONS = 2

/**
 * A wrapper composable around Material's [CenterAlignedTopAppBar] and [TopAppBar], configured with [TopBarIcon]s and
 * [TopBarMenuItem]s. A centered bar is shown when there are at most [MAX_TRAILING_ICONS] trailing icons.
 */
@Suppress("LongParameterList")
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    title: CharSequence? = null,
    titleContent: (@Composable (CharSequence?) -> Unit)? = null,
    appTopBarColorsProvider: AppTopBarColorsProvider = AppTopBarColors.DinoKale,
    expandedHeight: Dp = dimensionResource(id = R.dimen.app_top_bar_height),
    leadingTopBarIcon: TopBarIcon? = AppTopBarIcon.TopBarIconBack,
    trailingTopBarIcons: List<TopBarIcon>? = null,
    onIconClick: (TopBarIcon) -> Unit = {},
    barMenuItems: List<TopBarMenuItem>? = null,
    onMenuItemClick: (TopBarMenuItem) -> Unit = {},
) {
    // The single source of truth for the dropdown. It is set only by the two lambdas below and
    // survives recomposition, because it is remembered in this call.
    var barMenuExpanded by remember { mutableStateOf(false) }
    // Remembered with onIconClick as key, so icons get a stable lambda until the caller passes a
    // new callback.
    val onBarIconClick: (TopBarIcon) -> Unit =
        remember(onIconClick) {
            { barIcon ->
                if (barIcon == AppTopBarIcon.TopBarIconMenu) {
                    // The menu icon is handled here and never reaches the caller's onIconClick. It
                    // only opens the dropdown.
                    barMenuExpanded = true
                } else {
                    onIconClick(barIcon)
                }
            }
        }
    // Serves both item taps and dismissal. Either way the menu closes first.
    val onBarMenuItemClick: (TopBarMenuItem?) -> Unit =
        remember(onMenuItemClick) {
            { menuItem ->
                barMenuExpanded = false
                // A null item comes from TopBarDropDownMenu's dismiss request, so it closes the
                // menu without notifying the caller.
                menuItem?.let { onMenuItemClick(it) }
            }
        }
    // For example, a null icon list with two menu items gives true, while [Close, Menu] with items
    // gives false because the menu icon is already present. Null or empty menu items always give
    // false.
    val forceShowMenu = trailingTopBarIcons?.contains(AppTopBarIcon.TopBarIconMenu) != true && !barMenuItems.isNullOrEmpty()
    // The menu icon is appended whenever forceShowMenu is true. With a null list and non-empty
    // menu items, the menu icon is the only trailing icon.
    val adjustedTrailingTopBarIcons = if (forceShowMenu) {
        // orEmpty lets a null list become just [Menu] instead of failing.
        trailingTopBarIcons.orEmpty() + AppTopBarIcon.TopBarIconMenu
    } else {
        // When the menu icon is not forced, the caller's list passes through unchanged, null
        // included, and a null list later draws no trailing icons.
        trailingTopBarIcons
    }

    // Uses the unadjusted size, so two passed icons plus non-empty menu items render three icons
    // yet stay centered. Three passed icons go to SmallTopBar even if a menu icon is then
    // appended.
    if ((trailingTopBarIcons?.size ?: 0) <= MAX_TRAILING_ICONS) {
        CenteredTopBar(
            modifier = modifier,
            title = title,
            titleContent = titleContent,
            appTopBarColorsProvider = appTopBarColorsProvider,
            expandedHeight = expandedHeight,
            leadingTopBarIcon = leadingTopBarIcon,
            trailingTopBarIcons = adjustedTrailingTopBarIcons,
            onBarIconClick = onBarIconClick,
            barMenuExpanded = barMenuExpanded,
            barMenuItems = barMenuItems,
            onBarMenuItemClick = onBarMenuItemClick
        )
    } else {
        // Reached with three or more caller icons. It takes the same arguments, so only the bar
        // type and title alignment differ.
        SmallTopBar(
            modifier = modifier,
            title = title,
            titleContent = titleContent,
            appTopBarColorsProvider = appTopBarColorsProvider,
            expandedHeight = expandedHeight,
            leadingTopBarIcon = leadingTopBarIcon,
            trailingTopBarIcons = adjustedTrailingTopBarIcons,
            onBarIconClick = onBarIconClick,
            barMenuExpanded = barMenuExpanded,
            barMenuItems = barMenuItems,
            onBarMenuItemClick = onBarMenuItemClick
        )
    }
}

/**
 * Maps the shared arguments onto CenterAlignedTopAppBar with a centered title.
 */
@Suppress("LongParameterList")
@Composable
private fun CenteredTopBar(
    modifier: Modifier,
    title: CharSequence?,
    titleContent: (@Composable (CharSequence?) -> Unit)?,
    appTopBarColorsProvider: AppTopBarColorsProvider,
    expandedHeight: Dp,
    leadingTopBarIcon: TopBarIcon?,
    trailingTopBarIcons: List<TopBarIcon>?,
    onBarIconClick: (TopBarIcon) -> Unit,
    barMenuExpanded: Boolean,
    barMenuItems: List<TopBarMenuItem>?,
    onBarMenuItemClick: (TopBarMenuItem?) -> Unit
) {
    // The leading icon is wrapped as a one-item list so AppBarIcons serves both icon slots. A null
    // leading icon yields a null list and draws nothing.
    CenterAlignedTopAppBar(
        title = {
            AppBarTitle(
                title = title,
                titleContent = titleContent,
                appTopBarColorsProvider = appTopBarColorsProvider,
                textAlign = TextAlign.Center
            )
        },
        modifier = modifier,
        navigationIcon = {
            AppBarIcons(
                appTopBarColorsProvider = appTopBarColorsProvider,
                icons = leadingTopBarIcon?.let { listOf(it) },
                onIconClick = onBarIconClick
            )
        },
        actions = {
            AppBarIcons(
                appTopBarColorsProvider = appTopBarColorsProvider,
                icons = trailingTopBarIcons,
                onIconClick = onBarIconClick
            )
            TopBarDropDownMenu(
                expanded = barMenuExpanded,
                appTopBarColorsProvider = appTopBarColorsProvider,
                barMenuItems = barMenuItems,
                onMenuItemClick = onBarMenuItemClick
            )
        },
        expandedHeight = expandedHeight,
        colors = appTopBarColorsProvider.asTopAppBarColors(),
    )
}

/**
 * Mirrors CenteredTopBar step for step but uses TopAppBar and start-aligned title text. A change
 * to one usually needs the same change in the other.
 */
@Suppress("LongParameterList")
@Composable
private fun SmallTopBar(
    modifier: Modifier,
    title: CharSequence?,
    titleContent: (@Composable (CharSequence?) -> Unit)?,
    appTopBarColorsProvider: AppTopBarColorsProvider,
    expandedHeight: Dp,
    leadingTopBarIcon: TopBarIcon?,
    trailingTopBarIcons: List<TopBarIcon>?,
    onBarIconClick: (TopBarIcon) -> Unit,
    barMenuExpanded: Boolean,
    barMenuItems: List<TopBarMenuItem>?,
    onBarMenuItemClick: (TopBarMenuItem?) -> Unit
) {
    // The dropdown is composed in the actions slot right after the trailing icons. While expanded
    // is false it draws nothing.
    TopAppBar(
        title = {
            AppBarTitle(
                title = title,
                titleContent = titleContent,
                appTopBarColorsProvider = appTopBarColorsProvider,
                textAlign = TextAlign.Start
            )
        },
        modifier = modifier,
        navigationIcon = {
            AppBarIcons(
                appTopBarColorsProvider = appTopBarColorsProvider,
                icons = leadingTopBarIcon?.let { listOf(it) },
                onIconClick = onBarIconClick
            )
        },
        actions = {
            AppBarIcons(
                appTopBarColorsProvider = appTopBarColorsProvider,
                icons = trailingTopBarIcons,
                onIconClick = onBarIconClick
            )
            TopBarDropDownMenu(
                expanded = barMenuExpanded,
                appTopBarColorsProvider = appTopBarColorsProvider,
                barMenuItems = barMenuItems,
                onMenuItemClick = onBarMenuItemClick
            )
        },
        expandedHeight = expandedHeight,
        colors = appTopBarColorsProvider.asTopAppBarColors(),
    )
}

/**
 * Returns Unit? only so the elvis chain can fall through. A non-null titleContent wins and
 * receives the raw title, which may be null.
 */
@Composable
private fun AppBarTitle(
    title: CharSequence?,
    titleContent: (@Composable (CharSequence?) -> Unit)? = null,
    appTopBarColorsProvider: AppTopBarColorsProvider,
    textAlign: TextAlign
): Unit? =
    titleContent?.invoke(title) ?: title?.let {
        // Reached only when titleContent is null and title is not. When both are null the slot
        // stays empty.
        GustoText(
            text = it,
            style = MaterialTypography().body2.withColor(appTopBarColorsProvider.onBackgroundColor),
            maxLines = 2,
            textAlign = textAlign
        )
    }

/**
 * Draws a padded row of icons, each drawing itself through its own Content and reporting clicks
 * back with its own identity.
 */
@Composable
private fun AppBarIcons(
    appTopBarColorsProvider: AppTopBarColorsProvider,
    icons: List<TopBarIcon>?,
    onIconClick: (TopBarIcon) -> Unit = {}
) {
    // Null and empty lists both skip the Row, so no padding is added to an empty slot.
    if (!icons.isNullOrEmpty()) {
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.app_top_bar_button_horizontal_padding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each icon's click lambda is remembered per icon and callback, so it stays the same
            // object across recompositions while neither changes.
            icons.forEach { barIcon ->
                barIcon.Content(
                    appTopBarColorsProvider = appTopBarColorsProvider,
                    onClick = remember(onIconClick, barIcon) { { onIconClick(barIcon) } }
                )
            }
        }
    }
}

/**
 * Shows the menu items in a DropdownMenu whose open state is owned by AppTopBar.
 */
@Composable
private fun TopBarDropDownMenu(
    expanded: Boolean,
    appTopBarColorsProvider: AppTopBarColorsProvider,
    barMenuItems: List<TopBarMenuItem>?,
    onMenuItemClick: (TopBarMenuItem?) -> Unit = {}
) {
    // A null list draws no menu even when barMenuExpanded is true. A non-null empty list still
    // builds a DropdownMenu with no items.
    if (barMenuItems != null) {
        // Dismissal, such as tapping outside, reports null so AppTopBar closes the menu without a
        // caller callback.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = remember(onMenuItemClick) { { onMenuItemClick(null) } },
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.app_top_bar_menu_padding_top))
        ) {
            // Each item's lambda is remembered per item and callback, and passes the item to
            // onMenuItemClick, which closes the menu before forwarding.
            barMenuItems.forEach { barMenuItem ->
                barMenuItem.Content(
                    appTopBarColorsProvider = appTopBarColorsProvider,
                    onClick = remember(onMenuItemClick, barMenuItem) { { onMenuItemClick(barMenuItem) } }
                )
            }
        }
    }
}

//region Preview
@Composable
@GustoPreviews
@GustoPreviewsWithHtml
@Suppress("UnusedPrivateMember")
private fun AppTopBarPreview() {
    // With a null leading icon, no navigation icon is drawn. Colors fall back to the DinoKale
    // default.
    AppTopBar(
        title = "Acme Compose",
        leadingTopBarIcon = null
    )
}

@Composable
@GustoPreviews
@GustoPreviewsWithHtml
@Suppress("UnusedPrivateMember")
private fun AppTopBarBackPreview() {
    // Relies on the default leading back icon and default colors.
    AppTopBar(
        title = "Acme Compose"
    )
}

@Composable
@GustoPreviews
@GustoPreviewsWithHtml
@Suppress("UnusedPrivateMember")
private fun AppTopBarBackDisabledPreview() {
    // Same as the back preview with only the color provider changed to Salmon.
    AppTopBar(
        title = "Acme Compose",
        appTopBarColorsProvider = AppTopBarColors.Salmon,
    )
}

@Composable
@GustoPreviews
@GustoPreviewsWithHtml
@Suppress("UnusedPrivateMember")
private fun AppTopBarBackClosePreview() {
    // One trailing icon with no menu items, so forceShowMenu is false and the centered bar is
    // used.
    AppTopBar(
        title = "Acme Compose",
        appTopBarColorsProvider = AppTopBarColors.Kale,
        trailingTopBarIcons = listOf(
            AppTopBarIcon.TopBarIconClose
        )
    )
}

@Composable
@GustoPreviews
@GustoPreviewsWithHtml
@Suppress("UnusedPrivateMember")
private fun AppTopBarBackCloseDisabledPreview() {
    // The close icon is passed through enable(false), with Guava colors.
    AppTopBar(
        title = "Acme Compose",
        appTopBarColorsProvider = AppTopBarColors.Guava,
        trailingTopBarIcons = listOf(
            AppTopBarIcon.TopBarIconClose.enable(false)
        )
    )
}

@Composable
@GustoPreviews
@GustoPreviewsWithHtml
@Suppress("UnusedPrivateMember")
private fun AppTopBarLargeTitleCloseIconPreview() {
    // The long title is capped at two lines by AppBarTitle and centered, since only one trailing
    // icon is passed.
    AppTopBar(
        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor" +
                " incididunt ut labore et dolore magna aliqua",
        appTopBarColorsProvider = AppTopBarColors.Salt,
        trailingTopBarIcons = listOf(
            AppTopBarIcon.TopBarIconClose
        )
    )
}

@Composable
@GustoPreviews
@GustoPreviewsWithHtml
@Suppress("UnusedPrivateMember")
private fun AppTopBarBackCloseFlatIconsPreview() {
    // copy overrides two provider fields. The transparent barIconColor reaches the bar as
    // navigationIconContentColor through asTopAppBarColors.
    AppTopBar(
        title = "Acme Compose",
        appTopBarColorsProvider = AppTopBarColors.Salmon.copy(
            barIconColor = Color.Transparent,
            onBackgroundColor = brand800
        ),
        trailingTopBarIcons = listOf(
            AppTopBarIcon.TopBarIconClose
        )
    )
}

@Composable
@GustoPreviews
@GustoPreviewsWithHtml
@Suppress("UnusedPrivateMember")
private fun AppTopBarBackCloseMenuPreview() {
    // Two icons already include the menu icon, so nothing is appended and the bar stays centered.
    // Tapping the menu opens the three items.
    AppTopBar(
        title = "Acme Compose",
        appTopBarColorsProvider = AppTopBarColors.Salt,
        trailingTopBarIcons = listOf(
            AppTopBarIcon.TopBarIconClose,
            AppTopBarIcon.TopBarIconMenu
        ),
        barMenuItems = listOf(
            AppTopBarMenuItem("Share"),
            AppTopBarMenuItem("Settings"),
            AppTopBarMenuItem("Sign Out"),
        )
    )
}

@Composable
@GustoPreviews
@GustoPreviewsWithHtml
@Suppress("UnusedPrivateMember")
private fun AppTopBarBackActionCloseMenuPreview() {
    // Three caller icons select SmallTopBar. With no menu items, tapping the menu icon sets
    // barMenuExpanded, but TopBarDropDownMenu draws nothing.
    AppTopBar(
        title = "Acme Compose",
        trailingTopBarIcons = listOf(
            AppTopBarIcon(
                icon = R.drawable.ic_chat,
                iconSize = 16.dp,
            ),
            AppTopBarIcon.TopBarIconClose,
            AppTopBarIcon.TopBarIconMenu
        )
    )
}

@Composable
@GustoPreviews
@GustoPreviewsWithHtml
@Suppress("UnusedPrivateMember")
private fun AppTopBarLargeTitlePreview() {
    // Same icon set as the previous preview with a long title, so the start-aligned two-line title
    // is shown.
    AppTopBar(
        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do" +
                " eiusmod tempor incididunt ut labore et dolore magna aliqua",
        appTopBarColorsProvider = AppTopBarColors.Salt,
        trailingTopBarIcons = listOf(
            AppTopBarIcon(
                icon = R.drawable.ic_chat,
                iconSize = 16.dp,
            ),
            AppTopBarIcon.TopBarIconClose,
            AppTopBarIcon.TopBarIconMenu
        )
    )
}

@Composable
@GustoPreviews
@GustoPreviewsWithHtml
@Suppress("UnusedPrivateMember")
private fun AppTopBarBackDoubleActionCloseMenuPreview() {
    // Three icons without a menu icon plus five menu items: the menu icon is appended, giving four
    // trailing icons, and the original count of three selects SmallTopBar.
    AppTopBar(
        title = "Acme Compose",
        trailingTopBarIcons = listOf(
            AppTopBarIcon(
                icon = R.drawable.ic_chat,
                iconSize = 16.dp,
            ),
            AppTopBarIcon(
                icon = R.drawable.ic_apps,
                iconSize = 16.dp,
            ),
            AppTopBarIcon.TopBarIconClose,
        ),
        barMenuItems = listOf(
            AppTopBarMenuItem(
                text = "Share"
            ),
            AppTopBarMenuItem(
                text = "Location",
                trailText = "Off"
            ),
            AppTopBarMenuItem(
                text = "Settings",
                leadIcon = R.drawable.ic_gear
            ),
            AppTopBarMenuItem.MenuDivider,
            AppTopBarMenuItem(
                text = "Sign Out",
                trailIcon = R.drawable.ic_alert_dismiss
            ),
        )
    )
}
//endregion
