/*
 * Exposes header query results as a Flow<PayChartHeaderUI?>. Each collection subscribes to
 * upstream through a new PayChartHeaderMapCollector, so the output may contain null for errors or
 * empty payloads.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeePayGraphHeaderQuery
import com.telmedor.money.pay.paystubs.model.PayChartHeaderUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayChartHeaderMapFlow(
    private val upstream: Flow<RepoResource<EmployeePayGraphHeaderQuery.Header>>
) : Flow<PayChartHeaderUI?> {
    override suspend fun collect(collector: FlowCollector<PayChartHeaderUI?>) {
        upstream.collect(PayChartHeaderMapCollector(collector))
    }
}
