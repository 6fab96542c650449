/*
 * Wraps a throwable in an ErrorResource and emits it into a flow of PerksRecommendationState
 * resources, so collectors receive the failure as a value.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

class QueryPerksRecommendationErrorHandler {
  suspend operator fun invoke(
    resultCollector: FlowCollector<RepoResource<PerksRecommendationState>>,
    e: Throwable
  ) {
    resultCollector.emit(ErrorResource(e))
  }
}
