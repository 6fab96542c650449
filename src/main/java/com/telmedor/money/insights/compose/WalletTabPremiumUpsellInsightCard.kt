/*
 * Draws a dismissible promotional card: a shadowed surface with a gradient background, a bold
 * title, a footnote description, a pill-shaped "learn more" label and an arrow image, plus a
 * circular close image overlapping the card's top-end corner. The whole card body is one click
 * target that calls onLearnMorePressed, while the pill only shows the press ripple, because it
 * shares that target's interaction source. The close image is a separate click target that calls
 * onDismissPressed. A preview places the card on a padded neutral background with sample text and
 * no-op callbacks.
 */
package com.telmedor.money.insights.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.insights.R

/**
 * Holds no visibility state of its own, so the card stays on screen until the caller stops
 * composing it, typically in response to onDismissPressed.
 */
@Composable
internal fun WalletTabPremiumUpsellInsightCard(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onLearnMorePressed: () -> Unit,
    onDismissPressed: () -> Unit,
) {
    // TopEnd alignment puts the close image, which is composed after the card, over the card's
    // top-end corner rather than beside it.
    Box(modifier, contentAlignment = Alignment.TopEnd) {
        // Remembered so the same source survives recomposition; the body's clickable emits presses
        // into it and the pill's indication reads them to draw its ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Applied as +x and -y below, so a value of 8dp shifts the close image 8dp toward the end
        // and 8dp upward, past the card's corner.
        val dismissOffset = dimensionResource(R.dimen.premium_insight_overlay_offset)

        // With indication null no ripple covers the whole card; the only press feedback is on the
        // pill, and onClickLabel names the action for accessibility services.
        Box(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = stringResource(R.string.premium_insight_learn_more),
                onClick = onLearnMorePressed,
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            val defaults = SurfaceCardStyleDefaults()
            Surface(
                shape = defaults.shape,
                color = defaults.color,
                shadowElevation = defaults.elevation,
            ) {
                // The gradient comes before the padding, so it fills the padded area too, not only
                // the content.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .premiumGradientBackground()
                        .padding(mediumPadding()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weights 2f and 1f split the row's width between text and arrow; with 300dp
                    // available the column gets 200dp and the image 100dp.
                    Column(
                        modifier = Modifier.weight(2f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        GustoText(
                            modifier = Modifier.padding(horizontal = smallPadding()),
                            text = title,
                            style = workmateTypography.body.withColor(neutral1900).bold(),
                        )
                        GustoText(
                            modifier = Modifier.padding(horizontal = smallPadding(), vertical = mediumPadding()),
                            text = description,
                            style = workmateTypography.footnote.withColor(neutral1400),
                        )
                        // Not clickable itself, so taps here reach the parent Box's clickable, and
                        // the ripple appears when any part of the card is pressed.
                        GustoText(
                            modifier = Modifier
                                .background(brand800, RoundedCornerShape(mediumPadding()))
                                .indication(interactionSource, ripple())
                                .padding(xSmallPadding()),
                            text = stringResource(R.string.common_learn_more),
                            style = workmateTypography.small.withColor(Color.White),
                        )
                    }
                    // A null content description marks the arrow as decorative, leaving it out of
                    // accessibility output.
                    Image(
                        modifier = Modifier.weight(1f),
                        painter = painterResource(R.drawable.ic_up_arrow),
                        contentDescription = null,
                    )
                }
            }
        }
        // Both strings are resolved here because stringResource is composable and cannot be called
        // inside the semantics lambda.
        val contentDescription = stringResource(R.string.dismiss_content_description)
        val clickLabel = stringResource(R.string.dismiss_click_label)
        // Composed after the card, so it draws on top; the circle clip before clickable keeps its
        // ripple round.
        Image(
            modifier = Modifier
                .offset(dismissOffset, -dismissOffset)
                .clip(CircleShape)
                .clickable(
                    onClickLabel = clickLabel,
                    onClick = onDismissPressed,
                )
                .semantics {
                    // The this qualifier is needed because the local val has the same name as the
                    // semantics property and would otherwise shadow it.
                    this.contentDescription = contentDescription
                    role = Role.Button
                },
            painter = painterResource(R.drawable.ic_close_salt_and_black),
            contentDescription = null,
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun WalletTabPremiumUpsellInsightCardPreview() {
    Column(
        modifier = Modifier
            .background(neutral0)
            .padding(largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The long title shows how the text wraps within the column's two-thirds share of the row.
        WalletTabPremiumUpsellInsightCard(
            title = "Higher APY, fewer fees and new tools designed to help you make the most of your paycheck with Wallet Premium.",
            description = "Restrictions apply",
            onLearnMorePressed = {},
            onDismissPressed = {},
        )
    }
}
