/*
 * Implements the savings overview use case by passing each request to the repository and
 * converting the repository's response with toResult.
 */
package com.telmedor.money.savings.overview.domain.usecase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.util.toResult
import com.telmedor.money.savings.overview.domain.entities.SavingsAccountInfo
import com.telmedor.money.savings.overview.domain.entities.SavingsSummary
import com.telmedor.money.savings.overview.model.SavingsOverviewRepository

class SavingsOverviewUseCaseImpl(
    private val repo: SavingsOverviewRepository
) : SavingsOverviewUseCase {

    /**
     * orEmpty turns a null id into an empty string, so the repository is always given a non-null
     * id.
     */
    override suspend fun fetchSummary(id: String?): RepoResult<SavingsSummary> =
        repo.fetchSavingsSummary(id.orEmpty()).toResult()

    override suspend fun fetchAccountInfo(id: String?): RepoResult<SavingsAccountInfo> =
        repo.fetchSavingsAccountInfo(id.orEmpty()).toResult()
}
