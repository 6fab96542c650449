/*
 * Loads the tracker and its settings from the repository and reduces the first emitted resource to
 * a Result. A success maps the payload into settings plus a mobile time-off flag. An error becomes
 * a failure carrying the repository's error or a generic TimeTrackingError.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettingsData
import com.telmedor.money.timetracking.domain.models.toTimeTrackingSettings
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetTimeTrackingSettingsUseCaseImpl @Inject constructor(
    private val repository: TimeTrackingRepository,
) : GetTimeTrackingSettingsUseCase {

    override suspend operator fun invoke(
        payPeriodStart: Date?,
        payPeriodEnd: Date?,
        isContractor: Boolean,
    ): Result<TimeTrackingSettingsData> {
        val settingsStream = repository.requestTrackerAndSettings(
            payPeriodStart,
            payPeriodEnd,
            isContractor,
        )

        // map is lazy, so only the first emission is mapped before first() returns it; the when
        // needs no else branch, since a when expression must be exhaustive.
        return settingsStream.map { settingsRes ->
            when (settingsRes) {
                is SuccessResource -> {
                    // A null payload still yields success, with null settings and no mobile time
                    // off.
                    val trackerAndSettings = settingsRes.payload
                    val settings = trackerAndSettings?.let { data ->
                        data.toTimeTrackingSettings()
                    }

                    // False whenever the payload or its employee is missing.
                    val hasMobileTimeOff = trackerAndSettings?.employee?.hasMobileTimeOff ?: false

                    Result.success(
                        TimeTrackingSettingsData(
                            settings = settings,
                            hasMobileTimeOff = hasMobileTimeOff,
                        ),
                    )
                }

                is ErrorResource -> {
                    // A null error is replaced by the generic UNKNOWN_ERROR message.
                    Result.failure(
                        settingsRes.error
                            ?: TimeTrackingError(UNKNOWN_ERROR),
                    )
                }
            }
        }.first()
    }

    companion object {
        private const val UNKNOWN_ERROR = "Something went wrong when fetching time tracking settings."
    }
}
