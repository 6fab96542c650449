/*
 * Turns a stream of repository resources into SMS configs by routing each upstream resource
 * through an SmsEnrollmentFlowCollector, which unwraps and converts it.
 */
package com.telmedor.money.profile.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.profile.model.UserSMSConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmsEnrollmentFlow(
  private val upstream: Flow<RepoResource<*>>,
  private val model: ProfileViewModel
) : Flow<UserSMSConfig?> {

  override suspend fun collect(collector: FlowCollector<UserSMSConfig?>) {
    // Each collect call runs its own upstream collection.
    upstream.collect(
      SmsEnrollmentFlowCollector(collector, model)
    )
  }
}
