/*
 * Renders the offer screen shown to users who are not enrolled in the premium plan. The screen has
 * a scrolling body (header, subheader, plan comparison, value props, disclosure footnotes) and a
 * pinned area with two deposit actions below it. The public screen starts analytics and the
 * disclosure load once, then passes the disclosures view model's current values down as plain
 * nullable data, so the private sections only render and hide or skeleton whatever is still
 * missing. The pinned area reads hub details and full-paycheck deposit state from the unenrolled
 * view model. Its primary action passes through step-up authentication before the view model sends
 * the full paycheck, and its secondary action opens the paycheck splitter and reports a saved
 * split through a callback.
 */
package com.telmedor.money.banking.premium.hub.view

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.android.lifecycle.PaycheckSplitterArgs
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.R
import com.telmedor.money.banking.directDeposit.model.DirectDepositUpdateState
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropInfo
import com.telmedor.money.banking.onboarding.common.view.model.BankingProgramDisclosuresUI
import com.telmedor.money.banking.onboarding.common.vm.BankingProductDisclosuresViewModel
import com.telmedor.money.banking.premium.hub.viewModel.PremiumOverviewForUnenrolledUserViewModel
import com.telmedor.money.banking.premium.hub.viewModel.PremiumOverviewForUnenrolledUserViewModelImpl
import com.telmedor.money.banking.premium.view.hub.PlanCard
import com.telmedor.money.banking.view.ValuePropRowComposable
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Fixed disclosure values, given positionally in constructor order, that FootnotesPreview passes
 * to DisclosureFooter.
 */
private val disclosuresMock = BankingProgramDisclosuresUI(
    "37,000",
    "500.0",
    "45",
    "https://www.example.com/help",
    "3.5",
    "1.0",
    "2",
    "3",
    "",
    "",
    "50.0",
    "5"
)
/**
 * Fixed fee values, given positionally, that FootnotesPreview wraps in Result.success so the fee
 * footnote appears in that preview.
 */
private val instantPayTransferFeesMock = InstantPayTransferFees(
    0.30,
    35.00,
    BigDecimal(1.50),
)

/**
 * Displays the Increased Limit Overview for unenrolled users.
 */
@Composable
fun PremiumOverviewForUnenrolledUserScreen(
    modifier: Modifier = Modifier,
    analytics: PremiumOverviewForUnenrolledUserScreenEvents,
    unenrolledUserViewModel: PremiumOverviewForUnenrolledUserViewModel = hiltViewModel<PremiumOverviewForUnenrolledUserViewModelImpl>(),

    disclosuresViewModel: BankingProductDisclosuresViewModel,

    offeringDetails: EarnedWageAccessOfferingUIDetails?,
    onClickEligibilityInfo: () -> Unit,
    onDidUpdatePaySplitTowardsGustoCashAccount: () -> Unit,
) {
    // The body and the buttons go in separate slots, so PinnedContent stays outside scrollContent
    // and does not scroll with the disclosures.
    ScrollingColumnWithBottomIndicator(
        modifier.background(neutral0),
        scrollContent = {
            LaunchedOnce {
                // The appearance event and the disclosure load below each sit in their own
                // LaunchedOnce block, so they are separate effects rather than one.
                analytics.onAppear()
            }

            LaunchedOnce {
                // This call fills the disclosures and instant transfer fee state read just below.
                // ScrollContent takes both as nullable, so until they arrive the sections that
                // need them are hidden or show a skeleton.
                disclosuresViewModel.getDisclosureData()
            }

            ScrollContent(
                modifier,
                disclosuresViewModel.disclosures.value,
                disclosuresViewModel.instantTransferFeeResult.collectAsStateWithLifecycle().value,
                offeringDetails,
                onClickEligibilityInfo
            )
        },
        pinnedContent = {
            PinnedContent(
                unenrolledUserViewModel,
                onDidUpdatePaySplitTowardsGustoCashAccount,
                analytics
            )
        }
    )
}

/**
 * Lays out the scrolling sections in a fixed top-to-bottom order. A null disclosures value hides
 * the subtitle, the comparison chart and the ATM value prop, and turns the footer into a skeleton.
 * The chart also needs the offering details.
 */
@Composable
private fun ScrollContent(
    modifier: Modifier,

    disclosures: BankingProgramDisclosuresUI?,
    instantPayTransferFees: Result<InstantPayTransferFees>?,
    earnedWageAccessOfferingUIDetails: EarnedWageAccessOfferingUIDetails?,
    onClickEligibilityInfo: () -> Unit,
) {
    Header()

    // Both values come from disclosures, so a null disclosures value passes two nulls and
    // SubHeader then shows only its title.
    SubHeader(disclosures?.qualifyingDepositAmount, disclosures?.qualifyingDepositWindow)

    HorizontalDivider(
        modifier.padding(horizontal = mediumPadding())
    )

    // The chart is drawn only when both the offering details and the disclosures are present. The
    // APY strings inside disclosures may still be null, and PremiumComparisonChart turns them into
    // empty text.
    if (earnedWageAccessOfferingUIDetails != null && disclosures != null) {
        PremiumComparisonChart(
            modifier,
            earnedWageAccessOfferingUIDetails,
            disclosures.coreApy,
            disclosures.premiumApy
        )
    }

    // Uses a fresh Modifier rather than the passed modifier, so the gap height is not affected by
    // the caller's modifier.
    Spacer(modifier = Modifier.height(largePadding()))

    ValuePropSection(modifier, disclosures?.numOfAtms)

    // The footer receives the whole nullable disclosures object and the fee result, and handles
    // loading and fee failure itself.
    DisclosureFooter(modifier, disclosures, instantPayTransferFees, onClickEligibilityInfo)
}

/**
 * Shows two equal-weight plan cards side by side. The first is marked as the current plan and not
 * premium; the second is marked premium and not current. Both use the same maximumAdvanceAmount
 * and differ only in per-paycheck limit, APY and title. A null APY shows as empty text rather than
 * hiding the card.
 */
@Composable
private fun PremiumComparisonChart(
    modifier: Modifier,
    earnedWageAccessOfferingUIDetails: EarnedWageAccessOfferingUIDetails,
    coreApy: String?,
    premiumApy: String?
) {
    Row(
        modifier = modifier
            .background(neutral0)
            .fillMaxWidth()
            .padding(mediumPadding()),
        horizontalArrangement = Arrangement.spacedBy(space = mediumPadding()),
        verticalAlignment = Alignment.Top,
    ) {
        // baseCounter is fixed at 3 for both cards, regardless of the offering details.
        PlanCard(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.premium_hub_increased_limits_basic),
            isCurrentPlan = true,
            isPremium = false,
            baseCounter = 3,
            onDemandLimit = earnedWageAccessOfferingUIDetails.basicLimitPerPaycheckAmount,
            maxAdvance = earnedWageAccessOfferingUIDetails.maximumAdvanceAmount,
            apy = coreApy.orEmpty()
        )
        // The premium card's title reuses the toolbar title string resource, not a separate card
        // label.
        PlanCard(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.premium_hub_increased_limits_toolbar_title),
            isCurrentPlan = false,
            isPremium = true,
            baseCounter = 3,
            onDemandLimit = earnedWageAccessOfferingUIDetails.premiumLimitPerPaycheckAmount,
            maxAdvance = earnedWageAccessOfferingUIDetails.maximumAdvanceAmount,
            apy = premiumApy.orEmpty()
        )
    }
}

/**
 * Builds the pinned action area. Both activity launchers are created here during composition, so
 * their result callbacks are registered before either button can launch them. Button state comes
 * from the unenrolled view model's hubDetails and fullPaycheckDepositUpdateState flows.
 */
@Composable
private fun PinnedContent(
    model: PremiumOverviewForUnenrolledUserViewModel,
    onDidUpdatePaySplitTowardsGustoCashAccount: () -> Unit,
    events: PremiumOverviewForUnenrolledUserScreenEvents
) {
    Column(
        modifier = Modifier.background(neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only RESULT_OK moves on to sendFullPaycheckToInternalSpendingAccount. A cancelled or
        // failed step-up returns here and changes nothing, so the paycheck is never updated
        // without a successful authentication.
        val stepUpAuthLauncher = StepUpAuthActivity.createComposableLauncher { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                model.sendFullPaycheckToInternalSpendingAccount()
            }
        }
        // Any result other than RESULT_OK is ignored, and so is an OK result that does not report
        // a split to the cash account.
        val paycheckSplitterLauncher =
            WalletLaunchableFeature.PAYCHECK_SPLITTER.rememberLauncher { resultCode, data ->
                when {
                    resultCode == Activity.RESULT_OK -> {
                        // A null result intent or a missing extra both resolve to false, so the
                        // callback fires only when the splitter explicitly returns true.
                        val hasPaycheckSplitToGustoCashAccount = data
                            ?.getBooleanExtra("hasPaycheckSplitToGustoCashAccount", false)
                            ?: false

                        // The empty else branch means a saved split that does not include the cash
                        // account triggers nothing on this screen.
                        when (hasPaycheckSplitToGustoCashAccount) {
                            true -> onDidUpdatePaySplitTowardsGustoCashAccount()
                            else -> {
                            }
                        }
                    }
                }
            }

        // This is null both while the flow value is null and when it holds a failed Result, and
        // either case disables the other-amount button below.
        val hubDetails = model.hubDetails.collectAsStateWithLifecycle().value?.getOrNull()
        val fullPaycheckDepositUpdateState =
            model.fullPaycheckDepositUpdateState.collectAsStateWithLifecycle()
        // These two flags read the same collected state, so both are recomputed on each new update
        // state. Any other DirectDepositUpdateState leaves both false.
        val isUpdatingFullPaycheck =
            fullPaycheckDepositUpdateState.value is DirectDepositUpdateState.UpdatingDirectDeposit
        val isUpdatedFullPaycheck =
            fullPaycheckDepositUpdateState.value is DirectDepositUpdateState.UpdateSuccess

        // The divider separates the pinned buttons from the scrolling body above them.
        HorizontalDivider(color = neutral400)

        val directDepositAllButtonText = stringResource(
            R.string.premium_hub_increased_limits_unenrolled_direct_deposit_all
        )
        // The tap is logged first, then step-up auth is launched for BANK_ACCOUNT_UPDATE. The
        // paycheck change itself happens only in stepUpAuthLauncher's callback. This button takes
        // no enabled argument, so it does not depend on hubDetails or on the update state.
        FilledButton(
            modifier = Modifier.padding(mediumPadding()),
            text = directDepositAllButtonText,
            contentPadding = PaddingValues(mediumPadding()),
            onClick = {
                events.tapDepositAll()

                stepUpAuthLauncher.launch(
                    StepUpAuthActivity.createBundle(
                        StepUpAuthenticationState.BANK_ACCOUNT_UPDATE
                    )
                )
            },
        )

        val directDepositOtherAmountButtonText =
            stringResource(R.string.premium_hub_unenrolled_action_other_amount)
        // Enabled only when hub details have loaded and no full-paycheck update is running or
        // finished. For example, with hubDetails loaded and the state at UpdateSuccess, the button
        // is disabled.
        TextButton(
            modifier = Modifier.padding(bottom = mediumPadding()),
            text = directDepositOtherAmountButtonText,
            enabled = hubDetails != null && !isUpdatingFullPaycheck && !isUpdatedFullPaycheck,
            onClick = {
                events.tapDepositOtherAmount()

                paycheckSplitterLauncher.launch(
                    PaycheckSplitterArgs(
                        showEdit = false,
                        endAfterSave = true,
                    ).launcherBundle()
                )
            },
        )
    }
}

/**
 * Public decorative banner drawn on the premium gradient. The image has a null content
 * description, so accessibility services skip it.
 */
@Composable
fun Header() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .premiumGradientBackground()
            .padding(horizontal = mediumPadding(), vertical = largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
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
 * Always shows the title. The subtitle appears only when both values are non-blank, so an amount
 * with a blank window shows the title alone.
 */
@Composable
private fun SubHeader(qualifyingDepositAmount: String?, qualifyingDepositWindow: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(neutral0)
            .padding(horizontal = mediumPadding(), vertical = largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val headerTitle = stringResource(R.string.premium_hub_increased_limits_unenrolled_header_title)
        Text(
            text = headerTitle,
            modifier = Modifier.padding(top = smallPadding()),
            style = withColor(workmateTypography.title, neutral1900)
        )

        if (!qualifyingDepositAmount.isNullOrBlank() && !qualifyingDepositWindow.isNullOrBlank()) {
            // The amount and the window fill the subtitle's format arguments in that order.
            val headerSubTitle = stringResource(
                R.string.premium_hub_increased_limits_unenrolled_header_subtitle,
                qualifyingDepositAmount,
                qualifyingDepositWindow
            )

            Text(
                text = headerSubTitle,
                modifier = Modifier.padding(top = xSmallPadding()),
                style = withColor(workmateTypography.body, neutral1900)
            )
        }
    }
}

/**
 * Shows a fixed heading followed by one row for each non-null entry of valuePropList.
 */
@Composable
private fun ValuePropSection(modifier: Modifier, numberOfATMs: String?) {
    Column(
        modifier = modifier.padding(horizontal = mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.premium_hub_increased_limits_unenrolled_always_included),
            style = withColor(workmateTypography.headline, neutral1900)
        )

        // Null entries, which here means the ATM entry when numberOfATMs is null, are skipped
        // rather than drawn as empty rows. The last row argument is always passed as null.
        valuePropList(numberOfATMs)
            .forEach { it?.let { ValuePropRowComposable(it.icon, it.title, it.desc, null) } }
    }
}

/**
 * Marked composable because it resolves string resources. It always returns three entries in a
 * fixed order, and the third is null when numberOfATMs is null. Only null is checked, so any
 * non-null string, even a blank one, produces the ATM row.
 */
@Composable
private fun valuePropList(
    numberOfATMs: String?
): List<ValuePropInfo?> {
    return listOf(
        ValuePropInfo(
            icon = R.drawable.ic_lightning_outline,
            title = stringResource(R.string.premium_hub_increased_limits_unenrolled_paycheck_title),
            desc = stringResource(R.string.premium_hub_increased_limits_unenrolled_paycheck_desc)
        ),
        ValuePropInfo(
            icon = R.drawable.ic_heart_outline,
            title = stringResource(R.string.premium_hub_increased_limits_unenrolled_no_upfront_costs_title),
            desc = stringResource(R.string.premium_hub_increased_limits_unenrolled_no_upfront_costs_desc),
        ),
        numberOfATMs?.let {
            // The ATM count is inserted into the description's format argument as given, with no
            // reformatting.
            ValuePropInfo(
                icon = R.drawable.ic_credit_card_outline,
                title = stringResource(R.string.premium_hub_increased_limits_unenrolled_easy_access_title),
                desc = stringResource(R.string.premium_hub_increased_limits_unenrolled_easy_access_desc, it)
            )
        }
    )
}

/**
 * Shows the legal footnotes. The whole block is replaced by a skeleton while disclosures is null.
 * The fee footnote is added only when the fee result succeeded.
 */
@Composable
private fun DisclosureFooter(
    modifier: Modifier,
    disclosures: BankingProgramDisclosuresUI?,
    instantPayTransferFees: Result<InstantPayTransferFees>?,
    onClickEligibilityInfo: () -> Unit
) {
    SkeletonCrossfade(isLoading = disclosures == null) {
        Column(
            modifier = modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
            verticalArrangement = Arrangement.spacedBy(mediumPadding()),
            horizontalAlignment = Alignment.Start
        ) {
            // This first disclosure uses a fixed string and needs no disclosure values.
            Text(
                text = stringResource(R.string.vt_solicitation_disclosure),
                style = withColor(workmateTypography.footnote, neutral1200)
            )

            // Builds the first footnote from two resource strings with an underlined link phrase
            // between them, separated by single spaces.
            val footnoteOne = buildAnnotatedString {
                append(stringResource(R.string.premium_hub_increased_limits_unenrolled_footnote_1_1))
                append(" ")
                pushStringAnnotation(tag = "HERE", "HERE")
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.premium_hub_increased_limits_unenrolled_footnote_link))
                }
                append(" ")
                append(stringResource(R.string.premium_hub_increased_limits_unenrolled_footnote_1_2))
            }

            // The click handler is set on the whole Text through clickable, so a tap anywhere on
            // this footnote calls onClickEligibilityInfo.
            Text(
                text = footnoteOne,
                modifier = modifier.clickable(onClick = onClickEligibilityInfo),
                style = withColor(workmateTypography.footnote, neutral1200)
            )

            // The list is null when disclosures is null. It is mutable so the fee footnote can be
            // appended after it is built.
            val footnotes = disclosures?.let {
                // Reformats apyEffectiveDate from a two-digit month/day/year pattern to a full
                // month name, a day without a leading zero and a four-digit year, using the
                // default locale for the month name. Any parse failure keeps the raw value, and
                // orEmpty below turns a null result into empty text.
                val formattedString = runCatching {
                    LocalDate.parse(it.apyEffectiveDate, DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                        .format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))
                }.getOrDefault(it.apyEffectiveDate)
                mutableListOf(
                    stringResource(R.string.premium_hub_increased_limits_unenrolled_footnote_2),
                    stringResource(R.string.premium_hub_increased_limits_unenrolled_footnote_3),
                    stringResource(
                        R.string.premium_hub_increased_limits_unenrolled_footnote_4,
                        it.numOfAtms,
                        it.coreOutOfNetworkAtmCharge,
                        it.coreOutOfNetworkAtmCharge
                    ),
                    stringResource(
                        R.string.premium_hub_increased_limits_unenrolled_footnote_5,
                        formattedString.orEmpty(),
                        it.coreApy,
                        it.premiumApy
                    ),
                    stringResource(
                        R.string.premium_hub_increased_limits_unenrolled_footnote_6,
                        it.roundUpSavingsSafeguardAmount
                    ),
                    stringResource(R.string.premium_hub_increased_limits_unenrolled_footnote_7),
                    stringResource(R.string.premium_hub_increased_limits_unenrolled_footnote_8),
                )
            }

            // A failed or null fee result adds nothing. If disclosures is null, footnotes is null
            // and the add is skipped as well.
            instantPayTransferFees?.getOrNull()?.also {
                // The percentage, minimum and maximum are formatted with the shared percent and
                // USD helpers before they fill the format arguments.
                footnotes?.add(
                    stringResource(
                        R.string.premium_hub_increased_limits_unenrolled_footnote_9,
                        it.percentage.percentString(),
                        it.minimum.currencyUSDString(),
                        it.maximum.currencyUSDString(),
                    )
                )
            }

            // Footnotes are drawn in list order, so the fee footnote, when present, always comes
            // last.
            footnotes?.forEach {
                Text(
                    it,
                    style = withColor(workmateTypography.footnote, neutral1200)
                )
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun HeaderPreview() {
    // Shows the banner and subheader with values that are already formatted. The escaped dollar
    // sign keeps Kotlin from treating it as a template.
    Header()
    SubHeader(qualifyingDepositAmount = "\$500", qualifyingDepositWindow = "45")
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FootnotesPreview() {
    Column(
        modifier = Modifier.background(neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Supplies a successful fee result, so this preview includes the fee footnote after the
        // fixed ones.
        DisclosureFooter(
            modifier = Modifier,
            disclosures = disclosuresMock,
            instantPayTransferFees = Result.success(instantPayTransferFeesMock),
            onClickEligibilityInfo = {}
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ValuePropSectionPreview() {
    // A non-null ATM count makes all three value prop rows appear.
    ValuePropSection(
        modifier = Modifier
            .background(neutral0)
            .padding(mediumPadding()),
        numberOfATMs = "21,000",
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SubHeaderPreview() {
    // Both values are non-blank, so the subtitle is shown.
    SubHeader(qualifyingDepositAmount = "\$500", qualifyingDepositWindow = "30 days")
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun HeaderAndSubHeaderPreview() {
    // Stacks the banner and the subheader in the same order ScrollContent uses, without the other
    // sections.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header()
        SubHeader(qualifyingDepositAmount = "\$500", qualifyingDepositWindow = "30 days")
    }
}
