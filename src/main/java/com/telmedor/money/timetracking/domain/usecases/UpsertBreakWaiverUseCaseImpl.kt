/*
 * Saves a break waiver through the repository and turns the first resource it emits into a Result.
 * A non-null success payload becomes success. A null payload or an ErrorResource becomes failure,
 * carrying the resource's error when present and otherwise a TimeTrackingError with a fixed
 * message.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UpsertBreakWaiverUseCaseImpl @Inject constructor(private val repo: TimeTrackingRepository) : UpsertBreakWaiverUseCase {
    override suspend fun invoke(
        acknowledgedByReviewer: Boolean,
        acknowledgedByTracker: Boolean,
        date: String,
        trackerId: String,
    ): Result<Boolean> {
        // Only the first emission is used.
        return repo.upsertBreakWaiver(acknowledgedByReviewer, acknowledgedByTracker, date, trackerId)
            .map {
                when (it) {
                    is SuccessResource -> it.payload?.let { saved -> Result.success(saved) }
                        ?: Result.failure(TimeTrackingError(message = UNKNOWN_ERROR))

                    is ErrorResource -> Result.failure(it.error ?: TimeTrackingError(message = UNKNOWN_ERROR))
                }
            }
            .first()
    }

    companion object {
        /**
         * The fallback message is used when a failure has no error of its own, such as a success
         * resource whose payload is null.
         */
        private const val UNKNOWN_ERROR = "Something went wrong when saving the break waiver."
    }
}
