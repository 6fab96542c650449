package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an arbitrary [Throwable] from the acknowledgement mutation through [FlowCollector]
 * as an [ErrorResource].
 *
 * - If the throwable is already a [TimeTrackingError], it is emitted directly.
 * - Otherwise, [TimeTrackingError.classify] maps it to a [TimeTrackingError].
 */
internal suspend fun FlowCollector<RepoResource<Boolean>>.upsertSkippedRestBreaksAcknowledgementErrorHandler(
    e: Throwable,
) {
    // A value that is already a TimeTrackingError is emitted unchanged, so classify only receives
    // throwables that have not been mapped yet.
    val error: TimeTrackingError = (e as? TimeTrackingError) ?: TimeTrackingError.classify(e)
    emit(ErrorResource(error))
}
