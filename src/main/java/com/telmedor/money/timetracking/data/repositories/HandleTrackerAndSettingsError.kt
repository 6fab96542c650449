package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.TrackerInfoQuery
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors from tracker+settings queries by forwarding a classified
 * [ErrorResource] in the [RepoResource] flow.
 */
internal suspend fun FlowCollector<RepoResource<TrackerInfoQuery.Data>>.handleTrackerAndSettingsError(e: Throwable) {
    // A throwable that is already a TimeTrackingError is reused directly; anything else is
    // converted through classify first.
    val resource: RepoResource<TrackerInfoQuery.Data> = ErrorResource((e as? TimeTrackingError) ?: TimeTrackingError.classify(e))
    emit(resource)
}
