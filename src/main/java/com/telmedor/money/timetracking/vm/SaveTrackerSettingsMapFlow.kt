/*
 * Wraps a save-settings mutation flow so that each collection passes results through
 * SaveTrackerSettingsMapCollector, which emits updated settings or null.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.SaveTrackerSettingsMutation
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveTrackerSettingsMapFlow(
  private val upstream: Flow<RepoResource<SaveTrackerSettingsMutation.Data>>,
  private val model: TimeTrackingViewModel,
  private val trackerId: String,
) : Flow<TimeTrackingSettings?> {

  override suspend fun collect(
    collector: FlowCollector<TimeTrackingSettings?>,
  ) {
    // Each collect call collects upstream again with a new mapping collector bound to this
    // trackerId.
    upstream.collect(SaveTrackerSettingsMapCollector(collector, model, trackerId))
  }
}
