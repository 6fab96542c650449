/*
 * Emits an ErrorResource holding the unchanged throwable to a Boolean result collector. A failed
 * mark-as-viewed call then reaches collectors as an element rather than as a thrown exception.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal class PerksRepositoryImplMarkCompanyOfferingViewed2 :
    (suspend (FlowCollector<RepoResource<Boolean>>, Throwable) -> Unit) {

    override suspend operator fun invoke(resultCollector: FlowCollector<RepoResource<Boolean>>, error: Throwable) {
        resultCollector.emit(ErrorResource(error))
    }
}
