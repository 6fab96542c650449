/*
 * Turns an error in the county-information flow into a value on the stream. The throwable is
 * wrapped unchanged in an ErrorResource and emitted to the collector.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.GetStrideCountyInformationMutation
import kotlinx.coroutines.flow.FlowCollector

internal class PerksRepositoryImplGetCountiesInfo2 :
    (suspend (FlowCollector<RepoResource<GetStrideCountyInformationMutation.CountyInformation>>, Throwable) -> Unit) {

    override suspend operator fun invoke(
        resultCollector: FlowCollector<RepoResource<GetStrideCountyInformationMutation.CountyInformation>>,
        error: Throwable
    ) {
        resultCollector.emit(ErrorResource(error))
    }
}
