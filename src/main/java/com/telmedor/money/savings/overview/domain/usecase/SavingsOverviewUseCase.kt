/*
 * Declares suspending fetches of a savings summary and of account info by a nullable id, each
 * returned wrapped in a RepoResult.
 */
package com.telmedor.money.savings.overview.domain.usecase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.savings.overview.domain.entities.SavingsAccountInfo
import com.telmedor.money.savings.overview.domain.entities.SavingsSummary

interface SavingsOverviewUseCase {
    suspend fun fetchSummary(id: String?): RepoResult<SavingsSummary>
    suspend fun fetchAccountInfo(id: String?): RepoResult<SavingsAccountInfo>
}
