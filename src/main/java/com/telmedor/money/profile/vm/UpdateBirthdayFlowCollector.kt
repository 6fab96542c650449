package com.telmedor.money.profile.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

class UpdateBirthdayFlowCollector(
  private val collector: FlowCollector<Boolean?>,
  private val model: ProfileViewModel
) : FlowCollector<RepoResource<*>> {

  // Unwraps the resource, logging any error, and passes the result on.
  override suspend fun emit(resource: RepoResource<*>) {
    // The cast throws if the unwrapped value is neither null nor Boolean; null passes through.
    val res = with(model) { resource.handleResource(errorCallback = UpdateBirthdayErrorLogger) } as Boolean?
    collector.emit(res)
  }
}
