/*
 * Adapts an untyped upstream flow into a flow of tracker settings: each collection wraps the
 * downstream collector in GeofencingSettingsFlowCollector, which does the conversion.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GeofencingSettingsFlow(private val flow: Flow<Any?>, private val viewModel: TimeTrackingViewModel) : Flow<TimeTrackingSettings?> {
    override suspend fun collect(collector: FlowCollector<TimeTrackingSettings?>) {
        flow.collect(GeofencingSettingsFlowCollector(collector, viewModel))
    }
}
