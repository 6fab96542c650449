/*
 * Declares a use case that sends an entire paycheck to the account with the given id.
 */
package com.telmedor.money.banking.domain.useCase.directDeposit

import com.telmedor.money.banking.domain.entities.directDeposit.SendEntirePaycheckToAccountPayload

interface SendFullPaycheckToAccountUseCase {
    suspend operator fun invoke(accountId: String): Result<SendEntirePaycheckToAccountPayload>
}
