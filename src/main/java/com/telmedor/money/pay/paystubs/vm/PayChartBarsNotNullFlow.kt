/*
 * Wraps the repository's result flow as a cold Flow<PayChartUI>. Each collect call subscribes to
 * upstream again through a new PayChartBarsNotNullCollector bound to the same model, so every
 * collection updates that model's paginator and loading flag.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeePayGraphQuery
import com.telmedor.money.pay.paystubs.model.PayChartUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayChartBarsNotNullFlow(
    private val upstream: Flow<RepoResource<EmployeePayGraphQuery.PayChart>>,
    private val model: PayStubViewModel
) : Flow<PayChartUI> {
    override suspend fun collect(collector: FlowCollector<PayChartUI>) {
        upstream.collect(PayChartBarsNotNullCollector(collector, model))
    }
}
