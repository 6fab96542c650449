/*
 * Reads debit card limitations from the instant-pay repository and reduces them to a single flag,
 * passing a repository failure through with its exception.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.data.InstantPayRepository
import com.telmedor.money.banking.domain.entities.accounts.ExternalDebitAccountLimitations
import javax.inject.Inject

class GetExternalDebitAccountLimitationsUseCaseImpl @Inject constructor(
    private val repo: InstantPayRepository
) : GetExternalDebitAccountLimitationsUseCase {

    override suspend fun invoke(): Result<ExternalDebitAccountLimitations> {
        val res = repo.getExternalDebitCardLimitations()
        return if (res.isSuccess) {
            runCatching {
                val res = res.getOrThrow()
                val customer = res.consumerBankingCustomer
                // A missing customer or instant-transfer node, or a null flag, yields false, so
                // canAddNewDebitCard is true only when the response carries true.
                ExternalDebitAccountLimitations(
                    canAddNewDebitCard = customer?.instantTransfer?.canAddNewDebitCard ?: false
                )
            }
        } else Result.failure(res.exceptionOrNull()!!)
    }
}
