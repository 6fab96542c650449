/*
 * Unwraps each remap repository result through the view model and sends the outcome to the next
 * collector.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.RemapTransactionCategoryMutation

import kotlinx.coroutines.flow.FlowCollector

class RemapCategoryResultCollector(
    private val downstream: FlowCollector<RemapTransactionCategoryMutation.Data?>,
    private val viewModel: GustoDebitViewModel
) : FlowCollector<RepoResource<RemapTransactionCategoryMutation.Data>> {

    override suspend fun emit(value: RepoResource<RemapTransactionCategoryMutation.Data>) {
        downstream.emit(
            with(viewModel) {
                // _isUpdatingTransactionCategory is handed to handleResource here; its result,
                // null included, goes downstream as is.
                value.handleResource(_isUpdatingTransactionCategory)
            }
        )
    }
}
