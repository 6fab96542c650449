/*
 * Renders the earned wage access value proposition screen as a scrolling body with a pinned action
 * area below it, and both areas depend on the onboarding state. When the state is
 * OfferingLoadFailure, the body shows only an error layout with a retry action and the pinned area
 * is empty. In any other state, the body shows a header image, the limits copy, the value prop
 * rows, the footnotes and a learn more button, and the pinned area shows the primary button and an
 * optional secondary button. Each tap is reported to eventTracking before the caller's callback
 * runs. A null amount or fee is formatted into its string resource as an empty string.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.reserved200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.view.ValuePropRowComposable

/**
 * Holds no state; everything shown comes from the parameters. Leaving onMaybeLaterTapped null
 * hides the secondary button. onDataFetchErrorRetry defaults to an empty lambda, so the error
 * layout's retry does nothing unless the caller passes one.
 */
@Composable
fun UnifiedValuePropsScreen(
    modifier: Modifier = Modifier,
    onboardingState: EWAOnboardingState,
    maximumAdvanceAmount: String?,
    instantDisbursementFee: String?,
    premiumLimitPerPaycheckAmount: String?,
    onLearnMoreTapped: () -> Unit,
    onLetsDoItTapped: () -> Unit,
    onMaybeLaterTapped: (() -> Unit)? = null,
    onDataFetchErrorRetry: () -> Unit = {},
    eventTracking: UnifiedValuePropsScreenEvents
) {
    // A plain call here would run on every recomposition, for example each time onboardingState
    // changes. Putting it inside LaunchedOnce keeps it out of the composable body.
    LaunchedOnce { eventTracking.onAppear() }
    ScrollingColumnWithBottomIndicator(
        modifier = modifier,
        scrollContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(neutral0),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The pinned area below checks the same condition. In the failure state the screen
                // therefore shows only the error layout and no action buttons.
                if (onboardingState is EWAOnboardingState.OfferingLoadFailure) {
                    PainterErrorLayout(
                        modifier = Modifier
                            .padding(horizontal = mediumPadding(), vertical = xxxLargePadding()),
                        errorActionConfig = ErrorActionConfig(onClick = onDataFetchErrorRetry)
                    )
                } else {
                    // contentDescription is null, so accessibility services skip this decorative
                    // image. FillWidth scales the image to the full width, and the reserved200
                    // background fills the top padding above it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_cha_ching),
                        contentDescription = null,
                        modifier = Modifier
                            .background(reserved200)
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.ewa_value_prop_three_image_top_padding)),
                        contentScale = ContentScale.FillWidth
                    )
                    // The learn more tap is wrapped so tracking is recorded first and navigation
                    // second. Content itself only receives the combined lambda.
                    Content(
                        maximumAdvanceAmount = maximumAdvanceAmount,
                        instantDisbursement = instantDisbursementFee,
                        premiumLimitPerPaycheckAmount = premiumLimitPerPaycheckAmount,
                        onLearnMoreTapped = {
                            eventTracking.tapLearnMore()
                            onLearnMoreTapped()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(neutral0)
                            .padding(mediumPadding())
                            .padding(bottom = xxLargePadding())
                    )
                }
            }
        },
        pinnedContent = {
            if (onboardingState !is EWAOnboardingState.OfferingLoadFailure) {
                // This column is pinned outside the scroll content, so the buttons stay visible
                // however far the body is scrolled.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(neutral0)
                        .padding(mediumPadding()),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The test tag lets UI tests find the primary button by the
                    // "unified_value_props_lets_do_it_button" tag.
                    FilledButton(
                        text = stringResource(R.string.earned_wage_access_value_prop_unified_primary_cta),
                        onClick = {
                            eventTracking.tapLetsDoIt()
                            onLetsDoItTapped()
                        },
                        modifier = Modifier
                            .padding(top = mediumPadding())
                            .testTag("unified_value_props_lets_do_it_button")
                    )
                    // onMaybeLaterTapped is a read-only parameter, so after this null check the
                    // click lambda can call it directly. When it is null, no secondary button is
                    // composed at all.
                    if (onMaybeLaterTapped != null) {
                        TextButton(
                            text = stringResource(R.string.earned_wage_access_value_prop_unified_secondary_cta),
                            onClick = {
                                eventTracking.tapMaybeLater()
                                onMaybeLaterTapped()
                            },
                            modifier = Modifier
                                .padding(top = smallPadding())
                        )
                    }
                }
            }
        }
    )
}

/**
 * Stacks the body from top to bottom: title, limit description, maximum amount line, divider,
 * heading, value prop rows, footnotes, learn more button and trailing space. Each amount is passed
 * through unchanged and formatted by the string resource that uses it.
 */
@Composable
private fun Content(
    modifier: Modifier,
    maximumAdvanceAmount: String?,
    instantDisbursement: String?,
    premiumLimitPerPaycheckAmount: String?,
    onLearnMoreTapped: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.ewa_unified_limits_increase_title),
            modifier = Modifier.padding(top = xxSmallPadding()),
            style = workmateTypography.titleLarge.withColor(neutral1900),
            textAlign = TextAlign.Left
        )

        // The premium limit fills this string's format argument. With "$800" the text includes
        // "$800"; with null the placeholder becomes an empty string, not the word null.
        Text(
            text = stringResource(
                R.string.ewa_unified_limits_increase_desc,
                premiumLimitPerPaycheckAmount ?: ""
            ),
            modifier = Modifier.padding(top = smallPadding()),
            style = workmateTypography.body.withColor(neutral1400),
            textAlign = TextAlign.Left
        )

        // Uses footnote style, not body style, and fills in the maximum advance amount, for
        // example "$200". A null amount again becomes an empty string.
        Text(
            text = stringResource(
                id = R.string.ewa_unified_limits_increase_desc_1,
                maximumAdvanceAmount ?: ""
            ),
            modifier = Modifier.padding(top = smallPadding()),
            style = workmateTypography.footnote.withColor(neutral1400),
            textAlign = TextAlign.Left
        )

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = largePadding())
        )

        Text(
            text = stringResource(R.string.earned_wage_access_value_prop_unified_heading),
            style = workmateTypography.title.withColor(neutral1900),
            textAlign = TextAlign.Left
        )

        // The same instantDisbursement value is given to both the rows and the footer under the
        // name instantDisbursementFee. A caller therefore sets the fee once and it appears in both
        // places.
        ValuePropSection(
            instantDisbursementFee = instantDisbursement,
            premiumLimitPerPaycheckAmount = premiumLimitPerPaycheckAmount,
            modifier = Modifier.padding(top = largePadding())
        )

        Footer(
            instantDisbursementFee = instantDisbursement,
            modifier = Modifier.padding(top = largePadding())
        )

        TextButton(
            text = stringResource(R.string.common_learn_more),
            onClick = onLearnMoreTapped,
            modifier = Modifier.padding(top = largePadding())
        )

        // The Spacer has no size of its own; its height comes only from the vertical padding,
        // which is twice xxLargePadding. Together with the column's bottom padding, this keeps the
        // last lines clear of the pinned area.
        Spacer(modifier = Modifier.padding(vertical = xxLargePadding()))
    }
}

/**
 * Draws one row for each entry from valuePropList, in list order, inside a start-aligned column.
 */
@Composable
private fun ValuePropSection(
    modifier: Modifier,
    instantDisbursementFee: String?,
    premiumLimitPerPaycheckAmount: String?
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        valuePropList(
            instantDisbursementFee = instantDisbursementFee,
            premiumLimitPerPaycheckAmount = premiumLimitPerPaycheckAmount
        ).forEach {
            // Each row takes the icon resource, title and description of one ValuePropInfo.
            ValuePropRowComposable(it.icon, it.title, it.desc, null)
        }
    }
}

/**
 * Uses sample values, a "$4.50" fee and an "$800" limit, to render the rows alone. The annotation
 * tells coverage tools to treat this function as generated.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ValuePropSectionPreview() {
    ValuePropSection(
        instantDisbursementFee = "$4.50",
        premiumLimitPerPaycheckAmount = "$800",
        modifier = Modifier
            .background(neutral0)
            .padding(mediumPadding())
    )
}

/**
 * Draws each footnote from footerList as its own footnote-style Text, in list order, with small
 * top padding between them.
 */
@Composable
private fun Footer(
    modifier: Modifier,
    instantDisbursementFee: String?
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        footerList(
            instantDisbursementFee = instantDisbursementFee,
        ).forEach {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = smallPadding()),
                style = workmateTypography.footnote.withColor(neutral1400),
                textAlign = TextAlign.Left
            )
        }
    }
}

/**
 * Renders the footer alone with a sample "$4.50" fee, so the third footnote shows a formatted
 * value.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FooterPreview() {
    Footer(
        instantDisbursementFee = "$4.50",
        modifier = Modifier
            .background(neutral0)
            .padding(mediumPadding())
    )
}

@Composable
private fun footerList(instantDisbursementFee: String?): List<AnnotatedString> {
    val disclosure = buildAnnotatedString {
        append(stringResource(R.string.vt_solicitation_disclosure))
    }

    val footnote1 = buildAnnotatedString {
        append(stringResource(R.string.ewa_unified_limits_increase_footnote_1))
    }

    // Footnote text with an underlined link in the middle
    val footnote2 = buildAnnotatedString {
        append(stringResource(R.string.ewa_unified_limits_increase_footnote_2_1))
        // The resource pieces are joined with no separator. These explicit spaces keep the link
        // text from running into the text before and after it.
        append(" ")
        // LinkAnnotation.Url makes only the text appended inside this block tappable, and a tap
        // opens the URL string resource. The span style draws that text in brand800 with an
        // underline, unlike the plain footnote text around it.
        withLink(
            LinkAnnotation.Url(
                stringResource(R.string.ewa_unified_limits_increase_footnote_2_url),
                TextLinkStyles(
                    SpanStyle(
                        color = brand800,
                        textDecoration = TextDecoration.Underline
                    )
                )
            )
        ) {
            append(stringResource(R.string.ewa_unified_limits_increase_footnote_2_link))
        }
        append(" ")
        append(stringResource(R.string.ewa_unified_limits_increase_footnote_2_2))
    }

    val footnote3 = buildAnnotatedString {
        // Formats the fee into the footnote, for example "$4.50". A null fee leaves the
        // placeholder empty, as in the rows above.
        append(
            stringResource(
                id = R.string.ewa_unified_limits_increase_footnote_3,
                instantDisbursementFee ?: ""
            )
        )
    }

    val footnote4 = buildAnnotatedString {
        append(stringResource(R.string.ewa_unified_limits_increase_footnote_4))
    }

    val footnote5 = buildAnnotatedString {
        append(stringResource(R.string.ewa_unified_limits_increase_footnote_5))
    }

    // This list order is the order Footer draws the notes, with the disclosure first.
    return listOf(disclosure, footnote1, footnote2, footnote3, footnote4, footnote5)
}

/**
 * Builds four ValuePropInfo entries, each pairing a drawable with a title and a description
 * resource. Only the third description formats the instant disbursement fee; the other three take
 * no arguments.
 */
@Composable
private fun valuePropList(
    instantDisbursementFee: String?,
    premiumLimitPerPaycheckAmount: String?
) = listOf(
    ValuePropInfo(
        icon = R.drawable.ic_money_bag,
        title = stringResource(R.string.ewa_unified_limits_increase_unified_title_1),
        desc = stringResource(R.string.ewa_unified_limits_increase_unified_desc_1),
    ),
    ValuePropInfo(
        icon = R.drawable.ic_lock_check,
        title = stringResource(R.string.ewa_unified_limits_increase_unified_title_2),
        desc = stringResource(R.string.ewa_unified_limits_increase_unified_desc_2),
    ),
    ValuePropInfo(
        icon = R.drawable.ic_lightning_outline,
        title = stringResource(R.string.ewa_unified_limits_increase_unified_title_3),
        desc = stringResource(
            R.string.ewa_unified_limits_increase_unified_desc_3,
            instantDisbursementFee ?: ""
        ),
    ),
    ValuePropInfo(
        icon = R.drawable.ic_arrow_sync,
        title = stringResource(R.string.ewa_unified_limits_increase_unified_title_4),
        desc = stringResource(R.string.ewa_unified_limits_increase_unified_desc_4),
    ),
)

/**
 * Previews the body with sample amounts and an empty learn more callback. No tracking runs,
 * because Content receives only the callback.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ContentPreview() {
    Content(
        maximumAdvanceAmount = "$200",
        instantDisbursement = "$4.50",
        premiumLimitPerPaycheckAmount = "$800",
        onLearnMoreTapped = {},
        modifier = Modifier
            .background(neutral0)
            .padding(mediumPadding())
    )
}

/**
 * Uses the Idle state, so the normal body and both buttons render. A non-null onMaybeLaterTapped
 * is passed so the secondary button is included in the preview.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun UnifiedValuePropsScreenPreview() {
    UnifiedValuePropsScreen(
        onboardingState = EWAOnboardingState.Idle,
        maximumAdvanceAmount = "$200",
        instantDisbursementFee = "$4.50",
        premiumLimitPerPaycheckAmount = "$800",
        onLearnMoreTapped = {},
        onLetsDoItTapped = {},
        onMaybeLaterTapped = {},
        eventTracking = object : UnifiedValuePropsScreenEvents {
            // These empty overrides satisfy every member of UnifiedValuePropsScreenEvents that the
            // screen calls, so taps in the preview record nothing.
            override fun onAppear() {}
            override fun tapLearnMore() {}
            override fun tapLetsDoIt() {}
            override fun tapMaybeLater() {}
        },
    )
}
