/*
 * Loads the category and month-year filter options for an account from the repository and maps
 * them into a TransactionFilters result, sending the client date as a formatted string.
 */
package com.telmedor.money.banking.domain.useCase.transactions

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.ConsumerBankingTransactionsRepository
import com.telmedor.money.banking.domain.entities.transactions.TransactionCategoryFilter
import com.telmedor.money.banking.domain.entities.transactions.TransactionFilters
import com.telmedor.money.banking.domain.entities.transactions.TransactionMonthYearFilter
import javax.inject.Inject
import org.joda.time.LocalDate

class GetTransactionFiltersUseCaseImpl @Inject constructor(
  private val repo: ConsumerBankingTransactionsRepository,
) : GetTransactionFiltersUseCase {
  /**
   * Joda pattern producing a four-digit year, two-digit month and two-digit day joined by hyphens,
   * zero-padded as needed.
   */
  private val iso8601DateFormat: String = "yyyy-MM-dd"

  override suspend fun invoke(
    accountId: String,
    clientDate: LocalDate,
    queryAsync: Boolean,
  ): RepoResult<TransactionFilters> =
    repo.getTransactionFilters(accountId, clientDate.toString(iso8601DateFormat), queryAsync)
      .toResult { val data = this;
        // A missing customer, account or filters object leaves both lists empty instead of
        // failing.
        val filters = data.consumerBankingCustomer?.account?.transactionFilters
        TransactionFilters(
          categories = filters?.category?.map { TransactionCategoryFilter(it.name, it.displayName) }
            ?: emptyList(),
          dates = filters?.monthYearValues?.map {
            // Carries displayName, month and year through in that order without converting them.
            TransactionMonthYearFilter(it.displayName, it.month, it.year)
          } ?: emptyList(),
        )
      }
}
