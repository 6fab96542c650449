/*
 * Maps a save-settings mutation result to updated settings for the downstream collector. An error
 * is reported to the view model and emitted as null.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.SaveTrackerSettingsMutation
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import kotlinx.coroutines.flow.FlowCollector

class SaveTrackerSettingsMapCollector(
  private val collector: FlowCollector<TimeTrackingSettings?>,
  private val model: TimeTrackingViewModel,
  private val trackerId: String,
) : FlowCollector<RepoResource<SaveTrackerSettingsMutation.Data>> {
  override suspend fun emit(result: RepoResource<SaveTrackerSettingsMutation.Data>) {
    val output = when (result) {
      is ErrorResource -> {
        model.postError(
          result.error,
          "Failed to save tracker settings",
        )
        null
      }

      else -> {
        // Copies the model's current settings with trackerID set, and sets timezoneSettingExists
        // to true only if the response carries a timezone. If there are no current settings, null
        // is emitted.
        model._trackerSettings.value?.copy(
          trackerID = trackerId,
          timezoneSettingExists = result.payload
            ?.saveTrackerSettings
            ?.timeTrackingSettings
            ?.timezone != null,
        )
      }
    }
    collector.emit(output)
  }
}
