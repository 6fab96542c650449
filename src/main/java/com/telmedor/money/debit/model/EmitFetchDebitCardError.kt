/*
 * Logs a failed debit overview fetch, then emits it to the flow's collector as an error resource.
 */
package com.telmedor.money.debit.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.DebitOverviewQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<DebitOverviewQuery.Data>>.emitFetchDebitCardError(e: Throwable) {
    // The extra log message is the cause's message, or null when there is no cause.
    Log.notifyException(e, Log.Severity.ERROR, e.cause?.message)
    emit(ErrorResource(e))
}
