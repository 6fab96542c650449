/*
 * Contract for loading time tracking settings; both pay-period bounds may be omitted, but
 * contractor status is required.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.TimeTrackingSettingsData

import java.util.Date

interface GetTimeTrackingSettingsUseCase {
    suspend operator fun invoke(
        payPeriodStart: Date? = null,
        payPeriodEnd: Date? = null,
        isContractor: Boolean,
    ): Result<TimeTrackingSettingsData>
}
