/*
 * Declares an invokable use case that loads the banking customer's details as a RepoResult.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.BankingCustomerDetails

interface BankingCustomerDetailsUseCase {
    suspend operator fun invoke(): RepoResult<BankingCustomerDetails>
}
