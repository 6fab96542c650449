/*
 * Wraps an upstream flow so that each collection passes its values through
 * DebitCardRemovalCollector, which tags them with the given id.
 */
package com.telmedor.money.accounts.manage.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DebitCardRemovalFlow(
    private val upstream: Flow<Any?>,
    private val id:String
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(DebitCardRemovalCollector(collector, id))
    }
}
