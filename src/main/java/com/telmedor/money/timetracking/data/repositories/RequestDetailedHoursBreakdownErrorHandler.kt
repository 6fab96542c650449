/*
 * Converts a throwable into an ErrorResource and emits it on a collector of
 * HoursBreakdownQuery.Data results.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.HoursBreakdownQuery
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<HoursBreakdownQuery.Data>>.emitError(e: Throwable) {
    // A TimeTrackingError is kept as it is; anything else is passed to classify first.
    val error = if (e is TimeTrackingError) {
        e
    } else {
        TimeTrackingError.classify(e)
    }
    emit(ErrorResource(error))
}
