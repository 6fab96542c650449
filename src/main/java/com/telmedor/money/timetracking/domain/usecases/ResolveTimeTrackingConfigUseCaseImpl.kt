/*
 * Builds a time tracking configuration for one pay period from two repository reads made one after
 * the other. The first fetches the tracker and its settings, and the second fetches that tracker's
 * pay periods, because the second call needs the tracker ID from the first. Each read takes only
 * the first value its flow emits. Every failure is thrown inside runCatching and comes back as a
 * failed Result, whether it is a contractor role, an error resource, a missing ID or no matching
 * period. Cancellation is the exception and is rethrown.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.foundation.session.domain.isContractor
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.data.service.TrackerInfoQuery
import com.telmedor.money.data.service.TrackerPayPeriodsQuery
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.TimeSheetAbilities
import com.telmedor.money.timetracking.domain.models.TimeSheetAbility
import com.telmedor.money.timetracking.domain.models.TimeTrackingConfig
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository

import java.util.Date
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.first

/**
 * Concrete implementation of [ResolveTimeTrackingConfigUseCase].
 *
 * Turns a `(start, end)` pay period into a [TimeTrackingConfig] by fetching
 * the tracker settings and then the tracker's pay periods, and returns one
 * [Result]. Contractors are rejected; cancellation is rethrown.
 */
internal class ResolveTimeTrackingConfigUseCaseImpl @Inject constructor(
    private val repository: TimeTrackingRepository,
    private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
) : ResolveTimeTrackingConfigUseCase {

    /**
     * Succeeds only when a tracker ID, a pay schedule ID and a pay period whose dates equal the
     * requested ones can all be found.
     */
    override suspend operator fun invoke(
        payPeriodStart: Date,
        payPeriodEnd: Date,
    ): Result<TimeTrackingConfig> = runCatching {
        val isContractorUser = checkCurrentRoleUseCase.isContractor()
        // Contractors fail before any repository call, so isContractorUser is false in both
        // requests below.
        if (isContractorUser) {
            throw TimeTrackingError("Failed to fetch tracker settings")
        }

        val trackerConfigResource = repository.requestTrackerAndSettings(
            payPeriodStart,
            payPeriodEnd,
            isContractorUser,
        ).first()

        // An error resource that carries no error of its own still fails, with a generic tracker
        // settings error.
        if (trackerConfigResource is ErrorResource) {
            throw trackerConfigResource.error
                ?: TimeTrackingError("Failed to fetch tracker settings")
        }

        // The payload may be null, and then both ID lookups below fall through to their throw.
        val trackerConfigData = trackerConfigResource.payload

        // 1 Resolve trackerUuid: prefer member.tracker, fall back to employee.tracker
        val trackerUuid = trackerConfigData?.member?.tracker?.id
            ?: trackerConfigData?.employee?.tracker?.id
            ?: throw TimeTrackingError("Failed to fetch tracker settings")

        // 2 Resolve payScheduleUuid from employee
        val payScheduleUuid = trackerConfigData?.employee?.paySchedule?.id
            ?: throw TimeTrackingError("Failed to fetch tracker settings")

        // 3 Fetch pay periods for that tracker
        val payPeriodsResource = repository.requestPayPeriodsForTracker(
            trackerId = trackerUuid,
            isContractor = isContractorUser,
        ).first()

        if (payPeriodsResource is ErrorResource) {
            throw payPeriodsResource.error
                ?: TimeTrackingError("Failed to fetch pay periods")
        }

        // 4. Find the current pay period in the returned list by matching dates
        val startDateFormat = payPeriodStart.format("yyyy-MM-dd")
        val endDateFormat = payPeriodEnd.format("yyyy-MM-dd")
        // The match compares yyyy-MM-dd strings, so any time of day in the inputs plays no part.
        // Null nodes are dropped, the first node whose start and end both match wins, and if none
        // match the whole call fails.
        val currentPayPeriods = payPeriodsResource.payload?.tracker?.payPeriods?.nodes
            ?.mapNotNull { node -> node?.payPeriodFields }
            ?.find { it.startDate == startDateFormat && it.endDate == endDateFormat }
            ?: throw TimeTrackingError("Failed to fetch pay periods")

        // Convert the pay period's timesheet abilities to typed TimeSheetAbilities
        val abilities = TimeSheetAbilities.fromList(
            currentPayPeriods.trackerTimesheetAbilities?.map { ability ->
                TimeSheetAbility(
                    action = ability.action,
                    locked = ability.locked,
                    actionReason = ability.actionReason,
                    enabledSurfaces = ability.enabledSurfaces ?: emptyList(),
                )
            } ?: emptyList(),
        )

        // A period with null abilities gives abilities built from an empty list instead of
        // failing, and null enabled surfaces likewise become an empty list.
        TimeTrackingConfig(
            trackerId = trackerUuid,
            abilities = abilities,
            payScheduleId = payScheduleUuid,
        )
    }.onFailure { if (it is CancellationException) throw it }
}
