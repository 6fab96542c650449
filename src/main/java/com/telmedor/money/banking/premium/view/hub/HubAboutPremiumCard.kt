/*
 * Renders a card with two tappable rows, one for eligibility information and one for getting help,
 * separated by an inset divider. The public composable wraps both rows in a Surface styled by a
 * SurfaceCardStyle, and each row is drawn by one private helper. Taps are not handled here: each
 * row calls the matching callback passed in by the caller. Both rows share the same optional start
 * and end icons.
 */
package com.telmedor.money.banking.premium.view.hub

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * The caller supplies an accessibility click label and a callback for each row. The icon resources
 * default to null, and when they are null the rows show only the title text.
 */
@Composable
fun HubAboutPremiumCard(
    modifier: Modifier = Modifier,
    style: SurfaceCardStyle = SurfaceCardStyleDefaults(),
    eligibilityInfoClickLabel: String,
    onEligibilityInfoPressed: () -> Unit,
    getHelpClickLabel: String,
    onGetHelpPressed: () -> Unit,
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null
) {
    // Shape, color, shadow elevation and border all come from the style object, so swapping the
    // style restyles the whole card without changing the rows.
    Surface(
        modifier = modifier,
        shape = style.shape,
        color = style.color,
        shadowElevation = style.elevation,
        border = style.border
    ) {
        Column {
            // The eligibility row comes first, above the divider; the help row follows it. Both
            // rows receive the same icon ids, so the two rows always look alike.
            InfoItem(
                title = stringResource(id = R.string.premium_hub_card_about_eligibility),
                clickLabel = eligibilityInfoClickLabel,
                onClick = onEligibilityInfoPressed,
                startIconRes = startIconRes,
                endIconRes = endIconRes
            )
            // The horizontal padding stops the divider short of the card's edges.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = mediumPadding()),
                color = Neutral300
            )
            InfoItem(
                title = stringResource(id = R.string.premium_hub_card_about_help),
                clickLabel = getHelpClickLabel,
                onClick = onGetHelpPressed,
                startIconRes = startIconRes,
                endIconRes = endIconRes
            )
        }
    }
}

/**
 * Draws one full-width row: an optional leading icon, the title, and an optional trailing icon,
 * with the whole row acting as a single button.
 */
@Composable
private fun InfoItem(
    title: String,
    clickLabel: String,
    onClick: () -> Unit,
    @DrawableRes startIconRes: Int?,
    @DrawableRes endIconRes: Int?
) {
    // Because the clickable is on the outer Box, its ripple and touch area cover the padding added
    // inside it. The remembered interaction source stays the same across recompositions, and the
    // role and click label tell accessibility services what a tap does.
    Box(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onClickLabel = clickLabel,
            role = Role.Button,
            onClick = onClick
        )
    ) {
        Row(
            modifier = Modifier.padding(mediumPadding()),
            horizontalArrangement = Arrangement.spacedBy(smallPadding()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription marks the icon as decorative, so screen readers announce
            // only the title and the click label.
            startIconRes?.let {
                Icon(
                    painter = painterResource(id = startIconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = xxSmallPadding()),
                    tint = Neutral1900
                )
            }

            // The weight of 1 gives the title all the width the icons leave over, which pushes the
            // end icon to the row's right edge.
            Text(
                text = title,
                modifier = Modifier.weight(1F),
                style = workmateTypography.headline.withColor(Neutral1900)
            )

            // The trailing icon is fixed at 14dp and tinted with the brand color, while the
            // leading icon keeps its own size.
            endIconRes?.let {
                Icon(
                    painter = painterResource(id = endIconRes),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Brand800
                )
            }
        }
    }
}

/**
 * Shows the card with no-op callbacks and both icons set, so the preview displays the full row
 * layout.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun HubAboutPremiumCardPreview() {
    HubAboutPremiumCard(
        modifier = Modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
        onEligibilityInfoPressed = {},
        onGetHelpPressed = {},
        eligibilityInfoClickLabel = "",
        getHelpClickLabel = "",
        startIconRes = R.drawable.ic_info_circle,
        endIconRes = R.drawable.ic_caret_round_right
    )
}
