/*
 * Contract for saving a tracker's timezone and reporting the outcome as a Result.
 */
package com.telmedor.money.timetracking.domain.usecases

interface SetTrackerTimezoneUseCase {
    suspend operator fun invoke(
        trackerId: String,
        timezoneId: String
    ): Result<Boolean>
}
