/*
 * Wraps the tracker-info flow as a cold flow of tracking settings that does its work only when
 * collected. The Ref holders passed in are filled as a side effect of that collection.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.TrackerInfoQuery
import com.telmedor.money.timetracking.domain.models.ShiftLinkingAvailability
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class InitializeTrackingSettingsFlow(
  private val flow: Flow<RepoResource<TrackerInfoQuery.Data>>,
  private val hasMobileTimeOff: Ref.ObjectRef<Boolean?>,
  private val shiftLinkingAvailability: Ref.ObjectRef<ShiftLinkingAvailability?>,
  private val viewModel: TimeTrackingViewModel
) : Flow<TimeTrackingSettings?> {
  override suspend fun collect(collector: FlowCollector<TimeTrackingSettings?>) {
    // Each collect starts a fresh upstream collection through a new collector that shares the same
    // Ref holders, so every collection overwrites their values.
    flow.collect(
      InitializeTrackingSettingsCollector(collector, hasMobileTimeOff, shiftLinkingAvailability, viewModel)
    )
  }
}
