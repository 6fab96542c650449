/*
 * Contract for loading the wage-access offering, wrapped in a RepoResult.
 */
package com.telmedor.money.banking.domain.useCase.ewa

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering

interface GetEarnedWageAccessOfferingUseCase {
    suspend operator fun invoke(): RepoResult<EarnedWageAccessOffering>
}
