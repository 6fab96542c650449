/*
 * Emits one ErrorResource on the pay chart flow when loading the chart bars fails.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeePayGraphQuery
import com.telmedor.money.pay.model.PayThrowable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<EmployeePayGraphQuery.PayChart>>.handlePayChartBarsError(e: Throwable) {
  // An existing PayThrowable is kept, and classify handles any other throwable.
  emit(ErrorResource(e as? PayThrowable ?: PayThrowable.classify(e)))
}
