/*
 * Shows the pay tracker's upcoming paychecks as a scrollable column of summary cards.
 * UpcomingPaychecksRoute asks the view model for paychecks, observes its state, and disables the
 * toolbar menu while loading. A complete result renders UpcomingPaychecksContent and reports a
 * page view and card taps to the catalog. An error goes to onError, and any other state shows a
 * loading screen. UpcomingPaychecksContent holds no state of its own and passes each tap back up
 * as the paycheck's id, its analytics status and its 1-based position, while the preview feeds it
 * three fixed summaries.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle

import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.model.isLoading
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.R
import com.telmedor.money.pay.tracker.catalog.PayTrackerCatalog
import com.telmedor.money.pay.tracker.model.PayDestinationUI
import com.telmedor.money.pay.tracker.model.PayMilestoneTag
import com.telmedor.money.pay.tracker.model.PayStatus
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI
import com.telmedor.money.pay.tracker.model.PaycheckDestinationType
import com.telmedor.money.pay.tracker.vm.PayTrackerViewModel

/**
 * Connects the view model's upcoming-paycheck state to the screen and to analytics, leaving
 * navigation and error handling to the caller through onPaycheckClick and onError.
 */
@Composable
fun UpcomingPaychecksRoute(
    modifier: Modifier = Modifier,
    viewModel: PayTrackerViewModel,
    scaffoldViewModel: GustoScaffoldViewModel,
    payTrackerCatalog: PayTrackerCatalog,
    onError: (Throwable) -> Unit,
    onPaycheckClick: (id: String) -> Unit,
) {
    // Fetches on ON_RESUME rather than once, so the list is requested again each time the screen
    // returns to the resumed state.
    LaunchedOnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.getUpcomingPaychecks()
        }
    }
    // Each new value emitted by the view model recomposes this function, and the branch below
    // picks what to show from it.
    val result by viewModel.upcomingPaychecks.collectAsState()
    // Set toolbar buttons status.
    scaffoldViewModel.updateToolbar {
        // Runs on every recomposition, so the menu follows the latest state: it is disabled while
        // the result is loading and enabled once it completes or fails.
        it.copy(menuConfig = it.menuConfig.copy(enabled = !result.isLoading))
    }

    // Both let blocks end in calls that return Unit, not null, so a complete or error result stops
    // the Elvis chain here and the loading screen is only reached when neither applies.
    result.asComplete?.let { paychecks ->
        LaunchedOnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // Passes the number of cards shown, so a list of three paychecks reports 3.
                payTrackerCatalog.viewPageUpcomingPaychecksUpcomingPaychecksPayTracker(paychecks.size)
            }
        }
        // Analytics is recorded before onPaycheckClick, so the tap is logged even if the caller
        // navigates away at once.
        UpcomingPaychecksContent(modifier = modifier, paychecks = paychecks) { paycheckId, status, position ->
            payTrackerCatalog.tapButtonTrackThisPaycheckUpcomingPaychecksPayTracker(status, position)
            onPaycheckClick(paycheckId)
        }
    } ?: result.asError?.let {
        onError(it)
    } ?: GustoLoadingScreen(modifier = modifier)
}

/**
 * Renders a given list without fetching anything, which lets the route and the preview share it.
 */
@Composable
fun UpcomingPaychecksContent(
    modifier: Modifier = Modifier,
    paychecks: List<PayStatusSummaryUI>,
    onPaycheckClick: (paycheckId: String, status: String, index: Int) -> Unit,
) {
    // Every colour read inside, including MaterialTheme.colors.background, comes from this
    // palette.
    GustoTheme(PAY_TRACKER_PALETTE) {
        // The caller's modifier and the horizontal padding are chained after verticalScroll, so
        // they apply to the scrolled content instead of the scroll viewport and its background.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background)
                .verticalScroll(rememberScrollState())
                .then(modifier)
                .padding(horizontal = mediumPadding()),
            verticalArrangement = Arrangement.Absolute.spacedBy(mediumPadding()),
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty spacer still gets a spacedBy gap, so this one and the closing spacer give
            // top and bottom margins equal to mediumPadding.
            Spacer(Modifier)

            // Renders cards in list order, and an empty list leaves only the spacers and the
            // footer.
            paychecks.forEachIndexed { index, content ->
                PayTrackerSummaryCard(
                    paySummary = content,
                    onCTAClick = {
                        // Positions reported to analytics are 1-based.
                        onPaycheckClick(content.id, content.payStatusForAnalytics, index + 1)
                    }
                )
            }

            // Shown whether or not there are any paychecks.
            TrackerInfoFooter(textResId = R.string.tracker_upcoming_paychecks_footer)

            Spacer(Modifier)
        }
    }
}

/**
 * Covers three milestone states, TRACKING, CONFIRMED and UPDATED, with only the first card listing
 * bank account names.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun UpcomingPaychecksContentPreview() {
    // The no-op callback means taps in the preview do nothing.
    UpcomingPaychecksContent(
        paychecks =
            listOf(
                PayStatusSummaryUI(
                    id = "l0r3M1p5um-d01or-51t4m3N0",
                    payItemDetailId = "l0r3M1p5um-d01or-51t4m3N0",
                    header = R.string.tracker_summary_title.resourceString(),
                    currentPayMilestoneTag = PayMilestoneTag.fromPayStatus(PayStatus.TRACKING),
                    payDateInfo = "Fri Jan 26".resourceString(),
                    detail = PayStatus.TRACKING.description,
                    trackPaycheckActionText = "Update bank details".resourceString(),
                    payDestinationUI =
                        PayDestinationUI(
                            id = "c0n5ect3tuR-4d1pi5C1nG-3l1T0",
                            type = PaycheckDestinationType.CHECK,
                            sectionTitle = R.string.tracker_payment_destination_section_title.resourceString(),
                            destinationTitle = PaycheckDestinationType.CHECK.titleId.resourceString(),
                            destinationDescription = PaycheckDestinationType.CHECK.lockedDescriptionId.resourceString(),
                            bankAccountNames =
                                listOf(
                                    "Jordan’s checking *1234".resourceString(),
                                    "Gusto Spending account *4357".resourceString(),
                                ),
                        ),
                    numberOfDaysBeforePayday = 1,
                ),
                PayStatusSummaryUI(
                    id = "l0r3M1p5um-d01or-51t4m3N1",
                    payItemDetailId = "l0r3M1p5um-d01or-51t4m3N1",
                    header = R.string.tracker_summary_title.resourceString(),
                    currentPayMilestoneTag = PayMilestoneTag.fromPayStatus(PayStatus.CONFIRMED),
                    payDateInfo = "Fri Jan 26".resourceString(),
                    detail = PayStatus.CONFIRMED.description,
                    trackPaycheckActionText = "Update bank details".resourceString(),
                    payDestinationUI =
                        PayDestinationUI(
                            id = "c0n5ect3tuR-4d1pi5C1nG-3l1T1",
                            type = PaycheckDestinationType.DIRECT_DEPOSIT,
                            sectionTitle = R.string.tracker_payment_destination_section_title.resourceString(),
                            destinationTitle = PaycheckDestinationType.DIRECT_DEPOSIT.titleId.resourceString(),
                            destinationDescription = PaycheckDestinationType.DIRECT_DEPOSIT.lockedDescriptionId.resourceString(),
                            bankAccountNames = emptyList(),
                        ),
                    numberOfDaysBeforePayday = 1,
                ),
                PayStatusSummaryUI(
                    id = "l0r3M1p5um-d01or-51t4m3N2",
                    payItemDetailId = "l0r3M1p5um-d01or-51t4m3N2",
                    header = R.string.tracker_summary_title.resourceString(),
                    currentPayMilestoneTag = PayMilestoneTag.fromPayStatus(PayStatus.UPDATED),
                    payDateInfo = "Fri Jan 26".resourceString(),
                    detail = PayStatus.UPDATED.description,
                    trackPaycheckActionText = "Update bank details".resourceString(),
                    payDestinationUI =
                        PayDestinationUI(
                            id = "c0n5ect3tuR-4d1pi5C1nG-3l1T2",
                            type = PaycheckDestinationType.CHECK,
                            sectionTitle = R.string.tracker_payment_destination_section_title.resourceString(),
                            destinationTitle = PaycheckDestinationType.CHECK.titleId.resourceString(),
                            destinationDescription = PaycheckDestinationType.CHECK.lockedDescriptionId.resourceString(),
                            bankAccountNames = emptyList(),
                        ),
                    numberOfDaysBeforePayday = 1,
                ),
            ),
        onPaycheckClick = { _, _, _ -> },
    )
}
