/*
 * Exposes an untyped upstream flow as a flow of shift info, converting each element through
 * StartBreakFlowCollector on every collection.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartBreakFlow(private val flow: Flow<Any?>, private val viewModel: TimeTrackingViewModel) : Flow<ShiftInfoUI?> {
    override suspend fun collect(collector: FlowCollector<ShiftInfoUI?>) {
        flow.collect(StartBreakFlowCollector(collector, viewModel))
    }
}
