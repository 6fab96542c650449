/*
 * Emits a throwable as an ErrorResource on a collector of EmployeeJobsAndProjectsQuery.Data, with
 * the same pass-through-or-classify rule as the other emitError overloads.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeeJobsAndProjectsQuery
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<EmployeeJobsAndProjectsQuery.Data>>.emitError(e: Throwable) {
    val error = if (e is TimeTrackingError) {
        e
    } else {
        TimeTrackingError.classify(e)
    }
    // The error becomes an item of the flow; nothing is rethrown here.
    emit(ErrorResource(error))
}
