package com.telmedor.money.pay.paystubs.vm

import com.telmedor.money.pay.paystubs.model.PayChartUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes a page of chart bars: a refresh replaces the chart, any other page is appended to it.
 */
internal class PayChartBarsResultCollector(
    private val model: PayStubViewModel,
    private val refresh: Boolean,
) : FlowCollector<PayChartUI> {
    override suspend fun emit(value: PayChartUI) {
        val current = model._payChartUI.value
        model._payChartUI.postValue(if (refresh || current == null) value else current + value)
        model.isLoadingPaychart = false
    }
}
