package com.telmedor.money.timetracking.clocking.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.xSmallPadding
import com.telmedor.embeddedMessages.EmbeddedMessageModifier
import com.telmedor.embeddedMessages.iterable.NoOpEmbeddedMessageListener
import com.telmedor.money.insights.compose.InsightCardLayoutsView
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.money.timetracking.domain.models.InsertedBreakUI
import com.telmedor.money.timetracking.ui.compose.DrawerClockOutAutoBreaks
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent

// This part of ClockingPageFragment sets up the auto-break alert, the clock-out auto-breaks
// drawer, the insights section and the embedded messages.
// Members declared elsewhere in the class that are used here:
//   val viewModel: TimeTrackingViewModel
//   private val insightsViewModel: InsightsViewModel
//   private val insightsCatalog: InsightsCatalog
//   private val embeddedMessageHandler: IterableEmbeddedMessageHandler
//   private val timeTrackingCatalog: TimeTrackingCatalog
//   private val placementId: Long
class ClockingPageFragment : Fragment() {

    private lateinit var viewBinding: FragmentClockingPageBinding

    private fun setupAutoBreakAlertSection() {
        with(viewBinding.clockOutSection.clockInAutoBreakAlert) {
            // The composition is kept across detach and reattach, and is disposed only when the
            // view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED, so no alert updates
                // happen in the background.
                val clockingSectionUI by viewModel.clockingSectionUI.collectAsStateWithLifecycle()
                ClockInAutoBreakAlert(autoBreakAlertType = clockingSectionUI.autoBreakAlertType)
            }
        }
    }

    private fun setupClockOutAutoBreaksObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the drawer is never shown for a dead view.
        viewModel.clockOutAutoBreaksEvent.asLiveData().observe(viewLifecycleOwner) { insertedBreaks ->
            if (insertedBreaks.isNotEmpty()) {
                showClockOutAutoBreaksDrawer(insertedBreaks)
            }
        }
    }

    private fun showClockOutAutoBreaksDrawer(insertedBreaks: List<InsertedBreakUI>) {
        val currentPayPeriod = viewModel.currentPayPeriodTotals.value?.payPeriod
        // A break is treated as past-period when either the edit ability or the edit-shift ability
        // is locked. If totals, pay period or abilities are null, this falls back to false, so
        // editing stays allowed.
        val isPastPayPeriod = currentPayPeriod?.abilities?.let { abilities ->
            abilities.editAbility.locked || abilities.editShiftAbility.locked
        } ?: false

        // The compose content is set only on the DRAWER_SHOWING event and other drawer events are
        // ignored. The lock flag is read once, before showing, so a later change to the pay period
        // does not update an open drawer.
        GustoDrawer.showDrawer(requireActivity(), R.layout.drawer_clock_out_auto_breaks) { drawer, event ->
            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                val composeView = drawer.getContentView().findViewById<ComposeView>(R.id.drawerComposeContent)
                composeView.setContent {
                    DrawerClockOutAutoBreaks(
                        insertedBreaks = insertedBreaks,
                        canEditBreaks = !isPastPayPeriod,
                        onDismiss = { drawer.dismiss() }
                    )
                }
            }
        }
    }

    private fun setupInsightsSection() {
        viewBinding.insights.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InsightCardLayoutsView(
                    modifier = Modifier
                        .background(neutral200)
                        .padding(
                            start = largePadding(),
                            top = xSmallPadding(),
                            end = largePadding(),
                            bottom = largePadding()
                        ),
                    insightsViewModel = insightsViewModel,
                    onRefresh = { vm -> vm.requestTimeDashboardInsights() },
                    onCtaClick = { insightUUID, category, _ ->
                        insightsCatalog.tapButtonInsightCardCTADashboardTimeOff(category.name, insightUUID)
                    },
                    onDismiss = { insightUUID, category ->
                        insightsCatalog.tapButtonInsightCardDismissDashboardTimeOff(category.name, insightUUID)
                        insightsViewModel.dismissInsight(insightUUID) {
                            // Insights are re-requested only in the dismiss completion callback,
                            // so the refreshed list reflects the dismissal.
                            insightsViewModel.requestTimeDashboardInsights()
                        }
                    },
                    onViewPage = { insightUUID, category ->
                        insightsCatalog.viewPageInsightCardDashboardTimeOff(category.name, insightUUID)
                    }
                )
            }
        }
    }

    private fun startEmbeddedMessages() {
        // The listener does nothing. Tracking goes through the four callbacks below instead.
        embeddedMessageHandler.start(
            placementId = placementId,
            modifier = EmbeddedMessageModifier.TIME_DASH,
            listener = NoOpEmbeddedMessageListener(),
            iterableEmbeddedCard = viewBinding.iterableEmbeddedCard,
            onEmbeddedMessageLoaded = { loadedMessage, messageId, campaignId ->
                timeTrackingCatalog.loadedEmbeddedMessage(loadedMessage, messageId, campaignId)
            },
            onEmbeddedMessageViewed = { viewedMessage, messageId, campaignId ->
                timeTrackingCatalog.viewedEmbeddedMessage(viewedMessage, messageId, campaignId)
            },
            onEmbeddedMessageClicked = { clickedMessage, messageId, campaignId, embeddedMessage ->
                timeTrackingCatalog.tappedEmbeddedMessage(clickedMessage, messageId, campaignId, embeddedMessage)
            },
            onReportEmbeddedUrl = { reportedMessage, messageId, campaignId, embeddedMessage ->
                timeTrackingCatalog.reportedEmbeddedMessageUrl(
                    reportedMessage,
                    messageId,
                    campaignId,
                    embeddedMessage
                )
            }
        )
    }
}
