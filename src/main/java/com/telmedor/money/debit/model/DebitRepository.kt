/*
 * Declares the data-access contract for debit features: account info, account and routing numbers,
 * paged or filtered transactions, card lock and unlock, cancellation, card replacement address and
 * category remapping. Every operation returns a Flow of RepoResource, so callers collect results
 * asynchronously instead of receiving values directly. Only the signatures are fixed here.
 */
package com.telmedor.money.debit.model

import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.helpers.AssetScaleProvider
import com.telmedor.money.data.service.CardReplacementAddressQuery
import com.telmedor.money.data.service.DebitAccountInfoQuery
import com.telmedor.money.data.service.DebitOverviewQuery
import com.telmedor.money.data.service.DebitTransactionAccountsQuery
import com.telmedor.money.data.service.RemapTransactionCategoryMutation
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.TransactionCategoryName
import kotlinx.coroutines.flow.Flow

interface DebitRepository {
  fun fetchDebitAccount(id: String): Flow<RepoResource<DebitAccountInfoQuery.Data>>

  fun fetchBankAccountNumber(id: String): Flow<RepoResource<String>>

  fun fetchBankRoutingNumber(id: String): Flow<RepoResource<String>>

  /**
   * Paging is set by pageNum and pageSize, while the icon scale, category, month and year filters
   * default to null, so callers can omit them.
   */
  fun fetchTransactions(
    id: String,
    pageSize: Int,
    pageNum: Int,
    transactionIconScale: ImageScale? = null,
    category: TransactionCategoryName? = null,
    month: MonthType? = null,
    year: Int? = null,
  ): Flow<RepoResource<List<TransactionDetail>>>

  /**
   * Unlike fetchTransactions, category, month and year are required here, and limit sets the
   * result size instead of a page.
   */
  fun fetchRecentTransactionsForCategory(
    id: String,
    transactionIconScale: ImageScale? = null,
    categoryName: TransactionCategoryName,
    month: MonthType,
    year: Int,
    limit: Int,
  ): Flow<RepoResource<List<TransactionDetail>>>

  /**
   * Takes pageNum before pageSize, the reverse of fetchTransactions, so named arguments avoid
   * swapping them.
   */
  fun fetchDebitCard(
    id: String,
    pageNum: Int,
    pageSize: Int,
    transactionIconScale: ImageScale? = null,
    month: MonthType,
    year: Int,
  ): Flow<RepoResource<DebitOverviewQuery.Data>>

  fun fetchTransactionDetails(
    debitAccountId: String,
    transactionId: String,
    transactionIconScale: ImageScale? = null,
  ): Flow<RepoResource<TransactionDetail>>

  fun fetchBankAccounts(id: String): Flow<RepoResource<List<DebitTransactionAccountsQuery.VerifiedExternalAccount>>>

  /**
   * Lock, unlock, cancellation and the insight dismissal each report their outcome as a Boolean
   * inside the flow.
   */
  fun lockCard(cardId: String): Flow<RepoResource<Boolean>>

  fun unlockCard(cardId: String): Flow<RepoResource<Boolean>>

  fun cancelTransaction(transactionId: String): Flow<RepoResource<Boolean>>

  fun getCardReplacementAddress(): Flow<RepoResource<CardReplacementAddressQuery.Data>>

  fun remapTransactionCategory(
    transactionId: String,
    category: String,
  ): Flow<RepoResource<RemapTransactionCategoryMutation.Data>>

  /**
   * A plain property rather than a flow, so it is read synchronously.
   */
  val remoteAssetScaleProvider: AssetScaleProvider

  fun dismissCardVirtualizationInsightCard(): Flow<RepoResource<Boolean>>
}
