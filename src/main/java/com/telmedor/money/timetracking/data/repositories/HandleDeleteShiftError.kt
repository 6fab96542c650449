/*
 * Emits a delete-shift failure as an ErrorResource on a Boolean result flow, reusing a
 * TimeTrackingError.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.handleDeleteShiftError(e: Throwable) {
    val error = if (e is TimeTrackingError) {
        e
    } else {
        // This is classified without a status code, because only the exception is available here.
        TimeTrackingError.classify(e)
    }

    emit(ErrorResource(error))
}
