/*
 * Sends a tracker's geofencing flag to the repository and reduces the first emission of the
 * returned flow to a Result: success(true) when the payload carries the tracker's geofencing
 * setting, otherwise a failure.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SetGeofencingEnabledForTrackerUseCaseImpl @Inject constructor(private val repo: TimeTrackingRepository) : SetGeofencingEnabledForTrackerUseCase{
    /**
     * first() waits for one emission and then stops collecting; an empty flow makes it throw
     * NoSuchElementException.
     */
    override suspend fun invoke(trackerUuid: String, geofencingEnabled: Boolean): Result<Boolean> {
        return repo.setGeofencingEnabledForTracker(trackerUuid, geofencingEnabled)
            .map {
                when (it) {
                    is SuccessResource -> {
                        // Any non-null value counts here, so a returned false still gives
                        // success(true); a null anywhere in the chain gives the failure.
                        it.payload?.setGeofencingEnabledForTracker?.timeTrackingSettings?.geofencingEnabledByTracker
                            ?.let { Result.success(true) }
                            ?: Result.failure(
                                TimeTrackingError(
                                    message = UNKNOWN_ERROR
                                )
                            )
                    }

                    is ErrorResource -> {
                        // Keeps the repository's error if there is one, otherwise uses the fixed
                        // message.
                        Result.failure(
                            it.error ?: TimeTrackingError(
                                message = UNKNOWN_ERROR
                            )
                        )
                    }
                }
            }.first()
    }

    companion object {
        private const val UNKNOWN_ERROR = "Something went wrong when updating the geofencing settings."
    }
}
