/*
 * Declares the suspendable entry point for fetching one transaction of an account by its id,
 * querying asynchronously by default.
 */
package com.telmedor.money.banking.domain.useCase.transactions

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionResult

interface GetTransactionUseCase {
  suspend operator fun invoke(
    accountId: String,
    transactionId: String,
    queryAsync: Boolean = true,
  ): RepoResult<ConsumerBankingTransactionResult>
}
