/*
 * Turns a flow of RepoResource<Boolean> into nullable Booleans by passing each value through the
 * view model's resource handling.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.FlowCollector

class LockCardMapCollector(
    private val downstream: FlowCollector<Boolean?>,
    private val viewModel: GustoDebitViewModel
) : FlowCollector<RepoResource<Boolean>> {

    override suspend fun emit(value: RepoResource<Boolean>) {
        // Each upstream value gives exactly one downstream emission, and a null result is emitted
        // too.
        downstream.emit(
            // handleResource is an extension declared inside the view model
            with(viewModel) {
                value.handleResource { true }
            }
        )
    }
}
