package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI

/**
 * Interface for getting pay period list.
 */
interface GetPayPeriodListUseCase {
    /**
     * Result holds either the status list or the failure cause.
     */
    suspend operator fun invoke(trackerId: String): Result<List<PayPeriodStatusUI>>
}
