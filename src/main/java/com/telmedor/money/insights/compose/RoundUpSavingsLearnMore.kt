/*
 * Turns a round-up savings "learn more" insight from the user insights query into an
 * InsightCardState and draws it as a custom card. The state's own title, message and CTA are left
 * empty, so the content comes only from the customLayout lambda, which passes the card's title,
 * message and cta into RoundUpSavingsInsightCard. In that composable, a press anywhere on the card
 * calls the learn-more callback. A separate close button overlaps the top-right corner and calls
 * the dismiss callback. A preview renders the card with all default texts.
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString

import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.warning500
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.insights.R
import com.telmedor.money.insights.model.InsightCardState

/**
 * Fills the generic title, message and ctaText with null or empty values and sets
 * hasDisplayableContent to false, so the card's text reaches the screen only through customLayout;
 * the card's cta is shown as the tag, not as a button.
 */
internal fun UserInsightsQuery.OnRoundUpSavingsLearnMoreInsightCard.asCardState(
    card: UserInsightsQuery.InsightCard,
): InsightCardState? = InsightCardState(
    id = card.id,
    type = InsightType.ROUND_UP_SAVINGS_LEARN_MORE,
    title = null,
    message = AnnotatedString(""),
    ctaText = null,
    hasDisplayableContent = false,
    customLayout = { modifier, onClick, onDismiss ->
        RoundUpSavingsInsightCard(
            modifier = modifier,
            title = card.title,
            message = card.message,
            tag = card.cta,
            onLearnMorePressed = onClick,
            onDismissPressed = onDismiss,
        )
    },
)

/**
 * A null title, message or tag falls back to its string resource, so the preview with no arguments
 * shows all the default texts.
 */
@Composable
internal fun RoundUpSavingsInsightCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    tag: String? = null,
    onLearnMorePressed: () -> Unit,
    onDismissPressed: () -> Unit,
) {

    val defaultTitleText = stringResource(id = R.string.round_up_savings_insight_title_default)
    val defaultMessageText = stringResource(id = R.string.round_up_savings_insight_message_default)
    val defaultTagText = stringResource(id = R.string.round_up_savings_insight_tag_default)

    // One interaction source serves both the card's clickable and the tag's indication. Pressing
    // the card therefore makes the tag ripple, while the card itself draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val crossOffset = dimensionResource(id = R.dimen.round_up_savings_insight_overlay_offset)
    val learnMoreCtaLabel = stringResource(id = R.string.round_up_savings_learn_more)
    // Keyed on the callback, the wrapper lambda stays the same instance across recompositions
    // until onLearnMorePressed changes.
    val onLearnMoreClick: () -> Unit = remember(onLearnMorePressed) { { onLearnMorePressed() } }
    val cdDismiss = stringResource(id = R.string.dismiss_content_description)
    val cdDismissTag = stringResource(id = R.string.dismiss_insight_click_label)
    val onDismissClick: () -> Unit = remember(onDismissPressed) { { onDismissPressed() } }

    // With indication = null, the whole card acts as the learn-more target without its own ripple,
    // and learnMoreCtaLabel is the click label for accessibility. TopEnd alignment places the
    // close image at the card's top-right corner.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClickLabel = learnMoreCtaLabel,
            onClick = onLearnMoreClick,
        ),
        contentAlignment = Alignment.TopEnd,
    ) {
        // Shape and elevation come from the shared card style, but the colour is replaced with
        // warning500.
        val style = SurfaceCardStyleDefaults()
        Surface(
            shape = style.shape,
            shadowElevation = style.elevation,
            color = warning500,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(mediumPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 gives the text column all the row width left after the sticker
                    // image.
                    Column(
                        modifier = Modifier.weight(1.0f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = title ?: defaultTitleText,
                            style = workmateTypography.subhead.withColor(neutral1900),
                        )
                        Text(
                            modifier = Modifier.padding(top = smallPadding()),
                            text = message ?: defaultMessageText,
                            style = workmateTypography.small.withColor(neutral1900),
                        )
                    }
                    // Decorative image, so it has no content description.
                    Image(
                        painter = painterResource(R.drawable.ic_sticker_coins),
                        contentDescription = null,
                    )
                }
                // Clipping before the background and ripple keeps both inside the pill shape. The
                // padding comes after the background, so the white fill covers it.
                // clearAndSetSemantics hides the tag's text from accessibility services, leaving
                // the card's click label to describe the action.
                Text(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(color = neutral0)
                        // Shares the card's interaction source so the tag ripples when the card is pressed.
                        .indication(
                            interactionSource = interactionSource,
                            indication = ripple(),
                        )
                        .padding(
                            horizontal = smallPadding(),
                            vertical = xSmallPadding(),
                        )
                        .clearAndSetSemantics { },
                    text = tag ?: defaultTagText,
                    style = Typeface.size75.withColor(neutral1900),
                )
            }
        }
        // The offset moves the close button right and up by the same amount, for example 8dp each
        // way, so it sits over the card's corner. The circle clip comes before clickable, so the
        // touch feedback is round. The description and Button role are set through semantics,
        // which is why the Image's own contentDescription is null.
        Image(
            modifier = Modifier
                .offset(x = crossOffset, y = -crossOffset)
                .clip(CircleShape)
                .clickable(
                    onClickLabel = cdDismissTag,
                    onClick = onDismissClick,
                )
                .semantics {
                    contentDescription = cdDismiss
                    role = Role.Button
                },
            painter = painterResource(id = R.drawable.ic_close_salt_and_black),
            contentDescription = null,
        )
    }
}

/**
 * The padded white column leaves space around the card, including where the close button extends
 * past it.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun RoundUpSavingsInsightCardPreview() {
    Column(
        modifier = Modifier
            .background(neutral0)
            .padding(largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No-op callbacks and no texts, so the default strings are shown.
        RoundUpSavingsInsightCard(onLearnMorePressed = {}, onDismissPressed = {})
    }
}
