/*
 * Terminal collector for modal dismissal that accepts each result and discards it.
 */
package com.telmedor.money.home.vm

import kotlinx.coroutines.flow.FlowCollector

internal object DismissDashboardModalCollector : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
    }
}
