/*
 * Builds the hub screen shown to a user with active premium: a scrolling column with a gradient
 * header, an optional qualifying-date subheader and grace-period warning, a basic-versus-premium
 * comparison chart, a "more" section and disclosure footnotes, plus an optional pinned
 * update-direct-deposit button. All values and click callbacks come from the caller, and the
 * screen holds no state of its own. One banking-program details State drives two parts: Success
 * enables the chart and the data-filled footnotes, and Loading puts the footer behind a skeleton.
 * Grace-warning views and taps are reported through the premium catalog before any caller callback
 * runs.
 */
package com.telmedor.money.banking.premium.view.hub

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.asPercent
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.ConsumerBankingProgramDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.premium.State
import com.telmedor.money.banking.premium.analytics.WalletPremiumCatalog
import com.telmedor.money.banking.premium.view.component.GracePeriodWarning

import java.math.BigDecimal

import org.joda.time.LocalDate

/**
 * Nullable inputs hide the sections that need them rather than failing. A null
 * onClickUpdateDirectDeposit removes the pinned button, and the grace warning's tap then only logs
 * analytics.
 */
@Composable
fun WalletPremiumActiveHubScreen(
    modifier: Modifier = Modifier,
    premiumCatalog: WalletPremiumCatalog,
    qualifiedUntilDate: LocalDate?,
    isInGracePeriod: Boolean,
    qualifyingDepositAmount: Double?,
    qualifyingDepositWindow: Int?,
    offeringDetails: EarnedWageAccessOfferingUIDetails?,
    eligibilityInfoClickLabel: String,
    onClickEligibilityInfo: () -> Unit,
    getHelpClickLabel: String,
    onClickGetHelp: () -> Unit,
    onClickFootnoteLearnMore: () -> Unit,
    bankingProgramDetailsState: State<ConsumerBankingProgramDetails>,
    updateDirectDepositClickLabel: String,
    onClickUpdateDirectDeposit: (() -> Unit)?,
) {
    // scrollContent holds the scrolling sections in order. pinnedContent is passed separately from
    // the scrolling sections and holds only the update button block.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(neutral0),
        scrollContent = {
            Header()
            if (qualifiedUntilDate != null) {
                // The subheader appears only when a qualifying date exists. The grace warning
                // below also needs this date as its churn date, so a null date hides both.
                SubHeader(date = qualifiedUntilDate)
            }

            if (
                isInGracePeriod &&
                qualifyingDepositAmount != null &&
                qualifyingDepositWindow != null &&
                qualifiedUntilDate != null
            ) {
                // The grace-period view event is fired inside a LaunchedOnce block, not directly
                // in the composition body. It is reached only when all four grace-warning
                // conditions hold.
                LaunchedOnce {
                    premiumCatalog.viewGracePeriodWarningPremiumHub()
                }
                // Tapping the warning logs the increase-deposit tap first and then calls the
                // update callback only if one was provided.
                GracePeriodWarning(
                    modifier = Modifier.padding(
                        start = mediumPadding(),
                        end = mediumPadding(),
                        bottom = largePadding(),
                    ),
                    churnDate = qualifiedUntilDate,
                    qualifyingDepositAmount = qualifyingDepositAmount,
                    qualifyDepositWindow = qualifyingDepositWindow,
                    onClick = {
                        premiumCatalog.tapGraceWarningPremiumHubIncreaseDeposit()
                        onClickUpdateDirectDeposit?.invoke()
                    },
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = mediumPadding()),
            )

            if (offeringDetails != null) {
                // The chart needs both the offering details and a successful program-details
                // state, because the core and premium APY are read from the Success data. Loading
                // or failed states skip the chart even when offering details exist.
                if (bankingProgramDetailsState is State.Success)
                PremiumComparisonChart(
                    modifier = Modifier,
                    details = offeringDetails,
                    coreApy = bankingProgramDetailsState.data.coreApy,
                    premiumApy = bankingProgramDetailsState.data.premiumApy,
                )
            }

            Text(
                text = stringResource(R.string.dashboard_more_header),
                modifier = Modifier.padding(
                    start = mediumPadding(),
                    top = largePadding()
                ),
                style = workmateTypography.subhead.withColor(neutral1200).Medium(),
            )

            HubAboutPremiumCard(
                modifier = Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = smallPadding()
                ),
                style = SurfaceCardStyleDefaults(
                    shape = RoundedCornerShape(16.dp),
                    elevation = 0.dp,
                ),
                eligibilityInfoClickLabel = eligibilityInfoClickLabel,
                onEligibilityInfoPressed = onClickEligibilityInfo,
                getHelpClickLabel = getHelpClickLabel,
                onGetHelpPressed = onClickGetHelp,
                endIconRes = R.drawable.ic_caret_round_right
            )


            DisclosureFooter(
                modifier = Modifier,
                onClickFootnoteLearnMore = onClickFootnoteLearnMore,
                bankingProgramDetailsState = bankingProgramDetailsState
            )
        },
        pinnedContent = {
            if (onClickUpdateDirectDeposit != null) {
                // The pinned button block renders only when an update callback exists. It has its
                // own neutral0 background, matching the scrolling column.
                Column(
                    modifier = Modifier.background(neutral0),
                ) {
                    HorizontalDivider(
                        color = neutral400
                    )
                    FilledButton(
                        text = stringResource(R.string.premium_hub_active_update_direct_deposit),
                        onClick = onClickUpdateDirectDeposit,
                        modifier = Modifier
                            .padding(
                                horizontal = mediumPadding(),
                                vertical = largePadding(),
                            )
                            .semantics {
                                // Attaches the caller-supplied label to the click action that
                                // accessibility services announce. The button's own onClick still
                                // performs the tap.
                                onClick(
                                    label = updateDirectDepositClickLabel,
                                    action = null,
                                )
                            },
                        contentPadding = PaddingValues(
                            mediumPadding(),
                        ),
                    )
                }
            }
        }
    )
}

/**
 * Full-width band with the premium gradient and one centred image. The image has no content
 * description, so screen readers skip it as decorative.
 */
@Composable
fun Header() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .premiumGradientBackground()
            .padding(
                horizontal = mediumPadding(),
                vertical = largePadding()
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image size comes from dimension resources, so width and height are changed there,
        // not here.
        Image(
            painter = painterResource(R.drawable.ic_premium_level_up),
            contentDescription = null,
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.premium_hub_header_image_width),
                height = dimensionResource(R.dimen.premium_hub_header_image_height)
            )
        )
    }
}


/**
 * A centred title over a line that states the qualifying date through a string resource.
 */
@Composable
private fun SubHeader(
    date: LocalDate,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(neutral0)
            .padding(
                horizontal = mediumPadding(),
                vertical = largePadding(),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(top = smallPadding()),
            text = stringResource(R.string.premium_hub_increased_limits_header_title),
            style = workmateTypography.title.withColor(neutral1900),
        )

        // The date is formatted with the Joda pattern "MMM d, yyyy": abbreviated month name,
        // unpadded day, four-digit year. The result is then inserted into the resource's format
        // argument.
        val formattedQualifiedDate = stringResource(
            R.string.premium_hub_header_qualifying_date_format,
            date.toString("MMM d, yyyy")
        )
        Text(
            modifier = Modifier.padding(top = xSmallPadding()),
            text = formattedQualifiedDate,
            style = workmateTypography.body.withColor(neutral1900),
        )
    }
}

/**
 * Two equal-width plan cards side by side, spaced by medium padding and aligned to the top so
 * cards of different heights stay level at their top edges.
 */
@Composable
private fun PremiumComparisonChart(
    modifier: Modifier,
    details: EarnedWageAccessOfferingUIDetails,
    coreApy: BigDecimal,
    premiumApy: BigDecimal,
) {
    Row(
        modifier = modifier
            .background(neutral0)
            .fillMaxWidth()
            .padding(mediumPadding()),
        horizontalArrangement = Arrangement.spacedBy(mediumPadding()),
        verticalAlignment = Alignment.Top,
    ) {
        // Basic plan card, never marked as the current plan. It shows the basic per-paycheck limit
        // and the core APY converted with asPercent.
        PlanCard(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.premium_hub_increased_limits_basic),
            isCurrentPlan = false,
            isPremium = false,
            baseCounter = 2,
            onDemandLimit = details.basicLimitPerPaycheckAmount,
            maxAdvance = details.maximumAdvanceAmount,
            apy = coreApy.asPercent(),
        )
        // Premium plan card, marked as both current and premium. Both cards share
        // maximumAdvanceAmount, so only the per-paycheck limit and APY differ between them.
        PlanCard(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.premium_hub_increased_limits_premium),
            isCurrentPlan = true,
            isPremium = true,
            baseCounter = 2,
            onDemandLimit = details.premiumLimitPerPaycheckAmount,
            maxAdvance = details.maximumAdvanceAmount,
            apy = premiumApy.asPercent(),
        )
    }
}

/**
 * Shows the "learn more" footnote in every non-loading state. The remaining footnotes need Success
 * data.
 */
@Composable
private fun DisclosureFooter(
    modifier: Modifier,
    onClickFootnoteLearnMore: () -> Unit,
    bankingProgramDetailsState: State<ConsumerBankingProgramDetails>,
) {
    // The state is compared with == against State.Loading, so only that exact value shows the
    // skeleton. An error state renders the first footnote without the data footnotes.
    SkeletonCrossfade(
        isLoading = bankingProgramDetailsState == State.Loading
    ) {
        Column(
            modifier = modifier.padding(
                horizontal = mediumPadding(),
                vertical = largePadding()
            ),
            verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        ) {
            // The footnote is built as part one, a space, the underlined link text, a space, then
            // part two.
            val footnoteText = buildAnnotatedString {
                append(stringResource(R.string.premium_hub_increased_limits_footnote_1_1))
                append(" ")

                // This annotation is pushed and never popped, so it covers the rest of the string.
                // Nothing in this function reads it.
                pushStringAnnotation(tag = "HERE", annotation = "HERE")
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.premium_hub_increased_limits_footnote_link))
                }
                append(" ")

                append(stringResource(R.string.premium_hub_increased_limits_footnote_1_2))
            }

            // The click handler covers the whole Text, so a tap anywhere in the footnote, not just
            // on the underlined link, calls onClickFootnoteLearnMore.
            Text(
                text = footnoteText,
                modifier = Modifier
                    .clickable(
                        onClick = onClickFootnoteLearnMore
                    ),
                style = workmateTypography.footnote.withColor(neutral1200),
            )

            // Smart cast to Success gives access to data for the resource arguments below.
            if (bankingProgramDetailsState is State.Success) {
                // Footnote 3 formats the ATM count with grouping separators in the default locale,
                // for example 40000 becomes "40,000", and passes the same out-of-network fee
                // twice. Footnote 4 falls back to an empty string when the effective-date format
                // yields null.
                val footnotes = listOf(
                    stringResource(R.string.premium_hub_increased_limits_footnote_2),
                    stringResource(
                        R.string.premium_hub_increased_limits_footnote_3,
                        "%,d".format(bankingProgramDetailsState.data.numberOfAtmsNationwide),
                        bankingProgramDetailsState.data.coreOutOfNetworkAtmFee.currencyUSDString(),
                        bankingProgramDetailsState.data.coreOutOfNetworkAtmFee.currencyUSDString(),
                    ),
                    stringResource(
                        R.string.premium_hub_increased_limits_footnote_4,
                        bankingProgramDetailsState.data.apyEffectiveDate.format("MMMM d, yyyy").orEmpty(),
                        bankingProgramDetailsState.data.coreApy.percentString(),
                        bankingProgramDetailsState.data.premiumApy.percentString()
                    ),
                    stringResource(
                        R.string.premium_hub_increased_limits_footnote_5,
                        bankingProgramDetailsState.data.roundUpSavingsSafeguardAmount.currencyUSDString()
                    ),
                )
                // Each footnote is its own Text, so the Column's spacedBy puts medium padding
                // between consecutive footnotes.
                footnotes.forEach { footnote ->
                    Text(
                        text = footnote,
                        style = workmateTypography.footnote.withColor(neutral1200)
                    )
                }
            }
        }
    }
}

/**
 * Marked for coverage tooling to treat as generated. It applies GustoTheme around its content.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun WalletPremiumActiveHubScreenPreview() = GustoTheme {

}
