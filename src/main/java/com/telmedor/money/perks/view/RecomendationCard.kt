/*
 * Draws a perks recommendation card that the user can dismiss, in either a compact brand-coloured
 * layout or a larger layout with an illustration, chosen from the RecommendationUI variant.
 * SetRecommendationCardContent is the entry point. It switches on the variant and passes the same
 * onLearnMore and onDismiss callbacks to RecommendationCard or RecommendationCardLarge. Each
 * layout puts its Card in a Box and then adds RecommendedDismissButton at the Box's top-end
 * corner. No state is kept here: all content comes from parameters, string and dimension
 * resources, and theme tokens, and the previews supply sample values.
 */
package com.telmedor.money.perks.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.sp

import com.telmedor.compose.GustoText
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.defaultElevation
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R
import com.telmedor.recommendations.model.RecommendationActionUI
import com.telmedor.recommendations.model.RecommendationUI
import com.telmedor.robots.testTag

/**
 * Chooses the card layout from the recommendation variant and passes both callbacks through
 * unchanged, so one Learn more action and one dismiss action serve either layout.
 */
@Composable
fun SetRecommendationCardContent(
    modifier: Modifier = Modifier,
    recommendationUI: RecommendationUI,
    onLearnMore: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Used as a statement with only these two branches, so a value that matches neither branch
    // renders nothing.
    when (recommendationUI) {
        is RecommendationUI.SmallCard -> {
            // The small card takes no data from recommendationUI, and its message and button label
            // come only from string resources.
            RecommendationCard(
                modifier = modifier,
                onLearnMore = onLearnMore,
                onDismiss = onDismiss,
            )
        }

        is RecommendationUI.LargeCard -> {
            // Only the first action's title becomes the CTA label. If actions is empty or that
            // title is null, the label is null and RecommendationCardLarge falls back to the
            // common Learn more string. The action's id and type are ignored, and every CTA tap
            // goes to onLearnMore.
            RecommendationCardLarge(
                modifier = modifier,
                onLearnMore = onLearnMore,
                onDismiss = onDismiss,
                titleText = recommendationUI.title,
                ctaText = recommendationUI.actions.firstOrNull()?.title,
                subtitleText = recommendationUI.content,
            )
        }
    }
}

/**
 * Compact card with a message and a Learn more pill on the left, a decorative icon on the right,
 * and a dismiss button over the top-end corner.
 */
@Composable
fun RecommendationCard(
    modifier: Modifier = Modifier,
    onLearnMore: () -> Unit,
    onDismiss: () -> Unit,
) {
    Box(modifier = modifier) {
        // Card applies its shape and colour after the given modifier, so this padding acts as an
        // outer margin inside the Box. That leaves room at the corner where the dismiss button
        // overlaps.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(dimensionResource(R.dimen.perks_card_padding)),
            shape = RoundedCornerShape(dimensionResource(R.dimen.perks_card_corner_radius)),
            colors = CardDefaults.cardColors(containerColor = brand400),
            elevation = CardDefaults.elevatedCardElevation(
                defaultElevation = defaultElevation(),
            ),
        ) {
            Row(
                modifier = Modifier.padding(mediumPadding()),
            ) {
                // This is the only weighted child, so it takes all width the unweighted icon
                // column leaves, whatever the 0.65 value. For example, with 300dp of row content
                // and a 60dp icon column, the text gets 240dp.
                Column(
                    modifier = Modifier
                        .weight(0.65f),
                ) {
                    // The bottom padding keeps the message apart from the pill below it.
                    GustoText(
                        modifier = Modifier
                            .testTag(RecommendationCardTestTags.CONTENT)
                            .padding(bottom = xxLargePadding()),
                        text = stringResource(R.string.perk_recommendation_card_message),
                        style = withColor(
                            style = workmateTypography.androidTypography.body1.copy(fontSize = 16.sp, lineHeight = 21.sp),
                            color = neutral1900,
                        ),
                    )
                    // Clip comes before background and clickable, so the fill and the touch ripple
                    // both follow the rounded pill shape. The padding sits on the inner text, so
                    // the whole pill, including its margins, responds to taps.
                    Box(
                        modifier = Modifier
                            .testTag(RecommendationCardTestTags.CTA)
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.perks_card_pill_corner_medium)))
                            .background(neutral0)
                            .clickable { onLearnMore() },
                    ) {
                        GustoText(
                            modifier = Modifier.padding(
                                horizontal = smallPadding(),
                                vertical = xxSmallPadding(),
                            ),
                            text = stringResource(R.string.common_learn_more),
                            style = withColor(
                                style = workmateTypography.androidTypography.body1.copy(fontSize = 16.sp, lineHeight = 21.sp),
                                color = brand800,
                            ),
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The test tag is the drawable id's integer turned into a string. With a null
                    // contentDescription, accessibility services treat the image as decorative.
                    Image(
                        modifier = Modifier
                            .testTag(R.drawable.ic_heart_flower.toString())
                            .padding(xSmallPadding()),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_heart_flower),
                        contentDescription = null,
                    )
                }
            }
        }
        // It is declared after the Card, so it is drawn on top of it, and align places it at the
        // Box's top-end corner.
        RecommendedDismissButton(Modifier.align(Alignment.TopEnd), onDismiss)
    }
}

/**
 * Larger card with an illustration, a small icon, an optional title and subtitle, and a CTA that
 * is always shown. Its null handling is spelled out per element below.
 */
@Composable
fun RecommendationCardLarge(
    modifier: Modifier = Modifier,
    onLearnMore: () -> Unit,
    onDismiss: () -> Unit,
    titleText: String?,
    ctaText: String?,
    subtitleText: String?,
) {
    Box(modifier = modifier) {
        Card(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.perks_card_padding))
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(dimensionResource(R.dimen.perks_card_corner_radius)),
            colors = CardDefaults.cardColors(containerColor = neutral0),
            elevation = CardDefaults.elevatedCardElevation(
                defaultElevation = defaultElevation(),
            ),
        ) {
            Column {
                // FillWidth scales the illustration to the padded width and lets its height follow
                // the aspect ratio. The grey background with rounded top corners is added after
                // the padding, so it fills only the inset area behind the picture.
                Image(
                    painter = painterResource(id = R.drawable.stride_landing_doctors_illo),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(smallPadding())
                        .background(
                            neutral200,
                            shape = RoundedCornerShape(topStart = smallPadding(), topEnd = smallPadding()),
                        ),
                    contentScale = ContentScale.FillWidth,
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_stride_icon),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = mediumPadding(), vertical = xxSmallPadding()),
                )

                // A null title leaves out the text and its padding entirely, while an empty string
                // still takes up its padded space.
                if (titleText != null) {
                    GustoText(
                        modifier = Modifier.testTag(RecommendationCardTestTags.TITLE)
                            .padding(horizontal = mediumPadding(), vertical = xSmallPadding()),
                        text = titleText,
                        style = withColor(
                            style = workmateTypography.headline,
                            color = neutral1900,
                        ),
                    )
                }

                // The subtitle follows the same rule: null removes it, and any string, even empty,
                // is laid out.
                if (subtitleText != null) {
                    GustoText(
                        modifier = Modifier.testTag(RecommendationCardTestTags.CONTENT)
                            .padding(horizontal = mediumPadding(), vertical = xSmallPadding()),
                        text = subtitleText,
                        style = withColor(
                            style = workmateTypography.subhead,
                            color = neutral1400,
                        ),
                    )
                }
                // The two padding calls add up, giving medium horizontal spacing plus small top
                // and large bottom spacing. The label falls back to the common Learn more string
                // when ctaText is null.
                OutlinedButton(
                    modifier = Modifier.testTag(RecommendationCardTestTags.CTA)
                        .padding(horizontal = mediumPadding())
                        .padding(top = xxSmallPadding(), bottom = largePadding()),
                    text = ctaText ?: stringResource(R.string.common_learn_more),
                    shape = WorkmateButtonShape.WRAP_CONTENT,
                    onClick = onLearnMore,
                )
            }
        }
        // As in the small card, it is declared after the Card so it stays on top at the Box's
        // top-end corner.
        RecommendedDismissButton(Modifier.align(Alignment.TopEnd), onDismiss)
    }
}

/**
 * Size, circular clip, grey fill and test tag come first, and the caller's modifier is appended
 * with then. This lets a BoxScope align from the caller position the button without changing its
 * look.
 */
@Composable
fun RecommendedDismissButton(modifier: Modifier, onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen.perks_card_close_button_size))
            .clip(CircleShape)
            .background(color = colorResource(R.color.neutral400))
            .testTag(RecommendationCardTestTags.DISMISS_BUTTON)
            .then(modifier),
    ) {
        // Tapping invokes onDismiss. The tag is the close drawable's id as a string, matching how
        // the icon image above is tagged.
        IconButton(onClick = { onDismiss() }, modifier = Modifier.testTag(R.drawable.ic_toolbar_close_base.toString())) {
        }
    }
}

/**
 * Renders the compact card with no-op callbacks. The annotation marks it for coverage tools to
 * treat as generated.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun RecommendationCardDefaultPreview() {
    RecommendationCard(onLearnMore = {}, onDismiss = {})
}

/**
 * Sample for the large card with title, subtitle and CTA all set.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun RecommendationCardLargePreviewHome() {
    RecommendationCardLarge(
        onLearnMore = {},
        onDismiss = {},
        titleText = "Find health insurance tailored to your needs",
        ctaText = "Learn more",
        subtitleText = "Now you can get personalized and affordable health insurance plans through our partner, Stride.",
    )
}

/**
 * Sample with a null subtitle, so only the title sits above the CTA.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun RecommendationCardLargePreviewBenefits() {
    RecommendationCardLarge(
        onLearnMore = {},
        onDismiss = {},
        titleText = "3 out of 5 people find quality health insurance plans for under $50/month",
        ctaText = "Learn more",
        subtitleText = null,
    )
}

/**
 * Runs the dispatcher with a LargeCard whose single action has a null title and whose content is
 * null, so the CTA shows the fallback Learn more string and no subtitle appears.
 */
@Composable
private fun SetRecommendationCardContent_Preview() {
    val ui: RecommendationUI = RecommendationUI.LargeCard(
        id = "id",
        title = "test Title",
        content = null,
        actions = listOf(
            RecommendationActionUI(
                id = "id",
                title = null,
                type = "dismiss",
            ),
        ),
    )

    SetRecommendationCardContent(
        modifier = Modifier,
        recommendationUI = ui,
        onLearnMore = {},
        onDismiss = {},
    )
}
