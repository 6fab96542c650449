package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call collects upstream again, through its own LockCardMapCollector bound to the same
 * view model.
 */
class LockCardFlow(
    private val upstream: Flow<RepoResource<Boolean>>,
    private val viewModel: GustoDebitViewModel
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(
            collector = LockCardMapCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
