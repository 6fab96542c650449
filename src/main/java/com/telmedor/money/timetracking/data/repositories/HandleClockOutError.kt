/*
 * Emits a clock-out failure as an ErrorResource; a TimeTrackingError is reused as it is, and
 * anything else is classified first.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ClockOutMutation
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<ClockOutMutation.Data>>.handleClockOutError(e: Throwable) {
    val error = if (e is TimeTrackingError) {
        e
    } else {
        TimeTrackingError.classify(e)
    }

    // Emitting rather than rethrowing hands the error to collectors as data.
    emit(ErrorResource(error))
}
