/*
 * Declares the suspendable entry point for fetching an account's latest transactions, which
 * defaults to four entries and an asynchronous query.
 */
package com.telmedor.money.banking.domain.useCase.transactions

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionsResult

interface GetRecentTransactionsUseCase {
  suspend operator fun invoke(
    accountId: String,
    numberOfTransactions: Int = 4,
    queryAsync: Boolean = true,
  ): RepoResult<ConsumerBankingTransactionsResult>
}
