package com.telmedor.payrolladmin.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [Unit] made of [upstream].
 *
 * Every value of [upstream] is mapped to [Unit] before it reaches the collector.
 */
class PayrollAdminUnitFlow(private val upstream: Flow<*>) : Flow<Unit> {

    /**
     * Emits one Unit for each upstream value. Upstream completion and exceptions reach the
     * collector unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { collector.emit(Unit) }
    }
}
