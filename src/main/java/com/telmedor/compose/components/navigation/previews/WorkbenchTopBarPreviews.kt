/*
 * Compose previews that render Demo, a top bar sample, in one configuration apiece: collapsible
 * and inline titles, count, text and badge action slots, branded logo titles, navigation icon
 * choices and the inverse variant. Every preview wraps Demo in WorkbenchTheme(false) and passes
 * only the arguments it varies, so any argument left out takes Demo's default. The previews are
 * private, take no parameters and share no state.
 */
package com.telmedor.compose.components.navigation.previews

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.telmedor.compose.R
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Collapsible receives the same text as title, so both the title argument and the title style
 * carry "Pay Schedule".
 */
@UIModePreviews
@Composable
private fun WorkbenchTopBar_CollapsibleTitle_Preview() {
    WorkbenchTheme(false) {
        Demo(
            title = "Pay Schedule",
            navigationIcon = NavigationIcon.Back,
            actionSlot = ActionIcons.Standard,
            titleStyle = TopBarTitle.Collapsible("Pay Schedule"),
        )
    }
}

@UIModePreviews
@Composable
private fun WorkbenchTopBar_InlineTitle_Preview() {
    WorkbenchTheme(false) {
        Demo(
            title = "Pay Schedule",
            navigationIcon = NavigationIcon.Back,
            actionSlot = ActionIcons.Standard,
        )
    }
}

/**
 * Same as the inline title preview except that the action slot is ActionIcons.Count(3) rather than
 * Standard.
 */
@UIModePreviews
@Composable
private fun WorkbenchTopBar_CountBadge_Preview() {
    WorkbenchTheme(false) {
        Demo(
            title = "Pay Schedule",
            navigationIcon = NavigationIcon.Back,
            actionSlot = ActionIcons.Count(3),
        )
    }
}

/**
 * Identical to the inline title preview except for inverse = true, so comparing the two shows only
 * the inverse change.
 */
@UIModePreviews
@Composable
private fun WorkbenchTopBar_Inverse_InlineTitle_Preview() {
    WorkbenchTheme(false) {
        Demo(
            title = "Pay Schedule",
            navigationIcon = NavigationIcon.Back,
            actionSlot = ActionIcons.Standard,
            inverse = true,
        )
    }
}

@UIModePreviews
@Composable
private fun WorkbenchTopBar_Inverse_CollapsibleTitle_Preview() {
    WorkbenchTheme(false) {
        Demo(
            title = "Pay Schedule",
            navigationIcon = NavigationIcon.Back,
            actionSlot = ActionIcons.Standard,
            titleStyle = TopBarTitle.Collapsible("Pay Schedule"),
            inverse = true,
        )
    }
}

/**
 * No title or actionSlot is passed, so the bar gets its title from the BrandedImage style and
 * takes Demo's defaults for the rest.
 */
@UIModePreviews
@Composable
private fun WorkbenchTopBar_Inverse_BrandedImage_Preview() {
    WorkbenchTheme(false) {
        Demo(
            navigationIcon = NavigationIcon.Back,
            titleStyle = TopBarTitle.BrandedImage(
                darkLogoResId = R.drawable.ic_gusto_logo_light,
                lightLogoResId = R.drawable.ic_gusto_logo_dark,
            ),
            inverse = true,
        )
    }
}

/**
 * Pairs NavigationIcon.None with a Text action; it is the only preview here without a navigation
 * icon.
 */
@UIModePreviews
@Composable
private fun WorkbenchTopBar_NoNavigation_Preview() {
    WorkbenchTheme(false) {
        Demo(
            title = "Company",
            navigationIcon = NavigationIcon.None,
            actionSlot = ActionIcons.Text("Done"),
        )
    }
}

@UIModePreviews
@Composable
private fun WorkbenchTopBar_TextActions_Preview() {
    WorkbenchTheme(false) {
        Demo(
            title = "Promtion",
            navigationIcon = NavigationIcon.Back,
            actionSlot = ActionIcons.Text("Share"),
        )
    }
}

@UIModePreviews
@Composable
private fun WorkbenchTopBar_TextActions_WithBadge_Preview() {
    WorkbenchTheme(false) {
        Demo(
            title = "Pay Schedule",
            navigationIcon = NavigationIcon.Back,
            actionSlot = ActionIcons.TextWithBadge("Done", "New"),
        )
    }
}

/**
 * Omits actionSlot and leaves it at Demo's default; the function name calls this the no-actions
 * case.
 */
@UIModePreviews
@Composable
private fun WorkbenchTopBar_InlineTitle_NoActions_Preview() {
    WorkbenchTheme(false) {
        Demo(
            title = "Pay Schedule",
            navigationIcon = NavigationIcon.Back,
        )
    }
}

@UIModePreviews
@Composable
private fun WorkbenchTopBar_BrandedImage_Preview() {
    WorkbenchTheme(false) {
        Demo(
            navigationIcon = NavigationIcon.Back,
            titleStyle = TopBarTitle.BrandedImage(
                darkLogoResId = R.drawable.ic_gusto_logo_light,
                lightLogoResId = R.drawable.ic_gusto_logo_dark,
            ),
        )
    }
}

/**
 * Unlike the other inverse previews, this one gets inversion from TopBarTitle.InlineInverse
 * instead of inverse = true. It also builds the back icon with NavigationIcon.Builtin from
 * Icons.Default.ArrowBack and the "Back" description, not with NavigationIcon.Back.
 */
@UIModePreviews
@Composable
private fun WorkbenchTopBar_None_Preview() {
    WorkbenchTheme(false) {
        Demo(
            title = "Inverse, no action icon",
            navigationIcon = NavigationIcon.Builtin(Icons.Default.ArrowBack, "Back"),
            actionSlot = ActionIcons.None,
            titleStyle = TopBarTitle.InlineInverse("Inverse, no action icon"),
        )
    }
}
