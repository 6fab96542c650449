/*
 * Renders a member's payment history by collecting a UI state from the view model and showing a
 * loading screen, an error layout with retry, or the grouped payment list. Success states flow
 * through PaymentHistoryContent, which wraps either the empty state or the paged list in
 * pull-to-refresh. Paging is driven by scroll position: when the user nears the end of the list
 * while more pages exist and nothing is loading, the list asks the view model for the next page.
 * Retry, row taps and refresh each log an analytics event before they call the view model or the
 * caller's lambda. Private previews build fixed Success states from a local payment factory.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.observability.navigation.trackComposable
import com.telmedor.money.pay.memberized.catalog.MemberizedMemberPayCatalog
import com.telmedor.money.pay.memberized.domain.model.MemberEarning
import com.telmedor.money.pay.memberized.domain.model.MemberPayAmount
import com.telmedor.money.pay.memberized.domain.model.MemberPayment
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethodType
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentStatus
import com.telmedor.money.pay.memberized.model.ContentLoadState
import com.telmedor.money.pay.memberized.model.MemberPaymentHistoryUiState
import com.telmedor.money.pay.memberized.model.PaymentMonthGroup
import com.telmedor.money.pay.memberized.vm.MemberPaymentHistoryViewModel
import com.telmedor.robots.testTag
import com.telmedor.money.pay.R

/**
 * Full payment history screen with AppTopBar and pull-to-refresh.
 *
 * Shows "All Pay" heading, month group headings, and payment entries
 * with date, amount, and chevron.
 */
@Composable
fun MemberPaymentHistoryScreen(
    viewModel: MemberPaymentHistoryViewModel = hiltViewModel(),
    analytics: MemberizedMemberPayCatalog = MemberizedMemberPayCatalog.require(),
    onPaymentDetailClick: (MemberPayment) -> Unit,
    onBack: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The page-view event is handed to LaunchedOnResume as a lambda rather than run in the
    // composable body, which can recompose many times.
    LaunchedOnResume { analytics.viewPagePayHistoryPay() }

    // Registers this composable with the navigation observability helper, using the screen's fully
    // qualified lowercase path as its identifier.
    trackComposable(
        "com.telmedor.money.pay.memberized.view.memberpaymenthistoryscreen",
        "com.telmedor.money.pay.memberized.view.memberpaymenthistoryscreen",
    )

    // The Scaffold's inner padding is passed into each state branch below so that content starts
    // under the top bar instead of behind it.
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.member_pay_history_title),
                appTopBarColorsProvider = AppTopBarColors.Kale,
                leadingTopBarIcon = AppTopBarIcon.TopBarIconBack,
                onIconClick = { icon ->
                    if (icon == AppTopBarIcon.TopBarIconBack) onBack()
                },
            )
        },
    ) { padding ->
        when (val s = state) {
            is MemberPaymentHistoryUiState.Loading -> {
                GustoLoadingScreen(modifier = Modifier.padding(padding))
            }
            is MemberPaymentHistoryUiState.Error -> {
                // Retry calls loadInitialPage rather than refresh, because an Error state has no
                // list on screen to keep while reloading.
                PaymentHistoryErrorState(
                    message = s.message,
                    onRetry = {
                        analytics.tapButtonRetryPayHistoryPay()
                        viewModel.loadInitialPage()
                    },
                    modifier = Modifier.padding(padding),
                )
            }
            is MemberPaymentHistoryUiState.Success -> {
                // The state is re-bound to a local val in the when subject because a delegated
                // property cannot be smart-cast, and the Success branch needs s typed as Success.
                PaymentHistoryContent(
                    state = s,
                    onPaymentDetailClick = {
                        analytics.tapButtonPayHistoryRowPayHistoryPay(false)
                        onPaymentDetailClick(it)
                    },
                    onLoadMore = { viewModel.loadNextPage() },
                    onRefresh = {
                        analytics.pulledToRefreshPayHistory()
                        viewModel.refresh()
                    },
                    modifier = Modifier.padding(padding),
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentHistoryContent(
    state: MemberPaymentHistoryUiState.Success,
    onPaymentDetailClick: (MemberPayment) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the Refreshing load state shows the pull indicator; LoadingMore is shown instead as a
    // spinner row at the bottom of the list.
    PullToRefreshBox(
        isRefreshing = state.loadState == ContentLoadState.Refreshing,
        onRefresh = onRefresh,
        modifier = modifier
            .fillMaxSize()
            .testTag(PaymentHistoryTestTags.Content),
    ) {
        // An empty groupedPayments list swaps in the empty layout, but it stays inside the refresh
        // box so the user can still pull to reload.
        if (state.groupedPayments.isEmpty()) {
            PaymentHistoryEmptyState()
        } else {
            PaymentHistoryList(
                success = state,
                onPaymentDetailClick = onPaymentDetailClick,
                onLoadMore = onLoadMore,
            )
        }
    }
}

@Composable
private fun PaymentHistoryList(
    success: MemberPaymentHistoryUiState.Success,
    onPaymentDetailClick: (MemberPayment) -> Unit,
    onLoadMore: () -> Unit,
) {
    // The list state is read inside the derived state below, so scrolling updates shouldLoadMore
    // without recomposing the whole list.
    val listState = rememberLazyListState()

    // True once the last visible item is within three items of the end and another page can be requested.
    val shouldLoadMore by remember(success.hasMore, success.loadState) {
        // hasMore and loadState are plain values captured from the parameter, so they are remember
        // keys; without them, the derived state would keep testing the values from its first
        // composition.
        derivedStateOf {
            // Before the first layout pass, visibleItemsInfo is empty and totalItemsCount is 0, so
            // 0 >= -3 holds and the flag depends only on hasMore and loadState.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // Example: one group of 6 payments produces 13 items (header, month label, 6 rows, 5
            // dividers), so the flag turns true once index 10 or later is visible.
            lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 3 &&
                success.hasMore && success.loadState == ContentLoadState.Idle
        }
    }

    // The effect restarts only when the flag changes, so onLoadMore runs once for each
    // false-to-true change. While loadState is LoadingMore the flag is false, and if the end is
    // still in view after a return to Idle it turns true again.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) onLoadMore()
    }

    // Each item has an explicit key, so group labels must be unique across groups and payment ids
    // unique across the whole list, because LazyColumn rejects duplicate keys.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = SpacingToken.Base.S600.value),
    ) {
        item(key = "all_pay_header") {
            AllPayHeader()
        }

        // Groups are drawn in list order, each as a month header followed by its payments, with no
        // sorting done here.
        success.groupedPayments.forEach { group ->
            item(key = "header_${group.label}") {
                MonthHeader(label = group.label)
            }
            // A divider is placed only before the second and later payments, so a group of n
            // payments gets n - 1 dividers and none between a month header and its first row.
            group.payments.forEachIndexed { index, payment ->
                if (index > 0) {
                    item(key = "divider_${group.label}_$index") {
                        GustoDivider()
                    }
                }
                item(key = payment.id) {
                    PaymentRow(
                        payment = payment,
                        onClick = { onPaymentDetailClick(payment) },
                    )
                }
            }
        }

        // The spinner row adds one to totalItemsCount, which moves the load-more threshold one
        // item further down while a page is loading.
        if (success.loadState == ContentLoadState.LoadingMore) {
            item(key = "loading_more") {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

@Composable
private fun PaymentHistoryEmptyState() {
    // verticalScroll gives the empty layout a scrollable child, which the surrounding
    // pull-to-refresh box needs to receive the drag through nested scrolling.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag(PaymentHistoryTestTags.EmptyState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AllPayHeader()
        // The divider takes the content's horizontal padding, so unlike the list dividers it does
        // not run edge to edge.
        GustoDivider(modifier = Modifier.padding(horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingToken.Base.S700),
            verticalArrangement = spacedBy(SpacingToken.Base.S500),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The illustration is passed a null content description, so accessibility services
            // treat it as decoration.
            Illustration.BINOCULARS.Image(
                Modifier.size(dimensionResource(R.dimen.member_pay_history_empty_illo_size)),
                null,
            )
            Text(
                text = stringResource(R.string.member_pay_history_empty),
                style = Typeface.size200.Medium().withColor(neutral1900),
                modifier = Modifier.testTag(PaymentHistoryTestTags.EmptyStateMessage),
            )
        }
    }
}

@Composable
private fun AllPayHeader() {
    // This header is shared by the list, as its first item, and by the empty state, so both
    // layouts open with the same heading.
    Text(
        text = stringResource(R.string.member_pay_history_all_pay),
        style = Typeface.size300.Medium().withColor(neutral1900),
        modifier = Modifier
            .padding(
                horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                vertical = SpacingToken.Base.S500,
            )
            .testTag(PaymentHistoryTestTags.AllPayHeader),
    )
}

@Composable
private fun MonthHeader(label: String) {
    // The month header fills the width on a neutral background, which makes it a full-width band
    // between groups of rows.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(neutral300)
            .padding(
                horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                vertical = SpacingToken.Base.S200,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = label,
            style = Typeface.size100.Medium().withColor(neutral1900),
            modifier = Modifier.testTag(PaymentHistoryTestTags.MonthHeader),
        )
    }
}

@Composable
private fun PaymentRow(payment: MemberPayment, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row including its padding is the touch target
    // and shows the click ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                vertical = SpacingToken.Base.S400,
            )
            .testTag(PaymentHistoryTestTags.PaymentRow),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The date goes on the left and the amount with the chevron on the right; SpaceBetween
        // pushes the two apart across the full row width.
        Text(
            text = formatCheckDate(payment.checkDate),
            style = Typeface.size100.withColor(neutral1900),
            modifier = Modifier.testTag(PaymentHistoryTestTags.PaymentDate),
        )
        // The amount and chevron are grouped in a nested Row so that they stay together at the
        // right edge.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = formatCurrency(payment.totalAmount),
                style = Typeface.size75.Medium().withColor(brand800),
                modifier = Modifier.testTag(PaymentHistoryTestTags.PaymentAmount),
            )
            HorizontalSpacer(SpacingToken.Base.S200)
            Icon(
                icon = Icons.CHEVRON_RIGHT,
                size = IconSize.Medium,
                tint = brand800,
            )
        }
    }
}

@Composable
private fun PaymentHistoryErrorState(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The message from the Error state is shown as the description under a fixed title, and the
    // retry button text comes from a string resource.
    PainterErrorLayout(
        modifier = modifier
            .fillMaxSize()
            .padding(SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING),
        title = stringResource(R.string.member_pay_error_title),
        titleStyle = Typeface.size400,
        description = message,
        descriptionStyle = Typeface.size200,
        errorActionConfig = ErrorActionConfig(
            textRes = R.string.member_pay_error_retry,
            onClick = onRetry,
        ),
    )
}

/**
 * hasMore is false and the state is Idle, so this preview never asks for another page, and no-op
 * callbacks keep it static.
 */
@Preview(showBackground = true, name = "With Data")
@Composable
private fun PaymentHistoryWithDataPreview() {
    WorkbenchTheme(false) {
        PaymentHistoryContent(
            state = MemberPaymentHistoryUiState.Success(
                groupedPayments = listOf(PaymentMonthGroup(label = "Recent", payments = previewPayments())),
                hasMore = false,
                loadState = ContentLoadState.Idle,
            ),
            onPaymentDetailClick = {},
            onLoadMore = {},
            onRefresh = {},
        )
    }
}

@Preview(showBackground = true, name = "Empty")
@Composable
private fun PaymentHistoryEmptyPreview() {
    WorkbenchTheme(false) {
        PaymentHistoryEmptyState()
    }
}

@Preview(showBackground = true, name = "Loading")
@Composable
private fun PaymentHistoryLoadingPreview() {
    WorkbenchTheme(false) {
        GustoLoadingScreen()
    }
}

/**
 * LoadingMore adds the trailing spinner item and also makes shouldLoadMore false, so the preview
 * shows the spinner without calling onLoadMore.
 */
@Preview(showBackground = true, name = "Loading More")
@Composable
private fun PaymentHistoryLoadingMorePreview() {
    WorkbenchTheme(false) {
        PaymentHistoryContent(
            state = MemberPaymentHistoryUiState.Success(
                groupedPayments = listOf(PaymentMonthGroup(label = "Recent", payments = previewPayments())),
                hasMore = true,
                loadState = ContentLoadState.LoadingMore,
            ),
            onPaymentDetailClick = {},
            onLoadMore = {},
            onRefresh = {},
        )
    }
}

@Preview(showBackground = true, name = "Error")
@Composable
private fun PaymentHistoryErrorPreview() {
    WorkbenchTheme(false) {
        PaymentHistoryErrorState(
            message = "Unable to load payment history.",
            onRetry = {},
        )
    }
}

/**
 * All six sample payments go into one group, so the previews show dividers between rows but only
 * one month header.
 */
private fun previewPayments(): List<MemberPayment> = listOf(
    previewPayment("1", "2026-02-20", 200.0),
    previewPayment("2", "2026-01-19", 600.0),
    previewPayment("3", "2025-12-17", 200.0),
    previewPayment("4", "2025-12-01", 200.0),
    previewPayment("5", "2025-11-19", 200.0),
    previewPayment("6", "2025-10-19", 400.0),
)

private fun previewPayment(
    id: String = "payment-123",
    checkDate: String = "2026-02-20",
    amount: Double = 200.0,
): MemberPayment {
    // The net amount is always 90% of the gross amount, so 200.0 becomes 180.0 and 600.0 becomes
    // 540.0.
    val netAmount = amount * 0.9
    // Arguments are positional and must follow MemberPayment's constructor order; both amounts use
    // the same currency code, and the earning is a fixed amount equal to the net.
    return MemberPayment(
        id,
        checkDate,
        MemberPaymentStatus.COMPLETED,
        MemberPayAmount(amount, "USD"),
        MemberPayAmount(netAmount, "USD"),
        null,
        null,
        null,
        null,
        MemberEarning.Fixed(MemberPayAmount(netAmount, "USD")),
        MemberPaymentMethodType.DIRECT_DEPOSIT,
        "****1234",
        null,
        null,
        null,
        "Acme Corp",
    )
}
