/*
 * Invokable contract that yields the instant-pay debit cards as a Result list.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.domain.entities.accounts.InstantPayDebitCard

interface GetInstantPayDebitCardsUseCase {
    suspend operator fun invoke(): Result<List<InstantPayDebitCard>>
}
