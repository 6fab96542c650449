/*
 * Turns each pay item details response into pay stub list items and emits the resulting list
 * downstream. Before mapping, each response updates the view model's paginator with the page's end
 * cursor and next-page flag. When refresh is set, the new page replaces the list; otherwise it is
 * appended to the stored list, which is read under payStubsListMutex. PayStubListCollector later
 * stores the emitted list back under that same lock.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeePayItemDetailsQuery
import com.telmedor.money.pay.paystubs.model.PayStubListItemUI
import com.telmedor.money.pay.paystubs.model.toPayStubItemUI
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Downstream of [PayItemDetailsMapFlow]: maps each response to a list of
 * [PayStubListItemUI] and emits to [downstream]. Unless [refresh] is set,
 * the new items are appended to the current pay stubs list.
 */
class PayItemDetailsMapCollector(
    private val downstream: FlowCollector<List<PayStubListItemUI>>,
    private val viewModel: PayStubViewModel,
    private val refresh: Boolean,
) : FlowCollector<RepoResource<EmployeePayItemDetailsQuery.Data>> {

    override suspend fun emit(value: RepoResource<EmployeePayItemDetailsQuery.Data>) {
        val nodes = mutableListOf<PayStubListItemUI>()
        // If handleResource yields null, or the employee or its pay item details are null, nodes
        // stays empty and the paginator is left unchanged.
        with(viewModel) { value.handleResource() }?.let {
            it.employee?.payItemDetails?.let { payItemDetails ->
                viewModel.paychecksPaginator.apply {
                    endCursor = payItemDetails.pageInfo.endCursor
                    hasNextPage = payItemDetails.pageInfo.hasNextPage
                }
                // Null nodes are dropped, as are nodes whose toPayStubItemUI returns null, so a
                // page of 20 nodes with 2 nulls yields at most 18 items.
                payItemDetails.nodes?.filterNotNull()?.forEach {
                    it.toPayStubItemUI()?.let { item ->
                        nodes.add(item)
                    }
                }
            }
        }
        val newNodes = if (refresh) {
            nodes
        } else {
            // For example, 10 stored items and 5 new ones emit 15, while an empty response
            // re-emits the stored list unchanged.
            viewModel.payStubsListMutex.withLock {
                viewModel._payStubsList + nodes
            }
        }
        downstream.emit(newNodes)
    }
}
