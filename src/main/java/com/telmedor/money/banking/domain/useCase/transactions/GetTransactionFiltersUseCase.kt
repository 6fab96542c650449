/*
 * Declares the suspendable entry point for loading an account's transaction filter options
 * relative to a client-supplied date, querying asynchronously by default.
 */
package com.telmedor.money.banking.domain.useCase.transactions

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.transactions.TransactionFilters
import org.joda.time.LocalDate

interface GetTransactionFiltersUseCase {
  suspend operator fun invoke(
    accountId: String,
    clientDate: LocalDate,
    queryAsync: Boolean = true,
  ): RepoResult<TransactionFilters>
}
