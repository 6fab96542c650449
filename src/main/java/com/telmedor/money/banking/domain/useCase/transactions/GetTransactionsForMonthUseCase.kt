/*
 * Contract for loading an account's transactions for one month and year, where queryAsync is true
 * unless the caller says otherwise.
 */
package com.telmedor.money.banking.domain.useCase.transactions

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionsResult

interface GetTransactionsForMonthUseCase {
    suspend operator fun invoke(accountId: String, month: Int, year: Int, queryAsync: Boolean = true): RepoResult<ConsumerBankingTransactionsResult>
}
