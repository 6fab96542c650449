/*
 * Emits a failure of the latest subsidy-estimate query as an ErrorResource carrying the original
 * throwable. Collectors of that query's data then receive the error as an element rather than as
 * an exception.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.StrideLatestSubsidyEstimateQuery
import kotlinx.coroutines.flow.FlowCollector

internal class PerksRepositoryImplGetEnrollmentInfo2 :
    (suspend (FlowCollector<RepoResource<StrideLatestSubsidyEstimateQuery.Data>>, Throwable) -> Unit) {

    override suspend operator fun invoke(
        resultCollector: FlowCollector<RepoResource<StrideLatestSubsidyEstimateQuery.Data>>,
        error: Throwable
    ) {
        resultCollector.emit(ErrorResource(error))
    }
}
