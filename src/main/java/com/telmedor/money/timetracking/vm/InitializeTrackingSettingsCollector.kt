/*
 * Turns each tracker-info result into nullable tracking settings for a downstream collector. It
 * also writes two side values into Ref holders that the caller shares with this collector.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.TrackerInfoQuery
import com.telmedor.money.timetracking.domain.models.ShiftLinkingAvailability
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import com.telmedor.money.timetracking.domain.models.toShiftLinkingAvailability
import com.telmedor.money.timetracking.domain.models.toTimeTrackingSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class InitializeTrackingSettingsCollector(
  private val collector: FlowCollector<TimeTrackingSettings?>,
  private val hasMobileTimeOff: Ref.ObjectRef<Boolean?>,
  private val shiftLinkingAvailability: Ref.ObjectRef<ShiftLinkingAvailability?>,
  private val viewModel: TimeTrackingViewModel
) : FlowCollector<RepoResource<TrackerInfoQuery.Data>> {
  override suspend fun emit(resource: RepoResource<TrackerInfoQuery.Data>) {
    val payload = resource.payload
    // The payload is read even for an error result, so the holders change on every emission. A
    // missing employee or flag stores false, never null.
    hasMobileTimeOff.element = payload?.employee?.hasMobileTimeOff == true
    shiftLinkingAvailability.element = payload?.toShiftLinkingAvailability()
    val settings =
      if (resource is ErrorResource) {
        // The holders above were already set from whatever payload this error result carried.
        viewModel.postError(resource.error, "Failed to fetch tracker settings")
        null
      } else payload?.toTimeTrackingSettings()
    // Emits once per upstream item, and emits null for an error or a missing payload.
    collector.emit(settings)
  }
}
