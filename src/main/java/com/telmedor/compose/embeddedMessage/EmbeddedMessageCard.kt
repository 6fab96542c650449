/*
 * Renders a dismissible promotional card: a clickable surface with a text column (title, body,
 * call-to-action tag) next to a fixed-size remote image, and a close icon over its top-end corner.
 * The outer Box aligns children to TopEnd, and the close icon is declared after the Surface, so it
 * draws on top of the card. One MutableInteractionSource links the card and the tag: the Surface's
 * clickable sends press events to it with no indication of its own, and the Tag draws a ripple
 * from the same source. Tapping anywhere on the card therefore ripples only the tag.
 */
package com.telmedor.compose.embeddedMessage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.GlideImage
import com.telmedor.compose.R
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.Normal
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

/**
 * An Embedded Message Card component.
 *
 * @param background - The background of the card. Can be 'Filled' or 'Premium'. Defaults to 'Premium'.
 * @param title - The title of the card.
 * @param body - The body text of the card.
 * @param cta - The CTA text that appears beneath the body text.
 * @param imageUrl - The inline image url of the card, shown at 116x116 dp.
 * @param onCtaTapped - Triggered when the card is tapped.
 * @param onDismissTapped - Triggered when the the dismiss button is tapped.
 * @param modifier - The base [Modifier] for the root composable. in this component.
 * @param semantics - The semantic properties of the embedded message card.
 * @param style - The style properties of the card.
 */
@Composable
fun EmbeddedMessageCard(
    modifier: Modifier = Modifier,
    style: SurfaceCardStyle = SurfaceCardStyleDefaults().copy(
        shape = RoundedCornerShape(RadiusToken.Base.R400)
    ),
    background: EmbeddedMessageCardBackground = EmbeddedMessageCardBackground.Premium,
    semantics: EmbeddedMessageCardSemantics = EmbeddedMessageCardSemantics(),
    title: String,
    body: String,
    cta: String,
    imageUrl: String?,
    onCtaTapped: (() -> Unit),
    onDismissTapped: (() -> Unit)
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopEnd) {
        // remember keeps one source across recompositions; a fresh source each time would break
        // the link between the card's presses and the tag's ripple.
        val source = remember { MutableInteractionSource() }

        // Used below to offset the close icon right by this amount and up by the same amount, so
        // it sticks out past the card's top-end corner.
        val padding = SpacingToken.Base.S150.value

        // Resolved here because stringResource is composable and cannot be called inside the
        // non-composable semantics lambda further down.
        val dismissContentDescription =
            stringResource(id = semantics.dismissContentDescription)
        // The when is used as a value, so it must cover every background variant. Only Filled
        // carries its own color.
        val backgroundModifier = when (background) {
            is EmbeddedMessageCardBackground.Premium -> Modifier.premiumGradientBackground()

            is EmbeddedMessageCardBackground.Filled -> Modifier.background(background.color)
        }

        // Read by accessibility services as the action label for the whole-card click.
        val cardClickLabel = stringResource(id = semantics.cardClickLabel)
        // Shape, color and shadow come from style. The default style only replaces the shape with
        // R400 rounded corners. indication = null leaves the card without a ripple; the visible
        // feedback comes from the Tag.
        Surface(
            modifier = Modifier.clickable(
                interactionSource = source,
                indication = null,
                onClickLabel = cardClickLabel,
                onClick = { onCtaTapped() }
            ),
            shape = style.shape,
            color = style.color,
            shadowElevation = style.elevation
        ) {
            // The background modifier comes after fillMaxWidth and before padding, so the gradient
            // or fill covers the full width, including the padded area. The Surface's shape then
            // clips it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(backgroundModifier)
                    .padding(SpacingToken.Base.S400),
                horizontalArrangement = spacedBy(SpacingToken.Base.S400),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column all the width left after the 116 dp image and
                // the S400 gap, so long titles wrap rather than push the image out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title uses the medium weight; the body below uses the normal weight.
                    // Both use the same subhead size and color.
                    Text(
                        text = title,
                        style = workmateTypography.subhead.withColor(neutral1900).Medium(),
                    )
                    Text(
                        text = body,
                        modifier = Modifier.padding(top = SpacingToken.Base.S200),
                        style = workmateTypography.subhead.Normal().withColor(neutral1900)
                    )
                    // The tag has no click handler here. Taps land on the card's clickable, and
                    // this indication only draws the ripple for presses on the shared source.
                    Tag(
                        modifier = Modifier
                            .padding(top = SpacingToken.Base.S400)
                            .indication(source, ripple()),
                        text = cta,
                        style = TagStyleDefault.SUCCESS_FILLED,
                        false,
                    )
                }
                // contentDescription = null marks the image as decorative, so screen readers skip
                // it. The size is fixed at 116 by 116 dp whatever the source dimensions.
                GlideImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(116.dp, 116.dp)
                )
            }
        }

        // Label for the dismiss click action, separate from the description set in semantics
        // below.
        val dismissClickLabel = stringResource(id = semantics.dismissClickLabel)
        // The Image's own description is null, and the semantics block supplies it with a Button
        // role. Screen readers then announce the icon as a dismiss button. The clip to CircleShape
        // comes before clickable, so the default press ripple is drawn as a circle.
        Image(painterResource(R.drawable.ic_close_embedded),
            contentDescription = null,
            modifier = Modifier
                .offset(x = padding, y = -padding)
                .clip(CircleShape)
                .clickable(
                    onClickLabel = dismissClickLabel,
                    onClick = { onDismissTapped() }
                )
                .semantics {
                    this.contentDescription = dismissContentDescription
                    this.role = Role.Button
                })
    }
}

@Composable
private fun EmbeddedMessageCardPreview() {
    // Sample host: a neutral0 background with medium padding around one card.
    Column(
        modifier = Modifier
            .background(neutral0)
            .padding(mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the required arguments are passed, so the card shows the Premium gradient, the
        // default style and the default semantics strings.
        EmbeddedMessageCard(
            title = "Introducing On-Demand Pay",
            body = "Advance up to $200 between paydays with Clair.",
            cta = "Get started",
            imageUrl = "https://cdn.brandfolder.io/PDKUP37J/at/x79w73m7tncb75wj8jv3f2",
            onCtaTapped = {},
            onDismissTapped = {}
        )
    }
}
