package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.TrackerPayPeriodsQuery
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors from tracker pay period queries by forwarding a classified
 * [ErrorResource] in the [RepoResource] flow.
 */
internal suspend fun FlowCollector<RepoResource<TrackerPayPeriodsQuery.Data>>.handlePayPeriodsError(e: Throwable) {
    // A TimeTrackingError passes through as is, so it is not classified twice; any other Throwable
    // is mapped by classify.
    val resource: RepoResource<TrackerPayPeriodsQuery.Data> = ErrorResource((e as? TimeTrackingError) ?: TimeTrackingError.classify(e))
    emit(resource)
}
