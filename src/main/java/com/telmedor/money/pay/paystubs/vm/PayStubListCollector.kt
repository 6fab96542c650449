/*
 * Stores each emitted pay stubs list in the view model under payStubsListMutex, then rebuilds the
 * displayable list with headers from it and the current details snapshot. Together with
 * PayStubDetailsByIdCollector, this means either a new list or new details refreshes the display.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.money.pay.paystubs.model.PayStubListItemUI
import com.telmedor.money.pay.paystubs.model.generateDisplayableListWithHeaders
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Collector for the pay stubs list.
 * Updates payStubsList (thread-safe) and allPaystubListItems with computed display list.
 */
internal class PayStubListCollector(
    private val viewModel: PayStubViewModel,
) : FlowCollector<List<PayStubListItemUI>> {

    override suspend fun emit(value: List<PayStubListItemUI>) {
        viewModel.payStubsListMutex.withLock {
            viewModel._payStubsList = value
        }
        with(viewModel) {
            // The emitted value is used directly instead of being re-read, so the display matches
            // this emission.
            _allPaystubListItems.collect(
                generateDisplayableListWithHeaders(value, viewModel.getDetailsSnapshot())
            )
        }
    }
}
