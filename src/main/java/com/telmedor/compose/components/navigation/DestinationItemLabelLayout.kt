package com.telmedor.compose.components.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.foundations.asString

/**
 * Represents a label for a [DestinationItem].
 *
 * The layout of this label is made up of:
 * ┌─────────────────────────────────────────────────────┐
 * │                Label (single line)                  │
 * └─────────────────────────────────────────────────────┘
 *
 * @param label The label for a navigation item.
 * @param isItemSelected A boolean value representing whether the corresponding item is selected.
 */
@Composable
public fun DestinationItemLabelLayout(
    label: StringData,
    isItemSelected: Boolean
) {
    // Single line only, so a long label is cut off rather than wrapping and changing the item's
    // height.
    Text(
        text = label.asString(),
        style = Typeface.size50.copy(
            fontWeight = when {
                // The selected item gets Medium weight, and letter spacing is forced to zero over
                // whatever size50 defines.
                isItemSelected -> FontWeight.Medium
                else -> FontWeight.Normal
            },
            letterSpacing = 0.sp
        ),
        maxLines = 1
    )
}
