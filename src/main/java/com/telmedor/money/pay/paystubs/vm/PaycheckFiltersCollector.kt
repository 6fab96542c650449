package com.telmedor.money.pay.paystubs.vm

import com.telmedor.money.pay.paystubs.model.PaycheckFilterUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the paycheck filters.
 * On non-empty emit: ensures the selected filter is one of the list, otherwise selects the first.
 * Always emits the list to allFilters.
 */
internal class PaycheckFiltersCollector(
    private val viewModel: PayStubViewModel,
) : FlowCollector<List<PaycheckFilterUI>> {

    override suspend fun emit(value: List<PaycheckFilterUI>) {
        // An empty list keeps the current selection, and a selection already in the list is kept.
        if (value.isNotEmpty() && value.none { it.typeId == viewModel.selectedFilter }) {
            viewModel.selectFilter(value.first().typeId)
        }
        with(viewModel) {
            _allFilters.collect(value)
        }
    }
}
