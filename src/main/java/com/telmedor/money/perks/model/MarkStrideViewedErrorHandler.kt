/*
 * Reports a failure by emitting an ErrorResource into a Boolean RepoResource flow, so collectors
 * receive it as a value.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

class MarkStrideViewedErrorHandler {
  suspend operator fun invoke(resultCollector: FlowCollector<RepoResource<Boolean>>, e: Throwable) {
    resultCollector.emit(ErrorResource(e))
  }
}
