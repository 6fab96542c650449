/*
 * Emits a throwable as an ErrorResource on a flow of paycheck filter nodes; a PayThrowable is
 * emitted as is, and any other error is classified into one first.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeePaychecksFiltersQuery
import com.telmedor.money.pay.model.PayThrowable
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<RepoResource<List<EmployeePaychecksFiltersQuery.Node>>>.emitPaystubFiltersError(e: Throwable) {
    (e as? PayThrowable ?: PayThrowable.classify(e)).let { emit(ErrorResource(it)) }
}
