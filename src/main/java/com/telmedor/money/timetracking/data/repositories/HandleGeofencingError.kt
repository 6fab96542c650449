package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.SetGeofencingEnabledForTrackerMutation
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors from geofencing toggle mutations by forwarding a classified
 * [ErrorResource] in the [RepoResource] flow.
 */
internal suspend fun FlowCollector<RepoResource<SetGeofencingEnabledForTrackerMutation.Data>>.handleGeofencingError(e: Throwable) {
    // The error is emitted as a value instead of rethrown, so collectors receive an ErrorResource.
    // TimeTrackingError is reused, and other throwables are classified.
    val resource: RepoResource<SetGeofencingEnabledForTrackerMutation.Data> = ErrorResource((e as? TimeTrackingError) ?: TimeTrackingError.classify(e))
    emit(resource)
}
