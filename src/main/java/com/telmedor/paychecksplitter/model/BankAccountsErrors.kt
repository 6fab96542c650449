/*
 * Reports a failed bank-accounts fetch as an ErrorResource on the flow, classified from the
 * throwable's message (or a fallback) and any HTTP status code extracted from it.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.GraphQLFailures

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<GetBankAccountsResponseWrapper>>.emitBankAccountsError(e: Throwable) {
    // Cancellation is rethrown so the coroutine stops rather than emitting an error.
    if (e is CancellationException) throw e
    emit(
        ErrorResource(
            PaycheckSplitterError.classify(
                e.message ?: "Failed to fetch bank accounts",
                GraphQLFailures.extractHttpStatusCode(e),
                e,
            ),
        ),
    )
}
