package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.view.ValuePropRowComposable

/**
 * This is the value-prop screen for onboarding with an external account. It renders the error
 * layout, or the illustration and offering details, in the scrolling top area, and the Continue
 * and optional "Maybe later" actions in the bottom area.
 */
@Composable
fun ODPExternalAccountOnboardingValuePropsScreen(
    modifier: Modifier = Modifier,
    onboardingState: EWAOnboardingState,
    ewaOfferingUiData: EarnedWageAccessOfferingUIDetails?,
    onDismissCtaTapped: (() -> Boolean)? = null,
    onLetsDoItTapped: () -> Unit,
    onDataFetchErrorRetry: () -> Unit = { },
    eventTracking: UnifiedValuePropsScreenEvents,
) {
    // Kept out of the plain body because a composable body runs again on every recomposition,
    // which would repeat the appearance event.
    LaunchedOnce {
        eventTracking.onAppear()
    }

    ScrollingColumnWithBottomIndicator(
        modifier = modifier,
        topContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = neutral0),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Both the top and bottom content check OfferingLoadFailure. On failure the error
                // layout replaces the illustration and details, and the buttons are hidden. Keep
                // the two checks in step, or a failed load would show Continue with no offer
                // behind it.
                if (onboardingState is EWAOnboardingState.OfferingLoadFailure) {
                    PainterErrorLayout(
                        Modifier.padding(vertical = xxxLargePadding(), horizontal = mediumPadding()),
                        errorActionConfig = ErrorActionConfig(onActionTappedListener = onDataFetchErrorRetry),
                    )
                } else {
                    // A null contentDescription marks the illustration as decorative, so
                    // accessibility services skip it.
                    Image(
                        painter = painterResource(R.drawable.odp_illustration),
                        contentDescription = null,
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.ewa_value_prop_illustration_width))
                            .padding(top = dimensionResource(R.dimen.ewa_value_prop_three_image_top_padding)),
                        contentScale = ContentScale.FillWidth,
                    )
                    // A null offering while not failed shows only the illustration, and the
                    // Continue button below stays active.
                    ewaOfferingUiData?.let {
                        Content(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = neutral0)
                                .padding(vertical = largePadding(), horizontal = mediumPadding()),
                            details = it,
                        )
                    }
                }
            }
        },
        pinnedContent = {
            if (onboardingState !is EWAOnboardingState.OfferingLoadFailure) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = neutral0)
                        .padding(all = mediumPadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The button shows its loading state only while the state is
                    // ApplicationInProcess. The tap event is recorded before the caller's callback
                    // runs, so it is logged even if the callback navigates away.
                    FilledButton(
                        isLoading = onboardingState is EWAOnboardingState.ApplicationInProcess,
                        text = stringResource(R.string.common_continue),
                        onClick = {
                            eventTracking.tapLetsDoIt()
                            onLetsDoItTapped()
                        },
                    )

                    // "Maybe later" appears only when a dismiss callback is supplied. The Boolean
                    // that callback returns is not read here.
                    onDismissCtaTapped?.let {
                        TextButton(
                            text = stringResource(R.string.common_maybe_later),
                            onClick = {
                                eventTracking.tapMaybeLater()
                                it()
                            },
                        )
                    }
                }
            }
        },
    )
}

@Composable
private fun Content(modifier: Modifier, details: EarnedWageAccessOfferingUIDetails) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is formatted with the per-paycheck amount as its single argument. The same
        // value also goes into the send-funds row through ValuePropSection.
        Text(
            modifier = Modifier.padding(top = xxSmallPadding()),
            text = stringResource(R.string.ewa_non_gsa_odp_onboarding_title, details.premiumLimitPerPaycheckAmount),
            style = workmateTypography.title.withColor(neutral1900),
            textAlign = TextAlign.Left,
        )

        Text(
            modifier = Modifier.padding(top = smallPadding()),
            text = stringResource(R.string.ewa_non_gsa_odp_onboarding_desc),
            style = workmateTypography.body.withColor(neutral1400),
            textAlign = TextAlign.Left,
        )

        // The top and bottom padding separates the description from the value-prop heading.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = largePadding()),
        )

        Text(
            text = stringResource(R.string.earned_wage_access_value_prop_unified_heading),
            style = workmateTypography.headline.withColor(neutral1900),
            textAlign = TextAlign.Left,
        )

        // Only the first value-prop row takes amounts. The other rows use fixed strings.
        ValuePropSection(
            premiumLimitPerPaycheckAmount = details.premiumLimitPerPaycheckAmount,
            externalAccountMaximumAmount = details.externalAccountMaxAdvanceAmtPerPayPeriod,
            gsaMaxAmountPerAdvance = details.gsaMaxAdvanceAmountPerAdvance,
            externalMaxAmountPerAdvance = details.externalAccountMaxPerAdvanceAmount,
        )

        // Top padding only, because the footer adds its own vertical padding below this line.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = largePadding()),
        )

        // The footer takes the per-advance maximums, the minimum and both instant fees. It does
        // not take the per-pay-period amounts used above.
        Footer(
            modifier = Modifier.padding(vertical = largePadding()),
            gsaMaxAmountPerAdvance = details.gsaMaxAdvanceAmountPerAdvance,
            externalMaxAmountPerAdvance = details.externalAccountMaxPerAdvanceAmount,
            minAdvanceAmount = details.minimumAdvanceAmount,
            instantDisbursementFee = details.instantDisbursementFee,
            externalDebitCardInstantDisbursementFee = details.externalDebitCardInstantDisbursementFee,
        )
    }
}

/**
 * This must be composable because stringResource reads resources from the composition. Null
 * amounts become empty strings, so the format arguments are never null. The argument order must
 * match the placeholders in each resource. With the preview values, send_funds_desc receives
 * "$800" then "$200", and the footnote receives "$200" then "$100".
 */
@Composable
private fun valuePropList(
    premiumLimitPerPaycheckAmount: String?,
    externalAccountMaximumAmount: String?,
    gsaMaxAmountPerAdvance: String?,
    externalMaxAmountPerAdvance: String?,
) = listOf(
    ValuePropInfo(
        icon = R.drawable.ic_union,
        title = stringResource(R.string.send_funds_title),
        desc = stringResource(R.string.send_funds_desc, premiumLimitPerPaycheckAmount.orEmpty(), externalAccountMaximumAmount.orEmpty()),
        footnote = stringResource(R.string.send_funds_desc_footnote, gsaMaxAmountPerAdvance.orEmpty(), externalMaxAmountPerAdvance.orEmpty()),
    ),
    ValuePropInfo(
        icon = R.drawable.ic_lightning_outline,
        title = stringResource(R.string.choose_how_fast_title),
        desc = stringResource(R.string.choose_how_fast_desc_v2),
    ),
    ValuePropInfo(
        icon = R.drawable.ic_arrow_sync,
        title = stringResource(R.string.auto_repay_title),
        desc = stringResource(R.string.auto_repay_desc),
    ),
    ValuePropInfo(
        icon = R.drawable.ic_money_bag,
        title = stringResource(R.string.increase_limits_title),
        desc = stringResource(R.string.increase_limits_desc),
    ),
)

@Composable
private fun ValuePropSection(
    premiumLimitPerPaycheckAmount: String?,
    externalAccountMaximumAmount: String?,
    gsaMaxAmountPerAdvance: String?,
    externalMaxAmountPerAdvance: String?,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        valuePropList(
            premiumLimitPerPaycheckAmount = premiumLimitPerPaycheckAmount,
            externalAccountMaximumAmount = externalAccountMaximumAmount,
            gsaMaxAmountPerAdvance = gsaMaxAmountPerAdvance,
            externalMaxAmountPerAdvance = externalMaxAmountPerAdvance,
        ).forEach {
            // Rows are drawn in list order, each with its icon, title, description and optional
            // footnote.
            ValuePropRowComposable(icon = it.icon, title = it.title, desc = it.desc, footnote = it.footnote)
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ValuePropSectionPreview() {
    Column(
        modifier = Modifier
            .background(color = neutral0)
            .padding(all = mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ValuePropSection(
            premiumLimitPerPaycheckAmount = "$800",
            externalAccountMaximumAmount = "$200",
            gsaMaxAmountPerAdvance = "$200",
            externalMaxAmountPerAdvance = "$100",
        )
    }
}

/**
 * Footnotes render in this list order. Footnote 3 takes the two per-advance maximums and then the
 * minimum, and footnote 4 takes the two instant fees. With the footer preview values, these are
 * "$200", "$100", "$25" and "$4.50", "$4.99".
 */
@Composable
private fun footerList(
    gsaMaxAmountPerAdvance: String?,
    externalMaxAmountPerAdvance: String?,
    minAdvanceAmount: String?,
    instantDisbursementFee: String?,
    externalDebitCardInstantDisbursementFee: String?,
) = listOf(
    stringResource(R.string.ewa_non_gsa_odp_onboarding_footnote_1_1),
    stringResource(R.string.ewa_non_gsa_odp_onboarding_footnote_1_2),
    stringResource(R.string.ewa_non_gsa_odp_onboarding_footnote_2_1),
    stringResource(R.string.ewa_non_gsa_odp_onboarding_footnote_2_2),
    stringResource(
        R.string.ewa_non_gsa_odp_onboarding_footnote_3,
        gsaMaxAmountPerAdvance.orEmpty(),
        externalMaxAmountPerAdvance.orEmpty(),
        minAdvanceAmount.orEmpty(),
    ),
    stringResource(
        R.string.ewa_non_gsa_odp_onboarding_footnote_4,
        instantDisbursementFee.orEmpty(),
        externalDebitCardInstantDisbursementFee.orEmpty(),
    ),
    stringResource(R.string.ewa_non_gsa_odp_onboarding_footnote_5),
)

@Composable
private fun Footer(
    modifier: Modifier,
    gsaMaxAmountPerAdvance: String?,
    externalMaxAmountPerAdvance: String?,
    minAdvanceAmount: String?,
    instantDisbursementFee: String?,
    externalDebitCardInstantDisbursementFee: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        footerList(
            gsaMaxAmountPerAdvance = gsaMaxAmountPerAdvance,
            externalMaxAmountPerAdvance = externalMaxAmountPerAdvance,
            minAdvanceAmount = minAdvanceAmount,
            instantDisbursementFee = instantDisbursementFee,
            externalDebitCardInstantDisbursementFee = externalDebitCardInstantDisbursementFee,
        ).forEach {
            Text(
                modifier = Modifier.padding(top = smallPadding()),
                text = it,
                style = workmateTypography.footnote.withColor(neutral1400),
                textAlign = TextAlign.Left,
            )
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ODPExternalAccountOnboardingValuePropsFooterPreview() {
    Footer(
        Modifier
            .background(color = neutral0)
            .padding(all = mediumPadding()),
        gsaMaxAmountPerAdvance = "$200",
        externalMaxAmountPerAdvance = "$100",
        minAdvanceAmount = "$25",
        instantDisbursementFee = "$4.50",
        externalDebitCardInstantDisbursementFee = "$4.99",
    )
}

/**
 * These arguments are positional, so their order must follow the constructor's parameter order.
 * This object backs only the previews below.
 */
private val fakeEwaOfferingUiData = EarnedWageAccessOfferingUIDetails(
    "$50",
    "$200",
    "0.00",
    "https://www.dallenex.com/privacy-policy",
    "$600",
    "$800",
    "$200",
    false,
    "4.99",
    "$200",
    "$100",
    "clairWidgetUrl",
    true,
)

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ContentPreview() {
    Content(
        modifier = Modifier
            .background(color = neutral0)
            .padding(all = mediumPadding()),
        details = fakeEwaOfferingUiData,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ODPExternalAccountOnboardingValuePropsScreenPreview() {
    // The preview uses the Idle state and omits the dismiss callback, so it shows Continue without
    // "Maybe later".
    ODPExternalAccountOnboardingValuePropsScreen(
        onboardingState = EWAOnboardingState.Idle,
        ewaOfferingUiData = fakeEwaOfferingUiData,
        onLetsDoItTapped = { },
        eventTracking = object : UnifiedValuePropsScreenEvents {
            // The tracking object does nothing, so previews record no events.
            override fun onAppear() = Unit
            override fun tapLearnMore() = Unit
            override fun tapLetsDoIt() = Unit
            override fun tapMaybeLater() = Unit
        },
    )
}
