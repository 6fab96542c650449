/*
 * Reports failed end-break results through the view model's postError and passes null downstream,
 * while successes become the updated shift, or null when the payload has none.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EndShiftBreakMutation
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.toShiftInfoUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used to map result and emit it to the collector
 */
internal class EndBreakMappingCollector(
    private val collector: FlowCollector<ShiftInfoUI?>,
    private val model: TimeTrackingViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream elements must be RepoResource values; the cast checks only that class, not the
        // payload type.
        val shift = when (val resource = value as RepoResource<EndShiftBreakMutation.Data?>) {
            is ErrorResource -> {
                model.postError(resource.error, "Failed to end break")
                null
            }
            else -> resource.payload?.endShiftBreak?.updatedShift?.toShiftInfoUI()
        }
        // Null is emitted as well, so downstream gets one value per upstream element.
        collector.emit(shift)
    }
}
