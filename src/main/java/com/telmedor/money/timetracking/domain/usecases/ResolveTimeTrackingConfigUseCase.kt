package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.TimeTrackingConfig

import java.util.Date

/**
 * Resolves the tracker-specific data for a given pay period: tracker ID,
 * pay-schedule ID, and the timesheet abilities of the matching pay period.
 */
internal interface ResolveTimeTrackingConfigUseCase {
    /**
     * Failures come back inside the Result; both dates must exactly match one of the tracker's pay
     * periods.
     */
    suspend operator fun invoke(
        payPeriodStart: Date,
        payPeriodEnd: Date,
    ): Result<TimeTrackingConfig>
}
