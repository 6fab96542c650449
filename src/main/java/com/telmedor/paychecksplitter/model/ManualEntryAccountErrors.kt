/*
 * Reports a failed manual-entry account creation as an ErrorResource on a Boolean flow, with a
 * fallback message and any HTTP status code extracted from the throwable.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.GraphQLFailures

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.emitManualEntryAccountError(e: Throwable) {
    // Cancellation is rethrown so the collecting coroutine stops instead of reporting an error.
    if (e is CancellationException) throw e
    emit(
        ErrorResource(
            PaycheckSplitterError.classify(
                e.message ?: "Failed to create manual entry account",
                GraphQLFailures.extractHttpStatusCode(e),
                e,
            ),
        ),
    )
}
