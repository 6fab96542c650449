/*
 * Emits one ErrorResource wrapping the throwable into a Boolean result flow, without rethrowing
 * it.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.activateCardError(e: Throwable) {
    emit(ErrorResource(e))
}
