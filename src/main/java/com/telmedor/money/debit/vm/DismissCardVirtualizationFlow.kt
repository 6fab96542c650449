/*
 * Turns a stream of repository results into nullable Booleans: each collect call wraps the
 * caller's collector in a new DismissCardVirtualizationMapCollector and subscribes upstream with
 * it.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DismissCardVirtualizationFlow(private val upstream: Flow<RepoResource<Boolean>>, private val model:GustoDebitViewModel):Flow<Boolean?> {
	override suspend fun collect(collector: FlowCollector<Boolean?>) { upstream.collect(DismissCardVirtualizationMapCollector(collector, model)) }
}
