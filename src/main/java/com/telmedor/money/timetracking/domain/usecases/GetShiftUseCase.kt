/*
 * Declares a suspending call that returns GetShiftData for one shift, chosen by tracker, shift id,
 * date and pay period.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.GetShiftData
import com.telmedor.money.timetracking.domain.models.PayPeriod

interface GetShiftUseCase {
    suspend operator fun invoke(
        trackerId: String,
        shiftId: String,
        date: String,
        payPeriod: PayPeriod
    ): Result<GetShiftData>
}
