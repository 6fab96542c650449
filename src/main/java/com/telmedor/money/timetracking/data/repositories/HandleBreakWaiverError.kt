package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors from break waiver operations by forwarding a classified
 * [ErrorResource] in the [RepoResource] flow.
 */
internal suspend fun FlowCollector<RepoResource<Boolean>>.handleBreakWaiverError(e: Throwable) {
    // A TimeTrackingError is forwarded unchanged, and other throwables are classified. Collectors
    // receive the error instead of an exception.
    val resource: RepoResource<Boolean> = ErrorResource((e as? TimeTrackingError) ?: TimeTrackingError.classify(e))
    emit(resource)
}
