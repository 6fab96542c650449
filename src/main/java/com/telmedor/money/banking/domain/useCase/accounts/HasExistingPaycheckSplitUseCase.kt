/*
 * Asynchronously reports, as a Result, whether a paycheck split already exists.
 */
package com.telmedor.money.banking.domain.useCase.accounts

interface HasExistingPaycheckSplitUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
