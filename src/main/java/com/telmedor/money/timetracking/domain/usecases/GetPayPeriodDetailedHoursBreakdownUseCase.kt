/*
 * Contract for computing the detailed hours breakdown of one pay period on a tracker, returned as
 * a Result.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.DetailedHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.PayPeriod

interface GetPayPeriodDetailedHoursBreakdownUseCase {
    suspend operator fun invoke(trackerId: String, payPeriod: PayPeriod): Result<DetailedHoursBreakdownUI>
}
