/*
 * Shows a paged list of banking transactions for one goal account inside a bordered card, with a
 * footer that reflects the latest page load. The screen either uses an injected view model or
 * builds one over the network-backed use case and repository. While rendering, it reads that view
 * model's transactions, page info and latest batch result. Reaching the end of the list asks for
 * the next page only when more pages exist, and a failed load offers a retry. The helper functions
 * below build sample transactions and render the skeleton, error and row states on their own.
 */
package com.telmedor.money.banking.transactions.view.screens.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.lazy.InfiniteLazyColumn
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral300
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.data.SavingsTransactionsRepositoryImpl
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transactions.DisputeType
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.banking.domain.entities.transactions.TransactionCategory
import com.telmedor.money.banking.domain.useCase.SavingsTransactionsUseCaseImpl
import com.telmedor.money.banking.transactions.view.shared.SelectableTransaction
import com.telmedor.money.banking.transactions.view.shared.SelectableTransactionLoadSkeleton
import com.telmedor.money.banking.transactions.view.shared.TransactionLoadErrorWithCTA

/**
 * Tapping a row passes that transaction to onClickTransaction. goalAccountId is used only when no
 * view model is injected.
 */
@Composable
fun ConsumerBankingTransactionsListScreen(
    goalAccountId: String,
    modifier: Modifier = Modifier,
    transactionListViewModel: ConsumerBankingTransactionsListScreenViewModel? = null,
    onClickTransaction: (transaction: ConsumerBankingTransaction) -> Unit,
) {
    // The caller's modifier is chained after the fill, background and test tag, so it adds to
    // these defaults rather than replacing them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral200)
            .testTag("savings_transactions_list_screen_root")
            .then(modifier),
    ) {
        // Falls back to a view model wired to the default network stack when none is injected
        val viewModel = remember {
            // The remember call has no keys, so the view model chosen on first composition is kept
            // even if goalAccountId or the injected model change later.
            transactionListViewModel
                ?: ConsumerBankingTransactionsListScreenViewModel(
                    goalAccountId = goalAccountId,
                    dispatchers = DefaultDispatcherProvider,
                    transactionsUseCase = SavingsTransactionsUseCaseImpl(
                        repo = SavingsTransactionsRepositoryImpl(
                            apolloService = GustoNetwork.require(),
                        ),
                    ),
                )
        }

        // The card's corner radius and elevation come from dimension resources, and its bottom
        // padding is larger than its top padding.
        Surface(
            modifier = Modifier
                .padding(horizontal = mediumPadding())
                .padding(top = mediumPadding(), bottom = xxxLargePadding()),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius)),
            color = neutral100,
            shadowElevation = dimensionResource(id = R.dimen.card_elevation),
            border = BorderStroke(
                width = hairlineWidth(),
                color = neutral300,
            ),
        ) {
            // Each lambda is remembered against the values it captures. Recomposition therefore
            // hands the list the same instances until the view model or the click handler changes.
            InfiniteLazyColumn(
                modifier = Modifier
                    .background(neutral0)
                    .testTag("infinite_lazy_column"),
                onLoadMore = remember(viewModel) {
                    {
                        // When pageInfo reports no next page, reaching the bottom does nothing, so
                        // no request is made past the last page.
                        if (viewModel.pageInfo.hasNextPage) {
                            viewModel.loadMore()
                        }
                    }
                },
                content = remember(viewModel, onClickTransaction) {
                    {
                        // Draws one row per transaction, and each row is followed by a divider
                        // unless it is the final one.
                        items(viewModel.transactions) { transaction ->
                            SelectableTransaction(
                                transaction = transaction,
                                onTransactionClick = onClickTransaction,
                            )

                            // Calling last() cannot fail here, because this code only runs for an
                            // existing item, so the list has at least one element. The check
                            // compares the row by equality with the last element.
                            if (transaction != viewModel.transactions.last()) {
                                HorizontalDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = mediumPadding())
                                        .background(neutral300),
                                )
                            }
                        }

                        // A single footer item after all rows shows the state of the most recent
                        // batch request.
                        item {
                            // Loading shows a skeleton row and Error shows a retry prompt. Any
                            // other result leaves the footer empty.
                            when (viewModel.latestTransactionsBatch.value) {
                                is RepoResult.Loading -> {
                                    SelectableTransactionLoadSkeleton()
                                }
                                is RepoResult.Error -> {
                                    // Retry calls loadMore with reset set to true, unlike the
                                    // plain call made when scrolling.
                                    TransactionLoadErrorWithCTA(
                                        onRetryPressed = remember(viewModel) { { viewModel.loadMore(reset = true) } },
                                    )
                                }
                                else -> Unit
                            }
                        }
                    }
                },
            )
        }
    }
}

/**
 * Builds a sample debit whose figures scale with index. For index 3, the id is "3", the amount is
 * -30.0 and the running balance is 970.0.
 */
@CodeCoverageTreatFunctionAsGenerated
internal fun previewTransaction(index: Int = 1) =
    GeneralTransaction(
        transactionId = "$index",
        amount = -10.00 * index,
        availableDate = null,
        createdDate = "",
        description = "Transaction $index",
        disputable = DisputeType.UNDISPUTABLE,
        isCredit = false,
        runningAccountBalance = 1000.00 - (index * 10.00),
        settledDate = null,
        transactionStatus = ConsumerBankingTransactionStatus.AVAILABLE,
        voidedDate = null,
        category = TransactionCategory(
            id = "general",
            displayName = "General",
            iconUrl = "https://example.com/icon.png",
        ),
    )

/**
 * Renders only the loading skeleton, on a neutral0 background at least 200 dp tall.
 */
@Composable
fun TransactionsList_Loading_Preview() {
    GustoTheme {
        Column(
            Modifier
                .background(neutral0)
                .defaultMinSize(minHeight = 200.dp)
                .padding(mediumPadding()),
        ) {
            SelectableTransactionLoadSkeleton()
        }
    }
}

/**
 * Renders the error prompt on its own.
 */
@Composable
fun TransactionsList_Error_Preview() {
    GustoTheme {
        Column(
            Modifier
                .background(neutral0)
                .padding(mediumPadding()),
        ) {
            // The retry handler is empty, so pressing it has no effect.
            TransactionLoadErrorWithCTA(
                onRetryPressed = {
                    // no-op
                },
            )
        }
    }
}

/**
 * Renders sample rows in a plain Column, with no lazy list, dividers or footer.
 */
@Composable
fun TransactionsList_Content_Preview() {
    GustoTheme {
        Column(
            Modifier
                .background(neutral0)
                .padding(mediumPadding()),
        ) {
            (1..10).forEach {
                // Builds ten rows for indexes 1 through 10. Amounts run from -10.0 to -100.0 and
                // balances from 990.0 down to 900.0.
                val transaction = previewTransaction(it)
                // The click handler is empty, so tapping a row does nothing.
                SelectableTransaction(transaction = transaction, onTransactionClick = {})
            }
        }
    }
}
