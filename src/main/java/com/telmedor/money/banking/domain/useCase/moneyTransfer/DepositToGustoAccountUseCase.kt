/*
 * Contract for depositing an amount from an external account into an internal one, with the
 * deposit payload wrapped in RepoResult.
 */
package com.telmedor.money.banking.domain.useCase.moneyTransfer

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.transfers.CreateCashReserveDepositPayload

interface DepositToGustoAccountUseCase {
  suspend operator fun invoke(
    amount: Double,
    fromExternalAccountId: String,
    toInternalAccountId: String
  ): RepoResult<CreateCashReserveDepositPayload>
}
