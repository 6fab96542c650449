package com.telmedor.money.neo.paycheckConfig.domain

import com.telmedor.money.data.service.PaycheckConfigOverviewQuery

/**
 * Fetches the employee's paycheck configuration overview (payment method, deposit rows and
 * first-payday status) for the review screen.
 */
interface FetchPaycheckConfigOverviewUseCase {
    suspend operator fun invoke(): Result<PaycheckConfigOverviewQuery.Data>
}
