/*
 * Emits a throwable as an ErrorResource on a Boolean flow, passing a PayThrowable through and
 * classifying any other error first.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.pay.model.PayThrowable
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<RepoResource<Boolean>>.emitHasAlertConfirmationError(e: Throwable) {
    (e as? PayThrowable ?: PayThrowable.classify(e)).let { emit(ErrorResource(it)) }
}
