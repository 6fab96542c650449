/*
 * Loads instant-pay debit cards from the connected-accounts repository and maps each into a domain
 * card, returning a repository failure with its own exception.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository
import com.telmedor.money.banking.domain.entities.accounts.InstantPayDebitCard
import javax.inject.Inject

class GetInstantPayDebitCardsUseCaseImpl @Inject constructor(
    private val repo: FinancialProductsConnectedAccountsRepository
) : GetInstantPayDebitCardsUseCase {
    override suspend fun invoke(): Result<List<InstantPayDebitCard>> {
        val res = repo.getInstantPayDebitCards()
        return if (res.isSuccess) {
            runCatching {
                val res = res.getOrThrow()
                // A null customer, instant-transfer node or card list gives an empty list through
                // orEmpty; each card present maps one to one from its instantPayDebitCardFields,
                // and an exception while mapping becomes a failure through runCatching.
                res.consumerBankingCustomer
                    ?.instantTransfer
                    ?.debitCards
                    ?.map {
                        InstantPayDebitCard(
                            id = it.instantPayDebitCardFields.id,
                            cardNumberLast4 = it.instantPayDebitCardFields.cardNumberLast4,
                            expirationDate = it.instantPayDebitCardFields.expirationDate,
                            institutionName = it.instantPayDebitCardFields.institutionName,
                            nickname = it.instantPayDebitCardFields.nickname,
                        )
                    }.orEmpty()
            }
        } else Result.failure(res.exceptionOrNull()!!)
    }
}
