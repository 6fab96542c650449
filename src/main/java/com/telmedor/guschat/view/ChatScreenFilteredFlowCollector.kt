/*
 * emit casts each value to Boolean before testing it, and hands a true value to the wrapped
 * collector.
 */
package com.telmedor.guschat.view

import kotlinx.coroutines.flow.FlowCollector

// Forwards only values that are true.
internal class ChatScreenFilteredFlowCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            collector.emit(value)
}
}
}
