package com.telmedor.money.neo.paycheckConfig.domain

import com.telmedor.money.data.service.PaycheckConfigOverviewQuery
import com.telmedor.money.neo.paycheckConfig.model.PaycheckConfigurationRepo
import javax.inject.Inject

/**
 * Reads the overview from the [PaycheckConfigurationRepo]; a failed fetch stays a failed Result.
 */
internal class FetchPaycheckConfigOverviewUseCaseImpl @Inject constructor(
    private val repo: PaycheckConfigurationRepo,
) : FetchPaycheckConfigOverviewUseCase {
    override suspend fun invoke(): Result<PaycheckConfigOverviewQuery.Data> = repo.fetchPaycheckConfigOverview()
}
