/*
 * Emits a throwable as an ErrorResource into a collector of EndShiftBreakMutation.Data results, so
 * the caller's flow reports the failure as an item rather than throwing it.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EndShiftBreakMutation
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<EndShiftBreakMutation.Data>>.emitError(e: Throwable) {
    val error = if (e is TimeTrackingError) {
        e
    } else {
        // Throwables that are not already a TimeTrackingError are mapped by classify before
        // wrapping.
        TimeTrackingError.classify(e)
    }
    emit(ErrorResource(error))
}
