package com.telmedor.compose.components.navigation

import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.telmedor.compose.foundations.asString

/**
 * Represents a badge for a [DestinationItem].
 *
 * The layout of this badge is made up of:
 * ┌──────────────────────────────────────────────┐
 * │  ┌─────────────────────────────────────────┐ │
 * │  │        Content (Icon or Text)           │ │
 * │  └─────────────────────────────────────────┘ │
 * └──────────────────────────────────────────────┘
 *
 * @param badge The badge configuration for a navigation item.
 * @param isItemSelected A boolean value representing whether the corresponding item is selected.
 * @param colors The color configuration for the layout of a [WorkbenchNavigationSuiteScaffold].
 */
@Composable
public fun DestinationItemBadgeLayout(
    badge: DestinationItemBadge,
    isItemSelected: Boolean,
    colors: WorkbenchNavigationSuiteScaffoldColors
) {
    // Resolved in the composable body so the semantics block below only captures a finished
    // string.
    val badgeContentDescription = badge.contentDescription.asString()
    Badge(
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = badgeContentDescription
        },
        containerColor = when {
            // Selection state picks the container and content colors together, so each selected
            // pair stays consistent.
            isItemSelected -> colors.selectedBadgeColor
            else -> colors.unselectedBadgeColor
        },
        contentColor = when {
            isItemSelected -> colors.selectedBadgeContentColor
            else -> colors.unselectedBadgeContentColor
        },
        content = {
            when (badge) {
                is DestinationItemBadge.Text -> {
                    Text(text = badge.label)
                }
                is DestinationItemBadge.TextResource -> {
                    Text(text = stringResource(id = badge.resId))
                }
                is DestinationItemBadge.IconResource -> {
                    // Null because the badge's own description already covers this icon for
                    // accessibility.
                    Icon(
                        painter = painterResource(id = badge.resId),
                        contentDescription = null
                    )
                }
            }
        }
    )
}
