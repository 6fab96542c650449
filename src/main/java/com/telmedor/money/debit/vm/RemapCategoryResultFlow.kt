/*
 * Exposes remap repository results as a flow of mutation data unwrapped by
 * RemapCategoryResultCollector.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.RemapTransactionCategoryMutation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemapCategoryResultFlow(
    private val upstream: Flow<RepoResource<RemapTransactionCategoryMutation.Data>>,
    private val viewModel: GustoDebitViewModel
) : Flow<RemapTransactionCategoryMutation.Data?> {

    override suspend fun collect(collector: FlowCollector<RemapTransactionCategoryMutation.Data?>) {
        // Each collect starts a new upstream collection with a fresh collector tied to the same
        // view model, in the caller's coroutine.
        upstream.collect(
            RemapCategoryResultCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
