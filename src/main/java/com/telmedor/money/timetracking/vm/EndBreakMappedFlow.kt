/*
 * Wraps an untyped upstream flow so each element goes through EndBreakMappingCollector before
 * reaching the downstream collector; nothing runs until collect.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EndBreakMappedFlow(private val upstream: Flow<Any?>, private val model: TimeTrackingViewModel) :
    Flow<ShiftInfoUI?> {
    override suspend fun collect(collector: FlowCollector<ShiftInfoUI?>) {
        upstream.collect(EndBreakMappingCollector(collector, model))
    }
}
