/*
 * Applies a category remap result to the shown transaction detail, then posts whether the remap
 * succeeded.
 */
package com.telmedor.money.debit.vm

import com.telmedor.money.data.service.RemapTransactionCategoryMutation
import com.telmedor.money.debit.budgeting.extensions.getNewCategoryIconUrl
import com.telmedor.money.debit.budgeting.extensions.isSuccess
import com.telmedor.money.debit.budgeting.extensions.newTransactionRowUIFrom

import kotlinx.coroutines.flow.FlowCollector

internal class RemapCategoryCollector(
    private val viewModel: GustoDebitViewModel
) : FlowCollector<RemapTransactionCategoryMutation.Data?> {

    override suspend fun emit(value: RemapTransactionCategoryMutation.Data?) {
        with(viewModel) {
            _transactionDetail.collect(
                if (value.isSuccess()) {
                    // On success, copies the current detail with rows rebuilt from the old ones
                    // (empty list if none) and the new icon URL; a null detail stays null.
                    transactionDetail.value?.copy(
                        transactionRows = value
                            .newTransactionRowUIFrom(
                                transactionDetail.value?.transactionRows.orEmpty()
                            ),
                        categoryIconURL = value.getNewCategoryIconUrl()
                    )
                } else {
                    // On failure the current detail is passed on unchanged.
                    transactionDetail.value
                },
                _isUpdatingTransactionCategory
            )
        }

        // Posted after the detail update call returns.
        viewModel._remapTransactionCategorySuccess.postValue(value.isSuccess())
    }
}
