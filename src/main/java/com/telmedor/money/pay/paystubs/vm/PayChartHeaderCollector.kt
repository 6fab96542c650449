/*
 * Hands each non-null header to the model's _payChartHeader. Null values, which
 * PayChartHeaderMapCollector emits for failures and empty payloads, are ignored.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.money.pay.paystubs.model.PayChartHeaderUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] collector that publishes paychart headers.
 */
internal class PayChartHeaderCollector(
    private val model: PayStubViewModel
) : FlowCollector<PayChartHeaderUI?> {
    override suspend fun emit(ui: PayChartHeaderUI?) {
        if (ui != null) {
            model.run { _payChartHeader.collect(ui) }
        }
    }
}
