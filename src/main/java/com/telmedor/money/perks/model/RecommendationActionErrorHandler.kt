/*
 * Wraps a throwable in an ErrorResource and emits it into a Boolean RepoResource flow, turning the
 * failure into a value for collectors.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

class RecommendationActionErrorHandler {
  suspend operator fun invoke(resultCollector: FlowCollector<RepoResource<Boolean>>, e: Throwable) =
    resultCollector.emit(ErrorResource(e))
}
