package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.PayPeriodData

interface GetPayPeriodUseCase {

    /**
     * Get pay period data for the given pay period.
     */
    suspend operator fun invoke(
        trackerId: String,
        payPeriod: PayPeriod,
        isContractor: Boolean
    ): Result<PayPeriodData>
}
