/*
 * Maps each header query result to a nullable PayChartHeaderUI and emits it downstream every time.
 * A failure is logged when it carries an exception, and an empty success payload also maps to
 * null.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.EmployeePayGraphHeaderQuery
import com.telmedor.money.pay.paystubs.model.PayChartHeaderUI
import com.telmedor.money.pay.paystubs.model.toPayChartHeaderUI
import kotlinx.coroutines.flow.FlowCollector

class PayChartHeaderMapCollector(
    private val collector: FlowCollector<PayChartHeaderUI?>,
) : FlowCollector<RepoResource<EmployeePayGraphHeaderQuery.Header>> {
    override suspend fun emit(resource: RepoResource<EmployeePayGraphHeaderQuery.Header>) {
        val headers =
            when (resource) {
                is ErrorResource -> {
                    resource.error?.let {
                        Log.notifyException(it, Log.Severity.ERROR, "Failed to load paychart headers")
                    }
                    // A failure becomes a value rather than an exception, so collection of
                    // upstream continues.
                    null
                }

                is SuccessResource -> {
                    resource.payload?.toPayChartHeaderUI()
                }
            }
        // Unlike the bars collector, null is forwarded here; PayChartHeaderCollector is where it
        // gets discarded.
        collector.emit(headers)
    }
}
