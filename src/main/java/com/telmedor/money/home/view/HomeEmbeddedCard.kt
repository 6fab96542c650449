/*
 * Renders a dismissible promotional card: a rounded surface with a title, body text and a
 * call-to-action tag beside a remote illustration, plus a close icon at the top-right corner. The
 * whole card surface is one click target that calls onCtaTapped. Its interaction source is handed
 * to the tag's indication, so presses anywhere on the card ripple on the tag alone. The close icon
 * is a sibling of that clickable box rather than inside it, so tapping it calls only
 * onDismissTapped. Test tags on the root and each part let UI tests locate them.
 */
package com.telmedor.money.home.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.Normal
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.insights.R
import com.telmedor.robots.testTag

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HomeEmbeddedCard(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    cta: String,
    imageUrl: String?,
    onCtaTapped: () -> Unit,
    onDismissTapped: () -> Unit,
) {
    // Shared so that clicking the whole card shows the ripple on the CTA tag
    val stableInteractionSource = remember { MutableInteractionSource() }
    // Used below as offset(x = dragOffset, y = -dragOffset), so a value of 8dp would move the
    // close icon 8dp right and 8dp up from its top-end spot, letting it straddle the card's
    // corner.
    val dragOffset = dimensionResource(id = R.dimen.premium_insight_overlay_offset)
    // Resolved here because stringResource must be called from composable scope, and the
    // clickable's parameter is not one.
    val learnMoreLabel = stringResource(id = R.string.premium_insight_learn_more)

    // TopEnd alignment applies to the close icon. It is declared after the card box, so it draws
    // on top of the card.
    Box(
        modifier = modifier.testTag(EmbeddedHomeCardTags.CARD_ROOT),
        contentAlignment = Alignment.TopEnd
    ) {
        // Passing indication = null stops the ripple from drawing over the whole card. The shared
        // source still emits press events for the tag to show.
        Box(
            modifier = Modifier.clickable(
                interactionSource = stableInteractionSource,
                indication = null,
                onClickLabel = learnMoreLabel,
                onClick = { onCtaTapped() },
            ),
            contentAlignment = Alignment.TopStart
        ) {
            val surfaceDefaults = SurfaceCardStyleDefaults()
            Surface(
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.insight_card_corner_radius_home)),
                color = surfaceDefaults.color,
                shadowElevation = surfaceDefaults.elevation
            ) {
                // The gradient comes before padding in the modifier chain, so it fills the full
                // row while the padding only insets the text and image.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .premiumGradientBackground()
                        .padding(largePadding())
                ) {
                    // The image has a fixed size and no weight. As the only weighted child, this
                    // column takes all the width left after the image, whatever the weight value.
                    Column(modifier = Modifier.weight(2f)) {
                        Text(
                            text = title,
                            modifier = Modifier
                                .padding(end = smallPadding())
                                .testTag(EmbeddedHomeCardTags.TITLE),
                            style = workmateTypography.subhead.withColor(neutral1900).Medium(),
                        )
                        Text(
                            text = body,
                            modifier = Modifier
                                .padding(vertical = mediumPadding())
                                .testTag(EmbeddedHomeCardTags.BODY),
                            style = workmateTypography.subhead.Normal().withColor(neutral1900),
                        )
                        // The tag has no click handler of its own. Its ripple is driven only by
                        // presses on the enclosing card through the shared interaction source.
                        Tag(
                            Modifier
                                .indication(stableInteractionSource, ripple())
                                .padding(top = smallPadding())
                                .testTag(EmbeddedHomeCardTags.CTA),
                            cta,
                            TagStyleDefault.SUCCESS_FILLED,
                            false
                        )
                    }
                    // A null contentDescription marks the illustration as decorative for
                    // accessibility services.
                    GlideImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(116.dp, 116.dp)
                            .testTag(EmbeddedHomeCardTags.ILLO)
                    )
                }
            }
        }
        // Read outside the semantics block because that lambda is not a composable scope and
        // cannot call stringResource.
        val dismissContentDescription = stringResource(R.string.dismiss_content_description)
        // The image's own contentDescription is null because the description is set in the
        // semantics block below. Clipping before clickable keeps the press ripple circular.
        Image(
            painter = painterResource(com.telmedor.ui.R.drawable.ic_close_salt_and_black),
            contentDescription = null,
            modifier = Modifier
                .offset(dragOffset, -dragOffset)
                .clip(CircleShape)
                .clickable(
                    onClickLabel = stringResource(R.string.dismiss_click_label),
                    onClick = { onDismissTapped() },
                )
                .semantics(mergeDescendants = false) {
                    contentDescription = dismissContentDescription
                    // Screen readers announce the icon as a button and read the dismiss
                    // description set just above.
                    role = Role.Button
                }
                .testTag(EmbeddedHomeCardTags.DISMISS)
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(showBackground = true)
private fun EmbeddedHomeCardPreview() {
    // The padding leaves room around the card so the shifted close icon and the shadow show in the
    // preview.
    Column(
        modifier = Modifier
            .background(neutral0)
            .padding(mediumPadding())
    ) {
        // The callbacks are empty because the preview only renders the layout.
        HomeEmbeddedCard(
            title = "Introducing On-Demand Pay",
            body = "Advance up to \$200 between paydays with Clair.",
            cta = "Get started",
            imageUrl = "https://images.example/home-card-illustration",
            onCtaTapped = {},
            onDismissTapped = {},
        )
    }
}
