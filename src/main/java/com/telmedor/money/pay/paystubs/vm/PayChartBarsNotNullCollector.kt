/*
 * Turns each repository result for a page of pay chart bars into a PayChartUI and forwards only
 * non-null values downstream. A failure is logged if it carries an exception, and it clears the
 * model's isLoadingPaychart flag. A successful payload first copies its page info into the model's
 * payChartPaginator so the next request continues from that cursor, then maps the bars using the
 * model's getToday(). A success with no payload also clears the loading flag and emits nothing.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.EmployeePayGraphQuery
import com.telmedor.money.pay.paystubs.model.PayChartUI
import com.telmedor.money.pay.paystubs.model.toUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] collector that maps pay chart paystubs data.
 */
class PayChartBarsNotNullCollector(
    private val collector: FlowCollector<PayChartUI>,
    private val model: PayStubViewModel,
) : FlowCollector<RepoResource<EmployeePayGraphQuery.PayChart>> {
    override suspend fun emit(resource: RepoResource<EmployeePayGraphQuery.PayChart>) {
        val paychartUI =
            when (resource) {
                is ErrorResource -> {
                    // The error may be null, in which case nothing is logged, but the loading flag
                    // is still cleared below.
                    resource.error?.let {
                        Log.notifyException(it, Log.Severity.ERROR, "Failed to load PayChartBars")
                    }
                    model.isLoadingPaychart = false
                    null
                }

                is SuccessResource -> {
                    val payload = resource.payload
                    model.run {
                        if (payload != null) {
                            val pageInfoFields = payload.bars.pageInfo.pageInfoFields
                            // The paginator is updated before the mapped value is emitted, so
                            // downstream code already sees the new cursor and hasNextPage.
                            payChartPaginator.endCursor = pageInfoFields.endCursor
                            payChartPaginator.hasNextPage = pageInfoFields.hasNextPage
                            payload.toUI(getToday())
                        } else {
                            isLoadingPaychart = false
                            null
                        }
                    }
                }
            }
        // Both failure branches yield null, and null is dropped here, so downstream never receives
        // it.
        if (paychartUI != null) {
            collector.emit(paychartUI)
        }
    }
}
