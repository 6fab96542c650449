/*
 * Renders a next-steps screen as a scrolling column with a continue button pinned at the bottom.
 * When the onboarding state is OfferingLoadFailure, the screen shows only an error layout with a
 * retry action. In every other state it shows header text, three numbered steps and a list of
 * footnotes. The three optional amount strings are fed into string resources, and a null amount is
 * formatted as an empty string. Each user action reports its tracking event first and then calls
 * the matching callback.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.brand500
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState

/**
 * OfferingLoadFailure is the only state that switches to the error view. Any other state,
 * including the loading state used in the preview, renders the full content with whatever amounts
 * are passed in.
 */
@Composable
fun NextStepsScreen(
    modifier: Modifier = Modifier,
    onboardingState: EWAOnboardingState,
    maximumAdvanceAmount: String?,
    instantDisbursementFee: String?,
    premiumLimitPerPaycheckAmount: String?,
    onLearnMore: () -> Unit,
    onPrimaryCta: () -> Unit,
    onDataFetchErrorRetry: () -> Unit,
    eventTracking: NextStepsEvents
) {
    ScrollingColumnWithBottomIndicator(
        modifier = modifier
            .fillMaxWidth()
            .background(neutral0),
        pinnedContent = {
            if (onboardingState !is EWAOnboardingState.OfferingLoadFailure) {
                // This button is left out in the failure state, so the retry action is the only
                // control the user sees there.
                FilledButton(
                    modifier = Modifier.padding(mediumPadding()),
                    stringResource(R.string.common_continue)
                ) {
                    // The tap event is reported before onPrimaryCta runs. The same order is used
                    // for the learn-more tap.
                    eventTracking.tapContinue()
                    onPrimaryCta()
                }
            }
        },
        scrollContent = {
            LaunchedOnce { eventTracking.onAppear() }

            if (onboardingState is EWAOnboardingState.OfferingLoadFailure) {
                // The appear event launched above sits outside this if, so it fires in the error
                // branch as well as in the content branch.
                PainterErrorLayout(
                    modifier = Modifier.padding(horizontal = mediumPadding(), vertical = xxxLargePadding()),
                    errorActionConfig = ErrorActionConfig(
                        onClick = onDataFetchErrorRetry
                    )
                )
            } else {
                // The content appears top to bottom as eyebrow text, title, description, divider,
                // numbered steps and then the footnotes.
                Column(
                    modifier = Modifier
                        .padding(mediumPadding())
                        .padding(bottom = xxLargePadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.odp_next_steps),
                        style = workmateTypography.body.withColor(neutral1400)
                    )

                    Text(
                        modifier = Modifier.padding(top = smallPadding()),
                        text = stringResource(R.string.odp_next_steps_title),
                        style = workmateTypography.titleLarge.withColor(neutral1900)
                    )

                    Text(
                        modifier = Modifier.padding(top = mediumPadding()),
                        text = stringResource(R.string.odp_next_steps_increased_limits_desc),
                        style = workmateTypography.body.withColor(neutral1400)
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = mediumPadding()),
                        color = neutral300
                    )

                    StepsSection(
                        maximumAdvanceAmount = maximumAdvanceAmount,
                        instantDisbursementFee = instantDisbursementFee,
                        premiumLimitPerPaycheckAmount = premiumLimitPerPaycheckAmount,
                        onLearnMore = onLearnMore,
                        eventTracking = eventTracking
                    )

                    // footerList returns five strings. Each one becomes its own footnote Text with
                    // medium top padding, in list order.
                    footerList(instantDisbursementFee = instantDisbursementFee).forEach {
                        Text(
                            modifier = Modifier.padding(top = mediumPadding()),
                            text = it,
                            style = workmateTypography.footnote.withColor(neutral1200)
                        )
                    }
                }
            }
        }
    )
}

/**
 * Lays out each step as a large step number with the step's text column on top of it in a Box. The
 * column is pushed right by the widest number width measured so far, plus small padding. All steps
 * share that one width, so their text columns line up even when the numbers differ in width.
 */
@Composable
private fun StepsSection(
    maximumAdvanceAmount: String?,
    instantDisbursementFee: String?,
    premiumLimitPerPaycheckAmount: String?,
    onLearnMore: () -> Unit,
    eventTracking: NextStepsEvents
) {
    val localDensity = LocalDensity.current
    // This is the widest measured step-number width, in pixels. It starts at 0, so on the first
    // frame the text columns begin at smallPadding and overlap the numbers. Once layout reports
    // the widths, the state changes and the steps recompose with the correct indent.
    var negativePadding by remember { mutableIntStateOf(0) }
    Column(
        verticalArrangement = Arrangement.spacedBy(smallPadding()),
    ) {
        bulletList(
            maximumAdvanceAmount = maximumAdvanceAmount,
            instantDisbursementFee = instantDisbursementFee,
            premiumLimitPerPaycheckAmount = premiumLimitPerPaycheckAmount
        ).forEachIndexed { index, stepInfo ->
            val stepNumber = buildAnnotatedString {
                // The list index is zero-based, so adding 1 gives the labels 1, 2 and 3.
                append("${index.plus(1)}")
                withStyle(SpanStyle(color = brand500)) {
                    // This is the Unicode one-dot-leader character, coloured brand500, so the
                    // number reads as a numbered label with a coloured dot.
                    append("\u2024")
                }
            }
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.onGloballyPositioned {
                        // The value is only raised, never lowered. For example, if the numbers
                        // measure 60, 72 and 66 px, the value ends at 72. Every step then indents
                        // by 72 px converted to dp, plus smallPadding.
                        it.size.width.let { width ->
                            if (width > negativePadding) {
                                negativePadding = width
                            }
                        }
                    },
                    text = stepNumber,
                    style = workmateTypography.titleLarge
                        .copy(fontSize = 52.sp)
                        .withColor(neutral1900)
                )

                Column(
                    modifier = Modifier
                        .padding(top = smallPadding())
                        .padding(start = with(localDensity) { negativePadding.toDp() } + smallPadding())
                ) {
                    Text(
                        text = stepInfo.title,
                        style = workmateTypography.bodyMedium.withColor(neutral1900)
                    )

                    // Only the first entry from bulletList sets isTappable. The other two take the
                    // plain-text branch.
                    if (stepInfo.isTappable) {
                        val learnMoreSpanString = stringResource(R.string.odp_next_steps_1_desc_learn_more)
                        // The interaction source is remembered so the same instance survives
                        // recomposition. It is passed to clickable together with indication =
                        // null, so a tap shows no ripple.
                        val learnMoreInteractionSource = remember { MutableInteractionSource() }
                        val descriptionString = buildAnnotatedString {
                            append(stepInfo.body)
                            append(" ")
                            withStyle(
                                SpanStyle(
                                    color = brand800,
                                    fontWeight = FontWeight.Medium,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append(learnMoreSpanString)
                            }
                        }

                        // The clickable modifier covers this whole Text. Tapping anywhere in the
                        // body, not just the styled learn-more words, reports tapLearnMore and
                        // then calls onLearnMore.
                        Text(
                            modifier = Modifier
                                .padding(top = xxSmallPadding())
                                .clickable(
                                    interactionSource = learnMoreInteractionSource,
                                    indication = null,
                                    role = Role.Button,
                                ) {
                                    eventTracking.tapLearnMore()
                                    onLearnMore()
                                },
                            text = descriptionString,
                            style = workmateTypography.body.withColor(neutral1400)
                        )
                    } else {
                        Text(
                            modifier = Modifier.padding(top = xxSmallPadding()),
                            text = stepInfo.body,
                            style = workmateTypography.body.withColor(neutral1400)
                        )
                    }

                    // Only the second step sets a footer. The other steps render just a title and
                    // a body.
                    if (stepInfo.footer != null) {
                        Text(
                            modifier = Modifier.padding(top = xxSmallPadding()),
                            text = stepInfo.footer,
                            style = workmateTypography.footnote.withColor(neutral1400)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the three step entries in a fixed order. It is composable because it reads string
 * resources. Step two formats its body with the premium per-paycheck limit and its footer with the
 * maximum advance amount. Step three formats its body with the instant disbursement fee. A null
 * amount is passed as an empty string, so the sentence renders with a blank where the amount would
 * be.
 */
@Composable
private fun bulletList(
    maximumAdvanceAmount: String?,
    instantDisbursementFee: String?,
    premiumLimitPerPaycheckAmount: String?,
): List<StepsInfo> {
    return listOf(
        StepsInfo(
            title = stringResource(R.string.odp_next_steps_1_increased_limits_title),
            body = stringResource(R.string.odp_next_steps_1_increased_limits_desc),
            isTappable = true,
        ),
        StepsInfo(
            title = stringResource(R.string.odp_next_steps_2_increased_limits_title),
            body = stringResource(
                R.string.odp_next_steps_2_increased_limits_desc_1,
                premiumLimitPerPaycheckAmount ?: ""
            ),
            footer = stringResource(
                R.string.odp_next_steps_2_increased_limits_desc_2,
                maximumAdvanceAmount ?: ""
            )
        ),
        StepsInfo(
            title = stringResource(R.string.odp_next_steps_3_increased_limits_title),
            body = stringResource(
                R.string.odp_next_steps_3_increased_limits_desc,
                instantDisbursementFee ?: ""
            )
        )
    )
}

/**
 * Returns five footnotes in a fixed order: disclosure, footnotes one and two, the linked footnote
 * three, and the fee footnote. Each is wrapped as an AnnotatedString so all five share one type
 * with the linked entry.
 */
@Composable
private fun footerList(
    instantDisbursementFee: String?,
): List<AnnotatedString> {
    val disclosure = stringResource(R.string.vt_solicitation_disclosure)
    val footnote1 = stringResource(R.string.odp_next_steps_footnote_increased_limits_1)
    val footnote2 = stringResource(R.string.odp_next_steps_footnote_increased_limits_2)

    val footnote3 = stringResource(R.string.odp_next_steps_footnote_increased_limits_3_1)
    val footnote3Url = stringResource(R.string.odp_next_steps_footnote_increased_limits_3_url)
    val footnote3Link = stringResource(R.string.odp_next_steps_footnote_increased_limits_3_link)
    val footnote3Trailing = stringResource(R.string.odp_next_steps_footnote_increased_limits_3_2)

    // As in bulletList, a null fee is formatted as an empty string.
    val footnote4 = stringResource(R.string.odp_next_steps_footnote_increased_limits_4, instantDisbursementFee ?: "")

    return listOf(
        buildAnnotatedString {
            append(disclosure)
        },
        buildAnnotatedString {
            append(footnote1)
        },
        buildAnnotatedString {
            append(footnote2)
        },
        buildAnnotatedString {
            // Footnote three is assembled as leading text, a space, the link text and another
            // space, followed by the trailing text.
            append(footnote3)
            append(" ")
            // The link text carries a URL annotation styled in brand800 with an underline. Tapping
            // it is handled by Compose's link handling rather than by any callback passed to this
            // screen.
            withLink(
                LinkAnnotation.Url(
                    url = footnote3Url,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = brand800,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                )
            ) {
                append(footnote3Link)
            }
            append(" ")
            append(footnote3Trailing)
        },
        buildAnnotatedString {
            append(footnote4)
        },
    )
}

/**
 * The preview passes the loading state so that the content branch renders, along with sample
 * amounts, EMPTY tracking and no-op callbacks.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
@Preview
private fun NextStepsScreenPreview() {
    GustoTheme {
        NextStepsScreen(
            onboardingState = EWAOnboardingState.LoadingOffering,
            maximumAdvanceAmount = "$500",
            instantDisbursementFee = "$3",
            premiumLimitPerPaycheckAmount = "$48",
            onPrimaryCta = {},
            onLearnMore = {},
            eventTracking = NextStepsEvents.EMPTY,
            onDataFetchErrorRetry = {}
        )
    }
}
