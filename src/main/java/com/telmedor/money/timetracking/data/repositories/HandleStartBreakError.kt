package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.StartShiftBreakMutation
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors from starting a break by forwarding a classified
 * [ErrorResource] in the [RepoResource] flow.
 */
internal suspend fun FlowCollector<RepoResource<StartShiftBreakMutation.Data>>.handleStartBreakError(e: Throwable) {
    // If the failure is already a TimeTrackingError it is kept, so its classification is not
    // replaced. Otherwise classify maps it.
    val resource: RepoResource<StartShiftBreakMutation.Data> = ErrorResource((e as? TimeTrackingError) ?: TimeTrackingError.classify(e))
    emit(resource)
}
