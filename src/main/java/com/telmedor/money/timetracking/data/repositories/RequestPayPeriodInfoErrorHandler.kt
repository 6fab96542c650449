/*
 * Emits a throwable as an ErrorResource on a collector of GroupedShiftsWithTotalsQuery.Data, so
 * that flow reports the failure as an emitted item.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.GroupedShiftsWithTotalsQuery
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<GroupedShiftsWithTotalsQuery.Data>>.emitError(e: Throwable) {
    // Domain errors pass through as they are; all other throwables are classified.
    val error = if (e is TimeTrackingError) {
        e
    } else {
        TimeTrackingError.classify(e)
    }
    emit(ErrorResource(error))
}
