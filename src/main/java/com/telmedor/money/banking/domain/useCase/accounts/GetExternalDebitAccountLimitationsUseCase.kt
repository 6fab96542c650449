/*
 * Declares a suspendable, invokable contract that yields external debit account limitations
 * wrapped in a Result.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.domain.entities.accounts.ExternalDebitAccountLimitations

interface GetExternalDebitAccountLimitationsUseCase {
    suspend operator fun invoke(): Result<ExternalDebitAccountLimitations>
}
