/*
 * Invokable contract returning the internal spending account, possibly null, wrapped in RepoResult
 * rather than Result.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount

interface GetInternalSpendingAccountUseCase {
    suspend operator fun invoke(): RepoResult<ConsumerBankingCustomerDebitAccount?>
}
