package com.telmedor.money.profile.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.profile.model.UserSMSConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the user's SMS config, mapped from the resources of [flow].
 */
class UpdateSmsEnrollmentMappedFlow(
  private val flow: Flow<RepoResource<*>>,
  private val model: ProfileViewModel
) : Flow<UserSMSConfig?> {
  override suspend fun collect(collector: FlowCollector<UserSMSConfig?>) {
    // A fresh mapping collector is built on every collect call, so each collection maps upstream
    // resources independently.
    flow.collect(UpdateSmsEnrollmentMappedCollector(collector, model))
  }
}
