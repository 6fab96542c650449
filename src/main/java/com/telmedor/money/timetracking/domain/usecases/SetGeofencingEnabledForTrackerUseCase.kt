package com.telmedor.money.timetracking.domain.usecases

/**
 * Sets whether geofencing is enabled on the tracker.
 */
internal interface SetGeofencingEnabledForTrackerUseCase {
    /**
     * Failures arrive as a failed Result rather than as a thrown exception.
     */
    suspend operator fun invoke(
        trackerUuid: String,
        geofencingEnabled: Boolean,
    ): Result<Boolean>
}
