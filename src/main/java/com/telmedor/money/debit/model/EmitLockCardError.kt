/*
 * Emits a failed card lock request as an error resource on a Boolean-result flow.
 */
package com.telmedor.money.debit.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.emitLockCardError(
    e: Throwable,
) {
    emit(ErrorResource(e))
}
