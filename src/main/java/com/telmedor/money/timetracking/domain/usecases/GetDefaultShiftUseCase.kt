/*
 * Contract for fetching default shift data for a tracker from a pay period and a date, wrapped in
 * a Result.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.GetDefaultShiftData
import com.telmedor.money.timetracking.domain.models.PayPeriod

import java.util.Date

interface GetDefaultShiftUseCase {
  suspend operator fun invoke(
    trackerId: String,
    payPeriod: PayPeriod,
    date: Date
  ): Result<GetDefaultShiftData>
}
