/*
 * Emits one ErrorResource on the pay chart header flow when the header query fails.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeePayGraphHeaderQuery
import com.telmedor.money.pay.model.PayThrowable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<EmployeePayGraphHeaderQuery.Header>>.handlePayChartHeaderError(e: Throwable) {
  // Only throwables that are not already a PayThrowable go through classify.
  emit(ErrorResource(e as? PayThrowable ?: PayThrowable.classify(e)))
}
