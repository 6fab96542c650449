/*
 * Emits any throwable as an ErrorResource on a Boolean result flow, the same type
 * UpdatePersonalPhoneCollector emits on success.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

class UpdatePersonalPhoneErrorCollector {
  suspend fun collect(collector: FlowCollector<RepoResource<Boolean>>, e: Throwable) {
    collector.emit(ErrorResource(e))
  }
}
