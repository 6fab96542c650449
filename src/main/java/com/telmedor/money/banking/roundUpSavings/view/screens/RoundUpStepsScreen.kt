/*
 * Builds a Compose screen that lists three numbered steps, each with text and an icon, between a
 * title block and a footer, above a button that stays pinned while the rest scrolls. A small
 * pill-shaped premium tag under the title becomes tappable only when both a help center URL and a
 * tag callback are given, and then passes that URL to the callback. The steps come from a fixed
 * list whose order sets the numbers shown. The button only forwards taps to the caller's
 * onClickCta.
 */
package com.telmedor.money.banking.roundUpSavings.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * Order matters here: the screen numbers each entry by its position plus one, so the first entry
 * shows "1" and adding a fourth entry would show "4". Each entry pairs a string resource with a
 * drawable resource, which the screen reads as textRes and iconRes.
 */
@Composable
private fun steps(): List<RoundUpStepResources> = listOf(
    RoundUpStepResources(R.string.rus_overview_step_1, R.drawable.ic_rus_step_1),
    RoundUpStepResources(R.string.rus_overview_step_2, R.drawable.ic_rus_step_2),
    RoundUpStepResources(R.string.rus_overview_step_3, R.drawable.ic_rus_step_3),
)

/**
 * Displays a step-by-step explanation of how Round Up Savings works.
 *
 * @param premiumHelpCenterURL URL to the premium help center, nullable
 * @param onClickPremiumTag Callback for when the premium tag is clicked
 * @param onClickCta Callback for when the CTA button is clicked
 */
@Composable
fun RoundUpStepsScreen(
    modifier: Modifier = Modifier,
    premiumHelpCenterURL: String?,
    onClickPremiumTag: ((String) -> Unit)? = null,
    onClickCta: () -> Unit,
) {
    // The button goes in pinnedContent so it stays visible outside the scrolling area. Its click
    // lambda is remembered against onClickCta, so the same instance is reused until the caller
    // passes a different callback.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(neutral0),
        pinnedContent = {
            FilledButton(
                modifier = Modifier
                    .padding(horizontal = mediumPadding(), vertical = largePadding())
                    .testTag("get_started_button"),
                text = stringResource(R.string.rus_overview_cta_title),
                onClick = remember(onClickCta) { { onClickCta() } }
            )
        },
        scrollContent = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(largePadding())
                .testTag("round_up_steps_screen_root"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GustoText(
                text = stringResource(R.string.rus_overview_title),
                style = workmateTypography.title.withColor(neutral1900),
            )

            // Only the title gets this smaller gap. The subtitle below the tag adds its own top
            // padding instead.
            Spacer(modifier = Modifier.height(smallPadding()))

            // Both values must be non-null. If either is null, the tag is still drawn, but
            // clickable is disabled, so it ignores taps and shows no ripple.
            val isPremiumTagClickEnabled = onClickPremiumTag != null && premiumHelpCenterURL != null

            // Modifier order shapes the result. Clipping comes first, so the ripple, gradient and
            // border all stay inside the circle shape. Padding comes last, so it adds space inside
            // the border rather than around it.
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(
                        enabled = isPremiumTagClickEnabled,
                        onClick = remember(premiumHelpCenterURL, onClickPremiumTag) {
                            {
                                // The URL is checked again inside the lambda, so a tap never calls
                                // the callback with null even though the lambda is built whatever
                                // the enabled state.
                                premiumHelpCenterURL?.let {
                                    onClickPremiumTag?.invoke(it)
                                }
                            }
                        },
                    )
                    .premiumGradientBackground()
                    .border(width = hairlineWidth(), color = neutral1400, shape = CircleShape)
                    .padding(horizontal = smallPadding(), vertical = xSmallPadding()),
                horizontalArrangement = Arrangement.spacedBy(xxSmallPadding()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Left without a content description as decorative, since the text beside it
                // carries the meaning. The tint matches the label's color.
                Image(
                    painter = painterResource(R.drawable.ic_circle_info_kale),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = neutral1900),
                )

                Text(
                    text = stringResource(R.string.premium_feature_tag),
                    style = workmateTypography.androidTypography.caption
                        .withColor(color = neutral1900)
                        .bold(),
                )
            }

            GustoText(
                modifier = Modifier.padding(top = mediumPadding()),
                text = stringResource(R.string.rus_overview_subtitle),
                style = workmateTypography.body.withColor(neutral1400),
            )

            // index starts at zero, so the bullet text adds one to show 1, 2 and 3.
            steps().forEachIndexed { index, step ->
                Row(
                    modifier = Modifier.padding(vertical = largePadding()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the bullet and text all width the icon leaves, so long step
                    // text wraps instead of pushing the icon off screen. Top alignment keeps the
                    // bullet beside the first line of wrapped text, while the outer row centers
                    // the icon against the whole block.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Clipping before the background makes the fixed-size background a filled
                        // circle, with the number centered in it.
                        Box(
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.rus_overview_step_bullet_size))
                                .clip(CircleShape)
                                .background(colorResource(R.color.neutral200)),
                            contentAlignment = Alignment.Center,
                        ) {
                            GustoText(
                                text = (index + 1).toString(),
                                style = workmateTypography.subhead.withColor(neutral1200),
                            )
                        }
                        // The body1 style is copied with its size and line height set to 16sp and
                        // 21sp. The footer uses the same override, with a lighter color.
                        GustoText(
                            modifier = Modifier.padding(horizontal = smallPadding()),
                            text = stringResource(step.textRes),
                            style = workmateTypography.androidTypography.body1
                                .copy(fontSize = 16.sp, lineHeight = 21.sp)
                                .withColor(neutral1900),
                        )
                    }
                    // Like the tag icon, this image has no content description, so accessibility
                    // services read only the step text.
                    Image(
                        painter = painterResource(step.iconRes),
                        contentDescription = null,
                    )
                }
            }

            GustoText(
                text = stringResource(R.string.rus_overview_footer),
                style = workmateTypography.androidTypography.body1
                    .copy(fontSize = 16.sp, lineHeight = 21.sp)
                    .withColor(neutral1400),
            )
        }
    })
}

/**
 * Preview only. It passes a URL and a non-null tag callback, so the tag renders in its enabled
 * state, and every callback does nothing.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun RoundUpStepsScreenPreview() {
    RoundUpStepsScreen(
        premiumHelpCenterURL = "url",
        onClickPremiumTag = remember {
            { _: String -> }
        },
        onClickCta = remember { {} },
    )
}
