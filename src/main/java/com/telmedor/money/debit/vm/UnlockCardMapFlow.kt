/*
 * Turns unlock RepoResource values into nullable Booleans by collecting upstream through
 * UnlockCardMapCollector, and nothing runs before collect.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class UnlockCardMapFlow(
    private val unsafeTransform: Flow<RepoResource<Boolean>>,
    private val viewModel: GustoDebitViewModel
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        unsafeTransform.collect(UnlockCardMapCollector(collector, viewModel))
    }
}
