/*
 * Renders the fourth earned-wage-access onboarding value-prop screen as a scrolling body and a
 * pinned footer holding agreement text and a primary button. The onboarding state picks what
 * appears. OfferingLoadFailure replaces the body with an error layout that has a retry action, and
 * it hides the pinned footer. LoadingOffering sets the button's loading flag. Any other state
 * renders the body as usual. Content builds numbered bullets from bulletList and footnotes from
 * footerList, putting the nullable amount strings into string resources, and lines up the bullet
 * text using one width state shared by all bullets.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.theme.brand500
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.reserved200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState

/**
 * The amount strings may be null. onDataFetchErrorRetry is wired only in the failure branch, and
 * onPrimaryActionClicked only in the pinned footer, so the two callbacks are never reachable on
 * screen at the same time.
 */
@Composable
fun ValuePropScreenFour(
    modifier: Modifier = Modifier,
    onboardingState: EWAOnboardingState,
    maximumAdvanceAmount: String?,
    premiumLimitPerPaycheck: String?,
    instantDisbursementFee: String?,
    onPrimaryActionClicked: () -> Unit,
    onDataFetchErrorRetry: () -> Unit = { },
) {
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.testTag("ewa_onboarding_screen_four_root"),
        scrollContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The failure check is a type test, so any state other than OfferingLoadFailure,
                // including LoadingOffering and Idle, falls through to the normal
                // image-and-content branch.
                if (onboardingState is EWAOnboardingState.OfferingLoadFailure) {
                    PainterErrorLayout(
                        modifier = Modifier.padding(horizontal = mediumPadding(), vertical = xxxLargePadding()),
                        errorActionConfig = ErrorActionConfig(onClick = onDataFetchErrorRetry),
                    )
                } else {
                    // The contentDescription is null, so accessibility services treat the banner
                    // image as decorative. FillWidth scales it to the column width, and the
                    // reserved200 background fills the space left by the top padding.
                    Image(
                        painter = painterResource(id = R.drawable.ic_ewa_get_started),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .background(reserved200)
                                .fillMaxWidth()
                                .padding(top = dimensionResource(R.dimen.ewa_value_prop_one_two_image_top_padding)),
                        contentScale = ContentScale.FillWidth,
                    )
                    // The three amount strings pass through unchanged; formatting and null
                    // handling happen in bulletList.
                    Content(
                        modifier = Modifier
                            .padding(mediumPadding())
                            .padding(bottom = xxLargePadding()),
                        isLoading = onboardingState is EWAOnboardingState.LoadingOffering,
                        maximumAdvanceAmount = maximumAdvanceAmount,
                        premiumLimitPerPaycheck = premiumLimitPerPaycheck,
                        instantDisbursementFee = instantDisbursementFee,
                    )
                }
            }
        },
        pinnedContent = {
            if (onboardingState !is EWAOnboardingState.OfferingLoadFailure) {
                // The footer is built only outside the failure state, so the primary action cannot
                // be tapped while the error layout and its retry are shown.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    GustoText(
                        modifier = Modifier.padding(top = largePadding()),
                        text = stringResource(R.string.earned_wage_access_value_prop_four_agreement),
                        style = workmateTypography.footnote.withColor(neutral1400),
                        textAlign = TextAlign.Center,
                    )
                    // loading mirrors the same LoadingOffering check that is passed to Content, so
                    // the button and the body read the state the same way.
                    FilledButton(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = mediumPadding(), vertical = largePadding())
                                .testTag("ewa_onboarding_screen_four_primary_action_button"),
                        text = stringResource(R.string.earned_wage_access_value_prop_four_button_text),
                        loading = onboardingState is EWAOnboardingState.LoadingOffering,
                        onClick = onPrimaryActionClicked,
                    )
                }
            }
        },
    )
}

/**
 * Lays out the subtitle, the title, the numbered bullets and the footnotes in one start-aligned
 * column. isLoading is taken as a parameter but is not read in the body shown here.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    maximumAdvanceAmount: String?,
    premiumLimitPerPaycheck: String?,
    instantDisbursementFee: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GustoText(
            modifier = Modifier.padding(top = largePadding()),
            text = stringResource(R.string.earned_wage_access_value_prop_four_subtitle),
            style = workmateTypography.body.withColor(neutral1400),
            textAlign = TextAlign.Left,
        )
        GustoText(
            modifier = Modifier.padding(vertical = smallPadding()),
            text = stringResource(R.string.earned_wage_access_value_prop_four_title),
            style = workmateTypography.title.withColor(neutral1900),
            textAlign = TextAlign.Left,
        )
        // density converts the measured number width from pixels to dp for the padding applied
        // below.
        val density = LocalDensity.current
        // numberColumnWidth holds a pixel width that starts at 0 and only ever grows. remember
        // keeps it across recompositions, and all bullets in this Content read and write the same
        // holder.
        val numberColumnWidth = remember { mutableIntStateOf(0) }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(smallPadding()),
            horizontalAlignment = Alignment.Start,
        ) {
            val bullets = bulletList(maximumAdvanceAmount, premiumLimitPerPaycheck, instantDisbursementFee)
            // Bullets are numbered from their list position, so reordering bulletList reorders the
            // numbers too. For example, three entries give 1, 2 and 3.
            bullets.forEachIndexed { index, bullet ->
                val spannableString =
                    buildAnnotatedString {
                        // Adding 1 turns the zero-based index into one-based numbering.
                        append((index + 1).toString())
                        // Only the separator glyph gets brand500; the digit keeps the neutral1900
                        // color of the Text style.
                        withStyle(SpanStyle(color = brand500)) {
                            append("․")
                        }
                    }
                // Box stacks the large number and the text column at the top-start corner. The
                // text column then clears the number only through its start padding, not through a
                // Row layout.
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    Text(
                        // Keep the widest bullet number so every bullet's text starts at the same indent
                        modifier = Modifier.onGloballyPositioned { coordinates: LayoutCoordinates ->
                            if (coordinates.size.width > numberColumnWidth.intValue) {
                                // Writing the state triggers recomposition with the wider padding.
                                // Because the value only increases, it settles: widths of 40, 44
                                // and 42 px end at 44, and no later write happens once the widest
                                // number has been measured.
                                numberColumnWidth.intValue = coordinates.size.width
                            }
                        },
                        text = spannableString,
                        style = workmateTypography.titleLarge.copy(fontSize = 52.sp).withColor(neutral1900),
                    )
                    // Start padding is the widest number width in dp plus smallPadding. Before the
                    // first measurement it is just smallPadding, so the text can shift right once
                    // onGloballyPositioned reports the widths.
                    Column(
                        Modifier
                            .padding(top = smallPadding())
                            .padding(start = with(density) { numberColumnWidth.intValue.toDp() } + smallPadding()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        GustoText(
                            style = (workmateTypography.bodyMedium.withColor(neutral1900)).bold(),
                            text = bullet.first,
                        )
                        GustoText(
                            modifier = Modifier.padding(top = xxSmallPadding()),
                            text = bullet.second,
                            style = workmateTypography.subhead.withColor(neutral1400),
                        )
                        // The subtext appears only under the first bullet, and only when
                        // maximumAdvanceAmount is non-null, because that amount is the format
                        // argument.
                        if (index == 0 && maximumAdvanceAmount != null) {
                            Text(
                                text = stringResource(
                                    R.string.earned_wage_access_value_prop_four_bullets_subtext,
                                    maximumAdvanceAmount,
                                ),
                                modifier = Modifier.padding(top = smallPadding()),
                                textAlign = TextAlign.Left,
                                style = workmateTypography.small.withColor(neutral1400),
                            )
                        }
                    }
                }
            }
        }
        // The Spacer has no size of its own. Its vertical padding alone gives it a height of twice
        // largePadding above the footnotes.
        Spacer(modifier = Modifier.padding(vertical = largePadding()))
        val footnotes = footerList()
        // Each footnote is its own text block, separated from the previous one by smallPadding and
        // kept in footerList order.
        footnotes.forEach {
            GustoText(
                text = it,
                modifier = Modifier.padding(top = smallPadding()),
                style = workmateTypography.footnote.withColor(neutral1400),
                textAlign = TextAlign.Left,
            )
        }
    }
}

/**
 * Returns three title/body pairs in display order. A null amount becomes an empty string through
 * orEmpty, so the format argument is still supplied and the body renders without the value. The
 * third body takes no argument.
 */
@Composable
private fun bulletList(
    maximumAdvanceAmount: String?,
    premiumLimitPerPaycheck: String?,
    instantDisbursementFee: String?,
) = listOf(
    Pair(
        stringResource(R.string.earned_wage_access_value_prop_four_bullets_title_1),
        stringResource(R.string.earned_wage_access_value_prop_four_bullets_body_1, premiumLimitPerPaycheck.orEmpty()),
    ),
    Pair(
        stringResource(R.string.earned_wage_access_value_prop_four_bullets_title_2),
        stringResource(
            R.string.earned_wage_access_value_prop_four_bullets_body_2,
            instantDisbursementFee.orEmpty(),
        ),
    ),
    Pair(
        stringResource(R.string.earned_wage_access_value_prop_four_bullets_title_3),
        stringResource(R.string.earned_wage_access_value_prop_four_bullets_body_3),
    ),
)

/**
 * Returns the five footnote strings in order; Content renders each one as a separate block.
 */
@Composable
private fun footerList() = listOf(
    stringResource(R.string.earned_wage_access_value_prop_four_footnote_1),
    stringResource(R.string.earned_wage_access_value_prop_four_footnote_2),
    stringResource(R.string.earned_wage_access_value_prop_four_footnote_3),
    stringResource(R.string.earned_wage_access_value_prop_four_footnote_4),
    stringResource(R.string.earned_wage_access_value_prop_four_footnote_5),
)

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun ValuePropScreenFourPreview() {
    // The preview uses the Idle state with sample amounts, so it shows the image, the numbered
    // bullets with the first bullet's subtext, and the enabled footer button.
    ValuePropScreenFour(
        modifier = Modifier.fillMaxWidth().background(neutral0),
        onboardingState = EWAOnboardingState.Idle,
        maximumAdvanceAmount = "$200",
        premiumLimitPerPaycheck = "$800",
        instantDisbursementFee = "$4.50",
        onPrimaryActionClicked = { },
        onDataFetchErrorRetry = { },
    )
}
