/*
 * Wraps a Boolean flow so that each collection passes through a collector that drops false values.
 */
package com.telmedor.guschat.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ChatScreenFilteredFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ChatScreenFilteredFlowCollector(collector))
    }
}
