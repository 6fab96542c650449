/*
 * Shows design-time previews of WorkbenchScaffold, one for each TopBarConfig style. The
 * collapsible-title and inline-title styles also get an inverse variant. Each preview wraps the
 * scaffold in WorkbenchTheme(false) and passes the same ScrollableContent body. That body takes
 * the PaddingValues the scaffold hands to its content lambda. The bar previews that take actions
 * share one navigation action and one primary action, whose click handlers do nothing.
 */
package com.telmedor.compose.components.scaffold.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.R
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.ImageData
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * This navigation action has an empty onClick, so tapping it in a preview has no effect. It is
 * internal rather than private, so any file in the module can reuse it.
 */
internal val previewNavAction = TopBarNavigationAction(
    onClick = { },
)

/**
 * The content description is a raw string value rather than a resource, and the click handler is
 * empty.
 */
internal val previewPrimaryAction = TopBarAction.Icon(
    icon = ActionIcons.EMPLOYEE,
    contentDescription = StringData.RawValue("Profile"),
    onClick = { },
)

@Composable
internal fun ScrollableContent(values: PaddingValues) {
    // The scaffold's padding is applied as outer modifier padding, and 16dp contentPadding is
    // added inside the list, so the two insets add up. For example, a 64dp top value puts the
    // first item 64 + 16 = 80dp from the top edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(values),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Sixty rows spaced 12dp apart make the list taller than a typical preview, so it has room
        // to scroll under the bar.
        items(count = 60) { index ->
            Text(
                text = "Content item $index",
                style = WorkbenchTheme.typography.body,
            )
        }
    }
}

// region CollapsibleTitleStyle

@UIModePreviews
@Composable
private fun WorkbenchScaffold_CollapsibleTitle_Preview() {
    WorkbenchTheme(false) {
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.CollapsibleTitle(
                title = StringData.RawValue("Scrolled Screen"),
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
            ),
        ) { ScrollableContent(it) }
    }
}

@UIModePreviews
@Composable
private fun WorkbenchScaffold_Inverse_CollapsibleTitle_Preview() {
    // The only difference from the preview above is inverse = true, with the same title and
    // actions.
    WorkbenchTheme(false) {
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.CollapsibleTitle(
                title = StringData.RawValue("Scrolled Screen"),
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
                inverse = true,
            ),
        ) { ScrollableContent(it) }
    }
}

// endregion

// region InlineTitleStyle

@UIModePreviews
@Composable
private fun WorkbenchScaffold_InlineTitle_Preview() {
    WorkbenchTheme(false) {
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.InlineTitle(
                title = StringData.RawValue("Settings"),
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
            ),
        ) { ScrollableContent(it) }
    }
}

@UIModePreviews
@Composable
private fun WorkbenchScaffold_Inverse_InlineTitle_Preview() {
    WorkbenchTheme(false) {
        // This mirrors the inline preview above, with inverse = true as its only change.
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.InlineTitle(
                title = StringData.RawValue("Settings"),
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
                inverse = true,
            ),
        ) { ScrollableContent(it) }
    }
}

// endregion

// region NoTitleStyle

@UIModePreviews
@Composable
private fun WorkbenchScaffold_NoTitle_Preview() {
    WorkbenchTheme(false) {
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.NoTitle(
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
            ),
        ) { ScrollableContent(it) }
    }
}

// endregion

// region BrandedImageStyle

@UIModePreviews
@Composable
private fun WorkbenchScaffold_BrandedImage_Preview() {
    WorkbenchTheme(false) {
        // A drawable resource takes the place of a title here, and contentDescription is passed as
        // null.
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.BrandedImage(
                image = ImageData.Resource(R.drawable.ic_gusto_logo),
                contentDescription = null,
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
            ),
        ) { ScrollableContent(it) }
    }
}

// endregion

// region No Top Bar

@UIModePreviews
@Composable
private fun WorkbenchScaffold_None_Preview() {
    WorkbenchTheme(false) {
        // TopBarConfig.None takes no title or actions, but the content lambda still receives the
        // scaffold's padding.
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.None,
        ) { ScrollableContent(it) }
    }
}

// endregion
