/*
 * Handles errors from the personal-info query. It passes the throwable to PerksFailures.classify
 * with a user-info fallback message and emits the result inside an ErrorResource.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.PerksPersonalInfoQuery
import kotlinx.coroutines.flow.FlowCollector

internal class PerksRepositoryImplGetUserInfo2 :
    (suspend (FlowCollector<RepoResource<PerksPersonalInfoQuery.Data>>, Throwable) -> Unit) {

    override suspend operator fun invoke(
        resultCollector: FlowCollector<RepoResource<PerksPersonalInfoQuery.Data>>,
        error: Throwable
    ) {
        // Unlike the other handlers here, this one does not emit the raw error; classify decides
        // what the collector sees.
        resultCollector.emit(
            ErrorResource(
                PerksFailures.classify(
                    cause = error,
                    fallbackMessage = "Something went wrong querying the user info."
                )
            )
        )
    }
}
