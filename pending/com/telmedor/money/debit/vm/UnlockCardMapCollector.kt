package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class UnlockCardMapCollector(
    private val unsafeFlow: FlowCollector<Boolean?>,
    private val viewModel: GustoDebitViewModel
) : FlowCollector<RepoResource> {
    override suspend fun emit(value: RepoResource) {
        // Errors go to UnlockCardErrorHandler, and the result is still emitted even when it is
        // null.
        unsafeFlow.emit(viewModel.handleResource<Unit?, Boolean?>(
            resource = value,
            handleError = UnlockCardErrorHandler
        ))
    }
}
