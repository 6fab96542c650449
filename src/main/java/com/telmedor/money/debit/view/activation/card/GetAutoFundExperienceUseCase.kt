/*
 * Suspending lookup of an account's auto-fund experience, returned as a Result.
 */
package com.telmedor.money.debit.view.activation.card

import com.telmedor.money.debitCard.model.AutoFundExperience

interface GetAutoFundExperienceUseCase {
    suspend operator fun invoke(accountId: String): Result<AutoFundExperience>
}
