/*
 * Turns each result of the geofencing mutation into settings for the downstream collector:
 * failures are reported through the view model and become null, while successes patch the view
 * model's current tracker settings.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.SetGeofencingEnabledForTrackerMutation
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import kotlinx.coroutines.flow.FlowCollector

internal class GeofencingSettingsFlowCollector(
    private val collector: FlowCollector<TimeTrackingSettings?>,
    private val viewModel: TimeTrackingViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Unchecked cast: upstream must emit RepoResource values, or a ClassCastException is
        // thrown here.
        val repoResource = value as RepoResource<SetGeofencingEnabledForTrackerMutation.Data>
        collector.emit(
            when (repoResource) {
                is ErrorResource -> {
                    viewModel.postError(repoResource.error, message = "Failed to save geofencing settings")
                    null
                }

                else -> {
                    // Null when no settings are held yet; otherwise, for example, a stored flag of
                    // false and a payload of true give a copy with true.
                    viewModel._trackerSettings.value?.copy(
                        geofencingEnabledByTracker = repoResource.payload?.setGeofencingEnabledForTracker?.timeTrackingSettings?.geofencingEnabledByTracker
                    )
                }
            }
        )
    }
}
