/*
 * Adapts a stream of repository resources into emergency contact update results by collecting
 * upstream through an EmergencyContactFlowCollector.
 */
package com.telmedor.money.profile.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmergencyContactFlow(
  private val upstream: Flow<RepoResource<*>>,
  private val model: ProfileViewModel
) : Flow<Boolean?> {

  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // Each collect call starts its own upstream collection.
    upstream.collect(
      EmergencyContactFlowCollector(collector, model)
    )
  }
}
