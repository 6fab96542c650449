/*
 * Emits the given throwable as an error resource to a collector of Boolean results, without
 * inspecting or rethrowing it.
 */
package com.telmedor.money.debit.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.emitDismissCardVirtualizationInsightCardError(it: Throwable) {
    emit(ErrorResource(it))
}
