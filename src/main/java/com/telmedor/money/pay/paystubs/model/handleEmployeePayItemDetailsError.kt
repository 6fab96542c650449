/*
 * Emits one ErrorResource on the pay item details query flow for any caught throwable.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeePayItemDetailsQuery
import com.telmedor.money.pay.model.PayThrowable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<EmployeePayItemDetailsQuery.Data>>.handleEmployeePayItemDetailsError(
  e: Throwable,
) {
  // A PayThrowable passes through unchanged, and other errors are classified first.
  emit(ErrorResource(e as? PayThrowable ?: PayThrowable.classify(e)))
}
