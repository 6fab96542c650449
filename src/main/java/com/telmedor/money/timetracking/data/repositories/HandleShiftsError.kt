package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ShiftsForTrackerQuery
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors from shift queries by forwarding a classified
 * [ErrorResource] in the [RepoResource] flow.
 */
internal suspend fun FlowCollector<RepoResource<ShiftsForTrackerQuery.Data>>.handleShiftsError(e: Throwable) {
    // An existing TimeTrackingError is kept unchanged; only other throwables go through classify,
    // so classification happens once.
    val resource: RepoResource<ShiftsForTrackerQuery.Data> = ErrorResource((e as? TimeTrackingError) ?: TimeTrackingError.classify(e))
    emit(resource)
}
