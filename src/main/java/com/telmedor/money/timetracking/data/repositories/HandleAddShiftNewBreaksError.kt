/*
 * Turns any throwable from adding a shift into an emitted ErrorResource, so the failure reaches
 * collectors as a value.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.AddHoursMutation
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<AddHoursMutation.Data>>.handleAddShiftNewBreaksError(e: Throwable) {
    // A TimeTrackingError passes through unchanged and keeps its status code and message resource.
    val error = if (e is TimeTrackingError) {
        e
    } else {
        TimeTrackingError.classify(e)
    }

    emit(ErrorResource(error))
}
