/*
 * Reports a failure as a RepoResult.Error emitted into the caller's flow collector, rather than
 * rethrowing it.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.FlowCollector

class MarkLemonadeViewedErrorHandler {
  suspend operator fun invoke(resultCollector: FlowCollector<RepoResult<Boolean>>, e: Throwable) {
    resultCollector.emit(RepoResult.Error(e))
  }
}
