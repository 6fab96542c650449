package com.telmedor.money.banking.premium.view.hub

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * Component based card that describes the round-up feature to the user of the premium hub.
 *
 * @param modifier instance of the modifier that can be used to change the behaviour of the card
 * @param style style that can be used to set the custom shape, border, elevation and color of the card component
 * @param interactionSource interaction source that can be applied to this component
 * @param clickLabel label that is used to describe the purpose of the button
 * @param onClick optional event that will be invoked when the user will try to interact with this card;
 * when null the card is not clickable and the action row is hidden
 */
@Composable
fun HubRoundUpCard(
    modifier: Modifier = Modifier,
    style: SurfaceCardStyle = SurfaceCardStyleDefaults(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickLabel: String,
    onClick: (() -> Unit)?
) {
    // The card handles the click itself with no indication of its own. Its press ripple is drawn
    // only on the action row, which shares this interactionSource. Clicking is enabled only when
    // onClick is non-null, the same condition that shows the action row.
    Surface(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = onClick != null,
            onClickLabel = clickLabel,
            role = null,
            onClick = { onClick?.invoke() },
        ),
        shape = style.shape,
        color = style.color,
        border = style.border,
        shadowElevation = style.elevation
    ) {
        Column {
            Column(
                modifier = Modifier.padding(mediumPadding()),
                verticalArrangement = Arrangement.spacedBy(smallPadding())
            ) {
                Text(
                    text = stringResource(R.string.premium_hub_card_round_up_title),
                    style = workmateTypography.headline.withColor(neutral1900)
                )
                Text(
                    text = stringResource(R.string.premium_hub_card_round_up_details),
                    style = workmateTypography.body.withColor(neutral1400)
                )
            }
            // Divider and action row appear only for a clickable card, so a non-clickable card
            // never shows an action it cannot perform.
            if (onClick != null) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = mediumPadding()),
                    color = neutral300
                )
                // Uses the same interactionSource as the card's clickable, so a press anywhere on
                // the card ripples just this row. A separate source here would leave the row
                // without any press feedback.
                Row(
                    modifier = Modifier
                        .indication(interactionSource, ripple())
                        .padding(mediumPadding()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 makes the label take the remaining width, which pushes the caret to
                    // the end of the row.
                    Text(
                        modifier = Modifier.weight(1F),
                        text = stringResource(R.string.premium_hub_card_round_up_action),
                        style = workmateTypography.subhead.withColor(brand800),
                        fontWeight = FontWeight.Bold
                    )
                    // The caret has no content description because the action text beside it
                    // already describes the row.
                    Image(
                        painter = painterResource(id = R.drawable.ic_caret_round_right),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun HubRoundUpCardPreview() {
    // Passes a non-null onClick so the preview renders the divider and action row.
    HubRoundUpCard(
        modifier = Modifier.padding(mediumPadding()),
        clickLabel = "",
        onClick = {}
    )
}
