/*
 * Wraps a failure from a cancel-transaction flow in an error resource and emits it to the Boolean
 * collector.
 */
package com.telmedor.money.debit.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.emitCancelTransactionError(it: Throwable) {
    emit(ErrorResource(it))
}
