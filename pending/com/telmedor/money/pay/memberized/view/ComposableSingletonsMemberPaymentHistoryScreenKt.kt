/*
 * Holds composable lambdas as values on an object, so each one is created once and then reused.
 * Three take a LazyItemScope receiver and are built as list rows: a header, a hairline divider and
 * a centered spinner. The rest render PaymentHistoryContent with fixed Success states built from
 * previewPayments(), plus a full loading screen and an error state. All of them pass no-op
 * callbacks.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.Neutral300
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.money.pay.R
import com.telmedor.money.pay.memberized.model.ContentLoadState
import com.telmedor.money.pay.memberized.model.MemberPaymentHistoryUiState
import com.telmedor.money.pay.memberized.model.PaymentMonthGroup
import com.telmedor.robots.testTag

internal object `ComposableSingletons$MemberPaymentHistoryScreenKt` {
    internal val `lambda$2019044771`: @Composable LazyItemScope.() -> Unit = {
        AllPayHeader()
    }

    /**
     * The height comes from hairlineWidth(), so this is a thin Neutral300 line. The test tag lets
     * UI tests find it.
     */
    internal val `lambda$_1656701801`: @Composable LazyItemScope.() -> Unit = {
        GustoDivider(
            modifier = Modifier
                .height(hairlineWidth())
                .padding(SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING)
                .testTag(PaymentHistoryTestTags.Divider),
            color = Neutral300
        )
    }

    // Spinner row shown while the next page of payments is loading
    internal val `lambda$48817704`: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingToken.Base.S400)
                .testTag(PaymentHistoryTestTags.LoadingMore),
            contentAlignment = Alignment.Center
        ) {
            // The size is read from a dimension resource rather than a fixed value, so it can
            // change per resource configuration.
            CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(R.dimen.member_pay_history_loading_spinner_size)),
                color = Brand800
            )
        }
    }

    /**
     * Sample payments are grouped by month with groupByMonth. With loadMoreState Idle and hasMore
     * true, this is a list that has more pages but is not fetching one.
     */
    internal val `lambda$_1135170532`: @Composable () -> Unit = {
        PaymentHistoryContent(uiState = MemberPaymentHistoryUiState.Success(
            groups = PaymentMonthGroup.Companion.groupByMonth(previewPayments()),
            loadMoreState = ContentLoadState.Idle,
            hasMore = true
        ), onPaymentClick = {}, onRequestMore = {}, onRetryLoadMore = {})
    }

    /**
     * Empty groups with hasMore false cover the case of no payments and nothing more to request.
     */
    internal val `lambda$1301252437`: @Composable () -> Unit = {
        PaymentHistoryContent(uiState = MemberPaymentHistoryUiState.Success(
            groups = emptyList(),
            loadMoreState = ContentLoadState.Idle,
            hasMore = false
        ), onPaymentClick = {}, onRequestMore = {}, onRetryLoadMore = {})
    }

    internal val `lambda$1813958852`: @Composable () -> Unit = {
        GustoLoadingScreen()
    }

    /**
     * Uses the same grouped samples as above, but with loadMoreState set to LoadingMore while
     * hasMore stays true.
     */
    internal val `lambda$1631202361`: @Composable () -> Unit = {
        PaymentHistoryContent(uiState = MemberPaymentHistoryUiState.Success(
            groups = PaymentMonthGroup.Companion.groupByMonth(previewPayments()),
            loadMoreState = ContentLoadState.LoadingMore,
            hasMore = true
        ), onPaymentClick = {}, onRequestMore = {}, onRetryLoadMore = {})
    }

    /**
     * Uses a fixed error message. The onRetry lambda does nothing, so tapping retry has no effect
     * here.
     */
    internal val `lambda$1589296400`: @Composable () -> Unit = {
        PaymentHistoryErrorState(error = "Failed to load payment history", onRetry = {})
    }
}
