package com.telmedor.money.debit.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used by unlockCard's catch: wraps any throwable in an ErrorResource and emits it to the
 * collector.
 */
internal suspend fun FlowCollector<RepoResource<Boolean>>.emitUnlockCardError(e: Throwable) {
    emit(ErrorResource(e))
}
