/*
 * Wraps any throwable as an ErrorResource and emits it into a collector of Boolean results.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.emitError(e: Throwable) {
    // A TimeTrackingError is emitted unchanged; only other throwables go through classify.
    val error = if (e is TimeTrackingError) {
        e
    } else {
        TimeTrackingError.classify(e)
    }
    emit(ErrorResource(error))
}
