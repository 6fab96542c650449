/*
 * Reports a failed subsidy-estimate flow by emitting the throwable, wrapped unchanged in an
 * ErrorResource, to the same collector type that CreateStrideSubsidyEstimateCoroutine emits to.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.CreateStrideSubsidyEstimateMutation
import kotlinx.coroutines.flow.FlowCollector

internal class CreateStrideSubsidyEstimateErrorHandler() :
    (suspend (FlowCollector<RepoResource<CreateStrideSubsidyEstimateMutation.SubsidyEstimate>>, Throwable) -> Unit) {

    override suspend operator fun invoke(
        resultCollector: FlowCollector<RepoResource<CreateStrideSubsidyEstimateMutation.SubsidyEstimate>>,
        error: Throwable
    ) {
        // No classification or fallback message is applied here.
        resultCollector.emit(ErrorResource(error))
    }
}
