/*
 * Renders a fullscreen pitch for a premium tier of a banking account, with a scrolling body and a
 * separate pinned action button. The public entry point chooses between an error layout with retry
 * and the Content body, then passes every nullable value down. Content turns nulls into empty
 * strings before ValuePropSection and FooterSection format them into string resources through
 * valuePropsList and footerList. The single isFetchingData flag reaches every SkeletonCrossfade
 * and the pinned button, so one boolean sets the loading look of the whole screen. No state is
 * held here; the callbacks are only passed through and invoked on clicks.
 */
package com.telmedor.money.banking.premium.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxxLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.premium.view.hub.AmountRequiredToQualifyCard

/**
 * This composable is responsible for displaying the Premium Upsell Fullscreen.
 *
 * @param isFetchingData Whether the data is being fetched or not.
 * @param amountRemainingUntilQualifiedDeposit The amount remaining until the qualifying deposit.
 * @param qualifyingDepositAmount The qualifying deposit amount.
 * @param qualifyingDepositWindow The qualifying deposit window.
 * @param coreApy The core APY.
 * @param premiumApy The premium APY.
 * @param numOfAtms The number of ATMs.
 * @param onUpdateDirectDepositPressed The callback for when the update direct deposit button is pressed.
 * @param onHelpCenterPressed The callback for when the help center button is pressed.
 * @param isDataFetchError Whether or not there was an error fetching the data.
 * @param onDataFetchErrorRetry The callback for when the retry button is pressed.
 */
@Composable
fun PremiumUpsellFullscreen(
    isFetchingData: Boolean,
    isDataFetchError: Boolean,
    amountRemainingUntilQualifiedDeposit: Double?,
    qualifyingDepositAmount: Double?,
    qualifyingDepositWindow: Int?,
    coreApy: String?,
    premiumApy: String?,
    numOfAtms: String?,
    premiumHelpCenterUrl: String?,
    apyEffectiveDate: String?,
    roundUpSavingsSafeguardAmount: String?,
    coreOutOfNetworkAtmCharge: String?,
    premiumOutOfNetworkAtmCharge: String?,
    onUpdateDirectDepositPressed: () -> Unit,
    onHelpCenterPressed: () -> Unit,
    onDataFetchErrorRetry: () -> Unit = {}
) {
    // Two slots are filled. scrollContent holds the body and pinnedContent holds the
    // direct-deposit button, so the button is not part of the scrolling Column built below.
    ScrollingColumnWithBottomIndicator(
        modifier = Modifier.premiumGradientBackground(),
        scrollContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(largePadding()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An error wins over loading. When isDataFetchError is true, isFetchingData is
                // ignored and neither the skeletons nor Content are composed, even if a fetch is
                // still running.
                when {
                    isDataFetchError -> {
                        // Retry is the only action offered in this state. onDataFetchErrorRetry
                        // defaults to an empty lambda, so a caller that omits it gets a retry
                        // control with no effect.
                        PainterErrorLayout(
                            modifier = Modifier.padding(horizontal = mediumPadding(), vertical = xxxLargePadding()),
                            errorActionConfig = ErrorActionConfig(onClick = onDataFetchErrorRetry)
                        )
                    }
                    else -> {
                        // Content emits its children straight into this Column, so they take the
                        // centered horizontal alignment and the large padding set above.
                        Content(
                            isLoading = isFetchingData,
                            amountRemainingUntilQualifiedDeposit = amountRemainingUntilQualifiedDeposit,
                            qualifyingDepositAmount = qualifyingDepositAmount,
                            qualifyingDepositWindow = qualifyingDepositWindow,
                            coreApy = coreApy,
                            premiumApy = premiumApy,
                            numOfAtms = numOfAtms,
                            premiumHelpCenterUrl = premiumHelpCenterUrl,
                            apyEffectiveDate = apyEffectiveDate,
                            roundUpSavingsSafeguardAmount = roundUpSavingsSafeguardAmount,
                            coreOutOfNetworkAtmCharge = coreOutOfNetworkAtmCharge,
                            premiumOutOfNetworkAtmCharge = premiumOutOfNetworkAtmCharge,
                            onUpdateDirectDepositPressed = onUpdateDirectDepositPressed,
                            onHelpCenterPressed = onHelpCenterPressed
                        )
                    }
                }
            }
        },
        pinnedContent = {
            when {
                // The pinned button appears exactly when the error layout does not. During a fetch
                // it stays visible but receives loading = true. It calls the same
                // onUpdateDirectDepositPressed as the qualifying card, so both routes lead to one
                // handler.
                !isDataFetchError -> {
                    FilledButton(
                        text = stringResource(id = R.string.premium_upsell_fullscreen_update_direct_deposit),
                        onClick = onUpdateDirectDepositPressed,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = mediumPadding(), vertical = largePadding()),
                        loading = isFetchingData,
                    )
                }
            }
        }
    )
}

/**
 * Lays out the body as a flat sequence: header, title, description, the optional qualifying card,
 * subtitle, value props, the details button and the footnotes. It has no layout wrapper of its
 * own, so order and alignment come from the caller's Column, and spacing comes from per-item top
 * padding rather than an Arrangement. Nullable strings are replaced with empty strings here, so
 * the sections below never see null. For example, a null premiumApy still yields the first value
 * prop, formatted with empty text where the rate would go.
 */
@Composable
private fun Content(
    isLoading: Boolean,
    amountRemainingUntilQualifiedDeposit: Double?,
    qualifyingDepositAmount: Double?,
    qualifyingDepositWindow: Int?,
    coreApy: String?,
    premiumApy: String?,
    numOfAtms: String?,
    premiumHelpCenterUrl: String?,
    apyEffectiveDate: String?,
    roundUpSavingsSafeguardAmount: String?,
    coreOutOfNetworkAtmCharge: String?,
    premiumOutOfNetworkAtmCharge: String?,
    onUpdateDirectDepositPressed: () -> Unit,
    onHelpCenterPressed: () -> Unit
) {
    // The header, title and description each sit in their own SkeletonCrossfade, and all receive
    // the same isLoading value.
    SkeletonCrossfade(
        isLoading = isLoading
    ) {
        GustoText(
            modifier = Modifier,
            text = "UBanc Premium",
            style = withColor(workmateTypography.headline, neutral1900),
            textAlign = TextAlign.Center
        )
    }

    SkeletonCrossfade(
        isLoading = isLoading
    ) {
        GustoText(
            modifier = Modifier.padding(top = mediumPadding()),
            text = stringResource(R.string.premium_upsell_fullscreen_title),
            style = withColor(workmateTypography.title, neutral1900),
            textAlign = TextAlign.Center
        )
    }

    SkeletonCrossfade(
        isLoading = isLoading
    ) {
        GustoText(
            modifier = Modifier.padding(top = mediumPadding()),
            text = stringResource(R.string.premium_upsell_fullscreen_description),
            style = withColor(workmateTypography.body, neutral1900),
            textAlign = TextAlign.Center
        )
    }

    // The card needs all three qualifying values. If any is null, it is skipped entirely, with no
    // skeleton in its place even while loading. With the preview's 50.0, 100.0 and 30 all present,
    // the card is shown. Smart casts make the three values non-null inside this block.
    if (
        amountRemainingUntilQualifiedDeposit != null &&
        qualifyingDepositAmount != null &&
        qualifyingDepositWindow != null
    ) {
        SkeletonCrossfade(
            isLoading = isLoading
        ) {
            // The card's click goes to the same direct-deposit handler as the pinned button; the
            // lambda wrapper calls it with no arguments.
            AmountRequiredToQualifyCard(
                amountRemainingUntilQualifiedDeposit = amountRemainingUntilQualifiedDeposit,
                qualifyingDepositAmount = qualifyingDepositAmount,
                qualifyingDepositWindow = qualifyingDepositWindow,
                onClick = {
                    onUpdateDirectDepositPressed.invoke()
                }
            )
        }
    }

    SkeletonCrossfade(
        isLoading = isLoading
    ) {
        GustoText(
            modifier = Modifier.padding(top = mediumPadding()),
            text = stringResource(R.string.premium_upsell_fullscreen_subtitle),
            style = withColor(workmateTypography.title, neutral1900),
            textAlign = TextAlign.Center
        )
    }

    // premiumApy and numOfAtms are the only values the value props format. The other nullable
    // strings feed only the footnotes.
    ValuePropSection(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = mediumPadding()),
        isLoading = isLoading,
        premiumApy = premiumApy ?: "",
        numOfAtms = numOfAtms ?: ""
    )

    // This button calls onHelpCenterPressed alone. premiumHelpCenterUrl is not passed to it and
    // appears only as text inside the first footnote.
    SkeletonCrossfade(
        isLoading = isLoading
    ) {
        FilledButton(
            text = stringResource(id = R.string.common_more_details),
            onClick = onHelpCenterPressed,
            shape = WorkmateButtonShape.SMALL
        )
    }

    // All eight strings reach FooterSection non-null. premiumApy and numOfAtms are reused here
    // after also feeding ValuePropSection.
    FooterSection(
        isLoading = isLoading,
        coreApy = coreApy ?: "",
        premiumApy = premiumApy ?: "",
        numOfAtms = numOfAtms ?: "",
        premiumHelpCenterUrl = premiumHelpCenterUrl ?: "",
        apyEffectiveDate = apyEffectiveDate ?: "",
        roundUpSavingsSafeguardAmount = roundUpSavingsSafeguardAmount ?: "",
        coreOutOfNetworkAtmCharge = coreOutOfNetworkAtmCharge ?: "",
        premiumOutOfNetworkAtmCharge = premiumOutOfNetworkAtmCharge ?: ""
    )
}

/**
 * Builds a left-aligned block inside the centered body. The caller's fillMaxWidth lets the Start
 * alignment place rows against the padded edge instead of the center. The divider is drawn outside
 * any SkeletonCrossfade, so it is composed whatever isLoading is.
 */
@Composable
private fun ValuePropSection(
    modifier: Modifier,
    isLoading: Boolean,
    premiumApy: String,
    numOfAtms: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(color = neutral400)

        SkeletonCrossfade(
            isLoading = isLoading
        ) {
            GustoText(
                modifier = Modifier.padding(vertical = mediumPadding()),
                text = stringResource(R.string.premium_upsell_value_prop_title),
                style = withColor(workmateTypography.headline, neutral1900),
                textAlign = TextAlign.Left
            )
        }

        // The list is rebuilt on each recomposition because valuePropsList resolves string
        // resources. It always has three entries, so exactly three rows are drawn.
        val list = valuePropsList(premiumApy = premiumApy, numOfAtms = numOfAtms)

        list.forEach {
            ValuePropRow(
                modifier = Modifier.padding(top = mediumPadding()),
                isLoading = isLoading,
                prop = it
            )
        }
    }
}

@Composable
private fun ValuePropRow(
    modifier: Modifier,
    isLoading: Boolean,
    prop: ValueProp
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The checkmark image is outside the SkeletonCrossfade, so it is composed whatever
        // isLoading is. Its null contentDescription marks it as decorative for accessibility
        // services.
        Image(
            modifier = Modifier.size(dimensionResource(id = R.dimen.premium_solid_checkbox_size)),
            painter = painterResource(id = R.drawable.ic_checkbox_solid_round_dark),
            contentDescription = null
        )

        // Title and description share one SkeletonCrossfade, so they get the loading treatment as
        // a single block rather than line by line.
        SkeletonCrossfade(
            isLoading = isLoading
        ) {
            Column(
                modifier = Modifier.padding(start = smallPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GustoText(
                    text = prop.title,
                    style = withColor(workmateTypography.headline, neutral1900),
                    textAlign = TextAlign.Left
                )

                GustoText(
                    modifier = Modifier.padding(top = smallPadding()),
                    text = prop.description,
                    style = withColor(workmateTypography.body, neutral1400),
                    textAlign = TextAlign.Left
                )
            }
        }
    }
}

/**
 * Stacks the four footnotes, each in its own SkeletonCrossfade with top padding. No textAlign is
 * passed to these texts, unlike the other texts in this file.
 */
@Composable
private fun FooterSection(
    isLoading: Boolean,
    coreApy: String,
    premiumApy: String,
    numOfAtms: String,
    premiumHelpCenterUrl: String,
    apyEffectiveDate: String,
    roundUpSavingsSafeguardAmount: String,
    coreOutOfNetworkAtmCharge: String,
    premiumOutOfNetworkAtmCharge: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val list = footerList(
            coreApy = coreApy,
            premiumApy = premiumApy,
            numOfAtms = numOfAtms,
            premiumHelpCenterUrl = premiumHelpCenterUrl,
            apyEffectiveDate = apyEffectiveDate,
            roundUpSavingsSafeguardAmount = roundUpSavingsSafeguardAmount,
            coreOutOfNetworkAtmCharge = coreOutOfNetworkAtmCharge,
            premiumOutOfNetworkAtmCharge = premiumOutOfNetworkAtmCharge
        )

        // Each item is an already formatted footnote string, and the list's order is the order
        // shown on screen.
        list.forEach {
            SkeletonCrossfade(
                isLoading = isLoading
            ) {
                GustoText(
                    modifier = Modifier.padding(top = mediumPadding()),
                    text = it,
                    style = withColor(workmateTypography.footnote, neutral1400),
                )
            }
        }
    }
}

@Composable
private fun valuePropsList(
    premiumApy: String,
    numOfAtms: String
): List<ValueProp> {
    return listOf(
        ValueProp(
            title = stringResource(R.string.premium_upsell_fullscreen_value_prop_1, premiumApy),
            description = stringResource(R.string.premium_upsell_fullscreen_value_prop_1_desc, premiumApy)
        ),
        ValueProp(
            title = stringResource(R.string.premium_upsell_fullscreen_value_prop_2),
            description = stringResource(R.string.premium_upsell_fullscreen_value_prop_2_desc)
        ),
        ValueProp(
            title = stringResource(R.string.premium_upsell_fullscreen_value_prop_3),
            description = stringResource(R.string.premium_upsell_fullscreen_value_prop_3_desc, numOfAtms)
        )
    )
}

/**
 * Builds four footnotes in display order. Arguments are positional, so their order must match each
 * resource's placeholders. Footnote 2 takes apyEffectiveDate, coreApy and premiumApy in that
 * order. Footnote 4 takes numOfAtms, then the core charge, then the premium charge. Swapping two
 * of these same-typed strings would still compile but show the wrong values.
 */
@Composable
private fun footerList(
    coreApy: String,
    premiumApy: String,
    numOfAtms: String,
    premiumHelpCenterUrl: String,
    apyEffectiveDate: String,
    roundUpSavingsSafeguardAmount: String,
    coreOutOfNetworkAtmCharge: String,
    premiumOutOfNetworkAtmCharge: String
): List<String> {
    return listOf(
        stringResource(R.string.premium_upsell_fullscreen_footnote_1, premiumHelpCenterUrl),
        stringResource(R.string.premium_upsell_fullscreen_footnote_2, apyEffectiveDate, coreApy, premiumApy),
        stringResource(R.string.premium_upsell_fullscreen_footnote_3, roundUpSavingsSafeguardAmount),
        stringResource(
            R.string.premium_upsell_fullscreen_footnote_4,
            numOfAtms,
            coreOutOfNetworkAtmCharge,
            premiumOutOfNetworkAtmCharge
        )
    )
}

/**
 * Supplies fixed sample values with both flags false, so Content and the pinned button are
 * composed. Because all three qualifying values are set, the card is composed too.
 * onDataFetchErrorRetry is left at its default.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun PremiumUpsellFullscreenPreview() {
    PremiumUpsellFullscreen(
        isFetchingData = false,
        isDataFetchError = false,
        amountRemainingUntilQualifiedDeposit = 50.0,
        qualifyingDepositAmount = 100.0,
        qualifyingDepositWindow = 30,
        coreApy = "1%",
        premiumApy = "2%",
        numOfAtms = "55,000",
        premiumHelpCenterUrl = "https://help.example",
        apyEffectiveDate = "2021-06-01",
        roundUpSavingsSafeguardAmount = "$100",
        coreOutOfNetworkAtmCharge = "$2.50",
        premiumOutOfNetworkAtmCharge = "$0",
        onUpdateDirectDepositPressed = { },
        onHelpCenterPressed = { }
    )
}
