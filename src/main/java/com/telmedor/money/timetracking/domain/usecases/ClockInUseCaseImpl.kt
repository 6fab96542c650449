/*
 * Turns the first emission of the repository's clock-in flow into a Result. An error resource
 * becomes a failure, using a TimeTrackingError with a fixed message when it has no error of its
 * own. A payload is mapped to ShiftInfoUI.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.toShiftInfoUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class ClockInUseCaseImpl @Inject constructor(
    private val repo: TimeTrackingRepository
) : ClockInUseCase {

    override suspend operator fun invoke(
        input: ClockingEventInput
    ): Result<ShiftInfoUI> {
        // first() suspends until the flow emits and ignores any later emissions. A flow that
        // completes without emitting throws NoSuchElementException rather than returning a
        // failure.
        return repo.clockIn(input)
            .map { result ->
                if (result is ErrorResource) {
                    Result.failure(
                        result.error
                            ?: TimeTrackingError(UNKNOWN_ERROR)
                    )

                } else {
                    // A null payload ends in the same unknown-error failure as an error resource
                    // with no error.
                    result.payload?.toShiftInfoUI()?.run { Result.success(this) }
                        ?: Result.failure(TimeTrackingError(UNKNOWN_ERROR))
                }
            }.first()
    }

    companion object {
        private const val UNKNOWN_ERROR = "Something went wrong when clocking in."
    }
}
