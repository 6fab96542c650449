package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors from voluntarily marking breaks as invalid by forwarding a classified
 * [ErrorResource] in the [RepoResource] flow.
 */
internal suspend fun FlowCollector<RepoResource<Boolean>>.handleBreakVoluntarilyInvalidError(e: Throwable) {
    // The payload type is Boolean, but a failure carries no Boolean, only the TimeTrackingError
    // given or classified.
    val resource: RepoResource<Boolean> = ErrorResource((e as? TimeTrackingError) ?: TimeTrackingError.classify(e))
    emit(resource)
}
