/*
 * Unwraps each unlock RepoResource through handleResource, which passes errors to
 * UnlockCardErrorHandler, and forwards the possibly null result.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class UnlockCardMapCollector(
    private val unsafeFlow: FlowCollector<Boolean?>,
    private val viewModel: GustoDebitViewModel
) : FlowCollector<RepoResource<Boolean>> {
    override suspend fun emit(value: RepoResource<Boolean>) {
        unsafeFlow.emit(with(viewModel) { value.handleResource(errorCallback = UnlockCardErrorHandler) })
    }
}
