/*
 * Contract for loading the repayment account; queryAsync defaults to false, and a successful
 * result may hold a null account.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerRepaymentAccount

interface GetRepaymentAccountUseCase {
    suspend operator fun invoke(
        queryAsync: Boolean = false
    ): RepoResult<ConsumerBankingCustomerRepaymentAccount?>
}
