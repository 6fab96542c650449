/*
 * Reports a throwable as an ErrorResource on a collector of
 * MostRecentShiftWithPayPeriodsQuery.Data; Kotlin picks this emitError overload from the
 * collector's element type.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.MostRecentShiftWithPayPeriodsQuery
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<MostRecentShiftWithPayPeriodsQuery.Data>>.emitError(
    e: Throwable
) {
    // Existing TimeTrackingError instances pass through unchanged.
    val error = if (e is TimeTrackingError) {
        e
    } else {
        TimeTrackingError.classify(e)
    }
    emit(ErrorResource(error))
}
