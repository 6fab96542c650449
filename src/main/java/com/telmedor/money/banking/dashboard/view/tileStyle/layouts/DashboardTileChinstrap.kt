/*
 * Draws a horizontal strip for a dashboard tile from one ChinstrapDetails value: an optional left
 * icon, a label, a flexible gap and an optional right icon. The icons and the label take the
 * details' content color, over its background color. The strip reacts to taps only when onClick is
 * set, and a preview shows it with both icons and a no-op click.
 */
package com.telmedor.money.banking.dashboard.view.tileStyle.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.dashboard.view.tileStyle.ChinstrapDetails

@Composable
fun DashboardTileChinstrap(
    details: ChinstrapDetails,
) {
    // One fixed size is shared so the left and right icons always match.
    val iconSize = 16.dp
    // Because clickable comes before background and padding, the tap area covers the whole padded,
    // colored strip.
    Row(
        modifier = Modifier
            .clickable(enabled = details.onClick != null) { details.onClick?.invoke() }
            .background(color = details.backgroundColor)
            .padding(mediumPadding()),
        horizontalArrangement = Arrangement.spacedBy(smallPadding()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null leftIcon leaves no icon at all, so spacedBy adds no gap for it and the label
        // starts at the padding edge.
        details.leftIcon?.let { leftIcon ->
            Icon(
                painter = painterResource(id = leftIcon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = details.contentColor
            )
        }
        // The extra top padding moves the label down a little within the vertically centered row.
        Text(
            text = details.label,
            modifier = Modifier.padding(top = xxxSmallPadding()),
            style = workmateTypography.bodyMedium.withColor(details.contentColor)
        )
        // The weighted spacer takes all the leftover width, which pushes the right icon to the far
        // end.
        Spacer(Modifier.weight(1f))
        // The icons have no contentDescription, so accessibility services read only the label.
        details.rightIcon?.let { rightIcon ->
            Icon(
                painter = painterResource(id = rightIcon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = details.contentColor
            )
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun DashboardTileChinstrapPreview() {
    // The box padding only keeps the strip off the edges of the preview.
    Box(modifier = Modifier.padding(mediumPadding())) {
        DashboardTileChinstrap(
            ChinstrapDetails(
                label = "Label",
                backgroundColor = brand900,
                contentColor = neutral0,
                leftIcon = Illustration.DOLLAR_BOLT.id,
                rightIcon = Illustration.CASH_RESERVE.id,
                onClick = {},
            )
        )
    }
}
