/*
 * Pairs each GustoDebitViewModel request with a mapping step and a collecting step. Each map
 * extension wraps a Flow of RepoResource results in a flow object built from that source and the
 * view model, and that object yields a nullable result. Each collector extension builds the
 * matching collector bound to the view model, and its element type matches the map's output, as
 * transactionsMap does with transactionsCollector(refresh). The card-info collector is the only
 * one that filters out nulls; every other collector is typed to accept null.
 */
package com.telmedor.money.debit.vm

import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.android.banking.transaction.model.TransactionDetailUI
import com.telmedor.android.banking.transaction.model.TransactionItemUI
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitAccountInfoQuery
import com.telmedor.money.data.service.DebitOverviewQuery
import com.telmedor.money.data.service.RemapTransactionCategoryMutation
import com.telmedor.money.debit.model.DebitCardInfoUI
import com.telmedor.money.debit.view.account.model.DebitAccountInfoUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Joins GustoDebitViewModel's request chains to their mapping flows and collectors in this package.
 */
internal fun Flow<RepoResource<DebitOverviewQuery.Data>>.debitCardInfoMap(viewModel: GustoDebitViewModel): Flow<DebitCardInfoUI?> =
    RequestDebitCardInfoFlow(this, viewModel)

/** CardInfoCollector takes only a card, so a null mapping result is not handed on. */
internal fun GustoDebitViewModel.debitCardInfoCollector(): FlowCollector<DebitCardInfoUI?> {
    // Created once per call, then shared by every value the returned collector receives.
    val cardInfoCollector = CardInfoCollector(this)
    // Example: a mapped value of null skips emit entirely, so the card collector only ever sees
    // non-null cards and nothing marks the skipped value.
    return FlowCollector { value -> value?.let { cardInfoCollector.emit(it) } }
}

/**
 * Account info, unlike card info, reaches its collector with nulls kept, because
 * AccountInfoCollector is returned directly as a collector of DebitAccountInfoUI?.
 */
internal fun Flow<RepoResource<DebitAccountInfoQuery.Data>>.debitAccountInfoMap(viewModel: GustoDebitViewModel): Flow<DebitAccountInfoUI?> =
    AccountInfoResultFlow(this, viewModel)

internal fun GustoDebitViewModel.debitAccountInfoCollector(): FlowCollector<DebitAccountInfoUI?> = AccountInfoCollector(this)

internal fun Flow<RepoResource<List<TransactionDetail>>>.transactionsMap(viewModel: GustoDebitViewModel): Flow<List<TransactionItemUI>?> =
    RequestTransactionsMapFlow(this, viewModel)

/**
 * refresh is fixed when the collector is built, so changing it takes a new collector.
 */
internal fun GustoDebitViewModel.transactionsCollector(refresh: Boolean): FlowCollector<List<TransactionItemUI>?> =
    RequestTransactionsCollector(this, refresh)

/**
 * Takes the same source type as transactionsMap but builds RecentTransactionsFlow, so the recent
 * list goes through its own mapping class and collector.
 */
internal fun Flow<RepoResource<List<TransactionDetail>>>.recentTransactionsMap(viewModel: GustoDebitViewModel): Flow<List<TransactionItemUI>?> =
    RecentTransactionsFlow(this, viewModel)

internal fun GustoDebitViewModel.recentTransactionsCollector(): FlowCollector<List<TransactionItemUI>?> = RecentTransactionsCollector(this)

/**
 * Cancel, lock, unlock and card-virtualization dismissal all map RepoResource<Boolean> to
 * Boolean?, each through its own flow class and collector, so the element type alone does not tell
 * these chains apart.
 */
internal fun Flow<RepoResource<Boolean>>.cancelTransactionMap(viewModel: GustoDebitViewModel): Flow<Boolean?> =
    CancelTransactionFlow(this, viewModel)

internal fun GustoDebitViewModel.cancelTransactionCollector(): FlowCollector<Boolean?> = CancelTransactionCollector(this)

internal fun Flow<RepoResource<TransactionDetail>>.transactionDetailMap(viewModel: GustoDebitViewModel): Flow<TransactionDetailUI?> =
    RequestTransactionDetailsFlow(this, viewModel)

internal fun GustoDebitViewModel.transactionDetailCollector(): FlowCollector<TransactionDetailUI?> = RequestTransactionDetailsCollector(this)

/**
 * The mutation's Data is passed through as the mapped type instead of being turned into a UI
 * model.
 */
internal fun Flow<RepoResource<RemapTransactionCategoryMutation.Data>>.remapTransactionCategoryMap(
    viewModel: GustoDebitViewModel
): Flow<RemapTransactionCategoryMutation.Data?> = RemapCategoryResultFlow(this, viewModel)

internal fun GustoDebitViewModel.remapTransactionCategoryCollector(): FlowCollector<RemapTransactionCategoryMutation.Data?> =
    RemapCategoryCollector(this)

internal fun Flow<RepoResource<Boolean>>.lockCardMap(viewModel: GustoDebitViewModel): Flow<Boolean?> = LockCardFlow(this, viewModel)

internal fun GustoDebitViewModel.lockCardCollector(): FlowCollector<Boolean?> = LockCardCollector(this)

internal fun Flow<RepoResource<Boolean>>.unlockCardMap(viewModel: GustoDebitViewModel): Flow<Boolean?> = UnlockCardMapFlow(this, viewModel)

internal fun GustoDebitViewModel.unlockCardCollector(): FlowCollector<Boolean?> = UnlockCardCollector(this)

internal fun Flow<RepoResource<Boolean>>.dismissCardVirtualizationMap(viewModel: GustoDebitViewModel): Flow<Boolean?> =
    DismissCardVirtualizationFlow(this, viewModel)

internal fun GustoDebitViewModel.dismissCardVirtualizationCollector(): FlowCollector<Boolean?> =
    DismissCardVirtualizationCollector(this)
