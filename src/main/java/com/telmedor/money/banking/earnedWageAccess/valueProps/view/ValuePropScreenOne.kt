/*
 * Renders the first earned-wage-access onboarding value-proposition screen as a scrolling column
 * with a Next button pinned at the bottom. The onboarding state decides what is drawn. On an
 * offering load failure, an error layout with a retry action replaces the content and the button
 * is hidden. Otherwise an illustration and the text content are drawn. While the offering is
 * loading, the button shows its loading state and each text block sits inside a skeleton
 * crossfade. Amounts arrive as preformatted strings and are inserted into string resources. Every
 * tap is forwarded to a caller-supplied callback, and the screen keeps no state of its own beyond
 * remembered interaction sources.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.reserved200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState

/**
 * The onboarding state is checked in both slots. Only OfferingLoadFailure changes the layout, and
 * only LoadingOffering turns on loading visuals. Every other state, such as Idle in the preview,
 * shows the normal content with an active button. onDataFetchErrorRetry defaults to an empty
 * lambda, so retry does nothing unless the caller passes a handler.
 */
@Composable
internal fun ValuePropScreenOne(
    modifier: Modifier = Modifier,
    onboardingState: EWAOnboardingState,
    maximumAdvanceAmount: String?,
    premiumLimitPerPaycheck: String?,
    onNextTapped: () -> Unit,
    onLearnMoreTapped: () -> Unit,
    onMoreDetailsTapped: () -> Unit,
    onDataFetchErrorRetry: () -> Unit = {},
) {
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.testTag("ewa_onboarding_screen_one_root"),
        pinnedContent = {
            if (onboardingState !is EWAOnboardingState.OfferingLoadFailure) {
                // Hidden on load failure, so the retry action in the scroll content is the only
                // control in that state. During LoadingOffering the button stays visible and gets
                // loading = true.
                OutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = mediumPadding(), vertical = largePadding())
                        .testTag("ewa_onboarding_screen_one_next_button"),
                    text = stringResource(id = R.string.earned_wage_access_next),
                    loading = onboardingState is EWAOnboardingState.LoadingOffering,
                    onClick = onNextTapped,
                )
            }
        },
        scrollContent = {
            if (onboardingState is EWAOnboardingState.OfferingLoadFailure) {
                // Takes the place of the image and all text in the failure state. Its action
                // config carries only the retry callback.
                PainterErrorLayout(
                    modifier = Modifier.padding(horizontal = mediumPadding(), vertical = xxxLargePadding()),
                    errorActionConfig = ErrorActionConfig(onClick = onDataFetchErrorRetry),
                )
            } else {
                // The image is decorative, so contentDescription is null and accessibility
                // services skip it. Background is applied before padding, so the reserved200
                // colour also fills the top and bottom padding bands around the drawing.
                Image(
                    painter = painterResource(id = R.drawable.ic_musicians),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = reserved200)
                        .padding(
                            top = dimensionResource(
                                com.telmedor.money.banking.R.dimen.ewa_value_prop_one_two_image_top_padding,
                            ),
                            bottom = dimensionResource(
                                id = com.telmedor.money.banking.R.dimen.ewa_value_prop_one_image_bottom_padding,
                            ),
                        ),
                )

                // The two padding modifiers add up. Each side gets mediumPadding, and the bottom
                // gets mediumPadding plus xxLargePadding.
                Content(
                    modifier = Modifier
                        .padding(all = mediumPadding())
                        .padding(bottom = xxLargePadding()),
                    isLoading = onboardingState is EWAOnboardingState.LoadingOffering,
                    maximumAdvanceAmount = maximumAdvanceAmount,
                    premiumLimitPerPaycheck = premiumLimitPerPaycheck,
                    onLearnMoreTapped = onLearnMoreTapped,
                    onMoreDetailsTapped = onMoreDetailsTapped,
                )
            }
        },
    )
}

/**
 * Lays out two headings, a body paragraph with a learn-more link, an optional subtext and two
 * footnotes, top to bottom. All six text blocks share the same isLoading flag, so they switch
 * between skeleton and text together. The spacer is never wrapped.
 */
@Composable
private fun Content(
    modifier: Modifier,
    isLoading: Boolean,
    maximumAdvanceAmount: String?,
    premiumLimitPerPaycheck: String?,
    onLearnMoreTapped: () -> Unit,
    onMoreDetailsTapped: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SkeletonCrossfade(isLoading = isLoading) {
            GustoText(
                text = stringResource(id = R.string.earned_wage_access_value_prop_one_header),
                style = workmateTypography.androidTypography.h1,
            )
        }

        SkeletonCrossfade(isLoading = isLoading) {
            GustoText(
                text = stringResource(id = R.string.earned_wage_access_value_prop_one_title),
                style = workmateTypography.androidTypography.h2,
            )
        }

        // The whole paragraph is clickable, not just the underlined learn-more span. Indication is
        // null, so no ripple is shown. Role.Button lets accessibility services announce the
        // paragraph as a button.
        SkeletonCrossfade(isLoading = isLoading) {
            GustoText(
                modifier = Modifier
                    .padding(top = smallPadding())
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick = onLearnMoreTapped,
                    )
                    .testTag("ewa_onboarding_screen_one_learn_more_trigger"),
                text = buildAnnotatedString {
                    // A null premium limit is inserted as an empty string rather than skipped.
                    // With the preview value "$800", the formatted body gets that amount. The
                    // trailing space separates the body from the link text that follows.
                    append(
                        stringResource(
                            id = R.string.earned_wage_access_value_prop_one_body,
                            premiumLimitPerPaycheck.orEmpty(),
                        ) + " ",
                    )
                    // Only the learn-more text gets the brand colour and underline. The body style
                    // supplies neutral1400 for the rest of the paragraph.
                    withStyle(
                        style = SpanStyle(
                            color = brand800,
                            textDecoration = TextDecoration.Underline,
                        ),
                    ) {
                        append(stringResource(id = R.string.earned_wage_access_value_prop_one_learn_more))
                    }
                },
                style = workmateTypography.body.withColor(neutral1400),
                textAlign = TextAlign.Left,
            )
        }

        SkeletonCrossfade(isLoading = isLoading) {
            // When maximumAdvanceAmount is null, this crossfade has no text inside it. Otherwise
            // the amount, such as "$200" in the preview, is formatted into the subtext resource.
            maximumAdvanceAmount?.let {
                GustoText(
                    modifier = Modifier.padding(top = smallPadding()),
                    text = stringResource(
                        id = R.string.earned_wage_access_value_prop_one_subtext,
                        maximumAdvanceAmount,
                    ),
                    style = workmateTypography.small.withColor(neutral1400),
                    textAlign = TextAlign.Left,
                )
            }
        }

        // Inside the column, the weighted spacer takes any leftover vertical space, which pushes
        // the footnotes below it toward the bottom.
        Spacer(modifier = Modifier.weight(1f))

        SkeletonCrossfade(isLoading = isLoading) {
            // As with the body, the entire footnote is the tap target for onMoreDetailsTapped,
            // with no ripple and the button role. fillMaxWidth makes the tap area span the full
            // row.
            Text(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick = onMoreDetailsTapped,
                    )
                    .fillMaxWidth(),
                text = buildAnnotatedString {
                    append("${stringResource(R.string.earned_wage_access_value_prop_one_footnote_1)} ")
                    // Unlike the body's withStyle block, this span is opened with pushStyle and
                    // closed with pop. The pop must follow the "here" text, or the link styling
                    // would carry on into the continuation text.
                    pushStyle(
                        style = SpanStyle(
                            color = brand800,
                            textDecoration = TextDecoration.Underline,
                        ),
                    )
                    append(stringResource(R.string.earned_wage_access_value_prop_one_footnote_1_here))
                    pop()
                    // The leading space mirrors the trailing space added after the first part, so
                    // the linked word has a space on each side.
                    append(" ${stringResource(R.string.earned_wage_access_value_prop_one_footnote_1_cont)}")
                },
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Visible,
                style = workmateTypography.footnote.withColor(neutral1400),
            )
        }

        // A plain footnote with no click handling, still covered by the shared loading skeleton.
        SkeletonCrossfade(isLoading = isLoading) {
            GustoText(
                text = stringResource(R.string.earned_wage_access_value_prop_one_footnote_2),
                style = workmateTypography.footnote.withColor(neutral1400),
            )
        }
    }
}

/**
 * The preview uses the Idle state, so it shows the full content with an active Next button. Sample
 * amounts are filled in, and every callback is a no-op.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun ValuePropScreenOnePreview() {
    ValuePropScreenOne(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = neutral0),
        onboardingState = EWAOnboardingState.Idle,
        maximumAdvanceAmount = "$200",
        premiumLimitPerPaycheck = "$800",
        onNextTapped = {},
        onLearnMoreTapped = {},
        onMoreDetailsTapped = {},
    )
}
