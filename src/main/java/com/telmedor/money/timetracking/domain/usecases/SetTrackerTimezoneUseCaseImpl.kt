/*
 * Saves a tracker's timezone through the repository and reduces the first emission of the
 * resulting flow to a Result. It maps success and failure the same way as the geofencing use case.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SetTrackerTimezoneUseCaseImpl @Inject constructor(private val repo: TimeTrackingRepository) :
    SetTrackerTimezoneUseCase {
    override suspend fun invoke(trackerId: String, timezoneId: String): Result<Boolean> {
        return repo.saveTrackerSettings(trackerId, timezoneId).map {
            when (it) {
                is SuccessResource -> {
                    // Success only needs a non-null timezone in the response; its value is not
                    // compared with timezoneId.
                    it.payload?.saveTrackerSettings?.timeTrackingSettings?.timezone?.let { timezone ->
                        Result.success(true)
                    } ?: Result.failure(TimeTrackingError(UNKNOWN_ERROR))
                }

                is ErrorResource -> {
                    // An ErrorResource without an error still becomes a failure, using the fixed
                    // message below.
                    it.error?.let { error ->
                        Result.failure(error)
                    } ?: Result.failure(TimeTrackingError(UNKNOWN_ERROR))
                }
            }
        }.first()
    }

    companion object {
        private const val UNKNOWN_ERROR = "Something wrong happened when saving the TimeTracking timezone settings."
    }
}
