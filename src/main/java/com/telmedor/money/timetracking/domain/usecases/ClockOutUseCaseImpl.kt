/*
 * Runs a clock-out through the repository and reduces the first emitted result to Result<Unit>. It
 * handles errors the same way as clock-in, but throws the payload away once it is known to be
 * present.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class ClockOutUseCaseImpl @Inject constructor(
    private val repo: TimeTrackingRepository
) : ClockOutUseCase {

    override suspend operator fun invoke(input: ClockingEventInput): Result<Unit> {
        return repo.clockOut(input)
            .map { result ->
            if (result is ErrorResource) {
                // An error resource with no error of its own still fails, using the fixed
                // clock-out message.
                Result.failure(result.error
                    ?: TimeTrackingError(UNKNOWN_ERROR))
            } else {
                // The payload's contents are ignored; only whether it is null decides success.
                result.payload?.run { Result.success(Unit) }
                    ?: Result.failure(TimeTrackingError(UNKNOWN_ERROR))
            }
        }.first()
    }


    companion object {
        private const val UNKNOWN_ERROR = "Something went wrong when clocking out."
    }
}
