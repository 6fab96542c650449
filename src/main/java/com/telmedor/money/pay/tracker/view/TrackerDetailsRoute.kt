/*
 * Builds the pay tracker details screen for one paycheck in Compose, from a view model's state to
 * a scrolling column of cards. TrackerDetailsRoute reloads data from the view model on each
 * resume, collects three state flows, and shows a loading screen, reports an error, or renders
 * TrackerDetailsContent once the details are complete. Every callback it passes down first logs an
 * analytics event through PayTrackerCatalog, then calls the matching navigation lambda from the
 * caller. TrackerDetailsContent lays out the cards in a fixed order and decides which optional
 * ones appear. The smaller cards share ClickableCard and ActionableRow for shape and row layout.
 */
package com.telmedor.money.pay.tracker.view

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.defaultElevation
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.brand500
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessUpsellStatus
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.EWAOfferingUI
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.KycStatusData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.defaultEWAOfferingDetails
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.getDynamicODPTileData
import com.telmedor.money.pay.R
import com.telmedor.money.pay.tracker.catalog.PayTrackerCatalog
import com.telmedor.money.pay.tracker.model.PayDestinationUI
import com.telmedor.money.pay.tracker.model.PayMilestoneTag
import com.telmedor.money.pay.tracker.model.PayStatus
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI
import com.telmedor.money.pay.tracker.model.PayTrackerDetailUI
import com.telmedor.money.pay.tracker.model.PaycheckDestinationType
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneAction
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneActionTarget
import com.telmedor.money.pay.tracker.vm.PayTrackerViewModel
import com.telmedor.robots.testTag

@Composable
fun TrackerDetailsRoute(
    modifier: Modifier = Modifier,
    paycheckId: String,
    viewModel: PayTrackerViewModel,
    payTrackerCatalog: PayTrackerCatalog,
    onError: (Throwable) -> Unit,
    onOnDemandPayClick: (status: EarnedWageAccessUpsellStatus, kycStatusData: KycStatusData?) -> Unit,
    onUpdateBankClick: () -> Unit,
    onUpcomingClick: () -> Unit,
    onPayHistoryClick: () -> Unit,
    onPaycheckEstimateClick: (payItemDetailId: String) -> Unit,
    onPaycheckMilestoneAction: (payItemDetailId: String?, target: PaycheckMilestoneActionTarget) -> Unit
) {
    // Reload the paycheck details and offerings every time the screen resumes
    LaunchedOnLifecycleEvent { _, event ->
        when (event) {
            // Resume covers both first display and returning from another screen, so details,
            // offering and enrollment status are fetched again each time; the enrollment fetch
            // runs only while the ODP cross-sell flag is active.
            Lifecycle.Event.ON_RESUME -> {
                viewModel.getPayTrackerDetails(paycheckId)
                viewModel.getEarnedWageAccessOffering()
                if (WalletFeatureFlags.FLAG_ODP_PAYCHECK_XSELL.isActive) {
                    viewModel.getOnDemandPayEnrollmentStatus()
                }
            }
            else -> Unit
        }
    }

    // uiState alone decides between loading, error and content; the status and offering states
    // only feed the on-demand pay tile, so they may still be empty when the details are already
    // shown.
    val uiState by viewModel.payTrackerDetails.collectAsState()
    val statusState by viewModel.earnedWageAccessStatus.collectAsState()
    val offeringState by viewModel.earnedWageAccessOfferingUI.collectAsState()

    // TrackerDetailsContent returns Unit, which is non-null, so the let never yields null when the
    // state is complete; the run branch below is reached only for states that are not complete.
    uiState.asComplete?.let { ui ->

        LaunchedOnLifecycleEvent { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                // The page-view event is hooked to ON_CREATE and is registered only once details
                // are complete, because it needs the status and payment method from the loaded
                // summary.
                Lifecycle.Event.ON_CREATE -> {
                    val status = ui.payStatusSummary.payStatusForAnalytics
                    val paymentMethod = ui.payStatusSummary.paymentMethodForAnalytics
                    payTrackerCatalog.viewPagePayTrackerDetailPayTracker(
                        status = status,
                        paymentMethod = paymentMethod
                    )
                    // The estimate event is logged under the same two conditions that show
                    // PaycheckEstimateCard: projected paycheck available and a non-null
                    // payItemDetailId. The id itself is not sent; the let only gates on it being
                    // present.
                    if (ui.isProjectedPaycheckAvailable) {
                        ui.payStatusSummary.payItemDetailId?.let {
                            payTrackerCatalog.viewPagePaycheckEstimatePayTrackerDetailPayTracker(
                                status = status,
                                paymentMethod = paymentMethod,
                                numberOfDaysBeforePayday = ui.payStatusSummary.numberOfDaysBeforePayday
                            )
                        }
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // Each lambda below logs its analytics event before invoking the caller's callback, so the
        // event is recorded even if the callback leaves the screen.
        TrackerDetailsContent(
            modifier = modifier,
            detail = ui,
            earnedWageAccessStatus = statusState,
            ewaOfferingUIResult = offeringState,
            onOnDemandPayClick = onOnDemandPayClick,
            onCTA = {
                payTrackerCatalog.tapButtonUpdateBankDetailsPayTrackerDetailPayTracker(
                    status = ui.payStatusSummary.payStatusForAnalytics,
                    paymentMethod = ui.payStatusSummary.paymentMethodForAnalytics
                )
                onUpdateBankClick()
            },
            onUpcomingPaychecks = {
                payTrackerCatalog.tapButtonUpcomingPaychecksPayTrackerDetailPayTracker(
                    status = ui.payStatusSummary.payStatusForAnalytics,
                    paymentMethod = ui.payStatusSummary.paymentMethodForAnalytics,
                    upcomingPaychecksCount = ui.upcomingPaychecksCount
                )
                onUpcomingClick()
            },
            onPayHistory = {
                payTrackerCatalog.tapButtonPayHistoryPayTrackerDetailPayTracker(
                    status = ui.payStatusSummary.payStatusForAnalytics,
                    paymentMethod = ui.payStatusSummary.paymentMethodForAnalytics
                )
                onPayHistoryClick()
            },
            onProjectedPaycheck = { payItemDetailId ->
                payTrackerCatalog.tapButtonViewPaycheckEstimatePayTrackerDetailPayTracker(
                    status = ui.payStatusSummary.payStatusForAnalytics,
                    paymentMethod = ui.payStatusSummary.paymentMethodForAnalytics,
                    numberOfDaysBeforePayday = ui.payStatusSummary.numberOfDaysBeforePayday
                )
                onPaycheckEstimateClick(payItemDetailId)
            },
            onPaycheckMilestoneAction = { payItemDetailId, target, currentStatus ->
                payTrackerCatalog.tapButtonMilestoneActionPayTrackerDetailPayTracker(
                    status = currentStatus,
                    milestoneAction = target.name
                )
                onPaycheckMilestoneAction(payItemDetailId, target)
            },
            onUpdateDepositSettings = { payItemDetailId, target, currentStatus ->
                payTrackerCatalog.tapButtonUpdateBankDetailsPayTrackerDetailPayTracker(
                    status = currentStatus,
                    paymentMethod = ui.payStatusSummary.paymentMethodForAnalytics
                )
                onPaycheckMilestoneAction(payItemDetailId, target)
            },
            onTogglePayMilestones = { isExpanded ->
                payTrackerCatalog.tapButtonMilestoneAccordionTogglePayTrackerDetailPayTracker(
                    status = ui.payStatusSummary.payStatusForAnalytics,
                    isAccordionClosing = isExpanded
                )
            }
        )
    } ?: run {
        // onError returns Unit, so the elvis falls through to the loading screen only when the
        // state is neither complete nor an error. The call runs during composition, so it repeats
        // on every recomposition while the state stays an error.
        uiState.asError?.let { error ->
            onError(error)
        } ?: GustoLoadingScreen(modifier)
    }
}

/**
 * Stateless layout for a loaded paycheck: everything comes from the parameters, which makes it
 * usable from the previews below with fixed data. Clicks are reported back through the lambdas,
 * and the milestone and deposit lambdas also receive the summary's analytics status string.
 */
@Composable
fun TrackerDetailsContent(
    modifier: Modifier = Modifier,
    detail: PayTrackerDetailUI,
    earnedWageAccessStatus: EarnedWageAccessUpsellStatus?,
    ewaOfferingUIResult: RepoResult<EWAOfferingUI>,
    onOnDemandPayClick: (status: EarnedWageAccessUpsellStatus, kycStatusData: KycStatusData?) -> Unit,
    onCTA: () -> Unit,
    onUpcomingPaychecks: () -> Unit,
    onPayHistory: () -> Unit,
    onProjectedPaycheck: (payItemDetailId: String) -> Unit,
    onPaycheckMilestoneAction: (payItemDetailId: String?, target: PaycheckMilestoneActionTarget, currentStatus: String) -> Unit,
    onUpdateDepositSettings: (payItemDetailId: String?, target: PaycheckMilestoneActionTarget, currentStatus: String) -> Unit,
    onTogglePayMilestones: (Boolean) -> Unit
) {
    // Every card below inherits colors from the pay tracker palette, including
    // MaterialTheme.colors.background used by the column.
    GustoTheme(PAY_TRACKER_PALETTE) {
        val context = LocalContext.current
        // Background and scrolling come before the caller's modifier, and the horizontal padding
        // is applied last. As a result the padding sits inside the scrolling area and moves with
        // the content instead of staying fixed at the edges.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Absolute.spacedBy(
                mediumPadding()
            ),
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .verticalScroll(rememberScrollState())
                .then(modifier)
                .padding(
                    horizontal = mediumPadding()
                )
        ) {
            // This zero-size spacer, with the matching one at the bottom, makes spacedBy add one
            // mediumPadding gap above the first real item and below the last.
            Spacer(modifier = Modifier)

            // The warning banner appears only when the summary carries a notice; otherwise nothing
            // takes its place and the pay period text moves to the top.
            detail.payStatusSummary.notice?.let { notice ->
                WorkmateAlertBanner(
                    modifier = Modifier.testTag(TrackerDetailsCardTags.NOTICE_BANNER),
                    style = WorkmateAlertBannerStyle.WARNING,
                    title = notice(),
                    showIcon = true
                )
            }

            // payPeriod is a resource-backed string, so it is resolved here with the local context
            // rather than passed as plain text.
            GustoText(
                modifier = Modifier.fillMaxWidth(),
                text = detail.payPeriod.getString(context),
                style = workmateTypography
                    .subhead
                    .Medium()
                    .withColor(neutral1200),
                textAlign = TextAlign.Left
            )

            // Its CTA goes to onCTA, which the route maps to the update-bank-details event and
            // navigation.
            PayTrackerSummaryCard(
                paySummary = detail.payStatusSummary,
                onCTAClick = onCTA
            )

            // The milestones start expanded. A milestone action carries only its target, so the
            // summary's payItemDetailId and analytics status are added here before the callback is
            // invoked.
            PayTrackerMilestonesCard(
                milestones = detail.payStatusSummary.milestones,
                initiallyExpanded = true,
                onActionClick = { action: PaycheckMilestoneAction ->
                    onPaycheckMilestoneAction.invoke(
                        detail.payStatusSummary.payItemDetailId,
                        action.target,
                        detail.payStatusSummary.payStatusForAnalytics
                    )
                },
                onTogglePayMilestones = onTogglePayMilestones
            )

            // The bank account section is skipped both when paymentMethods is null and when it is
            // an empty list.
            detail.payStatusSummary.paymentMethods
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // Updating deposit settings always uses the UPDATE_DEPOSIT target, whichever
                    // account row was tapped.
                    BankAccountSection(
                        bankAccounts = it,
                        onUpdateDepositSettings = { onUpdateDepositSettings.invoke(
                            detail.payStatusSummary.payItemDetailId,
                            PaycheckMilestoneActionTarget.UPDATE_DEPOSIT,
                            detail.payStatusSummary.payStatusForAnalytics
                        ) },
                        footerTextResId = R.string.tracker_bank_accounts_footer
                    )
                }

            // The tile is visible only when the offering has loaded and the status is present and
            // not Hide. For example, a Complete offering with a null status keeps it hidden.
            AnimatedVisibility(
                visible = ewaOfferingUIResult is RepoResult.Complete<EWAOfferingUI> &&
                    earnedWageAccessStatus != null &&
                    earnedWageAccessStatus !is EarnedWageAccessUpsellStatus.Hide,
                enter =  expandVertically(expandFrom = Alignment.Top)
            ) {
                // The same test is repeated inside the content because the visible flag is a plain
                // Boolean and gives no smart cast. This check lets the compiler treat the result
                // as Complete and the status as non-null. It also keeps the body empty if the
                // state changes while the exit animation still has the content composed.
                if(ewaOfferingUIResult is RepoResult.Complete<EWAOfferingUI> &&
                    earnedWageAccessStatus != null &&
                    earnedWageAccessStatus !is EarnedWageAccessUpsellStatus.Hide) {

                    // Only Enrolled and UnEnrolled carry withSpending; any other non-Hide status
                    // counts as false.
                    val enrolledWithSpending = when(earnedWageAccessStatus) {
                        is EarnedWageAccessUpsellStatus.Enrolled -> earnedWageAccessStatus.withSpending
                        is EarnedWageAccessUpsellStatus.UnEnrolled -> earnedWageAccessStatus.withSpending
                        else -> false
                    }

                    // The tile data is derived from the loaded offering plus the spending flag, so
                    // the same offering can produce different tile content for enrolled and
                    // unenrolled users.
                    val dynamicODPTileData = getDynamicODPTileData(ewaOfferingUIResult.data, enrolledWithSpending)


                    PayTrackerDynamicODPTile(
                        Modifier,
                        earnedWageAccessStatus,
                        dynamicODPTileData,
                        onOnDemandPayClick
                    )
                }
            }

            // Both conditions are needed: an id without isProjectedPaycheckAvailable, as in the
            // second preview, shows no estimate card. A projected paycheck without an id also
            // shows none.
            detail.payStatusSummary.payItemDetailId?.takeIf {
                detail.isProjectedPaycheckAvailable
            }?.let {
                PaycheckEstimateCard(it, onProjectedPaycheck)
            }

            // The upcoming paychecks and pay history cards are always shown, after any optional
            // cards.
            UpcomingPaychecksCard(detail, onUpcomingPaychecks)

            PayHistoryCard(onPayHistory)

            Spacer(modifier = Modifier)
        }
    }
}

/**
 * Tappable card that opens the paycheck estimate for the given payItemDetailId. Its row uses the
 * lighter subhead style with a subtext note and always shows the tinted bullet badge, with no
 * caret.
 */
@Composable
fun PaycheckEstimateCard(
    payItemDetailId: String,
    onPaycheckEstimate: (payItemDetailId: String) -> Unit
) {
    // The test tag is placed before fillMaxWidth in the chain, so UI tests find this card by the
    // tag.
    ClickableCard(
        modifier = Modifier
            .testTag("paycheck_estimate_card")
            .fillMaxWidth(),
        onClick = { onPaycheckEstimate(payItemDetailId) }
    ) {
        ActionableRow(
            iconResId = R.drawable.ic_beta,
            text = stringResource(R.string.tracker_paycheck_estimate_cta),
            subtext = stringResource(R.string.tracker_paycheck_estimate_daily_note),
            useBold = false,
            trailContent = {
                Image(
                    modifier = Modifier.testTag("paycheck_estimate_badge"),
                    painter = painterResource(R.drawable.ic_bullet_16),
                    colorFilter = ColorFilter.tint(brand500),
                    contentDescription = stringResource(
                        R.string.tracker_paycheck_estimate_badge_content_description
                    )
                )
            }
        )
    }
}

/**
 * Tappable card for upcoming paychecks. The bullet badge appears only when
 * detail.showUpcomingPayBadge is true, and the chevron caret is always shown.
 */
@Composable
fun UpcomingPaychecksCard(
    detail: PayTrackerDetailUI,
    onUpcomingPaychecks: () -> Unit
) {
    ClickableCard(
        modifier = Modifier
            .testTag("upcoming_paychecks_card")
            .fillMaxWidth(),
        onClick = onUpcomingPaychecks
    ) {
        // This row adds its own horizontal and vertical padding, unlike the other cards, whose
        // rows get no padding.
        ActionableRow(
            modifier = Modifier.padding(
                horizontal = mediumPadding(),
                vertical = xSmallPadding()
            ),
            iconResId = R.drawable.illo_calendar_money,
            text = stringResource(R.string.tracker_upcoming_paychecks_cta),
            trailContent = {
                if (detail.showUpcomingPayBadge) {
                    // Unlike the icon to its left, the badge has a content description, so screen
                    // readers announce it as the only signal that something is new.
                    Image(
                        modifier = Modifier.testTag("upcoming_paychecks_badge"),
                        painter = painterResource(R.drawable.ic_bullet_16),
                        colorFilter = ColorFilter.tint(brand500),
                        contentDescription = stringResource(
                            R.string.tracker_upcoming_paychecks_badge_content_description
                        )
                    )
                }
            },
            showCaret = true
        )
    }
}

/**
 * Tappable card that opens pay history, using a bold label and a trailing caret.
 */
@Composable
fun PayHistoryCard(
    onPayHistory: () -> Unit
) {
    ClickableCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = onPayHistory
    ) {
        ActionableRow(
            text = stringResource(R.string.tracker_pay_history_cta),
            iconResId = R.drawable.ic_receipt_clock,
            showCaret = true
        )
    }
}

/**
 * Shared card shell: Material's clickable Card overload, with a corner radius from a dimension
 * resource and elevation that defaults to defaultElevation().
 */
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    elevation: Dp = defaultElevation(),
    content: @Composable () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(
            dimensionResource(R.dimen.payday_tracker_card_radius)
        ),
        elevation = elevation,
        content = content
    )
}

/**
 * Row used by each card: a fixed-size icon box, a text column that fills the remaining width, then
 * optional trailing content and an optional chevron. All three cards pass the same icon box size,
 * so their text lines up.
 */
@Composable
private fun ActionableRow(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    text: CharSequence,
    subtext: CharSequence? = null,
    useBold: Boolean = true,
    showIconBackground: Boolean = false,
    trailContent: (@Composable RowScope.() -> Unit)? = null,
    showCaret: Boolean = false
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box has a fixed size whether or not the circle background is drawn, so rows with and
        // without it keep the same width.
        Box(
            modifier = Modifier.size(
                dimensionResource(R.dimen.payday_tracker_row_icon_box_size)
            ).then(
                if (showIconBackground) {
                    // Clip comes before background so the neutral fill is drawn as a circle rather
                    // than a square.
                    Modifier
                        .clip(CircleShape)
                        .background(neutral300)
                } else {
                    Modifier
                }
            ),
            contentAlignment = Alignment.Center
        ) {
            // The icon is decorative and has no content description; the text column carries the
            // meaning.
            Image(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(
                    dimensionResource(R.dimen.payday_tracker_row_icon_size)
                )
            )
        }

        // weight(1f) makes the text column take all space not used by the icon box, the trailing
        // content and the caret. This pushes the badge and chevron to the end of the row and lets
        // long text wrap.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = smallPadding(),
                    vertical = xSmallPadding()
                )
                .weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            GustoText(
                text = text,
                style = (
                    if (useBold) {
                        // useBold picks bodyMedium; the non-bold case uses subhead, as in the
                        // estimate card.
                        workmateTypography.bodyMedium
                    } else {
                        workmateTypography.subhead
                    }
                    ).withColor(neutral1900),
                modifier = Modifier.padding(
                    top = xxSmallPadding()
                )
            )
            // With no subtext the column holds a single line, still centered on the icon.
            subtext?.let {
                GustoText(
                    text = it,
                    style = workmateTypography.body.withColor(neutral1400),
                    modifier = Modifier.padding(
                        top = xxSmallPadding()
                    )
                )
            }
        }

        // trailContent is invoked with the Row as receiver, so it can use RowScope modifiers such
        // as weight or align.
        trailContent?.invoke(this)

        // The caret is drawn after any trailing content, so a badge sits just before the chevron.
        if (showCaret) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = xxSmallPadding()
                ),
                tint = brand800
            )
        }
    }
}

/**
 * Shows the row with its circular icon background turned on, a case none of the cards on this
 * screen use.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ActionableRowPreview() {
    ActionableRow(
        iconResId = R.drawable.ic_bank,
        text = "Lorem Ipsum dolor sit amen",
        showIconBackground = true
    )
}

/**
 * Renders the full layout with a projected paycheck available and a payItemDetailId set, so the
 * estimate card appears. The UnEnrolled status with a Complete offering makes the on-demand pay
 * tile visible.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TrackerDetailsContentPreview() {

    // The ids and resource strings here are fixed sample values; only the booleans and counts
    // affect which cards appear.
    val detailUi = PayTrackerDetailUI(
        payPeriod = "Pay period: Feb 12 - Feb 23".resourceString(),
        payStatusSummary = PayStatusSummaryUI(
            id = "l0r3M1p5um-d01or-51t4m3N",
            payItemDetailId = "l0r3M1p5um-d01or-51t4m3N",
            header = R.string.tracker_summary_title.resourceString(),
            currentPayMilestoneTag = PayMilestoneTag.fromPayStatus(PayStatus.PAYDAY),
            payDateInfo = "Fri Jan 26".resourceString(),
            detail = PayStatus.PAYDAY.description,
            trackPaycheckActionText = "Update bank details".resourceString(),
            payDestinationUI = PayDestinationUI(
                id = "c0n5ect3tuR-4d1pi5C1nG-3l1T",
                type = PaycheckDestinationType.CHECK,
                sectionTitle = R.string.tracker_payment_destination_section_title.resourceString(),
                destinationTitle = PaycheckDestinationType.CHECK.titleId.resourceString(),
                destinationDescription = PaycheckDestinationType.CHECK.lockedDescriptionId.resourceString(),
                bankAccountNames = listOf(
                    "Jordan’s checking *1234".resourceString(),
                    "Gusto Spending account *4357".resourceString()
                )
            ),
            numberOfDaysBeforePayday = 1
        ),
        upcomingPaychecksCount = 2,
        isProjectedPaycheckAvailable = true
    )
    // All callbacks are no-ops, so tapping in the preview does nothing.
    TrackerDetailsContent(
        detail = detailUi,
        earnedWageAccessStatus = EarnedWageAccessUpsellStatus.UnEnrolled(false, false, "$150"),
        ewaOfferingUIResult = RepoResult.Complete<EWAOfferingUI>(defaultEWAOfferingDetails()),
        onOnDemandPayClick = { _, _ -> },
        onCTA = {},
        onUpcomingPaychecks = {},
        onPayHistory = {},
        onProjectedPaycheck = {_ -> },
        onPaycheckMilestoneAction = { _, _, _ -> },
        onUpdateDepositSettings = { _, _, _ -> },
        onTogglePayMilestones = { _ ->
            // Do nothing
        }
    )
}

/**
 * Same data as the first preview, except that isProjectedPaycheckAvailable is false, which hides
 * the estimate card even though payItemDetailId is set. Here the tile uses an Enrolled status
 * instead.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TrackerDetailsWithoutProjectedContentPreview() {

    val detailUi = PayTrackerDetailUI(
        payPeriod = "Pay period: Feb 12 - Feb 23".resourceString(),
        payStatusSummary = PayStatusSummaryUI(
            id = "l0r3M1p5um-d01or-51t4m3N",
            payItemDetailId = "l0r3M1p5um-d01or-51t4m3N",
            header = R.string.tracker_summary_title.resourceString(),
            currentPayMilestoneTag = PayMilestoneTag.fromPayStatus(PayStatus.PAYDAY),
            payDateInfo = "Fri Jan 26".resourceString(),
            detail = PayStatus.PAYDAY.description,
            trackPaycheckActionText = "Update bank details".resourceString(),
            payDestinationUI = PayDestinationUI(
                id = "c0n5ect3tuR-4d1pi5C1nG-3l1T",
                type = PaycheckDestinationType.CHECK,
                sectionTitle = R.string.tracker_payment_destination_section_title.resourceString(),
                destinationTitle = PaycheckDestinationType.CHECK.titleId.resourceString(),
                destinationDescription = PaycheckDestinationType.CHECK.lockedDescriptionId.resourceString(),
                bankAccountNames = listOf(
                    "Jordan’s checking *1234".resourceString(),
                    "Gusto Spending account *4357".resourceString()
                )
            ),
            numberOfDaysBeforePayday = 2
        ),
        upcomingPaychecksCount = 2,
        isProjectedPaycheckAvailable = false
    )
    // With a Complete offering and an Enrolled status, which is not Hide, the on-demand pay tile
    // is still shown in this preview.
    TrackerDetailsContent(
        detail = detailUi,
        earnedWageAccessStatus = EarnedWageAccessUpsellStatus.Enrolled("", "$5",true),
        ewaOfferingUIResult = RepoResult.Complete<EWAOfferingUI>(defaultEWAOfferingDetails()),
        onOnDemandPayClick = { _, _ -> },
        onCTA = {},
        onUpcomingPaychecks = {},
        onPayHistory = {},
        onProjectedPaycheck = {_ -> },
        onPaycheckMilestoneAction = { _, _, _ -> },
        onUpdateDepositSettings = { _, _, _ -> },
        onTogglePayMilestones = { _ ->
            // Do nothing
        }
    )
}
