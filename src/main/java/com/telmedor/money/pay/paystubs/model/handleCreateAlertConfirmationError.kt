/*
 * Emits one ErrorResource into a Boolean flow for a caught failure, passing a PayThrowable through
 * as is and classifying anything else.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.pay.model.PayThrowable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.handleCreateAlertConfirmationError(e: Throwable) {
  emit(ErrorResource(e as? PayThrowable ?: PayThrowable.classify(e)))
}
