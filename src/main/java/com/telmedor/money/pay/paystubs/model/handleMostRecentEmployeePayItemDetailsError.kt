/*
 * Reports a failed load of the most recent paycheck as one ErrorResource carrying a PayThrowable.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.pay.model.PayThrowable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<MostRecentPaycheck>>.handleMostRecentEmployeePayItemDetailsError(e: Throwable) {
  // Errors that are not a PayThrowable go through classify.
  emit(ErrorResource(e as? PayThrowable ?: PayThrowable.classify(e)))
}
