/*
 * Draws a full-width, pill-shaped tile that centres a plus icon and the new-goal title, and calls
 * back when tapped. The premium flag picks one of two colour schemes: fill, border and content
 * colour all switch together. The Surface draws the shape, fill and border. The inner Row takes
 * the caller's modifier, the click handling and the padding. The preview shows both schemes
 * stacked.
 */
package com.telmedor.money.banking.dashboard.view.tileStyle.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * The caller's modifier goes on the inner Row, not the Surface, so modifiers passed in act inside
 * the border.
 */
@Composable
fun CreateGoalTile(
    modifier: Modifier = Modifier,
    isPremiumEnrolled: Boolean,
    onClick: () -> Unit
) {
    val title = stringResource(R.string.accounts_new_goal_title_title)
    // The icon and title share this colour so they always match: brand800 on the light brand100
    // fill, neutral0 on the dark brand1000 fill.
    val contentColor = if (isPremiumEnrolled) brand800 else neutral0

    // Only shape, colour and border are set here; the elevation read below comes from
    // SurfaceCardStyleDefaults' own default.
    val defaults = SurfaceCardStyleDefaults(
        shape = RoundedCornerShape(100.dp),
        color = if (isPremiumEnrolled) brand100 else brand1000,
        border = BorderStroke(
            width = hairlineWidth(),
            color = if (isPremiumEnrolled) brand400 else brand800
        )
    )
    Surface(
        shape = defaults.shape,
        color = defaults.color,
        shadowElevation = defaults.elevation,
        border = defaults.border,
    ) {
        // Because clickable comes before padding, the mediumPadding inset is part of the touch
        // target.
        Row(
            modifier = modifier
                .clickable(role = Role.Button, onClick = { onClick() })
                .padding(mediumPadding())
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(smallPadding()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This spacer and the one at the end have equal weight, so they split the leftover
            // width and centre the icon and text; spacedBy still adds smallPadding between all
            // four children.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic_circle_plus_neutral0),
                contentDescription = null,
                tint = contentColor
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = xxSmallPadding()),
                style = workmateTypography.headline.withColor(contentColor),
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Preview(showBackground = true)
@Composable
@CodeCoverageTreatFunctionAsGenerated
@Suppress("UnusedPrivateMember")
private fun CreateGoalTilePreview() {
    // Both colour schemes are shown one above the other, mediumPadding apart.
    Column(
        modifier = Modifier.padding(mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        CreateGoalTile(modifier = Modifier, isPremiumEnrolled = false, onClick = {})
        CreateGoalTile(modifier = Modifier, isPremiumEnrolled = true, onClick = {})
    }
}
