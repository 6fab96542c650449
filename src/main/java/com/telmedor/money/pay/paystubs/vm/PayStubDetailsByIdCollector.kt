/*
 * On each details map emission, publishes the map and then rebuilds the displayable list with
 * headers from the stored pay stubs list and that map. The stored list is read under
 * payStubsListMutex, the same lock PayStubListCollector holds while replacing it.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.money.pay.paystubs.model.PayStubDetailUI
import com.telmedor.money.pay.paystubs.model.PayStubListItemUI
import com.telmedor.money.pay.paystubs.model.generateDisplayableListWithHeaders
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Collector for the pay stub details map.
 * Updates payStubDetails and allPaystubListItems when the details map emits.
 */
internal class PayStubDetailsByIdCollector(
    private val viewModel: PayStubViewModel,
) : FlowCollector<Map<String, PayStubDetailUI>> {

    override suspend fun emit(value: Map<String, PayStubDetailUI>) {
        with(viewModel) {
            _payStubDetails.collect(value)
        }
        // Only the reference read is locked; the header list is built after the lock is released.
        val currentList = viewModel.payStubsListMutex.withLock {
            viewModel._payStubsList
        }
        with(viewModel) {
            _allPaystubListItems.collect(
                generateDisplayableListWithHeaders(currentList, value)
            )
        }
    }
}
