/*
 * Emits a single ErrorResource on the pay item detail-by-id query flow when that query fails.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeePayItemDetailByIdQuery
import com.telmedor.money.pay.model.PayThrowable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<EmployeePayItemDetailByIdQuery.Data>>.handleEmployeePayItemDetailByIdError(
  e: Throwable,
) {
  // The cast keeps an existing PayThrowable from being wrapped a second time.
  emit(ErrorResource(e as? PayThrowable ?: PayThrowable.classify(e)))
}
