/*
 * Builds a fixed set of five sample navigation destinations and renders them in previews of the
 * navigation bar and of the adaptive scaffold in bar, rail and drawer layouts. Each preview keeps
 * the selected destination in remembered state, and the selection callback writes the tapped item
 * back into it. The chosen item then shows as selected, and in the scaffold previews it also
 * changes the centered text.
 */
package com.telmedor.compose.components.navigation.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telmedor.compose.R
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.navigation.DestinationItem
import com.telmedor.compose.components.navigation.DestinationItemBadge
import com.telmedor.compose.components.navigation.WorkbenchNavigationBar
import com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffold
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Shared sample data for every preview below. Only the fourth entry has a badge; the other four,
 * like all five content descriptions, are null.
 */
internal val destinations = listOf(
    object : DestinationItem {
        override val icon: Int = Icons.PAY.id
        override val selectedIcon: Int = Icons.PAY_FILL.id
        override val label: StringData.Resource = StringData.Resource(R.string.destination_item_payroll)
        // Narrowing the override to Nothing? means this property can only ever hold null.
        override val contentDescription: Nothing? = null
        override val badge: Nothing? = null
    },
    object : DestinationItem {
        override val icon: Int = Icons.TIME.id
        override val selectedIcon: Int = Icons.TIME_FILL.id
        override val label: StringData.Resource = StringData.Resource(R.string.destination_item_time)
        override val contentDescription: Nothing? = null
        override val badge: Nothing? = null
    },
    object : DestinationItem {
        override val icon: Int = Icons.PROFILE.id
        override val selectedIcon: Int = Icons.PROFILE_FILL.id
        override val label: StringData.Resource = StringData.Resource(R.string.destination_item_people)
        override val contentDescription: Nothing? = null
        override val badge: Nothing? = null
    },
    object : DestinationItem {
        override val icon: Int = Icons.SPARKLE.id
        override val selectedIcon: Int = Icons.SPARKLE_FILL.id
        override val label: StringData.Resource = StringData.Resource(R.string.destination_item_gus)
        override val contentDescription: Nothing? = null
        // The only badged entry, and its override narrows the badge type to the Text variant.
        override val badge: DestinationItemBadge.Text = DestinationItemBadge.Text("New", StringData.RawValue("New content available"))
    },
    object : DestinationItem {
        override val icon: Int = Icons.MENU.id
        override val selectedIcon: Int = Icons.MENU_FILL.id
        override val label: StringData.Resource = StringData.Resource(R.string.destination_item_more)
        override val contentDescription: Nothing? = null
        override val badge: Nothing? = null
    },
)

@UIModePreviews
@Composable
private fun WorkbenchNavigationBarPreview() {
    WorkbenchTheme(false) {
        // Index 0 is valid because the list above always has five entries. Reassigning the state
        // in onItemSelected recomposes the bar with the new selection.
        var selectedDestination by remember { mutableStateOf(destinations[0]) }

        WorkbenchNavigationBar(
            items = destinations,
            selectedItem = selectedDestination,
            onItemSelected = { selectedDestination = it },
            modifier = Modifier.padding(24.dp),
        )
    }
}

@UIModePreviews
@Composable
private fun AdaptiveScaffoldBarPreview() {
    // Each scaffold preview passes a fixed layout type, so it always shows that one layout.
    PreviewContent(NavigationSuiteType.NavigationBar)
}

@UIModePreviews
@Composable
private fun AdaptiveScaffoldRailPreview() {
    PreviewContent(NavigationSuiteType.NavigationRail)
}

@UIModePreviews
@Composable
private fun AdaptiveScaffoldDrawerPreview() {
    PreviewContent(NavigationSuiteType.NavigationDrawer)
}

@Composable
private fun PreviewContent(layoutType: NavigationSuiteType) {
    WorkbenchTheme(false) {
        // Unlike the bar preview, this state is nullable and seeded with firstOrNull. An empty
        // list would therefore start with no selection instead of throwing on index 0.
        var selectedDestination by remember { mutableStateOf<DestinationItem?>(destinations.firstOrNull()) }

        WorkbenchNavigationSuiteScaffold(
            layoutType = layoutType,
            items = destinations,
            selectedItem = selectedDestination,
            onItemSelected = { selectedDestination = it },
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Text appears only while a destination is selected. The label is resolved through
                // asString and followed by " content", so selecting the time entry shows its
                // resolved label plus that suffix.
                selectedDestination?.let { destination ->
                    Text(text = destination.label.asString() + " content")
                }
            }
        }
    }
}
