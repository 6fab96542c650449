/*
 * Shows the member pay dashboard by collecting UI state from the ViewModel and drawing one of
 * three branches: a loading screen, an error screen with a retry button, or the loaded dashboard.
 * The loaded branch goes to a stateless content composable, which stacks cards over a fixed-height
 * colored hero inside a pull-to-refresh container. Each user action is wrapped so its analytics
 * event is logged first, and only then does the caller's callback or the ViewModel's retry or
 * refresh run. The previews at the bottom draw each state and card branch from fixed sample data,
 * so no ViewModel is needed.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.navigation.trackComposable
import com.telmedor.manifest.api.LocalManifestNavigation
import com.telmedor.manifest.api.ManifestNavTopBar
import com.telmedor.money.pay.R
import com.telmedor.money.pay.memberized.catalog.MemberizedMemberPayCatalog
import com.telmedor.money.pay.memberized.domain.model.MemberPayDashboard
import com.telmedor.money.pay.memberized.domain.model.MemberEarning
import com.telmedor.money.pay.memberized.domain.model.MemberPayAmount
import com.telmedor.money.pay.memberized.domain.model.MemberPayment
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethod
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethodType
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentStatus
import com.telmedor.money.pay.memberized.model.MemberPayDashboardUiState
import com.telmedor.money.pay.memberized.vm.MemberPayDashboardViewModel

/**
 * Entry point for the Member Pay Dashboard.
 * Creates the ViewModel and delegates to the testable content composable.
 */
@Composable
fun MemberPayDashboardScreen(
    title: String,
    viewModel: MemberPayDashboardViewModel = hiltViewModel(),
    analytics: MemberizedMemberPayCatalog = MemberizedMemberPayCatalog.require(),
    onShowHistory: () -> Unit,
    onPaymentDetailClick: (MemberPayment) -> Unit,
    onScheduleClick: () -> Unit,
    onEditPaymentSplit: () -> Unit,
) {
    // The delegated read makes this composable recompose on every new UI state, and the
    // lifecycle-aware collector only collects while the lifecycle is at least STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    LaunchedOnResume {
        analytics.viewPagePayDashboardPay()
    }
    trackComposable(
        "com.telmedor.money.pay.memberized.view.memberpaydashboardscreen",
        "com.telmedor.money.pay.memberized.view.memberpaydashboardscreen",
    )
    // The top bar supplies innerPadding, and every branch applies it through its modifier so no
    // state draws underneath the bar.
    ManifestNavTopBar(
        title = StringData.RawValue(title)
    ) { innerPadding ->
        when (val uiState = state) {
            is MemberPayDashboardUiState.Loading -> {
                DashboardLoadingState(
                    modifier = Modifier.padding(innerPadding)
                )
            }

            is MemberPayDashboardUiState.Error -> {
                // The retry lambda logs the tap before calling viewModel.retry(). The message
                // shown is the one carried by the Error state.
                DashboardErrorState(
                    message = uiState.message,
                    onRetry = { analytics.tapButtonRetryPayDashboardPay(); viewModel.retry() },
                    modifier = Modifier.padding(innerPadding)
                )
            }

            is MemberPayDashboardUiState.Success -> {
                // The Success state carries isRefreshing, so a pull-to-refresh keeps the loaded
                // cards on screen with the refresh indicator instead of switching back to the
                // Loading branch. Every lambda here logs its analytics event before forwarding to
                // the outer callback or the ViewModel.
                MemberPayDashboardContent(
                    dashboard = uiState.dashboard,
                    isRefreshing = uiState.isRefreshing,
                    onShowHistory = { analytics.tapButtonAllPayDashboardRecentPayPay(); onShowHistory() },
                    onPaymentDetailClick = { payment ->
                        analytics.tapButtonPayCheckPayDashboardRecentPayPay()
                        onPaymentDetailClick(payment)
                    },
                    onScheduleClick = { analytics.tapButtonSchedulePayDashboardPay(); onScheduleClick() },
                    onEditPaymentSplit = { analytics.tapButtonEditPayDashboardPaySplitPay(); onEditPaymentSplit() },
                    onRefresh = {
                        analytics.pulledToRefreshPayDashboard()
                        viewModel.refresh()
                    },
                    modifier = Modifier.padding(innerPadding),
                )
            }
        }
    }
}

/**
 * Content composable with hero background and the card stack (recent pay, schedule,
 * deposit settings, feedback survey).
 * This is the testable stateless composable.
 */
@Composable
fun MemberPayDashboardContent(
    dashboard: MemberPayDashboard,
    isRefreshing: Boolean = false,
    onShowHistory: () -> Unit,
    onPaymentDetailClick: (MemberPayment) -> Unit,
    onScheduleClick: () -> Unit,
    onEditPaymentSplit: () -> Unit,
    onRefresh: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // onRefresh defaults to a no-op and isRefreshing defaults to false, so previews and tests can
    // draw the content without wiring up a refresh.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.fillMaxSize()
    ) {
        // PullToRefreshBox picks up the pull gesture through nested scrolling, so this column must
        // be scrollable for a pull to start a refresh. The remembered scroll state keeps the
        // scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(WorkbenchTheme.colors.background)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both children of this Box start at its top-left, so the card column overlaps the
            // hero rather than following it. The column's top padding of S800 alone sets how far
            // the first card sits below the top of the hero.
            Box {
                // Brand 1100 hero, full width, fixed height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.member_pay_dashboard_hero_height))
                        .background(brand1100)
                )

                // Card stack drawn over the hero, pushed down by its top padding.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                            top = SpacingToken.Base.S800,
                            end = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                            bottom = SpacingToken.Base.S400,
                        ),
                    verticalArrangement = spacedBy(SpacingToken.Base.S500),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This card is always drawn, even when mostRecentPayment is null, as the empty
                    // preview shows. The card itself decides what to show from the payment and
                    // hasBeenPaid.
                    RecentPayCard(
                        payment = dashboard.mostRecentPayment,
                        hasBeenPaid = dashboard.hasBeenPaid,
                        onShowHistory = onShowHistory,
                        onPaymentClick = onPaymentDetailClick,
                    )

                    // My Schedule card — only when scheduling exists
                    if (dashboard.hasScheduling) {
                        // The schedule card has no data of its own. It only forwards the tap to
                        // onScheduleClick.
                        MyScheduleCard(
                            onClick = onScheduleClick,
                        )
                    }

                    // Deposit Settings
                    if (dashboard.paymentMethods.isNotEmpty()) {
                        // Exactly one deposit card is drawn. A non-empty list shows the methods,
                        // and an empty list shows the empty card. Both call onEditPaymentSplit, so
                        // the empty state leads to the same edit flow.
                        DepositSettingsCard(
                            paymentMethods = dashboard.paymentMethods,
                            onEditClick = onEditPaymentSplit,
                        )
                    } else {
                        // Show empty state when no payment methods exist
                        DepositSettingsEmptyCard(
                            onClick = onEditPaymentSplit,
                        )
                    }

                    // The flag is read during composition, so the survey card depends on the
                    // flag's value each time this block recomposes.
                    if (WalletFeatureFlags.FLAG_CONTRACTOR_USER_FEEDBACK.isActive()) {
                        // A null survey user id from the navigation composition local is passed on
                        // as an empty string, because orEmpty() never returns null.
                        FeedbackSurveyCard(
                            userId = LocalManifestNavigation.current.feedbackSurveyUserId.orEmpty(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Error state with retry button.
 */
@Composable
fun DashboardErrorState(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arrangement.Top with horizontal centering places the title, message and button at the top of
    // the screen, each centered on its own line.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                vertical = SpacingToken.Base.S400
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.member_pay_error_title),
            style = Typeface.size100.withColor(WorkbenchTheme.colors.onSurface),
        )
        VerticalSpacer(SpacingToken.Base.S200)
        // The message is shown exactly as the error state gives it, under a fixed localized title,
        // so the wording comes from wherever that state is built.
        Text(
            text = message,
            style = Typeface.size75.withColor(WorkbenchTheme.colors.onSurfaceVariant),
        )
        VerticalSpacer(SpacingToken.Base.S400)
        FilledButton(
            text = stringResource(R.string.member_pay_error_retry),
            onClick = onRetry,
        )
    }
}

/**
 * Loading state.
 */
@Composable
fun DashboardLoadingState(modifier: Modifier = Modifier) {
    // An empty content lambda means only the loading screen's own visuals appear, with nothing
    // drawn on top of them.
    GustoLoadingScreen(
        modifier = modifier,
        content = {},
    )
}

@Preview
@Composable
private fun MemberPayDashboardLoadingPreview() {
    WorkbenchTheme(false) {
        DashboardLoadingState()
    }
}

@Preview
@Composable
private fun MemberPayDashboardWithDataPreview() {
    WorkbenchTheme(false) {
        // This preview relies on the defaults isRefreshing = false and a no-op onRefresh, and
        // every click callback is an empty lambda.
        MemberPayDashboardContent(
            dashboard = previewDashboard,
            onShowHistory = {},
            onPaymentDetailClick = {},
            onScheduleClick = {},
            onEditPaymentSplit = {},
        )
    }
}

/**
 * paymentMethods is left to the MemberPayDashboard constructor's default here, so which deposit
 * card appears depends on that default.
 */
@Preview
@Composable
private fun MemberPayDashboardEmptyPreview() {
    WorkbenchTheme(false) {
        // Not paid, no payment, no scheduling and no payment methods. This shows the dashboard
        // before any payment exists.
        MemberPayDashboardContent(
            dashboard = MemberPayDashboard(
                preferredFirstName = "Alex",
                hasBeenPaid = false,
                mostRecentPayment = null,
                hasScheduling = false,
            ),
            onShowHistory = {},
            onPaymentDetailClick = {},
            onScheduleClick = {},
            onEditPaymentSplit = {},
        )
    }
}

@Preview
@Composable
private fun MemberPayDashboardWithSchedulingPreview() {
    WorkbenchTheme(false) {
        // copy() changes only hasScheduling, so this preview adds MyScheduleCard between the
        // recent pay card and the deposit card.
        MemberPayDashboardContent(
            dashboard = previewDashboard.copy(hasScheduling = true),
            onShowHistory = {},
            onPaymentDetailClick = {},
            onScheduleClick = {},
            onEditPaymentSplit = {},
        )
    }
}

@Preview
@Composable
private fun MemberPayDashboardWithDepositSettingsPreview() {
    WorkbenchTheme(false) {
        // Replacing paymentMethods with the one-item list below makes isNotEmpty() true, so
        // DepositSettingsCard is drawn instead of the empty card.
        MemberPayDashboardContent(
            dashboard = previewDashboard.copy(
                paymentMethods = previewPaymentMethods
            ),
            onShowHistory = {},
            onPaymentDetailClick = {},
            onScheduleClick = {},
            onEditPaymentSplit = {},
        )
    }
}

@Preview
@Composable
private fun MemberPayDashboardEmptyDepositPreview() {
    WorkbenchTheme(false) {
        // An explicit empty list makes the deposit branch fall through to
        // DepositSettingsEmptyCard, whatever the constructor's default for paymentMethods is.
        MemberPayDashboardContent(
            dashboard = previewDashboard.copy(
                paymentMethods = emptyList()
            ),
            onShowHistory = {},
            onPaymentDetailClick = {},
            onScheduleClick = {},
            onEditPaymentSplit = {},
        )
    }
}

@Preview
@Composable
private fun MemberPayDashboardErrorPreview() {
    WorkbenchTheme(false) {
        // A fixed message stands in for the text that the Error state would carry at runtime.
        DashboardErrorState(
            message = "Something went wrong",
            onRetry = {},
        )
    }
}

// Preview data for the dashboard previews above: one completed payment, no scheduling.
private val previewDashboard = MemberPayDashboard(
    preferredFirstName = "Alex",
    hasBeenPaid = true,
    mostRecentPayment = MemberPayment(
        id = "payment-123",
        checkDate = "2026-02-20",
        status = MemberPaymentStatus.COMPLETED,
        totalAmount = MemberPayAmount(200.00, "USD"),
        wageAmount = MemberPayAmount(180.00, "USD"),
        bonusAmount = MemberPayAmount(20.00, "USD"),
        reimbursementAmount = null,
        tipsPaymentAmount = null,
        tipsCashAmount = null,
        earning = MemberEarning.Fixed(MemberPayAmount(180.00, "USD")),
        paymentMethodType = MemberPaymentMethodType.DIRECT_DEPOSIT,
        maskedAccountNumber = "****1234",
        dateRange = null,
        memo = null,
        pdfUrl = null,
        companyName = "Acme Corp",
    ),
    hasScheduling = false,
)

/**
 * A single method at split priority 1 and "100%" gives the deposit settings card one row to draw.
 */
private val previewPaymentMethods = listOf(
    MemberPaymentMethod(accountName = "Checking Account", splitDisplay = "100%", splitPriority = 1),
)
