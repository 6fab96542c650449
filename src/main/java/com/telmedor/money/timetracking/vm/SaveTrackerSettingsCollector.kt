/*
 * Finishes a settings save by releasing the pending-request lock, even for a null value, then
 * posting non-null settings and a saved signal.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import kotlinx.coroutines.flow.FlowCollector

internal class SaveTrackerSettingsCollector(
  private val model: TimeTrackingViewModel,
) : FlowCollector<TimeTrackingSettings?> {

  override suspend fun emit(value: TimeTrackingSettings?) {
    model.isRequestPendingMutex.unlock()
    value?.let {
      model._trackerSettings.postValue(it)
      model._onTrackerSettingsSaved.postValue(Unit)
    }
  }
}
