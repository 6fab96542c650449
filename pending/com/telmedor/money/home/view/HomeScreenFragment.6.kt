package com.telmedor.money.home.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import com.telmedor.android.NavigationFragment
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.asComplete
import com.telmedor.home.databinding.FragmentHomeScreenBinding
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.pay.R
import com.telmedor.money.pay.tracker.view.PayTrackerSummaryCard
import com.telmedor.money.pay.tracker.view.SeeAllPaychecksActionRow
import com.telmedor.ui.lifecycle.launch

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeScreenFragment :
    Hilt_HomeScreenFragment(),
    NavigationFragment {
    private lateinit var viewBinding: FragmentHomeScreenBinding
    lateinit var viewModel: GustoHomeViewModel

    @Composable
    private fun PayTrackerComposeView() {
        val homeUI = viewModel.homeInfo.value
        // A terminated home state renders nothing and returns before the host view's visibility is
        // touched.
        if (homeUI?.isTerminated == true) {
            return
        }

        // Collecting as state makes this composable recompose whenever the featured summary
        // changes.
        val paytrackerSummaryState =
            payTrackerViewModel.featuredPayTrackerSummary.collectAsState()
        // The host view is only shown once a completed summary is available
        viewBinding.payTrackerComposeView.isVisible =
            paytrackerSummaryState.value.asComplete() != null

        // asComplete() yields null until the summary is complete, matching the visibility check
        // above.
        val payTrackerSummary = paytrackerSummaryState.value.asComplete()

        if (payTrackerSummary != null) {
            // This runs in the composable body, so the view event fires on every recomposition
            // that has a summary, not once per screen visit.
            payTrackerCatalog.viewPagePayTrackerHomeTabPayTracker(
                payStatusForAnalytics = payTrackerSummary.payStatusForAnalytics,
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
                horizontalAlignment = Alignment.Start,
            ) {
                // A tap opens the tracker with this summary as its parameter, after logging the
                // pay status and expected payday.
                PayTrackerSummaryCard(
                    modifier = Modifier.testTag("PayTrackerComposeView"),
                    payTrackerSummaryUI = payTrackerSummary,
                    onClicked = {
                        payTrackerCatalog.tapButtonTrackThisPaycheckHomeTabPayTrackerPayTracker(
                            payStatusForAnalytics = payTrackerSummary.payStatusForAnalytics,
                            expectedPayDateForAnalytics = payTrackerSummary.expectedPaydayDateForAnalytics,
                        )

                        launchers.paydayTrackerLauncher.launch(
                            context = context,
                            parameters =
                                PayTrackerLauncherParameters(
                                    payStatusSummaryUI = payTrackerSummary,
                                ),
                        )
                    },
                )

                // The see-all row appears only while the pay dashboard flag is inactive. It opens
                // the tracker without parameters.
                if (!WalletFeatureFlags.FLAG_EE_SHOW_PAY_TRACKER_ON_PAY_DASHBOARD.isActive) {
                    SeeAllPaychecksActionRow(
                        text = stringResource(R.string.tracker_see_all_tracked_paychecks_cta),
                        tag = "SeeAllTrackedPaychecksActionRow",
                        onClick = {
                            payTrackerCatalog.tapButtonAllTrackedPaychecksHomeTabPayTrackerPayTracker()

                            launchers.paydayTrackerLauncher.launch(context)
                        },
                    )
                }
            }
        }
    }
}
