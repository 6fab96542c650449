package com.telmedor.money.home.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state, so this one instance can be reused for any number of collections.
 */
object DashboardModalViewedCollector : FlowCollector<Boolean?> {
    // The mapped value is only collected to run the flow; nothing is done with it.
    override suspend fun emit(value: Boolean?) = Unit
}
